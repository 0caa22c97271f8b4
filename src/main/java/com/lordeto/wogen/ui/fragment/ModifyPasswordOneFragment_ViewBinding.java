/*
 * Binds the first password step's phone label, code input and code button into
 * ModifyPasswordOneFragment, and routes button clicks to its onViewClicked, which opens the
 * captcha dialog. unbind clears the fields and the listener, and throws if it is called a second
 * time.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class ModifyPasswordOneFragment_ViewBinding implements Unbinder {
  private ModifyPasswordOneFragment target;

  /**
   * The code button, kept so that unbind can detach its listener.
   */
  private View view2131232764;

  @UiThread
  public ModifyPasswordOneFragment_ViewBinding(final ModifyPasswordOneFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvModifyPasswordFirstPhone = Utils.findRequiredViewAsType(source, R.id.tv_modify_password_first_phone, "field 'mTvModifyPasswordFirstPhone'", TextView.class);
    target.mEtModifyPasswordFirstVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_modify_password_first_verification_code, "field 'mEtModifyPasswordFirstVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_modify_password_first_get_verification_code, "field 'mTvModifyPasswordFirstGetVerificationCode' and method 'onViewClicked'");
    target.mTvModifyPasswordFirstGetVerificationCode = Utils.castView(view, R.id.tv_modify_password_first_get_verification_code, "field 'mTvModifyPasswordFirstGetVerificationCode'", TextView.class);
    view2131232764 = view;
    // The debouncing listener ignores clicks that arrive in quick succession after one it has just
    // handled, so a rapid double tap does not start two captcha dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordOneFragment target = this.target;
    // A second call throws, because the fields and the listener were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvModifyPasswordFirstPhone = null;
    target.mEtModifyPasswordFirstVerificationCode = null;
    target.mTvModifyPasswordFirstGetVerificationCode = null;

    view2131232764.setOnClickListener(null);
    view2131232764 = null;
  }
}
