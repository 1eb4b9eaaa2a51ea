/*
 * Holds one word entry that MainActivity reads from Firebase with getValue. The empty constructor
 * lets that mapping create an instance before the fields are filled.
 */
package com.dralenia.arabturkey.model;

public class FirebaseWordModel {

    String category;
    String arabic_value;
    String turkey_value;
    String arabic_prononce;

    public FirebaseWordModel() {

    }

    public String getArabic_value() {
        return arabic_value;
    }

    public String getTurkey_value() {
        return turkey_value;
    }

    public String getCategory() {
        return category;
    }

    public String getArabic_prononce() {
        return arabic_prononce;
    }
}
