/*
 * Shows the notice editing page in a bridged web view for the team id passed as intent_key_detail.
 * initView builds the page URL from the app bar height, team id and token, then registers
 * MyJavaScript. The host calls pushNotice to start the page's submit, and the page answers through
 * submitSuccess or submitFailure; success closes the activity with RESULT_OK.
 */
package com.lordeto.wogen.ui.fragment.hybrid;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;

import org.json.JSONObject;

/**
 * 发布公告fragment
 */
public class PushNoticeFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    protected BasePresenter createPresenter(Context context) {
        return null;
    }

    private void initView() {
        long teamId;
        // Without arguments the host activity closes before any web view setup.
        if (getArguments() != null) {
            teamId = getArguments().getLong("intent_key_detail");
        } else {
            getActivity().finish();
            return;
        }
        int apbarHeight = PreferencesUtil.getInstance().getApbarHeight(getContext());
        String token = PreferencesUtil.getInstance().getToken(getContext());
        mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));// 设置背景色
        mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);  // 设置背景色
        WebSettings settings = mMainWebView.getSettings();
        settings.setJavaScriptEnabled(true);// 设置js可用
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持js打开新窗口
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mMainWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        mMainWebView.setWebChromeClient(new WebChromeClient());
        // Example: height 72, team 9 and token abc load
        // ".../#/edit_notice?height=72&teamId=9&token=abc"; offline, nothing loads and nothing
        // retries.
        if (NetWorkUtils.isNetworkAvailable(getContext())) {
            String url = "https://api.app.example/" +
                    "#/edit_notice?height=" + apbarHeight + "&teamId=" + teamId + "&token=" + token;
            mMainWebView.loadUrl(url);
        }
        mMainWebView.addBridgeInterface(new MyJavaScript());
    }

    // 发布
    public void pushNotice() {
        // Only starts the page's submit; the result arrives later through the bridge callbacks.
        // Must not be called after onDestroyView, when mMainWebView is null.
        mMainWebView.loadUrl("javascript:pushNotice()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops and destroys the web view before unbind clears the field that refers to it.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        unbinder.unbind();
    }


    /**
     * 与前端交互的方式（js调原生方法）
     */
    private class MyJavaScript {

        /**
         * sessionId过期
         */
        public void layout() {
            // The page calls this when the session has expired; it hands off to loginTimeOut from
            // BaseFragment.
            loginTimeOut();
        }

        // 发布成功
        public void submitSuccess(String[] str) {
            // The payload is ignored; RESULT_OK lets the launching screen learn that the notice
            // was published.
            showMessage("成功");
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }

        // 发布失败
        public void submitFailure(String[] str) {
            // Shows the page's "message" text; an unparsable payload or a missing key only prints
            // a stack trace, so the user sees nothing.
            if (str != null && str.length > 0) {
                try {
                    final String data = str[0];
                    JSONObject jsonData = new JSONObject(data);
                    String error = jsonData.getString("message");
                    showMessage(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
