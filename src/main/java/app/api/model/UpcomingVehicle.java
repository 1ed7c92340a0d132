package app.api.model;

/**
 * A vehicle of the upcoming-vehicles feed; it has the same fields as a super vehicle.
 */
public class UpcomingVehicle extends SuperVehicle {
}
