/*
 * Gson target for the car model list response, shaped like Bike: an envelope of status, message
 * and url, with one Car_Data per model in data. The item differs from Bike_Data by naming its
 * price ex_showroom_price and its single picture image, not model_image. Missing keys leave fields
 * at null, 0 or false.
 */
package com.calratia.information.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Car {
    @SerializedName("data")
    public ArrayList<Car_Data> data;
    @SerializedName("message")
    public String message;
    @SerializedName("status")
    public boolean status;
    @SerializedName("url")
    public String url;

    public ArrayList<Car_Data> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Reflects the JSON status key, and is false both when the server sends false and when the key
     * is absent.
     */
    public boolean isStatus() {
        return this.status;
    }

    public static class Car_Data {
        @SerializedName("ex_showroom_price")
        public String ex_showroom_price;
        @SerializedName("id")
        public int id;
        @SerializedName("image")
        public String image;
        @SerializedName("model_color")
        public String[] model_color;
        @SerializedName("model_images")
        public String[] model_images;
        @SerializedName("model_name")
        public String model_name;
        /**
         * A single String, unlike the array fields above it.
         */
        @SerializedName("model_variants")
        public String model_variants;

        public String getEx_showroom_price() {
            return this.ex_showroom_price;
        }

        public int getId() {
            return this.id;
        }

        public String getImage() {
            return this.image;
        }

        public String[] getModel_color() {
            return this.model_color;
        }

        public String[] getModel_images() {
            return this.model_images;
        }

        public String getModel_name() {
            return this.model_name;
        }

        public String getModel_variants() {
            return this.model_variants;
        }
    }
}
