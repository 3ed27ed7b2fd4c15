/*
 * Application subclass that opens one private preferences file at startup and exposes it through
 * static getters and setters, so other classes can read or write settings without a Context. The
 * static preferences and prefEditor are assigned only in onCreate, so the static methods need the
 * application to have been created first. All writers share the one editor and commit
 * synchronously.
 */
package com.mivaria.utils;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.mivaria.model.SetupBox;

public class PreferenceManager extends Application {

    static SharedPreferences preferences;
    static SharedPreferences.Editor prefEditor;
    static int gamemode = 0;
    static Boolean FULL = false;

    static int counter, classicCounter;
    static boolean start = false;
    static boolean completeAnimation = false;
    DisplayMetrics displaymetrics;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("jio_dth_recharage", Activity.MODE_PRIVATE);
        prefEditor = preferences.edit();
        prefEditor.commit();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public static void setHint(boolean isShow) {
        prefEditor.putBoolean("isHintShow", isShow);
        prefEditor.commit();
    }

    public static boolean getHint() {
        return preferences.getBoolean("isHintShow", false);
    }

    /**
     * The three values are written together and committed once, so TrackJioActivity reads back a
     * matching name, description and image.
     */
    public static void setSetupBoxDetail(SetupBox setupBox) {
        prefEditor.putString("name", setupBox.getName());
        prefEditor.putString("description", setupBox.getDetail());
        prefEditor.putInt("image", setupBox.getImage());
        prefEditor.commit();
    }

    /**
     * An empty string means no setup box has been saved; TrackJioActivity relies on this to show
     * its empty state.
     */
    public static String getTitle() {
        return preferences.getString("name", "");
    }

    public static String getDescription() {
        return preferences.getString("description", "");
    }

    public static int getImage() {
        return preferences.getInt("image", 0);
    }

    /**
     * Returns MEDIUM when no resolution has been stored.
     */
    public static int getResolution() {
        return preferences.getInt("resolution", Constant.MEDIUM);
    }

    public static void resetAll() {
        // Clears every key in the file, not only the setup box ones, so the getters return their
        // defaults afterwards, for example MEDIUM from getResolution.
        prefEditor.clear();
        prefEditor.commit();
    }


}
