/*
 * Drives the app end to end under Robolectric. Each test launches the main search screen, clicks
 * views by id and follows each screen a click starts with AppStart.next. It then checks the result
 * on the next screen, in mainPrefs, in the latest toast or in what StandInServer received. Clicks
 * on dialog buttons post their work, so the tests idle the main looper before they look at the
 * outcome.
 */
package com.calratia.information;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RatingBar;

import com.calratia.information.activity.Exit_Activity;
import com.calratia.information.activity.FeedbackActivity;
import com.calratia.information.activity.RecentSearchActivity;
import com.calratia.information.activity.SearchMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubs.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsFeedbackExitTest {

    /**
     * Presses the positive button of the newest dialog, which must be an androidx AlertDialog or
     * the cast throws. It then idles the main looper so the work the click posted has run before
     * the caller checks.
     */
    private static void confirm() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsClearHistoryEmptiesRecentSearches() {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        ((EditText) main.findViewById(R.id.vehicleNumberInput)).setText("MH12AB1234");
        main.findViewById(R.id.searchButton).performClick();
        // The search and the two screens it starts are followed through, so history holds an entry
        // and the zero below comes from clearing, not from an empty start.
        AppStart.next(AppStart.next(main));

        main.findViewById(R.id.btnSettings).performClick();
        Activity settings = AppStart.next(main);
        settings.findViewById(R.id.ll_three).performClick();
        confirm();

        main.findViewById(R.id.btnRecentSearch).performClick();
        assertEquals(0, ((RecentSearchActivity) AppStart.next(main)).historyList.size());
    }

    @Test
    public void feedbackReachesTheServerAndTheScreenSaysSo() {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        main.findViewById(R.id.drawerFeedback).performClick();
        FeedbackActivity feedback = AppStart.next(main);
        // Checks are relative to what StandInServer already holds: with 3 stored entries the new
        // one sits at index 3 and the toast must read #4.
        int before = StandInServer.feedbackReceived().size();
        feedback.titleInput.setText("Great app");
        feedback.descriptionInput.setText("The plate search is quick.");

        feedback.findViewById(R.id.tvSubmit).performClick();
        // The submit completes later, so the test waits for a toast instead of asserting at once.
        AppStart.waitUntil(() -> ShadowToast.getLatestToast() != null);

        List<Map<String, String>> received = StandInServer.feedbackReceived();
        assertEquals(before + 1, received.size());
        assertEquals("Great app", received.get(before).get("title"));
        assertEquals("The plate search is quick.", received.get(before).get("description"));
        assertEquals("1.7.0", received.get(before).get("app_version"));
        // The toast numbers the feedback by the server's new count, one more than before.
        assertEquals("Thank you for your feedback (#" + (before + 1) + ")", ShadowToast.getTextOfLatestToast());
        assertEquals("", feedback.titleInput.getText().toString());
    }

    @Test
    public void feedbackWithAnEmptyFieldIsRefused() {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        main.findViewById(R.id.drawerFeedback).performClick();
        FeedbackActivity feedback = AppStart.next(main);
        int before = StandInServer.feedbackReceived().size();

        // With both fields empty the title is checked first, so its message is the one shown.
        feedback.findViewById(R.id.tvSubmit).performClick();
        assertEquals("Please enter a title.", ShadowToast.getTextOfLatestToast());
        feedback.titleInput.setText("Only a title");
        // With a title but no description, the description check refuses next.
        feedback.findViewById(R.id.tvSubmit).performClick();
        assertEquals("Please enter a description.", ShadowToast.getTextOfLatestToast());

        // Neither refused submit may reach the server or show dialogLayout.
        assertEquals(before, StandInServer.feedbackReceived().size());
        assertEquals(android.view.View.GONE, feedback.dialogLayout.getVisibility());
    }

    @Test
    public void backOnTheMainScreenOpensTheExitScreenWhereLowStarsOpenFeedback() {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        main.onBackPressed();
        Exit_Activity exit = AppStart.next(main);

        ((RatingBar) exit.findViewById(R.id.ratestar)).setRating(2);
        // Setting two stars is enough to trigger the routing; no button press is needed.
        assertEquals(FeedbackActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());

        // A device with the store app and no browser: high stars open the store app.
        Intent storeApp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.calratia.information"));
        // The store intent is made resolvable, and checkActivities(true) makes starting an
        // unresolvable intent throw, so the four-star start must target exactly this market link.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        shadowOf(exit.getPackageManager()).addResolveInfoForIntent(storeApp, store);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ((RatingBar) exit.findViewById(R.id.ratestar)).setRating(4);
        assertEquals(storeApp.getData(), shadowOf(exit).getNextStartedActivity().getData());
    }

    @Test
    public void rateEntryAsksUntilTheAppIsRatedHigh() {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        main.findViewById(R.id.drawerRate).performClick();
        // This dialog is an android.app AlertDialog, not the androidx one confirm expects, so its
        // button is pressed here by hand.
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());

        // The dialog opens at its default of four stars: that counts as rated.
        rating.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The rated state is kept in mainPrefs under the key orientation.
        assertTrue(main.mainPrefs.getBoolean("orientation", false));
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());

        // Forgets shown dialogs so the null below proves the second tap opened none.
        ShadowDialog.reset();
        main.findViewById(R.id.drawerRate).performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void lowRatingOpensFeedbackAndLeavesTheAppUnrated() {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        // Calls the rating callback directly with two stars and an empty text, without any dialog.
        main.onPositiveButtonClicked(2, "");

        assertEquals(FeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!main.mainPrefs.getBoolean("orientation", false));
    }
}
