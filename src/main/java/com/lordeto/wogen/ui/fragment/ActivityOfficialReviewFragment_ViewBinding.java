/*
 * Binds and releases the single BridgeWebView field of ActivityOfficialReviewFragment for
 * ButterKnife. The constructor requires main_webView to exist and to be a BridgeWebView, and
 * unbind sets the field to null, throwing IllegalStateException on a second call.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;

public class ActivityOfficialReviewFragment_ViewBinding implements Unbinder {
  private ActivityOfficialReviewFragment target;

  @UiThread
  public ActivityOfficialReviewFragment_ViewBinding(ActivityOfficialReviewFragment target,
      View source) {
    this.target = target;

    target.mMainWebView = Utils.findRequiredViewAsType(source, R.id.main_webView, "field 'mMainWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityOfficialReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not use mMainWebView, which is why onDestroyView destroys it
    // before calling unbind.
    target.mMainWebView = null;
  }
}
