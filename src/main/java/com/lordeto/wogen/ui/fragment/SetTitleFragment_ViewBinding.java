/*
 * Looks up the title input and the remaining-words counter in the inflated layout, stores them in
 * a SetTitleFragment, and clears both in unbind().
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

public class SetTitleFragment_ViewBinding implements Unbinder {
  private SetTitleFragment target;

  @UiThread
  public SetTitleFragment_ViewBinding(SetTitleFragment target, View source) {
    this.target = target;

    // If either id is missing, the lookup throws with a message naming the field.
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mTvRemainingWords = Utils.findRequiredViewAsType(source, R.id.tv_remaining_words, "field 'mTvRemainingWords'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because the first call clears target.
    SetTitleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTitle = null;
    target.mTvRemainingWords = null;
  }
}
