/*
 * Binds MedalWallActivity's six view fields from a source view. It attaches one debounced click
 * listener each to the back row, the share image and the dark overlay, and all three forward the
 * clicked view to onViewClicked, whose switch on the id picks the action. The decor-view
 * constructor needs the content view to be set already. unbind nulls the target first, then the
 * fields, then detaches the three listeners through the views it kept.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class MedalWallActivity_ViewBinding implements Unbinder {
  private MedalWallActivity target;

  /**
   * These three references exist only so unbind can remove the listeners; they point to the same
   * objects as the target's fields, which unbind nulls earlier.
   */
  private View rtlBackBackView;

  private View ivBackToFuntionView;

  private View viewBlackView;

  @UiThread
  public MedalWallActivity_ViewBinding(MedalWallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedalWallActivity_ViewBinding(final MedalWallActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    rtlBackBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    // Looked up untyped first because the same view both fills the field, after a checked cast,
    // and receives the listener.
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
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_black, "field 'mViewBlack' and method 'onViewClicked'");
    // No cast is needed here, because mViewBlack is declared as a plain View.
    target.mViewBlack = view;
    viewBlackView = view;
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
    MedalWallActivity target = this.target;
    // A second unbind throws, because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRtlBackBack = null;
    target.mTvBackToFuntion = null;
    target.mIvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mIvBack = null;
    target.mViewBlack = null;

    rtlBackBackView.setOnClickListener(null);
    rtlBackBackView = null;
    ivBackToFuntionView.setOnClickListener(null);
    ivBackToFuntionView = null;
    viewBlackView.setOnClickListener(null);
    viewBlackView = null;
  }
}
