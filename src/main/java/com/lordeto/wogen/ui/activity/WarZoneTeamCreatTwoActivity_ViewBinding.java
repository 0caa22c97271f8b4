/*
 * Connects the views of WarZoneTeamCreatTwoActivity's layout to its fields and sends taps on the
 * back icon, the back area and the action text to onViewClicked; unbind reverses this. Here the
 * clickable third view is the action text, while the action icon is bound but gets no listener.
 * Required lookups throw at bind time if an id is missing or its view has the wrong type, naming
 * the field in the message. The clickable views are also stored in this object so their listeners
 * can be removed after the target's fields are nulled.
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

public class WarZoneTeamCreatTwoActivity_ViewBinding implements Unbinder {
  private WarZoneTeamCreatTwoActivity target;

  private View mIvBackView;

  private View mRtlBackBackView;

  /**
   * Stores the action text view for listener removal, as target.mTvBackToFuntion is nulled first
   * in unbind.
   */
  private View mTvBackToFuntionView;

  @UiThread
  public WarZoneTeamCreatTwoActivity_ViewBinding(WarZoneTeamCreatTwoActivity target) {
    // The decor view only holds the layout once setContentView has run, so the activity binds
    // after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarZoneTeamCreatTwoActivity_ViewBinding(final WarZoneTeamCreatTwoActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    // The debouncing listener ignores a second tap that comes before the first has finished
    // dispatching, so a double tap on back calls returnData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The action text is found as a plain View first, so the same reference can be cast into the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion' and method 'onViewClicked'");
    target.mTvBackToFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    mTvBackToFuntionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
    // Bound for field access only; taps on the icon do not reach onViewClicked.
    target.mIvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarZoneTeamCreatTwoActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mMainContent = null;
    target.mIvBackToFuntion = null;

    // Listeners are detached through the stored views, since the matching target fields are null
    // by now.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mRtlBackBackView.setOnClickListener(null);
    mRtlBackBackView = null;
    mTvBackToFuntionView.setOnClickListener(null);
    mTvBackToFuntionView = null;
  }
}
