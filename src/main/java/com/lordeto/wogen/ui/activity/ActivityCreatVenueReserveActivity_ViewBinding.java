/*
 * Wires the seven view fields of ActivityCreatVenueReserveActivity. Only iv_back and rtl_back_back
 * get debouncing click listeners that call onViewClicked, matching the two ids in its @OnClick.
 * The other five views are looked up by type and assigned. The two clickable views are remembered,
 * so unbind can remove their listeners.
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

public class ActivityCreatVenueReserveActivity_ViewBinding implements Unbinder {
  private ActivityCreatVenueReserveActivity target;

  private View boundIvBackView;

  private View boundRtlBackBackView;

  @UiThread
  public ActivityCreatVenueReserveActivity_ViewBinding(ActivityCreatVenueReserveActivity target) {
    // The window's decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCreatVenueReserveActivity_ViewBinding(
      final ActivityCreatVenueReserveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    boundIvBackView = view;
    // The debouncing listener ignores clicks that follow too closely, so one tap cannot call
    // onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    boundRtlBackBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    // tv_back_to_funtion is bound as a plain field with no listener, because this activity's
    // @OnClick does not list it.
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCreatVenueReserveActivity target = this.target;
    // Calling unbind again after target has been cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mMainContent = null;

    // Detaching the listeners drops the reference to the activity that each one holds through the
    // captured target.
    boundIvBackView.setOnClickListener(null);
    boundIvBackView = null;
    boundRtlBackBackView.setOnClickListener(null);
    boundRtlBackBackView = null;
  }
}
