/*
 * Binds MyQRCodeActivity's layout to its fields and routes clicks on four views to the activity's
 * onViewClicked. The constructor finds each view by id and type-checks it. It stores the back
 * icon, back area, right icon and overlay so unbind can detach their listeners. unbind clears all
 * nine activity fields and those four listeners, and throws if it is called a second time.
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

public class MyQRCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and that null is the only guard against a
   * double unbind.
   */
  private MyQRCodeActivity target;

  /**
   * These four are the only views given listeners, and unbind undoes them in the same set.
   */
  private View ivBackView;
  private View rtlBackBackView;
  private View ivBackToFuntionView;
  private View viewBlackView;

  @UiThread
  public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target) {
    // Searches the whole window from its decor view, so the activity's content must already be set
    // before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQRCodeActivity_ViewBinding(final MyQRCodeActivity target, View source) {
    this.target = target;

    View view;
    // Does the lookup and the class check in one step, and throws if the view is missing or is not
    // a FrameLayout.
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView checks the view found above against ImageView before assigning it, so a layout with
    // a different widget under this id fails here.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops a second click that arrives before the first has been dispatched, so a
    // double tap on back triggers onViewClicked once.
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
    // The title container is bound only as a field, with no click handler.
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion' and method 'onViewClicked'");
    target.mIvBackToFuntion = Utils.castView(view, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
    ivBackToFuntionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.view_black, "field 'mViewBlack' and method 'onViewClicked'");
    // The field is a plain View, so the view can be assigned without a cast.
    target.mViewBlack = view;
    viewBlackView = view;
    // The overlay gets the same shared handler, and onViewClicked recognizes it by its view_black
    // id.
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
    MyQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeat call throws above and never touches the fields a second
    // time.
    this.target = null;

    // Nulling the fields lets the views be released while the activity object still exists.
    target.mMainContent = null;
    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mIvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mViewBlack = null;

    // The listeners capture target, so detaching them breaks the reference from each view back to
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rtlBackBackView.setOnClickListener(null);
    rtlBackBackView = null;
    ivBackToFuntionView.setOnClickListener(null);
    ivBackToFuntionView = null;
    viewBlackView.setOnClickListener(null);
    viewBlackView = null;
  }
}
