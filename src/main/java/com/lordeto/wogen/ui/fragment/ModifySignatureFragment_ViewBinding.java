/*
 * Binds the signature screen's hint label, remaining-count label and input into
 * ModifySignatureFragment. unbind clears all three and throws if called twice.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class ModifySignatureFragment_ViewBinding implements Unbinder {
  private ModifySignatureFragment target;

  @UiThread
  public ModifySignatureFragment_ViewBinding(ModifySignatureFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the layout lacks the id or holds a different
    // view type there. A broken layout therefore fails when binding rather than on first use.
    target.mTvModifySignaturePro = Utils.findRequiredViewAsType(source, R.id.tv_modify_signature_pro, "field 'mTvModifySignaturePro'", TextView.class);
    target.mTvModifySignatureMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_modify_signature_message_count, "field 'mTvModifySignatureMessageCount'", TextView.class);
    target.mEtModifySignature = Utils.findRequiredViewAsType(source, R.id.et_modify_signature, "field 'mEtModifySignature'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifySignatureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw above.
    this.target = null;

    target.mTvModifySignaturePro = null;
    target.mTvModifySignatureMessageCount = null;
    target.mEtModifySignature = null;
  }
}
