/*
 * Holds app-wide switches and lookup tables as mutable statics, plus small stateless helpers for
 * activity state, network state and string handling. The boolean switches all start true, and any
 * code in the process can change them at run time. Licence and registration entries are each kept
 * as three parallel arrays, so one index picks a name, an icon and an id together. The helpers
 * work only on their arguments and share no state with the tables.
 */
package app.info.ui;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.calratia.information.R;

public class AdConfig {
    /**
     * These are boxed Booleans, not primitives. Setting one to null makes any if-test that reads
     * it throw NullPointerException when it is unboxed.
     */
    public static Boolean adsEnabled = true;
    public static Boolean drivingLicenceAdEnabled = true;

    public static Boolean interstitialEnabled = true;
    public static Boolean rtoExamAdEnabled = true;

    public static Boolean showInterstitial = true;
    public static Boolean showInterstitialAds = true;

    public static Boolean superVehicleAdEnabled = true;
    public static Boolean upcomingVehicleAdEnabled = true;

    public static Boolean featureFlag9 = true;
    public static Boolean featureFlag10 = true;


    /**
     * Index i of this array, licenseTypeIcons and licenseTypeIds describe the same entry. All
     * three must keep seven elements in the same order, and a new type must be appended to each.
     */
    public static String[] licenseTypeNames = new String[] {
            "Learner's DL",
            "Permanent DL",
            "Renewal of DL",
            "Duplicate DL",
            "Addition of Class",
            "International driving permit",
            "License Related fees"};
    /**
     * Drawable resource ids, one for each name above, in the same position.
     */
    public static int[] licenseTypeIcons = new int[] {R.drawable.lereners_dl,R.drawable.registration,R.drawable.renewal, R.drawable.duplicate_dl,
            R.drawable.adition_of_class, R.drawable.international,R.drawable.licence_related};
    /**
     * The ids run from 1 to 7, so each one equals its index plus one.
     */
    public static int[] licenseTypeIds = new int[] {1,2,3,4,5,6,7};


    /**
     * Fourteen names, matched by position with registrationTypeIcons and registrationTypeIds. The
     * three arrays must keep the same length and order, or an index that is valid for one picks
     * the wrong entry in another or falls outside it.
     */
    public static String[] registrationTypeNames = new String[] {"Temporary Registration", "Permanent Registration", "Renewal of Registration",
            "Duplicate RC", "No Objection Certificate", "HP Endoresement", "HP Termination", "Address Change",
            "Reassignment of vehicle", "Trade Certificate", "Duplicate Trade certificate", "Ownership Transfer", "Diplomatic Vehicles",
    "Registration Display"};
    public static int[] registrationTypeIcons = new int[] {R.drawable.temporary_registration, R.drawable.permenant_registration,
            R.drawable.renewal_of_registration, R.drawable.duplicate_certificate, R.drawable.no_object_certificate, R.drawable.hp,
            R.drawable.hp_termination,R.drawable.address_change, R.drawable.reassignment, R.drawable.trade, R.drawable.duplicate,
            R.drawable.ownership, R.drawable.diplomatic,R.drawable.registration};
    /**
     * The ids run from 1 to 14, again index plus one.
     */
    public static int[] registrationTypeIds = new int[] {1,2,3,4,5,6,7,8,9,10,11,12, 13,14};


    /**
     * Checks whether the provided context is an Activity that is neither finishing nor destroyed.
     * @param mContext Context of the current activity/fragment.
     * @return True if the context is an Activity that is not finishing and not destroyed.
     */
    public static boolean isActivityAlive(Context mContext){
        // Any non-Activity context, such as the application context, gives false here. So does
        // null, because instanceof is false for null.
        if (!(mContext instanceof Activity)) return false;

        // Either finishing or destroyed alone is enough to give false. isDestroyed needs API level
        // 17 or higher.
        if(((Activity)mContext).isFinishing() || ((Activity)mContext).isDestroyed()){
            return false;
        }
        return true;
    }


    public static boolean isNetworkConnected(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null for this service; that is reported as no connection
        // instead of being thrown.
        if(cm==null) return false;

        //network is active and connected
        try{
            NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
            // The active network must exist and report isConnected. A network that is still
            // connecting counts as not connected.
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
        catch (Exception e){
            // The log text is a space followed by the exception message, for example " null" when
            // the exception has no message.
            Log.e(AdConfig.class.getSimpleName(), new StringBuilder(" ").append(e.getMessage()).toString());
            return false;
        }
    }


    /**
     * Returns a two-element array: the text before the trailing digits, and those digits. "MH12"
     * gives ["MH", "12"] and "ABC" gives ["ABC", "0"]. For all-digit input such as "123", split
     * drops every empty piece and returns an empty array, so index 0 throws and the catch gives
     * ["123", "0"].
     */
    public static String[] splitTrailingDigits(String input){
        String[] resultStrings = new String[2];
        try{
            //splits the input into the text before its trailing digits and those digits ("0" if there are none)
            resultStrings[0] = input.split("\\d*$")[0];//subpart without digits

            // replace removes every occurrence of the prefix, not only the leading one. With input
            // "1A1" the prefix is "1A", and the digits part comes out as "1".
            resultStrings[1] = input.replace(resultStrings[0], "");//digits subpart
            // An empty remainder means there are no trailing digits, which is reported as "0"
            // rather than "".
            if(isNullOrEmpty(resultStrings[1])) resultStrings[1] = "0";
        }
        catch (Exception e){
            // Every exception, including null input and the empty-array case, falls back to the
            // whole input paired with "0".
            resultStrings[0] = input;
            resultStrings[1] = "0";
        }
        return resultStrings;
    }


    public static boolean isNullOrEmpty(String input){
        // Whitespace counts as content, so " " gives false.
        return input == null || input.isEmpty();
    }


    /**
     * Keeps only ASCII letters and digits, so "MH-12 ab" becomes "MH12ab". Accented letters and
     * other scripts are removed too. Null and empty input both give "".
     */
    public static String stripNonAlphanumeric(String original){
        if(isNullOrEmpty(original)) return "";
        return original.replaceAll("[^A-Za-z0-9]", "");
    }



}
