/*
 * Fills the vehicle list screen from a Retrofit response and wires its search box. On HTTP 200 the
 * body's data and image URL are stored on the activity, and a BikeAdapter over the full list is
 * set on the recycler. A query listener is then installed that rebuilds the adapter for each
 * query. Other codes and network failures show a toast, and every path dismisses the progress
 * dialog first.
 */
package app.api.callback;

import app.adapter.BikeAdapter;

import android.util.Log;
import android.widget.Toast;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.calratia.information.activity.CarlistActivity;
import com.calratia.information.model.Bike;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarListCallback implements Callback<Bike> {

    public final CarlistActivity activity;

    public CarListCallback(CarlistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Bike> call, Response<Bike> response) {
        // The dialog is dismissed before the status check so that it closes on both success and
        // error answers.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }

        // Only the exact code 200 counts as success; any other code, including other 2xx codes,
        // goes to the toast branch.
        if (response.code() == 200)
            try {
                // Any exception in this block, such as a null body, is caught below and only
                // logged, leaving the list as it was.
                activity.bikes = response.body().getData();
                activity.imageUrl = response.body().getUrl();
                activity.listAdapter = new BikeAdapter(activity, activity.bikes, activity.imageUrl);
                activity.carRecycler.setAdapter(activity.listAdapter);
                activity.searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextCleared() {
                        // Clearing the query restores the full stored list by building a fresh
                        // adapter over activity.bikes.
                        activity.listAdapter = new BikeAdapter(activity, activity.bikes, activity.imageUrl);
                        activity.carRecycler.setAdapter(activity.listAdapter);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String newText) {
                        ArrayList list = new ArrayList<>();
                        for (int i = 0; i < activity.bikes.size(); i++) {
                            String name = activity.bikes.get(i).getModel_name();
                            // This is a case-insensitive substring match on the model name: the
                            // query pul keeps Pulsar. An empty query keeps every item, because any
                            // string contains the empty string.
                            if (name.toLowerCase().contains(newText.toLowerCase())) {
                                list.add(activity.bikes.get(i));
                            }
                        }

                        // A new adapter is made over the filtered copy. activity.bikes itself is
                        // never trimmed, so each later query searches the full list.
                        activity.listAdapter = new BikeAdapter(activity, list, activity.imageUrl);
                        activity.carRecycler.setAdapter(activity.listAdapter);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Same filter as onQueryTextSubmit above, so both callbacks give
                        // identical lists.
                        ArrayList list = new ArrayList<>();
                        for (int i = 0; i < activity.bikes.size(); i++) {
                            String name = activity.bikes.get(i).getModel_name();
                            if (name.toLowerCase().contains(newText.toLowerCase())) {
                                list.add(activity.bikes.get(i));
                            }
                        }

                        activity.listAdapter = new BikeAdapter(activity, list, activity.imageUrl);
                        activity.carRecycler.setAdapter(activity.listAdapter);
                        return false;
                    }
                });

            } catch (Exception e) {
                Log.e(CarlistActivity.TAG, new StringBuilder("onResponse: ").append(e.getMessage()).toString());
            }
        else
            // Error responses carry no body
            Toast.makeText(activity, response.body() != null ? response.body().getMessage() : response.message(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Call<Bike> call, Throwable t) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
