/*
 * Static fields share ad state across the whole process; exitMode and exitMessage keep the Java
 * defaults 0 and null until update first runs, so callers must run update before reading them.
 */
package com.welvinor.ninjafting.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Ad state shared by the banner loader and the exit dialog. update refreshes the exit settings
 * from the default preferences.
 */
public class AdSettings {
    public static int adType;
    public static int exitMode;
    public static String exitMessage;

    public static void update(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        exitMode = prefs.getInt("exitMode", 0);
        exitMessage = prefs.getString("exitMessage", "Exit?");
    }
}
