/*
 * Shows one vehicle's registration details, with the source picked by the string extra "aaa":
 * "fail" shows a not-found panel, "res" copies separate string extras into the views, "main" takes
 * a parcelled VehicleTable list, fills the views and saves the record in the local history table,
 * and "trend" splits a plate number and starts a SearchTask that fills the views later. A loading
 * dialog that cannot be cancelled is shown at start, and each path closes it through
 * dismissDialog. The user is asked once to rate the app, can share the details as plain text, and
 * on leaving may see an interstitial ad first.
 */
package com.calratia.information.activity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import app.vehicle.info.LabelNames;
import app.api.callback.AdHelper;
import app.api.callback.EmptyErrorListener;
import app.api.callback.InterstitialResponseForwarder;
import app.database.VehicleDbHelper;
import app.vehicle.info.model.InfoRow;
import app.vehicle.info.model.VehicleRecord;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;


import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.InterstitialAd;
import com.calratia.information.R;
import com.stepstone.apprating.AppRatingDialog;
import com.stepstone.apprating.listener.RatingDialogListener;
import com.calratia.information.Vehicle_Information;
import com.calratia.information.models.VehicleTable;
import com.calratia.information.util.GlobalReferenceEngine;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class OwnerInfoActivity extends AppCompatActivity implements RatingDialogListener {
    /**
     * Static fields, so SearchTask's writes through an instance land on one value shared by every
     * instance of this activity.
     */
    public static String makeModel, registeringAuthority;
    /**
     * The record shown in "main" and "trend" modes, set by loadVehicleData or by
     * SearchTask.onPostExecute; outside "res" mode the share button reads from it.
     */
    public VehicleTable vehicle;
    public LinearLayout noDataLayout;
    public ImageView searchAgainIcon;
    public Button searchAgainButton, contactButton;
    public RelativeLayout mainLayout;
    public TextView noDataTitle, noDataMessage, chassisNumberView, engineNumberView,
            makeModelView, insuranceView, fitUpToView, ownerNameView, registrationDateView, registeringAuthorityView,
            vehicleClassView, vehicleAgeView;
    /**
     * Label/value pairs built by loadVehicleData; onCreate creates the list empty before any mode
     * runs.
     */
    public ArrayList<InfoRow> infoRows;
    /**
     * searchResults is filled by SearchTask on its background thread and read in onPostExecute;
     * vehicleList holds the "reg" extra.
     */
    public ArrayList<VehicleTable> vehicleList, searchResults = new ArrayList<>();
    public ImageView shareIcon;
    /**
     * Scratch value for SearchTask whose type changes as the search goes: an Element, then a
     * button id String, then a page fragment String, a Document and finally the first table
     * Element.
     */
    public Object pageData;
    /**
     * plateLetters and plateDigits are set by searchTrend and reused for the retry; viewState
     * holds, in turn, the form token, the response body and the registering authority text during
     * SearchTask.
     */
    public String plateDigits, plateLetters, viewState = "";
    /** Set once SearchTask has run the search a second time, so a failing search stops there. */
    public boolean searchRetried;
    public AdHelper adHelper;
    public InterstitialAd interstitialAd;
    /**
     * The loading dialog built in onCreate; it is closed only through dismissDialog.
     */
    public Dialog dialog;

    /**
     * Turns a registration date such as "10-Jan-2020" into the time from then to the device's
     * current date, in years, months and days, leaving out zero parts and using the singular for a
     * count of one. The date is parsed as "dd-MMM-yyyy", reformatted and reparsed as "dd/MM/yyyy",
     * and its fields are read back to build a Joda LocalDate. A string that does not parse is
     * returned unchanged; any later exception gives an empty string.
     */
    public String formatVehicleAge(String registrationDate) {
        SimpleDateFormat sdf, sdf2;
        Date dateFromString = null;
        try {
            sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            String string = sdf.format(new SimpleDateFormat("dd-MMM-yyyy", Locale.US).parse(registrationDate));
            sdf2 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            dateFromString = sdf2.parse(string);
        } catch (ParseException e) {
            e.printStackTrace();
            return registrationDate;
        }
        try {
            // Year, month and day are read from the Date as text with Android's DateFormat and
            // turned into ints, so the LocalDate takes the calendar fields in the device's time
            // zone.
            LocalDate date = new LocalDate(Integer.valueOf(String.valueOf(DateFormat.format("yyyy", dateFromString))),
                    Integer.valueOf(String.valueOf(DateFormat.format("MM", dateFromString))),
                    Integer.valueOf(String.valueOf(DateFormat.format("dd", dateFromString))));
            LocalDate now = new LocalDate();

            // The yearMonthDay type splits off no weeks field, so all leftover days stay in
            // getDays(). Example: 10 Jan 2020 to 25 Mar 2023 gives 3 years, 2 months and 15 days.
            Period period = new Period(date, now, PeriodType.yearMonthDay());
            int months = period.getMonths();
            int year = period.getYears();
            int days = period.getDays();
            // A registration dated today gives an all-zero period.
            if (days == 0 && year == 0 && months == 0) {
                return "Just born!";
            } else {
                String strYear = "";
                // Unit words are singular for exactly 1 and plural from 2, and stay empty for 0;
                // the same rule holds for months and days below.
                if (year != 0 && year >= 2) {
                    strYear = "years";
                } else if (year != 0 && year == 1) {
                    strYear = "year";
                }
                String strMonth = "";
                if (months != 0 && months >= 2) {
                    strMonth = "months";
                } else if (months != 0 && months == 1) {
                    strMonth = "month";
                }

                String strDay = "";
                if (days != 0 && days >= 2) {
                    strDay = "days";
                } else if (days != 0 && days == 1) {
                    strDay = "day";
                }

                String Day = "";
                if (days != 0) {
                    Day = days + " " + strDay;
                }

                String Months = "";
                // When days follow, the month part ends in " and " so the two join, e.g. 2 months
                // and 15 days gives "2 months and 15 days".
                if (months != 0 && days != 0) {
                    Months = months + " " + strMonth + " and ";
                } else if (months != 0) {
                    Months = months + " " + strMonth;
                }

                String Year = "";

                // Each year case puts ", " before a month part, " and " before a lone day part, or
                // nothing after the years. Tracing 3 years, 2 months, 15 days: the year >= 2 with
                // months branch gives "3 years, 2 months and 15 days"; 1 year, 0 months, 4 days
                // gives "1 year and 4 days".
                if (year != 0 && year <= 1 && months != 0) {
                    Year = year + " " + strYear + ", " + Months + Day;
                } else if (year != 0 && year <= 1 && months == 0 && days != 0) {
                    Year = year + " " + strYear + " and " + Day;
                } else if (year != 0 && year <= 1 && months == 0 && days == 0) {
                    Year = year + " " + strYear;
                } else if (year >= 2 && months != 0) {
                    Year = year + " " + strYear + ", " + Months + Day;
                } else if (year >= 2 && months == 0 && days != 0) {
                    Year = year + " " + strYear + " and " + Day;
                } else if (year >= 2 && months == 0 && days == 0) {
                    Year = year + " " + strYear;
                } else {
                    // No whole year: only months and days remain, such as "2 months" or "15 days".
                    Year = Months + Day;
                }

                return Year;
            }
        } catch (Exception e) {
            // A failure after parsing, such as a date field that will not convert to a number,
            // gives an empty age.
            return "";
        }
    }

    /**
     * Splits a typed plate into the two form fields the web search needs and starts SearchTask;
     * each failure path shows a toast and closes the loading dialog without searching.
     */
    public void searchTrend(String plateNumber) {
        try {
            // Splits wherever a non-digit is followed by a digit, so "MH12AB1234" gives {"MH",
            // "12AB", "1234"}. The first two parts form the letters sent to the form. A plate
            // without two such boundaries, or with a non-number last part, ends in a catch below.
            String[] plateparts = plateNumber.split("(?<=\\D)(?=\\d)(?=\\d)");
            plateLetters = plateparts[0] + plateparts[1];
            // Spaces are removed and the number is zero-padded to four digits, so "123" becomes
            // "0123". A number above 9999 stays longer than four digits and is not searched.
            plateDigits = String.format(Locale.US, "%04d", Integer.valueOf(plateparts[2].replace(" ", "").trim()));
            // Only a number of at most four digits is sent; otherwise the dialog is closed with no
            // message and the activity stays open.
            if (plateDigits.length() <= 4) {
                searchVehicle(plateLetters, plateDigits);
            } else {
                dismissDialog();
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            Toast.makeText(this, "please enter valid numberplate", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            dismissDialog();
            return;
        } catch (NumberFormatException e) {
            Toast.makeText(this, "please enter valid numberplate", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            dismissDialog();
            return;
        } catch (NullPointerException e) {
            // Reached when plateNumber is null, as when the "number" extra is absent.
            Toast.makeText(this, "please enter valid numberplate", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            dismissDialog();
            return;
        }

    }

    /**
     * Builds a five-star dialog preset to 4 stars with no comment box; this activity is passed to
     * create() and implements RatingDialogListener, so the chosen rating comes back to
     * onPositiveButtonClicked.
     */
    public void showRatingDialog() {
        AppRatingDialog.Builder ratingDialog = new AppRatingDialog.Builder();
        ratingDialog.setPositiveButtonText("Submit");
        ratingDialog.setNegativeButtonText("Cancel");
        ratingDialog.setNoteDescriptions(Arrays.asList("Very Bad", "Not good", "Quite ok", "Very Good", "Excellent !!!"));
        ratingDialog.setDefaultRating(4);
        ratingDialog.setTitle("Rate this application");
        ratingDialog.setDescription("Please select some stars and give your feedback");
        ratingDialog.setTitleTextColor(R.color.statusbarcolor);
        ratingDialog.setDescriptionTextColor(R.color.statusbarcolor);
        ratingDialog.setCommentInputEnabled(false);
        ratingDialog.create(this).show();
    }

    /**
     * Shows the first record of the "reg" parcelable list and saves it to the local history table,
     * replacing older rows with the same registration number. A missing extras bundle or list
     * throws NullPointerException, which onCreate catches.
     */
    public void loadVehicleData() {
        vehicleList = getIntent().getExtras().getParcelableArrayList("reg");
        vehicle = vehicleList.get(0);
        // The order here must match LabelNames.labels: row i pairs labels[i] with values[i], so
        // labels needs at least these 12 entries.
        String[] values = {
                vehicle.getRegistrationNumber(),
                vehicle.getChassisNumber(),
                vehicle.getEngineNumber(),
                vehicle.getFitnessUpto(),
                vehicle.getFuelType(),
                vehicle.getInsuranceUpto(),
                vehicle.getMakerModel(),
                vehicle.getOwnerName(),
                vehicle.getRegistrationDate(),
                vehicle.getRegisteringAuthority(),
                vehicle.getVehicleClass(),
                vehicle.getExtraDetail()
        };

        setTitle(vehicle.getRegistrationNumber());
        chassisNumberView.setText(vehicle.getChassisNumber());
        engineNumberView.setText(vehicle.getEngineNumber());
        registeringAuthorityView.setText(vehicle.getRegisteringAuthority());
        vehicleAgeView.setText(formatVehicleAge(vehicle.getRegistrationDate()));
        ownerNameView.setText(vehicle.getOwnerName());
        registrationDateView.setText(vehicle.getRegistrationDate());
        makeModelView.setText(vehicle.getMakerModel());
        insuranceView.setText(vehicle.getInsuranceUpto());
        vehicleClassView.setText(vehicle.getVehicleClass());
        fitUpToView.setText(vehicle.getFitnessUpto());

        for (int i = 0; i < values.length; ++i) {
            InfoRow row = new InfoRow();
            row.label = LabelNames.labels[i];
            row.value = values[i];
            infoRows.add(row);
        }

        VehicleRecord insertObj = new VehicleRecord();


        insertObj.regnNumber = vehicle.getRegistrationNumber();

        insertObj.ownerName = vehicle.getOwnerName();
        insertObj.makerModel = vehicle.getMakerModel();
        insertObj.fuelType = vehicle.getFuelType();
        insertObj.rto = vehicle.getRegisteringAuthority();
        insertObj.insurance = vehicle.getInsuranceUpto();
        insertObj.engineNumber = vehicle.getEngineNumber();
        insertObj.chassisNumber = vehicle.getChassisNumber();
        insertObj.registrationDate = vehicle.getRegistrationDate();
        insertObj.vehicleClass = vehicle.getVehicleClass();
        insertObj.fitUpTo = vehicle.getFitnessUpto();

        VehicleDbHelper dbHelper = new VehicleDbHelper(getApplicationContext());
        dbHelper.db = dbHelper.getWritableDatabase();

        ArrayList<VehicleRecord> storedRecords = new ArrayList<>();

        dbHelper.db = dbHelper.getReadableDatabase();
        String query = " select * from " + dbHelper.tableName;
        Cursor cursor = dbHelper.db.rawQuery(query, null);

        // Rows are walked from last to first, so storedRecords lists the newest rows first; an
        // empty table skips the loop.
        if (cursor.moveToLast()) {
            do {

                VehicleRecord record = new VehicleRecord();
                // Column positions 0 to 13 follow the table's column order, so a change in the
                // table layout must be matched here.
                String id = "" + cursor.getInt(0);
                record.regnNumber = "" + cursor.getString(1);
                record.ownerName = cursor.getString(2);
                record.makerModel = cursor.getString(3);
                record.fuelType = cursor.getString(4);
                record.rto = cursor.getString(5);
                record.engineNumber = cursor.getString(6);
                record.chassisNumber = cursor.getString(7);
                record.registrationDate = cursor.getString(8);
                record.state = cursor.getString(9);
                record.vehicleAge = cursor.getString(10);
                record.vehicleClass = cursor.getString(11);
                record.fitUpTo = cursor.getString(12);
                record.insurance = cursor.getString(13);

                storedRecords.add(record);
            } while (cursor.moveToPrevious());
        }
        cursor.close();

        // Drops any stored rows for the same registration number before inserting the new one
        for (int i = 0; i < storedRecords.size(); i++) {
            // The match ignores case and surrounding spaces, so "mh12ab1234 " matches
            // "MH12AB1234".
            if (insertObj.regnNumber.toLowerCase().trim().equals(storedRecords.get(i).regnNumber.toLowerCase().trim())) {
                String deleteQuery = "DELETE FROM " + dbHelper.tableName + " WHERE " + dbHelper.regnNumber + " = ?";
                dbHelper.db.execSQL(deleteQuery, new Object[]{insertObj.regnNumber});
            }
        }

        ContentValues values2 = new ContentValues();
        values2.put(dbHelper.regnNumber, insertObj.regnNumber);
        values2.put(dbHelper.ownerName, insertObj.ownerName);
        values2.put(dbHelper.makerModel, insertObj.makerModel);
        values2.put(dbHelper.fuelType, insertObj.fuelType);
        values2.put(dbHelper.idColumn, insertObj.rto);
        values2.put(dbHelper.engineNumber, insertObj.engineNumber);
        values2.put(dbHelper.chassisNumber, insertObj.chassisNumber);
        values2.put(dbHelper.registrationDate, insertObj.registrationDate);
        values2.put(dbHelper.state, insertObj.state);
        values2.put(dbHelper.vehicleAge, insertObj.vehicleAge);
        values2.put(dbHelper.vehicleClass, insertObj.vehicleClass);
        values2.put(dbHelper.fitUpTo, insertObj.fitUpTo);
        values2.put(dbHelper.insurance, insertObj.insurance);
        // The insert comes after the deletes, so this record ends up as the latest row and the
        // next reverse walk lists it first.
        dbHelper.db.insert(dbHelper.tableName, null, values2);
        dbHelper.close();

    }

    /**
     * Lets SearchTask close the loading dialog through a static call on the activity it holds.
     */
    public static void hideDialog(OwnerInfoActivity owner) {
        owner.dismissDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitty_result);

        adHelper = new AdHelper(getApplicationContext());
        // Requests the in-house ads list
        Volley.newRequestQueue(adHelper.context).add(new StringRequest(Request.Method.GET, GlobalReferenceEngine.API_BASE_URL + "in-house-ads",
                new InterstitialResponseForwarder(adHelper), EmptyErrorListener.INSTANCE));

        // Loading dialog: full width, centred, with a transparent background and not cancelable,
        // so the back key and outside taps do not close it; it stays until dismissDialog runs.
        dialog = new Dialog(this, android.R.style.Theme_Material_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sarching_view);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copying the current window attributes first keeps the dialog's other settings while
        // width, height and gravity are replaced.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(false);
        LottieAnimationView animationView = dialog.findViewById(R.id.animationView);
        animationView.setAnimation("abc.json");
        animationView.playAnimation();
        dialog.show();
        mainLayout = findViewById(R.id.mainlayout);
        noDataLayout = findViewById(R.id.nodata);
        noDataTitle = findViewById(R.id.nodata1);
        noDataMessage = findViewById(R.id.nodata2);
        searchAgainButton = findViewById(R.id.againsearch);
        contactButton = findViewById(R.id.contactus);
        // Created before any mode runs because loadVehicleData appends to it.
        infoRows = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        ownerNameView = findViewById(R.id.ownernameValue);
        vehicleClassView = findViewById(R.id.vehicleclassValue);
        engineNumberView = (TextView) findViewById(R.id.enginenoValue);
        TextView stateView = (TextView) findViewById(R.id.vstateValue);
        insuranceView = (TextView) findViewById(R.id.vinsValue);
        makeModelView = (TextView) findViewById(R.id.makemodelValue);
        fitUpToView = (TextView) findViewById(R.id.fituptoValue);
        chassisNumberView = (TextView) findViewById(R.id.chasisnoValue);
        registeringAuthorityView = (TextView) findViewById(R.id.registrationauthorityValue);
        vehicleAgeView = (TextView) findViewById(R.id.vageValue);
        registrationDateView = (TextView) findViewById(R.id.registrationdateValue);
        shareIcon = findViewById(R.id.share);
        searchAgainIcon = (ImageView) findViewById(R.id.searchagain);


        TextView regnView = (TextView) findViewById(R.id.regisname);

        // The layout's back arrow behaves like the system back key, including the ad check in
        // onBackPressed.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OwnerInfoActivity.this.onBackPressed();
            }
        });
        shareIcon.bringToFront();
        searchAgainIcon.bringToFront();

        // The "aaa" mode extra decides which block below runs; all blocks compare the same string,
        // so at most one matches.
        String aaa = null;
        try {
            aaa = getIntent().getStringExtra("aaa");
        } catch (NullPointerException e) {
            Toast.makeText(this, "Load Data Error", Toast.LENGTH_SHORT).show();
            dismissDialog();
            finish();
        }
        // fail: the search found nothing, so the details layout is hidden and the not-found panel
        // names the plate from the "platenumber" extra.
        if (aaa.equals("fail")) {
            dismissDialog();
            mainLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            String regNumber = getIntent().getStringExtra("platenumber");
            noDataTitle.setText("We can not found vehicle number " + regNumber + " from the RTO. Because of :");
            noDataMessage.setText("* You entered the number of the vehicle is Wrong. Check if " + regNumber + " is right, please.");
            // Contact opens the feedback screen and closes this one; search again acts like back.
            contactButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OwnerInfoActivity owner = OwnerInfoActivity.this;
                    owner.startActivity(new Intent(owner, FeedbackActivity.class));
                    OwnerInfoActivity.this.finish();
                }
            });
            searchAgainButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OwnerInfoActivity.this.onBackPressed();
                }
            });
        }
        // res: each field arrives as its own string extra; spaces are stripped from the plate and
        // the authority, and the "Registering Authority:" label is removed. A missing "regi" or
        // "rto" extra throws on replace and ends in the catch below.
        if (aaa.equals("res")) {
            try {
                Intent intent = getIntent();
                String owner = intent.getStringExtra("name");
                String regnN = intent.getStringExtra("regi").replace(" ", "");
                String model = intent.getStringExtra("model");
                String fitupto = intent.getStringExtra("fitupto");
                String rto = intent.getStringExtra("rto").replace("Registering Authority:", "").replace(" ", "");
                String engnumber = intent.getStringExtra("enginenumber");
                String chesisnumber = intent.getStringExtra("cnumber");
                String vclass = intent.getStringExtra("vh_class");
                String rdate = intent.getStringExtra("rdate");
                String insurance = intent.getStringExtra("insurance");
                regnView.setText(regnN);

                chassisNumberView.setText(chesisnumber);
                engineNumberView.setText(engnumber);
                registeringAuthorityView.setText(rto);
                vehicleAgeView.setText(formatVehicleAge(rdate));
                ownerNameView.setText(owner);
                registrationDateView.setText(rdate);

                makeModelView.setText(model);
                insuranceView.setText(insurance);
                vehicleClassView.setText(vclass);
                fitUpToView.setText(fitupto);
                dismissDialog();

            } catch (NullPointerException e) {
                e.printStackTrace();
                Toast.makeText(this, "Load Data Error", Toast.LENGTH_SHORT).show();
                dismissDialog();
                finish();
            }
        }
        // main: the record comes as a parcelled list and is also saved to the history table.
        if (aaa.equals("main")) {
            try {
                loadVehicleData();
            } catch (NullPointerException e) {
                Toast.makeText(this, "Load Data Error", Toast.LENGTH_SHORT).show();
                dismissDialog();
                finish();
            }
            // Called whether or not loading failed; dismissDialog does nothing when the dialog is
            // already closed.
            dismissDialog();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            // The rating dialog is shown only while "firstTime" is false; setting it true right
            // after, and writing it with commit, keeps it from showing on later visits.
            if (!preferences.getBoolean("firstTime", false)) {
                showRatingDialog();
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("firstTime", true);
                editor.commit();
            }
        }
        // trend: only a plate number arrives, so searchTrend fetches the details from the web and
        // SearchTask shows them when it finishes.
        if (aaa.equals("trend")) {
            try {
                String text = getIntent().getStringExtra("number");
                searchTrend(text);
            } catch (NullPointerException e) {
                Toast.makeText(this, "Load Data Error", Toast.LENGTH_SHORT).show();
                dismissDialog();
                finish();
                e.printStackTrace();
            }
        }

        searchAgainIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OwnerInfoActivity.this.onBackPressed();
            }
        });
        // In "res" mode no VehicleTable exists, so the share text is read from the views;
        // otherwise it comes from the vehicle record, with the age recomputed from its date.
        shareIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (getIntent().getStringExtra("aaa").equals("res")) {
                    OwnerInfoActivity owner = OwnerInfoActivity.this;
                    StringBuilder sb = new StringBuilder();
                    sb.append("Vehicle Registration Details: \n\n Vehicle Number : ");
                    sb.append(regnView.getText());
                    sb.append("\n Owner Name : ");
                    sb.append(ownerNameView.getText());
                    sb.append("\n Vehicle Name : ");
                    sb.append(makeModelView.getText());
                    sb.append("\n Vehicle Age : ");
                    sb.append(vehicleAgeView.getText());
                    sb.append("\n Registration Date : ");
                    sb.append(registrationDateView.getText());
                    sb.append("\n Registering Authority : ");
                    sb.append(registeringAuthorityView.getText());
                    sb.append("\n Vehicle Class : ");
                    sb.append(vehicleClassView.getText());
                    sb.append("\n Vehicle Insured Upto : ");
                    sb.append(insuranceView.getText());
                    sb.append("\n Chasi Number : ");
                    sb.append(chassisNumberView.getText());
                    sb.append("\n Engine Number : ");
                    sb.append(engineNumberView.getText());
                    sb.append("\n FitnessUpto : ");
                    sb.append(fitUpToView.getText());
                    owner.shareText(sb.toString()+ "\n MoreDetails : https://play.google.com/store/apps/details?id=" + getPackageName());
                } else {
                    OwnerInfoActivity owner2 = OwnerInfoActivity.this;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Vehicle Registration Details: \n\n Vehicle Number : ");
                    sb2.append(owner2.vehicle.getRegistrationNumber());
                    sb2.append("\n Owner Name : ");
                    sb2.append(owner2.vehicle.getOwnerName());
                    sb2.append("\n Vehicle Name : ");
                    sb2.append(owner2.vehicle.getMakerModel());
                    sb2.append("\n Vehicle Age : ");
                    sb2.append(owner2.formatVehicleAge(owner2.vehicle.getRegistrationDate()));
                    sb2.append("\n Registration Date : ");
                    sb2.append(owner2.vehicle.getRegistrationDate());
                    sb2.append("\n Registering Authority : ");
                    sb2.append(owner2.vehicle.getRegisteringAuthority());
                    sb2.append("\n Vehicle Class : ");
                    sb2.append(owner2.vehicle.getVehicleClass());
                    sb2.append("\n Vehicle Insured Upto : ");
                    sb2.append(owner2.vehicle.getInsuranceUpto());
                    sb2.append("\n Chasi Number : ");
                    sb2.append(owner2.vehicle.getChassisNumber());
                    sb2.append("\n Engine Number : ");
                    sb2.append(owner2.vehicle.getEngineNumber());
                    sb2.append("\n FitnessUpto : ");
                    sb2.append(owner2.vehicle.getFitnessUpto());
                    owner2.shareText(sb2.toString()+ "\n MoreDetails : https://play.google.com/store/apps/details?id=" + getPackageName());
                }

            }
        });
    }

    /**
     * Ratings of 4 or 5 open the app's store page, trying the market: scheme first and the web
     * page when no app handles it; lower ratings open the feedback screen.
     */
    @Override
    public void onPositiveButtonClicked(int numOfStars, String comment) {
        if (numOfStars == 5 || numOfStars == 4) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent2);
            }
        } else {
            Toast.makeText(this, "improve our application give feedback", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, FeedbackActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Cancelling the rating needs no action.
     */
    @Override
    public void onNegativeButtonClicked() {
    }

    @Override
    public void onNeutralButtonClicked() {
    }

    /**
     * Starts a SearchTask for the two plate parts; the task writes its result into this activity's
     * fields, and the task itself calls this again for its single retry.
     */
    @SuppressLint("StaticFieldLeak")
    public final void searchVehicle(String letters, String digits) {
        try {
            new SearchTask(OwnerInfoActivity.this, letters, digits).execute();
        } catch (Exception e) {
        }
    }

    /**
     * Shows the interstitial first when it has loaded and marks the app-open ad manager as showing
     * an ad. Any exception in the ad step is caught, so the activity always finishes.
     */
    @Override
    public void onBackPressed() {
        try {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                Vehicle_Information.appOpenManager.isAdShowing = true;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        finish();
    }


    /**
     * Sends plain text with a fixed subject through the system chooser, so the user picks the
     * receiving app.
     */
    public void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Vehicle Info");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, "Share with:"));
    }

    /**
     * The action bar's home button goes through onBackPressed, so it also gets the ad check.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    public void onStop() {
        super.onStop();
    }

    /**
     * The null and showing checks let this run more than once and before the dialog exists, as the
     * mode blocks and SearchTask call it.
     */
    public final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
