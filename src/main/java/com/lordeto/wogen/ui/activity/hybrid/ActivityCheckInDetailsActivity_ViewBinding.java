/*
 * Wires ActivityCheckInDetailsActivity's four view fields to views in its window and routes
 * back-bar taps to onViewClicked. The one-argument constructor delegates with the window's decor
 * view as the search root. The two-argument constructor resolves each required id, casts it into
 * the matching field and keeps the clickable view so unbind can detach its listener. unbind nulls
 * the fields and the listener and may run only once.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class ActivityCheckInDetailsActivity_ViewBinding implements Unbinder {
  private ActivityCheckInDetailsActivity target;

  /**
   * Holds the back-bar view so unbind removes the listener from the same view it was set on.
   */
  private View view2131231896;

  @UiThread
  public ActivityCheckInDetailsActivity_ViewBinding(ActivityCheckInDetailsActivity target) {
    // Searching from the decor view covers the whole window, so this must run after
    // setContentView, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCheckInDetailsActivity_ViewBinding(final ActivityCheckInDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the message names the field and
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    view2131231896 = view;
    // The debounced listener passes the tapped view through, so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    target.mIvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCheckInDetailsActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mIvBackToFuntion = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    view2131231896.setOnClickListener(null);
    view2131231896 = null;
  }
}
