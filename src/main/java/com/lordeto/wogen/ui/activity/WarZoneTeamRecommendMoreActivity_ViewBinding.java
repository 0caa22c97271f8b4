/*
 * Binds WarZoneTeamRecommendMoreActivity's seven view fields from a view tree. Clicks on the back
 * arrow and its layout go through debounced listeners to onViewClicked. The one-argument
 * constructor uses the window's decor view as root. unbind nulls the fields and removes both
 * listeners, and a second call throws.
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

public class WarZoneTeamRecommendMoreActivity_ViewBinding implements Unbinder {
  private WarZoneTeamRecommendMoreActivity target;

  /**
   * Keeps the back-arrow view past unbind's field clearing so its listener can still be removed;
   * view2131231896 does the same for rtl_back_back.
   */
  private View view2131231069;

  private View view2131231896;

  @UiThread
  public WarZoneTeamRecommendMoreActivity_ViewBinding(WarZoneTeamRecommendMoreActivity target) {
    // The decor view contains the content set by setContentView, so the activity must have set it
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarZoneTeamRecommendMoreActivity_ViewBinding(
      final WarZoneTeamRecommendMoreActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException, and the message names the field and handler to
    // look for in the layout.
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
    // castView throws if the view at rtl_back_back is not a RelativeLayout.
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    view2131231896 = view;
    // The listener captures target, so the activity stays reachable from this view until unbind
    // detaches it.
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
    WarZoneTeamRecommendMoreActivity target = this.target;
    // target is cleared right after this check, so only the first unbind gets past it.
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
