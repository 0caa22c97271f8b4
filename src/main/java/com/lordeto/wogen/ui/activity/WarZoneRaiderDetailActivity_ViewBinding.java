/*
 * Connects WarZoneRaiderDetailActivity's nine annotated view fields to its layout and routes
 * clicks on four views to onViewClicked. The constructor finds each id below the source view and
 * writes it into the activity's fields, starting with main_content. The four clickable views are
 * also stored here so that unbind can detach their listeners. unbind reverses both steps, may be
 * called once, and dereferences the stored views, so it depends on construction having completed.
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

public class WarZoneRaiderDetailActivity_ViewBinding implements Unbinder {
  private WarZoneRaiderDetailActivity target;

  /**
   * These four fields hold iv_back, rtl_back_back, iv_back_to_funtion and view_black, in that
   * order, so that unbind can reach them.
   */
  private View view2131231069;

  private View view2131231896;

  private View view2131231070;

  private View view2131233171;

  @UiThread
  public WarZoneRaiderDetailActivity_ViewBinding(WarZoneRaiderDetailActivity target) {
    // Searches from the window's decor view, which covers all content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarZoneRaiderDetailActivity_ViewBinding(final WarZoneRaiderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts; a missing id or a wrong type raises an
    // exception naming the field instead of leaving it null.
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131231069 = view;
    // Clicks pass through a debouncing listener, so taps in quick succession reach onViewClicked
    // only once.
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
    // mViewBlack is declared as a plain View, so no cast is needed and any view type with this id
    // fits.
    target.mViewBlack = view;
    view2131233171 = view;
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
    WarZoneRaiderDetailActivity target = this.target;
    // A second call finds target null and throws; clearing target first makes that check hold.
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

    // Detaching the listeners matters because each anonymous listener holds the activity through
    // the final constructor parameter.
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131231896.setOnClickListener(null);
    view2131231896 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131233171.setOnClickListener(null);
    view2131233171 = null;
  }
}
