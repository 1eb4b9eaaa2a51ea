/*
 * Checks under Robolectric that onMessageReceived stores a word or a sentence from a message's
 * data map in MyDatabase, marked new, and that a message with no data adds no row. Each test
 * builds the service, sends messages, then opens the database and reads the category back.
 */
package com.dralenia.arabturkey.fcm;

import static org.junit.Assert.assertEquals;

import com.dralenia.arabturkey.data.MyDatabase;
import com.dralenia.arabturkey.model.Words;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceTest {

    /**
     * Builds a data-only message under the five keys the service reads. The category id and the
     * word flag travel as strings.
     */
    private static RemoteMessage message(String categoryId, String arabic, String turkish, String pronounce, String isWord) {
        Map<String, String> data = new HashMap<>();
        data.put("cat_id", categoryId);
        data.put("ar_word", arabic);
        data.put("tr_word", turkish);
        data.put("ar_pronounce", pronounce);
        data.put("is_word", isWord);
        return new RemoteMessage(data);
    }

    /**
     * Takes the inserted row to be the last one the category returns; an empty list makes get(-1)
     * throw.
     */
    private static Words last(ArrayList<Words> rows) {
        return rows.get(rows.size() - 1);
    }

    @Test
    public void aMessagePutsItsWordIntoWordOrSentencesMarkedNew() {
        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);

        // is_word "0" lands in category 13's words and "1" in category 30's sentences, matching
        // the second argument of getWordsPerCategory.
        service.onMessageReceived(message("13", "أسد", "aslan", "أصلان", "0"));
        service.onMessageReceived(message("30", "عيد مبارك", "Bayramınız kutlu olsun", "بايرامِنِز كوتلو أولسون", "1"));

        MyDatabase database = new MyDatabase(service);
        Words word = last(database.getWordsPerCategory(13, 0));
        assertEquals("أسد", word.ArabianMeaning);
        assertEquals("aslan", word.ForeignMeaning);
        assertEquals("أصلان", word.ArabianSpeach);
        assertEquals("yes", word.isNewWord);
        Words sentence = last(database.getWordsPerCategory(30, 1));
        assertEquals("عيد مبارك", sentence.ArabianMeaning);
        assertEquals("yes", sentence.isNewWord);
        database.close();
    }

    @Test
    public void aMessageWithoutDataInsertsNothing() {
        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);

        // The data map has no keys at all.
        service.onMessageReceived(new RemoteMessage(new HashMap<String, String>()));

        MyDatabase database = new MyDatabase(service);
        // 81 is the row count before any insert, the same baseline MainActivityTest starts from,
        // so any stored row would raise it.
        assertEquals(81, database.getAllWords().size());
        database.close();
    }
}
