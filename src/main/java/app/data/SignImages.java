/*
 * Static state that the screens read and write with no locking or copying: per-language question
 * pictures, sign names filled by setup, saved exam results with their storage keys, and the
 * vehicle lists that feed screens publish for detail screens.
 */
package app.data;

import android.content.Context;
import android.util.Log;

import com.calratia.information.R;

import java.util.ArrayList;

import app.api.model.SuperVehicle;
import app.api.model.UpcomingVehicle;
import app.model.ExamRecord;

/**
 * What the screens share: the sign picture of each exam question, the traffic-sign names of each
 * language, each language's saved mock-test results with the key they are stored under, and the
 * vehicle feeds that the list screens publish for their detail screens.
 */
public class SignImages {

    /**
     * Entry i is the picture of question i in the language's exam data, 0 where it has none. The
     * four data files hold the same questions in the same order.
     */
    private static final int[] QUESTION_SIGNS = {0, 0, R.drawable.sign163, 0, 0, R.drawable.sign166, 0, 0,
            R.drawable.sign16, 0, 0, R.drawable.sign32, 0, 0, R.drawable.sign7, 0, 0, R.drawable.sign53};
    /**
     * All four fields reference the one QUESTION_SIGNS array, so a change made through any of them
     * shows in every language; for example, englishSigns[2] and hindiSigns[2] are both sign163.
     */
    public static int[] englishSigns = QUESTION_SIGNS;
    public static int[] gujaratiSigns = QUESTION_SIGNS;
    public static int[] hindiSigns = QUESTION_SIGNS;
    public static int[] marathiSigns = QUESTION_SIGNS;

    /**
     * The names of the traffic signs, in TrafficSignFragment's order; set by setup.
     */
    public static String[] englishSignNames, gujaratiSignNames, hindiSignNames, marathiSignNames;

    /**
     * Each key pairs with the results list of the same language below.
     */
    public static final String englishResultsKey = "english_exam_results";
    public static final String gujaratiResultsKey = "gujarati_exam_results";
    public static final String hindiResultsKey = "hindi_exam_results";
    public static final String marathiResultsKey = "marathi_exam_results";
    /**
     * The lists start empty and every screen shares them, so whatever is added stays until the
     * process ends.
     */
    public static ArrayList<ExamRecord> englishResults = new ArrayList<>();
    public static ArrayList<ExamRecord> gujaratiResults = new ArrayList<>();
    public static ArrayList<ExamRecord> hindiResults = new ArrayList<>();
    public static ArrayList<ExamRecord> marathiResults = new ArrayList<>();

    public static ArrayList<SuperVehicle> superVehicles = new ArrayList<>();
    public static ArrayList<UpcomingVehicle> upcomingVehicles = new ArrayList<>();

    /**
     * A feed screen could not read its feed; it then shows and publishes an empty list.
     */
    public static void onLoadFailed() {
        // Only writes a warning to the log under the tag SignImages; it changes no list.
        Log.w("SignImages", "A vehicle feed failed to load");
    }

    /**
     * Reads the sign names of every language from the resources.
     */
    public static void setup(Context context) {
        // Must run before any sign-name array is read, because those fields stay null until here.
        englishSignNames = context.getResources().getStringArray(R.array.sign_names_english);
        gujaratiSignNames = context.getResources().getStringArray(R.array.sign_names_gujarati);
        hindiSignNames = context.getResources().getStringArray(R.array.sign_names_hindi);
        marathiSignNames = context.getResources().getStringArray(R.array.sign_names_marathi);
    }
}
