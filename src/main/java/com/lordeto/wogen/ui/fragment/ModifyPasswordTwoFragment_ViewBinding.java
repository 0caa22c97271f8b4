/*
 * Binds the new-password and confirmation inputs into ModifyPasswordTwoFragment. There are no
 * click handlers, so unbind only clears these two fields, and it throws if called again.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class ModifyPasswordTwoFragment_ViewBinding implements Unbinder {
  private ModifyPasswordTwoFragment target;

  @UiThread
  public ModifyPasswordTwoFragment_ViewBinding(ModifyPasswordTwoFragment target, View source) {
    this.target = target;

    // Both fields are typed as EditText, so a layout view of another type under either id fails
    // here rather than later.
    target.mTvModifyPasswordSecondNewPassword = Utils.findRequiredViewAsType(source, R.id.tv_modify_password_second_new_password, "field 'mTvModifyPasswordSecondNewPassword'", EditText.class);
    target.mEtModifyPasswordSecondConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_modify_password_second_confirm_password, "field 'mEtModifyPasswordSecondConfirmPassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at once.
    this.target = null;

    target.mTvModifyPasswordSecondNewPassword = null;
    target.mEtModifyPasswordSecondConfirmPassword = null;
  }
}
