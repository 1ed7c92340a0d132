/*
 * Returns the app-private SharedPreferences file "Vehicle_info_shared_prefs", so every caller
 * shares one store.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class VehiclePrefs {
    public static SharedPreferences getVehiclePrefs(Context context) {
        return context.getSharedPreferences("Vehicle_info_shared_prefs",Context.MODE_PRIVATE);
    }
}
