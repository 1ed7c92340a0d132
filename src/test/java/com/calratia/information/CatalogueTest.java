/*
 * Robolectric tests that launch the app against StandInServer through AppStart and walk the
 * catalogue screens by tapping buttons and list rows. The helpers wait for server-filled lists and
 * rows before reading them. variantSpecs chains the maker, model, details and variant screens into
 * one text that the car and bike tests check.
 */
package com.calratia.information;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calratia.information.activity.CarDetailsActivity;
import com.calratia.information.activity.CarInfoActivity;
import com.calratia.information.activity.CarlistActivity;
import com.calratia.information.activity.SearchMainActivity;
import com.calratia.information.activity.SearchVehicleDetailsLoaderActivity;
import com.calratia.information.util.GlobalReferenceEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    /**
     * Waits for the adapter to be set and to hold at least one row, since lists fill only after
     * the server answers.
     */
    private static RecyclerView loadedList(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        AppStart.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * The position must already be laid out, as AppStart.row or clickRow does, or the holder
     * lookup returns null.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The label and value rows of a variant screen, as "label=value" lines. */
    private static String specs(Activity screen) {
        AppStart.waitUntil(() -> ((LinearLayout) screen.findViewById(R.id.sections)).getChildCount() > 0);
        StringBuilder text = new StringBuilder();
        ViewGroup sections = screen.findViewById(R.id.sections);
        for (int i = 0; i < sections.getChildCount(); i++) {
            View row = sections.getChildAt(i);
            TextView label = row.findViewById(R.id.spec_label);
            // Children without a spec_label are skipped, so only label and value rows reach the
            // text.
            if (label != null) {
                text.append(label.getText()).append('=').append(((TextView) row.findViewById(R.id.spec_value)).getText()).append('\n');
            }
        }
        return text.toString();
    }

    /** Main screen button -> makers -> the maker's models -> the model -> a variant's specs. */
    private static String variantSpecs(int button, int maker, int model, int variant) {
        // launch has already taken the house interstitial's intent, so next opens the screen the
        // button starts.
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        main.findViewById(button).performClick();
        Activity makers = AppStart.next(main);
        AppStart.clickRow(loadedList(makers, R.id.recycler), maker);
        Activity models = AppStart.next(makers);
        AppStart.clickRow(loadedList(models, R.id.recycler), model);
        CarDetailsActivity details = AppStart.next(models);
        // Non-empty mileage means the model's answer has arrived and the variant list can be
        // tapped.
        AppStart.waitUntil(() -> details.mileageView.getText().length() > 0);
        AppStart.clickRow(details.findViewById(R.id.variant_list), variant);
        // Price, mileage and spec lines are joined by newlines, so the tests can check the start
        // with startsWith and single specs with contains.
        return ((TextView) details.findViewById(R.id.car_price)).getText() + "\n" + details.mileageView.getText() + "\n"
                + specs(AppStart.next(details));
    }

    @Test
    public void carMakerToModelToVariantSpecifications() {
        // Picks the second maker, its first model and its second variant; the indexes are
        // zero-based adapter positions.
        String seen = variantSpecs(R.id.btnCarInfo, 1, 0, 1);

        // The seen text is the assertion message, so a failure prints everything that was shown.
        assertTrue(seen, seen.startsWith("₹ 8.10 Lakh\n17.4KM/L\n"));
        assertTrue(seen, seen.contains("Fuel Type=Diesel\n"));
        assertTrue(seen, seen.contains("Max Torque=260 Nm @ 1500 rpm\n"));
        assertTrue(seen, seen.contains("Boot Space (Litres)=268\n"));
    }

    @Test
    public void bikeMakerToModelToVariantSpecifications() {
        String seen = variantSpecs(R.id.btnBikeInfo, 1, 0, 1);

        assertTrue(seen, seen.startsWith("₹ 1.93 Lakh\n35 kmpl\n"));
        assertTrue(seen, seen.contains("ABS=Dual channel\n"));
        assertTrue(seen, seen.contains("Rear Brake=Disc\n"));
        // The label holds a no-break space, written as an escape, and must match it exactly.
        assertTrue(seen, seen.contains("Quarter\u00a0Mile=-\n"));
    }

    @Test
    public void celebrityRowLooksItsPlateUp() {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        main.findViewById(R.id.btnCelebrityCars).performClick();
        Activity celebrities = AppStart.next(main);
        RecyclerView list = loadedList(celebrities, R.id.recycler);
        AppStart.clickRow(list, 0);

        // Tapping a row starts the plate lookup screen with the plate in the REGISTRATION_NO
        // extra.
        Intent lookup = AppStart.started(celebrities);
        assertEquals(SearchVehicleDetailsLoaderActivity.class.getName(), lookup.getComponent().getClassName());
        assertEquals("KA01MJ2020", lookup.getStringExtra("REGISTRATION_NO"));
        assertEquals("A. Film Star", rowText(list, 0, R.id.celeb_name));
    }

    @Test
    public void searchKeepsMakersWhoseNameHoldsTheTextIgnoringCase() {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        main.findViewById(R.id.btnCarInfo).performClick();
        CarInfoActivity makers = AppStart.next(main);
        loadedList(makers, R.id.recycler);

        // The search icon shows the search box. Its first child is the text field that filters the
        // makers list.
        makers.findViewById(R.id.search).performClick();
        assertEquals(View.VISIBLE, makers.searchView.getVisibility());
        EditText box = (EditText) makers.searchView.getChildAt(0);
        // Filtering is by substring, ignoring case: of three makers, only one name holds "uzu",
        // and clearing the text brings all three back.
        box.setText("UZU");
        assertEquals(1, makers.companyRecycler.getAdapter().getItemCount());
        box.setText("");
        assertEquals(3, makers.companyRecycler.getAdapter().getItemCount());
    }

    @Test
    public void errorAnswerForAnUnknownMakerShowsItsMessage() {
        AppStart.launch();
        // launch points the base URL at StandInServer. Company id 99 gets an error answer whose
        // message appears as a toast, and the progress dialog must close on this path too.
        CarlistActivity models = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), CarlistActivity.class)
                .putExtra("company_id", 99).putExtra("vehicle_type", "bike"));

        AppStart.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
        assertFalse(models.progressDialog.isShowing());
    }

    @Test
    public void failedCallClosesTheProgressAndShowsNoList() {
        // Nothing normally accepts connections on port 1 of the loopback address, so the makers
        // request is expected to fail. launch is skipped so this URL stays in place.
        GlobalReferenceEngine.API_BASE_URL = "http://127.0.0.1:1/";
        CarInfoActivity makers = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), CarInfoActivity.class));

        AppStart.waitUntil(() -> !makers.progressDialog.isShowing());
        // A failed call never creates an adapter, so the list stays unset.
        assertEquals(null, makers.companyRecycler.getAdapter());
    }
}
