package com.calratia.information;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does: the Application (made by Robolectric), the process lifecycle
 * provider that the manifest declares, then the manifest's launcher activity, and hands on each
 * screen that the running one starts.
 */
public final class AppStart {
    private AppStart() {
    }

    public static Activity launch() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = open(launcher);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return next(splash);
    }

    /** Creates, starts and shows the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen that the given one started last, or fails if it started none. */
    public static <T extends Activity> T next(Activity from) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null) throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        return open(started);
    }
}
