/*
 * Persists a list of ExamRecord in the default SharedPreferences as one string. Each record
 * becomes JSON through Gson, and the pieces are joined with a fixed separator. loadList splits on
 * the same separator and parses each piece back, so saving and loading must use the same key.
 */
package app.prefs;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import app.model.ExamRecord;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;

public class ObjectListStore {

    public SharedPreferences prefs;


    public ObjectListStore(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * A null key throws NullPointerException before anything is written. models must be non-null,
     * since the loop iterates it directly.
     */
    public void saveList(@NonNull String key, @NonNull ArrayList<ExamRecord> models) {
        if (key == null) {
            throw new NullPointerException();
        }


        Gson gson = new Gson();
        ArrayList<String> objStrings = new ArrayList<String>();

        for (ExamRecord obj : models) {
            String objString;
            if (obj == null) {
                // null entries are written as a JSON null
                JsonNull jsonNull = JsonNull.INSTANCE;
                StringWriter writer = new StringWriter();
                try {
                    gson.toJson(jsonNull, gson.newJsonWriter(writer));
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
                objString = writer.toString();
            } else {
                // A record's JSON must not contain the separator text, because loadList splits on
                // it with no escaping.
                objString = gson.toJson(obj, ExamRecord.class);
            }
            objStrings.add(objString);
        }

        // apply() commits to memory at once and writes to disk in the background. An empty list is
        // stored as an empty string.
        this.prefs.edit().putString(key, TextUtils.join("‚‗‚", objStrings.toArray(new String[objStrings.size()]))).apply();

    }

    public ArrayList<ExamRecord> loadList(String key) {
        Gson gson = new Gson();
        // A missing key reads as the empty string.
        ArrayList<String> objStrings = new ArrayList<String>(Arrays.asList(TextUtils.split(this.prefs.getString(key, ""), "‚‗‚")));

        ArrayList<ExamRecord> objects = new ArrayList<ExamRecord>();

        for (String jObjString : objStrings) {
            // A piece holding the JSON null parses back to a null entry, so null records written
            // by saveList come back as nulls in the same positions.
            ExamRecord obj = gson.fromJson(jObjString, ExamRecord.class);
            objects.add(obj);
        }

        return objects;
    }
}
