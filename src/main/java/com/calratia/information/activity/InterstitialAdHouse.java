/*
 * Shows a full-screen house ad picked at random from JSON already held in AdHelper.jsonData.
 * onCreate starts AdFetchTask, which copies that JSON on the UI thread, then filters and picks an
 * ad in the background. When it finishes, it either loads the ad's image with Glide or closes the
 * screen if nothing qualifies. The chosen id and target address live in adId and adUrl, which the
 * task writes and the image tap handler reads later. Events are reported through trackAdClick,
 * tagged "2" when the fetch ends and "1" when the image is tapped.
 */
package com.calratia.information.activity;

import app.api.callback.AdHelper;
import app.api.callback.ImageLoadListener;
import app.api.callback.InterstitialAdRequest;
import app.api.callback.InterstitialErrorListener;
import app.api.callback.InterstitialResponseListener;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.calratia.information.util.GlobalReferenceEngine;

import com.calratia.information.R;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class InterstitialAdHouse extends Activity {

    public ImageView closeButton, adImage, privacyButton;

    /**
     * Target address of the chosen ad. It stays null until doInBackground picks one, and adId
     * stays 0 until then.
     */
    public String adUrl = null;
    public int adId;

    /**
     * Posts one report to the add-click endpoint with the ad id and a position tag, building a new
     * Volley queue for each call. The outcome goes to the response and error listener classes,
     * which receive the activity.
     */
    public static void trackAdClick(InterstitialAdHouse activity, int adId, String position) {
        Volley.newRequestQueue(activity.getApplicationContext()).add(new InterstitialAdRequest(activity, Request.Method.POST, GlobalReferenceEngine.API_BASE_URL + "add-click",
                new InterstitialResponseListener(activity), new InterstitialErrorListener(activity), adId, position));
    }

    /**
     * Only the presence of the package matters, because the returned info is discarded.
     */
    public boolean isPackageInstalled(String packagename) {
        PackageManager pm = getApplicationContext().getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, since window features cannot
        // change once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_interstitial);

        closeButton = findViewById(R.id.close);
        adImage = findViewById(R.id.image);
        privacyButton = findViewById(R.id.privacy);

        try {
            new AdFetchTask().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is reported before the browser opens, so the report goes out even when
                // opening the address fails and the catch keeps the screen open.
                InterstitialAdHouse.trackAdClick(InterstitialAdHouse.this, adId, "1");
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(adUrl));
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://adhouse.example/application/privacy_policy.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

    }

    public class AdFetchTask extends AsyncTask<String, Void, Void> {
        public final InterstitialAdHouse house = InterstitialAdHouse.this;

        /**
         * The dialog is created along with the task, so each task instance owns one dialog, which
         * onPostExecute or onCancelled dismisses.
         */
        public ProgressDialog pDialog = new ProgressDialog(InterstitialAdHouse.this);

        public String jsonData = null;
        public String adImageUrl = null;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The shared JSON is read here on the UI thread, before the background step. If it is
            // null, doInBackground cancels the task.
            jsonData = AdHelper.jsonData;

            pDialog.setMessage(getResources().getString(R.string.loadingads));
            // Because the dialog is not cancelable, the back key and outside taps do not close it.
            // The listener below only ties an explicit dialog cancel to cancelling the task.
            pDialog.setCancelable(false);
            pDialog.show();

            pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    AdFetchTask.this.cancel(true);
                }
            });

        }

        @Override
        public void onCancelled() {
            // A cancelled task skips onPostExecute, so the dialog is closed here.
            pDialog.dismiss();
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            pDialog.dismiss();

            InterstitialAdHouse.trackAdClick(InterstitialAdHouse.this, adId, "2");

            // adImageUrl is non-null only when doInBackground chose an ad, so an empty list, a
            // parse failure or a missing data array all end in finish().
            if (adImageUrl != null) {
                try {
                    // Builds a looping three-frame placeholder at 60 ms per frame, one full cycle
                    // every 180 ms, shown until Glide delivers the ad image. The first frame also
                    // serves as the error image.
                    final AnimationDrawable drawable = new AnimationDrawable();
                    drawable.addFrame(getResources().getDrawable(R.drawable.annione), 60);
                    drawable.addFrame(getResources().getDrawable(R.drawable.annitwo), 60);
                    drawable.addFrame(getResources().getDrawable(R.drawable.annithree), 60);
                    drawable.start();
                    drawable.setOneShot(false);

                    Glide.with(getApplicationContext())
                            .load(adImageUrl)
                            .placeholder(drawable)
                            .fitCenter()
                            .error(R.drawable.annione)
                            .listener(new ImageLoadListener(AdFetchTask.this))
                            .into(adImage);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IndexOutOfBoundsException e) {
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                finish();
            }
        }

        @Override
        public Void doInBackground(String... params) {
            if (jsonData != null) {
                try {
                    JSONObject jsonRootObject = new JSONObject(jsonData);

                    // optJSONArray gives null when data is missing or is not an array. The length
                    // call below then throws, and the catch leaves no ad chosen.
                    JSONArray jsonDataArray = jsonRootObject.optJSONArray("data");

                    ArrayList<Integer> listIds = new ArrayList<>();
                    ArrayList<String> listImages = new ArrayList<>();
                    ArrayList<String> listUrls = new ArrayList<>();

                    // keep only ads with an image whose app is not installed yet
                    for (int i = 0; i < jsonDataArray.length(); i++) {
                        JSONObject jsonObject = jsonDataArray.getJSONObject(i);
                        String package_name = jsonObject.optString("package_name");

                        if (!isPackageInstalled(package_name)) {
                            // This local shadows the task's adImageUrl field, so the field is set
                            // only by the random pick after the loop.
                            String adImageUrl = jsonObject.optString("ad_image");
                            // Rejects empty strings and the literal text null, as well as an
                            // actual null.
                            if (adImageUrl != null && !adImageUrl.isEmpty() && !adImageUrl.equals("null")) {
                                listIds.add(jsonObject.optInt("id"));
                                listImages.add(adImageUrl);
                                listUrls.add(jsonObject.optString("url"));
                            }
                        }
                    }
                    if (listImages.size() > 0) {
                        Random random = new Random();
                        // The three lists are filled in step, so one index keeps id, image and
                        // address aligned. With three qualifying ads, nextInt(3) yields 0, 1 or 2.
                        int index = random.nextInt(listImages.size());
                        adId = listIds.get(index);
                        adImageUrl = listImages.get(index);
                        adUrl = listUrls.get(index);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                cancel(true);
                finish();
            }
            return null;


        }
    }
}
