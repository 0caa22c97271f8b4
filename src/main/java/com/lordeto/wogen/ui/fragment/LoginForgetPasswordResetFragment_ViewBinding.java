/*
 * Connects each view field of LoginForgetPasswordResetFragment to its view in the inflated layout
 * and routes taps on seven of those views to onViewClicked. The constructor looks up every view in
 * the source hierarchy, checks its type and stores it in the fragment. For clickable views it also
 * keeps the view in a field of its own, so the listener can be removed later. unbind must follow
 * the constructor exactly once: it clears the fragment's fields and then detaches each stored
 * listener.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

/**
 * Returned from ButterKnife.bind in the fragment and held there as its Unbinder.
 */
public class LoginForgetPasswordResetFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LoginForgetPasswordResetFragment target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove the listener set on it;
   * only the seven views with a click handler get such a field.
   */
  private View view2131231118;

  private View view2131231916;

  private View view2131231120;

  private View view2131231920;

  private View view2131231119;

  private View view2131231917;

  private View view2131232512;

  /**
   * Runs on the UI thread because it touches views. findRequiredView fails with an error quoting
   * the description string if the layout lacks the id, and castView fails if the view is not of
   * the expected class. A layout change therefore surfaces here at bind time rather than later as
   * a null field.
   */
  @UiThread
  public LoginForgetPasswordResetFragment_ViewBinding(final LoginForgetPasswordResetFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_forget_password_reset_back, "field 'mIvForgetPasswordResetBack' and method 'onViewClicked'");
    target.mIvForgetPasswordResetBack = Utils.castView(view, R.id.iv_forget_password_reset_back, "field 'mIvForgetPasswordResetBack'", ImageView.class);
    view2131231118 = view;
    // DebouncingOnClickListener ignores further clicks on any view using it until the main thread
    // handles its next message, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_forget_password_reset_back, "field 'mRtlForgetPasswordResetBack' and method 'onViewClicked'");
    target.mRtlForgetPasswordResetBack = Utils.castView(view, R.id.rtl_forget_password_reset_back, "field 'mRtlForgetPasswordResetBack'", RelativeLayout.class);
    view2131231916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are fetched and type-checked in one call, and no reference is
    // kept for unbind.
    target.mTvForgetPasswordResetTitlePro = Utils.findRequiredViewAsType(source, R.id.tv_forget_password_reset_title_pro, "field 'mTvForgetPasswordResetTitlePro'", TextView.class);
    target.mEtForgetPasswordResetPassword = Utils.findRequiredViewAsType(source, R.id.et_forget_password_reset_password, "field 'mEtForgetPasswordResetPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_forget_password_reset_password_eye, "field 'mIvForgetPasswordResetPasswordEye' and method 'onViewClicked'");
    target.mIvForgetPasswordResetPasswordEye = Utils.castView(view, R.id.iv_forget_password_reset_password_eye, "field 'mIvForgetPasswordResetPasswordEye'", ImageView.class);
    view2131231120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_forget_password_reset_password_eye, "field 'mRtlForgetPasswordResetPasswordEye' and method 'onViewClicked'");
    target.mRtlForgetPasswordResetPasswordEye = Utils.castView(view, R.id.rtl_forget_password_reset_password_eye, "field 'mRtlForgetPasswordResetPasswordEye'", RelativeLayout.class);
    view2131231920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRtlForgetPasswordResetPasswordLayout = Utils.findRequiredViewAsType(source, R.id.rtl_forget_password_reset_password_layout, "field 'mRtlForgetPasswordResetPasswordLayout'", RelativeLayout.class);
    target.mTvForgetPasswordResetPasswordHint = Utils.findRequiredViewAsType(source, R.id.tv_forget_password_reset_password_hint, "field 'mTvForgetPasswordResetPasswordHint'", TextView.class);
    target.mEtForgetPasswordResetConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_forget_password_reset_confirm_password, "field 'mEtForgetPasswordResetConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_forget_password_reset_confirm_eye, "field 'mIvForgetPasswordResetConfirmEye' and method 'onViewClicked'");
    target.mIvForgetPasswordResetConfirmEye = Utils.castView(view, R.id.iv_forget_password_reset_confirm_eye, "field 'mIvForgetPasswordResetConfirmEye'", ImageView.class);
    view2131231119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_forget_password_reset_confirm_eye, "field 'mRtlForgetPasswordResetConfirmEye' and method 'onViewClicked'");
    target.mRtlForgetPasswordResetConfirmEye = Utils.castView(view, R.id.rtl_forget_password_reset_confirm_eye, "field 'mRtlForgetPasswordResetConfirmEye'", RelativeLayout.class);
    view2131231917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRtlForgetPasswordResetConfirmLayout = Utils.findRequiredViewAsType(source, R.id.rtl_forget_password_reset_confirm_layout, "field 'mRtlForgetPasswordResetConfirmLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password_reset_send_verification_code, "field 'mTvForgetPasswordResetSendVerificationCode' and method 'onViewClicked'");
    target.mTvForgetPasswordResetSendVerificationCode = Utils.castView(view, R.id.tv_forget_password_reset_send_verification_code, "field 'mTvForgetPasswordResetSendVerificationCode'", TextView.class);
    view2131232512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRtlForgetPasswordResetLayout = Utils.findRequiredViewAsType(source, R.id.rtl_forget_password_reset_layout, "field 'mRtlForgetPasswordResetLayout'", RelativeLayout.class);
    target.mRtlForgetPasswordReset = Utils.findRequiredViewAsType(source, R.id.rtl_forget_password_reset, "field 'mRtlForgetPasswordReset'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this method must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginForgetPasswordResetFragment target = this.target;
    // Reading the target and then setting the field to null makes a repeated unbind throw instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view hierarchy be freed while the fragment
    // instance lives on.
    target.mIvForgetPasswordResetBack = null;
    target.mRtlForgetPasswordResetBack = null;
    target.mTvForgetPasswordResetTitlePro = null;
    target.mEtForgetPasswordResetPassword = null;
    target.mIvForgetPasswordResetPasswordEye = null;
    target.mRtlForgetPasswordResetPasswordEye = null;
    target.mRtlForgetPasswordResetPasswordLayout = null;
    target.mTvForgetPasswordResetPasswordHint = null;
    target.mEtForgetPasswordResetConfirmPassword = null;
    target.mIvForgetPasswordResetConfirmEye = null;
    target.mRtlForgetPasswordResetConfirmEye = null;
    target.mRtlForgetPasswordResetConfirmLayout = null;
    target.mTvForgetPasswordResetSendVerificationCode = null;
    target.mRtlForgetPasswordResetLayout = null;
    target.mRtlForgetPasswordReset = null;

    // Each listener is an inner class that refers to the fragment, so it is removed from its
    // stored view before the view reference is dropped.
    view2131231118.setOnClickListener(null);
    view2131231118 = null;
    view2131231916.setOnClickListener(null);
    view2131231916 = null;
    view2131231120.setOnClickListener(null);
    view2131231120 = null;
    view2131231920.setOnClickListener(null);
    view2131231920 = null;
    view2131231119.setOnClickListener(null);
    view2131231119 = null;
    view2131231917.setOnClickListener(null);
    view2131231917 = null;
    view2131232512.setOnClickListener(null);
    view2131232512 = null;
  }
}
