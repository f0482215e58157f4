package com.zalrelio.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ResyltActivity extends AppCompatActivity {
    ImageView aviatorResults;
    ImageView backResults;
    Button buttonResults;
    TextView textResults;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resylt);
        Intent getResult = getIntent();
        this.backResults = findViewById(R.id.backResults);
        this.aviatorResults = findViewById(R.id.aviatorResults);
        this.textResults = findViewById(R.id.textResults);
        this.buttonResults = findViewById(R.id.buttonResults);
        if (getResult.getStringExtra("KeyResult").equals("wins")) {
            this.backResults.setImageResource(R.drawable.wins_bac);
            this.aviatorResults.setImageResource(R.drawable.aviator);
            this.textResults.setText("Wins");
        } else {
            this.backResults.setImageResource(R.drawable.back);
            this.aviatorResults.setImageResource(R.drawable.aviator_crash);
            this.textResults.setText("Wrong");
        }
        this.buttonResults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent backIntent = new Intent(ResyltActivity.this, MainActivity.class);
                ResyltActivity.this.startActivity(backIntent);
                ResyltActivity.this.finish();
            }
        });
    }
}
