/*
 * Connects OrdinaryActivityDetailActivity's annotated fields and click handler to real views. The
 * constructor looks up each id under a root view, casts it to the field's type and stores it on
 * the activity. For the four clickable ids it also installs debouncing click listeners that
 * forward to onViewClicked. unbind reverses this by clearing every field and detaching each
 * listener. The four ...ClickView fields exist so unbind can still reach the clicked views after
 * the activity's fields are nulled. A binding can be unbound once; a second call throws.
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

public class OrdinaryActivityDetailActivity_ViewBinding implements Unbinder {
  private OrdinaryActivityDetailActivity target;

  private View ivBackClickView;
  private View rtlBackBackClickView;
  private View ivBackToFuntionClickView;
  private View viewBlackClickView;

  /**
   * Uses the window's decor view as the search root, so it only works once the activity's content
   * view has been set.
   */
  @UiThread
  public OrdinaryActivityDetailActivity_ViewBinding(OrdinaryActivityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdinaryActivityDetailActivity_ViewBinding(final OrdinaryActivityDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception quoting the description string when the id is
    // absent or the view has another type, instead of leaving the field null.
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
    // Clickable ids are fetched untyped first, so one View object is both cast into the field and
    // kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops a rapid repeat tap, so a quick double tap on back runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    rtlBackBackClickView = view;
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
    ivBackToFuntionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.view_black, "field 'mViewBlack' and method 'onViewClicked'");
    // mViewBlack is declared as a plain View, so it is stored without a cast.
    target.mViewBlack = view;
    viewBlackClickView = view;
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
    OrdinaryActivityDetailActivity target = this.target;
    // Clearing this.target right after the check makes any later unbind throw instead of repeating
    // the cleanup on nulled fields.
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

    // Listeners are detached so the views no longer hold callbacks that reference the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    rtlBackBackClickView.setOnClickListener(null);
    rtlBackBackClickView = null;
    ivBackToFuntionClickView.setOnClickListener(null);
    ivBackToFuntionClickView = null;
    viewBlackClickView.setOnClickListener(null);
    viewBlackClickView = null;
  }
}
