// Part of a small working replacement for the Firebase Realtime Database client (see
// FirebaseDatabase): the error that onCancelled would carry; the local tree never cancels.
package com.google.firebase.database;

public class DatabaseError {
}
