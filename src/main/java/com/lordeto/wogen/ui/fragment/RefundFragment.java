/*
 * Shows a web page in a BridgeWebView for refund handling. initView takes a relative page path and
 * an order id from the arguments and reads the stored token. It turns on JavaScript and DOM
 * storage, loads the page URL built from these values, then registers a bridge object the page can
 * call. That bridge object holds a Handler tied to the main looper. onDestroyView stops and
 * destroys the web view before the bindings are cleared.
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
import com.lordeto.wogen.contract.OrderContract;
import com.lordeto.wogen.ui.presenter.RefundPresenter;

import org.json.JSONObject;

public class RefundFragment extends BaseFragment<OrderContract.RefundView, RefundPresenter> implements OrderContract.RefundView {

    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;
    private Handler mHandler;
    Unbinder mUnbinder;
    private String jumpoURL;
    public static final  String JUMPOURL_DATA = "jumpourl_data";
    /**
     * The key text is the same as in RefundApplyFragment, but here it is read with getString, so
     * the caller must store a String.
     */
    public static final  String VENUEORDERID_DATA = "venueorderid_data";
    private String venueOrderId;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (getArguments() != null) {
            jumpoURL = getArguments().getString(JUMPOURL_DATA);
            // Without arguments both values stay null, and string concatenation then writes "null"
            // into the URL.
            venueOrderId = getArguments().getString(VENUEORDERID_DATA);
        }
        PreferencesUtil.getInstance().getApbarHeight(getContext());
        String token = PreferencesUtil.getInstance().getToken(getContext());
        mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        // This replaces the transparent color set just above, so the view ends with the
        // colorPrimaryDark background.
        mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
        WebSettings ws = mMainWebView.getSettings();
        ws.setJavaScriptEnabled(true);//开启JavaScript支持
        ws.setDomStorageEnabled(true);// 设置支持DOM存储API
        ws.setJavaScriptCanOpenWindowsAutomatically(true);// 允许JS自动打开窗口
        // setMixedContentMode exists only from API 21, hence the version check; compatibility mode
        // lets an HTTPS page load some HTTP content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        mMainWebView.setWebViewClient(new WebViewClient());
        mMainWebView.setWebChromeClient(new WebChromeClient());
        // With no network, nothing is loaded and no message is shown.
        if (NetWorkUtils.isNetworkAvailable(getContext())) {
            mMainWebView.loadUrl("https://api.app.example/" + jumpoURL + "?&venueOrderId=" + venueOrderId + "&token=" + token);
        }
        // Tied to the main looper, so posted messages are handled on the UI thread.
        mHandler = new MyHandler(Looper.getMainLooper());
        mMainWebView.addBridgeInterface(new MyJavaScriptInterface(mHandler));

    }

    @Override
    protected RefundPresenter createPresenter(Context context) {
        return new RefundPresenter(context);
    }

    private class MyHandler extends Handler {

        public MyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
        }
    }

    private class MyJavaScriptInterface {
        private Handler mHandler;

        private MyJavaScriptInterface(Handler handler) {
            this.mHandler = handler;
        }


        /**
         * JS 桥回调：解析页面传入的举报参数
         */
        public void reportReason(String[] params) {
            // Only the first element is read, as JSON object text. getString throws JSONException
            // if any of the four keys is missing, and the catch prints it.
            if (params != null && params.length > 0) {
                String jsonObject = params[0];
                try {
                    JSONObject json = new JSONObject(jsonObject);
                    json.getString("page_url");
                    json.getString("reportTypeId");
                    json.getString("type");
                    json.getString("associatedId");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web view is stopped and destroyed before unbind, because unbind sets mMainWebView to
        // null.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        mUnbinder.unbind();
    }
}
