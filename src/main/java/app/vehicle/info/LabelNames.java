/*
 * Twelve fixed row labels; position i labels the value at position i, so the values must keep this
 * order.
 */
package app.vehicle.info;

/**
 * Labels of the older owner-information screen's rows, in the order of its values.
 */
public class LabelNames {
    public static final String[] labels = {"Registration No", "Chassis No", "Engine No", "Fitness Upto", "Fuel Type",
            "Insurance Upto", "Maker / Model", "Owner Name", "Registration Date", "Registering Authority",
            "Vehicle Class", "Other Details"};
}
