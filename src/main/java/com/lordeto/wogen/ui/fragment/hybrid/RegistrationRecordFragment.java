/*
 * Shows a web page of sign-up records inside a BridgeWebView and answers calls from that page.
 * onCreateView inflates the shared web view layout, binds mMainWebView and then runs initView.
 * initView builds the URL from the path in the arguments plus the stored bar height and token,
 * loads it, and registers MyJavaScript as the bridge handler. A profile tap in the page opens
 * PersonalDetailActivity. onDestroyView stops and destroys the web view before the binding is
 * released.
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
 * 类描述:报名记录
 */
public class RegistrationRecordFragment extends BaseFragment {

    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;

    /**
     * Returned by ButterKnife.bind. Calling unbind sets mMainWebView to null, so it has to be the
     * last step of teardown.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView runs after binding because every step in it uses mMainWebView.
        initView();
        return view;
    }

    private void initView() {
        if (getArguments() != null) {
            // The path is expected to carry its own query string already, since height is appended
            // with '&'. For example, path x?a=1 with height 64 and token t gives base +
            // x?a=1&height=64&token=t.
            String url = getArguments().getString("intent_key_page_jump");
            int height = PreferencesUtil.getInstance().getApbarHeight(getContext());
            String token = PreferencesUtil.getInstance().getToken(getContext());
            // The web view's own color is transparent, so the colorPrimaryDark background drawable
            // set on the next line shows behind the page content.
            mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
            WebSettings settings = mMainWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // setMixedContentMode exists only from API 21. Older devices keep their default
            // handling.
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
            // With no network nothing is loaded, and the view stays on its background color. The
            // bridge handler is still registered either way.
            if (NetWorkUtils.isNetworkAvailable(getContext())) {
                mMainWebView.loadUrl("https://api.service.example/" + url + "&height=" + height + "&token=" + token);
            }
            mMainWebView.addBridgeInterface(new MyJavaScript());
        } else {
            // Without arguments there is no page path, so the host activity is closed instead.
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web view is stopped and destroyed before unbind, because unbind clears the
        // mMainWebView field.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        unbinder.unbind();
    }

    /**
     * Handlers registered on the bridge. Each call from the page arrives as a String array whose
     * first element holds a JSON text.
     */
    private class MyJavaScript {
        public void layout() {
            loginTimeOut();
        }

        /**
         * Opens the tapped user's profile. flag_data is 0 only when a stored user exists and its
         * id equals the page's userId, and 1 otherwise. For example, stored id 42 with userId 42
         * gives 0, and userId 7 gives 1. isactive_data is always 0 here.
         */
        public void toUserPage(String[] data) {
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(data[0], JsonObject.class);
            UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
            int id = jsonObject.get("userId").getAsInt();
            Bundle bundle = new Bundle();
            bundle.putInt("userid_data", id);
            if (userInfo == null) {
                bundle.putInt("flag_data", 1);
            } else {
                if (userInfo.getId() == id) {
                    bundle.putInt("flag_data", 0);
                } else {
                    bundle.putInt("flag_data", 1);
                }
            }
            bundle.putInt("isactive_data", 0);
            openActivity(PersonalDetailActivity.class, bundle);
        }
    }

    @Override
    protected BasePresenter createPresenter(Context context) {
        return null;
    }
}
