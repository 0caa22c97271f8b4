/*
 * Hosts a team monthly activity page in a BridgeWebView and links it to leaderboard screens and to
 * WeChat and QQ sharing. initView creates the QQ SDK instance, reads the page path and team id
 * from the arguments, loads the page with height, team id, user id and token, and registers
 * MyJavaScript. The page calls MyJavaScript to open other activities, close its modal through the
 * host activity, or share. The host activity calls useH5Share and hideView to run page scripts. QQ
 * results arrive in onActivityResult and go to mIUiListener.
 */
package com.lordeto.wogen.ui.fragment.hybrid;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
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
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.common.util.BitmapUtils;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.vo.TeamLeaderboardJumpVo;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.hybrid.ActivityLeaderboardActivity;
import com.lordeto.wogen.ui.activity.hybrid.TeamLeaderboardActivity;
import com.lordeto.wogen.ui.activity.hybrid.TeamMonthActivityInfoActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public class TeamMonthActivityInfoFragment extends BaseFragment {

    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;


    /**
     * Read from the stored user info in initView and used only in the page URL.
     */
    private int userId;

    /**
     * Receives the QQ results routed by onActivityResult. The share calls themselves pass fresh
     * MyIUiListener instances instead.
     */
    private IUiListener mIUiListener = new MyIUiListener();
    /**
     * Created at the start of initView, before the argument check; the QQ share handlers depend on
     * it.
     */
    private Tencent mTencent;

    Unbinder unbinder;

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

    private void initView() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        if (getArguments() != null) {

            String pageJUmp = getArguments().getString("intent_key_page_jump");
            // Bundle.getInt returns 0 for a missing key, so an absent team id loads the page with
            // teamId=0 rather than failing.
            int teamId = getArguments().getInt("intent_key_detail");
            // getId is called directly on the stored user info, so that info must be present here.
            userId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();

            int height = PreferencesUtil.getInstance().getApbarHeight(getContext());
            String token = PreferencesUtil.getInstance().getToken(getContext());

            mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);

            WebSettings settings = mMainWebView.getSettings();
            settings.setJavaScriptEnabled(true); // 设置与js交互的权限
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);// JS打开新窗口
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

            //加载
            if (NetWorkUtils.isNetworkAvailable(getContext())) {
                // Team id, user id, height and token go into the query after '?'. Nothing loads
                // when the network check fails.
                mMainWebView.loadUrl("https://api.app-service.example/" + pageJUmp + "?height=" + height + "&teamId=" + teamId + "&userId=" + userId + "&token=" + token);
            }

            mMainWebView.addBridgeInterface(new MyJavaScript());
        } else {
            getActivity().finish();
        }
    }

    // 调用H5分享
    public void useH5Share() {
        ((TeamMonthActivityInfoActivity)getActivity()).showView();
        // The host activity's showView runs first, then the page's openSharePopup script. The cast
        // assumes this fragment sits in TeamMonthActivityInfoActivity.
        mMainWebView.loadUrl("javascript:openSharePopup()");
    }

    // 隐藏分享
    public void hideView() {
        // Runs the page's closeModal script. The bridge handler of the same name goes the other
        // way, from the page to the host activity.
        mMainWebView.loadUrl("javascript:closeModal()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Teardown must precede unbind, which sets mMainWebView to null.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        unbinder.unbind();
    }


    /**
     * Bridge handlers called from the page. Those that take a String[] read a JSON object string
     * from params[0].
     */
    private class MyJavaScript {

        /**
         * 发起免登
         */
        public void layout() {
            loginTimeOut();
        }

        /**
         * Parses page_url, teamId and rankType, wraps the two ids in a TeamLeaderboardJumpVo and
         * starts TeamLeaderboardActivity. It uses the same argument keys that
         * TeamLeaderboardFragment reads. Unlike the share handlers, an empty array or missing key
         * throws out of this method.
         */
        public void toRankList(String[] params) {
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(params[0],JsonObject.class);
            String pageUrl = jsonObject.get("page_url").getAsString();
            int teamId = jsonObject.get("teamId").getAsInt();
            int rankType = jsonObject.get("rankType").getAsInt();

            Bundle bundle = new Bundle();
            bundle.putSerializable("intent_key_detail", new TeamLeaderboardJumpVo(teamId, rankType));
            bundle.putString("intent_key_page_jump", pageUrl);
            openActivity(TeamLeaderboardActivity.class,bundle);
        }

        /**
         * Passes teamId as a plain int under intent_key_detail, the same shape this fragment reads
         * in initView, then opens ActivityLeaderboardActivity.
         */
        public void toTeamUserRank(String[] params) {
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(params[0],JsonObject.class);
            String pageUrl = jsonObject.get("page_url").getAsString();
            int teamId = jsonObject.get("teamId").getAsInt();

            Bundle bundle = new Bundle();
            bundle.putInt("intent_key_detail", teamId);
            bundle.putString("intent_key_page_jump", pageUrl);
            openActivity(ActivityLeaderboardActivity.class,bundle);
        }

        /**
         * Ignores params and asks the host activity to hide its share view. The cast assumes
         * TeamMonthActivityInfoActivity is the host.
         */
        public void closeModal(String[] params) {
            ((TeamMonthActivityInfoActivity)getActivity()).hideView();
        }

        /**
         * Shares through WeChatServiceImpl.shareToTui using the prefixed page_url, title, desc and
         * a fixed mipmap icon. A null or empty array does nothing. Malformed JSON or a missing key
         * is caught and only printed.
         */
        public void shareTeamToWechat(String[] params) {
            if (params != null &&  params.length > 0) {
                try {
                    String param = params[0];
                    JSONObject jsonObject = new JSONObject(param);
                    String url = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");

                    WeChatServiceImpl.getInstance().shareToTui(getContext(),"https://api.app-service.example/" + url,title,desc,R.mipmap.test,0);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Same as shareTeamToWechat, except that the last shareToTui argument is 1 instead of 0.
         */
        public void shareTeamToWechatMoments(String[] params) {
            if (params != null &&  params.length > 0) {
                try {
                    String param = params[0];
                    JSONObject jsonObject = new JSONObject(param);
                    String url = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");

                    WeChatServiceImpl.getInstance().shareToTui(getContext(),"https://api.app-service.example/" + url,title,desc,R.mipmap.test,1);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Builds the QQ share bundle. On each share the logo resource is decoded and written to
         * war_game_share_logo.jpg by BitmapUtils.saveBitmap, and the returned path is passed as
         * imageLocalUrl.
         */
        public void shareTeamToQQ(String[] params) {
            if (params != null &&  params.length > 0) {
                try {
                    String param = params[0];
                    JSONObject jsonObject = new JSONObject(param);
                    String url = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");

                    Bundle bundle = new Bundle();
                    bundle.putInt("req_type", 1);//分享的类型
                    bundle.putString("title", title);//分享的标题
                    bundle.putString("summary", desc);//分享的描述
                    bundle.putString("targetUrl", "https://api.app-service.example/" + url);//分享的消息跳转URL
                    String url_img = BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.logo),"war_game_share_logo.jpg");
                    bundle.putString("imageLocalUrl", url_img);//分享的图片
                    bundle.putString("appName", "救援猫");
                    // A new listener is passed for each share. Its callbacks are empty, so the
                    // outcome is not acted on.
                    mTencent.shareToQQ(getActivity(), bundle, new MyIUiListener());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Qzone variant with the same fields but req_type 0. The saved logo path goes into an
         * imageUrl list instead of imageLocalUrl, and no appName is set.
         */
        public void shareTeamToQQSpace(String[] params) {
            if (params != null &&  params.length > 0) {
                try {
                    String param = params[0];
                    JSONObject jsonObject = new JSONObject(param);
                    String url = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");

                    Bundle bundle = new Bundle();
                    bundle.putInt("req_type", 0);//分享的类型
                    bundle.putString("title", title);//分享的标题
                    bundle.putString("summary", desc);//分享的描述
                    bundle.putString("targetUrl", "https://api.app-service.example/" + url);//分享的消息跳转URL
                    ArrayList<String> imageUrls = new ArrayList<>();
                    String url_img = BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.logo),"war_game_share_logo.jpg");
                    imageUrls.add(url_img);
                    bundle.putStringArrayList("imageUrl", imageUrls);//分享的图片
                    mTencent.shareToQzone(getActivity(), bundle, new MyIUiListener());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 分享回调接口
     */
    class MyIUiListener implements IUiListener {
        /**
         * All three callbacks are empty, so completion, error and cancel are all ignored.
         */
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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every activity result, before the share-specific check below.
        Tencent.onActivityResultData(requestCode,resultCode,data,mIUiListener);
        // QQ SDK request code and QQ / Qzone / legacy share result codes
        if(requestCode == Constants.REQUEST_API) {
            if(resultCode == Constants.REQUEST_QQ_SHARE || resultCode == Constants.REQUEST_QZONE_SHARE || resultCode == Constants.REQUEST_OLD_SHARE) {
                // For a matching share result, the data also goes through handleResultData with
                // the same empty listener.
                Tencent.handleResultData(data, mIUiListener);
            }
        }
    }

}
