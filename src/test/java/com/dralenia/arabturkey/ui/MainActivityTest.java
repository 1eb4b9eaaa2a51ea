package com.dralenia.arabturkey.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralenia.arabturkey.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts Home as the launcher does, with its AsyncTasks run inline, and runs what it posts. */
    static MainActivity startHome() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void homeShowsEveryCategoryFourToARowWithItsIconAndName() {
        MainActivity home = startHome();

        assertEquals(home.getString(R.string.app_name), home.getSupportActionBar().getTitle().toString());
        assertEquals(31, home.rvCategories.getAdapter().getItemCount());
        assertEquals(4, ((GridLayoutManager) home.rvCategories.getLayoutManager()).getSpanCount());
        View travel = home.rvCategories.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("السفر", ((TextView) travel.findViewById(R.id.category_name)).getText().toString());
        ImageView icon = travel.findViewById(R.id.category_icon);
        assertEquals(R.drawable.travel_icon_home, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
