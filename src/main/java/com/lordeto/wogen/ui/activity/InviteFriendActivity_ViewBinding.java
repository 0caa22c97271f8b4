/*
 * Binds InviteFriendActivity's five view fields. Taps on rtl_back_back and iv_back_to_funtion go
 * through debounced listeners to onViewClicked, which receives the tapped view. The two clickable
 * views are kept here so that unbind can detach their listeners once it has nulled the activity's
 * fields.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  private View rtlBackBackView;

  private View ivBackToFuntionView;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    // Uses the decor view as the root, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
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
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    // Looked up as a plain View first, so the same object can receive the listener and be stored
    // for unbind, then cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion' and method 'onViewClicked'");
    target.mIvBackToFuntion = Utils.castView(view, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
    ivBackToFuntionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mViewBlack is declared as a plain View, so no cast is needed.
    target.mViewBlack = Utils.findRequiredView(source, R.id.view_black, "field 'mViewBlack'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields of an activity that is no
    // longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mIvBackToFuntion = null;
    target.mViewBlack = null;

    // Clearing the listeners breaks the link from these views back to the activity.
    rtlBackBackView.setOnClickListener(null);
    rtlBackBackView = null;
    ivBackToFuntionView.setOnClickListener(null);
    ivBackToFuntionView = null;
  }
}
