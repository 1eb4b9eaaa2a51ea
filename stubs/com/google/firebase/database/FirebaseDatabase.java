// A small working replacement for the Firebase Realtime Database client, which is not served here.
// Its tree is local: the JSON file that the system property firebase.database.file names, read
// when a reference is asked for. With no property or no file the tree is empty.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The root of the tree as the file holds it now. */
    public DatabaseReference getReference() {
        String path = System.getProperty("firebase.database.file");
        if (path == null || !new File(path).isFile()) {
            return new DatabaseReference(new JSONObject());
        }
        try {
            // A file that is unreadable or not one JSON object throws here, where Firebase's
            // getReference reads nothing.
            return new DatabaseReference(new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), "UTF-8")));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the database file " + path, e);
        }
    }
}
