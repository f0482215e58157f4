/*
 * Shows the start screen with three level buttons; each opens GameActivity and passes its level
 * under Constants.KEY_INTENT, which GameActivity turns into the round length.
 */
package com.zalrelio.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelio.game.logic.Constants;

public class MainActivity extends AppCompatActivity {
/**
 * Btn_lvl_1 to Btn_lvl_3 map to ONE_LVL, TWO_LVL and THREE_LVL, which give 30, 15 and 10 seconds
 * in GameActivity.
 */
Button Btn_lvl_1, Btn_lvl_2, Btn_lvl_3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // One Intent is shared by all three buttons. Each click overwrites Constants.KEY_INTENT, so
        // GameActivity gets the level of the button just pressed. Every click starts a new
        // GameActivity.
        Intent intent = new Intent(this, GameActivity.class);
        Btn_lvl_1 = findViewById(R.id.Btn_lvl_1);
        Btn_lvl_2 = findViewById(R.id.Btn_lvl_2);
        Btn_lvl_3 = findViewById(R.id.Btn_lvl_3);
        Btn_lvl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra(Constants.KEY_INTENT, Constants.ONE_LVL);
                startActivity(intent);
            }
        });
        Btn_lvl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra(Constants.KEY_INTENT, Constants.TWO_LVL);
                startActivity(intent);
            }
        });
        Btn_lvl_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GameActivity does not test THREE_LVL by name; it falls into the 10-second branch
                // along with any other value.
                intent.putExtra(Constants.KEY_INTENT, Constants.THREE_LVL);
                startActivity(intent);
            }
        });
    }
}
