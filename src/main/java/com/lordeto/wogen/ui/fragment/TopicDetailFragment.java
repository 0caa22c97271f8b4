/*
 * Shows a topic page in a bridge-enabled WebView and turns the page's bridge calls into app
 * screens and social shares. initView reads the fragment arguments and the stored session. It sets
 * up the WebView and loads one of two URL forms, but only when the network is up. It then
 * registers MyJavaScriptInterface, whose public methods the page calls by name with a String array
 * whose first item is JSON. The host TopicDetailActivity drives page-side popups through
 * useH5Share and hideView. onActivityResult passes results to the Tencent SDK and refreshes the
 * page after the post screen returns.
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

import com.google.gson.JsonObject;
import com.itheima.view.BridgeWebView;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.BitmapUtils;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.ShareDynamicMulInfo;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.PushDynamicActivity;
import com.lordeto.wogen.ui.activity.ShareDynamicActivity;
import com.lordeto.wogen.ui.activity.TopicDetailActivity;
import com.lordeto.wogen.ui.presenter.TopicDetailPresenter;

import java.util.ArrayList;

import org.json.JSONObject;

public class TopicDetailFragment extends BaseFragment<UserContract.TopicDetailView, TopicDetailPresenter>  implements UserContract.TopicDetailView {

    /**
     * Assigned by ButterKnife in onCreateView and set back to null by the unbind in onDestroyView,
     * so it is usable only between those two calls.
     */
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;

    /**
     * Kept so onDestroyView can release the view binding, which it does only after the WebView has
     * been destroyed.
     */
    Unbinder mUnbinder;
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    /**
     * Argument keys read in initView; a non-empty JUMPALL_DATA replaces JUMPURL_DATA and
     * TOPICID_DATA in the loaded URL.
     */
    public static final String TOPICID_DATA = "topicid_data";
    public static final String JUMPURL_DATA = "jumpurl_data";
    public static final String TOPICNAME_DATA = "topicname_data";
    public static final String JUMPALL_DATA = "jumpall_data";

    /**
     * Taken from the arguments, giving 0 when the key is absent, and reused by the join and share
     * bridge calls.
     */
    private int topicId;
    private String jumpURL;
    /**
     * Stays "" when the fragment has no arguments; otherwise it holds the argument value and is
     * passed to PushDynamicActivity in toJoinTopic.
     */
    private String topicTitle = "";
    private String jumpAllUrl = "";
    private Handler mHandler;
    private int userId;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);;

        // Binding must come before initView, because initView dereferences mMainWebView.
        mUnbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }


    private void initView() {
        // The Tencent client has to exist before the page can call shareTeamToQQ or
        // shareTeamToQQSpace, which both use mTencent.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());

        if (getArguments() != null) {
            topicId = getArguments().getInt(TOPICID_DATA);
            jumpURL = getArguments().getString(JUMPURL_DATA);
            topicTitle = getArguments().getString(TOPICNAME_DATA);
            // The "" default makes the isEmpty check below choose the jumpURL form when the key is
            // missing.
            jumpAllUrl = getArguments().getString(JUMPALL_DATA, "");
        }

        // Sent to the page as the height query parameter in both URL forms.
        int apbarHeight = PreferencesUtil.getInstance().getApbarHeight(getContext());

        String token = PreferencesUtil.getInstance().getToken(getContext());
        userId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();

        mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
        WebSettings webSettings = mMainWebView.getSettings();
        // The page and the bridge need JavaScript, and the page needs DOM storage.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, compatibility mode lets an HTTPS page load some HTTP
            // subresources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        mMainWebView.setWebViewClient(new WebViewClient());
        mMainWebView.setWebChromeClient(new WebChromeClient());

        // When offline, nothing is loaded and nothing here retries later.
        if (NetWorkUtils.isNetworkAvailable(getContext())) {
            if (jumpAllUrl.isEmpty()) {
                mMainWebView.loadUrl("https://api.app.example/" + jumpURL + "?height=" + apbarHeight + "&topicId=" + topicId + "&userId=" + userId + "&token=" + token);
            } else {
                // Parameters are appended with "&", so jumpAllUrl must already carry a query
                // string; topicId is not added here.
                mMainWebView.loadUrl("https://api.app.example/" + jumpAllUrl + "&height=" + apbarHeight + "&userId=" + userId + "&token=" + token);
            }
        }

        mHandler = new MyHandler(Looper.getMainLooper());

        // From here on the page can call the public methods below by name.
        mMainWebView.addBridgeInterface(new MyJavaScriptInterface(mHandler));

    }

    /**
     * JavaScriptInterface
     */
    private class MyJavaScriptInterface {

        private Handler mHandler;

        private MyJavaScriptInterface(Handler handler) {
            mHandler = handler;
        }

        /**
         * Casts the host to TopicDetailActivity, so any other host activity would throw
         * ClassCastException here.
         */
        public void closeModal(String[] param) {
            ((TopicDetailActivity) getActivity()).hideView();
        }

        /**
         * Needs str[0] to be JSON with "page_url" and "id"; a missing key throws JSONException,
         * which is caught and logged, and no screen opens.
         */
        public void toDynamicDetail(String[] str) {
            String value = null;
            // A null or empty argument array is ignored, a check shared by every bridge method
            // below.
            if (str == null || str.length <= 0) {
                return ;
            }
            try {
                value = str[0];
                JSONObject json = new JSONObject(value);
                String jumpUrl = json.getString("page_url");
                String dynamicId = json.getString("id");
                Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
                Bundle bundle = new Bundle();

                // The team id and user id come from the stored user info, not from the page.
                bundle.putInt("teamid_data", PreferencesUtil.getInstance().getUserInfo(getContext()).getTeamId());
                bundle.putString("jumpurl_data", jumpUrl);
                bundle.putString("dynamicid_data", dynamicId);
                bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
                intent.putExtras(bundle);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Reads detail.title, detail.smallPicture and detail.introduction with Gson; a missing
         * member makes get return null, and the resulting exception is caught so nothing opens.
         */
        public void shareTeamToWG(String[] str) {
            // This local shadows the topicTitle field, so the title parsed from the page never
            // changes the field.
            String topicTitle = null;
            if (str == null || str.length <= 0) {
                return ;
            }
            try {
                JsonObject asJsonObject = GsonUtil.getGsonInstance().fromJson(str[0], JsonObject.class);
                topicTitle = asJsonObject.get("detail").getAsJsonObject().get("title").getAsString();
                String topicImg = asJsonObject.get("detail").getAsJsonObject().get("smallPicture").getAsString();
                String topicDescribe = asJsonObject.get("detail").getAsJsonObject().get("introduction").getAsString();

                Intent intent = new Intent(getContext(), ShareDynamicActivity.class);
                Bundle bundle = new Bundle();
                ShareDynamicMulInfo infoModel = new ShareDynamicMulInfo();
                // The associated id is this fragment's topicId, not a value from the page, and the
                // item type is fixed at 4.
                infoModel.setAssociated_id(topicId);
                infoModel.setItemType(4);
                ShareDynamicMulInfo.AssociatedArr associatedArr = new ShareDynamicMulInfo.AssociatedArr();
                associatedArr.setTitle(topicTitle);
                associatedArr.setContent(topicDescribe);
                associatedArr.setImageUrl(topicImg);

                infoModel.setAssociatedArr(associatedArr);

                bundle.putSerializable("data_info", infoModel);

                intent.putExtras(bundle);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Only the presence of an argument matters; its content is printed but never parsed, and
         * the post screen gets this fragment's topicTitle and topicId.
         */
        public void toJoinTopic(String[] str) {
            System.out.println("toJoinTopic == " + GsonUtil.getGsonInstance().toJson(str) + " == " + topicTitle + " == " + topicId);
            if (str == null || str.length <= 0) {
                return ;
            }

            try {
                Intent intent = new Intent(getContext(), PushDynamicActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("topicname_data", topicTitle);
                bundle.putInt("topicid_data", topicId);
                bundle.putInt("istopicjump_data", 0);
                bundle.putInt("isteamdetailjump_data", 0);
                intent.putExtras(bundle);
                // Request code 12 is what makes onActivityResult reload the page when the post
                // screen returns.
                startActivityForResult(intent, 12);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Expects JSON with page_url, title and desc; this method and shareTeamToWechatMoments
         * differ only in the final argument, 0 here and 1 there.
         */
        public void shareTeamToWechat(String[] str) {
            String value = null;
            if (str == null || str.length <= 0) {
                return ;
            }
            try {
                value = str[0];
                JSONObject json = new JSONObject(value);
                String jumpUrl = json.getString("page_url");
                String title = json.getString("title");
                String desc = json.getString("desc");

                // page_url is relative and is prefixed with the same host used in initView.
                WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://api.app.example/" + jumpUrl, title, desc, R.mipmap.test, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void shareTeamToWechatMoments(String[] str) {
            String value = null;
            if (str == null || str.length <= 0) {
                return ;
            }
            try {
                value = str[0];
                JSONObject json = new JSONObject(value);
                String jumpUrl = json.getString("page_url");
                String title = json.getString("title");
                String desc = json.getString("desc");

                WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://api.app.example/" + jumpUrl, title, desc, R.mipmap.test, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Shares to QQ with req_type 1, passing the saved logo file path as imageLocalUrl; the SDK
         * reports back through onActivityResult.
         */
        public void shareTeamToQQ(String[] str) {
            String value = null;
            if (str == null || str.length <= 0) {
                return ;
            }
            try {
                value = str[0];
                JSONObject json = new JSONObject(value);
                String jumpUrl = json.getString("page_url");
                String title = json.getString("title");
                String desc = json.getString("desc");

                Bundle params = new Bundle();
                params.putInt("req_type", 1);
                params.putString("title", title);
                params.putString("summary", desc);
                params.putString("targetUrl", "https://api.app.example/" + jumpUrl);
                // The logo is decoded and saved again on every call, under the same file name.
                params.putString("imageLocalUrl", BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg"));
                params.putString("appName", "示例应用");
                mTencent.shareToQQ(getActivity(), params, new MyIUiListener());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Shares to Qzone with req_type 0; the saved logo path goes in a one-item imageUrl list
         * instead of imageLocalUrl.
         */
        public void shareTeamToQQSpace(String[] str) {
            String value = null;
            if (str == null || str.length <= 0) {
                return ;
            }
            try {
                value = str[0];
                JSONObject json = new JSONObject(value);
                String jumpUrl = json.getString("page_url");
                String title = json.getString("title");
                String desc = json.getString("desc");

                Bundle params = new Bundle();
                params.putInt("req_type", 0);
                params.putString("title", title);
                params.putString("summary", desc);
                params.putString("targetUrl", "https://api.app.example/" + jumpUrl);
                ArrayList<String> imageUrls = new ArrayList<String>();
                imageUrls.add(BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg"));
                params.putStringArrayList("imageUrl", imageUrls);
                mTencent.shareToQzone(getActivity(), params, new MyIUiListener());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by BaseFragment to supply the presenter for this view.
     */
    @Override
    protected TopicDetailPresenter createPresenter(Context context) {
        return new TopicDetailPresenter(context);
    }

    private Tencent mTencent;
    /**
     * The listener that onActivityResult passes to the Tencent SDK; the share calls hand the SDK
     * separate new instances.
     */
    private IUiListener mIUiListener = new MyIUiListener();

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

    private class MyHandler extends Handler {

        public MyHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }


    /**
     * Called by the host activity; the page must define openSharePopup for the popup to appear.
     */
    public void useH5Share() {
        ((TopicDetailActivity) getActivity()).showView();
        mMainWebView.loadUrl("javascript:openSharePopup()");
    }

    /**
     * Runs the page's own closeModal function, which is separate from the bridge method of the
     * same name that the page calls.
     */
    public void hideView() {
        mMainWebView.loadUrl("javascript:closeModal()");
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs on every result, whatever the request code, including QQ share results.
        mMainWebView.loadUrl("JavaScript:getListArr()");

        // Lets the Tencent SDK deliver its share result to mIUiListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);

        if (requestCode == Constants.REQUEST_API) {
            if (resultCode == Constants.REQUEST_QQ_SHARE || resultCode == Constants.REQUEST_QZONE_SHARE
                    || resultCode == Constants.REQUEST_OLD_SHARE) {
                Tencent.handleResultData(data, mIUiListener);
            }
        } else if (requestCode == 12) {
            mMainWebView.reload();
        }
    }
}
