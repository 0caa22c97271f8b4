/*
 * Binds the main_content field of ActivityCreatSearchVenueActivity through ButterKnife and clears
 * it again on unbind.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class ActivityCreatSearchVenueActivity_ViewBinding implements Unbinder {
  private ActivityCreatSearchVenueActivity target;

  @UiThread
  public ActivityCreatSearchVenueActivity_ViewBinding(ActivityCreatSearchVenueActivity target) {
    // With no view given, lookups run against the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCreatSearchVenueActivity_ViewBinding(ActivityCreatSearchVenueActivity target,
      View source) {
    this.target = target;

    // This lookup fails if the id is absent from the layout or the view is not a FrameLayout.
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCreatSearchVenueActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainContent = null;
  }
}
