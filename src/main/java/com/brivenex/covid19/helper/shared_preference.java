package com.brivenex.covid19.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The app's stored settings, all in one preferences file. Every instance reads and writes the same
 * file, so a value saved through one instance is seen by the next.
 */
public class shared_preference {
    private final SharedPreferences preferences;

    public shared_preference(Context context) {
        this.preferences = context.getSharedPreferences("covid19_settings", Context.MODE_PRIVATE);
    }

    // theme code: 0 light, 1 dark, 2 follow the system
    public int getdarkmode() {
        return preferences.getInt("darkmode", 0);
    }

    public void setdarkmode(int mode) {
        preferences.edit().putInt("darkmode", mode).apply();
    }

    /**
     * Turns the stored theme code into an AppCompatDelegate night mode and paints the status bar to
     * match: light for a light theme, dark for a dark one. With the system setting, the current
     * configuration decides. The context must be the activity that owns view.
     */
    public int returmappmode(Context context, View view) {
        int mode;
        boolean dark;
        switch (getdarkmode()) {
            case 1:
                mode = AppCompatDelegate.MODE_NIGHT_YES;
                dark = true;
                break;
            case 2:
                mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
                dark = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                        == Configuration.UI_MODE_NIGHT_YES;
                break;
            default:
                mode = AppCompatDelegate.MODE_NIGHT_NO;
                dark = false;
                break;
        }
        if (dark) {
            activity_controller.clearLightStatusBar1((Activity) context);
        } else {
            activity_controller.setLightStatusBar1(view, (Activity) context);
        }
        return mode;
    }

    public String getusercountry() {
        return preferences.getString("usercountry", "India");
    }

    public void saveusercountry(String country) {
        preferences.edit().putString("usercountry", country).apply();
    }

    public boolean getfirstrun() {
        return preferences.getBoolean("firstrun", true);
    }

    public void setfirstrun(boolean firstrun) {
        preferences.edit().putBoolean("firstrun", firstrun).apply();
    }

    public boolean getforceupdate() {
        return preferences.getBoolean("forceupdate", false);
    }

    public void setforceupdate(boolean forceupdate) {
        preferences.edit().putBoolean("forceupdate", forceupdate).apply();
    }

    // key is "hour" or "minute"; -1 means no reminder has been set
    public int getreminder(String key) {
        return preferences.getInt("reminder_" + key, -1);
    }

    public void savereminder(String key, int value) {
        preferences.edit().putInt("reminder_" + key, value).apply();
    }
}
