/*
 * Shows an activity's check-in list page in a bridge-capable web view. Without arguments, initView
 * finishes the host activity. With arguments, it sets up the web view and, when online, loads the
 * page path followed by the app bar height and token. It then registers a bridge object. Through
 * that object the page can call the inherited loginTimeOut, or open a user's profile flagged 0 for
 * the signed-in user and 1 for anyone else.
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

import com.google.gson.JsonObject;
import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;

/**
 * 签到详情: the check-in list page of an activity. OfficialActivityDetailFragment opens it with
 * the page path in "intent_key_page_jump"; the path carries its own query, so the rest is joined with '&'.
 */
public class ActivityCheckInDetailsFragment extends BaseFragment {

    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;

    /**
     * Released in onDestroyView, after the web view has been destroyed.
     */
    Unbinder unbinder;

    @Override
    protected BasePresenter createPresenter(Context context) {
        // Returns null, so this fragment has no presenter to call.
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

            String pageJump = getArguments().getString("intent_key_page_jump");
            // Both values are read from stored preferences and sent to the page as query
            // parameters.
            int height = PreferencesUtil.getInstance().getApbarHeight(getContext());
            String token = PreferencesUtil.getInstance().getToken(getContext());

            mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);

            WebSettings settings = mMainWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // This client only calls the default onPageFinished, so it acts as a plain
            // WebViewClient and keeps navigation inside the view.
            mMainWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
            mMainWebView.setWebChromeClient(new WebChromeClient());

            if (NetWorkUtils.isNetworkAvailable(getContext())) {
                // For example, path "checkin?activityId=7" with height 56 gives
                // checkin?activityId=7&height=56&token= followed by the stored token.
                mMainWebView.loadUrl("https://h5.app.example/" + pageJump + "&height=" + height + "&token=" + token);
            }

            // The bridge object is registered whether or not the page was loaded.
            mMainWebView.addBridgeInterface(new MyJavaScript());
        } else {
            // Without arguments there is no page to show, so the whole activity closes.
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web view is stopped and destroyed while the bound field is still set, because unbind
        // then nulls it.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        unbinder.unbind();
    }

    /**
     * Handed to the bridge: the page calls these public methods by name.
     */
    private class MyJavaScript {

        /**
         * 发起免登
         */
        public void layout() {
            // Forwards the page's request to the inherited loginTimeOut.
            loginTimeOut();
        }

        /**
         * 跳转到用户详情页: data[0] is JSON holding an integer "userId".
         */
        public void toUserPage(String[] data) {
            // data[0] must be a JSON object, and its userId is read as an int; for example
            // {"userId":42} gives 42.
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(data[0], JsonObject.class);
            UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
            int id = jsonObject.get("userId").getAsInt();
            Bundle bundle = new Bundle();
            bundle.putInt("userid_data", id);
            // Flag 0 marks the signed-in user's own profile and 1 anyone else's. With no stored
            // user info, the flag is always 1.
            if (userInfo != null && userInfo.getId() == id) {
                bundle.putInt("flag_data", 0);
            } else {
                bundle.putInt("flag_data", 1);
            }
            openActivity(PersonalDetailActivity.class, bundle);
        }

    }
}
