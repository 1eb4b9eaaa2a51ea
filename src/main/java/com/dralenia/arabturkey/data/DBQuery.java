/*
 * Holds table and column names of the words database and opens it through a DBHelper when built.
 * Creating a DBQuery runs DBHelper's constructor, which copies the database file from assets if it
 * is not yet on the device.
 */
package com.dralenia.arabturkey.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DBQuery {
    private static final String TABLE_WORDS = "Words";
    private static final String TABLE_SUBCATEGORIES = "SubCategories";
    private static final String TABLE_SENTENCE = "Sentence";
    private static final String KEY_ID = "ID";
    private static final String KEY_SUBCATEGORY_ID = "SubCategoryID";
    private static final String KEY_ARABIAN_MEANING = "ArabianMeaning";
    private static final String KEY_FOREIGN_MEANING = "ForeignMeaning";
    private static final String KEY_ARABIAN_SPEACH = "ArabianSpeach";
    private static final String KEY_IS_NEW_WORD = "IsNew";
    private static final String KEY_IS_TYPE_WORD = "isTypeWord";
    private SQLiteDatabase db;
    private DBHelper dbHelper;


    public DBQuery(Context context) {
        dbHelper = new DBHelper(context);

    }


}
