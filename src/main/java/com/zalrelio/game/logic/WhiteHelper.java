package com.zalrelio.game.logic;

import android.app.Activity;
import android.content.Intent;

import com.zalrelio.game.StartGameActivity;

public class WhiteHelper {
    public static void WhiteApp(Activity main) {
        main.startActivity(new Intent(main, StartGameActivity.class));
        main.finish();
    }
}
