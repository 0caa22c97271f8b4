/*
 * Connects the views of a TaPersonalAttentionListActivity layout to the activity's fields, and
 * sends clicks on the two back controls to its onViewClicked method. The one-argument constructor
 * passes the window's decor view to the two-argument one as the root to search. Each lookup is
 * required, so a layout that lacks one of these ids fails at bind time rather than leaving a null
 * field. unbind reverses the work: it nulls the activity's view fields and removes both click
 * listeners. It may run only once for each binding.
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

public class TaPersonalAttentionListActivity_ViewBinding implements Unbinder {
  private TaPersonalAttentionListActivity target;

  /**
   * Holds the iv_back view so unbind can still remove its listener after the activity's own field
   * has been cleared.
   */
  private View viewBb;

  /**
   * Plays the same role for the rtl_back_back view.
   */
  private View viewBb0;

  @UiThread
  public TaPersonalAttentionListActivity_ViewBinding(TaPersonalAttentionListActivity target) {
    // The decor view is the window's root, so every id in the content layout can be found under it
    // once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaPersonalAttentionListActivity_ViewBinding(final TaPersonalAttentionListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewBb = view;
    // The debouncing listener ignores a click that comes before the previous one has finished
    // posting, so a quick double tap calls onViewClicked once.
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
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaPersonalAttentionListActivity target = this.target;
    // Setting target to null first makes this check catch a second unbind, which throws instead of
    // clearing the fields and listeners again.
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
