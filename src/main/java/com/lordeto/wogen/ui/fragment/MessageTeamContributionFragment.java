/*
 * Shows a team web page in a BridgeWebView and connects it to native screens. The page name and
 * team id come from the fragment arguments and are joined with the stored token into the request;
 * without arguments the host activity is finished. The page reaches native code through
 * MyJavaScript, while the host activity drives useH5Share and hideView, which call script
 * functions in the page. The web view is stopped and destroyed in onDestroyView before the views
 * are unbound.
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
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.ui.activity.FeedbackActivity;
import com.lordeto.wogen.ui.activity.MessageTeamContributionActivity;

public class MessageTeamContributionFragment extends BaseFragment {
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (getArguments() != null) {
            String intentKeyPageJump = getArguments().getString("intent_key_page_jump");
            // getInt yields 0 when the intent_key_detail key is absent, so the page would then be
            // asked for team 0.
            final int intentKeyDetail = getArguments().getInt("intent_key_detail");
            PreferencesUtil.getInstance().getApbarHeight(getContext());
            String token = PreferencesUtil.getInstance().getToken(getContext());
            mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);

            WebSettings settings = mMainWebView.getSettings();
            // Scripts must run, since useH5Share and hideView call page functions through
            // javascript: URLs.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // setMixedContentMode exists only from API 21; compatibility mode lets a secure page
            // load some non-secure resources.
            if (Build.VERSION.SDK_INT >= 21) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            mMainWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
            mMainWebView.setWebChromeClient(new WebChromeClient());

            // The page loads only when a network is available; otherwise the view stays empty and
            // nothing retries here, though the bridge is still registered.
            if (NetWorkUtils.isNetworkAvailable(getContext())) {
                // The path is the page name and the query carries teamId and the token; for page
                // name p and team id 5 it ends with p?teamId=5&token= followed by the stored
                // token.
                mMainWebView.loadUrl("https://api.h5app.example/" + intentKeyPageJump + "?teamId=" + intentKeyDetail + "&token=" + token);
            }
            mMainWebView.addBridgeInterface(new MyJavaScript());
        } else {
            getActivity().finish();
        }
    }

    /**
     * Requires the host to be a MessageTeamContributionActivity; the activity shows its view
     * first, then the page's openSharePopup function runs.
     */
    public void useH5Share() {
        ((MessageTeamContributionActivity) getActivity()).showView();
        mMainWebView.loadUrl("javascript:openSharePopup()");
    }

    /**
     * 关闭H5分享模块
     */
    public void hideView() {
        // Runs the page's closeModal function to close its share popup.
        mMainWebView.loadUrl("javascript:closeModal()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Loading is stopped before destroy, and both happen before unbind, while the field still
        // holds the view.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        unbinder.unbind();
    }

    @Override
    protected BasePresenter createPresenter(Context context) {
        return null;
    }

    /**
     * Registered on the web view through addBridgeInterface; its methods route requests from the
     * page to native behavior.
     */
    private class MyJavaScript {
        public void layout() {
            // loginTimeOut is invoked when the page calls layout.
            loginTimeOut();
        }

        public void closeModal(String[] array) {
            ((MessageTeamContributionActivity) getActivity()).hideView();
        }

        /**
         * The feedback screen opens only when at least one argument arrives; any exception while
         * opening it is printed and swallowed.
         */
        public void toSubmitFeedback(String[] array) {
            if (array != null && array.length > 0) {
                try {
                    openActivity(FeedbackActivity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
