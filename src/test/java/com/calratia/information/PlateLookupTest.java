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

import com.calratia.information.activity.RecentSearchActivity;
import com.calratia.information.activity.SearchMainActivity;
import com.calratia.information.activity.VehicleDetailsActivity;
import com.calratia.information.util.VehicleDetails;
import com.calratia.information.util.VehicleDetailsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlateLookupTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static VehicleDetailsActivity lookUp(SearchMainActivity main, String plate) {
        ((EditText) main.findViewById(R.id.vehicleNumberInput)).setText(plate);
        main.findViewById(R.id.searchButton).performClick();
        return AppStart.next(AppStart.next(main));
    }

    @Test
    public void knownPlateShowsItsDetailsAndJoinsRecentSearches() {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        VehicleDetailsActivity details = lookUp(main, "mh-12 ab 1234");

        assertEquals(View.VISIBLE, details.findViewById(R.id.contentLayout).getVisibility());
        assertEquals("R***** K****", text(details, R.id.ownerNameValue));
        assertEquals("MARUTI SUZUKI / SWIFT VXI", text(details, R.id.makerModelValue));

        main.findViewById(R.id.btnRecentSearch).performClick();
        RecentSearchActivity recent = AppStart.next(main);
        RecyclerView list = recent.findViewById(R.id.recycleView);
        assertEquals(1, list.getAdapter().getItemCount());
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
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(0, recent.historyAdapter.getItemCount());
        main.findViewById(R.id.btnRecentSearch).performClick();
        RecentSearchActivity reopened = AppStart.next(main);
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.animationView).getVisibility());
    }

    @Test
    public void unknownPlateShowsNotFoundAndIsNotSaved() {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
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
        shadowOf(connectivity).setActiveNetworkInfo(null);

        VehicleDetailsActivity details = AppStart.next(AppStart.next(main));

        assertEquals(details.getString(R.string.txt_connection_error_title), text(details, R.id.titleTextView));
        assertEquals(details.getString(R.string.btn_retry), text(details, R.id.actionButton));
    }

    @Test
    public void emptyOrShortInputIsRefusedWithoutALookup() {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        EditText input = main.findViewById(R.id.vehicleNumberInput);

        main.findViewById(R.id.searchButton).performClick();
        assertEquals("please enter vehicle number", input.getError().toString());

        input.setText("MH-1");
        main.findViewById(R.id.searchButton).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void vehicleAgeCountsWholeYearsSinceRegistration() {
        Calendar registered = Calendar.getInstance();
        registered.add(Calendar.YEAR, -5);
        VehicleDetailsResponse response = new VehicleDetailsResponse();
        response.details = new VehicleDetails();
        response.details.registrationDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(registered.getTime());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleDetailsActivity.class)
                .putExtra("data_fetch_status", "success").putExtra("VEHICLE_DETAILS_DATA", response);

        VehicleDetailsActivity details = AppStart.open(intent);

        assertEquals("5 Years 0 Month 0 Day", text(details, R.id.vehicleAgeValue));
        assertEquals(View.VISIBLE, details.findViewById(R.id.cvVehicleAge).getVisibility());
    }
}
