/*
 * Binds WarZoneTeamQRCodeActivity's nine view fields from a view tree. Clicks on four of them (the
 * back arrow, its layout, the share icon and view_black) go through debounced listeners to
 * onViewClicked. The one-argument constructor roots the lookups at the window's decor view. unbind
 * clears the fields and the four listeners, and it throws if called a second time.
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

public class WarZoneTeamQRCodeActivity_ViewBinding implements Unbinder {
  private WarZoneTeamQRCodeActivity target;

  /**
   * Each of the four view fields keeps a clickable view, so unbind can remove its listener even
   * after the activity's fields are nulled.
   */
  private View view2131231069;

  private View view2131231896;

  private View view2131231070;

  private View view2131233171;

  @UiThread
  public WarZoneTeamQRCodeActivity_ViewBinding(WarZoneTeamQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarZoneTeamQRCodeActivity_ViewBinding(final WarZoneTeamQRCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent, so every id bound
    // here must exist in the activity's layout.
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131231069 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion' and method 'onViewClicked'");
    // castView also fails, with the given description, if the found view is not an ImageView.
    target.mIvBackToFuntion = Utils.castView(view, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.view_black, "field 'mViewBlack' and method 'onViewClicked'");
    // Stored as a plain View, so no cast is made and any view type works for view_black.
    target.mViewBlack = view;
    view2131233171 = view;
    // Overlay clicks reach onViewClicked, which hides the overlay; the debounce drops a repeat tap
    // that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarZoneTeamQRCodeActivity target = this.target;
    // Runs once only: target is nulled before the fields are cleared, so a second call hits this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainContent = null;
    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mIvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mViewBlack = null;

    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131231896.setOnClickListener(null);
    view2131231896 = null;
    // Removing the listeners stops these views from holding the anonymous classes, which capture
    // the activity as target.
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131233171.setOnClickListener(null);
    view2131233171 = null;
  }
}
