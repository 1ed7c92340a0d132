/*
 * Decodes eight Base64 strings from string resources on construction and builds a map of device
 * and app details. The constructor stores two of the decoded values in static fields, so each new
 * instance overwrites them for the whole process. The context and activity stay on the instance,
 * and FinishOnClickListener reaches the activity through it. collectDeviceParams reads the package
 * manager, system settings and Build constants on every call and returns a new map whose values
 * are one-element lists.
 */
package app.info.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.calratia.information.R;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class DeviceInfoHelper {

    /**
     * Set by each constructor call and null until the first instance is created.
     */
    public static String configValue2;

    public static String configValue6;
    public Context context;
    public Activity activity;

    public DeviceInfoHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        // Base64.decode throws IllegalArgumentException on malformed input, so a bad resource
        // string makes construction fail.
        decodeBase64(context.getString(R.string.test1));
        configValue2 = decodeBase64(context.getString(R.string.test2));
        decodeBase64(context.getString(R.string.test3));
        decodeBase64(context.getString(R.string.test4));
        decodeBase64(context.getString(R.string.test5));
        configValue6 = decodeBase64(context.getString(R.string.test6));
        decodeBase64(context.getString(R.string.test7));
        decodeBase64(context.getString(R.string.test8));
    }

    public static String decodeBase64(String config) {
        // The decoded bytes are turned into a String using the platform default charset, which is
        // UTF-8 on Android.
        return new String(Base64.decode(config, Base64.DEFAULT));
    }

    public HashMap<String, List<String>> collectDeviceParams() {

        HashMap<String, List<String>> params = new HashMap<>();

        // The pattern gives 14 digits, from the year down to the second. HH is the 24-hour clock,
        // so 2 PM is written as 14.
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyyMMddHHmmss");
        // Uses the device's current default zone, the same zone reported under tz.
        sdfDate.setTimeZone(TimeZone.getDefault());
        String strDate = sdfDate.format(new Date());
        params.put("ti",Collections.singletonList(strDate));

        params.put("pkg",Collections.singletonList(context.getPackageName()));

        // "FF" is reported when the package lookup fails; otherwise the value is the version code
        // in decimal digits.
        String versionCode="FF";
        try {
            versionCode = Integer.toString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }

        params.put("vc",Collections.singletonList(versionCode));
        // If the setting comes back null, singletonList accepts it, so the list holds a single
        // null.
        params.put("did",Collections.singletonList(Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID)));
        params.put("ui",Collections.singletonList("y"));

        String versionName="FF";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }

        params.put("vn",Collections.singletonList(versionName));
        params.put("kv",Collections.singletonList(Build.VERSION.RELEASE));
        params.put("pm",Collections.singletonList(Build.MODEL));
        params.put("mf",Collections.singletonList(Build.MANUFACTURER));
        params.put("tz",Collections.singletonList(TimeZone.getDefault().getID()));
        // The ui, ph and em entries always carry fixed values rather than anything read from the
        // device.
        params.put("ph",Collections.singletonList("0"));
        params.put("em",Collections.singletonList("-"));

        // The map has twelve keys. HashMap keeps no iteration order.
        return params;
    }

    public void printInChunks(String veryLongString) {
        // With 2048 per chunk, a 5000-character string gives steps at 0, 2048 and 4096. An empty
        // string runs no steps, and null throws NullPointerException at length().
        int maxLogSize = 2048;
        // Steps through the string in chunks of maxLogSize characters; nothing is done with them.
        for (int i = 0; i < veryLongString.length(); i += maxLogSize) {
        }
    }
}
