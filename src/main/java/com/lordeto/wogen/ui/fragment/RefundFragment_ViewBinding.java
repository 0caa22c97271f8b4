/*
 * Binds the one BridgeWebView of RefundFragment by id and sets it to null on unbind. The lookup
 * throws when the layout has no main_webView or that view is not a BridgeWebView. A second unbind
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

public class RefundFragment_ViewBinding implements Unbinder {
    private RefundFragment target;

    @UiThread
    public RefundFragment_ViewBinding(RefundFragment target, View source) {
        this.target = target;

        target.mMainWebView = Utils.findRequiredViewAsType(source, R.id.main_webView, "field 'mMainWebView'", BridgeWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMainWebView = null;
    }
}
