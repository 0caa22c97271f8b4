/*
 * Connects the views of WarZoneTeamCaptainSetNameActivity for ButterKnife. The constructor looks
 * up each required view under a root, casts it to the type of the matching activity field and
 * assigns it directly. It also attaches forwarding click listeners to the back icon, the back
 * container and the action label. unbind clears those fields and listeners and throws if it is
 * called a second time.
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

public class WarZoneTeamCaptainSetNameActivity_ViewBinding implements Unbinder {
  private WarZoneTeamCaptainSetNameActivity target;

  /**
   * Kept so that unbind can remove this view's listener; the two fields below do the same for the
   * other clickable views.
   */
  private View ivBackView;

  private View rtlBackBackView;

  private View tvBackToFuntionView;

  @UiThread
  public WarZoneTeamCaptainSetNameActivity_ViewBinding(WarZoneTeamCaptainSetNameActivity target) {
    // The decor view of the activity's window is used as the root, so each required id has to be
    // present anywhere in the inflated activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarZoneTeamCaptainSetNameActivity_ViewBinding(
      final WarZoneTeamCaptainSetNameActivity target, View source) {
    this.target = target;

    View view;
    // The description text appears in the exception findRequiredView throws when the id is not
    // found, naming the field and the click method involved.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Repeated clicks in quick succession are swallowed by the debouncing listener, so one fast
    // double tap calls onViewClicked once, with the tapped view, whose id selects the action.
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
    // Non-clickable views are looked up and cast in a single step, since no listener reference has
    // to be kept for them.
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
    WarZoneTeamCaptainSetNameActivity target = this.target;
    // Guards against a double unbind: after the first call target is null, and the second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mMainContent = null;

    // Removing the listeners releases the anonymous classes that capture the activity, so the
    // views no longer keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rtlBackBackView.setOnClickListener(null);
    rtlBackBackView = null;
    tvBackToFuntionView.setOnClickListener(null);
    tvBackToFuntionView = null;
  }
}
