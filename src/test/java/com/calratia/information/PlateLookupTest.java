/*
 * Robolectric tests for looking up a vehicle by registration number. They cover the input checks
 * on the main screen, the details screen's found, not-found, offline and error states, the
 * recent-search history that lookups feed, the vehicle-age text, and the older OwnerInfoActivity
 * screen. A lookup runs from the main screen through one intermediate screen to
 * VehicleDetailsActivity, which is why lookUp steps through two started activities. Successful
 * lookups are saved, so tests reach the history through the main screen's recent-search button
 * after a lookup. Connectivity is removed through the ConnectivityManager shadow at the point the
 * test wants the app to find itself offline.
 */
package com.calratia.information;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calratia.information.activity.OwnerInfoActivity;
import com.calratia.information.activity.RecentSearchActivity;
import com.calratia.information.activity.SearchMainActivity;
import com.calratia.information.activity.VehicleDetailsActivity;
import com.calratia.information.util.GlobalReferenceEngine;
import com.calratia.information.util.VehicleDetails;
import com.calratia.information.util.VehicleDetailsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import stubs.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlateLookupTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Types the plate and taps search. The first next is the screen started from the main screen;
     * the second is the details screen that screen starts.
     */
    private static VehicleDetailsActivity lookUp(SearchMainActivity main, String plate) {
        ((EditText) main.findViewById(R.id.vehicleNumberInput)).setText(plate);
        main.findViewById(R.id.searchButton).performClick();
        return AppStart.next(AppStart.next(main));
    }

    @Test
    public void knownPlateShowsItsDetailsAndJoinsRecentSearches() {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        // Lower case, a hyphen and spaces are given on purpose. The history row and the
        // repeat-search intent show MH12AB1234, so the plate is normalized before it is saved.
        VehicleDetailsActivity details = lookUp(main, "mh-12 ab 1234");

        assertEquals(View.VISIBLE, details.findViewById(R.id.contentLayout).getVisibility());
        // The owner's name comes back masked, keeping only the initial of each word.
        assertEquals("R***** K****", text(details, R.id.ownerNameValue));
        assertEquals("MARUTI SUZUKI / SWIFT VXI", text(details, R.id.makerModelValue));

        main.findViewById(R.id.btnRecentSearch).performClick();
        RecentSearchActivity recent = AppStart.next(main);
        RecyclerView list = recent.findViewById(R.id.recycleView);
        assertEquals(1, list.getAdapter().getItemCount());
        // Tapping the history row starts a new lookup for that number with the SAVE action, read
        // back from the intent below.
        AppStart.clickRow(list, 0);
        assertEquals("MH12AB1234", ((TextView) list.getChildAt(0).findViewById(R.id.tv_rg_number)).getText().toString());

        Intent again = AppStart.started(recent);
        assertEquals("MH12AB1234", again.getStringExtra("REGISTRATION_NO"));
        assertEquals("SAVE", again.getStringExtra("ACTION"));
    }

    @Test
    public void offlineRecentSearchTapShowsTheToastAndStartsNothing() {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        lookUp(main, "DL3CAB0007");
        main.findViewById(R.id.btnRecentSearch).performClick();
        RecentSearchActivity recent = AppStart.next(main);
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed only after the history is built, so only the row tap sees the app
        // offline and must answer with the toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        AppStart.clickRow(recent.<RecyclerView>findViewById(R.id.recycleView), 0);

        assertEquals("You are not connected to internet!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(recent).getNextStartedActivity());
    }

    @Test
    public void clearAllEmptiesRecentSearchesAfterTheConfirm() {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        lookUp(main, "KA01MJ2020");
        main.findViewById(R.id.btnRecentSearch).performClick();
        RecentSearchActivity recent = AppStart.next(main);
        assertEquals(1, recent.historyList.size());

        recent.findViewById(R.id.clrarall).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the positive button clears. The main looper is then idled so posted work runs
        // before the counts are checked.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(0, recent.historyAdapter.getItemCount());
        main.findViewById(R.id.btnRecentSearch).performClick();
        RecentSearchActivity reopened = AppStart.next(main);
        // A reopened history with no entries shows the empty-state animation, which shows the
        // clear was stored and not only dropped from the adapter.
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.animationView).getVisibility());
    }

    @Test
    public void unknownPlateShowsNotFoundAndIsNotSaved() {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        // A plate the server does not know shows the error container with the no-result text, and
        // it must not reach the history.
        VehicleDetailsActivity details = lookUp(main, "ZZ99ZZ9999");

        assertEquals(View.VISIBLE, details.findViewById(R.id.errorContainer).getVisibility());
        assertEquals(details.getString(R.string.no_result_found_info), text(details, R.id.subtitleTextView));
        main.findViewById(R.id.btnRecentSearch).performClick();
        assertEquals(0, ((RecentSearchActivity) AppStart.next(main)).historyList.size());
    }

    @Test
    public void offlineLookupShowsTheConnectionErrorWithRetry() {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        ((EditText) main.findViewById(R.id.vehicleNumberInput)).setText("MH12AB1234");
        main.findViewById(R.id.searchButton).performClick();
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed after the click but before the next screens are taken, so the
        // connection check on the way to the details screen sees it offline. Title and button text
        // come from string resources.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        VehicleDetailsActivity details = AppStart.next(AppStart.next(main));

        assertEquals(details.getString(R.string.txt_connection_error_title), text(details, R.id.titleTextView));
        assertEquals(details.getString(R.string.btn_retry), text(details, R.id.actionButton));
    }

    @Test
    public void errorAnswerShowsItsMessage() throws Exception {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        // Changing the base URL after launch sends only the lookup to a path answered with 404,
        // and the subtitle carries the HTTP status text.
        GlobalReferenceEngine.API_BASE_URL = StandInServer.baseUrl() + "missing/";
        VehicleDetailsActivity details = lookUp(main, "MH12AB1234");

        assertEquals(details.getString(R.string.oops), text(details, R.id.titleTextView));
        assertEquals("HTTP 404", text(details, R.id.subtitleTextView));
    }

    @Test
    public void emptyOrShortInputIsRefusedWithoutALookup() {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        EditText input = main.findViewById(R.id.vehicleNumberInput);

        // Empty input sets an error on the field. The four-character MH-1 is refused without an
        // error check here, and nothing is started.
        main.findViewById(R.id.searchButton).performClick();
        assertEquals("please enter vehicle number", input.getError().toString());

        input.setText("MH-1");
        main.findViewById(R.id.searchButton).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Opens the details screen directly with a success status and a response that holds only a
     * registration date. The date is formatted dd-MMM-yyyy in US English so the month name is the
     * English abbreviation.
     */
    private static VehicleDetailsActivity detailsRegisteredOn(LocalDate registered) {
        VehicleDetailsResponse response = new VehicleDetailsResponse();
        response.details = new VehicleDetails();
        response.details.registrationDate = registered.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US));
        return AppStart.open(new Intent(RuntimeEnvironment.getApplication(), VehicleDetailsActivity.class)
                .putExtra("data_fetch_status", "success").putExtra("VEHICLE_DETAILS_DATA", response));
    }

    @Test
    public void vehicleAgeCountsWholeYearsAndMonthsSinceRegistration() {
        // Exactly five years back gives zero months and zero days, and the screen uses the
        // singular Month and Day for zero.
        VehicleDetailsActivity details = detailsRegisteredOn(LocalDate.now().minusYears(5));
        assertEquals("5 Years 0 Month 0 Day", text(details, R.id.vehicleAgeValue));
        assertEquals(View.VISIBLE, details.findViewById(R.id.cvVehicleAge).getVisibility());

        // A day after today's date, two months back: the month in progress is not yet whole.
        LocalDate registered = LocalDate.now().minusYears(5).minusMonths(2).plusDays(1);
        // Trace: when today is the 15th, registration falls on the 16th of the month two back,
        // five years earlier. Period then gives 5 years, 1 month and some days, so the expected
        // prefix is 5 Years 1 Month.
        Period age = Period.between(registered, LocalDate.now());
        // Only the years and months are compared, because the day count depends on month lengths.
        // The singular form is used for counts up to 1, which the screen must match.
        String whole = age.getYears() + " Years " + age.getMonths() + (age.getMonths() <= 1 ? " Month " : " Months ");
        String shown = text(detailsRegisteredOn(registered), R.id.vehicleAgeValue);
        assertTrue(shown, shown.startsWith(whole));
    }

    @Test
    public void olderDetailsScreenClosesItsSearchingDialogForAPlateItCannotSearch() {
        AppStart.useStandInServer();
        // In the trend mode the older screen searches the number extra itself and shows a
        // searching dialog while it does.
        Intent trend = new Intent(RuntimeEnvironment.getApplication(), OwnerInfoActivity.class).putExtra("aaa", "trend");

        // Four characters are too short and eleven too long. Both must close the searching dialog,
        // and the short one also shows the invalid-plate toast.
        OwnerInfoActivity shortPlate = AppStart.open(new Intent(trend).putExtra("number", "MH12"));
        assertFalse(shortPlate.dialog.isShowing());
        assertEquals("please enter valid numberplate", ShadowToast.getTextOfLatestToast());
        OwnerInfoActivity longNumber = AppStart.open(new Intent(trend).putExtra("number", "MH12AB12345"));
        assertFalse(longNumber.dialog.isShowing());
    }

    @Test
    public void olderDetailsScreenShowsInsuranceAndFitnessInTheirOwnRows() {
        AppStart.useStandInServer();
        // The res mode receives every field as an extra. Insurance and fitness dates must each
        // land in their own row.
        OwnerInfoActivity details = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), OwnerInfoActivity.class)
                .putExtra("aaa", "res").putExtra("regi", "MH 12 AB 1234").putExtra("rto", "Registering Authority: PUNE")
                .putExtra("rdate", "14-Mar-2018").putExtra("insurance", "14-Mar-2027").putExtra("fitupto", "14-Mar-2033"));

        assertEquals("14-Mar-2027", text(details, R.id.vinsValue));
        assertEquals("14-Mar-2033", text(details, R.id.fituptoValue));
    }
}
