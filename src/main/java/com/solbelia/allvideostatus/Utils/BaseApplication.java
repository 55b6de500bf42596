/*
 * Keeps a date string and an integer point count in the private "Earn" preferences file through
 * static accessors. onCreate opens the file and its single shared editor and records the instance,
 * so every getter and setter needs the application to have been created first; before that the
 * static fields are still null.
 */
package com.solbelia.allvideostatus.Utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class BaseApplication extends Application {

    static SharedPreferences preferences;
    static SharedPreferences.Editor editor;

    private static BaseApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();

        preferences = getSharedPreferences("Earn", Context.MODE_PRIVATE);
        editor = preferences.edit();

        mInstance = this;

        editor.commit();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public static synchronized BaseApplication getInstance() {
        return mInstance;
    }

    public static String getDate() {
        // Returns an empty string until setDate has stored a value.
        return preferences.getString("Date", "");
    }

    public static int getPoint() {
        return preferences.getInt("Point", 0);
    }

    public static void setDate(String date) {
        editor.putString("Date", date);
        // commit writes synchronously, so the new value is on disk once the call returns.
        editor.commit();
    }

    public static void setPoint(int point) {
        editor.putInt("Point", point);
        editor.commit();
    }
}
