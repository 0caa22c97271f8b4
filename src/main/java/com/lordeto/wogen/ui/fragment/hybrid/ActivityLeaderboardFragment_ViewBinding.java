/*
 * Binds ActivityLeaderboardFragment.mMainWebView to the main_webView view of the layout passed to
 * ButterKnife.bind, and unbind sets it back to null.
 */
package com.lordeto.wogen.ui.fragment.hybrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;

public class ActivityLeaderboardFragment_ViewBinding implements Unbinder {
  private ActivityLeaderboardFragment target;

  @UiThread
  public ActivityLeaderboardFragment_ViewBinding(ActivityLeaderboardFragment target,
      View source) {
    this.target = target;

    // A missing view, or one that is not a BridgeWebView, throws here with the field name in the
    // message.
    target.mMainWebView = Utils.findRequiredViewAsType(source, R.id.main_webView, "field 'mMainWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityLeaderboardFragment target = this.target;
    // unbind may run only once; the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainWebView = null;
  }
}
