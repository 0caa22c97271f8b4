/*
 * Binds the single main_content frame of a VenueDetailActivity into its field and clears that
 * field on unbind, which throws if it is called a second time.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class VenueDetailActivity_ViewBinding implements Unbinder {
  private VenueDetailActivity target;

  @UiThread
  public VenueDetailActivity_ViewBinding(VenueDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenueDetailActivity_ViewBinding(VenueDetailActivity target, View source) {
    this.target = target;

    // Throws if the layout has no main_content view or if that view is not a FrameLayout.
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenueDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainContent = null;
  }
}
