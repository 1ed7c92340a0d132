/*
 * Plain holder of a feed vehicle's text fields; only name and image have getters, and the rest are
 * read directly.
 */
package app.api.model;

/**
 * One vehicle of a feed (super or upcoming vehicles), as the feed screens read it.
 */
public class SuperVehicle {
    public String name, launchDate, price, image, maker, capacity, power, topSpeed, mileage, description;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
