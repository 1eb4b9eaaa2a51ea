/*
 * Binds AboutActivity's three labels. The constructor finds each TextView by id in the source view
 * and stores it on the activity, and unbind nulls the fields. The binding holds the activity until
 * unbind, which may run only once.
 */
package com.dralenia.arabturkey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralenia.arabturkey.R;

/**
 * Fills the activity's view fields from its content view and clears them again on unbind.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView.
    target.label_app_name = Utils.findRequiredViewAsType(source, R.id.label_app_name, "field 'label_app_name'", TextView.class);
    target.label_about = Utils.findRequiredViewAsType(source, R.id.label_about, "field 'label_about'", TextView.class);
    target.label_contact = Utils.findRequiredViewAsType(source, R.id.label_contact, "field 'label_contact'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label_app_name = null;
    target.label_about = null;
    target.label_contact = null;
  }
}
