/*
 * Serializable like the VehicleDetails it wraps, so the whole answer can travel as one extra.
 */
package com.calratia.information.util;

import java.io.Serializable;

/**
 * The vehicle-details server's answer; details is null when the plate is unknown.
 */
public class VehicleDetailsResponse implements Serializable {
    public VehicleDetails details;

    public VehicleDetails getDetails() {
        return details;
    }
}
