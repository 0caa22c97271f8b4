/*
 * Hosts a bridge-enabled WebView that shows the user's QR code page and turns JavaScript bridge
 * calls from that page into WeChat, WeChat Moments, QQ and Qzone shares. onCreateView binds the
 * view and runs initView, which creates the QQ SDK instance, configures the WebView, loads the
 * page with the stored token and user id, and registers the bridge interface. QQ share results
 * come back through onActivityResult, which passes them to the SDK with a listener whose callbacks
 * do nothing. useH5Share and hideView drive the page from the native side by calling its
 * openSharePopup and closeModal functions.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.itheima.view.BridgeWebView;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.BitmapUtils;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.MyQRCodeActivity;
import com.lordeto.wogen.ui.presenter.MyQRCodePresenter;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The fragment acts as its own MyQRCodeView for the presenter built in createPresenter, and
 * showMsg forwards presenter messages to BaseFragment's showMessage.
 */
public class MyQRCodeFragment extends BaseFragment<UserContract.MyQRCodeView, MyQRCodePresenter> implements UserContract.MyQRCodeView {
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;
    Unbinder mUnbinder;
    private Tencent mTencent;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        // The binding must happen before initView, which dereferences mMainWebView, and the
        // returned Unbinder is kept so onDestroyView can clear that field.
        mUnbinder = ButterKnife.bind(this, view);//返回一个接口
        initView();
        return view;
    }


    private void initView() {
        // mTencent has to exist before the page can trigger shareTeamToQQ or shareTeamToQQSpace,
        // so it is created before the bridge interface is registered.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        getArguments();
        PreferencesUtil preferencesUtil = PreferencesUtil.getInstance();

        preferencesUtil.getApbarHeight(getContext());
        String token = preferencesUtil.getToken(getContext());
        // The token and userInfo are read only to build the page URL below.
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent)); // 系统win面板背景透明
        // Because this call comes after setBackgroundColor, it replaces the transparent
        // background, so colorPrimaryDark shows behind the page.
        mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);// 整个H5布局背景色

        WebSettings webSettings = mMainWebView.getSettings();//得到设置属性的类
        webSettings.setJavaScriptEnabled(true);//设置Java脚本交互，设置支持Js

        webSettings.setDomStorageEnabled(true);//设置可以使用本地存储
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置支持自动打开窗口
        //支持http与https混合模式
        if (Build.VERSION.SDK_INT >= 21) {
            // setMixedContentMode only exists from API 21, hence the version guard.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //设置视图客户端，页面内打开新的链接
        mMainWebView.setWebViewClient(new WebViewClient());
        // 主要辅助WebView处理Javascript的对话框、网站图标、网站标题以及网页加载进度等
        mMainWebView.setWebChromeClient(new WebChromeClient());
        //加载我的二维码页面

        if (NetWorkUtils.isNetworkAvailable(getContext())) {
            // Without a network the page is not loaded at all. Otherwise token and userId go into
            // the hash route's query, so token abc and user id 7 give
            // ...#/my_QR_code?token=abc&userId=7.
            mMainWebView.loadUrl("https://h5.app.example/#/my_QR_code?token=" + token + "&userId=" + userInfo.getId());
        }
        // The handler runs on the main looper and is only handed to the bridge interface;
        // MyHandler gives messages no special handling.
        mHandler = new MyHandler(Looper.getMainLooper());
        // The page calls the public methods of MyJavaScriptInterface by name through this bridge.
        mMainWebView.addBridgeInterface(new MyJavaScriptInterface(mHandler));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is stopped and destroyed before unbind, because unbind sets mMainWebView to
        // null.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        mUnbinder.unbind();
    }

    /**
     * This requires the host activity to be MyQRCodeActivity, because the cast would fail under
     * any other activity.
     */
    public void useH5Share() {
        ((MyQRCodeActivity) getActivity()).showView();
        // The javascript: URL runs openSharePopup inside the loaded page, so the page must define
        // that function.
        mMainWebView.loadUrl("javascript:openSharePopup()");
    }

    public void hideView() {
        mMainWebView.loadUrl("javascript:closeModal()");
    }


    @Override
    protected MyQRCodePresenter createPresenter(Context context) {
        return new MyQRCodePresenter(context);
    }

    /**
     * Every callback is empty, so share completion, cancellation and errors are all ignored.
     */
    class MyIUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(UiError error) {

        }
    }

    private IUiListener mIUiListener = new MyIUiListener();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The QQ SDK gets the result first here, and the block below also calls handleResultData
        // when the request code is REQUEST_API and the result code is one of the three share
        // codes.
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);

        // QQ SDK 的请求码与分享结果码
        if (requestCode == Constants.REQUEST_API
                && (resultCode == Constants.REQUEST_QQ_SHARE
                || resultCode == Constants.REQUEST_QZONE_SHARE
                || resultCode == Constants.REQUEST_OLD_SHARE)) {
            Tencent.handleResultData(data, mIUiListener);
        }
    }

    private Handler mHandler;

    /**
     * Each bridge method reads only params[0], a JSON object with page_url, title and desc. A
     * missing key or malformed JSON throws inside the try, the stack trace is printed, and no
     * share happens.
     */
    private class MyJavaScriptInterface {
        private Handler mHandler;

        private MyJavaScriptInterface(Handler handler) {
            this.mHandler = handler;
        }

        /**
         * 分享至微信
         */
        public void shareTeamToWechat(String[] params) {
            if (params != null && params.length > 0) {
                try {
                    String param = params[0];
                    JSONObject jsonObject = new JSONObject(param);
                    String page_url = jsonObject.getString("page_url");//分享的url
                    String title = jsonObject.getString("title");
                    String content = jsonObject.getString("desc");
                    WeChatServiceImpl.getInstance().shareToTui(getContext(),
                            "https://h5.app.example/" + page_url, title, content, R.mipmap.test, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 分享至微信朋友圈
         */
        public void shareTeamToWechatMoments(String[] params) {
            if (params != null && params.length > 0) {
                try {
                    String param = params[0];
                    JSONObject jsonObject = new JSONObject(param);
                    String page_url = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String content = jsonObject.getString("desc");
                    WeChatServiceImpl.getInstance().shareToTui(getContext(),
                            "https://h5.app.example/" + page_url, title, content, R.mipmap.test, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 分享到QQ
         */
        public void shareTeamToQQ(String[] params) {
            if (params != null && params.length > 0) {
                try {
                    String param = params[0];
                    JSONObject jsonObject = new JSONObject(param);
                    String page_url = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String content = jsonObject.getString("desc");
                    Bundle params1 = new Bundle();
                    params1.putInt("req_type", 1);
                    params1.putString("title", title);
                    params1.putString("summary", content);
                    params1.putString("targetUrl", "https://h5.app.example/" + page_url);
                    // The logo resource is decoded and written to a file named
                    // war_game_share_logo.jpg on every share, and the returned path is what QQ
                    // receives as the local image.
                    params1.putString("imageLocalUrl", BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.logo), "war_game_share_logo.jpg"));
                    params1.putString("appName", "示例应用");
                    // A fresh listener is created for each share, and its callbacks do nothing.
                    mTencent.shareToQQ(MyQRCodeFragment.this.getActivity(), params1, new MyIUiListener());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 分享到qq空间
         */
        public void shareTeamToQQSpace(String[] params) {
            if (params != null && params.length > 0) {
                try {
                    String param = params[0];
                    JSONObject jsonObject = new JSONObject(param);
                    String page_url = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String content = jsonObject.getString("desc");
                    Bundle params1 = new Bundle();
                    params1.putInt("req_type", 0);
                    params1.putString("title", title);
                    params1.putString("summary", content);
                    params1.putString("targetUrl", "https://h5.app.example/" + page_url);
                    // Qzone takes a list of image paths under "imageUrl" rather than one
                    // imageLocalUrl, so the single saved logo path is wrapped in a list.
                    ArrayList<String> imageList = new ArrayList<>();
                    imageList.add(BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.logo), "war_game_share_logo.jpg"));
                    params1.putStringArrayList("imageUrl", imageList);
                    mTencent.shareToQzone(MyQRCodeFragment.this.getActivity(), params1, new MyIUiListener());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 关闭分享框
         */
        public void closeModal(String[] params) {
            ((MyQRCodeActivity) getActivity()).hideView();
        }
    }

    /**
     * MyHandler only delegates to Handler, so any message posted to it has no effect.
     */
    private class MyHandler extends Handler {
        public MyHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
