/*
 * Shows a web page in a bridge-enabled WebView, building the address from the page path in the
 * arguments and the stored login token. The page can call back into the app to report an expired
 * login or to close the screen. Without arguments, the host activity is closed instead of loading
 * anything.
 */
package com.lordeto.wogen.ui.fragment;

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
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.ui.presenter.InviteFriendRewardSuccessPresenter;

/**
 * The page shown after a reward is applied for: InviteFriendRewardFragment's toApplySuccess opens
 * it with the page path in "intent_key_page_jump", which carries its own query.
 */
public class InviteFriendRewardSuccessFragment extends BaseFragment<UserContract.InviteFriendRewardSuccessView, InviteFriendRewardSuccessPresenter> implements
        UserContract.InviteFriendRewardSuccessView {

    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;
    /**
     * Set in onCreateView and used in onDestroyView to null the bound view field.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (this.getArguments() != null) {
            // The path must already hold a query, because the token is appended with "&" rather
            // than "?".
            String mPageJump = this.getArguments().getString("intent_key_page_jump");
            String mToken = PreferencesUtil.getInstance().getToken(getContext());
            mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(),
                    android.R.color.transparent));
            // This background replaces the transparent colour set just before, so colorPrimaryDark
            // is what shows.
            mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
            WebSettings settings = mMainWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
            if (Build.VERSION.SDK_INT >= 21) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }//加载混合模式
            mMainWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView webView, String s) {
                    super.onPageFinished(webView, s);
                }
            });
            mMainWebView.setWebChromeClient(new WebChromeClient());
            // When offline, no page is loaded and the view stays empty; nothing here retries when
            // the network returns.
            if (NetWorkUtils.isNetworkAvailable(getContext())) {
                mMainWebView.loadUrl("https://app.example/" + mPageJump + "&token=" + mToken);
            }
            mMainWebView.addBridgeInterface(new MyJavaScript());

        } else {
            getActivity().finish();
        }
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    protected InviteFriendRewardSuccessPresenter createPresenter(Context context) {
        return new InviteFriendRewardSuccessPresenter(context);
    }

    /**
     * The WebView is stopped and destroyed before unbind, because unbind sets mMainWebView to
     * null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        unbinder.unbind();
    }

    /**
     * Registered with the bridge in initView. layout() delegates to the inherited loginTimeOut,
     * and goBack ignores its data and closes the host activity.
     */
    private class MyJavaScript {

        /**
         * 处理token时效的js接口
         */
        public void layout() {
            loginTimeOut();
        }

        /**
         * 页面关闭
         */
        public void goBack(String[] data) {
            getActivity().finish();
        }
    }
}
