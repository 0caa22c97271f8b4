/*
 * Shows a reward page in a BridgeWebView and lets the page hand off to a success screen. initView
 * loads the path from the "intent_key_page_jump" argument with only the token appended and
 * registers a MyJavaScript object on the bridge, and it finishes the host activity when no
 * arguments were given. toApplySuccess opens InviteFriendRewardSuccessActivity with the page's
 * page_url and then finishes the current activity. onDestroyView stops and destroys the WebView
 * before unbinding.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.ui.activity.InviteFriendRewardSuccessActivity;
import com.lordeto.wogen.ui.presenter.InviteFriendRewardPresenter;

import org.json.JSONObject;

public class InviteFriendRewardFragment extends BaseFragment<UserContract.InviteFriendRewardView, InviteFriendRewardPresenter> implements
        UserContract.InviteFriendRewardView {

    /**
     * Set by InviteFriendRewardFragment_ViewBinding during ButterKnife.bind and set to null by
     * unbind.
     */
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;
    Unbinder unbinder;
    private Tencent mTencent;
    private IUiListener mIUiListener;
    Handler mHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        // Binding must come before initView, which uses mMainWebView straight away.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Tencent类是SDK的主要实体类，通过Tencent可以调用到SDK包含的几乎所有接口。
        // Tencent为调用入口，调用方式为Tencent.xxx(参数列表)。
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        // Without arguments there is no page to show, so the host activity is finished.
        if (this.getArguments() != null) {
            String mPageJump = this.getArguments().getString("intent_key_page_jump");
            String mToken = PreferencesUtil.getInstance().getToken(getContext());
            mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(),
                    android.R.color.transparent));
            // This resource replaces the transparent colour set just before, so colorPrimaryDark
            // shows behind the page.
            mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
            WebSettings settings = mMainWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
            // Mixed-content mode can only be set from API 21 and lets the HTTPS page load some
            // HTTP subresources.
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
            if (NetWorkUtils.isNetworkAvailable(getContext())) {
                mMainWebView.loadUrl("https://app.example/" + mPageJump + "&token=" + mToken);
            }
            // Makes MyJavaScript's public methods callable by name from the page.
            mMainWebView.addBridgeInterface(new MyJavaScript(mHandler));

        } else {
            getActivity().finish();
        }
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    protected InviteFriendRewardPresenter createPresenter(Context context) {
        // Builds the InviteFriendRewardPresenter that pairs with this view.
        return new InviteFriendRewardPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stop and destroy must run before unbind, because unbind nulls mMainWebView.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass; no result is inspected here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private class MyJavaScript {
        private Handler mHandler;

        private MyJavaScript(Handler handler) {
            this.mHandler = handler;
        }


        /**
         * 处理token时效的js接口
         */
        public void layout() {
            // Runs the inherited loginTimeOut when the page reports that the token has expired.
            loginTimeOut();
        }

        public void toApplySuccess(String[] data) {
            // A null or empty array does nothing; a malformed JSON string or a missing page_url
            // throws, which is caught and printed, and nothing opens.
            if (data != null){
                if (data.length > 0){
                    try {
                        String data1 = data[0];
                        JSONObject mJSONObject = new JSONObject(data1);
                        String mPageJump = mJSONObject.getString("page_url");
                        Intent intent = new Intent(getContext(), InviteFriendRewardSuccessActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putString("intent_key_page_jump", mPageJump);
                        intent.putExtras(mBundle);
                        startActivityForResult(intent, 12);
                        // The host activity finishes right after the success screen starts, so the
                        // reward page is not returned to.
                        getActivity().finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
