/*
 * Takes a Firebase Cloud Messaging data message and stores the word it carries as a new row in the
 * local database, opening a MyDatabase for that one insert and closing it straight after.
 */
package com.dralenia.arabturkey.fcm;

import com.dralenia.arabturkey.data.MyDatabase;
import com.dralenia.arabturkey.model.Words;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    private static final String JSON_KEY_CATEGORY_ID = "cat_id";
    private static final String JSON_KEY_AR_WORD = "ar_word";
    private static final String JSON_KEY_TR_WORD = "tr_word";
    private static final String JSON_KEY_AR_PRONOUNCE = "ar_pronounce";
    private static final String JSON_KEY_IS_TYPE_WORD = "is_word";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // A message without data fields is ignored. A message that has data but lacks a numeric
        // cat_id or is_word makes Integer.parseInt throw NumberFormatException before anything is
        // stored.
        if (data.size() > 0) {
            // As in MainActivity's Firebase insert: the row is marked new, and isTypeWord 0 puts
            // it into WORD, any other value into SENTENCES.
            Words word = new Words(Integer.parseInt(data.get(JSON_KEY_CATEGORY_ID)),
                    data.get(JSON_KEY_AR_WORD),
                    data.get(JSON_KEY_TR_WORD),
                    data.get(JSON_KEY_AR_PRONOUNCE),
                    "true",
                    Integer.parseInt(data.get(JSON_KEY_IS_TYPE_WORD)));
            // The helper is created for each message and not kept between messages.
            MyDatabase database = new MyDatabase(this);
            database.insert(word);
            database.close();
        }
    }

}
