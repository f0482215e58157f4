/*
 * Drives the game's screens under Robolectric, which records started Intents but does not launch
 * them. Each test builds an activity with setup(), clicks its views and pops the next started
 * Intent from the shadow, then builds the following screen from that Intent itself. Rounds get
 * their level through the "key_lvl" extra and report "wins" or "wrong" through "KeyResult". Timer
 * tests move the main looper's clock with idleFor, so the countdown and the plane run on
 * controlled time.
 */
package com.zalrelio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The game's screens, from the start screen through a round to the result and back. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so views are inflated
     * and listeners bound when it returns.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the oldest recorded start, so each call consumes one Intent
     * and returns null once none are left; tests use that null to show nothing was started.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Returns the controller rather than the activity so a test can drive later lifecycle steps
     * itself, such as destroy.
     */
    private static ActivityController<GameActivity> round(String level) {
        return Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("key_lvl", level)).setup();
    }

    /**
     * Index 0 to 3 follows the layout ids 1 to 4, so index 0 is the first answer button.
     */
    private static Button[] buttons(Activity game) {
        return new Button[] {game.findViewById(R.id.button_game_1), game.findViewById(R.id.button_game_2),
                game.findViewById(R.id.button_game_3), game.findViewById(R.id.button_game_4)};
    }

    /** Clicks, for each question, the first label that is (or is not) its right answer. */
    private static void answerAll(GameActivity game, int rightOnes) {
        // Walks the first ten questions in list order, reading question i from index i, because
        // each click moves the round on to the next question.
        for (int i = 0; i < 10; i++) {
            String right = ListQuestions.getList().get(i).getRight();
            for (Button button : buttons(game)) {
                // The test holds while i < rightOnes and picks the right label; after that it
                // picks a wrong one. With rightOnes 9, questions 0 to 8 get right answers and
                // question 9 a wrong one. break keeps it to one click per question, since the
                // click changes the labels.
                if (button.getText().toString().equals(right) == (i < rightOnes)) {
                    button.performClick();
                    break;
                }
            }
        }
    }

    /**
     * getCreatedFromResId gives the drawable resource each ImageView was set from, so the check
     * covers the art chosen for the outcome as well as the text.
     */
    private static void assertShows(ResyltActivity result, String text, int backdrop, int plane) {
        assertEquals(text, ((TextView) result.findViewById(R.id.textResults)).getText().toString());
        assertEquals(backdrop, shadowOf(((ImageView) result.findViewById(R.id.backResults)).getDrawable())
                .getCreatedFromResId());
        assertEquals(plane, shadowOf(((ImageView) result.findViewById(R.id.aviatorResults)).getDrawable())
                .getCreatedFromResId());
    }

    @Test
    public void roundIsPlayedFromStartScreenThroughLevelMenuToResultAndBack() {
        StartGameActivity startScreen = start(StartGameActivity.class, null);
        startScreen.findViewById(R.id.startButtonPlay).performClick();
        Intent toMenu = next(startScreen);
        assertEquals(MainActivity.class.getName(), toMenu.getComponent().getClassName());

        MainActivity menu = start(MainActivity.class, toMenu);
        menu.findViewById(R.id.Btn_lvl_1).performClick();
        GameActivity game = start(GameActivity.class, next(menu));
        TextView question = game.findViewById(R.id.text_quest);
        assertEquals(ListQuestions.getList().get(0).getQuestion(), question.getText().toString());
        assertEquals("Boeing 747", buttons(game)[0].getText().toString());

        // Ten right answers; the round then starts the result screen with "wins" and finishes
        // itself.
        answerAll(game, 10);
        Intent toResult = next(game);
        assertEquals("wins", toResult.getStringExtra("KeyResult"));
        assertTrue(game.isFinishing());

        ResyltActivity result = start(ResyltActivity.class, toResult);
        assertShows(result, "Wins", R.drawable.wins_bac, R.drawable.aviator);
        // The result button both starts the menu and finishes the result screen.
        result.findViewById(R.id.buttonResults).performClick();
        assertEquals(MainActivity.class.getName(), next(result).getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    @Test
    public void eachLevelButtonStartsTheRoundWithItsLevel() {
        MainActivity menu = start(MainActivity.class, null);
        int[] ids = {R.id.Btn_lvl_1, R.id.Btn_lvl_2, R.id.Btn_lvl_3};
        String[] levels = {"one", "two", "three"};
        // Each click records one start and next pops it, so each button's Intent is checked on its
        // own.
        for (int i = 0; i < 3; i++) {
            menu.findViewById(ids[i]).performClick();
            Intent intent = next(menu);
            assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(levels[i], intent.getStringExtra("key_lvl"));
        }
    }

    @Test
    public void onlyTheLabelEqualToTheRightAnswerScoresAndEitherMovesOn() {
        GameActivity game = round("one").get();
        TextView question = game.findViewById(R.id.text_quest);
        // Button 2's label is wrong for question 0 and right for question 1. The same button
        // therefore gives "Wrong" then "Right", either answer advances the question, and only the
        // right one raises game.right, to 1.
        buttons(game)[1].performClick();
        assertEquals("Wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(ListQuestions.getList().get(1).getQuestion(), question.getText().toString());
        buttons(game)[1].performClick();
        assertEquals("Right", ShadowToast.getTextOfLatestToast());
        assertEquals(ListQuestions.getList().get(2).getQuestion(), question.getText().toString());
        assertEquals(1, game.right);
    }

    @Test
    public void timerCountsDownAndThePlaneDriftsWhileTheRoundRuns() {
        GameActivity game = round("one").get();
        TextView timer = game.findViewById(R.id.TV_timer);
        ImageView plane = game.findViewById(R.id.IV_aviator_down);
        float x = plane.getX();
        float y = plane.getY();
        // The timer reads 00:29 before any looper time passes and 00:28 after one second. The same
        // second moves the plane right and down, so both coordinates grow.
        assertEquals("00:29", timer.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:28", timer.getText().toString());
        assertTrue(plane.getX() > x && plane.getY() > y);
    }

    @Test
    public void levelThreeRunsOutAfterTenSecondsIntoWrong() {
        GameActivity game = round("three").get();
        // 9.9 s and then 0.1 s bracket level three's ten-second limit: nothing is started just
        // before it, and the "wrong" result is started at it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
        assertNull(next(game));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("wrong", next(game).getStringExtra("KeyResult"));
        assertTrue(game.isFinishing());
    }

    @Test
    public void fewerThanTenRightEndInWrongWithTheCrashArt() {
        GameActivity game = round("two").get();
        // Nine right of ten still ends in "wrong", with a background and plane that differ from
        // the win's.
        answerAll(game, 9);
        Intent toResult = next(game);
        assertEquals("wrong", toResult.getStringExtra("KeyResult"));

        ResyltActivity result = start(ResyltActivity.class, toResult);
        assertShows(result, "Wrong", R.drawable.back, R.drawable.aviator_crash);
    }

    @Test
    public void aRoundThatHasEndedShowsNoSecondResultWhenItsTimeRunsOut() {
        ActivityController<GameActivity> round = round("one");
        answerAll(round.get(), 10);
        assertEquals(ResyltActivity.class.getName(), next(round.get()).getComponent().getClassName());
        // The round is destroyed before its time runs out, and then 30 s are idled; no second
        // result may be started, so its timer must stop when the round does.
        round.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNull(next(round.get()));
    }
}
