/*
 * Shows a notice page in a BridgeWebView and lets the host tell the page to send it. initView
 * needs arguments: with them it configures the WebView, loads the page named by
 * intent_key_page_jump with height and token appended, and registers MyJavaScript; without them it
 * finishes the host activity. sendNotice calls a script function in the page. The page then
 * answers through submitSuccess, which sets RESULT_OK and finishes the activity, or through
 * submitFailure, which shows the page's message. There is no presenter.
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
 * <h1>通告</h1>
 */
public class ActivityNoticeFragment extends BaseFragment {

    /**
     * Valid only between ButterKnife.bind in onCreateView and unbinder.unbind in onDestroyView.
     */
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        // Binding comes before initView, which uses mMainWebView at once.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (getArguments() != null) {
            String pageJump = getArguments().getString("intent_key_page_jump");

            int mHeight = PreferencesUtil.getInstance().getApbarHeight(getContext());
            String token = PreferencesUtil.getInstance().getToken(getContext());

            mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            // Overrides the transparent color set on the line above, so colorPrimaryDark is what
            // shows.
            mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);

            WebSettings settings = mMainWebView.getSettings();
            //支持js
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // The mixed-content setting exists only from API 21.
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
            //加载需要显示的网页
            if (NetWorkUtils.isNetworkAvailable(getContext())) {
                // With no network nothing loads, but the bridge below is still registered.
                mMainWebView.loadUrl("https://api.backend.example/" + pageJump + "&height=" + mHeight + "&token=" + token);
            }

            mMainWebView.addBridgeInterface(new MyJavaScript());
        } else {
            // Without arguments there is no page to show, so the host activity is closed.
            getActivity().finish();
        }
    }

    @Override
    protected BasePresenter createPresenter(Context context) {
        // No presenter is used; BaseFragment receives null.
        return null;
    }

    public void sendNotice() {
        // Runs sendActivityNotice in the loaded page. Its outcome comes back through submitSuccess
        // or submitFailure.
        mMainWebView.loadUrl("javascript:sendActivityNotice()");
    }

    private class MyJavaScript {

        /**
         * Lets the page trigger BaseFragment.loginTimeOut.
         */
        public void layout() {
            loginTimeOut();
        }

        /**
         * H5提交成功
         */
        public void submitSuccess(String[] data) {
            showMessage("成功");
            // setResult must come before finish so the activity that started this screen receives
            // RESULT_OK. The payload is ignored.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }

        /**
         * H5提交失败
         */
        public void submitFailure(String[] data) {
            // Shows the "message" field of data[0]. Malformed JSON or a missing key is only
            // printed, and a null or empty array shows nothing.
            if (null != data && data.length > 0) {
                try {
                    String _data = data[0];
                    JSONObject jsonObject = new JSONObject(_data);
                    String message = jsonObject.getString("message");
                    showMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is stopped and destroyed before unbind nulls the field.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        unbinder.unbind();
    }
}
