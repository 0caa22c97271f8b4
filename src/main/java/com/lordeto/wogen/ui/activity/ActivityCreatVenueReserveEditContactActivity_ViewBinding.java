/*
 * Looks up the views of an ActivityCreatVenueReserveEditContactActivity under a root view, stores
 * them in the activity's fields, and sends clicks on three of them to its onViewClicked method.
 * ButterKnife.bind on that activity builds this object. unbind may be called once, when the views
 * go away; it nulls every field and detaches the listeners. Each required lookup throws if the
 * layout lacks the id or the view has another type, so a layout change shows up at bind time.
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

public class ActivityCreatVenueReserveEditContactActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, which is how a second unbind
   * call is detected.
   */
  private ActivityCreatVenueReserveEditContactActivity target;

  /**
   * The three clickable views are also kept here, so unbind can still remove their listeners after
   * it has nulled the activity's fields.
   */
  private View ivBackViewRef;
  private View rtlBackBackViewRef;
  private View tvBackToFuntionViewRef;

  @UiThread
  public ActivityCreatVenueReserveEditContactActivity_ViewBinding(
      ActivityCreatVenueReserveEditContactActivity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCreatVenueReserveEditContactActivity_ViewBinding(
      final ActivityCreatVenueReserveEditContactActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackViewRef = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    rtlBackBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    // Here tv_back_to_funtion also forwards clicks to onViewClicked, which the binding for
    // ActivityEndActivity does not do.
    view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion' and method 'onViewClicked'");
    target.mTvBackToFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    tvBackToFuntionViewRef = view;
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
    ActivityCreatVenueReserveEditContactActivity target = this.target;
    // Unbinding happens only once. The target is cleared first, so a repeat call throws here and
    // never touches the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mMainContent = null;

    ivBackViewRef.setOnClickListener(null);
    ivBackViewRef = null;
    rtlBackBackViewRef.setOnClickListener(null);
    rtlBackBackViewRef = null;
    tvBackToFuntionViewRef.setOnClickListener(null);
    tvBackToFuntionViewRef = null;
  }
}
