#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (classes onto the class paths, res to aapt) and runs
# Debian's aapt once, so the app's R and each library's R share one set of ids.
set -euo pipefail
base=$1 target=$2
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aar/x"
res=() packages=(com.synnapps.carouselview)
unpack() { # aar, class output dir
  local name dir
  name=$(basename "$1" .aar) dir="$target/aar/x/$name"
  if [ ! -d "$dir" ]; then mkdir -p "$dir" && (cd "$dir" && "${JAVA_HOME:-/usr}/bin/jar" xf "$1"); fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$2" && "${JAVA_HOME:-/usr}/bin/jar" xf "$jar" && rm -rf META-INF/MANIFEST.MF)
  done
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
}
for aar in "$target"/aar/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aar/test/*.aar; do
  [ -f "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
