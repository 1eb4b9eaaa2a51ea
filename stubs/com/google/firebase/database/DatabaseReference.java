// Part of a small working replacement for the Firebase Realtime Database client (see
// FirebaseDatabase): one node of the local tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class DatabaseReference {

    private final JSONObject node;
    private final Set<ChildEventListener> listeners = new HashSet<>();

    DatabaseReference(JSONObject node) {
        this.node = node;
    }

    /** The node under the given key; a missing or non-object child is an empty node. */
    public DatabaseReference child(String key) {
        JSONObject child = node.optJSONObject(key);
        return new DatabaseReference(child != null ? child : new JSONObject());
    }

    /**
     * Tells the listener, on the main thread and in file order, of each child of this node, with
     * the key of the child before it, until the listener is removed. The local tree does not
     * change, so no other event follows.
     */
    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        listeners.add(listener);
        Handler mainThread = new Handler(Looper.getMainLooper());
        String previousKey = null;
        // Children come in file order, where Firebase sorts them by key.
        for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
            final String key = keys.next();
            final String previousChildName = previousKey;
            final DataSnapshot snapshot = new DataSnapshot(node.opt(key));
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    if (listeners.contains(listener)) {
                        listener.onChildAdded(snapshot, previousChildName);
                    }
                }
            });
            previousKey = key;
        }
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        listeners.remove(listener);
    }
}
