/*
 * Shows a like list as a web page in a BridgeWebView, for either a dynamic entry or a raider entry
 * chosen by the fragment arguments. onCreateView binds the views and then calls initView. initView
 * reads the user id, app-bar height and token from PreferencesUtil, configures the WebView, loads
 * one URL built from those values and finally hands the page a MyJavaScriptInterface bridge
 * object. The page can use that bridge to check a report payload or to open PersonalDetailActivity
 * for a user. onDestroyView stops and destroys the WebView before unbinding, because unbinding
 * clears the field.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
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

import com.google.gson.JsonObject;
import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.presenter.WebLikeListPresenter;

import org.json.JSONObject;

/**
 * <h1>点赞列表</h1>
 */
public class WebLikeListFragment extends BaseFragment<WarZoneContract.WebLikeListView, WebLikeListPresenter> implements WarZoneContract.WebLikeListView {

    /**
     * Assigned by ButterKnife.bind in onCreateView through WebLikeListFragment_ViewBinding and set
     * back to null by mUnbinder.unbind in onDestroyView, so it is only usable between those two
     * calls.
     */
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;

    /**
     * Read without a default in initView, so it becomes null when the argument is absent.
     */
    private String jumpoURL = "";
    /**
     * The "" defaults matter: initView tests dynamicId and raiderId with equals(""), so an
     * unchanged default means the id was not supplied.
     */
    private String dynamicId = "";
    private String raiderId = "";
    private String userId = "";
    Unbinder mUnbinder;

    /**
     * Bundle keys for callers that create this fragment; initView reads the jump URL, dynamic id
     * and raider id keys.
     */
    public static final String JUMPOURL_DATA = "jumpourl_data";

    public static final String DYNAMICID_DATA = "dynamicid_data";

    public static final String RAIDERID_DATA = "raiderid_data";

    public static final String LIKE_NUMBER_DATA = "like_number_data";

    /**
     * Created in initView on the main looper and passed into the bridge object.
     */
    private Handler mHandler;

    /**
     * View-contract callback that routes a message to BaseFragment.showMessage.
     */
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        // Binding must happen before initView, which dereferences mMainWebView straight away.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The numeric user id is turned into a string so it can be appended to the page URL.
        userId = String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId());

        // Without arguments both ids stay "", so neither load branch below runs and the WebView
        // stays empty.
        if (getArguments() != null) {
            jumpoURL = getArguments().getString(JUMPOURL_DATA);
            dynamicId = getArguments().getString(DYNAMICID_DATA, "");
            raiderId = getArguments().getString(RAIDERID_DATA, "");
        }

        int mHeight = PreferencesUtil.getInstance().getApbarHeight(getContext());
        String token = PreferencesUtil.getInstance().getToken(getContext());

        mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        // This call replaces the transparent color set just above, so colorPrimaryDark is the
        // background shown before the page paints.
        mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);

        WebSettings settings = mMainWebView.getSettings();
        //支持js
        settings.setJavaScriptEnabled(true);
        // DOM storage lets the page's scripts use localStorage, and the next setting lets scripts
        // open windows without a user gesture.
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // setMixedContentMode exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        mMainWebView.setWebViewClient(new WebViewClient());
        mMainWebView.setWebChromeClient(new WebChromeClient());
        //加载需要显示的网页
        if (NetWorkUtils.isNetworkAvailable(getContext())) {
            if (!dynamicId.equals("")) {
                mMainWebView.loadUrl("https://api.backend.example/" + jumpoURL + "?&height=" + mHeight + "&dynamic_id=" + dynamicId + "&userId=" + userId + "&token=" + token);
            } else if (!raiderId.equals("")) {
                mMainWebView.loadUrl("https://api.backend.example/" + jumpoURL + "?&height=" + mHeight + "&raiders_id=" + raiderId + "&userId=" + userId + "&token=" + token);
            }
        }

        // Handler bound to the main looper, whatever thread initView runs on.
        mHandler = new MyHandler(Looper.getMainLooper());
        // Registered after loadUrl has been called. The public methods take the page's payload as
        // a String array.
        mMainWebView.addBridgeInterface(new MyJavaScriptInterface(mHandler));
    }

    @Override
    protected WebLikeListPresenter createPresenter(Context context) {
        // Called by BaseFragment with a context to build this screen's presenter.
        return new WebLikeListPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stop and destroy run before unbind, because unbind sets mMainWebView to null and calling
        // these afterwards would throw a NullPointerException.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        mUnbinder.unbind();
    }


    /**
     * h5相关事件
     */
    private class MyJavaScriptInterface {

        private Handler handler;

        private MyJavaScriptInterface(Handler handler) {
            this.handler = handler;
        }


        /**
         * Parses data[0] as JSON and requires page_url, reportTypeId, type and associatedId.
         * JSONObject.getString throws JSONException when a key is missing and the catch block
         * prints it. A null or empty array is ignored.
         */
        public void reportReason(String[] data) {
            if (null != data && data.length > 0) {
                try {
                    String _data = data[0];
                    JSONObject jsonObject = new JSONObject(_data);
                    // 校验必需字段是否存在
                    jsonObject.getString("page_url");
                    jsonObject.getString("reportTypeId");
                    jsonObject.getString("type");
                    jsonObject.getString("associatedId");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 跳转至用户信息
         */
        public void toUserPage(String[] data) {
            // data is not checked, so a null or empty array throws. Example payload
            // {"isActive":1,"flag":0,"userId":42} gives a bundle with userid_data 42, flag_data 0
            // and isactive_data 1. A missing key makes Gson's get return null, so getAsInt throws.
            JsonObject gsonObject = GsonUtil.getGsonInstance().fromJson(data[0], JsonObject.class);
            int isActive = gsonObject.get("isActive").getAsInt();
            int flag = gsonObject.get("flag").getAsInt();
            // This local shadows the fragment's userId field. It holds the id of the profile to
            // open, not the logged-in user.
            int userId = gsonObject.get("userId").getAsInt();
            Bundle bundle = new Bundle();
            bundle.putInt("userid_data", userId);
            bundle.putInt("flag_data", flag);
            bundle.putInt("isactive_data", isActive);
            // openActivity comes from BaseFragment and starts PersonalDetailActivity with the
            // bundle as its extras.
            openActivity(PersonalDetailActivity.class, bundle);
        }
    }


    /**
     * Handler on the looper given to its constructor. handleMessage only delegates to Handler's
     * own implementation.
     */
    private class MyHandler extends Handler {
        public MyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
