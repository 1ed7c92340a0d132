/*
 * Robolectric tests for the app's in-house ads. They cover the feed that fills the static
 * SearchMainActivity.vehicleDataList, the ad icon's dialog, the more-apps and games screens, the
 * house interstitial, the promo button and banner, and how error or empty answers leave the main
 * screen. Most tests launch the main screen and poll until that static list holds the three served
 * entries; every screen that reads the list then sees the same contents. Some tests call the app's
 * response callbacks directly with hand-built answers, which reaches the empty and installed-app
 * cases without a server round trip.
 */
package com.calratia.information;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calratia.information.activity.InterstitialAdHouse;
import com.calratia.information.activity.SearchMainActivity;
import com.calratia.information.nativead.NativeClass;
import com.calratia.information.util.GlobalReferenceEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.callback.AdsResponseCallback;
import app.api.callback.NativeAdClickListener;
import retrofit2.Response;
import stubs.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HouseAdsTest {
    /**
     * Names of the three served ads in feed order. indexOf on this list is used as an index into
     * vehicleDataList, so the order must match the feed.
     */
    private static final List<String> NAMES = Arrays.asList("Traffic Rules Quiz", "Fuel Price Today", "Car Care Tips");

    private static SearchMainActivity mainWithHouseAds() {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        // Waits on the static list rather than on a view, because the ad feed fills it some time
        // after launch.
        AppStart.waitUntil(() -> SearchMainActivity.vehicleDataList.size() == 3);
        return main;
    }

    @Test
    public void houseAdsReachTheAdIconWhoseDialogShowsOne() {
        SearchMainActivity main = mainWithHouseAds();

        main.findViewById(R.id.ads).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String name = ((TextView) dialog.findViewById(R.id.ads_name)).getText().toString();
        // The dialog may show any one of the three ads, so the check is membership, with the shown
        // name as the failure message.
        assertTrue(name, NAMES.contains(name));

        dialog.findViewById(R.id.installbtn).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent's data must end with the package of the ad whose name was shown, found
        // through NAMES' order.
        assertTrue(store.getDataString().endsWith(SearchMainActivity.vehicleDataList.get(NAMES.indexOf(name)).getAds_package_name()));
    }

    @Test
    public void moreAppsAndGamesScreensListTheHouseAds() {
        SearchMainActivity main = mainWithHouseAds();

        main.findViewById(R.id.btnCustomAds).performClick();
        RecyclerView apps = AppStart.next(main).findViewById(R.id.recycler);
        assertEquals(3, apps.getAdapter().getItemCount());
        assertEquals("Fuel Price Today", ((TextView) AppStart.row(apps, 1).findViewById(R.id.ads_text)).getText().toString());

        main.findViewById(R.id.btnGames).performClick();
        ViewPager pages = AppStart.next(main).findViewById(R.id.ads_pager);
        assertEquals(3, pages.getAdapter().getCount());
    }

    @Test
    public void houseInterstitialShowsAnAdAndOpensIt() {
        AppStart.launch();
        // After launch, AppStart.houseAd must hold an intent for the house interstitial. Opening
        // that intent creates the screen, which is given time to load until adUrl is set.
        assertEquals(InterstitialAdHouse.class.getName(), AppStart.houseAd.getComponent().getClassName());
        InterstitialAdHouse house = AppStart.open(AppStart.houseAd);
        AppStart.waitUntil(() -> house.adUrl != null);

        house.adImage.performClick();
        Intent opened = AppStart.started(house);
        assertEquals(house.adUrl, opened.getDataString());
        // One tap on the ad both opens its URL and finishes the interstitial.
        assertTrue(house.isFinishing());
    }

    @Test
    public void promoButtonAppearsWhenItsFlagIsOnAndTheBannerWithoutFillHides() {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();

        AppStart.waitUntil(() -> main.openAdButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.adContainer.getVisibility());
    }

    @Test
    public void errorAnswersForRemoteConfigAndPromoLeaveTheMainScreenAsItIs() throws Exception {
        // Every request goes under a path the server answers with errors, so the remote config,
        // promo and ad calls all fail.
        String missing = StandInServer.baseUrl() + "missing/";
        GlobalReferenceEngine.API_BASE_URL = missing;
        SearchMainActivity main = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), SearchMainActivity.class));
        int promo = main.openAdButton.getVisibility();

        // No flag can be waited on when nothing should change. The test therefore lets two seconds
        // of wall time pass for the failed answers to arrive, then checks that the base URL, the
        // search area and the promo visibility are unchanged.
        long answered = System.currentTimeMillis() + 2000;
        AppStart.waitUntil(() -> System.currentTimeMillis() > answered);
        assertEquals(missing, GlobalReferenceEngine.API_BASE_URL);
        assertEquals(View.VISIBLE, main.findViewById(R.id.searchvehiclell).getVisibility());
        assertEquals(promo, main.openAdButton.getVisibility());
    }

    @Test
    public void noHouseAdsSaySoAndLeaveTheIconWithoutADialog() {
        SearchMainActivity main = mainWithHouseAds();
        // A successful answer with an empty list is the no-ads case: the callback must empty the
        // static list and show an alert.
        NativeClass none = new NativeClass();
        none.status = true;
        none.datass = new ArrayList<>();

        new AdsResponseCallback(main).onResponse(null, Response.success(none));

        assertEquals(0, SearchMainActivity.vehicleDataList.size());
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
        // Resetting the shadow forgets the alert, so a null latest dialog after the icon click
        // proves that the click opened nothing.
        ShadowDialog.reset();
        new NativeAdClickListener(main).onClick(null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void inHouseAdsForInstalledAppsPutUpNoInterstitial() {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        // Registers the ad's package as installed on the shadow package manager before the ad
        // answer arrives.
        android.content.pm.PackageInfo installed = new android.content.pm.PackageInfo();
        installed.packageName = "com.example.trafficquiz";
        shadowOf(main.getPackageManager()).installPackage(installed);

        // The one-entry answer names only the installed package, so no interstitial may be started
        // for it.
        main.new SearchResultsHandler().onResponse(
                "{\"data\":[{\"id\":1,\"package_name\":\"com.example.trafficquiz\",\"ad_image\":\"x.png\",\"url\":\"u\"}]}");

        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
