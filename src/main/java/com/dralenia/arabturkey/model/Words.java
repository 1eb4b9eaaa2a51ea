/*
 * Plain row object for a word, a sentence or a category, passed between the database, both
 * Firebase import paths and the screens. Its fields are public and are read directly as well as
 * through the getters.
 */
package com.dralenia.arabturkey.model;

public class Words {
    /**
     * Row id. Constructors without an ID argument leave it 0. MainActivity reads it as the
     * category id of a category row.
     */
    public int ID;
    public int SubCategoryID;
    public String ArabianMeaning;
    public String ForeignMeaning;
    public String ArabianSpeach;
    /**
     * Kept as a string. Both Firebase import paths pass the literal "true" for the rows they add.
     */
    public String isNewWord;
    /**
     * Constructors that take no type argument leave this at 0, which is the word type.
     */
    public int isTypeWord;

    public Words() { }

    public Words(int subCategoryID, String arabianMeaning, String foreignMeaning, String arabianSpeach, String isNewWord) {
        SubCategoryID = subCategoryID;
        ArabianMeaning = arabianMeaning;
        ForeignMeaning = foreignMeaning;
        ArabianSpeach = arabianSpeach;
        this.isNewWord = isNewWord;
    }

    public Words(int subCategoryID, String arabianMeaning, String foreignMeaning, String arabianSpeach, String isNewWord, int isTypeWord) {
        SubCategoryID = subCategoryID;
        ArabianMeaning = arabianMeaning;
        ForeignMeaning = foreignMeaning;
        ArabianSpeach = arabianSpeach;
        this.isNewWord = isNewWord;
        this.isTypeWord = isTypeWord;
    }

    public Words(int ID, int subCategoryID, String arabianMeaning, String foreignMeaning, String arabianSpeach, String isNewWord) {
        this.ID = ID;
        this.SubCategoryID = subCategoryID;
        this.ArabianMeaning = arabianMeaning;
        this.ForeignMeaning = foreignMeaning;
        this.ArabianSpeach = arabianSpeach;
        this.isNewWord = isNewWord;
    }

    /**
     * Sets only the id, the Arabic text and the type, which are the three fields MainActivity
     * reads from a category row. The other strings stay null and SubCategoryID stays 0.
     */
    public Words(int ID, String arabianMeaning, int isTypeWord) {
        this.ID = ID;
        this.ArabianMeaning = arabianMeaning;
        this.isTypeWord = isTypeWord;
    }

    public int getID() {
        return ID;
    }

    public int getSubCategoryID() {
        return SubCategoryID;
    }

    public String getArabianMeaning() {
        return ArabianMeaning;
    }

    public String getForeignMeaning() {
        return ForeignMeaning;
    }

    public String getArabianSpeach() {
        return ArabianSpeach;
    }

    public void setSubCategoryID(int subCategoryID) {
        SubCategoryID = subCategoryID;
    }

    public void setIsTypeWord(int isTypeWord) {
        this.isTypeWord = isTypeWord;
    }

    public void setArabianMeaning(String arabianMeaning) {
        ArabianMeaning = arabianMeaning;
    }

    public void setForeignMeaning(String foreignMeaning) {
        ForeignMeaning = foreignMeaning;
    }

    public void setArabianSpeach(String arabianSpeach) {
        ArabianSpeach = arabianSpeach;
    }
}
