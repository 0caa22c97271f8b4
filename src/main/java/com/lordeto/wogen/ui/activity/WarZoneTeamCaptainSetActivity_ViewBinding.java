/*
 * Binds WarZoneTeamCaptainSetActivity's seven view fields to its layout and sends clicks on
 * iv_back and rtl_back_back to onViewClicked. Those two views are also kept in view2131231069 and
 * view2131231896 so that unbind can remove their listeners. unbind then nulls every bound field
 * and may run only once.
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

public class WarZoneTeamCaptainSetActivity_ViewBinding implements Unbinder {
  private WarZoneTeamCaptainSetActivity target;

  private View view2131231069;

  private View view2131231896;

  @UiThread
  public WarZoneTeamCaptainSetActivity_ViewBinding(WarZoneTeamCaptainSetActivity target) {
    // Looks views up from the window's decor view, so this constructor needs setContentView to
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarZoneTeamCaptainSetActivity_ViewBinding(final WarZoneTeamCaptainSetActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id here throws an exception naming the field and method, rather than leaving
    // mIvBack null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131231069 = view;
    // The debouncing listener suppresses a quick second tap, so onViewClicked and onBackPressed
    // run once per burst of taps.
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
    WarZoneTeamCaptainSetActivity target = this.target;
    // Because target is cleared before the fields are reset, a repeated unbind throws here instead
    // of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mMainContent = null;

    // Listeners are detached because each one holds the activity through the final target captured
    // in the constructor.
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131231896.setOnClickListener(null);
    view2131231896 = null;
  }
}
