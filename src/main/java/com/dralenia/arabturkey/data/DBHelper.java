/*
 * Makes sure the words database file exists on the device by copying a bundled asset into the
 * app's database path the first time it is missing. The constructor records that path in a static
 * field and runs the check right away. Any IOException from the copy is printed and swallowed, so
 * construction still succeeds. onCreate and onUpgrade do nothing, so schema and rows come only
 * from the copied file.
 */
package com.dralenia.arabturkey.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBHelper extends SQLiteOpenHelper {
    /**
     * Static, so the path set by the latest constructor call is the one copyDataBase writes to.
     */
    private static String DB_PATH = "";
    private static final String DATABASE_NAME = "wordsdb.db";
    private static final int DATABASE_VERSION = 2;

    private final Context myContext;
    private SQLiteDatabase mDataBase;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.myContext = context;
        DB_PATH = context.getDatabasePath(DATABASE_NAME).getPath();
        try {
            createDataBase();
        } catch (IOException mIOException) {
            mIOException.printStackTrace();
        }
    }

    void createDataBase() throws IOException {
        boolean mDataBaseExist = checkDataBase();
        if (!mDataBaseExist) {
            // Opening a writable database first creates the database directory and an empty file,
            // which copyDataBase then overwrites; close afterwards drops the handle opened on the
            // replaced file.
            this.getWritableDatabase();
            copyDataBase();
            this.close();
        }
    }

    private boolean checkDataBase() {
        File dbFile = myContext.getDatabasePath(DATABASE_NAME);
        return dbFile.exists();
    }

    @Override
    public synchronized void close() {

        if (mDataBase != null)
            mDataBase.close();
        SQLiteDatabase.releaseMemory();
        super.close();

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    private void copyDataBase() throws IOException {
        //  Open your local db as the input stream
        InputStream mInput = myContext.getAssets().open(DATABASE_NAME);

// Path to the just created empty db
        String outfileName = DB_PATH;

//Open the empty db as the output stream
        OutputStream mOutput = new FileOutputStream(outfileName);

//transfer bytes from the inputfile to the outputfile
        byte[] mBuffer = new byte[1024];
        int mLength;
        // The loop stops when read returns -1 at end of stream, or 0; each pass writes only the
        // mLength bytes actually read into the 1024-byte buffer.
        while ((mLength = mInput.read(mBuffer)) > 0) {
            mOutput.write(mBuffer, 0, mLength);
        }

//Close the streams
        mOutput.flush();
        mInput.close();
        mOutput.close();


    }
}
