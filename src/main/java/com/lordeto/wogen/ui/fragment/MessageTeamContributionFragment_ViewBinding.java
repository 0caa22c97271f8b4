/*
 * Binds the BridgeWebView field of MessageTeamContributionFragment from main_webView, failing with
 * the field name when it is missing or of the wrong type, and nulls it on unbind; a second unbind
 * throws IllegalStateException.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;

public class MessageTeamContributionFragment_ViewBinding implements Unbinder {
  private MessageTeamContributionFragment target;

  @UiThread
  public MessageTeamContributionFragment_ViewBinding(MessageTeamContributionFragment target,
      View source) {
    this.target = target;

    target.mMainWebView = Utils.findRequiredViewAsType(source, R.id.main_webView, "field 'mMainWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageTeamContributionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainWebView = null;
  }
}
