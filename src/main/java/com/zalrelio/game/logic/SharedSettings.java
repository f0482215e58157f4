package com.zalrelio.game.logic;

import android.content.SharedPreferences;

public class SharedSettings {
    public static void SaveData(String KeySave) {
        SharedPreferences.Editor editor = StartsActivity.mSettings.edit();
        editor.putString("Key", KeySave);
        editor.apply();
    }

    public static String GetData() {
        return StartsActivity.mSettings.getString("Key", "");
    }
}
