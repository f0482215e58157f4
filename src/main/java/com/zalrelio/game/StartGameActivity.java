/*
 * Shows the start screen and wires its Play button so that each click opens MainActivity on top of
 * this screen, which is not finished and so stays below it.
 */
package com.zalrelio.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The game's start screen: Play opens the level menu.
 */
public class StartGameActivity extends AppCompatActivity {
    Button startButtonPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_game);
        // This lookup has to come after setContentView, which inflates the layout that holds the
        // button; before that, findViewById returns null.
        startButtonPlay = findViewById(R.id.startButtonPlay);
        startButtonPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartGameActivity.this, MainActivity.class));
            }
        });
    }
}
