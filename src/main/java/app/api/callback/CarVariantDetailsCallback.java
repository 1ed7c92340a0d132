/*
 * Handles the Retrofit response for one car variant's details and hands each section to a static
 * bind method of CarVariantDetailsActivity. The progress dialog is dismissed on every outcome. On
 * a 200 response, the engine, fuel, suspension, dimension and other-features sections of the first
 * data item are bound in that order. An exception part-way is logged and leaves the sections
 * already bound on screen. Other codes toast the body's message or the HTTP status message, and
 * network failures toast the exception message.
 */
package app.api.callback;

import android.util.Log;
import android.widget.Toast;

import com.calratia.information.activity.CarVariantDetailsActivity;
import com.calratia.information.model.CarVariantDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarVariantDetailsCallback implements Callback<CarVariantDetails> {
    private final CarVariantDetailsActivity activity;
    
    public CarVariantDetailsCallback(CarVariantDetailsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResponse(Call<CarVariantDetails> call, Response<CarVariantDetails> response) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (response.code() == 200) {
            try {
                // Only the first data entry is used. An empty list throws
                // IndexOutOfBoundsException here, which the catch logs, so no section is bound.
                CarVariantDetails.Variant_Data.Engine engineData = response.body().getData().get(0).getEngine();
                CarVariantDetailsActivity.bindEngine(activity, engineData);
                CarVariantDetails.Variant_Data.Fuel fuelData = response.body().getData().get(0).getFuel();
                CarVariantDetailsActivity.bindFuel(activity, fuelData);
                CarVariantDetails.Variant_Data.Suspension suspensionData = response.body().getData().get(0).getSuspension();
                CarVariantDetailsActivity.bindSuspension(activity, suspensionData);
                CarVariantDetails.Variant_Data.Dimension dimensionData = response.body().getData().get(0).getDimension();
                CarVariantDetailsActivity.bindDimension(activity, dimensionData);
                CarVariantDetails.Variant_Data.OtherFeatures otherData = response.body().getData().get(0).getOtherfeatures();
                CarVariantDetailsActivity.bindOtherFeatures(activity, otherData);
            } catch (Exception e) {
                Log.e(CarVariantDetailsActivity.TAG, "onResponse: " + e.getMessage());
            }
        } else {
            // Error responses carry no body
            String message = response.body() != null ? response.body().getMessage() : response.message();
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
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
