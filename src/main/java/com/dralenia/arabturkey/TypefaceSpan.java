/*
 * Loads one font asset when the span is built and sets it on the TextPaint both when text is
 * measured and when it is drawn, so line widths match the drawn glyphs.
 */
package com.dralenia.arabturkey;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Gives the text it spans the app font, so that a CharSequence such as an action bar title can
 * carry it.
 */
public class TypefaceSpan extends MetricAffectingSpan {

    private Typeface mTypeface;

    public TypefaceSpan(Context context) {
        mTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/AraHamahHoms-Regular.ttf");
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.setTypeface(mTypeface);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // Drawing reuses the measuring step, so the two can never use different typefaces.
        updateMeasureState(tp);
    }
}
