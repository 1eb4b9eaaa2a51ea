/*
 * Home screen. On creation it attaches Firebase listeners to the words and sentences nodes, which
 * copy entries into the local database, and it loads the categories on a background thread into a
 * four-column grid. Tapping a category opens WordsActivity with the category's id, name and type,
 * and the menu opens the game or the about screen. Each listener is kept in a map so onDestroy can
 * detach it.
 */
package com.dralenia.arabturkey.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralenia.arabturkey.R;
import com.dralenia.arabturkey.TypefaceSpan;
import com.dralenia.arabturkey.adapters.CategoryAdapter;
import com.dralenia.arabturkey.data.MyDatabase;
import com.dralenia.arabturkey.model.FirebaseWordModel;
import com.dralenia.arabturkey.model.Words;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends AppCompatActivity implements CategoryAdapter.OnCategoryClickListener {

    @BindView(R.id.rvHome)
    RecyclerView rvCategories;

    /**
     * Category rows from getCategories. OnCategoryClicked indexes this list by adapter position,
     * so it must be the same list that was handed to the adapter.
     */
    ArrayList<Words> data;

    @BindView(R.id.adView)
    AdView mAdView;

    /**
     * The listener that updateDatabase adds to each Firebase node, removed in onDestroy.
     */
    HashMap<DatabaseReference, ChildEventListener> firebaseListeners = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Update Database From FireBase if exist
        updateDatabase();

        // AdMob Setup
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        SpannableString s = new SpannableString(getString(R.string.app_name));
        s.setSpan(new TypefaceSpan(this), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(s);

        getCategoriesFromDB();

    }

    /**
     * In this section we , Get all data from DB to populate RV
     */
    private void getCategoriesFromDB() {
        // The list is stored in data before it is returned, so it is already set when setupAdapter
        // shows the grid and taps can reach OnCategoryClicked.
        new AsyncTask<Void, Void, ArrayList<Words>>(){

            @Override
            protected ArrayList<Words> doInBackground(Void... voids) {

                MyDatabase database = new MyDatabase(MainActivity.this);
                data = database.getCategories();
                database.close();
                return data;
            }

            @Override
            protected void onPostExecute(ArrayList<Words> data) {
                setupAdapter(data);
            }
        }.execute();
    }

    private void setupAdapter(ArrayList<Words> data) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4);
        rvCategories.setLayoutManager(gridLayoutManager);
        CategoryAdapter adapter = new CategoryAdapter(this,this, data);
        rvCategories.setAdapter(adapter);
    }

    @Override
    public void OnCategoryClicked(int position) {
        // A category row holds its id in ID, its name in ArabianMeaning and its type in
        // isTypeWord. WordsActivity receives all three as extras.
        int categoryID = data.get(position).ID;
        int isTypeWord = data.get(position).isTypeWord;
        String categoryName = data.get(position).getArabianMeaning();
        Intent i = new Intent(this, WordsActivity.class)
                .putExtra("categoryID",categoryID)
                .putExtra("categoryName",categoryName)
                .putExtra("isTypeWord",isTypeWord);
        startActivity(i);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both items start their screen and then fall through to the superclass call, whose result
        // is returned.
        switch (item.getItemId()) {
            case R.id.action_game: // Run Game
                Intent i = new Intent(MainActivity.this, GameActivity.class);
                startActivity(i);
            break;
            case R.id.action_about: // Run About Activity
                Intent aboutIntent = new Intent(MainActivity.this, AboutActivity.class);
                startActivity(aboutIntent);
            break;
        }
        return super.onOptionsItemSelected(item);
    }



    public void updateDatabase()
    {
        // Each node gets its own listener and its own database helper.
        getDataFromFirebase("words");
        getDataFromFirebase("sentences");
    }

    public void getDataFromFirebase(String nodeName)
    {
        // One helper serves every onChildAdded call for this node. It is final so the anonymous
        // listener can capture it.
        final MyDatabase database = new MyDatabase(this);
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference()
                .child(nodeName);
        // addChildEventListener returns the listener it was given. It is stored under its
        // reference so onDestroy can remove it.
        firebaseListeners.put(reference, reference
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                        // Firebase calls onChildAdded once for each child already under the node
                        // when the listener attaches, and again for each child added later. Each
                        // such child holds a group of word entries, and this loop walks through
                        // them.
                        for (DataSnapshot wordsSnapshot: dataSnapshot.getChildren()) {
                            FirebaseWordModel mFirebaseWordModel = wordsSnapshot.getValue(FirebaseWordModel.class);
                            // Returns two ints. The first is used as the category id, and -1 skips
                            // the entry. The second becomes isTypeWord.
                            int categoryID_IsWordCategory[] = database.isWordExist(mFirebaseWordModel);
                                if ( categoryID_IsWordCategory[0] != -1 )
                                {
                                    // Built the same way as in the message service: marked new
                                    // with "true", and filled with the model's Arabic text, its
                                    // getTurkey_value text and its pronunciation.
                                    Words currentItemToInsertIntoDB = new Words(categoryID_IsWordCategory[0],
                                            mFirebaseWordModel.getArabic_value(),
                                            mFirebaseWordModel.getTurkey_value(),
                                            mFirebaseWordModel.getArabic_prononce(),
                                            "true",
                                            categoryID_IsWordCategory[1]);

                                    database.insert(currentItemToInsertIntoDB);
                                }
                        } //End of Item
                        database.close();
                    }

                    // Changes, removals, moves and cancellations are ignored, so rows that were
                    // already copied are never updated or deleted from here.
                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                    }

                    @Override
                    public void onChildRemoved(DataSnapshot dataSnapshot) {
                    }

                    @Override
                    public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                }));

    }

    @Override
    protected void onDestroy() {
        // Detaches each stored listener before the activity goes away, so Firebase stops calling
        // back into it.
        for (Map.Entry<DatabaseReference, ChildEventListener> listener : firebaseListeners.entrySet())
            listener.getKey().removeEventListener(listener.getValue());
        super.onDestroy();
    }

}
