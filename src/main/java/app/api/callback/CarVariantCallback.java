/*
 * Fills CarDetailsActivity's fuel type, transmission and cc, and mileage fields from the first
 * entry of a car variant reply. The progress dialog and the error toasts are handled as in the
 * bike variant callbacks.
 */
package app.api.callback;

import android.util.Log;
import android.widget.Toast;

import com.calratia.information.activity.CarDetailsActivity;
import com.calratia.information.model.CarVariantDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarVariantCallback implements Callback<CarVariantDetails> {
    public final CarDetailsActivity activity;

    public CarVariantCallback(CarDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CarVariantDetails> call, Response<CarVariantDetails> response) {
        if (activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();
        if (response.code() == 200) {
            try {
                CarVariantDetails.Variant_Data.Engine engine = response.body().getData().get(0).getEngine();
                CarVariantDetails.Variant_Data.Fuel fuel = response.body().getData().get(0).getFuel();
                activity.fuelTypeView.setText(fuel.getFuelType());
                // Transmission "Manual" with displacement "1197" gives "Manual, 1197 cc". A
                // mileage of 18 below gives "18KM/L", with no space.
                activity.suspensionCcView.setText(engine.getTransmissionType() + ", " + engine.getDisplacement() + " cc");
                activity.mileageView.setText(fuel.getMileage() + "KM/L");
            } catch (Exception e) {
                Log.e(CarDetailsActivity.TAG, "onResponse: " + e.getMessage());
            }
        } else if (response.body() != null) {
            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<CarVariantDetails> call, Throwable t) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
