package com.dralenia.arabturkey.fcm;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Firebase Cloud Messaging calls onMessageReceived for each incoming message it routes to this
 * service.
 */
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    private static final String JSON_KEY_CATEGORY_ID = "cat_id";
    private static final String JSON_KEY_AR_WORD = "ar_word";
    private static final String JSON_KEY_TR_WORD = "tr_word";
    private static final String JSON_KEY_AR_PRONOUNCE = "ar_pronounce";
    private static final String JSON_KEY_IS_TYPE_WORD = "is_word";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

    }

}
