/*
 * Reads and writes the word, sentence and category tables of the bundled words database, which
 * SQLiteAssetHelper opens from the app's assets. Each read builds a SQLiteQueryBuilder query over
 * one table, turns the cursor rows into Words objects and closes the cursor before returning.
 * isWordExist checks an incoming FirebaseWordModel against the word and sentence tables and then
 * looks up its category. insert adds a Words entry marked as new to the table chosen by its
 * isTypeWord value.
 */
package com.dralenia.arabturkey.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.dralenia.arabturkey.model.FirebaseWordModel;
import com.dralenia.arabturkey.model.Words;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class MyDatabase extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "wordsdb.db";
    private static final int DATABASE_VERSION = 2;
    private static final String TABLE_WORDS = "WORD";
    private static final String TABLE_SUBCATEGORIES = "CATEGORY";
    private static final String TABLE_SENTENCE = "SENTENCES";
    private static final String KEY_ID = "ID";
    private static final String KEY_SUBCATEGORY_ID = "SubCategoryID";
    private static final String KEY_ARABIAN_MEANING = "ArabianMeaning";
    private static final String KEY_FOREIGN_MEANING = "ForeignMeaning";
    private static final String KEY_ARABIAN_SPEACH = "ArabianSpeach";
    private static final String KEY_IS_NEW_WORD = "IsNew";
    private static final String KEY_IS_TYPE_WORD = "isTypeWord";

    public MyDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Returns the rows of WORD when isTypeWord is 0, and of SENTENCES for any other value such as
     * 1 or -1, limited to the given SubCategoryID; no matching rows gives an empty list.
     */
    public ArrayList<Words> getWordsPerCategory(int categoryID, int isTypeWord) {
        ArrayList<Words> data = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        if (isTypeWord == 0)
            qb.setTables(TABLE_WORDS);
        else
            qb.setTables(TABLE_SENTENCE);

        // categoryID is an int, so concatenating it yields a plain number in the WHERE text, for
        // example SubCategoryID=5.
        qb.appendWhere(KEY_SUBCATEGORY_ID + "=" + categoryID);

        // A null projection selects all columns, so the getColumnIndex lookups below find each
        // column by name, whatever the table's column order.
        Cursor c = qb.query(db, null, null, null,
                null, null, null);
        if (c.moveToFirst()) {
            do {
                int ID = c.getInt(c.getColumnIndex(KEY_ID));
                int SUBCATEGORY_ID = c.getInt(c.getColumnIndex(KEY_SUBCATEGORY_ID));
                String ARABIAN_MEANING = c.getString(c.getColumnIndex(KEY_ARABIAN_MEANING));
                String FOREIGN_MEANING = c.getString(c.getColumnIndex(KEY_FOREIGN_MEANING));
                String ARABIAN_SPEACH = c.getString(c.getColumnIndex(KEY_ARABIAN_SPEACH));
                String IS_NEW_WORD = c.getString(c.getColumnIndex(KEY_IS_NEW_WORD));

                Words word = new Words(ID, SUBCATEGORY_ID, ARABIAN_MEANING,
                        FOREIGN_MEANING, ARABIAN_SPEACH, IS_NEW_WORD);
                data.add(word);
            } while (c.moveToNext());
        }
        c.close();

        return data;
    }


    /**
     * Same row mapping as getWordsPerCategory, but over the whole WORD table; rows of SENTENCES
     * are not included.
     */
    public ArrayList<Words> getAllWords() {
        ArrayList<Words> data = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        qb.setTables(TABLE_WORDS);

        Cursor c = qb.query(db, null, null, null,
                null, null, null);
        if (c.moveToFirst()) {
            do {
                int ID = c.getInt(c.getColumnIndex(KEY_ID));
                int SUBCATEGORY_ID = c.getInt(c.getColumnIndex(KEY_SUBCATEGORY_ID));
                String ARABIAN_MEANING = c.getString(c.getColumnIndex(KEY_ARABIAN_MEANING));
                String FOREIGN_MEANING = c.getString(c.getColumnIndex(KEY_FOREIGN_MEANING));
                String ARABIAN_SPEACH = c.getString(c.getColumnIndex(KEY_ARABIAN_SPEACH));
                String IS_NEW_WORD = c.getString(c.getColumnIndex(KEY_IS_NEW_WORD));

                Words word = new Words(ID, SUBCATEGORY_ID, ARABIAN_MEANING,
                        FOREIGN_MEANING, ARABIAN_SPEACH, IS_NEW_WORD);
                data.add(word);
            } while (c.moveToNext());
        }
        c.close();

        return data;
    }


    /**
     * Category rows come back as Words built with the three-argument constructor, carrying only
     * ID, ArabianMeaning (the text isWordExist matches a category name against) and isTypeWord.
     */
    public ArrayList<Words> getCategories() {
        ArrayList<Words> data = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        qb.setTables(TABLE_SUBCATEGORIES);

        Cursor c = qb.query(db, null, null, null,
                null, null, null);
        if (c.moveToFirst()) {
            do {
                int ID = c.getInt(c.getColumnIndex(KEY_ID));
                String ARABIAN_MEANING = c.getString(c.getColumnIndex(KEY_ARABIAN_MEANING));
                int isTypeWord = c.getInt(c.getColumnIndex(KEY_IS_TYPE_WORD));

                Words word = new Words(ID, ARABIAN_MEANING, isTypeWord);
                data.add(word);
            } while (c.moveToNext());
        }
        c.close();

        return data;
    }

    // Returns {category ID, isTypeWord} for a word not yet in the words or sentences table, else {-1, 0}
    public int[] isWordExist(FirebaseWordModel word) {
        int ID = -1;
        int isTypeWord = 0;
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();


        qb.setTables(TABLE_WORDS);

        // Only an entry equal to the value matches: "ab" does not match "cab".
        qb.appendWhere(KEY_ARABIAN_MEANING + " = ?");
        // The Arabic value is passed as a bound argument for the ?, so quotes inside it need no
        // escaping.
        Cursor c = qb.query(db, null, null, new String[]{word.getArabic_value()},
                null, null, null);

        // A match in WORD ends the lookup with {-1, 0}; only a miss moves on to SENTENCES, and
        // only a miss there moves on to the category search.
        if (c.moveToFirst()) {
            c.close();
        } else {
            c.close();
            SQLiteQueryBuilder qbSentences = new SQLiteQueryBuilder();


            qbSentences.setTables(TABLE_SENTENCE);
            qbSentences.appendWhere(KEY_ARABIAN_MEANING + " = ?");
            Cursor cSentences = qbSentences.query(db, null, null, new String[]{word.getArabic_value()},
                    null, null, null);

            if (cSentences.moveToFirst()) {
                cSentences.close();
            } else {
                cSentences.close();
                SQLiteQueryBuilder qbCategories = new SQLiteQueryBuilder();

                qbCategories.setTables(TABLE_SUBCATEGORIES);

                qbCategories.appendWhere(KEY_ARABIAN_MEANING + " like  ");
                // The category name, unlike the word, is matched as a substring.
                qbCategories.appendWhereEscapeString("%" + word.getCategory() + "%");
                Cursor cCategories = qbCategories.query(db, null, null, null,
                        null, null, null);

                // Each matching category row overwrites ID and isTypeWord, so the last row the
                // cursor returns wins: if rows 3 and 8 match in that order, the result is {8,
                // isTypeWord of row 8}. No match leaves {-1, 0}.
                if (cCategories.moveToFirst()) {
                    do {
                        ID = cCategories.getInt(cCategories.getColumnIndex(KEY_ID));
                        isTypeWord = cCategories.getInt(cCategories.getColumnIndex(KEY_IS_TYPE_WORD));

                    } while (cCategories.moveToNext());
                }
                cCategories.close();
            }
        }

        return new int[]{ID, isTypeWord};
    }


    /**
     * IsNew is always stored as "yes", so WordsAdapter, which only checks IsNew for null, shows
     * the new-word image for this row. ID is not put, leaving it to the table. isTypeWord 0 goes
     * to WORD and any other value to SENTENCES, the same split as getWordsPerCategory.
     */
    public void insert(Words word) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ARABIAN_MEANING, word.ArabianMeaning);
        values.put(KEY_FOREIGN_MEANING, word.ForeignMeaning);
        values.put(KEY_SUBCATEGORY_ID, word.SubCategoryID);

        values.put(KEY_ARABIAN_SPEACH, word.ArabianSpeach);
        values.put(KEY_IS_NEW_WORD, "yes");
        if (word.isTypeWord == 0)
            db.insert(TABLE_WORDS, null, values);
        else
            db.insert(TABLE_SENTENCE, null, values);


    }

}
