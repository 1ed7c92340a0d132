/*
 * Plain mutable holder for one bike variant's cc, id, name and price, with a getter and setter per
 * field. It carries no @SerializedName, so any Gson mapping would match JSON keys to these field
 * names exactly.
 */
package com.calratia.information.model;

public class BikeVariant {
    public String cc;
    public int id;
    public String variant_name;
    public String variant_price;

    public String getCc() {
        return cc;
    }

    public int getId() {
        return id;
    }

    public String getVariant_name() {
        return variant_name;
    }

    public String getVariant_price() {
        return variant_price;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVariant_name(String variant_name) {
        this.variant_name = variant_name;
    }

    public void setVariant_price(String variant_price) {
        this.variant_price = variant_price;
    }
}
