/*
 * Starts MainActivity under Robolectric and checks the category grid. It then feeds a Firebase
 * tree from a temporary JSON file and checks which entries reach MyDatabase and how a new word
 * shows in its words list. startHome is also the way into Home for the other UI tests.
 */
package com.dralenia.arabturkey.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralenia.arabturkey.R;
import com.dralenia.arabturkey.data.MyDatabase;
import com.dralenia.arabturkey.model.Words;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void clearFirebaseFile() {
        // The Firebase test sets this property to its temporary file; clearing it keeps later
        // tests from reading the same tree.
        System.clearProperty("firebase.database.file");
    }

    /** Starts Home as the launcher does, with its AsyncTasks run inline, and runs what it posts. */
    static MainActivity startHome() {
        // With the inline executor, AsyncTask background work runs at once on the calling thread,
        // and the idle below then runs the posted results.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void homeShowsEveryCategoryFourToARowWithItsIconAndName() {
        MainActivity home = startHome();

        assertEquals(home.getString(R.string.app_name), home.getSupportActionBar().getTitle().toString());
        // One cell per category, 31 in all.
        assertEquals(31, home.rvCategories.getAdapter().getItemCount());
        // Four cells to a row.
        assertEquals(4, ((GridLayoutManager) home.rvCategories.getLayoutManager()).getSpanCount());
        // A holder exists only for a cell that has been laid out, so this reads an early position
        // that is on screen.
        View travel = home.rvCategories.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("السفر", ((TextView) travel.findViewById(R.id.category_name)).getText().toString());
        ImageView icon = travel.findViewById(R.id.category_icon);
        // The icon must come from the drawable resource itself, matched to this position through
        // ImageAssets.
        assertEquals(R.drawable.travel_icon_home, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void firebaseEntriesThatAreNewAndOfAKnownCategoryAreInsertedMarkedNew() throws Exception {
        File tree = File.createTempFile("firebase", ".json");
        tree.deleteOnExit();
        // The words list holds four entries, three under الحيوانات and one under لا قسم, and the
        // sentences list holds one entry under التعابير. The keys are the ones the import reads.
        Files.write(tree.toPath(), ("{\"words\": {\"batch\": {"
                + "\"new\": {\"category\": \"الحيوانات\", \"arabic_value\": \"أسد\", \"turkey_value\": \"aslan\", \"arabic_prononce\": \"أصلان\"},"
                + "\"short\": {\"category\": \"الحيوانات\", \"arabic_value\": \"قط\", \"turkey_value\": \"erkek kedi\", \"arabic_prononce\": \"إركَك كَدِي\"},"
                + "\"known\": {\"category\": \"الحيوانات\", \"arabic_value\": \"قطة\", \"turkey_value\": \"kedi\", \"arabic_prononce\": \"كَدِي\"},"
                + "\"lost\": {\"category\": \"لا قسم\", \"arabic_value\": \"فيل\", \"turkey_value\": \"fil\", \"arabic_prononce\": \"فِيل\"}}},"
                + "\"sentences\": {\"batch\": {"
                + "\"new\": {\"category\": \"التعابير\", \"arabic_value\": \"عيد مبارك\", \"turkey_value\": \"Bayramınız kutlu olsun\", \"arabic_prononce\": \"بايرامِنِز كوتلو أولسون\"}}}}")
                .getBytes("UTF-8"));
        // Names the file the Firebase read should use; clearFirebaseFile removes the property
        // after the test.
        System.setProperty("firebase.database.file", tree.getPath());

        // A Home that closes before the tree arrives stops listening and inserts nothing.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // This Home runs its whole life cycle through destroy before the looper idles, so the tree
        // arrives only after it has stopped listening.
        Robolectric.buildActivity(MainActivity.class).create().start().resume().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        MyDatabase database = new MyDatabase(RuntimeEnvironment.getApplication());
        // Still the 81 rows from before any import.
        assertEquals(81, database.getAllWords().size());

        // This Home stays open through startHome's idle, so this time the tree is imported.
        MainActivity home = startHome();

        // Category 13's words end up with 5 rows: أسد at index 3 marked "yes", and قط at index 4.
        ArrayList<Words> animals = database.getWordsPerCategory(13, 0);
        assertEquals(5, animals.size());
        assertEquals("أسد", animals.get(3).ArabianMeaning);
        assertEquals("yes", animals.get(3).isNewWord);
        assertEquals("قط", animals.get(4).ArabianMeaning);
        ArrayList<Words> expressions = database.getWordsPerCategory(30, 1);
        assertEquals("عيد مبارك", expressions.get(expressions.size() - 1).ArabianMeaning);
        assertEquals("yes", expressions.get(expressions.size() - 1).isNewWord);
        // getAllWords counts 2 more rows than before the import.
        assertEquals(81 + 2, database.getAllWords().size());
        database.close();
        // Cell 12 opens the list of the category checked above, with the new word at row 3.
        WordsActivity animalsList = WordsActivityTest.tapCategory(home, 12);
        // Scrolling lays row 3 out so it has a holder to read.
        animalsList.rvWords.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        View newRow = animalsList.rvWords.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(View.VISIBLE, newRow.findViewById(R.id.new_word).getVisibility());
        // Recycled for an old word, the row hides the marker again.
        animalsList.rvWords.getAdapter().bindViewHolder(animalsList.rvWords.findViewHolderForAdapterPosition(3), 0);
        assertEquals(View.GONE, newRow.findViewById(R.id.new_word).getVisibility());
    }
}
