/*
 * Builds the settings screen and wires each row to an action: a back arrow, an update check
 * through the Play app-update API, clearing stored search history through
 * SearchVehicleHistoryTableAdapter, a plain-text share, and a rating dialog. onCreate registers
 * every click listener, and the rate row opens showRatingDialog. Because the activity passes
 * itself to the dialog, the chosen rating comes back to onPositiveButtonClicked. A 4 or 5 sends
 * the user to the store and stores a preference flag so the rate row stops opening the dialog,
 * while a lower rating opens FeedbackActivity.
 */
package com.calratia.information.activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import app.api.callback.AdDialogClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.calratia.information.R;
import com.stepstone.apprating.AppRatingDialog;
import com.stepstone.apprating.listener.RatingDialogListener;
import com.calratia.information.util.SearchVehicleHistory;
import com.calratia.information.util.SearchVehicleHistoryTableAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Settings screen. It also acts as the rating dialog's listener: onPositiveButtonClicked handles
 * the rating result, while the other two do nothing.
 */
public class SettingActivity extends AppCompatActivity implements RatingDialogListener {

    /**
     * Replaced by the adapter's list on each history-row click; only its size is used, to choose
     * between the empty-history dialog and the delete prompt.
     */
    public List<SearchVehicleHistory> historyList=new ArrayList<>();
    public SharedPreferences preferences;
    public ImageView adImage;
    public LinearLayout shareLayout,historyLayout,rateLayout,updateLayout;

    public TextView versionText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The "mypref" file holds the "orientation" flag. onPositiveButtonClicked(int, String)
        // sets it to true after a 4 or 5 rating, and the rate row checks it.
        preferences=this.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        ImageView img_back=findViewById(R.id.img_left_arrow);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        AppUpdateManager updateManager=AppUpdateManagerFactory.create(this);
        updateManager.getAppUpdateInfo().addOnSuccessListener((OnSuccessListener<AppUpdateInfo>) info -> {
            int code=info.updateAvailability();
        });
        historyLayout=findViewById(R.id.ll_three);
        shareLayout=findViewById(R.id.ll_four);
        rateLayout=findViewById(R.id.ll_five);
        updateLayout=findViewById(R.id.ll_update);
        versionText=findViewById(R.id.version);
        versionText.setText("1.7.0");
        updateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new manager is made on every click and the update info arrives asynchronously,
                // so the decision happens inside the success listener; since only a success
                // listener is attached, a failed lookup shows neither the store nor the toast.
                AppUpdateManager updateManager= AppUpdateManagerFactory.create(SettingActivity.this);
                updateManager.getAppUpdateInfo().addOnSuccessListener((OnSuccessListener<AppUpdateInfo>) info -> {
                    int code=info.updateAvailability();
                    // Only an available update opens the store page for this package. Any other
                    // value shows the already-updated toast.
                    if(code==UpdateAvailability.UPDATE_AVAILABLE){
                        try{
                            //Use Google play Store link
                            Uri uri=Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName());
                            // If no installed app can open the link, the exception is caught and
                            // the click has no visible effect.
                            Intent intent=new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                        catch (Exception e){

                        }
                    }
                    else {
                        Toast.makeText(SettingActivity.this,"APP already updated",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        adImage=findViewById(R.id.ads);
        Animation animation =  AnimationUtils.loadAnimation(this, R.anim.adanim);
        adImage.startAnimation(animation);
        adImage.setOnClickListener(new AdDialogClickListener(this));
        historyLayout.setOnClickListener(view -> {
            SearchVehicleHistoryTableAdapter searchVehicleHistoryTableAdapter= new SearchVehicleHistoryTableAdapter(SettingActivity.this);
            // Example: a result with 0 entries leads to the 'No history found' dialog, while 1 or
            // more entries lead to the delete confirmation instead.
            historyList= searchVehicleHistoryTableAdapter.getSearchVehicleHistoryList(true,20);
            if(historyList.size()==0){
                AlertDialog.Builder dialog=new AlertDialog.Builder(SettingActivity.this);
                dialog.setTitle("History");
                dialog.setMessage("Sorry! No history found.");
                dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }else {
                AlertDialog.Builder dialog=new AlertDialog.Builder(SettingActivity.this);
                dialog.setTitle("Delete?");
                dialog.setMessage("Are you sure want to clear history?");
                dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletion runs only when Yes is pressed, through its own new adapter
                        // instance; historyList is not refreshed here, so the next click queries
                        // again.
                        SearchVehicleHistoryTableAdapter searchVehicleHistoryTableAdapter= new SearchVehicleHistoryTableAdapter(SettingActivity.this);
                        searchVehicleHistoryTableAdapter.deleteAllHistory(true);
                        Toast.makeText(SettingActivity.this,"All Record Deleted Successfully.. ",Toast.LENGTH_SHORT).show();
                    }
                });
                // A null listener means No just dismisses the dialog and leaves the history
                // untouched.
                dialog.setNegativeButton("No",null);
                dialog.show();
            }
        });
        // The share text holds the app name and a store link built from the package name; the
        // intent is started directly, with no chooser created here.
        shareLayout.setOnClickListener(view -> {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "" + getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Its awesome,Check out this app! \n\n" + getString(R.string.app_name) + "\n\n Download it for free at \n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            shareIntent.setType("text/plain");
            startActivity(shareIntent);
        });

        rateLayout.setOnClickListener(view -> {
            try {
                // The dialog opens only while "orientation" is false, which is also the default
                // when the key is absent; after a 4 or 5 rating has stored true, taps on this row
                // do nothing, and any exception is printed and ignored.
                if(!preferences.getBoolean("orientation", false)){
                    showRatingDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void showRatingDialog() {
        // Labels, colours and flags are all set on the builder before builder.create(this) is
        // called. this is the activity acting as the RatingDialogListener.
        AppRatingDialog.Builder builder = new AppRatingDialog.Builder();
        builder.setPositiveButtonText("Submit");
        builder.setNegativeButtonText("Cancel");
        builder.setNoteDescriptions(Arrays.asList("Very Bad", "Not good", "Quite ok", "Very Good", "Excellent !!!"));
        // The dialog starts with 4 stars selected, a value that onPositiveButtonClicked treats as
        // a high rating.
        builder.setDefaultRating(4);
        builder.setTitle("Rate this application");
        builder.setDescription("Please select some stars and give your feedback");
        builder.setTitleTextColor(R.color.statusbarcolor);
        builder.setDescriptionTextColor(R.color.statusbarcolor);
        builder.setCommentInputEnabled(false);
        builder.create(this).show();
    }

    /**
     * Cancel leaves the "orientation" flag unchanged, so the rate row will open the dialog again
     * next time.
     */
    @Override
    public void onNegativeButtonClicked() {

    }

    @Override
    public void onPositiveButtonClicked(int rating, String message) {
        // The rating splits into two paths: 4 and 5 open the store, and 1 to 3 open feedback.
        // Example: a 3 shows the toast, starts FeedbackActivity and leaves the flag unset, so the
        // dialog can be shown again.
        if (rating == 5 || rating == 4) {

            try {
                final String appPackageName = getPackageName(); // package name of the app
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            SharedPreferences.Editor edit = preferences.edit();
            edit.putBoolean("orientation", true);
            // commit writes synchronously, so the flag is already stored when this method returns;
            // it is set once the store opens, whether or not the user then rates there.
            edit.commit();
        } else {
            Toast.makeText(this, "improve our application give feedback", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, FeedbackActivity.class));
        }

    }

    /**
     * Neutral clicks do nothing, like Cancel.
     */
    @Override
    public void onNeutralButtonClicked() {

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onResume() {

        super.onResume();
    }
}
