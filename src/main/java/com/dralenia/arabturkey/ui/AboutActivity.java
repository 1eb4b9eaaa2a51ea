/*
 * Shows the static about screen. It binds three labels, forces right-to-left layout, and draws the
 * labels and the action-bar title in the font from the app's assets.
 */
package com.dralenia.arabturkey.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralenia.arabturkey.R;
import com.dralenia.arabturkey.TypefaceSpan;

public class AboutActivity extends AppCompatActivity {

    @BindView(R.id.label_app_name)
    TextView label_app_name;
    @BindView(R.id.label_about)
    TextView label_about;
    @BindView(R.id.label_contact)
    TextView label_contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must come after setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);

        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // This needs a theme with an action bar. Otherwise getSupportActionBar returns null and
        // this call, like the title call below, throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/AraHamahHoms-Regular.ttf");
        label_app_name.setTypeface(typeface);
        label_about.setTypeface(typeface);
        label_contact.setTypeface(typeface);

        // The title gets its font through a span over the whole string, because ActionBar has no
        // method that takes a Typeface.
        SpannableString s = new SpannableString(getString(R.string.title_activity_about));
        s.setSpan(new TypefaceSpan(this), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(s);
    }
}
