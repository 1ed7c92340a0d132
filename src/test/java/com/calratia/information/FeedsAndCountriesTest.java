/*
 * Robolectric tests that drive the app from its main screen into the vehicle, news and
 * other-country screens. They check that feed-backed lists fill, and that tapping a row or a link
 * starts the expected screen or browser intent. Each test launches the main screen through
 * AppStart, clicks a button, and takes the screen that AppStart.next returns as started from it.
 * Because the feeds arrive asynchronously, list screens are polled with waitUntil until their
 * adapter is set. Some tests write shared static state (SignImages.upcomingVehicles,
 * GlobalReferenceEngine.API_BASE_URL, the AsyncTask executor), and they do so before the screen is
 * created.
 */
package com.calratia.information;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calratia.information.activity.AustraliyaActivity;
import com.calratia.information.activity.SearchMainActivity;
import com.calratia.information.activity.SupervehicalActivity;
import com.calratia.information.activity.UpcomingVehicalShowActivity;
import com.calratia.information.util.GlobalReferenceEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;

import app.data.SignImages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedsAndCountriesTest {

    /**
     * Clicks one main-screen button and returns the activity it starts. The cast holds only while
     * AppStart.launch brings up a SearchMainActivity.
     */
    private static Activity fromMain(int button) {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        main.findViewById(button).performClick();
        return AppStart.next(main);
    }

    /**
     * Waits until the list's adapter is attached, not until rows exist. An empty feed therefore
     * still returns a list whose adapter reports zero items, which the failing-feed test relies
     * on.
     */
    private static RecyclerView loaded(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        AppStart.waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void superVehicleListOpensTheTappedVehicle() {
        Activity list = fromMain(R.id.btnSuperVehicles);
        RecyclerView vehicles = loaded(list, R.id.super_recyclervidhew);
        // The served super-vehicle feed is expected to hold exactly three entries, so position 1
        // below is the middle one.
        assertEquals(3, vehicles.getAdapter().getItemCount());

        // The click goes to the row's thumbnail rather than the whole row, because that view opens
        // the detail screen. Row 1 must carry the second vehicle's name and power.
        AppStart.row(vehicles, 1).findViewById(R.id.thumb_image).performClick();
        Activity shown = AppStart.next(list);
        assertEquals("Ferrari F8 Tributo", text(shown, R.id.vehicalname));
        assertEquals("710 bhp", text(shown, R.id.vehicalPower));
    }

    @Test
    public void upcomingVehicleListOpensTheTappedVehicle() {
        Activity list = fromMain(R.id.btnUpcomingVehicles);
        RecyclerView vehicles = loaded(list, R.id.upcoming_recyclervidhew);

        AppStart.row(vehicles, 2).findViewById(R.id.thumb_image).performClick();
        Activity shown = AppStart.next(list);
        assertEquals("Royal Enfield Himalayan Electric", text(shown, R.id.vehicalname));
        assertEquals("December 2027", text(shown, R.id.vehicallaunchdate));
    }

    @Test
    public void rtoNewsListOpensTheTappedItem() {
        Activity list = fromMain(R.id.btnRtoNews);
        RecyclerView news = loaded(list, R.id.news_recycler);
        assertEquals("Driving licence tests move to automated tracks",
                ((TextView) AppStart.row(news, 0).findViewById(R.id.text_name)).getText().toString());

        // Unlike the vehicle lists, a news row opens on a click of the whole row, which clickRow
        // performs.
        AppStart.clickRow(news, 1);
        Activity shown = AppStart.next(list);
        assertEquals("High security registration plates required for old vehicles", text(shown, R.id.news_title));
        assertEquals("02 Dec 2026", text(shown, R.id.news_date));
    }

    @Test
    public void detailScreenRestoredInANewProcessGoesBackToItsList() {
        // Clearing the static list reproduces a fresh process. The detail screen still reads
        // position 2 from the intent but finds no entries, and it must finish rather than fail on
        // the lookup.
        SignImages.upcomingVehicles = new ArrayList<>();
        Activity shown = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), UpcomingVehicalShowActivity.class)
                .putExtra("abc", 2));

        assertTrue(shown.isFinishing());
    }

    @Test
    public void leavingTheScreenWhileItsFeedLoadsClosesTheDialog() {
        AppStart.useStandInServer();
        // An executor that drops every task keeps the feed request from ever running, so the
        // progress dialog stays up until the lifecycle calls below.
        ShadowPausedAsyncTask.overrideExecutor(loading -> { });
        ActivityController<SupervehicalActivity> screen = Robolectric.buildActivity(SupervehicalActivity.class).setup();
        assertTrue(screen.get().progressDialog.isShowing());

        // Walking the controller through pause, stop and destroy must be what dismisses the
        // dialog; a dialog still showing on a destroyed activity would leak its window.
        screen.pause().stop().destroy();
        assertFalse(screen.get().progressDialog.isShowing());
    }

    @Test
    public void feedThatFailsToLoadShowsAnEmptyList() {
        // Points the API at an address the test expects to refuse connections. The load then
        // fails, and the error path must still set an empty adapter and hide the dialog.
        GlobalReferenceEngine.API_BASE_URL = "http://127.0.0.1:1/";
        SupervehicalActivity list = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), SupervehicalActivity.class));

        assertEquals(0, loaded(list, R.id.super_recyclervidhew).getAdapter().getItemCount());
        assertFalse(list.progressDialog.isShowing());
    }

    @Test
    public void canadaLinkOpensTheBrowserWithItsAddress() {
        Activity countries = fromMain(R.id.btnOtherCountries);
        // The Canada row opens a dialog of link options instead of a new screen, so the options
        // are read from the latest shadow dialog.
        countries.findViewById(R.id.ll_canada).performClick();
        Dialog links = ShadowDialog.getLatestDialog();
        TextView first = links.findViewById(R.id.option_one);
        assertEquals("Search by VIN", first.getText().toString());

        first.performClick();
        // started returns the intent that the countries screen launched after the option was
        // tapped; it must be a view action carrying that option's page.
        Intent browser = AppStart.started(countries);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://app.cpic-cipc.ca/English/searchformvin.cfm", browser.getDataString());
    }

    @Test
    public void australiaOpensItsScreenAndAStateLinkOpensTheBrowser() {
        Activity countries = fromMain(R.id.btnOtherCountries);
        countries.findViewById(R.id.ll_australiya).performClick();
        // Australia, unlike Canada, has a screen of its own with one row per state, and each row
        // opens its own link dialog.
        AustraliyaActivity australia = AppStart.next(countries);

        australia.findViewById(R.id.ll_two).performClick();
        TextView victoria = ShadowDialog.getLatestDialog().findViewById(R.id.option_one);
        assertEquals("VicRoads registration enquiry", victoria.getText().toString());
        victoria.performClick();
        assertEquals("www.vicroads.vic.gov.au", AppStart.started(australia).getData().getHost());

        // Options two and three of the same state's dialog must lead to different pages. Comparing
        // their data strings checks that each option keeps its own link.
        australia.findViewById(R.id.ll_one).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_two).performClick();
        String licence = AppStart.started(australia).getDataString();
        australia.findViewById(R.id.ll_one).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_three).performClick();
        assertNotEquals(licence, AppStart.started(australia).getDataString());
    }
}
