/*
 * Shows a team leaderboard page in a BridgeWebView, built from a page path and a
 * TeamLeaderboardJumpVo taken from the arguments. initView sets up the WebView, loads the page
 * with height, team id, rank type and token, and registers MyJavaScript. Through MyJavaScript the
 * page can trigger loginTimeOut or close the host activity. onDestroyView stops and destroys the
 * WebView before unbinding clears its field.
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
import com.lordeto.wogen.datasource.entity.vo.TeamLeaderboardJumpVo;

public class TeamLeaderboardFragment extends BaseFragment {

    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;

    Unbinder unbinder;

    @Override
    protected BasePresenter createPresenter(Context context) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (getArguments() != null) {

            String pageJUmp = getArguments().getString("intent_key_page_jump");
            // The value object under intent_key_detail supplies teamId and rankType. If it is
            // absent, vo is null and building the URL throws, but only when the network check
            // passes.
            TeamLeaderboardJumpVo vo = (TeamLeaderboardJumpVo) getArguments().getSerializable("intent_key_detail");
            int height = PreferencesUtil.getInstance().getApbarHeight(getContext());
            String token = PreferencesUtil.getInstance().getToken(getContext());

            mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            // The view background set here shows through the transparent page background until
            // content paints.
            mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);

            WebSettings settings = mMainWebView.getSettings();
            settings.setJavaScriptEnabled(true); // 设置与js交互的权限
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);// JS打开新窗口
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

            //加载
            if (NetWorkUtils.isNetworkAvailable(getContext())) {
                // Here the query starts with '?height=', so pageJUmp is used as a bare path.
                // Without network nothing loads.
                mMainWebView.loadUrl("https://api.app-service.example/" + pageJUmp + "?height=" + height + "&teamId=" + vo.getTeamId() + "&rankType=" + vo.getRankType() + "&token=" + token);
            }

            mMainWebView.addBridgeInterface(new MyJavaScript());
        } else {
            // Missing arguments finish the host activity rather than leave an empty page.
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run before unbind, which sets mMainWebView to null.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        unbinder.unbind();
    }


    private class MyJavaScript {

        /**
         * 发起免登
         */
        public void layout() {
            loginTimeOut();
        }

        /**
         * 页面关闭
         */
        public void goBack(String[] params) {
            // params is not read, so any call from the page closes the host activity.
            getActivity().finish();
        }

    }

}
