/*
 * Loads a remote page into a bridge-enabled web view, taking the page path and a numeric type from
 * the fragment's arguments. On view creation it binds the views, configures the web view, and
 * requests the page only if the device is online. It then registers a bridge interface that holds
 * a main-thread handler. onDestroyView stops and destroys the web view before releasing the
 * bindings.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.ui.presenter.WebDeclarationClausePresenter;

public class WebDeclarationClauseFragment extends BaseFragment<UserContract.WebDeclarationClauseView, WebDeclarationClausePresenter> implements UserContract.WebDeclarationClauseView{
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;
    Unbinder mUnbinder;
    /**
     * These are argument keys: a path appended to the fixed host, and an int type sent as a query
     * parameter.
     */
    public static final String JUMPOURL_DATA = "jumpourl_data";
    public static final String TYPE_DATA = "type_data";
    /**
     * With no arguments, type stays 0 and jumpoURL stays null; with arguments but missing keys,
     * getInt gives 0 and getString gives null.
     */
    private int type;
    private String jumpoURL;
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }
    private Handler mHandler;

    private void initView(){
        if(getArguments() != null){
            jumpoURL = getArguments().getString(JUMPOURL_DATA);
            type = getArguments().getInt(TYPE_DATA);
        }
        PreferencesUtil.getInstance().getApbarHeight(getContext());
        PreferencesUtil.getInstance().getToken(getContext());

        mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
        WebSettings mWebSettings = mMainWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mMainWebView.setWebViewClient(new WebViewClient());
        mMainWebView.setWebChromeClient(new WebChromeClient());
        // The network is checked once, at creation; if the device is offline, this fragment
        // attempts no load.
        boolean isNetWork = NetWorkUtils.isNetworkAvailable(getContext());
        if(isNetWork){
            // type 8 pages are loaded without the type query parameter
            if (type != 8) {
                // For example, a path of terms with type 3 requests the host followed by
                // terms?type=3.
                mMainWebView.loadUrl("https://api.app-server.example/" + jumpoURL + "?type=" + type);
            }
            else {
                mMainWebView.loadUrl("https://api.app-server.example/" + jumpoURL);
            }
        }
        // The handler is built on the main looper, so anything posted through it runs on the UI
        // thread.
        mHandler = new MyHandler(Looper.getMainLooper());
        MyJavaScriptInterface myJavaScriptInterface = new MyJavaScriptInterface(mHandler);
        mMainWebView.addBridgeInterface(myJavaScriptInterface);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping and destroying the web view must come before unbind, which nulls mMainWebView.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        mUnbinder.unbind();
    }




    private class MyHandler extends Handler {
        public MyHandler(Looper looper){
            super(looper);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * This object is registered with the bridge web view and carries the main-thread handler.
     */
    private class MyJavaScriptInterface {
        private Handler mHandler;
        private MyJavaScriptInterface(Handler mHandler) {
            this.mHandler = mHandler;
        }

        public void toTeamCode(String[] data) {
            if (data != null) {
            }
        }
    }

    @Override
    protected WebDeclarationClausePresenter createPresenter(Context context) {
        return new WebDeclarationClausePresenter(context);
    }

}
