// Stand-in for Google Mobile Ads' banner view: a plain, empty view that never has an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks for no ad: the stand-in has none to show. */
    public void loadAd(AdRequest request) {
    }
}
