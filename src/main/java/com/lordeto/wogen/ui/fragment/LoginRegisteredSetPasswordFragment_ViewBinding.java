/*
 * Connects the set-password screen's views to LoginRegisteredSetPasswordFragment. Eighteen views
 * are found under the given root and stored in the fragment's fields, and nine of them also get a
 * click listener that forwards to the fragment's single onViewClicked. Every clicked view is also
 * stored, so unbind nulls eighteen fields and detaches nine listeners. The binding holds the
 * fragment until unbind, which may run only once.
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

public class LoginRegisteredSetPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a cleared binding.
   */
  private LoginRegisteredSetPasswordFragment target;

  /**
   * Each View field mirrors a clicked view, so unbind can detach its listener without going
   * through the fragment, whose fields it has already cleared by then.
   */
  private View ivRegisteredSetPasswordBackView;

  private View rtlRegisteredSetPasswordBackView;

  private View tvRegisteredSetPasswordJumpView;

  private View rtlRegisteredSetPasswordJumpView;

  private View ivRegisteredSetPasswordPasswordEyeView;

  private View rtlRegisteredSetPasswordPasswordEyeView;

  private View ivRegisteredSetPasswordConfirmEyeView;

  private View rtlRegisteredSetPasswordConfirmEyeView;

  private View tvRegisteredSetPasswordBindView;

  /**
   * Only this two-argument form exists. A fragment has no window, so the caller must pass the root
   * it inflated, and the lookups search only under that root.
   */
  @UiThread
  public LoginRegisteredSetPasswordFragment_ViewBinding(final LoginRegisteredSetPasswordFragment target, View source) {
    this.target = target;

    View view;
    // The back action comes as an icon and its enclosing layout, each with its own listener, so
    // onViewClicked must accept either id for the same action. Jump, password eye and confirm eye
    // follow the same pairing.
    view = Utils.findRequiredView(source, R.id.iv_registered_set_password_back, "field 'mIvRegisteredSetPasswordBack' and method 'onViewClicked'");
    // castView turns a wrong view class into an IllegalStateException naming the field, rather
    // than a bare ClassCastException.
    target.mIvRegisteredSetPasswordBack = Utils.castView(view, R.id.iv_registered_set_password_back, "field 'mIvRegisteredSetPasswordBack'", ImageView.class);
    ivRegisteredSetPasswordBackView = view;
    // Debounced: a click that arrives before the main thread re-enables clicks after the previous
    // one is dropped. That gate is shared with every other debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every listener captures the final target and passes the clicked view on, so the handler
    // reads the id from that view.
    view = Utils.findRequiredView(source, R.id.rtl_registered_set_password_back, "field 'mRtlRegisteredSetPasswordBack' and method 'onViewClicked'");
    target.mRtlRegisteredSetPasswordBack = Utils.castView(view, R.id.rtl_registered_set_password_back, "field 'mRtlRegisteredSetPasswordBack'", RelativeLayout.class);
    rtlRegisteredSetPasswordBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_registered_set_password_jump, "field 'mTvRegisteredSetPasswordJump' and method 'onViewClicked'");
    target.mTvRegisteredSetPasswordJump = Utils.castView(view, R.id.tv_registered_set_password_jump, "field 'mTvRegisteredSetPasswordJump'", TextView.class);
    tvRegisteredSetPasswordJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_registered_set_password_jump, "field 'mRtlRegisteredSetPasswordJump' and method 'onViewClicked'");
    target.mRtlRegisteredSetPasswordJump = Utils.castView(view, R.id.rtl_registered_set_password_jump, "field 'mRtlRegisteredSetPasswordJump'", RelativeLayout.class);
    rtlRegisteredSetPasswordJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title text and the password field are stored without a listener; the fragment reads or
    // changes them directly.
    target.mTvRegisteredSetPasswordTitlePro = Utils.findRequiredViewAsType(source, R.id.tv_registered_set_password_title_pro, "field 'mTvRegisteredSetPasswordTitlePro'", TextView.class);
    target.mEtRegisteredSetPasswordPassword = Utils.findRequiredViewAsType(source, R.id.et_registered_set_password_password, "field 'mEtRegisteredSetPasswordPassword'", EditText.class);
    // Tapping the eye icon or its layout both reach onViewClicked; showing or hiding the password
    // text is left to the fragment.
    view = Utils.findRequiredView(source, R.id.iv_registered_set_password_password_eye, "field 'mIvRegisteredSetPasswordPasswordEye' and method 'onViewClicked'");
    target.mIvRegisteredSetPasswordPasswordEye = Utils.castView(view, R.id.iv_registered_set_password_password_eye, "field 'mIvRegisteredSetPasswordPasswordEye'", ImageView.class);
    ivRegisteredSetPasswordPasswordEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_registered_set_password_password_eye, "field 'mRtlRegisteredSetPasswordPasswordEye' and method 'onViewClicked'");
    target.mRtlRegisteredSetPasswordPasswordEye = Utils.castView(view, R.id.rtl_registered_set_password_password_eye, "field 'mRtlRegisteredSetPasswordPasswordEye'", RelativeLayout.class);
    rtlRegisteredSetPasswordPasswordEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row containers for the password, confirm and invitation inputs are stored only, with no
    // listener.
    target.mRtlRegisteredSetPasswordPasswordLayout = Utils.findRequiredViewAsType(source, R.id.rtl_registered_set_password_password_layout, "field 'mRtlRegisteredSetPasswordPasswordLayout'", RelativeLayout.class);
    target.mEtRegisteredSetPasswordConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_registered_set_password_confirm_password, "field 'mEtRegisteredSetPasswordConfirmPassword'", EditText.class);
    // The same pair for the confirm field. Its ids differ from the password pair, so the handler
    // can tell which field to toggle.
    view = Utils.findRequiredView(source, R.id.iv_registered_set_password_confirm_eye, "field 'mIvRegisteredSetPasswordConfirmEye' and method 'onViewClicked'");
    target.mIvRegisteredSetPasswordConfirmEye = Utils.castView(view, R.id.iv_registered_set_password_confirm_eye, "field 'mIvRegisteredSetPasswordConfirmEye'", ImageView.class);
    ivRegisteredSetPasswordConfirmEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_registered_set_password_confirm_eye, "field 'mRtlRegisteredSetPasswordConfirmEye' and method 'onViewClicked'");
    target.mRtlRegisteredSetPasswordConfirmEye = Utils.castView(view, R.id.rtl_registered_set_password_confirm_eye, "field 'mRtlRegisteredSetPasswordConfirmEye'", RelativeLayout.class);
    rtlRegisteredSetPasswordConfirmEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRtlRegisteredSetPasswordConfirmLayout = Utils.findRequiredViewAsType(source, R.id.rtl_registered_set_password_confirm_layout, "field 'mRtlRegisteredSetPasswordConfirmLayout'", RelativeLayout.class);
    // The invitation input has an EditText and a layout but no eye toggle, unlike the two password
    // inputs.
    target.mEtRegisteredSetPasswordInvitationPassword = Utils.findRequiredViewAsType(source, R.id.et_registered_set_password_invitation_password, "field 'mEtRegisteredSetPasswordInvitationPassword'", EditText.class);
    target.mRtlRegisteredSetPasswordInvitationLayout = Utils.findRequiredViewAsType(source, R.id.rtl_registered_set_password_invitation_layout, "field 'mRtlRegisteredSetPasswordInvitationLayout'", RelativeLayout.class);
    // The bind button is the ninth and last clicked view.
    view = Utils.findRequiredView(source, R.id.tv_registered_set_password_bind, "field 'mTvRegisteredSetPasswordBind' and method 'onViewClicked'");
    target.mTvRegisteredSetPasswordBind = Utils.castView(view, R.id.tv_registered_set_password_bind, "field 'mTvRegisteredSetPasswordBind'", TextView.class);
    tvRegisteredSetPasswordBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The hint text and the outer layout complete the eighteen stored views.
    target.mTvRegisteredSetPasswordPasswordHint = Utils.findRequiredViewAsType(source, R.id.tv_registered_set_password_password_hint, "field 'mTvRegisteredSetPasswordPasswordHint'", TextView.class);
    target.mRtlRegisteredSetPasswordLayout = Utils.findRequiredViewAsType(source, R.id.rtl_registered_set_password_layout, "field 'mRtlRegisteredSetPasswordLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginRegisteredSetPasswordFragment target = this.target;
    // A second call throws instead of doing nothing, so the caller must unbind exactly once per
    // bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so the binding drops its hold on the fragment as the first step.
    this.target = null;

    // Clearing the fields lets the destroyed view hierarchy be collected while the fragment
    // instance survives.
    target.mIvRegisteredSetPasswordBack = null;
    target.mRtlRegisteredSetPasswordBack = null;
    target.mTvRegisteredSetPasswordJump = null;
    target.mRtlRegisteredSetPasswordJump = null;
    target.mTvRegisteredSetPasswordTitlePro = null;
    target.mEtRegisteredSetPasswordPassword = null;
    target.mIvRegisteredSetPasswordPasswordEye = null;
    target.mRtlRegisteredSetPasswordPasswordEye = null;
    target.mRtlRegisteredSetPasswordPasswordLayout = null;
    target.mEtRegisteredSetPasswordConfirmPassword = null;
    target.mIvRegisteredSetPasswordConfirmEye = null;
    target.mRtlRegisteredSetPasswordConfirmEye = null;
    target.mRtlRegisteredSetPasswordConfirmLayout = null;
    target.mEtRegisteredSetPasswordInvitationPassword = null;
    target.mRtlRegisteredSetPasswordInvitationLayout = null;
    target.mTvRegisteredSetPasswordBind = null;
    target.mTvRegisteredSetPasswordPasswordHint = null;
    target.mRtlRegisteredSetPasswordLayout = null;

    // Listeners are detached through the saved View references, because the fragment fields were
    // nulled above and no longer reach the views.
    ivRegisteredSetPasswordBackView.setOnClickListener(null);
    ivRegisteredSetPasswordBackView = null;
    rtlRegisteredSetPasswordBackView.setOnClickListener(null);
    rtlRegisteredSetPasswordBackView = null;
    tvRegisteredSetPasswordJumpView.setOnClickListener(null);
    tvRegisteredSetPasswordJumpView = null;
    rtlRegisteredSetPasswordJumpView.setOnClickListener(null);
    rtlRegisteredSetPasswordJumpView = null;
    ivRegisteredSetPasswordPasswordEyeView.setOnClickListener(null);
    ivRegisteredSetPasswordPasswordEyeView = null;
    rtlRegisteredSetPasswordPasswordEyeView.setOnClickListener(null);
    rtlRegisteredSetPasswordPasswordEyeView = null;
    ivRegisteredSetPasswordConfirmEyeView.setOnClickListener(null);
    ivRegisteredSetPasswordConfirmEyeView = null;
    rtlRegisteredSetPasswordConfirmEyeView.setOnClickListener(null);
    rtlRegisteredSetPasswordConfirmEyeView = null;
    tvRegisteredSetPasswordBindView.setOnClickListener(null);
    tvRegisteredSetPasswordBindView = null;
  }
}
