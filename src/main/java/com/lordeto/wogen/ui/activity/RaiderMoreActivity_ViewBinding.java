/*
 * Finds the views of a RaiderMoreActivity's layout, writes them into the activity's fields, and
 * sends clicks on the back icon and back area to the activity's onViewClicked. unbind later clears
 * all of this. The constructor must run after the activity has set its layout. Every lookup is
 * required, and it fails when an id is missing or the view has a different type. The fields it
 * writes are assigned directly, so in the activity they must stay non-private and in this package.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordeto.wogen.R;

public class RaiderMoreActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Once it is null, the binding counts as spent.
   */
  private RaiderMoreActivity target;

  /**
   * These two views are kept so that unbind can remove the listener from the same views it was set
   * on.
   */
  private View ivBackView;
  private View rtlBackBackView;

  @UiThread
  public RaiderMoreActivity_ViewBinding(RaiderMoreActivity target) {
    // Lookups start from the window's decor view, which holds the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RaiderMoreActivity_ViewBinding(final RaiderMoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that follow one already accepted until the main
    // thread's next pass. A quick double tap therefore calls onViewClicked only once.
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
    // The views from here on are only stored in fields. They get no listener.
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    target.mIvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mTbRaiderMoreHead = Utils.findRequiredViewAsType(source, R.id.tb_raider_more_head, "field 'mTbRaiderMoreHead'", SlidingTabLayout.class);
    target.mVpMainContent = Utils.findRequiredViewAsType(source, R.id.vp_main_content, "field 'mVpMainContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RaiderMoreActivity target = this.target;
    // A second unbind fails here before it can touch views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mIvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mTbRaiderMoreHead = null;
    target.mVpMainContent = null;

    // Each anonymous listener captures target, so the listeners are removed to keep the views from
    // referencing the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rtlBackBackView.setOnClickListener(null);
    rtlBackBackView = null;
  }
}
