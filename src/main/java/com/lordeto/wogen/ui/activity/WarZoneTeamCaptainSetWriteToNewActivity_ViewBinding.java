/*
 * Connects the views of WarZoneTeamCaptainSetWriteToNewActivity for ButterKnife. The constructor
 * resolves each required view from a root, casts it and stores it in the activity's
 * package-visible field. It installs debouncing click listeners on the three clickable views, each
 * forwarding to onViewClicked. unbind undoes the assignments and listeners and may be called only
 * once.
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

public class WarZoneTeamCaptainSetWriteToNewActivity_ViewBinding implements Unbinder {
  private WarZoneTeamCaptainSetWriteToNewActivity target;

  /**
   * Stored so unbind can detach this view's click listener; the following two fields exist for the
   * same reason.
   */
  private View ivBackView;

  private View rtlBackBackView;

  private View tvBackToFuntionView;

  @UiThread
  public WarZoneTeamCaptainSetWriteToNewActivity_ViewBinding(
      WarZoneTeamCaptainSetWriteToNewActivity target) {
    // When only the activity is given, its window's decor view is the search root, so all bound
    // ids must lie in the activity's inflated views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarZoneTeamCaptainSetWriteToNewActivity_ViewBinding(
      final WarZoneTeamCaptainSetWriteToNewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and this text tells which field and which click
    // method could not be bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops extra clicks that come in quick succession, so a double tap
    // runs onViewClicked once, with the tapped view, whose id chooses the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    rtlBackBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast together, because there is no listener
    // reference to keep.
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion' and method 'onViewClicked'");
    target.mTvBackToFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    tvBackToFuntionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarZoneTeamCaptainSetWriteToNewActivity target = this.target;
    // The first unbind nulls target, so a repeated call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mMainContent = null;

    // Listeners are cleared because each anonymous listener captures the activity and would keep
    // it referenced from the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rtlBackBackView.setOnClickListener(null);
    rtlBackBackView = null;
    tvBackToFuntionView.setOnClickListener(null);
    tvBackToFuntionView = null;
  }
}
