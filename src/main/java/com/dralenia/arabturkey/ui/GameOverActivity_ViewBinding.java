/*
 * Binds GameOverActivity. The constructor finds the retry button and the game-over label, and puts
 * a debouncing listener on the button that calls the activity's retry(). unbind nulls the fields
 * and removes the listener from the button it kept.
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

/**
 * Fills the activity's view fields from its content view, ties btn_retry to retry(), and undoes
 * both on unbind.
 */
public class GameOverActivity_ViewBinding implements Unbinder {
  private GameOverActivity target;

  /**
   * Keeps the retry button apart from target, so unbind can still remove its listener after
   * target's fields are nulled.
   */
  private View viewBtnRetry;

  @UiThread
  public GameOverActivity_ViewBinding(final GameOverActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once. It is then used both for the field, through castView, which
    // throws if the view is not a Button, and for the click listener.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btn_retry' and method 'retry'");
    target.btn_retry = Utils.castView(view, R.id.btn_retry, "field 'btn_retry'", Button.class);
    viewBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    target.label_game_over = Utils.findRequiredViewAsType(source, R.id.label_game_over, "field 'label_game_over'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameOverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_retry = null;
    target.label_game_over = null;

    // Runs after target.btn_retry has been nulled, which is why the button comes from
    // viewBtnRetry.
    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
  }
}
