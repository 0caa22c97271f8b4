/*
 * Shows a page for composing an activity notice in a BridgeWebView and relays its submit result.
 * initView loads the path from the arguments with the bar height and token, then registers
 * MyJavaScript. The host triggers sending through sendActivityNotice, which calls the page
 * function of the same name. The page replies through submitSuccess or submitFailure: success
 * closes the host activity, and failure shows the page's message.
 */
package com.lordeto.wogen.ui.fragment.hybrid;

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
 * 类描述:活动组织 发通知 --hybird
 */
public class SendNoticeFragment extends BaseFragment {

    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView depends on the binding done just before it.
        initView();
        return view;
    }

    private void initView() {
        if (getArguments() != null) {
            // height is appended with '?', so the path must carry no query string. For example,
            // path n with height 64 and token t gives base + n?height=64&token=t.
            String url = getArguments().getString("intent_key_page_jump");
            int height = PreferencesUtil.getInstance().getApbarHeight(getContext());
            String token = PreferencesUtil.getInstance().getToken(getContext());
            // The transparent page color lets the colorPrimaryDark background show through.
            mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
            WebSettings settings = mMainWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // Mixed-content mode can only be set from API 21.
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
            // Without a network no page loads, though the bridge is still registered.
            if (NetWorkUtils.isNetworkAvailable(getContext())) {
                mMainWebView.loadUrl("https://api.service.example/" + url + "?height=" + height + "&token=" + token);
            }
            mMainWebView.addBridgeInterface(new MyJavaScript());
        } else {
            // Missing arguments mean no page path, so the host activity closes.
            getActivity().finish();
        }
    }

    //点击提交
    public void sendActivityNotice() {
        // Sending happens in the page. Its result returns through submitSuccess or submitFailure.
        mMainWebView.loadUrl("javascript:sendActivityNotice()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Teardown of the web view precedes unbind, which nulls mMainWebView.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        unbinder.unbind();
    }

    private class MyJavaScript {
        public void layout() {
            loginTimeOut();
        }

        public void submitSuccess(String[] data) {
            // Null or empty argument arrays are skipped.
            if (data != null && data.length > 0) {
                try {
                    String res = data[0];
                    JSONObject jsonObject = new JSONObject(res);
                    // The status comes from the code field, where the report screen reads data.
                    // {"code":200} or {"code":"200"} closes the host; any other value does
                    // nothing, and bad input is caught and printed.
                    String code = jsonObject.getString("code");
                    int c = Integer.valueOf(code);
                    if (c == 200) {
                        showMessage("成功");
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Shows the message field from the page's JSON. Parse failures are printed and nothing is
         * shown.
         */
        public void submitFailure(String[] data) {
            if (data != null && data.length > 0) {
                try {
                    String res = data[0];
                    JSONObject jsonObject = new JSONObject(res);
                    String message = jsonObject.getString("message");
                    showMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected BasePresenter createPresenter(Context context) {
        return null;
    }
}
