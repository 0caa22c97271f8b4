/*
 * Wires WarZoneTeamMemberSetActivity's view fields and click handling from a view tree. The
 * one-argument constructor roots the lookups at the window's decor view. The two-argument
 * constructor finds each required view, stores it in the activity's package-visible field, and
 * gives the two back controls a debounced listener that forwards to onViewClicked. unbind reverses
 * this by clearing the fields and detaching the listeners, and it may run only once.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class WarZoneTeamMemberSetActivity_ViewBinding implements Unbinder {
  private WarZoneTeamMemberSetActivity target;

  /**
   * Holds the iv_back view so unbind can still detach its listener after the activity's field has
   * been cleared; view2131231896 does the same for rtl_back_back.
   */
  private View view2131231069;

  private View view2131231896;

  @UiThread
  public WarZoneTeamMemberSetActivity_ViewBinding(WarZoneTeamMemberSetActivity target) {
    // The activity must already have called setContentView, or the decor view holds no content and
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarZoneTeamMemberSetActivity_ViewBinding(final WarZoneTeamMemberSetActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this field and method if the layout lacks the id, so a
    // layout without the back arrow fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131231069 = view;
    // Debounced, so a second tap that arrives before the first click is handled is dropped and
    // onBackPressed is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    view2131231896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarZoneTeamMemberSetActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind throws instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mMainContent = null;

    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131231896.setOnClickListener(null);
    view2131231896 = null;
  }
}
