/*
 * Connects a PersonalDetailFragment to three views of its layout: the refresh header, the bridge
 * web view and the refresh layout. The constructor looks each one up in the source view and writes
 * it into the matching fragment field. unbind clears those fields again and can run only once per
 * binding.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.view.BridgeWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lordeto.wogen.R;
import com.lordeto.wogen.view.MyMaterialHeader;

public class PersonalDetailFragment_ViewBinding implements Unbinder {
    private PersonalDetailFragment target;

    @UiThread
    public PersonalDetailFragment_ViewBinding(PersonalDetailFragment target, View source) {
        this.target = target;

        target.mSmartrefreshheardWeb = Utils.findRequiredViewAsType(source, R.id.smartrefreshheard_web, "field 'mSmartrefreshheardWeb'", MyMaterialHeader.class);
        target.mMainWebView = Utils.findRequiredViewAsType(source, R.id.main_webView, "field 'mMainWebView'", BridgeWebView.class);
        target.mSmartrefreshlayoutWeb = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_web, "field 'mSmartrefreshlayoutWeb'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalDetailFragment target = this.target;
        // The target is copied into a local and the field is nulled first, so a second unbind
        // throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartrefreshheardWeb = null;
        target.mMainWebView = null;
        target.mSmartrefreshlayoutWeb = null;
    }
}
