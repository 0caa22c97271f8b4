/*
 * Loads a page chosen by the caller in a bridged web view. The intent_key_page_jump argument
 * supplies the route after '#', and the app bar height and token follow it. The page reports
 * completion through MyJavaScript.submitSuccess, which shows its message, posts an
 * UpDataMemberEvent on the default EventBus and closes the host activity.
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
import com.luck.picture.lib.tools.ToastManage;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.UpDataMemberEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 注册信息Fragment
 */
public class RegisterInformationFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;
    public static final int VERIFY_STATUS_UNREVIEWED = 0;//0:待审核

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
        String pageJump = "";
        // Without arguments the host activity closes and the web view is never set up.
        if (getArguments() != null) {
            pageJump = getArguments().getString("intent_key_page_jump");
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
        if (NetWorkUtils.isNetworkAvailable(getContext())) {
            // Height and token are appended with '&', so pageJump is expected to hold a query
            // already: "/register?id=5" gives ".../#/register?id=5&height=72&token=abc".
            String url = "https://api.app.example/" +
                    "#" + pageJump
                    + "&height=" + apbarHeight
                    + "&token=" + token;
            // Loads only when a network is available; otherwise the view stays blank and nothing
            // retries.
            mMainWebView.loadUrl(url);
        }
        mMainWebView.addBridgeInterface(new MyJavaScript());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMainWebView.stopLoading();
        // Stops and destroys the web view before unbind clears its field.
        mMainWebView.destroy();
        unbinder.unbind();
    }


    /**
     * 与前端交互的方式（js调原生方法）
     */
    private class MyJavaScript {

        public void layout() {
            // The page calls this when the session has expired; it hands off to loginTimeOut from
            // BaseFragment.
            loginTimeOut();
        }

        // 提交成功
        public void submitSuccess(String[] str) {
            // Any failure, such as a missing "message" key, is swallowed without logging, so no
            // toast, event or finish happens and the page stays open.
            try {
                if (str != null && str.length > 0) {
                    final String data = str[0];
                    JSONObject jsonData = new JSONObject(data);
                    String message = jsonData.getString("message");
                    ToastManage.s(getActivity(), message);
                    // Posted before finish so subscribers can refresh member data while the
                    // activity closes.
                    EventBus.getDefault().post(new UpDataMemberEvent());
                    getActivity().finish();
                }
            } catch (Exception e) {

            }
        }
    }
}
