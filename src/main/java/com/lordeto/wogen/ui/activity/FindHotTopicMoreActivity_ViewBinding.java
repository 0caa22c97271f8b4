/*
 * Fills the seven view fields FindHotTopicMoreActivity reads, and gives iv_back and rtl_back_back
 * debounced listeners that pass the tapped view to onViewClicked. tv_back_to_funtion is bound only
 * as a field, with no listener. unbind reverses this by nulling every field and removing the two
 * listeners from the views it kept.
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

public class FindHotTopicMoreActivity_ViewBinding implements Unbinder {
  private FindHotTopicMoreActivity target;

  /**
   * Held so that unbind can still reach this view after the activity's mIvBack has been cleared.
   */
  private View ivBackView;

  private View rtlBackBackView;

  @UiThread
  public FindHotTopicMoreActivity_ViewBinding(FindHotTopicMoreActivity target) {
    // Searches the decor view, so the activity must call setContentView before creating this
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindHotTopicMoreActivity_ViewBinding(final FindHotTopicMoreActivity target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException if iv_back is absent; castView then fails the same way if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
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
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    // Bound without a listener, so taps on this view are not routed to onViewClicked.
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindHotTopicMoreActivity target = this.target;
    // After the first call target is null, so any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mMainContent = null;

    // Removing the listeners drops the references to the activity held by the anonymous listener
    // classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rtlBackBackView.setOnClickListener(null);
    rtlBackBackView = null;
  }
}
