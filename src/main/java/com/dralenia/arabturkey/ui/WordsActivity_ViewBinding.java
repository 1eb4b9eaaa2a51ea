/*
 * Binds WordsActivity's rvWords list by id in the constructor and nulls it on unbind. The binding
 * holds the activity until unbind, and a second unbind throws because target is cleared first.
 */
package com.dralenia.arabturkey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralenia.arabturkey.R;

/**
 * Fills the activity's view fields from its content view and clears them again on unbind.
 */
public class WordsActivity_ViewBinding implements Unbinder {
  private WordsActivity target;

  @UiThread
  public WordsActivity_ViewBinding(WordsActivity target, View source) {
    this.target = target;

    // Throws if rvWords is absent from source or is not a RecyclerView.
    target.rvWords = Utils.findRequiredViewAsType(source, R.id.rvWords, "field 'rvWords'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWords = null;
  }
}
