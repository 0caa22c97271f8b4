/*
 * Looks up the pager and indicator views of a StartViewPagerActivity by id and assigns them to its
 * fields. It throws if either view is missing or has the wrong type, and unbind clears both fields
 * and may run only once.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;
import com.lordeto.wogen.view.IndicatorView;

public class StartViewPagerActivity_ViewBinding implements Unbinder {
  private StartViewPagerActivity target;

  @UiThread
  public StartViewPagerActivity_ViewBinding(StartViewPagerActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartViewPagerActivity_ViewBinding(StartViewPagerActivity target, View source) {
    this.target = target;

    target.mViewpagerShowImage = Utils.findRequiredViewAsType(source, R.id.viewpager_show_image, "field 'mViewpagerShowImage'", ViewPager.class);
    target.mIdvShowImageClassification = Utils.findRequiredViewAsType(source, R.id.idv_show_image_classification, "field 'mIdvShowImageClassification'", IndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartViewPagerActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpagerShowImage = null;
    target.mIdvShowImageClassification = null;
  }
}
