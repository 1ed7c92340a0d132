/*
 * Gson target for the bike model list response: the envelope keeps status, message and url, and
 * data holds one Bike_Data per model. Keys come from @SerializedName, so the Java field names can
 * change freely but the annotation strings must match the server. Keys absent from the JSON leave
 * fields at Java defaults (null, 0, false).
 */
package com.calratia.information.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Bike
{
    @SerializedName("data")
    public ArrayList<Bike_Data> data;

    @SerializedName("message")
    public String message;

    @SerializedName("status")
    public boolean status;

    @SerializedName("url")
    public String url;

    /**
     * Returns the list Gson built, not a copy, and null when the response has no data key.
     */
    public ArrayList<Bike_Data> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isStatus() {
        return this.status;
    }

    public static class Bike_Data {

        @SerializedName("id")
        public int id;

        @SerializedName("model_color")
        public String[] model_color;

        @SerializedName("model_image")
        public String model_image;

        @SerializedName("model_images")
        public String[] model_images;

        @SerializedName("model_name")
        public String model_name;

        @SerializedName("model_price")
        public String model_price;

        /**
         * Held as a single String, not as an array like model_color.
         */
        @SerializedName("model_variants")
        public String model_variants;

        public int getId() {
            return this.id;
        }

        public String[] getModel_color() {
            return this.model_color;
        }

        public String getModel_image() {
            return this.model_image;
        }

        public String[] getModel_images() {
            return this.model_images;
        }

        public String getModel_name() {
            return this.model_name;
        }

        public String getModel_price() {
            return this.model_price;
        }

        public String getModel_variants() {
            return this.model_variants;
        }
    }
}
