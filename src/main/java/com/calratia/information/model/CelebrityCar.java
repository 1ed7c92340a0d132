/*
 * Models a JSON reply listing celebrities and their cars for Gson: a status, a message and a list
 * of entries, each with names, image strings and a number plate. Here status is a String rather
 * than a boolean, so callers compare text instead of testing a flag.
 */
package com.calratia.information.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CelebrityCar {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public ArrayList<Car_Details> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Car_Details> getData() {
        return data;
    }

    /**
     * Field names match the snake_case JSON keys, and the getters keep the same underscores. An
     * absent id reads as 0.
     */
    public static class Car_Details{

        @SerializedName("id")
        public int id;
        @SerializedName("celebrity_name")
        public String celebrity_name;
        @SerializedName("celebrity_image")
        public String celebrity_image ;
        @SerializedName("car_name")
        public String car_name;
        @SerializedName("car_image")
        public String car_image;
        @SerializedName("number_plate")
        public String number_plate;

        public int getId() {
            return id;
        }

        public String getCelebrity_name() {
            return celebrity_name;
        }

        public String getCelebrity_image() {
            return celebrity_image;
        }

        public String getCar_name() {
            return car_name;
        }

        public String getCar_image() {
            return car_image;
        }

        public String getNumber_plate() {
            return number_plate;
        }
    }
}
