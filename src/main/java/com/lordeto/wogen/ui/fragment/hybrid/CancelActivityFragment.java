/*
 * Shows a cancellation web page in a bridge-enabled WebView and closes the host activity with
 * RESULT_OK once the page reports success. The arguments choose the page: an empty
 * isordercancel_data loads the given page path, and any other value loads the fixed
 * cancel_activity route for activityId. cancelActivity runs the page's submit function. The page
 * reports back through the bridge's submitSuccess or submitFailure.
 */
package com.lordeto.wogen.ui.fragment.hybrid;

import android.app.Activity;
import android.content.Context;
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
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;

import org.json.JSONObject;

public class CancelActivityFragment extends BaseFragment {

    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;
    Unbinder unbinder;

    /**
     * Argument keys read by initView.
     */
    public static final String ISORDERCANCEL_DATA="isordercancel_data";
    public static final String ACTIVITYID_DATA="activityid_data";

    /**
     * Starts empty, which selects the page-path URL; initView overwrites it from the arguments,
     * and an absent key keeps it empty.
     */
    public String isordercancel_data = "";
    public String activityId = "";

    private Handler mHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (getArguments() != null) {
            String page_Jump = getArguments().getString("intent_key_page_jump");
            isordercancel_data = getArguments().getString(ISORDERCANCEL_DATA,"");
            activityId = getArguments().getString(ACTIVITYID_DATA);
            int height = PreferencesUtil.getInstance().getApbarHeight(getContext());
            String token = PreferencesUtil.getInstance().getToken(getContext());

            mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);

            WebSettings mWebSettings = mMainWebView.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setDomStorageEnabled(true);
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            mMainWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });

            mMainWebView.setWebChromeClient(new WebChromeClient());

            if (NetWorkUtils.isNetworkAvailable(getContext())) {
                if (isordercancel_data.equals("")) {
                    // The path is joined with "&", so page_Jump must already contain a "?" query
                    // for height and token to arrive as parameters.
                    mMainWebView.loadUrl("https://api.app.example/" + page_Jump + "&height=" + height + "&token=" + token);
                } else {
                    // activityId is read without a default, so if its argument is missing, string
                    // concatenation sends the text "null".
                    mMainWebView.loadUrl("https://api.app.example/#/cancel_activity?height=" + height + "&token=" + token+"&activityId="+activityId);
                }
            }
            mMainWebView.addBridgeInterface(new CancelActivityFragment.MyJavaScript(mHandler));
        } else {
            getActivity().finish();
        }
    }

    /**
     * This screen uses no presenter; all its work goes through the page.
     */
    @Override
    protected BasePresenter createPresenter(Context context) {
        return null;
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

    /**
     * js调用Android的方法
     *
     */
    private class MyJavaScript {

        private MyJavaScript(Handler handler){
            CancelActivityFragment.this.mHandler=handler;
        }

        public void layout() {
            loginTimeOut();
        }

        /**
         * arr[0] must be JSON with a "code" string. Code 200 resets the stored created-activity id
         * to 0 and closes the screen with RESULT_OK, and any other code does nothing. Bad JSON or
         * a non-numeric code is caught and printed.
         */
        public void submitSuccess(String[] arr) {
            if (arr!=null&&arr.length > 0) {
                try {
                    String jsonString = arr[0];
                    JSONObject object = new JSONObject(jsonString);
                    Integer code = Integer.valueOf(object.getString("code"));
                    if (code == 200) {
                        showMessage("成功");
                        getActivity().setResult(Activity.RESULT_OK);
                        PreferencesUtil.getInstance().persistentCreatActivityID(getContext(), 0);
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Shows the page's "message" field; malformed JSON or a missing field is only printed.
         */
        public void submitFailure(String[] arr) {
            if (arr!=null&&arr.length > 0) {
                try {
                    String jsonString = arr[0];
                    JSONObject object = new JSONObject(jsonString);
                    String msg = object.getString("message");
                    showMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 调用页面的js方法
     * "javascript:XXX()"
     */
    public void cancelActivity() {
        mMainWebView.loadUrl("javascript:cancelActivity()");
    }
}
