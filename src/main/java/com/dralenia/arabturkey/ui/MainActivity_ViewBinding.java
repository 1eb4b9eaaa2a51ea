/*
 * Binds MainActivity's category list and ad view by id in the constructor and nulls both on
 * unbind. A second unbind throws because target is cleared first.
 */
package com.dralenia.arabturkey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralenia.arabturkey.R;
import com.google.android.gms.ads.AdView;

/**
 * Fills the activity's view fields from its content view and clears them again on unbind.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The field and the id have different names: rvCategories takes the view whose id is rvHome.
    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rvHome, "field 'rvCategories'", RecyclerView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategories = null;
    target.mAdView = null;
  }
}
