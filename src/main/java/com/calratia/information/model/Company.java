/*
 * Models the JSON reply listing car companies: a boolean status, a message and a list of entries,
 * each holding an id, a name and a logo string.
 */
package com.calratia.information.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Company {

    @SerializedName("status")
    public boolean status;
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public ArrayList<Company_Data> data;


    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Company_Data> getData() {
        return data;
    }


    /**
     * Maps one element of the "data" array. A missing key leaves its String null and id at 0.
     */
    public static class Company_Data{

        @SerializedName("id")
        public int id;
        @SerializedName("company_name")
        public String company_name;
        @SerializedName("company_logo")
        public String company_logo;

        public int getId() {
            return id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCompany_logo() {
            return company_logo;
        }
    }
}
