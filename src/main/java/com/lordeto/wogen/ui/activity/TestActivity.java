/*
 * Hosts a BridgeWebView showing a comment list page, a native button that calls a script function
 * on that page, and a Java bridge object the page can call back. onCreate inflates the layout and
 * binds mWebView and mButton. initData then configures the WebView, loads the page only when the
 * network is reachable, and registers the bridge. A toReplyDetail call from the page opens
 * Test2Activity for a result with request code 12.
 */
package com.lordeto.wogen.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity {
    private List<String> list = new ArrayList<>();
    @BindView(R.id.webView)
    BridgeWebView     mWebView;
    @BindView(R.id.button)
    Button            mButton;
    private Handler mHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_test);
        // Binding must come after setContentView and before initData, which reads mWebView.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        // Without a network the page is never loaded, so a later pushNotice call from the button
        // has no page script to run in.
        if (NetWorkUtils.isNetworkAvailable(this)){
            mWebView.loadUrl("http://192.168.0.171:8080/#/comment?height=44&dynamic_id=36");
        }
        mHandler = new MyHandler(Looper.getMainLooper());
        // 先写 然后在 js 调用该方法
        mWebView.addBridgeInterface(new MyJavaScriptInterface(mHandler));
    }

    /**
     * Loading a javascript: URL runs pushNotice() in the page that is currently loaded, so it only
     * works once that page has defined the function.
     */
    @OnClick(R.id.button)
    public void onViewClicked() {
        // 直接调用 JS 方法页面
        mWebView.loadUrl("javascript:pushNotice()");
    }

    /**
     * Each public method receives the page's arguments as a String array; the handler is kept for
     * posting work back to the UI thread.
     */
    private class MyJavaScriptInterface {
        private Handler mHandler;
        private MyJavaScriptInterface(Handler handler) {
            mHandler = handler;
        }
        // 可以在js 调用activity 方法
        public void toReplyDetail(String[] str){
            // Ignores its arguments; request code 12 identifies this launch when a result comes
            // back to the activity.
            startActivityForResult(new Intent(TestActivity.this, Test2Activity.class), 12);
        }
        public void pushNotice(String[] str){

        }
        public void loadMoreComment(String[] str){

        }
        public void showStandard(String[] str){

        }
        public void showDetail(String[] str){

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
