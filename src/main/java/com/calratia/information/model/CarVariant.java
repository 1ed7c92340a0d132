/*
 * Plain mutable holder for one car variant: name, price, engine displacement, fuel type, mileage
 * text, transmission type and id, with a getter and setter per field. Every value except id is
 * text, so figures such as price or displacement keep whatever formatting they are given and must
 * be parsed before arithmetic. It has no @SerializedName, so any Gson mapping would use these
 * field names as the JSON keys.
 */
package com.calratia.information.model;

public class CarVariant {
    public String engine_disp;
    public String fuel_type;
    public int id;
    public String milege;
    public String transmission_type;
    public String variant_name;
    public String variant_price;

    public String getEngine_disp() {
        return engine_disp;
    }

    public String getFuel_type() {
        return fuel_type;
    }

    public int getId() {
        return id;
    }

    public String getMilege() {
        return milege;
    }

    public String getTransmission_type() {
        return transmission_type;
    }

    public String getVariant_name() {
        return variant_name;
    }

    public String getVariant_price() {
        return variant_price;
    }

    public void setEngine_disp(String engine_disp) {
        this.engine_disp = engine_disp;
    }

    public void setFuel_type(String fuel_type) {
        this.fuel_type = fuel_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMilege(String milege) {
        this.milege = milege;
    }

    public void setTransmission_type(String transmission_type) {
        this.transmission_type = transmission_type;
    }

    public void setVariant_name(String variant_name) {
        this.variant_name = variant_name;
    }

    public void setVariant_price(String variant_price) {
        this.variant_price = variant_price;
    }
}
