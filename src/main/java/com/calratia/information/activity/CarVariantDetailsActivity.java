/*
 * Fetches one car variant's details and renders them as labelled sections, and owns addSection,
 * which the bike variant screen also uses. onCreate sets the layout, shows a progress dialog and
 * hands the answer to CarVariantDetailsCallback. Each static bind method appends one section, so
 * their call order is the on-screen order.
 */
package com.calratia.information.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calratia.information.R;
import com.calratia.information.interfaces.ApiService;
import com.calratia.information.model.CarVariantDetails;
import com.calratia.information.util.ApiClient;
import com.calratia.information.util.AppConstants;

import app.api.callback.CarVariantDetailsCallback;

/**
 * A car variant's specifications, one section per part of the server's answer.
 */
public class CarVariantDetailsActivity extends BaseActivity {
    public static final String TAG = "CarVariantDetails";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_variant_details);
        findViewById(R.id.img_back).setOnClickListener(view -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("variant_name"));
        // Nothing in this class dismisses the dialog after the request is queued.
        showProgressDialog(this, getString(R.string.loading));
        // variant_id defaults to 0 when missing and is sent unchanged.
        ApiClient.getClient().create(ApiService.class)
                .getVariantDetailsCar(AppConstants.AUTHORIZATION_KEY, getIntent().getIntExtra("variant_id", 0))
                .enqueue(new CarVariantDetailsCallback(this));
    }

    /**
     * Adds a titled section of label and value rows; a missing value shows as "-".
     */
    public static void addSection(Activity activity, String title, String... labelsAndValues) {
        // Looked up on each call, so the activity's current layout must contain R.id.sections;
        // otherwise the lookup returns null.
        LinearLayout sections = activity.findViewById(R.id.sections);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with the container as parent but not attached, so it gets the container's
        // layout params before addView appends it.
        View header = inflater.inflate(R.layout.item_spec_section, sections, false);
        ((TextView) header.findViewById(R.id.section_title)).setText(title);
        // Rows follow the header, and sections are only appended, never cleared, so repeated calls
        // stack below the earlier ones.
        sections.addView(header);
        // Steps by two: even indexes are labels and odd ones values; for example, ("Fuel Type",
        // "Petrol", "Mileage (ARAI)", null) gives two rows, the second showing "-".
        for (int i = 0; i < labelsAndValues.length; i += 2) {
            View row = inflater.inflate(R.layout.item_spec_row, sections, false);
            ((TextView) row.findViewById(R.id.spec_label)).setText(labelsAndValues[i]);
            // An odd-length argument list has no value for its last label, and this index then
            // lies past the end.
            String value = labelsAndValues[i + 1];
            ((TextView) row.findViewById(R.id.spec_value)).setText(value == null || value.isEmpty() ? "-" : value);
            sections.addView(row);
        }
    }

    /**
     * Fifteen pairs give fifteen rows under "Engine"; data must be non-null, since each getter is
     * called on it.
     */
    public static void bindEngine(CarVariantDetailsActivity activity, CarVariantDetails.Variant_Data.Engine data) {
        addSection(activity, "Engine",
                "Displacement (cc)", data.getDisplacement(),
                "No. of cylinder", data.getNoOfCylinder(),
                "Valves Per Cylinder", data.getValvesPerCylinder(),
                "Valve Configuration", data.getValveConfiguration(),
                "Fuel Supply System", data.getFuelSupplySystem(),
                "Turbo Charger", data.getTurboCharger(),
                "Super Charge", data.getSuperCharge(),
                "Mild Hybrid", data.getMildHybrid(),
                "Fast Charging", data.getFastCharging(),
                "Max Power", data.getMaxPower(),
                "Max Torque", data.getMaxTorque(),
                "Gear Box", data.getGearBox(),
                "TransmissionType", data.getTransmissionType(),
                "Drive Type", data.getDriveType(),
                "Engine Type", data.getEngineType());
    }

    /**
     * Five fuel rows; units live in the labels, so values are shown as the server sends them.
     */
    public static void bindFuel(CarVariantDetailsActivity activity, CarVariantDetails.Variant_Data.Fuel data) {
        addSection(activity, "Fuel",
                "Fuel Type", data.getFuelType(),
                "Mileage (ARAI)", data.getMileage(),
                "Fuel Tank Capacity (Litres)", data.getFuelTankCapacity(),
                "Emission Norm Compliance", data.getEmissionNormCompliance(),
                "Top Speed (Kmph)", data.getTopSpeed());
    }

    /**
     * Ten rows under "Suspension and Steering", including the 0-100kmph and acceleration figures.
     */
    public static void bindSuspension(CarVariantDetailsActivity activity, CarVariantDetails.Variant_Data.Suspension data) {
        addSection(activity, "Suspension and Steering",
                "Front Suspension", data.getFrontSuspension(),
                "Rear Suspension", data.getRearSuspension(),
                "Front Brake Type", data.getFrontBrakeType(),
                "Rear Brake Type", data.getRearBrakeType(),
                "Steering Type", data.getSteeringType(),
                "Steering Gear Type", data.getSteeringGearType(),
                "Turning Radius (Metres)", data.getTurningRadius(),
                "Steering Column", data.getSteeringColumn(),
                "0-100kmph", data.getZeroToHundredkmph(),
                "Acceleration", data.getAcceleration());
    }

    /**
     * Twelve dimension rows, with units given in the labels, e.g. "Length (mm)".
     */
    public static void bindDimension(CarVariantDetailsActivity activity, CarVariantDetails.Variant_Data.Dimension data) {
        addSection(activity, "Dimensions",
                "Length (mm)", data.getLength(),
                "Width (mm)", data.getWidth(),
                "Height (mm)", data.getHeight(),
                "Front Tread (mm)", data.getFrontTread(),
                "Rear Tread (mm)", data.getRearTread(),
                "Kerb Weight (Kg)", data.getKerbWeight(),
                "Gross Weight (Kg)", data.getGrossWeight(),
                "Ground Clearance Unladen (mm)", data.getGroundClearanceUnladen(),
                "Wheel Base (mm)", data.getWheelBase(),
                "No of Doors", data.getNoOfDoors(),
                "Seating Capacity", data.getSeatingCapacity(),
                "Boot Space (Litres)", data.getBootSpace());
    }

    /**
     * Ten rows; all getter calls run before addSection starts, so a getter that throws adds none
     * of them.
     */
    public static void bindOtherFeatures(CarVariantDetailsActivity activity, CarVariantDetails.Variant_Data.OtherFeatures data) {
        addSection(activity, "Other Features",
                "Tyre Size", data.getTyreSize(),
                "Tyre Type", data.getTyreType(),
                "Wheel Size", data.getWheelSize(),
                "Anti-Pinch Power Windows", data.getAntiPinchPowerWindows(),
                "Parking Sensors", data.getParkingSensors(),
                "Trunk Opener", data.getTrunkOpener(),
                "Advance Safety Features", data.getAdvanceSafetyFeatures(),
                "Additional Features", data.getAdditionalFeatures(),
                "No of Airbags", data.getNoOfAirbags(),
                "Foldable Rear Seat", data.getFoldablerearSeat());
    }
}
