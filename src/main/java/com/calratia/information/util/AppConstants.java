package com.calratia.information.util;

import com.calratia.information.model.Company;

import java.util.ArrayList;

/**
 * Values shared by the car and bike catalogue screens.
 */
public class AppConstants {
    /**
     * Sent in the AuthorizationKey header of every catalogue request.
     */
    public static final String AUTHORIZATION_KEY = "vehicle-information-app";

    /**
     * This app's id with the house-ads server.
     */
    public static final int AD_APP_ID = 1;

    /**
     * The car makers of the last company list that loaded.
     */
    public static ArrayList<Company.Company_Data> carCompanyList;
}
