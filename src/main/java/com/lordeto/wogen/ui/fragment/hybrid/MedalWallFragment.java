/*
 * Shows a medal-wall web page in a BridgeWebView and lets that page reach native features through
 * a bridge object. initView reads the fragment arguments and stored user data, configures the
 * WebView, picks the page address from jumpsource, then attaches MyJavaScript. MyJavaScript's
 * methods parse a JSON string sent by the page and start an in-app share screen, a WeChat share,
 * or a QQ or Qzone share through the shared Tencent instance. The host activity drives the page
 * back through useH5Share and hideView, which run page JavaScript. onActivityResult hands share
 * results to the Tencent SDK with mIUiListener.
 */
package com.lordeto.wogen.ui.fragment.hybrid;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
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
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.common.util.BitmapUtils;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.ShareDynamicMulInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.ShareDynamicActivity;
import com.lordeto.wogen.ui.activity.hybrid.MedalWallActivity;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * desc: 勋章墙
 **/
public class MedalWallFragment extends BaseFragment {
    /**
     * Argument keys, each read once in initView; a missing key falls back to 0 or an empty string.
     */
    public static final String JUMPSOURCE_DATA = "jumpsource_data";
    public static final String USERID_DATA = "userid_data";
    public static final String AVATAR_DATA = "avatar_data";
    public static final String NICKNAME_DATA = "nickname_data";
    public static final String JUMPURL_DATA = "jumpurl_data";
    /**
     * Filled by MedalWallFragment_ViewBinding during ButterKnife.bind and set back to null by its
     * unbind, so it is usable only between onCreateView and onDestroyView.
     */
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;
    Unbinder unbinder;
    private int jumpsource = 0; // 0：个人中心跳转（浏览自己的我的勋章）、1：浏览别人的我的勋章、2：其他
    /**
     * userId, avatar and nickName feed the page address only when jumpsource is 1; jumpurl is used
     * only when it is 2.
     */
    private int userId;
    private String avatar = "";
    private String nickName = "";
    private String jumpurl = "";
    /**
     * Created anew in initView each time the view is created; the QQ and Qzone bridge methods
     * share through it.
     */
    private Tencent mTencent;
    /**
     * Passed to the Tencent SDK in onActivityResult; the bridge share calls each pass a fresh
     * MyIUiListener instead of this one.
     */
    private IUiListener mIUiListener = new MyIUiListener();

    @Override
    protected BasePresenter createPresenter(Context context) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Must run after ButterKnife.bind, since every step here uses mMainWebView.
     */
    private void initView() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        if (getArguments() != null) {
            jumpsource = getArguments().getInt(JUMPSOURCE_DATA, 0);
            userId = getArguments().getInt(USERID_DATA, 0);
            avatar = getArguments().getString(AVATAR_DATA, "");
            nickName = getArguments().getString(NICKNAME_DATA, "");
            jumpurl = getArguments().getString(JUMPURL_DATA, "");
        }

        // Read before the branch below, but only jumpsource 0 uses it; if no user is stored, that
        // branch loads nothing.
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());

        // Sent to the page as the height query value in the jumpsource 0 and 1 addresses.
        int apbarHeight = PreferencesUtil.getInstance().getApbarHeight(getContext());

        String token = PreferencesUtil.getInstance().getToken(getContext());


        mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        // This resource background replaces the transparent color set just above, so
        // colorPrimaryDark is what shows.
        mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
        WebSettings webSetting = mMainWebView.getSettings();
        // JavaScript must be enabled for the bridge calls and for the javascript: addresses run in
        // useH5Share and hideView.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // android 5.0以上默认不支持Mixed Content，这里允许加载http图片等被动混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Setting any WebViewClient keeps link navigation inside this WebView; this one only
        // forwards onPageFinished to the default.
        mMainWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        mMainWebView.setWebChromeClient(new WebChromeClient());

        // Without network no address is loaded, but the bridge is still attached below.
        if (NetWorkUtils.isNetworkAvailable(getContext())) {
            if (jumpsource == 0) { // 个人中心跳转

                if (userInfo != null) {
                    mMainWebView.loadUrl("https://api.app.example/" + "#/medal_wall?height=" + apbarHeight + "&userId=" + userInfo.getId()
                            + "&avatar=" + Uri.encode(userInfo.getAvatar()) + "&nickname=" + Uri.encode(userInfo.getNickname()) + "&token="
                            + token);
                }

            } else if (jumpsource == 1) { // 浏览别人的

                // Example: apbarHeight 120, userId 42, avatar "a b.png" and nickName "nick" give
                // the base address plus
                // #/medal_wall?height=120&userId=42&avatar=a%20b.png&nickname=nick&token= and then
                // the token. Uri.encode keeps spaces and ampersands in the values from breaking
                // the query.
                mMainWebView.loadUrl("https://api.app.example/" + "#/medal_wall?height=" + apbarHeight + "&userId=" + userId
                        + "&avatar=" + Uri.encode(avatar) + "&nickname=" + Uri.encode(nickName) + "&token="
                        + token);

            } else if (jumpsource == 2) { // 其他跳过来的

                // The token is joined with '&', so jumpurl must already carry a query after its
                // path. Any jumpsource other than 0, 1 or 2 loads nothing.
                mMainWebView.loadUrl("https://api.app.example/" + jumpurl +  "&token=" + token);

            }

        }

        // The page reaches MyJavaScript's methods through this object.
        mMainWebView.addBridgeInterface(new MyJavaScript());
    }

    /**
     * Requires the host to be a MedalWallActivity, or the cast fails. It asks that activity to
     * showView, then runs the page's openSharePopup function.
     */
    public void useH5Share() {
        ((MedalWallActivity)getActivity()).showView();
        mMainWebView.loadUrl("javascript:openSharePopup()");
    }

    /**
     * Runs the page's closeModal function; the bridge method of the same name goes the other way,
     * from page to activity.
     */
    public void hideView() {
        mMainWebView.loadUrl("javascript:closeModal()");
    }

    /**
     * Stops and destroys the WebView before unbind, because unbind sets mMainWebView to null; a
     * second unbind would throw IllegalStateException from the binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the Tencent SDK match its own request codes and report to mIUiListener; request 12
        // from shareTeamToWG gets no handling of its own here.
        Tencent.onActivityResultData(requestCode,resultCode,data,mIUiListener);

        // For the SDK's API request, the data also goes to handleResultData when the result code
        // is one of the three share codes.
        if (requestCode == com.tencent.connect.common.Constants.REQUEST_API) {
            if (resultCode == com.tencent.connect.common.Constants.REQUEST_QQ_SHARE
                    ||resultCode == com.tencent.connect.common.Constants.REQUEST_QZONE_SHARE
                    ||resultCode == com.tencent.connect.common.Constants.REQUEST_OLD_SHARE) {
                Tencent.handleResultData(data, mIUiListener);
            }
        }
    }

    // 供网页通过桥接调用的方法
    private class MyJavaScript {
        /**
         * Page-side call that delegates to loginTimeOut.
         */
        public void layout() {
            loginTimeOut();
        }
        /**
         * 分享到动态
         */
        public void shareTeamToWG(String[] data) {
            // Only data[0] is read, as a JSON object string. A missing key, bad JSON or a
            // non-numeric userId throws and is caught below, so nothing starts.
            if (data != null && data.length > 0) {
                try {
                    String dataStr = data[0];
                    JSONObject obj = new JSONObject(dataStr);
                    // The value is discarded, but the call still throws when page_url is absent,
                    // so that key stays required.
                    obj.getString("page_url");
                    String title = obj.getString("title");
                    String desc = obj.getString("desc");
                    String avatar = obj.getString("avatar");
                    String userId = obj.getString("userId");
                    Intent intent = new Intent(getContext(), ShareDynamicActivity.class);
                    Bundle bundle = new Bundle();
                    ShareDynamicMulInfo info = new ShareDynamicMulInfo();
                    // Example:
                    // {"title":"T","desc":"D","avatar":"a.png","userId":"42","page_url":"x"} gives
                    // associated id 42, item type 6, nickname T, content D and image a.png.
                    info.setAssociated_id(Integer.valueOf(userId));
                    info.setItemType(6);
                    ShareDynamicMulInfo.AssociatedArr associatedArr = new ShareDynamicMulInfo.AssociatedArr();
                    associatedArr.setNickname(title);
                    associatedArr.setContent(desc);
                    associatedArr.setImageUrl(avatar);
                    info.setAssociatedArr(associatedArr);
                    // The info travels under the key data_info; request code 12 comes back through
                    // onActivityResult.
                    bundle.putSerializable("data_info", info);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 12);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 分享给微信
         */
        public void shareTeamToWechat(String[] data) {
            if (data != null && data.length > 0) {
                try {
                    String dataStr = data[0];
                    JSONObject obj = new JSONObject(dataStr);
                    String page_url = obj.getString("page_url");
                    String title = obj.getString("title");
                    String desc = obj.getString("desc");
                    // Prefixes page_url with the base address and uses a fixed mipmap as the
                    // image. The final 0 is the only argument that differs from
                    // shareTeamToWechatMoments, which passes 1.
                    WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://api.app.example/" + page_url, title, desc, R.mipmap.test, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 分享到微信朋友圈
         */
        public void shareTeamToWechatMoments(String[] data) {
            if (data != null && data.length > 0) {
                try {
                    String dataStr = data[0];
                    JSONObject obj = new JSONObject(dataStr);
                    String page_url = obj.getString("page_url");
                    String title = obj.getString("title");
                    String desc = obj.getString("desc");
                    WeChatServiceImpl.getInstance().shareToTui(getContext(),  "https://api.app.example/" + page_url, title, desc, R.mipmap.test, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 分享给qq
         */
        public void shareTeamToQQ(String[] data) {
            if (data != null && data.length > 0) {
                try {
                    String dataStr = data[0];
                    JSONObject obj = new JSONObject(dataStr);
                    String page_url = obj.getString("page_url");
                    String title = obj.getString("title");
                    String desc = obj.getString("desc");

                    // Keys for QQShare's default type: title, summary, target address, a local
                    // image path and the app name.
                    final Bundle params = new Bundle();
                    params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                    params.putString(QQShare.SHARE_TO_QQ_TITLE, title);// 标题
                    params.putString(QQShare.SHARE_TO_QQ_SUMMARY, desc);  // 摘要
                    params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "https://api.app.example/" + page_url);// 内容地址
                    // Decodes the logo drawable, saves it through BitmapUtils.saveBitmap under a
                    // fixed file name, and passes the returned path. The Qzone share uses the same
                    // file name.
                    params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg"));// 图片地址
                    params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "示例应用");//应用名称
                    // Each share gets a new MyIUiListener, separate from the mIUiListener used in
                    // onActivityResult.
                    mTencent.shareToQQ(getActivity(), params, new MyIUiListener());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 分享给qzone
         */
        public void shareTeamToQQSpace(String[] data) {
            if (data != null && data.length > 0) {
                try {
                    String dataStr = data[0];
                    JSONObject obj = new JSONObject(dataStr);
                    String page_url = obj.getString("page_url");
                    String title = obj.getString("title");
                    String desc = obj.getString("desc");
                    final Bundle params = new Bundle();
                    params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, 0);
                    params.putString(QzoneShare.SHARE_TO_QQ_TITLE, title);//必填
                    params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, desc);//选填
                    params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, "https://api.app.example/" + page_url);//必填
                    // Qzone takes images as a list of addresses; this one holds only the saved
                    // logo path.
                    ArrayList<String> imageUrls = new ArrayList<String>();
                    imageUrls.add(BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg"));
                    params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, imageUrls);
                    mTencent.shareToQzone(getActivity(), params, new MyIUiListener());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 关闭弹框
         */
        public void closeModal(String[] data) {
            ((MedalWallActivity)getActivity()).hideView();
        }
    }

    /**
     * Receives Tencent share outcomes; completion, error and cancel all take no action.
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
