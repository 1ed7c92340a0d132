/*
 * Retrofit callback for a bike variant lookup made by BikeVariantDetailsActivity. Each outcome
 * first closes the activity's progress dialog. On HTTP 200 the callback takes the first data entry
 * and passes its eight sections, one after another, to the activity's static bind methods. Other
 * replies that carry a body show its message. A transport failure shows the exception's message.
 */
package app.api.callback;

import android.util.Log;
import android.widget.Toast;

import com.calratia.information.activity.BikeVariantDetailsActivity;
import com.calratia.information.model.BikeVariantDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BikeVariantCallback implements Callback<BikeVariantDetails> {
    public final BikeVariantDetailsActivity activity;

    public BikeVariantCallback(BikeVariantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<BikeVariantDetails> call, Response<BikeVariantDetails> response) {
        // The dialog is dismissed before the response is read, so the spinner goes away even when
        // the parsing below throws.
        if (activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();
        if (response.code() == 200) {
            // One try covers all sections. If a getter or bind throws, for example get(0) on an
            // empty data list, the sections after it stay unbound and the only record is a log
            // line.
            try {
                BikeVariantDetails.Variant_Data.Engine engine = response.body().getData().get(0).getEngine();

                BikeVariantDetailsActivity.bindEngine(activity, engine);
                BikeVariantDetails.Variant_Data.Milege mileage = response.body().getData().get(0).getMilege();

                BikeVariantDetailsActivity.bindMileage(activity, mileage);
                BikeVariantDetails.Variant_Data.Features features = response.body().getData().get(0).getFeatures();

                BikeVariantDetailsActivity.bindFeatures(activity, features);
                BikeVariantDetails.Variant_Data.Chassis chassis = response.body().getData().get(0).getChassis();

                BikeVariantDetailsActivity.bindChassis(activity, chassis);
                BikeVariantDetails.Variant_Data.Dimension dimension = response.body().getData().get(0).getDimension();

                BikeVariantDetailsActivity.bindDimension(activity, dimension);
                BikeVariantDetails.Variant_Data.Electicals electricals = response.body().getData().get(0).getElecticals();

                BikeVariantDetailsActivity.bindElectricals(activity, electricals);

                BikeVariantDetails.Variant_Data.Type type = response.body().getData().get(0).getType();

                BikeVariantDetailsActivity.bindType(activity, type);
                BikeVariantDetails.Variant_Data.Others others = response.body().getData().get(0).getOthers();

                BikeVariantDetailsActivity.bindOthers(activity, others);
            } catch (Exception e) {
                Log.e(BikeVariantDetailsActivity.className, "onResponse: " + e.getMessage());
            }
        } else if (response.body() != null) {
            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<BikeVariantDetails> call, Throwable t) {
        // Same dismissal as in onResponse, so the dialog closes whichever callback Retrofit calls.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
