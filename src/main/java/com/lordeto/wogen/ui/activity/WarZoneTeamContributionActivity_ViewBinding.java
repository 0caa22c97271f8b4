/*
 * Connects the views of WarZoneTeamContributionActivity's layout to the activity's fields and
 * sends taps on the back icon, the back area and the right-hand action icon to its onViewClicked
 * method; unbind undoes both. The one-argument constructor searches the activity window's decor
 * view, while the two-argument one searches any given root. Each lookup is required, so a missing
 * id or wrong view type throws at bind time with a message naming the field. The three clickable
 * views are also kept here, because unbind clears the target's fields before it detaches their
 * listeners.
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

public class WarZoneTeamContributionActivity_ViewBinding implements Unbinder {
  private WarZoneTeamContributionActivity target;

  /**
   * Held apart from target.mIvBack so unbind can still reach the view after the target field is
   * nulled.
   */
  private View mIvBackView;

  private View mRtlBackBackView;

  private View mIvBackToFuntionView;

  @UiThread
  public WarZoneTeamContributionActivity_ViewBinding(WarZoneTeamContributionActivity target) {
    // The decor view only holds the layout after setContentView, so binding must come after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarZoneTeamContributionActivity_ViewBinding(final WarZoneTeamContributionActivity target,
      View source) {
    this.target = target;

    View view;
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // finished dispatching, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back area shares onViewClicked with the back icon; the activity tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    mRtlBackBackView = view;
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
    mIvBackToFuntionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    // Taken as a plain View, so it needs no cast and has no type check.
    target.mViewBlack = Utils.findRequiredView(source, R.id.view_black, "field 'mViewBlack'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WarZoneTeamContributionActivity target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws here.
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

    // Listeners come off the views stored in this object, since the target's matching fields were
    // nulled above.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mRtlBackBackView.setOnClickListener(null);
    mRtlBackBackView = null;
    mIvBackToFuntionView.setOnClickListener(null);
    mIvBackToFuntionView = null;
  }
}
