/*
 * Checks the start path: the launcher must reach SearchMainActivity, and the splash must move on
 * as soon as its interstitial reports no fill. The app-open ad manager must keep the main screen
 * once the splash is gone. The ad stubs answer every load with no fill on the main looper.
 */
package com.calratia.information;

import android.app.Activity;
import android.view.View;

import com.calratia.information.activity.SearchMainActivity;
import com.calratia.information.activity.SpleshScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherHandsOverToTheMainScreenWithThePlateSearch() {
        Activity main = AppStart.launch();

        assertTrue(main instanceof SearchMainActivity);
        assertEquals(View.VISIBLE, main.findViewById(R.id.vehicleNumberInput).getVisibility());
        assertTrue(main.findViewById(R.id.searchButton).isShown());
    }

    @Test
    public void failedInterstitialOpensTheMainScreenBeforeTheTimer() {
        // The clock stands still, so only the ad's "no fill" answer runs, not the 4.5 s timer.
        SpleshScreenActivity splash = Robolectric.buildActivity(SpleshScreenActivity.class).setup().get();

        // During setup the no-fill answer already ran: the splash is finishing and has started the
        // main screen.
        assertTrue(splash.isFinishing());
        assertEquals(SearchMainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removed that start, so after five seconds, past the 4.5 s timer,
        // null means the timer started nothing more.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertNull("the timer starts no second main screen", shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void appOpenAdsKeepTheMainScreenOnceTheSplashIsDestroyed() {
        AppStart.useStandInServer();
        org.robolectric.android.controller.ActivityController<SpleshScreenActivity> splash =
                Robolectric.buildActivity(SpleshScreenActivity.class).setup();
        Activity main = AppStart.next(splash.get());

        // assertSame needs the very main-screen instance, not just any activity.
        splash.destroy();
        assertSame(main, Vehicle_Information.appOpenManager.currentActivity);
    }
}
