/*
 * Handles the Retrofit response for the car company list of CarInfoActivity. Every outcome first
 * dismisses the activity's progress dialog if it is showing. A 200 response stores the companies
 * in the activity and in the static AppConstants.carCompanyList. It shows them through a
 * CompanyAdapter of kind "car" and then installs a search listener that filters by company name.
 * Other codes and failures show a toast built on the application context.
 */
package app.api.callback;

import app.adapter.CompanyAdapter;

import android.widget.Toast;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.calratia.information.activity.CarInfoActivity;
import com.calratia.information.model.Company;
import com.calratia.information.util.AppConstants;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompanyCallback implements Callback<Company> {
    private final CarInfoActivity activity;
    
    public CompanyCallback(CarInfoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResponse(Call<Company> call, Response<Company> response) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (response.code() == 200) {
            // Any exception in this block, such as one from a null body, is caught and dropped
            // without a log or toast; the progress dialog has already been dismissed.
            try {
                activity.companies = response.body().getData();
                // The same list object is assigned, not a copy, so a change made through either
                // reference is seen through both.
                AppConstants.carCompanyList = activity.companies;
                // The "car" argument is passed to every CompanyAdapter built here, including the
                // filtered ones.
                activity.companyAdapter = new CompanyAdapter(activity, activity.companies, "car");
                activity.companyRecycler.setAdapter(activity.companyAdapter);
                // Both text callbacks keep companies whose name contains the query, ignoring case.
                // For example, "ta" matches "Tata". An empty query matches every company. A new
                // adapter is built on each call. onQueryTextCleared restores the full list.
                activity.searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String newText) {
                        // The loop keeps the original order. With the query "" every company name
                        // contains it, so the whole list is rebuilt as a new list.
                        ArrayList arrayList = new ArrayList<>();
                        for (int i = 0; i < activity.companies.size(); i++) {
                            if (activity.companies.get(i).getCompany_name().toLowerCase().contains(newText.toLowerCase())) {
                                arrayList.add(activity.companies.get(i));
                            }
                        }
                        activity.companyAdapter = new CompanyAdapter(activity, arrayList, "car");
                        activity.companyRecycler.setAdapter(activity.companyAdapter);
                        return false;
                    }
                    
                    @Override
                    public boolean onQueryTextChange(String newText) {
                        ArrayList arrayList = new ArrayList<>();
                        for (int i = 0; i < activity.companies.size(); i++) {
                            if (activity.companies.get(i).getCompany_name().toLowerCase().contains(newText.toLowerCase())) {
                                arrayList.add(activity.companies.get(i));
                            }
                        }
                        activity.companyAdapter = new CompanyAdapter(activity, arrayList, "car");
                        activity.companyRecycler.setAdapter(activity.companyAdapter);
                        return false;
                    }
                    
                    @Override
                    public boolean onQueryTextCleared() {
                        // Reuses activity.companies, the full list saved on success, rather than
                        // the last filtered list.
                        activity.companyAdapter = new CompanyAdapter(activity, activity.companies, "car");
                        activity.companyRecycler.setAdapter(activity.companyAdapter);
                        return false;
                    }
                });
                
            } catch (Exception e) {
            }
        } else {
            // Error responses carry no body
            String message = response.body() != null ? response.body().getMessage() : response.message();
            Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public void onFailure(Call<Company> call, Throwable t) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity.getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
