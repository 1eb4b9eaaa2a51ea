/*
 * Supplies a fixed, ordered list of 31 category icon drawable ids, built once when the class
 * loads.
 */
package com.dralenia.arabturkey.data;

import com.dralenia.arabturkey.R;

import java.util.ArrayList;
import java.util.List;

public class ImageAssets {
    /**
     * An anonymous ArrayList subclass whose instance block adds each id in turn, so index 0 holds
     * welcome_icon_home and index 30 holds everyday_icon_home.
     */
    private static final List<Integer> category_drawables = new ArrayList<Integer>() {{
           add(R.drawable.welcome_icon_home);
           add(R.drawable.travel_icon_home);
           add(R.drawable.airport_icon_home);
           add(R.drawable.hotel_icon_home);
           add(R.drawable.restaurant_icon_home);
           add(R.drawable.market_icon_home);
           add(R.drawable.emergency_icon_home);
           add(R.drawable.dialog_icon_home);
           add(R.drawable.character_icon_home);
           add(R.drawable.directions_icon_home);
           add(R.drawable.family_icon_home);
           add(R.drawable.nature_icon_home);
           add(R.drawable.animals_icon_home);
           add(R.drawable.varity_icon_home);
           add(R.drawable.days_icon_home);
           add(R.drawable.seasons_icon_home);
           add(R.drawable.colors_icon_home);
           add(R.drawable.hometools_icon_home);
           add(R.drawable.clothes_icon_home);
           add(R.drawable.body_icon_home);
           add(R.drawable.months_icon_home);
           add(R.drawable.tools_icon_home);
           add(R.drawable.diplomate_icon_home);
           add(R.drawable.joint_icon_home);
           add(R.drawable.numbers_icon_home);
           add(R.drawable.pronouns_icon_home);
           add(R.drawable.fractions_icon_home);
           add(R.drawable.compination_icon_home);
           add(R.drawable.verbs_icon_home);
           add(R.drawable.expressions_icon_home);
           add(R.drawable.everyday_icon_home);

      }};

    /**
     * Returns the shared list itself, so an add, remove or reorder by any caller changes what
     * every later caller sees, and shifts the index of each icon after it.
     */
    public static List<Integer> getCategoryDrawables() {
        return category_drawables;
    }
}
