/*
 * Opens About from Home's menu as a user would, then checks the title, the three labels and the
 * parent activity that Up returns to.
 */
package com.dralenia.arabturkey.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.dralenia.arabturkey.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void homeMenuAboutOpensTheAboutTextsAndUpReturnsHome() {
        MainActivity home = MainActivityTest.startHome();
        // The click only records the started intent; the next line takes it and builds
        // AboutActivity from it.
        shadowOf(home).clickMenuItem(R.id.action_about);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        // Each expected text comes from the string resources, so rewording a string does not break
        // the test.
        assertEquals(about.getString(R.string.title_activity_about), about.getSupportActionBar().getTitle().toString());
        assertEquals(about.getString(R.string.app_name), about.label_app_name.getText().toString());
        assertEquals(about.getString(R.string.label_about), about.label_about.getText().toString());
        assertEquals(about.getString(R.string.label_contact), about.label_contact.getText().toString());

        // Up, which onCreate turns on, goes to the parent that the manifest names.
        assertEquals(MainActivity.class.getName(), about.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
