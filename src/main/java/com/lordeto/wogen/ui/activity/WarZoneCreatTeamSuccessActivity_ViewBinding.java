/*
 * Wires WarZoneCreatTeamSuccessActivity's annotated fields and click handler to its layout, and
 * undoes that wiring in unbind. The constructor finds each id below a source view, casts it to the
 * field's type and writes it into the activity's fields. Three of those views also get a listener
 * that forwards to onViewClicked, and each is kept here for unbind.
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

public class WarZoneCreatTeamSuccessActivity_ViewBinding implements Unbinder {
  private WarZoneCreatTeamSuccessActivity target;

  /**
   * Holds the iv_back view so unbind can clear its listener; view2131231896 and view2131231070 do
   * the same for rtl_back_back and iv_back_to_funtion.
   */
  private View view2131231069;

  private View view2131231896;

  private View view2131231070;

  @UiThread
  public WarZoneCreatTeamSuccessActivity_ViewBinding(WarZoneCreatTeamSuccessActivity target) {
    // Uses the window's decor view as the lookup root, so any view set by setContentView can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarZoneCreatTeamSuccessActivity_ViewBinding(final WarZoneCreatTeamSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // This is a required lookup: if the id is absent under source, ButterKnife throws an exception
    // whose message names this field and method, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131231069 = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    view2131231896 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion' and method 'onViewClicked'");
    target.mIvBackToFuntion = Utils.castView(view, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
    view2131231070 = view;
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
    WarZoneCreatTeamSuccessActivity target = this.target;
    // A second unbind finds target already null and fails here, because target is cleared before
    // any field is reset.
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

    // Listeners are removed as well as the references dropped, because each anonymous listener
    // still holds the activity through the final target parameter.
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131231896.setOnClickListener(null);
    view2131231896 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
  }
}
