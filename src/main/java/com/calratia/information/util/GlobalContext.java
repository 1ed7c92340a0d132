/*
 * initialize keeps the application context of whatever it is given, so passing an activity does
 * not hold that screen in memory.
 */
package com.calratia.information.util;

import android.content.Context;

/**
 * Holds the application context, set once by Vehicle_Information.onCreate.
 */
public class GlobalContext {
    public static Context context;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
