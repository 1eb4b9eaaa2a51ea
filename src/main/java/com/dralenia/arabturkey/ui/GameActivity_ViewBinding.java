/*
 * Binds GameActivity's views and clicks. The constructor finds four option buttons, the question
 * button, the ad view and six labels by id. It then has one debouncing listener forward taps on
 * the five buttons to the activity's onClick(View). unbind removes those listeners before nulling
 * every field, so no tap reaches the activity once its views are gone.
 */
package com.dralenia.arabturkey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralenia.arabturkey.R;
import com.google.android.gms.ads.AdView;

/**
 * Fills the activity's view fields from its content view, ties the four options and the question
 * to onClick(View), and undoes both on unbind.
 */
public class GameActivity_ViewBinding implements Unbinder {
  private GameActivity target;

  @UiThread
  public GameActivity_ViewBinding(final GameActivity target, View source) {
    this.target = target;

    // All five buttons share one listener. DebouncingOnClickListener ignores further taps until
    // the main thread runs what the first tap posted, so a quick double tap is handled once.
    View.OnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, which lets onClick tell the options and the question apart.
        target.onClick(p0);
      }
    };
    target.option_1 = Utils.findRequiredViewAsType(source, R.id.option_1, "field 'option_1' and method 'onClick'", Button.class);
    target.option_2 = Utils.findRequiredViewAsType(source, R.id.option_2, "field 'option_2' and method 'onClick'", Button.class);
    target.option_3 = Utils.findRequiredViewAsType(source, R.id.option_3, "field 'option_3' and method 'onClick'", Button.class);
    target.option_4 = Utils.findRequiredViewAsType(source, R.id.option_4, "field 'option_4' and method 'onClick'", Button.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question' and method 'onClick'", Button.class);
    // The listeners are set only after all five fields are filled, because this array reads those
    // fields.
    for (View view : new View[]{target.option_1, target.option_2, target.option_3, target.option_4, target.question}) {
      view.setOnClickListener(onClick);
    }
    // The ad view and the labels get no listener; they are only stored.
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.chances = Utils.findRequiredViewAsType(source, R.id.chances, "field 'chances'", TextView.class);
    target.label_points = Utils.findRequiredViewAsType(source, R.id.label_points, "field 'label_points'", TextView.class);
    target.label_level = Utils.findRequiredViewAsType(source, R.id.label_level, "field 'label_level'", TextView.class);
    target.label_chances = Utils.findRequiredViewAsType(source, R.id.label_chances, "field 'label_chances'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call throw before the loop below could reach views that
    // were already nulled.
    this.target = null;

    // The listeners come off before the fields are nulled, because this loop reaches the buttons
    // through those fields.
    for (View view : new View[]{target.option_1, target.option_2, target.option_3, target.option_4, target.question}) {
      view.setOnClickListener(null);
    }
    target.option_1 = null;
    target.option_2 = null;
    target.option_3 = null;
    target.option_4 = null;
    target.question = null;
    target.mAdView = null;
    target.points = null;
    target.level = null;
    target.chances = null;
    target.label_points = null;
    target.label_level = null;
    target.label_chances = null;
  }
}
