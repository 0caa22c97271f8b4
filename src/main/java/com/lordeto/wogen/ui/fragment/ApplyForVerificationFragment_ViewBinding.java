/*
 * Looks up the remaining-words label and the message field for ApplyForVerificationFragment, and
 * nulls them again on unbind.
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

public class ApplyForVerificationFragment_ViewBinding implements Unbinder {
  private ApplyForVerificationFragment target;

  @UiThread
  public ApplyForVerificationFragment_ViewBinding(ApplyForVerificationFragment target, View source) {
    this.target = target;

    // Required lookups throw, naming the field, when a view is missing or has the wrong type.
    target.mTvRemainingWords = Utils.findRequiredViewAsType(source, R.id.tv_remaining_words, "field 'mTvRemainingWords'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyForVerificationFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRemainingWords = null;
    target.mEtContent = null;
  }
}
