/*
 * Runs one timed quiz round. onCreate sets the round length from the level extra, shows the first
 * question and starts two timers: one drifts the image and one counts down the clock. Each button
 * scores the current question, advances positions and calls setDataListener. setDataListener
 * either shows the next question or, after the last one, opens ResyltActivity with "wins" or
 * "wrong" and finishes. If time runs out first, the countdown's onFinish sends the result instead.
 */
package com.zalrelio.game;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelio.game.logic.Constants;

import java.util.List;

public class GameActivity extends AppCompatActivity {
    TextView TV_timer, text_quest;
    Button button_game_1, button_game_2, button_game_3, button_game_4;
    List<ModesQuestions> list;
    /**
     * time is the round length in seconds, positions is the index of the question on screen, and
     * right is the number answered correctly. positions also counts the answers given.
     */
    int time = 30, positions = 0, right = 0;
    ImageView IV_aviator_down;
    CountDownTimer countMove, countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        Intent intent = getIntent();
        list = ListQuestions.getList();

        // Level 1 gives 30 seconds, level 2 gives 15, and any other value, level 3 included, gives
        // 10.
        if (intent.getStringExtra(Constants.KEY_INTENT).equals(Constants.ONE_LVL)){
            time = 30;

        } else if (intent.getStringExtra(Constants.KEY_INTENT).equals(Constants.TWO_LVL)){
            time = 15;

        } else {
            time = 10;
        }
        TV_timer = findViewById(R.id.TV_timer);
        text_quest = findViewById(R.id.text_quest);
        IV_aviator_down = findViewById(R.id.IV_aviator_down);
        button_game_1 = findViewById(R.id.button_game_1);
        button_game_2 = findViewById(R.id.button_game_2);
        button_game_3 = findViewById(R.id.button_game_3);
        button_game_4 = findViewById(R.id.button_game_4);
        // Fills the text and buttons with question 0 before any timer starts, so the click
        // handlers always find list.get(positions) on screen.
        setDataListener();
        // Ticks every 10 ms for the whole round, and each tick shifts the image 0.1 px right and
        // 0.15 px down. A 30 s round makes at most about 3000 ticks, about 300 px across and 450
        // px down.
        countMove = new CountDownTimer(time * 1000, 10) {
            @Override
            public void onTick(long l) {
                double x = IV_aviator_down.getX();
                double y = IV_aviator_down.getY();
                x = x + 0.1;
                y = y + 0.15;
                IV_aviator_down.setX((float) x);
                IV_aviator_down.setY((float) y);
            }

            @Override
            public void onFinish() {

            }
        };
        countMove.start();
        // Updates the clock label once a second and decides the result when the round time runs
        // out.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Whole seconds left, rounded down: 29980 ms shows 00:29 and 9500 ms shows 00:09.
                // The minutes stay 00 because a round is at most 30 s.
                long num = l / 1000;
                if(num < 10){
                    TV_timer.setText("00:" + "0" + num );
                } else {
                    TV_timer.setText("00:" + num);
                }
            }

            @Override
            public void onFinish() {
                // With ten questions, right < 10 means at least one was missed or left unanswered,
                // and that counts as a loss.
                if (right < 10) {
                    Intent resultIntent = new Intent(GameActivity.this, ResyltActivity.class);
                    resultIntent.putExtra("KeyResult", "wrong");
                    startActivity(resultIntent);
                    finish();
                } else {
                    Intent resultIntent = new Intent(GameActivity.this, ResyltActivity.class);
                    resultIntent.putExtra("KeyResult", "wins");
                    startActivity(resultIntent);
                    finish();
                }


            }
        };
        countDownTimer.start();
        button_game_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the last answer setDataListener finishes the activity, but more clicks can
                // still arrive; this check stops list.get from going past the end.
                if (positions == list.size()) return;
                // The match is exact String equality between this button's label and the stored
                // right answer.
                if (list.get(positions).getBtn_1().equals(list.get(positions).getRight())) {
                    right++;
                    Toast.makeText(GameActivity.this, "Right", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(GameActivity.this, "Wrong", Toast.LENGTH_SHORT).show();

                }
                // Moves on whether or not the answer was right, so each question takes exactly one
                // answer.
                positions++;
                setDataListener();
            }
        });
        // Buttons 2 to 4 repeat button 1's steps, each comparing its own label.
        button_game_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (positions == list.size()) return;
                if (list.get(positions).getBtn_2().equals(list.get(positions).getRight())) {
                    right++;
                    Toast.makeText(GameActivity.this, "Right", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(GameActivity.this, "Wrong", Toast.LENGTH_SHORT).show();
                }
                positions++;
                setDataListener();
            }
        });
        button_game_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (positions == list.size()) return;
                if (list.get(positions).getBtn_3().equals(list.get(positions).getRight())) {
                    right++;
                    Toast.makeText(GameActivity.this, "Right", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(GameActivity.this, "Wrong", Toast.LENGTH_SHORT).show();
                }
                positions++;
                setDataListener();

            }
        });
        button_game_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (positions == list.size()) return;
                if (list.get(positions).getBtn_4().equals(list.get(positions).getRight())) {
                    right++;
                    Toast.makeText(GameActivity.this, "Right", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(GameActivity.this, "Wrong", Toast.LENGTH_SHORT).show();
                }
                positions++;
                setDataListener();

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A round whose screen is gone, answered to the end or left, shows no second result.
        countMove.cancel();
        countDownTimer.cancel();
    }

    /**
     * Called once from onCreate and after every answer; positions decides whether to show a
     * question or end the round.
     */
    private void setDataListener() {
        // All questions answered: show the result
        if (positions == list.size()) {
            // Only a full score of 10 wins, the same rule as the timer's right < 10 check.
            if (right == 10) {
                Intent resultIntent = new Intent(GameActivity.this, ResyltActivity.class);
                resultIntent.putExtra("KeyResult", "wins");
                startActivity(resultIntent);
                finish();
            } else {
                Intent resultIntent = new Intent(GameActivity.this, ResyltActivity.class);
                resultIntent.putExtra("KeyResult", "wrong");
                startActivity(resultIntent);
                finish();
            }

        } else {
            text_quest.setText(list.get(positions).question);
            button_game_1.setText(list.get(positions).getBtn_1());
            button_game_2.setText(list.get(positions).getBtn_2());
            button_game_3.setText(list.get(positions).getBtn_3());
            button_game_4.setText(list.get(positions).getBtn_4());

        }
    }
}
