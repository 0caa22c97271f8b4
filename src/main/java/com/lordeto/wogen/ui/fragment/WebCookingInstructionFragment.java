/*
 * Shows a venue's booking notice as HTML inside a bridge-enabled web view. On view creation the
 * fragment binds its views, reads the venue id from its arguments and, when the id is non-zero,
 * asks the presenter for the venue detail. The presenter answers through getVenueDetailSuccess,
 * which wraps the notice text in a mobile page and loads it. A zero id finishes the host activity
 * instead. onDestroyView tears the web view down before releasing the bindings.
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

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.VenueDetailInfo;
import com.lordeto.wogen.ui.presenter.WebCookingInstructionPresenter;

public class WebCookingInstructionFragment extends BaseFragment<UserContract.WebCookingInstructionView, WebCookingInstructionPresenter> implements UserContract.WebCookingInstructionView{
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;
    Unbinder mUnbinder;
    /**
     * This is the argument key under which a caller stores the venue id as an int.
     */
    public static final String VENUEID_DATA = "venusid_data";

    /**
     * The id stays 0 when there are no arguments or no such key, since getInt defaults to 0, and
     * that value makes the host activity close.
     */
    private int venueId = 0;
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        // Binding must happen before initView, which uses mMainWebView.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }
    Handler mHandler;
    private void initView(){
        if(getArguments() != null){
            venueId = getArguments().getInt(VENUEID_DATA);
        }
        PreferencesUtil.getInstance().getApbarHeight(getContext());
        PreferencesUtil.getInstance().getToken(getContext());

        mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
        WebSettings mWebSettings = mMainWebView.getSettings();
        // JavaScript and DOM storage are enabled before any content is loaded, so the notice page
        // runs with them.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mMainWebView.setWebViewClient(new WebViewClient());
        mMainWebView.setWebChromeClient(new WebChromeClient());
        NetWorkUtils.isNetworkAvailable(getContext());
        mHandler = new MyHandler(Looper.getMainLooper());
        MyJavaScriptInterface myJavaScriptInterface = new MyJavaScriptInterface(mHandler);
        mMainWebView.addBridgeInterface(myJavaScriptInterface);


        // With no venue to show, the host activity is finished; otherwise the detail request goes
        // out, and the page is filled only when it returns.
        if(venueId == 0){
            getActivity().finish();
        }else {
            mPresenter.getVenueDetail(venueId, 1);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web view is stopped and destroyed before unbind, because unbind nulls mMainWebView.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        mUnbinder.unbind();
    }

    @Override
    public void getVenueDetailSuccess(VenueDetailInfo venueDetailInfo) {
        // Network state is checked when the detail arrives; when offline, the notice is not loaded
        // and the view keeps only its background.
        boolean isNetWork = NetWorkUtils.isNetworkAvailable(getContext());
        if(isNetWork){
            String htmlPageText = getHtmlData(venueDetailInfo.getBooking_notice());

            // The page is loaded from the string itself, with no base URL and no history URL.
            mMainWebView.loadDataWithBaseURL(null, htmlPageText, "text/html", "UTF-8", null);
        }
    }

    /**
     * This handler runs on the main looper and adds nothing to the default message handling.
     */
    private class MyHandler extends Handler {
        public MyHandler(Looper looper){
            super(looper);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
    /**
     * Wraps a body fragment in a full page whose viewport matches the device width and whose
     * images shrink to fit; for example, a body of <p>Hi</p> becomes the head, then <p>Hi</p>,
     * then the closing body and html tags.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }
    /**
     * This object is handed to the bridge web view and carries the main-thread handler.
     */
    private class MyJavaScriptInterface {
        private Handler mHandler;
        private MyJavaScriptInterface(Handler mHandler) {
            this.mHandler = mHandler;
        }

    }
    @Override
    protected WebCookingInstructionPresenter createPresenter(Context context) {
        return new WebCookingInstructionPresenter(context);
    }

}
