/*
 * Loads the celebrity car list from a Retrofit response into the activity's recycler. Every path
 * dismisses the progress dialog. An HTTP 200 answer stores the data on the activity and sets a new
 * CelebrityAdapter, while other codes and network failures show a toast.
 */
package app.api.callback;

import app.adapter.CelebrityAdapter;

import android.widget.Toast;

import com.calratia.information.activity.CelebrityCarActivity;
import com.calratia.information.model.CelebrityCar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CelebrityCarCallback implements Callback<CelebrityCar> {

    public final CelebrityCarActivity activity;

    public CelebrityCarCallback(CelebrityCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CelebrityCar> call, Response<CelebrityCar> response) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }

        if (response.code() == 200)
            try {
                activity.carList = response.body().getData();
                CelebrityAdapter adapter = new CelebrityAdapter(activity, activity.carList);
                activity.recyclerView.setAdapter(adapter);
            } catch (Exception e) {
            }
        else
            // Error responses carry no body
            Toast.makeText(activity, response.body() != null ? response.body().getMessage() : response.message(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Call<CelebrityCar> call, Throwable t) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
