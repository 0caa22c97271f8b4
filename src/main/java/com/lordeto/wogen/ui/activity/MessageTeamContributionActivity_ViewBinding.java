/*
 * Connects views found by id in a layout tree to fields of MessageTeamContributionActivity, and
 * sends clicks on three of them to its onViewClicked method. The constructor looks up each
 * required view, checks its type and writes it into the activity. For each clickable view it also
 * installs a debouncing listener and keeps the view in a field of its own. unbind reverses all of
 * this exactly once: it nulls the activity's fields, then detaches the three listeners.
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

public class MessageTeamContributionActivity_ViewBinding implements Unbinder {
  private MessageTeamContributionActivity target;

  /**
   * Clickable views are held here as well as in the activity, because unbind nulls the activity
   * fields before it detaches the listeners.
   */
  private View rtlBackBackListenerView;

  private View ivBackToFuntionListenerView;

  private View viewBlackListenerView;

  @UiThread
  public MessageTeamContributionActivity_ViewBinding(MessageTeamContributionActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageTeamContributionActivity_ViewBinding(final MessageTeamContributionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description string when the id is
    // absent, so a layout without rtl_back_back fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout.
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    rtlBackBackListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion' and method 'onViewClicked'");
    target.mIvBackToFuntion = Utils.castView(view, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
    ivBackToFuntionListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.view_black, "field 'mViewBlack' and method 'onViewClicked'");
    // The field is a plain View, so no cast is needed.
    target.mViewBlack = view;
    viewBlackListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRtlWebBelow = Utils.findRequiredViewAsType(source, R.id.rtl_web_below, "field 'mRtlWebBelow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageTeamContributionActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mIvBackToFuntion = null;
    target.mMainContent = null;
    target.mIvBack = null;
    target.mRtlBackTitle = null;
    target.mToolbarBack = null;
    target.mViewBlack = null;
    target.mRtlWebBelow = null;

    // Clearing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer hold it.
    rtlBackBackListenerView.setOnClickListener(null);
    rtlBackBackListenerView = null;
    ivBackToFuntionListenerView.setOnClickListener(null);
    ivBackToFuntionListenerView = null;
    viewBlackListenerView.setOnClickListener(null);
    viewBlackListenerView = null;
  }
}
