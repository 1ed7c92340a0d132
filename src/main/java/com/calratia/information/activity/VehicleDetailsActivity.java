/*
 * Shows one vehicle's registration record that an earlier search screen passed in through the
 * Intent, or an error panel when that search reported no network, no data or a failure. onCreate
 * reads the extras, starts the ad loads, binds every view and then takes exactly one branch on
 * data_fetch_status. An empty status goes to startSearchLoader, which reopens the loader screen
 * and finishes this activity when online. setContentVisibility switches between the content layout
 * and the error container, and the details branch fills each value and hides any optional card
 * whose value is empty. A configured interstitial is shown on back press, and the shared
 * appOpenManager flag follows whether it is on screen.
 */
package com.calratia.information.activity;

import app.image.loader.ImageLoader;
import app.info.ui.AdConfig;
import app.api.callback.NativeAdLoadedListener;
import app.api.callback.VehicleBackClickListener;
import app.api.callback.VehicleDetailsAdListener;
import app.api.callback.VehicleDetailsBackClickListener;
import app.api.callback.VehicleDetailsClickListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.calratia.information.R;
import com.calratia.information.Vehicle_Information;
import com.calratia.information.util.VehicleDetails;
import com.calratia.information.util.VehicleDetailsResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class VehicleDetailsActivity extends AppCompatActivity {

    /**
     * Copies of the four Intent string extras read in onCreate; any of them may be null when the
     * extra is absent, and startSearchLoader clears fetchStatus.
     */
    public String registrationNo, action, fetchStatus, fetchStatusMessage;
    public TextView registrationNoValue, ownerNameValue, makerModelValue, regDateValue, fuelTypeValue, vehicleClassValue, vehicleAgeValue, regAuthorityValue, engineNoValue, chassisNoValue;
    public TextView ownershipValue, vehicleColorValue, seatCapacityValue, fitnessUptoValue, fuelNormsValue, financierValue;
    public TextView insuranceUptoValue, insuranceCompanyValue, roadTaxPaidUptoValue, ownerPopularityValue, puccUptoValue, noData1, noData2, noData3, noData4, noData5;
    public CardView vehicleAgeCard, insuranceUptoCard, insuranceCompanyCard, ownershipCard, financierCard, vehicleColorCard, seatCapacityCard, roadTaxCard, ownerPopularityCard, puccCard;
    /**
     * Deserialized from the VEHICLE_DETAILS_DATA extra and possibly null; both the details branch
     * and the share button check it and its details before reading fields.
     */
    public VehicleDetailsResponse vehicleDetailsResponse;
    /**
     * Released in onDestroy when non-null; no method of this class assigns it.
     */
    public UnifiedNativeAd nativeAd;
    public FrameLayout newAdContainer;
    public ImageView shareButton, backButton, errorImageView;
    public TextView actionBarTitle, titleTextView, subtitleTextView;
    public Button actionButton;
    public LinearLayout contentLayout;
    public View errorContainer;
    private Handler handler = new Handler();
    /**
     * Created only by loadInterstitialAd, so it stays null when AdConfig.showInterstitial is
     * false; onBackPressed relies on its catch block for that case.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_details);
        // Each status branch below tests fetchStatus with AdConfig.isNullOrEmpty first, so
        // equalsIgnoreCase is never called on a null status.
        registrationNo = getIntent().getStringExtra("REGISTRATION_NO");
        action = getIntent().getStringExtra("ACTION");
        fetchStatus = getIntent().getStringExtra("data_fetch_status");
        fetchStatusMessage = getIntent().getStringExtra("data_fetch_status_message");
        vehicleDetailsResponse = (VehicleDetailsResponse) getIntent().getSerializableExtra("VEHICLE_DETAILS_DATA");
        // The interstitial is requested here so it can finish loading before onBackPressed, which
        // shows it only if isLoaded reports true.
        if (AdConfig.showInterstitial) {
            loadInterstitialAd();
        }
        // Native ad request for the small_native_ad unit; the loaded ad and the load events go to
        // the two listener objects, each given this activity.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.small_native_ad));
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this));
        builder.withAdListener(new VehicleDetailsAdListener(this)).build().loadAd(new AdRequest.Builder().build());

        shareButton = findViewById(R.id.share);
        actionBarTitle = findViewById(R.id.action_bar_title);
        backButton = findViewById(R.id.img_back);

        // Shows an empty title when no registration number was passed.
        actionBarTitle.setText(AdConfig.isNullOrEmpty(registrationNo) ? "" : registrationNo);
        errorContainer = findViewById(R.id.errorContainer);
        contentLayout = findViewById(R.id.contentLayout);
        errorImageView = findViewById(R.id.errorImageView);
        titleTextView = findViewById(R.id.titleTextView);
        subtitleTextView = findViewById(R.id.subtitleTextView);
        actionButton = findViewById(R.id.actionButton);
        CardView vehicleInfoCard = findViewById(R.id.cvVehicleInfo);
        ImageView vehicleImage = findViewById(R.id.ivVehicleImage);
        TextView vehicleBrandName = findViewById(R.id.txvVehicleBrandName);
        TextView vehicleModelName = findViewById(R.id.txvVehicleModelName);
        insuranceUptoCard = findViewById(R.id.cvInsuranceUpto);
        insuranceCompanyCard = findViewById(R.id.cvInsuranceCompany);
        ownershipCard = findViewById(R.id.cvOwnership);
        financierCard = findViewById(R.id.cvFinancier);
        vehicleColorCard = findViewById(R.id.cvVehicleColor);
        seatCapacityCard = findViewById(R.id.cvSeatCapacity);
        vehicleAgeCard = findViewById(R.id.cvVehicleAge);
        roadTaxCard = findViewById(R.id.cvRoadTaxPaidUpto);
        ownerPopularityCard = findViewById(R.id.cvOwnerPopularity);
        CardView challanButton = findViewById(R.id.btnVehicleDetails);
        CardView cvChallan = findViewById(R.id.cvChallan);
        newAdContainer = findViewById(R.id.new_ad);
        puccCard = findViewById(R.id.cvPuccUpto);

        ownerNameValue = findViewById(R.id.ownerNameValue);
        makerModelValue = findViewById(R.id.makerModelValue);
        regDateValue = findViewById(R.id.regDateValue);
        fuelTypeValue = findViewById(R.id.fuelTypeValue);
        vehicleClassValue = findViewById(R.id.vehicleClassValue);
        regAuthorityValue = findViewById(R.id.regAuthorityValue);
        engineNoValue = findViewById(R.id.engineNoValue);
        chassisNoValue = findViewById(R.id.chassisNoValue);
        insuranceUptoValue = findViewById(R.id.insuranceUptoValue);
        insuranceCompanyValue = findViewById(R.id.insuranceCompanyValue);
        fitnessUptoValue = findViewById(R.id.fitnessUptoValue);
        fuelNormsValue = findViewById(R.id.fuelNormsValue);
        ownershipValue = findViewById(R.id.ownershipValue);
        vehicleColorValue = findViewById(R.id.vehicleColorValue);
        seatCapacityValue = findViewById(R.id.seatCapacityValue);
        registrationNoValue = findViewById(R.id.registrationNoValue);
        vehicleAgeValue = findViewById(R.id.vehicleAgeValue);
        roadTaxPaidUptoValue = findViewById(R.id.roadTaxPaidUptoValue);
        ownerPopularityValue = findViewById(R.id.ownerPopularityValue);
        financierValue = findViewById(R.id.financierValue);
        puccUptoValue = findViewById(R.id.puccUptoValue);

        noData1 = findViewById(R.id.nodata1);
        noData2 = findViewById(R.id.nodata2);
        noData3 = findViewById(R.id.nodata3);
        noData4 = findViewById(R.id.nodata4);
        noData5 = findViewById(R.id.nodata5);
        // A missing status means no search result was handed over, so a new search is started
        // instead of showing anything.
        if (AdConfig.isNullOrEmpty(fetchStatus)) {
            startSearchLoader();
        } else if (fetchStatus.equalsIgnoreCase("no_internet")) {
            String noInternetMessage = getString(R.string.app_internet_msg);
            // (false,false) shows the error container and hides the content; the retry listener
            // receives this activity.
            setContentVisibility(false, false);
            errorImageView.setImageResource(R.drawable.wifi);
            titleTextView.setText(getString(R.string.txt_connection_error_title));
            subtitleTextView.setText(getString(R.string.no_network_message));
            actionButton.setText(getString(R.string.btn_retry));
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setOnClickListener(new VehicleDetailsClickListener(this));
        } else if (fetchStatus.equalsIgnoreCase("no_data_available")) {
            // Like every combination other than (true,true), this shows the error panel rather
            // than the content.
            setContentVisibility(true, false);
            errorImageView.setImageResource(R.drawable.empty_folder);
            titleTextView.setText(getString(R.string.oops));
            subtitleTextView.setText(getString(R.string.no_result_found_info));
            actionButton.setText(getString(R.string.btn_go_back_search_again));
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setOnClickListener(new VehicleDetailsBackClickListener(this));
        } else if (fetchStatus.equalsIgnoreCase("error")) {
            setContentVisibility(true, false);
            String errorMessage = "";
            if (AdConfig.isNullOrEmpty(fetchStatusMessage)) {
                noData1.setVisibility(View.VISIBLE);
                noData2.setVisibility(View.VISIBLE);
                noData3.setVisibility(View.VISIBLE);
                noData4.setVisibility(View.VISIBLE);
                noData5.setVisibility(View.VISIBLE);
                titleTextView.setText(getString(R.string.oops));
                subtitleTextView.setText(getString(R.string.no_info));
                noData1.setText("We can not found vehicle number " + registrationNo + " from the RTO. Because of :");
                noData2.setText("* You entered the number of the vehicle is Wrong. Check if " + registrationNo + " is right, please.");
            } else {
                errorMessage = fetchStatusMessage;
                titleTextView.setText(getString(R.string.oops));
                subtitleTextView.setText(errorMessage);
            }
            noData1.setVisibility(View.VISIBLE);
            noData2.setVisibility(View.VISIBLE);
            noData3.setVisibility(View.VISIBLE);
            noData4.setVisibility(View.VISIBLE);
            noData5.setVisibility(View.VISIBLE);
            titleTextView.setText(getString(R.string.oops));
            // The server's message, where it sent one, stays the subtitle.
            subtitleTextView.setText(AdConfig.isNullOrEmpty(errorMessage) ? getString(R.string.no_info) : errorMessage);
            noData1.setText("We can not found vehicle number " + registrationNo + " from the RTO. Because of :");
            noData2.setText("* You entered the number of the vehicle is Wrong. Check if " + registrationNo + " is right, please.");
            errorImageView.setImageResource(R.drawable.bug);
            actionButton.setText(getString(R.string.btn_try_again));
            actionButton.setVisibility(View.VISIBLE);
            // The try-again button gets VehicleBackClickListener, while the no-data case uses
            // VehicleDetailsBackClickListener and the no-internet case
            // VehicleDetailsClickListener.
            actionButton.setOnClickListener(new VehicleBackClickListener(this));
        } else if (vehicleDetailsResponse != null && vehicleDetailsResponse.getDetails() != null) {
            VehicleDetails vehicleDetails = vehicleDetailsResponse.getDetails();
            if (vehicleDetails == null) {
                String errorMessage = getString(R.string.error_message);
                setContentVisibility(true, false);
            } else {
                ImageView coverImageView = findViewById(R.id.ivVehicleCoverImage);
                // Without vehicle info, the icon chosen by identifyVehicleType is shown directly;
                // with it, that icon serves as placeholder and error image while the image URL
                // loads.
                if (vehicleDetails.getVehicleInfo() == null) {
                    coverImageView.setImageResource(vehicleDetails.identifyVehicleType());
                } else {
                    ImageLoader.with(this)
                            .load(vehicleDetails.getVehicleInfo().getImageUrl())
                            .placeholder(vehicleDetails.identifyVehicleType())
                            .error(vehicleDetails.identifyVehicleType())
                            .into(coverImageView);
                }

                ownerNameValue.setText(vehicleDetails.getOwnerName());
                makerModelValue.setText(vehicleDetails.getMakerModel());
                regDateValue.setText(vehicleDetails.getRegistrationDate());
                registrationNoValue.setText(vehicleDetails.getRegistrationNo());
                fuelTypeValue.setText(vehicleDetails.getFuelType());
                vehicleClassValue.setText(vehicleDetails.getVehicleClass());
                regAuthorityValue.setText(vehicleDetails.getRegistrationAuthority());
                engineNoValue.setText(vehicleDetails.getEngineNo());
                chassisNoValue.setText(vehicleDetails.getChassisNo());

                // Vehicle age as years, months and days since the registration date
                String regDateStr = vehicleDetails.getRegistrationDate();
                String vehicleAge = "";
                if (!AdConfig.isNullOrEmpty(regDateStr)) {
                    // The pattern needs a two-digit day, a US English month abbreviation and a
                    // four-digit year joined by dashes; a parse failure is swallowed, regDate
                    // stays null, vehicleAge stays empty and the age card is hidden.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                    Date regDate = null;
                    if (regDateStr == null || regDateStr.contentEquals("")) {
                        regDate = new Date();
                    } else {
                        try {
                            regDate = dateFormat.parse(regDateStr);
                        } catch (Exception ignored) {
                        }
                    }
                    if (regDate != null) {
                        Calendar regCal = Calendar.getInstance();
                        regCal.setTime(regDate);

                        Calendar currentCal = Calendar.getInstance();
                        // Years and months start as raw field differences, and the +1 terms
                        // cancel, so diffMonths is just current month minus registration month;
                        // the branches below borrow a year or a month when today falls earlier in
                        // the year or month.
                        int diffYears = currentCal.get(Calendar.YEAR) - regCal.get(Calendar.YEAR);
                        int diffMonths = currentCal.get(Calendar.MONTH) + 1 - (regCal.get(Calendar.MONTH) + 1);
                        int diffDays;

                        // Example: registered 20-Oct, today 10-Feb a year later: years go from 1
                        // to 0, months are 12 - 10 + 2 = 4, then 3 because day 10 is before day
                        // 20.
                        if (diffMonths < 0) {
                            diffYears--;
                            diffMonths = 12 - (regCal.get(Calendar.MONTH) + 1) + (currentCal.get(Calendar.MONTH) + 1);
                            if (currentCal.get(Calendar.DAY_OF_MONTH) < regCal.get(Calendar.DAY_OF_MONTH)) {
                                diffMonths--;
                            }
                        } else if (diffMonths == 0 && currentCal.get(Calendar.DAY_OF_MONTH) < regCal.get(Calendar.DAY_OF_MONTH)) {
                            diffYears--;
                            diffMonths = 11;
                        } else if (currentCal.get(Calendar.DAY_OF_MONTH) < regCal.get(Calendar.DAY_OF_MONTH)) {
                            // The month in progress is not yet whole: 15-Mar to 10-May is 1 month.
                            diffMonths--;
                        }

                        // Days come only from the day-of-month fields; when today's day is the
                        // earlier one, the days left in the previous month are added.
                        if (currentCal.get(Calendar.DAY_OF_MONTH) > regCal.get(Calendar.DAY_OF_MONTH)) {
                            diffDays = currentCal.get(Calendar.DAY_OF_MONTH) - regCal.get(Calendar.DAY_OF_MONTH);
                        } else if (currentCal.get(Calendar.DAY_OF_MONTH) < regCal.get(Calendar.DAY_OF_MONTH)) {
                            // Continuing the October example: the month before February is January
                            // with 31 days, so days = 10 + (31 - 20) = 21, giving 0 Year 3 Months
                            // 21 Days; currentCal is moved back only to read that month's length.
                            int dayOfMonth = currentCal.get(Calendar.DAY_OF_MONTH);
                            currentCal.add(Calendar.MONTH, -1);
                            diffDays = dayOfMonth + (currentCal.getActualMaximum(Calendar.DAY_OF_MONTH) - regCal.get(Calendar.DAY_OF_MONTH));
                        } else {
                            if (diffMonths == 12) {
                                diffYears++;
                                diffMonths = 0;
                            }
                            diffDays = 0;
                        }

                        // The singular labels cover both 0 and 1, so a vehicle registered five
                        // days ago reads 0 Year 0 Month 5 Days.
                        vehicleAge += diffYears;
                        vehicleAge += (diffYears <= 1) ? " Year " : " Years ";
                        vehicleAge += diffMonths;
                        vehicleAge += (diffMonths <= 1) ? " Month " : " Months ";
                        vehicleAge += diffDays;
                        vehicleAge += (diffDays <= 1) ? " Day" : " Days";
                    }
                }

                // An empty string here means the registration date was missing or could not be
                // parsed.
                if (AdConfig.isNullOrEmpty(vehicleAge)) {
                    vehicleAgeCard.setVisibility(View.GONE);
                } else {
                    vehicleAgeCard.setVisibility(View.VISIBLE);
                    vehicleAgeValue.setText(vehicleAge);
                }

                // Each optional field below hides its card when the value is null or empty, so a
                // sparse record shows only the cards it can fill.
                if (AdConfig.isNullOrEmpty(vehicleDetails.getInsuranceUpto())) {
                    insuranceUptoCard.setVisibility(View.GONE);
                } else {
                    insuranceUptoCard.setVisibility(View.VISIBLE);
                    insuranceUptoValue.setText(vehicleDetails.getInsuranceUpto());
                }

                if (AdConfig.isNullOrEmpty(vehicleDetails.getInsuranceCompany())) {
                    insuranceCompanyCard.setVisibility(View.GONE);
                } else {
                    insuranceCompanyCard.setVisibility(View.VISIBLE);
                    insuranceCompanyValue.setText(vehicleDetails.getInsuranceCompany());
                }

                // Fitness and fuel norms have no card to hide and are set even when empty.
                fitnessUptoValue.setText(vehicleDetails.getFitnessUpto());
                fuelNormsValue.setText(vehicleDetails.getFuelNorms());

                if (AdConfig.isNullOrEmpty(vehicleDetails.getOwnership())) {
                    ownershipCard.setVisibility(View.GONE);
                } else {
                    ownershipCard.setVisibility(View.VISIBLE);
                    // The ownership description is preferred; the raw ownership value is used when
                    // no description is given.
                    ownershipValue.setText(AdConfig.isNullOrEmpty(vehicleDetails.getOwnershipDesc()) ? vehicleDetails.getOwnership() : vehicleDetails.getOwnershipDesc());
                }

                if (AdConfig.isNullOrEmpty(vehicleDetails.getFinancierName())) {
                    financierCard.setVisibility(View.GONE);
                } else {
                    financierCard.setVisibility(View.VISIBLE);
                    financierValue.setText(vehicleDetails.getFinancierName());
                }

                if (AdConfig.isNullOrEmpty(vehicleDetails.getVehicleColor())) {
                    vehicleColorCard.setVisibility(View.GONE);
                } else {
                    vehicleColorCard.setVisibility(View.VISIBLE);
                    vehicleColorValue.setText(vehicleDetails.getVehicleColor());
                }

                if (AdConfig.isNullOrEmpty(vehicleDetails.getSeatCapacity())) {
                    seatCapacityCard.setVisibility(View.GONE);
                } else {
                    seatCapacityCard.setVisibility(View.VISIBLE);
                    seatCapacityValue.setText(vehicleDetails.getSeatCapacity());
                }

                if (AdConfig.isNullOrEmpty(vehicleDetails.getRoadTaxPaidUpto())) {
                    roadTaxCard.setVisibility(View.GONE);
                } else {
                    roadTaxCard.setVisibility(View.VISIBLE);
                    roadTaxPaidUptoValue.setText(vehicleDetails.getRoadTaxPaidUpto());
                }

                if (AdConfig.isNullOrEmpty(vehicleDetails.getPucUpto())) {
                    puccCard.setVisibility(View.GONE);
                } else {
                    puccCard.setVisibility(View.VISIBLE);
                    puccUptoValue.setText(vehicleDetails.getPucUpto());
                }

                // A search count of 0 or 1 hides the popularity card; above that, the count fills
                // the format_views string.
                if (vehicleDetails.getSearchCount() <= 1) {
                    ownerPopularityCard.setVisibility(View.GONE);
                } else {
                    ownerPopularityCard.setVisibility(View.VISIBLE);
                    ownerPopularityValue.setText(getString(R.string.format_views, vehicleDetails.getSearchCount()));
                }

                // (true,true) is the only argument pair that reveals the content layout.
                setContentVisibility(true, true);
            }
            setContentVisibility(true, true);
        } else {
            // Covers an unrecognised status with no details and a null response: the error
            // container is shown with the texts it already holds from the layout.
            setContentVisibility(true, false);
        }

        // Sharing reads vehicleDetailsResponse at click time and shows a toast instead when there
        // are no details.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vehicleDetailsResponse == null || vehicleDetailsResponse.getDetails() == null) {
                    Toast.makeText(VehicleDetailsActivity.this, "Sorry No data found", Toast.LENGTH_SHORT).show();
                } else {
                    VehicleDetails details = vehicleDetailsResponse.getDetails();
                    // The nine values fill share_vehicle_detail in this order, so the placeholders
                    // in that string resource must follow the same order.
                    String shareText = String.format(getString(R.string.share_vehicle_detail),
                            details.getRegistrationNo(), details.getOwnerName(),
                            details.getRegistrationAuthority(), details.getRegistrationDate(),
                            details.getMakerModel(), details.getVehicleClass(),
                            details.getFuelType(), details.getChassisNo(),
                            details.getEngineNo());
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    // The chooser lists every app that accepts plain text.
                    startActivity(Intent.createChooser(sendIntent, "Share with"));
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routed through onBackPressed so the toolbar back arrow also shows the
                // interstitial.
                onBackPressed();
            }
        });
    }

    // Entry point for the retry listeners to start a new search
    public static void restartSearch(VehicleDetailsActivity activity) {
        activity.startSearchLoader();
    }

    /**
     * Binds one loaded native ad into a UnifiedNativeAdView whose layout must hold ad_media,
     * ad_headline, ad_body, ad_call_to_action and ad_app_icon views of the types cast below, or
     * the casts throw.
     */
    public final void populateNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

        // A missing body or call to action becomes INVISIBLE and keeps its space, while a missing
        // icon becomes GONE and frees its space.
        if (unifiedNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }

        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Called after all asset views are registered and filled, so the ad is bound to the
        // finished view.
        adView.setNativeAd(unifiedNativeAd);
    }

    // The content is shown only when both flags are set; otherwise the error container is shown
    @SuppressLint("WrongConstant")
    public final void setContentVisibility(boolean showError, boolean showContent) {
        // (true,true) gives visible content with the error container GONE; (true,false),
        // (false,true) and (false,false) all show the error container and hide the content.
        int errorVisibility = (showError && showContent) ? View.GONE : View.VISIBLE;
        errorContainer.setVisibility(errorVisibility);
        int contentVisibility = (showError && showContent) ? View.VISIBLE : View.GONE;
        contentLayout.setVisibility(contentVisibility);
    }

    @Override
    public void onBackPressed() {
        try {
            // When interstitialAd is null this call throws NullPointerException, which the catch
            // absorbs, so finish still runs in every case.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                // Sets the shared flag on Vehicle_Information.appOpenManager; the listener in
                // loadInterstitialAd clears it again.
                Vehicle_Information.appOpenManager.isAdShowing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not an interstitial was shown.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the native ad only if one was stored in nativeAd.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));

        // The request starts before the listener is attached; the load callbacks are empty, so
        // only the open, click, leave and close events change state.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Clicking, leaving the app or closing the ad clears the shared isAdShowing flag,
                // and opening the ad sets it.
                Vehicle_Information.appOpenManager.isAdShowing = false;
            }

            @Override
            public void onAdClosed() {
                Vehicle_Information.appOpenManager.isAdShowing = false;
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdLeftApplication() {
                Vehicle_Information.appOpenManager.isAdShowing = false;
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
                Vehicle_Information.appOpenManager.isAdShowing = true;
            }
        });
    }

    public final void startSearchLoader() {
        // Cleared so the status no longer describes an earlier result.
        fetchStatus = "";
        // When offline, the error container is shown but its texts are not changed here, and the
        // activity stays open.
        if (!AdConfig.isNetworkConnected(this)) {
            String errorMsg = getString(R.string.app_internet_msg);
            setContentVisibility(false, false);
        } else {
            // When online, the loader activity starts with the same registration number and
            // action, and this screen finishes so it leaves the back stack.
            Intent intent = new Intent(this, SearchVehicleDetailsLoaderActivity.class);
            intent.putExtra("REGISTRATION_NO", registrationNo);
            intent.putExtra("ACTION", action);
            startActivity(intent);
            finish();
        }
    }
}
