/*
 * Shows the game-over screen in right-to-left layout, with the asset font on its label, its button
 * and its action-bar title. Tapping retry starts a new game.
 */
package com.dralenia.arabturkey.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralenia.arabturkey.R;
import com.dralenia.arabturkey.TypefaceSpan;

public class GameOverActivity extends AppCompatActivity {

    @BindView(R.id.btn_retry)
    Button btn_retry;
    @BindView(R.id.label_game_over)
    TextView label_game_over;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_over);
        ButterKnife.bind(this);

        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        // Setup Fonts
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/AraHamahHoms-Regular.ttf");
        label_game_over.setTypeface(typeface);
        btn_retry.setTypeface(typeface);


        // The title gets its font through a span over the whole string, because ActionBar has no
        // method that takes a Typeface.
        SpannableString s = new SpannableString(getString(R.string.title_activity_game_over));
        s.setSpan(new TypefaceSpan(this), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(s);
    }

    @OnClick(R.id.btn_retry)
    public void retry() {
        // The new GameActivity starts over with 5 chances, level 1 and 0 points, and loads all
        // words again. This screen is not finished here.
        Intent retryIntent = new Intent(this, GameActivity.class);
        startActivity(retryIntent);
    }

}
