/*
 * Binds one CategoryAdapter cell. The constructor finds the icon and name views by id in the cell
 * view and stores them in the holder, and unbind sets both back to null. One instance serves one
 * holder and may be unbound only once.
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

/**
 * Fills the holder's view fields from the cell view and clears them again on unbind.
 */
public class CategoryAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.CategoryViewHolder target;

  @UiThread
  public CategoryAdapter$CategoryViewHolder_ViewBinding(CategoryAdapter.CategoryViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the quoted text names the
    // field in the message.
    target.category_icon = Utils.findRequiredViewAsType(source, R.id.category_icon, "field 'category_icon'", ImageView.class);
    target.category_name = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'category_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.CategoryViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category_icon = null;
    target.category_name = null;
  }
}
