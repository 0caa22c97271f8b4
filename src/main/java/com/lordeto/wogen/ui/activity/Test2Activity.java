/*
 * Hosts a BridgeWebView that shows a comment-detail web page and gives the page's script a Java
 * object whose methods it can call. onCreate sets the layout and binds mWebView through
 * ButterKnife, then initData configures the WebView. initData loads the page only when the network
 * is reachable and always registers the bridge object. The bridge object receives a Handler on the
 * main looper when it is created.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

public class Test2Activity extends BaseActivity {
    private List<String> list = new ArrayList<>();
    @BindView(R.id.webView)
    BridgeWebView     mWebView;
    private Handler   mHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_test);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated; initData then reads mWebView, so it must come after this call.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript must be on for the page's script to run at all, and with it any call the page
        // makes into the bridge object; DOM storage lets that script keep local storage.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // setMixedContentMode only exists from API 21 (Lollipop), so the call is guarded; with
        // ALWAYS_ALLOW a page may load resources over both secure and insecure connections.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser; the default WebChromeClient lets the view handle browser UI events
        // such as JavaScript dialogs.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        // When the network check fails nothing is loaded and the view stays blank, but the bridge
        // below is still registered.
        if (NetWorkUtils.isNetworkAvailable(this)){

            mWebView.loadUrl("http://192.168.0.171:8080/#/comment_detail?height=44&parentId=26&dynamic_id=36");
        }
        // Built on the main looper, so any message it receives is handled on the UI thread.
        mHandler = new MyHandler(Looper.getMainLooper());
        // 先写 然后在 js 调用该方法
        mWebView.addBridgeInterface(new MyJavaScriptInterface(mHandler));
    }

    /**
     * Each public method receives the page's arguments as a String array; the handler passed in is
     * kept for posting work back to the UI thread.
     */
    private class MyJavaScriptInterface {
        private Handler mHandler;
        private MyJavaScriptInterface(Handler handler) {
            mHandler = handler;
        }
        // 可以在js 调用activity 方法
        public void Test(String[] str){
            // Ignores its arguments and shows a fixed toast through the inherited showToast, using
            // the outer activity as the context.
            showToast(Test2Activity.this, "123", true);
        }
        public void showStandard(String[] str){

        }
        public void gotoStore(String[] str){

        }
        public void showDetail(String[] str){

        }
        public void loadMoreComment(String[] str){

        }
    }

    /**
     * Bound to the main looper by initData; handleMessage only defers to Handler's default
     * handling.
     */
    private class MyHandler extends Handler {
        public MyHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
