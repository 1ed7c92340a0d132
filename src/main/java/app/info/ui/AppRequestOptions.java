/*
 * Glide request options whose overrides narrow each option method's return type to
 * AppRequestOptions, so chained calls keep this type. Every override delegates to RequestOptions
 * and casts the result. AppRequestManager turns any plain RequestOptions into one of these with
 * apply before storing it.
 */
package app.info.ui;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class AppRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public AppRequestOptions autoClone() {
        // After autoClone, changing a locked options object works on a copy instead of throwing,
        // and that copy is returned.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public AppRequestOptions error(int errorId) {
        // errorId is a drawable resource shown when a load using these options fails.
        return (AppRequestOptions) super.error(errorId);
    }

    @Override
    public AppRequestOptions clone() {
        // The copy is a separate object, so changing it leaves this one untouched. Object.clone
        // keeps the class, which is why the cast holds.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions lock() {
        // Locks this same instance, so it is returned as it is.
        return (AppRequestOptions) super.lock();
    }

    @Override
    public AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @Override
    public AppRequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @Override
    public AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    @Override
    public AppRequestOptions decode(Class<?> decodeClass) {
        // Sets the class Glide decodes the resource into, for example Bitmap.class.
        return (AppRequestOptions) super.decode(decodeClass);
    }

    @Override
    public AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean allow) {
        // true lets source loads run on an unbounded thread pool instead of the default bounded
        // one.
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(allow);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    public AppRequestOptions placeholder(int id) {
        // Resource shown while the load is in progress.
        return (AppRequestOptions) super.placeholder(id);
    }

    @Override
    public AppRequestOptions override(int width, int height) {
        // Requests exactly width by height pixels instead of the target's measured size.
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public AppRequestOptions placeholder(Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @Override
    public AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> AppRequestOptions set(Option<Y> option, Y y) {
        return (AppRequestOptions) super.set(option, y);
    }

    @Override
    public AppRequestOptions signature(Key key) {
        // The key is folded into the cache key, so a changed key stops earlier cached results from
        // matching.
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public AppRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Glide accepts factors from 0 to 1 only and throws IllegalArgumentException for any other
        // value.
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public AppRequestOptions skipMemoryCache(boolean skip) {
        // Affects only the memory cache; disk caching is set by diskCacheStrategy.
        return (AppRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    public AppRequestOptions transform(Transformation<Bitmap> transformation) {
        // A required transformation, as Glide's own transform does.
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    public AppRequestOptions apply(BaseRequestOptions<?> other) {
        // AppRequestManager.setRequestOptions uses this to copy plain options into this type. Only
        // the options set on other overwrite values here.
        return (AppRequestOptions) super.apply(other);
    }
}
