/*
 * Connects the views of a TaPersonalFansListActivity layout to the activity's fields, and sends
 * clicks on iv_back and rtl_back_back to its onViewClicked. The single-argument constructor
 * searches from the window's decor view. The two-argument constructor does the lookups, casts and
 * listener setup in the order the fields appear. Every lookup is required, so a layout without one
 * of these ids fails here. unbind clears the same fields, removes the two listeners, and throws if
 * it is called a second time.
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

public class TaPersonalFansListActivity_ViewBinding implements Unbinder {
  private TaPersonalFansListActivity target;

  /**
   * Holds the clickable iv_back view so its listener can be removed in unbind.
   */
  private View viewBb;

  /**
   * Holds the clickable rtl_back_back view for the same reason.
   */
  private View viewBb0;

  @UiThread
  public TaPersonalFansListActivity_ViewBinding(TaPersonalFansListActivity target) {
    // This only works after the activity has set its content view; before that the decor view has
    // none of these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaPersonalFansListActivity_ViewBinding(final TaPersonalFansListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView finds the view first and castView then checks its type, because the same
    // view is needed both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewBb = view;
    // The debounced listener turns a burst of taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    viewBb0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only stored, not clicked, so no View reference is kept for them.
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaPersonalFansListActivity target = this.target;
    // Nulling target before the fields makes a repeated call fail here and not partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mMainContent = null;

    viewBb.setOnClickListener(null);
    viewBb = null;
    viewBb0.setOnClickListener(null);
    viewBb0 = null;
  }
}
