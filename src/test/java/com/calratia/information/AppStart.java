/*
 * Test helper that drives Robolectric activities by hand. launch runs the app from its launcher
 * intent, open builds any activity from an intent, and started, next and waitUntil pump the main
 * looper while polling so Retrofit answers get handled. Each started intent is taken off the
 * activity's queue, so tests read intents in the order screens start them.
 */
package com.calratia.information;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.calratia.information.util.GlobalReferenceEngine;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import stubs.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does: the Application (made by Robolectric), the process lifecycle
 * provider that the manifest declares, then the manifest's launcher activity, and hands on each
 * screen that the running one starts. The app's base URL setting points at the stand-in server.
 */
public final class AppStart {
    private AppStart() {
    }

    /** The house interstitial that the main screen put up when its in-house ads came. */
    public static Intent houseAd;

    /**
     * Starts the app and returns its main screen once the screen's start-up answers are in: the
     * house interstitial that it then puts up is kept in houseAd, so the next screen a test opens
     * is the one it asks for.
     */
    public static Activity launch() {
        // The base URL is set before any activity is built, so the very first requests already go
        // to StandInServer.
        useStandInServer();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = open(launcher);
        // Runs the work the splash screen queued on the main thread before asking what it started.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Activity main = next(splash);
        houseAd = started(main);
        return main;
    }

    public static void useStandInServer() {
        try {
            GlobalReferenceEngine.API_BASE_URL = StandInServer.baseUrl();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Creates, starts and shows the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup runs the create, start and resume steps. visible ensures the window is
            // attached, so views lay out and take clicks.
            return Robolectric.buildActivity(type, intent).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen that the given one starts next, waiting up to 10 s for server answers. */
    public static <T extends Activity> T next(Activity from) {
        return open(started(from));
    }

    /** Runs the main thread until the condition holds, waiting up to 10 s for server answers. */
    public static void waitUntil(java.util.function.BooleanSupplier done) {
        // The deadline is measured in wall-clock time because server answers come from real
        // background threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each pass runs every task queued on the main looper, including Retrofit callbacks
            // posted there by ApiClient's executor.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                // The short sleep gives network threads time to post their answers between passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lays the list out tall enough for every row and returns the row at the position. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        // A fixed 480 by 20000 pixel size makes the RecyclerView lay out every row at once. A row
        // that is not laid out has no view holder, and the lookup below would return null.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the list's row at the position. */
    public static void clickRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** The next intent that the activity starts, waiting up to 10 s for server answers. */
    public static Intent started(Activity from) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each start is seen once. The
        // one-element array lets the lambda store it.
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }
}
