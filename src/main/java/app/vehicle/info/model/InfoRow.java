/*
 * Plain pair of a row's label text and its value text.
 */
package app.vehicle.info.model;

/**
 * One label and value row of the older owner-information screen.
 */
public class InfoRow {
    public String label;
    public String value;
}
