/*
 * Hosts an activity-review page in a BridgeWebView and connects the page's share popup to native
 * sharing. initView creates the Tencent instance first, then loads the page from
 * intent_key_page_jump with height and token appended, or finishes the host activity when
 * arguments are missing. The host's code opens the popup with useH5Share and closes it with
 * hideView. The page calls MyJavaScript to close the modal through
 * ActivityReviewActivity.hideView, or to share through WeChatServiceImpl or the Tencent SDK. QQ
 * share results reach onActivityResult, which forwards them to the SDK together with mIUiListener.
 */
package com.lordeto.wogen.ui.fragment.hybrid;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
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
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.common.util.BitmapUtils;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.hybrid.ActivityReviewActivity;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * <h1>活动回顾</h1>
 */
public class ActivityReviewFragment extends BaseFragment {

    /**
     * Set by ButterKnife.bind in onCreateView and cleared by unbinder.unbind in onDestroyView.
     */
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;

    Unbinder unbinder;

    Handler mHandler;

    /**
     * Created at the start of initView and used by shareTeamToQQ and shareTeamToQQSpace, so those
     * bridge calls rely on initView having run.
     */
    private Tencent mTencent;

    /**
     * The listener onActivityResult passes to the Tencent SDK along with each returned result.
     */
    private IUiListener mIUiListener = new MyIUiListener();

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
        // Created before the argument check, so it exists even when the activity is then finished.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        if (getArguments() != null) {
            String pageJump = getArguments().getString("intent_key_page_jump");

            int mHeight = PreferencesUtil.getInstance().getApbarHeight(getContext());
            String token = PreferencesUtil.getInstance().getToken(getContext());

            mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            // Replaces the transparent background set just above with colorPrimaryDark.
            mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);

            WebSettings settings = mMainWebView.getSettings();
            //支持js
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // setMixedContentMode is available only from API 21.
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
            //加载需要显示的网页
            if (NetWorkUtils.isNetworkAvailable(getContext())) {
                mMainWebView.loadUrl("https://api.backend.example/" + pageJump + "&height=" + mHeight + "&token=" + token);
            }

            mMainWebView.addBridgeInterface(new MyJavaScript(mHandler));
        } else {
            // Without arguments the page URL cannot be built, so the host activity is closed.
            getActivity().finish();
        }
    }

    /**
     * H5相关事件
     */
    private class MyJavaScript {

        private Handler handler;

        private MyJavaScript(Handler mHandler) {
            this.handler = mHandler;
        }

        /**
         * Lets the page trigger BaseFragment.loginTimeOut.
         */
        public void layout() {
            loginTimeOut();
        }

        /**
         * 关闭弹窗
         */
        public void closeModal(String[] data) {
            ((ActivityReviewActivity) getActivity()).hideView();
        }

        /**
         * 分享至微信
         */
        public void shareTeamToWechat(String[] data) {
            // A null or empty payload is ignored. data[0] must be JSON with page_url, title and
            // desc, otherwise JSONException is caught and printed.
            if (null != data && data.length > 0) {
                try {
                    String _data = data[0];

                    JSONObject jsonObject = new JSONObject(_data);
                    String pageUrl = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");

                    // page_url is relative and gets the base URL prefixed. The final argument 0 is
                    // the only difference from the moments variant, which passes 1.
                    WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://api.backend.example/" + pageUrl,
                            title, desc, R.mipmap.test, 0);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 分享至微信朋友圈
         */
        public void shareTeamToWechatMoments(String[] data) {
            if (null != data && data.length > 0) {
                try {
                    String _data = data[0];

                    JSONObject jsonObject = new JSONObject(_data);
                    String pageUrl = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");

                    // Same call as shareTeamToWechat except the final argument is 1.
                    WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://api.backend.example/" + pageUrl,
                            title, desc, R.mipmap.test, 1);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 分享至QQ
         */
        public void shareTeamToQQ(String[] data) {
            // Builds the Tencent share Bundle from page_url, title and desc in data[0]. Parse or
            // key errors are caught and printed.
            if (null != data && data.length > 0) {
                try {
                    String _data = data[0];

                    JSONObject jsonObject = new JSONObject(_data);
                    String pageUrl = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");

                    Bundle params = new Bundle();
                    // req_type 1 here, while shareTeamToQQSpace passes 0.
                    params.putInt("req_type", 1);//分享类型
                    params.putString("title", title);//分享的标题
                    params.putString("summary", desc);//分享的内容摘要
                    params.putString("targetUrl", "https://api.backend.example/" + pageUrl);//点击摘要或图片跳转的地址
                    // Decodes R.drawable.logo and saves it through BitmapUtils.saveBitmap under a
                    // fixed file name on every share. The returned path is sent as imageLocalUrl.
                    String imageLocalUrl = BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg");
                    params.putString("imageLocalUrl", imageLocalUrl);//分享的本地图片
                    params.putString("appName", "示例应用");//来源应用名称
                    // Each share gets a new MyIUiListener, whose callbacks do nothing.
                    mTencent.shareToQQ(getActivity(), params, new MyIUiListener());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 分享至QQ空间
         */
        public void shareTeamToQQSpace(String[] data) {
            if (null != data && data.length > 0) {
                try {
                    String _data = data[0];

                    JSONObject jsonObject = new JSONObject(_data);
                    String pageUrl = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");

                    Bundle params = new Bundle();
                    // The Qzone variant passes its image as a list under "imageUrl" instead of a
                    // single imageLocalUrl.
                    params.putInt("req_type", 0);
                    params.putString("title", title);
                    params.putString("summary", desc);
                    params.putString("targetUrl", "https://api.backend.example/" + pageUrl);
                    ArrayList<String> imageUrls = new ArrayList<>();
                    // Saves the same logo file as the QQ share and puts its path in the image
                    // list.
                    String imageLocalUrl = BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg");
                    imageUrls.add(imageLocalUrl);
                    params.putStringArrayList("imageUrl", imageUrls);
                    mTencent.shareToQzone(getActivity(), params, new MyIUiListener());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //弹出分享页面
    public void useH5Share() {
        ((ActivityReviewActivity) getActivity()).showView();
        // The host's showView runs first, then the page is asked to open its share popup.
        mMainWebView.loadUrl("javascript:openSharePopup()");
    }

    public void hideView() {
        // Asks the page to close its modal by running its closeModal function.
        mMainWebView.loadUrl("javascript:closeModal()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stop and destroy must precede unbind, which nulls mMainWebView.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every activity result to the Tencent SDK with mIUiListener. Share results with
        // request code REQUEST_API and one of the three share result codes are also passed to
        // handleResultData.
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        // QQ/QQ空间分享的回调结果
        if (requestCode == Constants.REQUEST_API) {
            if (resultCode == Constants.REQUEST_QQ_SHARE || resultCode == Constants.REQUEST_QZONE_SHARE || resultCode == Constants.REQUEST_OLD_SHARE) {
                Tencent.handleResultData(data, mIUiListener);
            }
        }
    }

    /**
     * Tencent SDK callback with empty bodies, so completion, error and cancel produce no visible
     * effect.
     */
    class MyIUiListener implements IUiListener {

        @Override
        public void onComplete(Object o) {

        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }
    }
}
