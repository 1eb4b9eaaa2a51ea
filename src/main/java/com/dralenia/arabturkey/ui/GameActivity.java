/*
 * Runs a four-choice vocabulary quiz. Once all words are loaded off the main thread,
 * generateRandomQuestion, generateRandomOptions and prepareGame run in that order, each reading
 * the indices the one before set. Turns alternate between asking for the Arabic text and the
 * foreign text. Each scored tap refreshes the counters, and three seconds later the next question
 * is built. The fifth wrong answer instead opens GameOverActivity after two seconds, and
 * waitingForQuestion blocks taps while no question is ready.
 */
package com.dralenia.arabturkey.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralenia.arabturkey.R;
import com.dralenia.arabturkey.TypefaceSpan;
import com.dralenia.arabturkey.data.MyDatabase;
import com.dralenia.arabturkey.model.Words;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class GameActivity extends AppCompatActivity {

    @BindView(R.id.option_1)
    Button option_1;
    @BindView(R.id.option_2)
    Button option_2;
    @BindView(R.id.option_3)
    Button option_3;
    @BindView(R.id.option_4)
    Button option_4;
    @BindView(R.id.question)
    Button question;

    /**
     * Wrong answers left. Each wrong tap takes one away, and reaching 0 ends the game.
     */
    int numChance = 5;
    /**
     * Starts at 1 and goes up by one for each correct answer. updateUI shows an interstitial
     * whenever it is a multiple of 5.
     */
    int numLevel = 1;
    int numPoints = 0;

    /**
     * Slot 0 to 3 of the correct button, mapping to option_1 through option_4. After a wrong tap,
     * onClick uses it to turn the right button green.
     */
    int trueAnswerPosition;
    /**
     * A tap is judged only by comparing the button's text with this string, so a distractor with
     * the same text also counts as correct.
     */
    String trueAnswer;

    /**
     * Indices into data for the question word and the four candidate distractors. Index 0 is never
     * drawn.
     */
    int wordPosition , option1 , option2 , option3 , option4;

    // true: the answer is asked in Arabic, false: in the foreign language
    boolean arabicTurn = true;

    // true from an answer until prepareGame shows the next question, and before the first one:
    // taps then count for nothing
    boolean waitingForQuestion = true;

    /**
     * Every word from the database. It needs at least two entries, because randInt(1, size - 1)
     * throws when size - 1 is below 1.
     */
    ArrayList<Words> data;

    // Each answer's sound gets its own player, released once it has played.
    private final MediaPlayer.OnCompletionListener releasePlayer = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer player) {
            player.release();
        }
    };

    @BindView(R.id.adView)
    AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @BindView(R.id.points)
    TextView points;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.chances)
    TextView chances;
    @BindView(R.id.label_points)
    TextView label_points;
    @BindView(R.id.label_level)
    TextView label_level;
    @BindView(R.id.label_chances)
    TextView label_chances;



    /**
     * Indices already asked in the current round. Only the keys are used, and each maps to itself.
     */
    HashMap<Integer, Integer> previousQuestions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        ButterKnife.bind(this);

        // AdMob Setup
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Interstitial AdMob
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_level_up_ad_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // After an interstitial is closed, a new one is requested so a later level that is a
        // multiple of 5 has one to show. Until it loads, isLoaded is false and updateUI skips the
        // ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // Setup Fonts
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/AraHamahHoms-Regular.ttf");
        label_level.setTypeface(typeface);
        label_chances.setTypeface(typeface);
        label_points.setTypeface(typeface);
        option_1.setTypeface(typeface);
        option_2.setTypeface(typeface);
        option_3.setTypeface(typeface);
        option_4.setTypeface(typeface);

        data = new ArrayList<Words>();
        previousQuestions = new HashMap<Integer, Integer>();

        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        SpannableString s = new SpannableString(getString(R.string.title_activity_game));
        s.setSpan(new TypefaceSpan(this), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(s);

        getAllWordsFromDB();
    }

    private void getAllWordsFromDB() {
        // The database is read on a background thread. onPostExecute then runs on the main thread,
        // where the buttons may be changed, and builds the first question.
        new AsyncTask<Void, Void, ArrayList<Words>>(){

            @Override
            protected ArrayList<Words> doInBackground(Void... voids) {
                MyDatabase database = new MyDatabase(GameActivity.this);
                data = database.getAllWords();
                database.close();
                return data;
            }

            @Override
            protected void onPostExecute(ArrayList<Words> data) {
                GameActivity.this.data = data;
                generateRandomQuestion();
                generateRandomOptions();
                prepareGame();
            }
        }.execute();
    }


    /**
     * Returns a number from min to max, both included, using a new Random on each call. Example:
     * randInt(1, 4) calls nextInt(4), which gives 0 to 3, then adds 1 for a result of 1 to 4. If
     * max is less than min, nextInt throws IllegalArgumentException.
     */
    public static int randInt(int min, int max) {
        Random rand = new Random();
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }


    /**
     * Picks a question index from 1 to size - 1. Example: with 5 words there are 4 candidates, so
     * after 4 questions the map holds 4 entries, equal to size - 1, and is cleared. The clear
     * comes before the retry loop so the loop always has a free index to find, and each retry is a
     * new random draw.
     */
    public void generateRandomQuestion()
    {
        wordPosition = randInt(1,data.size()-1);

        // Once every index has been asked, they may all be asked again.
        if (previousQuestions.size() == data.size() - 1)
            previousQuestions.clear();

        while ( previousQuestions.containsKey(wordPosition) ) {
            wordPosition = randInt(1,data.size()-1);
        }

        previousQuestions.put(wordPosition,wordPosition);
    }

    /**
     * Draws four indices independently from 1 to size - 1. Only the first of them, taken in order
     * 1 to 4, that equals wordPosition gets one new draw, and that draw is not checked again. The
     * options are not compared with each other.
     */
    public void generateRandomOptions()
    {
        option1 = randInt(1,data.size()-1);
        option2 = randInt(1,data.size()-1);
        option3 = randInt(1,data.size()-1);
        option4 = randInt(1,data.size()-1);

        if ( option1 == wordPosition )
            option1 = randInt(1,data.size()-1);
        else if ( option2 == wordPosition )
            option2 = randInt(1,data.size()-1);
        else if ( option3 == wordPosition )
            option3 = randInt(1,data.size()-1);
        else if ( option4 == wordPosition )
            option4 = randInt(1,data.size()-1);
    }


    public void prepareGame()
    {

        Words questionWord;
        questionWord = data.get(wordPosition);

        Words option1_Word = data.get(option1);

        Words option2_Word = data.get(option2);

        Words option3_Word = data.get(option3);

        Words option4_Word = data.get(option4);


        // Slot for the correct answer, and the option index for that slot goes unused. Example:
        // with 2, option_3 gets trueAnswer while option_1, option_2 and option_4 show the words at
        // option1, option2 and option4.
        trueAnswerPosition = randInt(0, 3);

        // Arabic Turn
        if ( arabicTurn )
        {
            // On the Arabic turn the foreign text is the question and all four buttons offer
            // Arabic texts.
            question.setText(questionWord.ForeignMeaning);
            trueAnswer = questionWord.ArabianMeaning;

            switch (trueAnswerPosition)
            {
                case 0:
                        option_1.setText(trueAnswer);
                        option_2.setText(option2_Word.ArabianMeaning);
                        option_3.setText(option3_Word.ArabianMeaning);
                        option_4.setText(option4_Word.ArabianMeaning);
                break;
                case 1:
                        option_1.setText(option1_Word.ArabianMeaning);
                        option_2.setText(trueAnswer);
                        option_3.setText(option3_Word.ArabianMeaning);
                        option_4.setText(option4_Word.ArabianMeaning);
                break;
                case 2:
                        option_1.setText(option1_Word.ArabianMeaning);
                        option_2.setText(option2_Word.ArabianMeaning);
                        option_3.setText(trueAnswer);
                        option_4.setText(option4_Word.ArabianMeaning);
                    break;
                case 3:
                        option_1.setText(option1_Word.ArabianMeaning);
                        option_2.setText(option2_Word.ArabianMeaning);
                        option_3.setText(option3_Word.ArabianMeaning);
                        option_4.setText(trueAnswer);
                    break;
            }

        }
        else {
            // On the foreign turn the Arabic text is asked and the buttons offer foreign texts,
            // placed with the same slot scheme.
            question.setText(questionWord.ArabianMeaning);
            trueAnswer = questionWord.ForeignMeaning;

            switch (trueAnswerPosition)
            {
                case 0:
                        option_1.setText(trueAnswer);
                        option_2.setText(option2_Word.ForeignMeaning);
                        option_3.setText(option3_Word.ForeignMeaning);
                        option_4.setText(option4_Word.ForeignMeaning);
                    break;
                case 1:
                        option_1.setText(option1_Word.ForeignMeaning);
                        option_2.setText(trueAnswer);
                        option_3.setText(option3_Word.ForeignMeaning);
                        option_4.setText(option4_Word.ForeignMeaning);
                    break;
                case 2:
                        option_1.setText(option1_Word.ForeignMeaning);
                        option_2.setText(option2_Word.ForeignMeaning);
                        option_3.setText(trueAnswer);
                        option_4.setText(option4_Word.ForeignMeaning);
                    break;
                case 3:
                        option_1.setText(option1_Word.ForeignMeaning);
                        option_2.setText(option2_Word.ForeignMeaning);
                        option_3.setText(option3_Word.ForeignMeaning);
                        option_4.setText(trueAnswer);
                    break;
            }


        }

        // Only from here on are taps scored again. Before this, onClick returned at once.
        waitingForQuestion = false;
    }


    /**
     * The question button is bound as well and is judged like an option, by comparing its text
     * with trueAnswer.
     */
    @OnClick({R.id.option_1, R.id.option_2, R.id.option_3, R.id.option_4, R.id.question})
    public void onClick(View view) {

        // The flag is set before scoring, so any further tap on this question returns at once
        // until the next question is prepared. After a game over it stays set.
        if (waitingForQuestion)
            return;
        waitingForQuestion = true;

        Button option = (Button)view;
        option.setTextColor(ContextCompat.getColor(GameActivity.this, R.color.white));

        Animation shake;

        shake = AnimationUtils.loadAnimation(this, R.anim.shake);

        // Check if user select correct answer
        if ( option.getText().toString().equals(trueAnswer) )
        {
            // correct answer
            MediaPlayer player = MediaPlayer.create(this,R.raw.sound_correct);
            player.start(); // no need to call prepare(); create() does that for you
            // Each player releases itself through releasePlayer when its sound ends, so no player
            // is kept in a field.
            player.setOnCompletionListener(releasePlayer);

            view.setBackgroundColor(ContextCompat.getColor(GameActivity.this, R.color.green));

            // This only schedules the next question three seconds from now. The level and points
            // below change in this same call, before updateUI.
            moveToNextQuestion();

            numLevel++;
            numPoints += 50;

        }
        else{

            // false answer
            MediaPlayer player = MediaPlayer.create(this,R.raw.sound_incorrect);
            player.start(); // no need to call prepare(); create() does that for you
            player.setOnCompletionListener(releasePlayer);

            view.setBackgroundColor(ContextCompat.getColor(GameActivity.this, R.color.light_red));
            view.startAnimation(shake);

            // Checking to show correct answer to user to learn
            switch (trueAnswerPosition)
            {
                case 0:
                        option_1.setTextColor(ContextCompat.getColor(GameActivity.this, R.color.white));
                        option_1.setBackgroundColor(ContextCompat.getColor(GameActivity.this, R.color.green));
                    break;
                case 1:
                        option_2.setTextColor(ContextCompat.getColor(GameActivity.this, R.color.white));
                        option_2.setBackgroundColor(ContextCompat.getColor(GameActivity.this, R.color.green));
                    break;
                case 2:
                        option_3.setTextColor(ContextCompat.getColor(GameActivity.this, R.color.white));
                        option_3.setBackgroundColor(ContextCompat.getColor(GameActivity.this, R.color.green));
                    break;
                case 3:
                        option_4.setTextColor(ContextCompat.getColor(GameActivity.this, R.color.white));
                        option_4.setBackgroundColor(ContextCompat.getColor(GameActivity.this, R.color.green));
                    break;
            }

            // Example: starting from 5, the fifth wrong answer brings this to 0, and gameOver runs
            // instead of another question being scheduled.
            numChance--;

            if ( !(numChance == 0) ){
                moveToNextQuestion();
            }
            else
            {
                // No next question is scheduled on this path, so waitingForQuestion stays true and
                // later taps do nothing.
                gameOver();
            }

        }
        // This runs on both branches, so a wrong answer while the level is a multiple of 5 also
        // shows a loaded interstitial.
        updateUI();
    }


    /**
     * Writes the three counters to their labels. Example: four correct answers raise the level
     * from 1 to 5, 5 % 5 is 0, and the interstitial shows if it has loaded. Levels 10, 15 and so
     * on work the same way.
     */
    private void updateUI() {

        points.setText(String.valueOf(numPoints));
        level.setText(String.valueOf(numLevel));
        chances.setText(String.valueOf(numChance));

        if ( numLevel % 5 == 0 )
        {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }

    }

    /**
     * Waits two seconds, keeping the wrong-answer colors on screen, and then opens
     * GameOverActivity. onTick is empty because the timer serves only as a delay. This activity is
     * not finished here.
     */
    private void gameOver() {
        new CountDownTimer(2000, 1000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {

                Intent intent = new Intent(GameActivity.this,GameOverActivity.class);
                startActivity(intent);

            }
        }.start();
    }


    /**
     * Flips the turn right away so the next prepareGame asks in the other language. Three seconds
     * later, after the answer colors have been shown, it resets the buttons and builds the
     * question, then the options, then the screen.
     */
    public void moveToNextQuestion()
    {
        // Switch Turns
        if ( arabicTurn )
        {
            arabicTurn = false;
        }
        else{
            arabicTurn = true;
        }

        new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {

                resetButtons();
                generateRandomQuestion();
                generateRandomOptions();
                prepareGame();
            }
        }.start();
    }

    /**
     * Gives all four options the primary text color and gradient background again, undoing the
     * white text and the green or red fills set in onClick.
     */
    public void resetButtons()
    {
        option_1.setTextColor(ContextCompat.getColor(GameActivity.this, R.color.colorPrimary));
        option_1.setBackground(ContextCompat.getDrawable(GameActivity.this, R.drawable.gradient));

        option_2.setTextColor(ContextCompat.getColor(GameActivity.this, R.color.colorPrimary));
        option_2.setBackground(ContextCompat.getDrawable(GameActivity.this, R.drawable.gradient));

        option_3.setTextColor(ContextCompat.getColor(GameActivity.this, R.color.colorPrimary));
        option_3.setBackground(ContextCompat.getDrawable(GameActivity.this, R.drawable.gradient));

        option_4.setTextColor(ContextCompat.getColor(GameActivity.this, R.color.colorPrimary));
        option_4.setBackground(ContextCompat.getDrawable(GameActivity.this, R.drawable.gradient));
    }
}
