/*
 * Shows a web page inside the fragment and lets that page call back into the app. onCreateView
 * inflates the layout, binds mMainWebView through ButterKnife and runs initView. initView builds
 * the address from the jump target in the arguments plus the stored app-bar height and token,
 * configures the WebView and registers MyJavaScript as its bridge object. onDestroyView tears the
 * WebView down before the bindings are released.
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

import com.google.gson.JsonObject;
import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;

public class ViewUserMedaFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;
    @Override
    protected BasePresenter createPresenter(Context context) {
        // No presenter is created; all work goes through the WebView and its bridge object.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_common_webview, container, false);
        unbinder = ButterKnife.bind(this,rootView);
        initView();
        return rootView;
    }

    /**
     * Registered on the WebView through addBridgeInterface; toUserPage reads only the first
     * element of its argument array.
     */
    private class MyJavaScript{
        public void layout()
        {
            loginTimeOut();
        }
        public void goBack(String[] par){
            getActivity().finish();
        }
        public void toUserPage(String[] par) {
            // par[0] must be a JSON object with integer isActive, flag and userId; for example
            // {"isActive":1,"flag":0,"userId":42} puts userid_data 42, flag_data 0 and
            // isactive_data 1 into the bundle for PersonalDetailActivity.
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(par[0], JsonObject.class);
            int isActive = jsonObject.get("isActive").getAsInt();
            int flag = jsonObject.get("flag").getAsInt();
            int userId = jsonObject.get("userId").getAsInt();
            Bundle bundle = new Bundle();
            bundle.putInt("userid_data", userId);
            bundle.putInt("flag_data", flag);
            bundle.putInt("isactive_data", isActive);
            openActivity(PersonalDetailActivity.class, bundle);
        }
    }

    private void initView() {

        Bundle data = getArguments();
        // Without arguments there is no jump target, so the host activity is closed instead of
        // showing a page.
        if (data!=null){
            String target = data.getString("intent_key_page_jump");
            int height = PreferencesUtil.getInstance().getApbarHeight(getContext());
            String token = PreferencesUtil.getInstance().getToken(getContext());
            mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(),android.R.color.transparent));
            mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
            WebSettings settings = mMainWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // Mixed content mode exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            mMainWebView.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });

            mMainWebView.setWebChromeClient(new WebChromeClient());
            // With no network the page is never loaded, but the bridge object below is still
            // registered.
            if (NetWorkUtils.isNetworkAvailable(getContext())){
                mMainWebView.loadUrl("https://api.app.example/"+target+"&height="+height+"&token="+token);
            }
            mMainWebView.addBridgeInterface(new MyJavaScript());
        }else {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is stopped and destroyed before unbind, because unbind sets mMainWebView to
        // null.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        unbinder.unbind();
    }
}
