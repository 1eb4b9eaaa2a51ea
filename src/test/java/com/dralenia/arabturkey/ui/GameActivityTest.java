/*
 * Plays GameActivity under Robolectric, where tasks the activity posts run only when a test idles
 * the main looper. Helpers start a game from Home's menu, find the right or a wrong option by
 * comparing button text with trueAnswer, and read button colours. The tests cover scoring,
 * chances, colouring, question language, running through the whole word list, and the path through
 * GameOverActivity back to a new game.
 */
package com.dralenia.arabturkey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.widget.Button;

import com.dralenia.arabturkey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /** The host's part: Robolectric's MediaPlayer.create gives null for a sound it knows nothing of. */
    @Before
    public void registerSounds() {
        for (int sound : new int[]{R.raw.sound_correct, R.raw.sound_incorrect}) {
            // Registers each sound's resource URI as 300 ms long and ready with no delay, so the
            // activity's players can be created and played.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.dralenia.arabturkey/" + sound),
                    new ShadowMediaPlayer.MediaInfo(300, 0));
        }
    }

    private static GameActivity startGame(Intent intent) {
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        // Runs what setup posted, so the first question is on screen before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return game;
    }

    /**
     * Reaches the game the way a user does: Home is built, the menu item is clicked, and the
     * started intent is built into GameActivity.
     */
    private static GameActivity startGameFromHomeMenu() {
        MainActivity home = MainActivityTest.startHome();
        shadowOf(home).clickMenuItem(R.id.action_game);
        return startGame(shadowOf(home).getNextStartedActivity());
    }

    private static Button[] options(GameActivity game) {
        return new Button[]{game.option_1, game.option_2, game.option_3, game.option_4};
    }

    private static Button wrongOption(GameActivity game) {
        for (Button option : options(game)) {
            // The right answer is recognised by its text, so any button whose text differs from
            // trueAnswer counts as wrong.
            if (!option.getText().toString().equals(game.trueAnswer)) return option;
        }
        // Reached only if all four buttons show the answer text.
        throw new AssertionError("every option shows the answer");
    }

    private static int background(Button button) {
        // Assumes the background has been set to a ColorDrawable; any other drawable makes the
        // cast throw.
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    /** Taps the option and runs what the tap posts, which lets ButterKnife take the next tap. */
    private static void answer(Button option) {
        option.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        // Moves the main looper's clock forward by millis and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aRightAnswerAddsALevelAnd50PointsAndTheNextQuestionAsksInTheOtherLanguage() throws Exception {
        GameActivity game = startGameFromHomeMenu();
        String firstQuestion = game.question.getText().toString();
        Button right = options(game)[game.trueAnswerPosition];
        // The first question shows the ForeignMeaning side of the word at wordPosition.
        assertEquals(game.data.get(game.wordPosition).ForeignMeaning, firstQuestion);

        // Only the first tap counts. The repeat tap and the wrong tap that follow are ignored,
        // which the level, points and chances below confirm.
        answer(right);
        answer(right);
        answer(wrongOption(game));

        // Level starts at 1 and points at 0. One right answer gives level 2 and 50 points, and
        // chances stay at 5.
        assertEquals("2", game.level.getText().toString());
        assertEquals("50", game.points.getText().toString());
        assertEquals("5", game.chances.getText().toString());
        assertEquals(ContextCompat.getColor(game, R.color.green), background(right));
        // After 3000 ms the next question has been drawn, and it now asks with the ArabianMeaning
        // side.
        idleFor(3000);
        assertEquals(game.data.get(game.wordPosition).ArabianMeaning, game.question.getText().toString());

        // Once every word has been asked, drawing the next question still ends.
        for (int asked = 2; asked < game.data.size() - 1; asked++) {
            answer(options(game)[game.trueAnswerPosition]);
            idleFor(3000);
        }
        answer(options(game)[game.trueAnswerPosition]);
        assertEquals(String.valueOf(game.data.size()), game.level.getText().toString());
        // The draw runs on another thread with a 10 s limit. A draw that never ends fails with a
        // TimeoutException instead of hanging the test run.
        Executors.newSingleThreadExecutor().submit(game::generateRandomQuestion).get(10, TimeUnit.SECONDS);
    }

    @Test
    public void aWrongAnswerCostsAChanceAndShowsTheRightOptionGreen() {
        GameActivity game = startGameFromHomeMenu();
        Button wrong = wrongOption(game);

        // The second tap on the same wrong option is ignored, so only one chance is lost.
        answer(wrong);
        answer(wrong);

        assertEquals("4", game.chances.getText().toString());
        assertEquals("1", game.level.getText().toString());
        // The tapped wrong option turns light red and the right option turns green.
        assertEquals(ContextCompat.getColor(game, R.color.light_red), background(wrong));
        assertEquals(ContextCompat.getColor(game, R.color.green), background(options(game)[game.trueAnswerPosition]));
    }

    @Test
    public void theFifthWrongAnswerLeadsToGameOverAndRetryStartsAFreshGame() {
        GameActivity game = startGameFromHomeMenu();
        // Four wrong answers take chances from 5 down to 1, each followed by 3000 ms for the next
        // question.
        for (int chance = 5; chance > 1; chance--) {
            answer(wrongOption(game));
            idleFor(3000);
        }
        answer(wrongOption(game));
        assertEquals("0", game.chances.getText().toString());
        // Losing the last chance does not start GameOverActivity at once.
        assertNull(shadowOf(game).getNextStartedActivity());

        // After another 2000 ms the delayed start of GameOverActivity has run.
        idleFor(2000);
        Intent gameOverIntent = shadowOf(game).getNextStartedActivity();
        assertEquals(GameOverActivity.class.getName(), gameOverIntent.getComponent().getClassName());
        GameOverActivity gameOver = Robolectric.buildActivity(GameOverActivity.class, gameOverIntent).setup().get();
        gameOver.btn_retry.performClick();
        // retry starts a new GameActivity, built here from the intent GameOverActivity started.
        GameActivity retry = startGame(shadowOf(gameOver).getNextStartedActivity());
        // The new game begins from the starting state (5 chances, level 1, 0 points), whatever the
        // old game reached.
        assertEquals(5, retry.numChance);
        assertEquals(1, retry.numLevel);
        assertEquals(0, retry.numPoints);
    }
}
