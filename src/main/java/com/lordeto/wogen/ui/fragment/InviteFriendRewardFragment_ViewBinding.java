/*
 * ButterKnife binder that sets InviteFriendRewardFragment.mMainWebView from the view with id
 * main_webView and nulls it on unbind. A second unbind throws IllegalStateException because target
 * has already been cleared.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;

public class InviteFriendRewardFragment_ViewBinding implements Unbinder {
  private InviteFriendRewardFragment target;

  @UiThread
  public InviteFriendRewardFragment_ViewBinding(InviteFriendRewardFragment target, View source) {
    this.target = target;

    // Throws if main_webView is missing or is not a BridgeWebView, and the quoted text names the
    // field in the error.
    target.mMainWebView = Utils.findRequiredViewAsType(source, R.id.main_webView, "field 'mMainWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendRewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mMainWebView = null;
  }
}
