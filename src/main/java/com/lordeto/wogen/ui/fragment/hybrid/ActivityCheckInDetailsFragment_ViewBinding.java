/*
 * Binds ActivityCheckInDetailsFragment.mMainWebView to the layout's main_webView view when
 * ButterKnife.bind runs, and unbind later nulls that field and drops the target reference.
 */
package com.lordeto.wogen.ui.fragment.hybrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;

public class ActivityCheckInDetailsFragment_ViewBinding implements Unbinder {
  private ActivityCheckInDetailsFragment target;

  @UiThread
  public ActivityCheckInDetailsFragment_ViewBinding(ActivityCheckInDetailsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the view is missing or
    // has another type.
    target.mMainWebView = Utils.findRequiredViewAsType(source, R.id.main_webView, "field 'mMainWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCheckInDetailsFragment target = this.target;
    // Guards against a repeated unbind once target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainWebView = null;
  }
}
