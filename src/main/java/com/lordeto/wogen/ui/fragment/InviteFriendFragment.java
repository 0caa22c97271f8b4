/*
 * Hosts an invite-friends web page in a BridgeWebView and turns the page's bridge calls into
 * native screens and WeChat, QQ and Qzone sharing. onCreateView binds the view and runs initView.
 * initView creates the Tencent client, configures the WebView, loads the page named by the
 * "intent_key_page_jump" argument with the stored user id and token appended, and registers a
 * MyJavaScript object on the bridge. Each MyJavaScript method reads a JSON string from the first
 * array element, takes its page_url, and either opens another screen or starts a share. QQ share
 * results come back through onActivityResult to MyIUiListener, and onDestroyView tears the WebView
 * down before unbinding.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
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
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.InviteFriendRewardActivity;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.ActivityReviewActivity;
import com.lordeto.wogen.ui.activity.hybrid.InvitationRecordActivity;
import com.lordeto.wogen.ui.activity.hybrid.ReceivingRecordsActivity;
import com.lordeto.wogen.ui.presenter.InviteFriendPresenter;

import java.util.ArrayList;

import org.json.JSONObject;

public class InviteFriendFragment extends BaseFragment<UserContract.InviteFriendView, InviteFriendPresenter> implements UserContract.InviteFriendView {

    /**
     * Set by InviteFriendFragment_ViewBinding when ButterKnife.bind runs in onCreateView, and set
     * back to null by unbind, so it is only usable between those two points.
     */
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;
    /**
     * Returned by ButterKnife.bind; onDestroyView calls unbind on it only after the WebView has
     * been destroyed.
     */
    Unbinder unbinder;
    /**
     * Created at the start of initView and used by the QQ and Qzone share methods of MyJavaScript.
     */
    private Tencent mTencent;
    /**
     * Listener given to Tencent.onActivityResultData and handleResultData when a share result
     * returns to this fragment.
     */
    private IUiListener mIUiListener = new MyIUiListener();
    /**
     * Handed to MyJavaScript's constructor in initView.
     */
    Handler mHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shared fragment_common_webview layout must hold a BridgeWebView with id
        // main_webView, or the binding below throws.
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        // Binding has to come before initView, because initView dereferences mMainWebView straight
        // away.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Tencent类是SDK的主要实体类，通过Tencent可以调用到SDK包含的几乎所有接口。
        // Tencent为调用入口，调用方式为Tencent.xxx(参数列表)。
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        // Without arguments there is no page path to load, so the host activity is finished
        // instead.
        if (this.getArguments() != null) {
            // Relative page path that is later placed directly after the base URL.
            String mPageJump = this.getArguments().getString("intent_key_page_jump");
            PreferencesUtil.getInstance().getApbarHeight(getContext());
            String mToken = PreferencesUtil.getInstance().getToken(getContext());
            // getUserInfo's result is dereferenced directly, so a stored user profile must exist
            // before this fragment is shown.
            int mUserId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
            mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(),
                    android.R.color.transparent));
            // setBackgroundResource replaces the background set on the line above, so
            // colorPrimaryDark is what shows behind the page.
            mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
            WebSettings settings = mMainWebView.getSettings();
            // The page's own script and the bridge calls both need JavaScript, and DOM storage
            // lets the page use localStorage.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
            // setMixedContentMode exists only from API 21; compatibility mode lets an HTTPS page
            // load some HTTP subresources.
            if (Build.VERSION.SDK_INT >= 21) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }//加载混合模式
            // Setting any WebViewClient keeps link navigation inside this WebView instead of
            // opening a browser.
            mMainWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView webView, String s) {
                    super.onPageFinished(webView, s);
                }
            });
            mMainWebView.setWebChromeClient(new WebChromeClient());
            if (NetWorkUtils.isNetworkAvailable(getContext())) {
                mMainWebView.loadUrl("https://app.example/" + mPageJump + "?userId=" + mUserId + "&token=" + mToken);
            }
            // Registers MyJavaScript so the page can call its public methods by name through the
            // bridge.
            mMainWebView.addBridgeInterface(new MyJavaScript(mHandler));

        } else {
            getActivity().finish();
        }
    }

    @Override
    public void showMsg(String msg) {
        // Implements the view contract by delegating to BaseFragment's showMessage.
        showMessage(msg);
    }

    @Override
    protected InviteFriendPresenter createPresenter(Context context) {
        return new InviteFriendPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Loading is stopped before destroy, and both must run before unbind, because unbind sets
        // mMainWebView to null.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        unbinder.unbind();
    }

    //QQ分享结果回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes through Tencent.onActivityResultData; handleResultData is also called,
        // but only for REQUEST_API results whose result code marks a QQ, Qzone or old-style share.
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        if (requestCode == Constants.REQUEST_API) {
            if (resultCode == Constants.REQUEST_QQ_SHARE || resultCode == Constants.REQUEST_QZONE_SHARE || resultCode == Constants.REQUEST_OLD_SHARE) {
                Tencent.handleResultData(data, mIUiListener);
            }
        }
    }

    /**
     * Opens the page's own share popup instead of a native share; the host activity must be an
     * ActivityReviewActivity or the cast throws ClassCastException, and showView runs on it before
     * openSharePopup runs in the page.
     */
    public void useH5Share() {
        // 使用html5分享
        ((ActivityReviewActivity) getActivity()).showView();
        mMainWebView.loadUrl("javascript:openSharePopup()");
    }

    /**
     * Bridge object: each method receiving data takes a String array whose first element is a JSON
     * object string carrying at least a page_url key.
     */
    private class MyJavaScript {
        private Handler mHandler;

        private MyJavaScript(Handler handler) {
            this.mHandler = handler;
        }


        /**
         * 处理token时效的js接口
         */
        public void layout() {
            // Runs the inherited loginTimeOut when the page reports that the token has expired.
            loginTimeOut();
        }

        /**
         * 跳转到用户详情页面
         */
        public void toUserPage(String[] data) {
            // A null or empty array does nothing; a parse error or a missing key throws a
            // JSONException, which is caught and printed, so no screen opens.
            if (data != null) {
                if (data.length > 0) {
                    try {
                        String data1 = data[0];
                        JSONObject mJSONObject = new JSONObject(data1);
                        // The value is discarded, but getString still throws when page_url is
                        // missing, which stops the jump.
                        mJSONObject.getString("page_url");
                        int mUserId = mJSONObject.getInt("userId");
                        // The Integer is unboxed in the comparison below, so != compares the
                        // values, not the references.
                        Integer mSelfUserId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
                        Bundle bundle = new Bundle();
                        bundle.putInt("userid_data",mUserId);
                        // flag_data is 1 when the page's userId differs from the stored user's id
                        // and 0 otherwise; e.g. page id 42 with own id 42 gives 0, and page id 43
                        // gives 1.
                        if (mSelfUserId != mUserId) {
                            bundle.putInt("flag_data",1);
                        }else {
                            bundle.putInt("flag_data",0);
                        }
                        openActivity(PersonalDetailActivity.class, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * 跳转到填写地址页面
         */
        public void toReceiveAddr(String[] data) {
            if (data != null) {
                if (data.length > 0) {
                    try {
                        String data1 = data[0];
                        JSONObject mJSONObject = new JSONObject(data1);
                        String mPageJump = mJSONObject.getString("page_url");
                        Intent intent = new Intent(getContext(), InviteFriendRewardActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putString("intent_key_page_jump", mPageJump);
                        intent.putExtras(mBundle);
                        // Request code 12 comes back to onActivityResult, where only the Tencent
                        // handling runs on it.
                        startActivityForResult(intent, 12);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * 领取记录
         */
        public void goRecord(String[] data) {
            String data1 = data[0];
            // Parses the first element with Gson into a JsonObject rather than org.json, and
            // forwards page_url unchanged.
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(data1, JsonObject.class);
            String mPageJump = jsonObject.get("page_url").getAsString();

            Bundle mBundle = new Bundle();
            mBundle.putString("intent_key_page_jump", mPageJump);
            openActivity(ReceivingRecordsActivity.class, mBundle);
        }

        /**
         * 邀请记录
         */
        public void goInviteList(String[] data) {
            String data1 = data[0];
            // Same steps as goRecord, but the target is InvitationRecordActivity.
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(data1, JsonObject.class);
            String mPageJump = jsonObject.get("page_url").getAsString();

            Bundle mBundle = new Bundle();
            mBundle.putString("intent_key_page_jump", mPageJump);
            openActivity(InvitationRecordActivity.class, mBundle);
        }

        /**
         * 分享到微信
         */
        public void shareTeamToWechat(String[] data) {
            if (data != null) {
                if (data.length > 0) {
                    try {
                        String data1 = data[0];
                        JSONObject mJSONObject = new JSONObject(data1);
                        String mPageJump = mJSONObject.getString("page_url");
                        String str = "shareDesc=";
                        int index = mPageJump.indexOf(str);
                        mPageJump.substring(index + str.length());
                        WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://app.example/"
                                + "#" + Uri.encode(mPageJump, "._-$,;~()/=?& "), "邀请好友", "救援猫", R.mipmap.test, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * 分享朋友圈
         */
        public void shareTeamToWechatMoments(String[] data) {
            if (data != null) {
                if (data.length > 0) {
                    try {
                        String data1 = data[0];
                        JSONObject mJSONObject = new JSONObject(data1);
                        String mPageJump = mJSONObject.getString("page_url");
                        String str = "shareDesc=";
                        int index = mPageJump.indexOf(str);
                        mPageJump.substring(index + str.length());
                        // Same as shareTeamToWechat except that the last argument is 1.
                        WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://app.example/"
                                + "#" + Uri.encode(mPageJump, "._-$,;~()/=?& "), "邀请好友", "救援猫", R.mipmap.test, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * 分享qq
         */
        public void shareTeamToQQ(String[] data) {
            if (data != null) {
                if (data.length > 0) {
                    try {
                        String data1 = data[0];
                        JSONObject mJSONObject = new JSONObject(data1);
                        String mPageJump = mJSONObject.getString("page_url");
                        String str = "shareDesc=";
                        int index = mPageJump.indexOf(str);
                        mPageJump.substring(index + str.length());
                        Bundle params = new Bundle();
                        // req_type 1 is sent along with a title, summary, app name and a
                        // targetUrl; unlike the WeChat paths, targetUrl here is not passed through
                        // Uri.encode.
                        params.putInt("req_type", 1);
                        params.putString("title", "邀请好友");
                        params.putString("summary", "救援猫");
                        params.putString("targetUrl", "https://app.example/" + "#" + mPageJump);
                        params.putString("appName", "救援猫");
                        // A new MyIUiListener is passed here, separate from mIUiListener, which
                        // onActivityResult uses.
                        mTencent.shareToQQ(getActivity(), params, new MyIUiListener());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * 分享QQ空间
         */
        public void shareTeamToQQSpace(String[] data) {
            if (data != null) {
                if (data.length > 0) {
                    try {
                        String data1 = data[0];
                        JSONObject mJSONObject = new JSONObject(data1);
                        String mPageJump = mJSONObject.getString("page_url");
                        String str = "shareDesc=";
                        int index = mPageJump.indexOf(str);
                        mPageJump.substring(index + str.length());
                        Bundle params = new Bundle();
                        // Qzone gets req_type 0, where QQ gets 1, together with an image list that
                        // the QQ share does not send.
                        params.putInt("req_type", 0);
                        //分享的标题
                        params.putString("title", "邀请好友");
                        //分享的主要内容
                        params.putString("summary", "救援猫");
                        //内容地址
                        params.putString("targetUrl", "https://app.example/" + "#" + mPageJump);
                        //分享图片的本地路径
                        ArrayList<String> imageUrls = new ArrayList<>();
                        // The logo drawable is decoded and written to a file through
                        // BitmapUtils.saveBitmap, and the returned path becomes the only entry in
                        // the imageUrl list.
                        String pathLocal = BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg");
                        imageUrls.add(pathLocal);
                        params.putStringArrayList("imageUrl", imageUrls);
                        mTencent.shareToQzone(getActivity(), params, new MyIUiListener());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Every callback is empty, so a completed, failed or cancelled share has no visible effect.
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
