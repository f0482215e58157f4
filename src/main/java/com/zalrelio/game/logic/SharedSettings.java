package com.zalrelio.game.logic;

import android.content.SharedPreferences;

public class SharedSettings {
    public static void SaveData(String KeySave) {
        SharedPreferences.Editor editor = StartsActivity.mSettings.edit();
        editor.putString("Key", KeySave);
        editor.apply();
    }

    public static String GetData() {
        String name_key = StartsActivity.mSettings.getString("Key", "");
        return name_key;
    }
}
