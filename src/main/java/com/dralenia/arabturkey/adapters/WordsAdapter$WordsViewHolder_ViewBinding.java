/*
 * Links each view field of a WordsAdapter.WordsViewHolder to the view with the matching id inside
 * one list row, and later clears those links. The constructor fills all six fields from the row
 * view passed in. unbind nulls the fields and the stored holder, so it can succeed only once per
 * binding.
 */
package com.dralenia.arabturkey.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralenia.arabturkey.R;

public class WordsAdapter$WordsViewHolder_ViewBinding implements Unbinder {
  private WordsAdapter.WordsViewHolder target;

  @UiThread
  public WordsAdapter$WordsViewHolder_ViewBinding(WordsAdapter.WordsViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws at once if the id is absent from the row or the view is
    // not of the given class; the quoted field name goes into that error message.
    target.arabic_translation = Utils.findRequiredViewAsType(source, R.id.arabic_translation, "field 'arabic_translation'", TextView.class);
    target.turkey_translation = Utils.findRequiredViewAsType(source, R.id.turkey_translation, "field 'turkey_translation'", TextView.class);
    target.arabic_pronounce = Utils.findRequiredViewAsType(source, R.id.arabic_pronounce, "field 'arabic_pronounce'", TextView.class);
    target.label_pronounce = Utils.findRequiredViewAsType(source, R.id.label_pronounce, "field 'label_pronounce'", TextView.class);
    target.turkey_voice = Utils.findRequiredViewAsType(source, R.id.turkey_voice, "field 'turkey_voice'", ImageView.class);
    target.image_new_word = Utils.findRequiredViewAsType(source, R.id.new_word, "field 'image_new_word'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordsAdapter.WordsViewHolder target = this.target;
    // A second unbind finds target already null and fails here, rather than nulling fields of a
    // holder it no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arabic_translation = null;
    target.turkey_translation = null;
    target.arabic_pronounce = null;
    target.label_pronounce = null;
    target.turkey_voice = null;
    target.image_new_word = null;
  }
}
