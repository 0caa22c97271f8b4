/*
 * Looks up the toolbar and content views of an ActivityCreatOneActivity by id, writes them into
 * the activity's fields, and hooks three of them to the activity's onViewClicked; unbind later
 * undoes all of it. The constructor must run once the layout is in place, and unbind may run at
 * most once after that. Between the two calls, the bound*View fields keep the clickable views so
 * their listeners can still be removed once the activity's own fields are nulled.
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

/**
 * Binds the toolbar views of ActivityCreatOneActivity and routes clicks on iv_back, rtl_back_back
 * and tv_back_to_funtion to onViewClicked.
 */
public class ActivityCreatOneActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and unbind uses that to refuse a second call.
   */
  private ActivityCreatOneActivity target;

  private View boundIvBackView;

  private View boundRtlBackBackView;

  private View boundTvBackToFuntionView;

  @UiThread
  public ActivityCreatOneActivity_ViewBinding(ActivityCreatOneActivity target) {
    // Searches the whole window from the decor view, so setContentView must already have run;
    // otherwise findRequiredView finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCreatOneActivity_ViewBinding(final ActivityCreatOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this text if the id is absent, and
    // castView throws if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    boundIvBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    // The anonymous class captures target, which is why unbind removes it.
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
    view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion' and method 'onViewClicked'");
    target.mTvBackToFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    boundTvBackToFuntionView = view;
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
    // Read into a local before the field is cleared, so the activity's fields can still be reset
    // below.
    ActivityCreatOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mMainContent = null;

    // The activity's fields are already null here, so these saved views are the only route to the
    // listeners that still hold the activity.
    boundIvBackView.setOnClickListener(null);
    boundIvBackView = null;
    boundRtlBackBackView.setOnClickListener(null);
    boundRtlBackBackView = null;
    boundTvBackToFuntionView.setOnClickListener(null);
    boundTvBackToFuntionView = null;
  }
}
