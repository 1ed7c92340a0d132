/*
 * Fetches one bike variant's details and renders them as labelled sections. onCreate sets the
 * shared variant-details layout, shows a progress dialog and hands the answer to
 * BikeVariantCallback. Each static bind method appends one section through
 * CarVariantDetailsActivity.addSection, so they work only after that layout is set, and the order
 * they are called in is the order on screen.
 */
package com.calratia.information.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.calratia.information.R;
import com.calratia.information.interfaces.ApiService;
import com.calratia.information.model.BikeVariantDetails;
import com.calratia.information.util.ApiClient;
import com.calratia.information.util.AppConstants;

import app.api.callback.BikeVariantCallback;

import static com.calratia.information.activity.CarVariantDetailsActivity.addSection;

/**
 * A bike variant's specifications, one section per part of the server's answer.
 */
public class BikeVariantDetailsActivity extends BaseActivity {
    public static final String className = "BikeVariantDetails";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold R.id.sections, which addSection looks up on every call; the car
        // variant screen uses the same layout.
        setContentView(R.layout.activity_variant_details);
        findViewById(R.id.img_back).setOnClickListener(view -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("variant_name"));
        // Nothing in this class dismisses this dialog once the request is queued.
        showProgressDialog(this, getString(R.string.loading));
        // variant_id falls back to 0 when the extra is missing, and that 0 is sent to the server
        // as is.
        ApiClient.getClient().create(ApiService.class)
                .getVariantDetailsBike(AppConstants.AUTHORIZATION_KEY, getIntent().getIntExtra("variant_id", 0))
                .enqueue(new BikeVariantCallback(this));
    }

    /**
     * Eighteen label and value pairs become eighteen rows under an "Engine" header; data must be
     * non-null, since every getter is called on it.
     */
    public static void bindEngine(BikeVariantDetailsActivity activity, BikeVariantDetails.Variant_Data.Engine data) {
        // Arguments must alternate label then value, because addSection reads each value at the
        // index after its label; a label added without a getter would shift every later pair.
        addSection(activity, "Engine",
                "Bore", data.getBore(),
                "Clutch", data.getClutch(),
                "Compression Ratio", data.getCompressionRatio(),
                "Cooling System", data.getCoolingSystem(),
                "Displacement", data.getDisplacement(),
                "Drive Type", data.getDriveType(),
                "Emission Type", data.getEmissionType(),
                "Engine Type", data.getEngineType(),
                "Fuel Supply", data.getFuelSupply(),
                "Gear Box", data.getGearBox(),
                "Ignition", data.getIgnition(),
                "Max Power", data.getMaxPower(),
                "Max Torque", data.getMaxTorque(),
                "No. of Cylinders", data.getNoOfCylinder(),
                "Starting", data.getStarting(),
                "Stroke", data.getStroke(),
                "Transmission", data.getTransmission(),
                "Valve Per Cylinder", data.getValvesPerCylinder());
    }

    /**
     * Seven rows under "Mileage and Performance"; a null or empty getter result shows "-", so a
     * null getCityMileage() gives a "City Mileage" row showing "-".
     */
    public static void bindMileage(BikeVariantDetailsActivity activity, BikeVariantDetails.Variant_Data.Milege data) {
        addSection(activity, "Mileage and Performance",
                "Acceleration (0-80 Kmph)", data.getAccelerationZtoEighty(),
                "Acceleration (0-60 Kmph)", data.getAccelerationZtoSixty(),
                "Braking (60-0 Kmph)", data.getBraking(),
                "City Mileage", data.getCityMileage(),
                "Highway Mileage", data.getHighwayMileage(),
                "Max Speed", data.getMaxSpeed(),
                "Quarter\u00a0Mile", data.getQuarterMile());
    }

    /**
     * Twenty feature rows; the labels are fixed here, so a new server field appears only once a
     * pair is added.
     */
    public static void bindFeatures(BikeVariantDetailsActivity activity, BikeVariantDetails.Variant_Data.Features data) {
        // Every getter is called once, in this order, before any row is added, since Java
        // evaluates all arguments first.
        addSection(activity, "Features",
                "ABS", data.getABS(),
                "Additional Features", data.getAdditionalFeatures(),
                "Braking Type", data.getBrakingType(),
                "Carry Hook", data.getCarryHook(),
                "Charging Point", data.getChargingPoint(),
                "Clock", data.getClock(),
                "Console", data.getConsole(),
                "Display", data.getDisplay(),
                "External Fuel Filling", data.getExternalFuelFilling(),
                "Fuel Gauge", data.getFuelGuage(),
                "i3s Technology", data.getI3sTechnology(),
                "Odometer", data.getOdometer(),
                "Pass Switch", data.getPassSwitch(),
                "Passenger Footrest", data.getPassengerFootrest(),
                "Real Time Mileage Indicator", data.getRealTimeMileageIndicator(),
                "Service Due Indicator", data.getServiceDueIndicator(),
                "Speedometer", data.getSpeedometer(),
                "Stepup Seat", data.getStepupSeat(),
                "Tachometer", data.getTachometer(),
                "Tripmeter", data.getTripmeter());
    }

    /**
     * Ten strings, five pairs, give five rows; data must be non-null.
     */
    public static void bindChassis(BikeVariantDetailsActivity activity, BikeVariantDetails.Variant_Data.Chassis data) {
        // For example, getBodyType() returning "Sports" yields a row labelled "Body Type" showing
        // "Sports".
        addSection(activity, "Chassis and Suspension",
                "Body Graphics", data.getBodyGraphics(),
                "Body Type", data.getBodyType(),
                "Chassis", data.getChassis(),
                "Front Suspension", data.getFrontSuspension(),
                "Rear Suspension", data.getRearSuspension());
    }

    /**
     * Ten dimension rows; values are shown as the server sends them, with no unit added here.
     */
    public static void bindDimension(BikeVariantDetailsActivity activity, BikeVariantDetails.Variant_Data.Dimension data) {
        addSection(activity, "Dimensions",
                "Fuel Capacity", data.getFuelCapacity(),
                "Ground Clearance", data.getGroundClearance(),
                "Height", data.getHeight(),
                "Kerb Weight", data.getKerbWeight(),
                "Length", data.getLength(),
                "Load Capacity", data.getLoadCapacity(),
                "Saddle Height", data.getSaddleHeight(),
                "Underseat storage", data.getUnderseatStorage(),
                "Wheelbase", data.getWheelBase(),
                "Width", data.getWidth());
    }

    /**
     * Twelve electrical rows, appended after whatever sections are already on screen.
     */
    public static void bindElectricals(BikeVariantDetailsActivity activity, BikeVariantDetails.Variant_Data.Electicals data) {
        // "Boot Light" reads getBootbLight; only the pairing here links a label to its getter,
        // whatever their names.
        addSection(activity, "Electricals",
                "Battery Capacity", data.getBatteryCapacity(),
                "Battery Type", data.getBatteryType(),
                "Boot Light", data.getBootbLight(),
                "DRLs", data.getDRLs(),
                "Headlight", data.getHeadlight(),
                "LED Tail Lights", data.getLEDTailLights(),
                "Low Battery Indicator", data.getLowBatteryIndicator(),
                "Low Fuel Indicator", data.getLowFuelIndicator(),
                "Mobile Connectivity", data.getMobileConnectivity(),
                "Navigation", data.getNavigation(),
                "Tail Light", data.getTailLight(),
                "Turn Signal Lamp", data.getTurnsignalLamp());
    }

    /**
     * Thirteen tyre and brake rows, shown under "Tyres and Brakes".
     */
    public static void bindType(BikeVariantDetailsActivity activity, BikeVariantDetails.Variant_Data.Type data) {
        // Rider and rider-with-pillion pressures are separate getters and separate rows, for both
        // front and rear.
        addSection(activity, "Tyres and Brakes",
                "Front Brake", data.getFrontBrake(),
                "Front Brake Diameter", data.getFrontBrakeDiameter(),
                "Front Tyre Pressure (Rider)", data.getFrontTyrePressureRider(),
                "Front Tyre Pressure (Rider & Pillion)", data.getFrontTyrePressureRiderPillion(),
                "Radial Tyre", data.getRadialTyre(),
                "Rear Brake", data.getRearBrake(),
                "Rear Brake Diameter", data.getRearBrakeDiameter(),
                "Rear Tyre Pressure (Rider)", data.getRearTyrePressureRider(),
                "Rear Tyre Pressure (Rider & Pillion)", data.getRearTyrePressureRiderPillion(),
                "Tyre Size", data.getTyreSize(),
                "Tyre Type", data.getTyreType(),
                "Wheel Size", data.getWheelSize(),
                "Wheels Type", data.getWheelsType());
    }

    /**
     * Eighteen rows; the section is appended on each call, so calling a bind method twice shows
     * its section twice.
     */
    public static void bindOthers(BikeVariantDetailsActivity activity, BikeVariantDetails.Variant_Data.Others data) {
        addSection(activity, "Others",
                "ARAI Mileage", data.getARAIMileage(),
                "Acceleration (0-40 Kmph)", data.getAccelerationZtoForty(),
                "Anti Theft Alarm", data.getAntiTheftAlarm(),
                "Average Fuel economy Indicator", data.getAverageFuelEconomyIndicator(),
                "Battery Charging Time", data.getBatteryChargingTime(),
                "Distance to Empty Indicator", data.getDistancetoEmptyIndicator(),
                "Engine Immobilizer", data.getEngineImmobilizer(),
                "Engine Kill Switch", data.getEngineKillSwitch(),
                "Fast Charging", data.getFastCharging(),
                "Fuel Reserve", data.getFuelReserve(),
                "Motor Power", data.getMotorPower(),
                "Motor Type", data.getMotorType(),
                "Pilot Lamps", data.getPilotLamps(),
                "Projector Headlights", data.getProjectorHeadlights(),
                "Range", data.getRange(),
                "Riding Modes", data.getRidingModes(),
                "Seat Opening Switch", data.getSeatOpeningSwitch(),
                "Traction Control", data.getTractionControl());
    }
}
