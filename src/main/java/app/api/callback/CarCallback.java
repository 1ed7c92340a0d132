/*
 * Handles the Retrofit response for the car list of CarlistActivity and writes its results
 * straight into the activity's public fields. Every outcome first dismisses the activity's
 * progress dialog if it is showing. A 200 response stores the car list and url, shows them through
 * a new CarAdapter on carRecycler, and only then installs the search listener. Filtering by model
 * name therefore works only after a successful response. Other codes toast the body's message or
 * the HTTP status message, and onFailure toasts the exception's message.
 */
package app.api.callback;

import app.adapter.CarAdapter;

import android.util.Log;
import android.widget.Toast;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.calratia.information.activity.CarlistActivity;
import com.calratia.information.model.Car;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarCallback implements Callback<Car> {
    /**
     * Activity whose progressDialog, cars, imageUrl, listAdapter, carRecycler and searchView
     * fields this callback reads and replaces.
     */
    private final CarlistActivity activity;
    
    public CarCallback(CarlistActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResponse(Call<Car> call, Response<Car> response) {
        // Checked before dismissing, so a dialog that is no longer showing is left alone.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        // Only exactly 200 counts as success; another 2xx code such as 201 goes to the toast
        // branch.
        if (response.code() == 200) {
            // A null body throws on the first line. Any exception here is logged with
            // CarlistActivity.TAG instead of reaching Retrofit, and no toast is shown.
            try {
                activity.cars = response.body().getData();
                // The response's url field is stored as imageUrl and passed to every
                // CarAdapter, including the filtered ones.
                activity.imageUrl = response.body().getUrl();
                activity.listAdapter = new CarAdapter(activity, activity.cars, activity.imageUrl);
                activity.carRecycler.setAdapter(activity.listAdapter);
                // Both text callbacks keep cars whose model name contains the query, ignoring
                // case. For example, "xy" matches "Model XYZ". An empty query matches every car. A
                // new adapter is built on each call. onQueryTextCleared restores the full list.
                activity.searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String newText) {
                        // Raw list passed to CarAdapter. It holds the matching Car objects in
                        // their original order, and it is empty when nothing matches.
                        ArrayList arrayList = new ArrayList<>();
                        for (int i = 0; i < activity.cars.size(); i++) {
                            if (activity.cars.get(i).getModel_name().toLowerCase().contains(newText.toLowerCase())) {
                                arrayList.add(activity.cars.get(i));
                            }
                        }
                        activity.listAdapter = new CarAdapter(activity, arrayList, activity.imageUrl);
                        activity.carRecycler.setAdapter(activity.listAdapter);
                        return false;
                    }
                    
                    @Override
                    public boolean onQueryTextChange(String newText) {
                        ArrayList arrayList = new ArrayList<>();
                        for (int i = 0; i < activity.cars.size(); i++) {
                            if (activity.cars.get(i).getModel_name().toLowerCase().contains(newText.toLowerCase())) {
                                arrayList.add(activity.cars.get(i));
                            }
                        }
                        activity.listAdapter = new CarAdapter(activity, arrayList, activity.imageUrl);
                        activity.carRecycler.setAdapter(activity.listAdapter);
                        return false;
                    }
                    
                    @Override
                    public boolean onQueryTextCleared() {
                        // Rebuilds from activity.cars, the unfiltered list saved at response time,
                        // so clearing the query needs no new request.
                        activity.listAdapter = new CarAdapter(activity, activity.cars, activity.imageUrl);
                        activity.carRecycler.setAdapter(activity.listAdapter);
                        return false;
                    }
                });
            } catch (Exception e) {
                Log.e(CarlistActivity.TAG, "onResponse: " + e.getMessage());
            }
        } else {
            // Error responses carry no body
            String message = response.body() != null ? response.body().getMessage() : response.message();
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public void onFailure(Call<Car> call, Throwable t) {
        // Reached when no HTTP response was produced, for example on a network error. The
        // throwable's message becomes the toast text.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
