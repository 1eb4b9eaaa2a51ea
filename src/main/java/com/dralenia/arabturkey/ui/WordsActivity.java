/*
 * Reads the category id, type and name from the starting intent. It shows the name in the action
 * bar in the app font, with the window laid out right to left. It then loads that category's rows
 * off the main thread and hands them to a WordsAdapter. The list stays empty until onPostExecute
 * has run.
 */
package com.dralenia.arabturkey.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralenia.arabturkey.R;
import com.dralenia.arabturkey.TypefaceSpan;
import com.dralenia.arabturkey.adapters.WordsAdapter;
import com.dralenia.arabturkey.data.MyDatabase;
import com.dralenia.arabturkey.model.Words;

import java.util.ArrayList;

/**
 * Lists the words (isTypeWord 0) or sentences (any other value) of the category that
 * MainActivity hands on in the extras categoryID, categoryName and isTypeWord.
 */
public class WordsActivity extends AppCompatActivity {

    @BindView(R.id.rvWords)
    RecyclerView rvWords;

    int categoryID;
    int isTypeWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_words);
        ButterKnife.bind(this);

        // A missing extra gives 0, so an intent with no extras asks for the words (type 0) of
        // category 0.
        categoryID = getIntent().getIntExtra("categoryID", 0);
        isTypeWord = getIntent().getIntExtra("isTypeWord", 0);

        // Turns the whole window, including rows and action bar, to right-to-left layout.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // With no categoryName extra this gets null, and the SpannableString constructor throws.
        SpannableString s = new SpannableString(getIntent().getStringExtra("categoryName"));
        // The span covers the whole title, so every character is both measured and drawn in the
        // app font.
        s.setSpan(new TypefaceSpan(this), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar gives null when the theme has no action bar, so this line needs a
        // theme with one.
        actionBar.setTitle(s);

        getWordsFromDB();
    }

    private void getWordsFromDB() {
        new AsyncTask<Void, Void, ArrayList<Words>>(){

            @Override
            protected ArrayList<Words> doInBackground(Void... voids) {
                // A fresh database helper is opened on the background thread and closed before the
                // list is returned.
                MyDatabase database = new MyDatabase(WordsActivity.this);
                ArrayList<Words> data = database.getWordsPerCategory(categoryID, isTypeWord);
                database.close();
                return data;
            }

            @Override
            protected void onPostExecute(ArrayList<Words> data) {
                // The layout manager and adapter are set only here, on the main thread, after the
                // query has finished.
                rvWords.setLayoutManager(new LinearLayoutManager(WordsActivity.this));
                rvWords.setAdapter(new WordsAdapter(WordsActivity.this, data));
            }
        }.execute();
    }
}
