/*
 * Taps category cells on Home, builds the WordsActivity each tap starts, and checks its title and
 * first row. MainActivityTest also uses tapCategory to reach a words list.
 */
package com.dralenia.arabturkey.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dralenia.arabturkey.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordsActivityTest {

    static WordsActivity tapCategory(MainActivity home, int position) {
        // The cell must be laid out, or findViewHolderForAdapterPosition gives null and this line
        // throws.
        home.rvCategories.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click only records the intent; setup then drives the new activity through to
        // resumed.
        WordsActivity words = Robolectric.buildActivity(WordsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Runs the posted end of the database load, so the adapter is set before any rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return words;
    }

    private static void assertFirstRow(WordsActivity words, int rows, String arabic, String turkish, String pronounce) {
        // rows is the adapter's full count, not just the rows on screen.
        assertEquals(rows, words.rvWords.getAdapter().getItemCount());
        View row = words.rvWords.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(arabic, ((TextView) row.findViewById(R.id.arabic_translation)).getText().toString());
        assertEquals(turkish, ((TextView) row.findViewById(R.id.turkey_translation)).getText().toString());
        assertEquals(pronounce, ((TextView) row.findViewById(R.id.arabic_pronounce)).getText().toString());
        // A preloaded row keeps the new marker hidden.
        assertEquals(View.GONE, row.findViewById(R.id.new_word).getVisibility());
    }

    @Test
    public void tappingAWordCategoryListsItsWordsAndASentenceCategoryItsSentences() {
        MainActivity home = MainActivityTest.startHome();

        // Cell 1 is a word category with 3 rows, the first being تذكرة.
        WordsActivity travel = tapCategory(home, 1);
        assertEquals("السفر", travel.getSupportActionBar().getTitle().toString());
        assertFirstRow(travel, 3, "تذكرة", "bilet", "بِيلَت");

        // Cell 0, الترحيب, lists its sentences: 4 rows, starting with مرحبا.
        WordsActivity welcome = tapCategory(home, 0);
        assertEquals("الترحيب", welcome.getSupportActionBar().getTitle().toString());
        assertFirstRow(welcome, 4, "مرحبا", "Merhaba", "مَرحَبا");
    }
}
