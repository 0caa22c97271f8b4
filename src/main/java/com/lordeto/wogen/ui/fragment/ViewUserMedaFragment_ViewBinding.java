/*
 * Looks up the required BridgeWebView with id main_webView in the root view and stores it in the
 * fragment's mMainWebView. unbind nulls that field and drops the fragment reference, and a second
 * unbind throws because the null target marks the binding as released.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;

public class ViewUserMedaFragment_ViewBinding implements Unbinder {
    private ViewUserMedaFragment target;

    @UiThread
    public ViewUserMedaFragment_ViewBinding(ViewUserMedaFragment target, View source) {
        this.target = target;

        target.mMainWebView = Utils.findRequiredViewAsType(source, R.id.main_webView, "field 'mMainWebView'", BridgeWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewUserMedaFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMainWebView = null;
    }
}
