/*
 * Fills CarDetailsActivity's summary fields from a bike variant reply. The fuel row is hidden, the
 * cc field gets the engine displacement and the mileage field gets the city mileage. The progress
 * dialog and the error toasts are handled the same way as in the other variant callbacks.
 */
package app.api.callback;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.calratia.information.activity.CarDetailsActivity;
import com.calratia.information.model.BikeVariantDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarBikeVariantCallback implements Callback<BikeVariantDetails> {
    public final CarDetailsActivity activity;

    public CarBikeVariantCallback(CarDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<BikeVariantDetails> call, Response<BikeVariantDetails> response) {
        if (activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();
        if (response.code() == 200) {
            try {
                BikeVariantDetails.Variant_Data.Engine engine = response.body().getData().get(0).getEngine();
                BikeVariantDetails.Variant_Data.Milege mileage = response.body().getData().get(0).getMilege();
                // The fuel row is hidden instead of filled because only engine and mileage are
                // read from this reply.
                activity.fuelTypeView.setVisibility(View.GONE);
                // A displacement of 150 shows as "150 cc". A missing engine throws here after the
                // fuel row is already hidden; the catch logs it, and the cc and mileage fields
                // keep their old text.
                activity.suspensionCcView.setText(engine.getDisplacement() + " cc");
                activity.mileageView.setText(mileage.getCityMileage());
            } catch (Exception e) {
                Log.e(CarDetailsActivity.TAG, "onResponse: " + e.getMessage());
            }
        } else if (response.body() != null) {
            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<BikeVariantDetails> call, Throwable t) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
