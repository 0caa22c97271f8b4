/*
 * Hosts a web page in a BridgeWebView and lets its JavaScript call native actions. initView needs
 * fragment arguments, and without them it finishes the host activity. With them it sets up the
 * WebView, loads the page named by intent_key_page_jump with the app bar height and the login
 * token as query parameters, and registers MyJavaScript as the bridge. Each bridge method parses a
 * JSON string from data[0] and then opens a native screen, shares a link through WeChat or QQ, or
 * asks ActivityOfficialReviewPresenter about team membership, whose answer returns in
 * judgeUserTeamSuccess. onActivityResult sends QQ results to mIUiListener.
 */
package com.lordeto.wogen.ui.fragment;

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
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.ViewUserMedaActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.ActivityReviewActivity;
import com.lordeto.wogen.ui.activity.hybrid.RegistrationRecordActivity;
import com.lordeto.wogen.ui.presenter.ActivityOfficialReviewPresenter;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * H5
 */

public class ActivityOfficialReviewFragment extends BaseFragment<ActivityContract.ActivityOfficialReviewView, ActivityOfficialReviewPresenter>
        implements ActivityContract.ActivityOfficialReviewView {
    /**
     * Released in onDestroyView, after the WebView has been stopped and destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;
    /**
     * Created in initView; shareTeamToQQ and shareTeamToQQSpace depend on it.
     */
    private Tencent mTencent;
    /**
     * Gets the share results that onActivityResult passes on.
     */
    private IUiListener mIUiListener = new MyIUiListener();
    Handler mHandler;
    /**
     * Listener whose callbacks are all empty, so a completed, failed or cancelled QQ share leads
     * to no action here.
     */
    class MyIUiListener implements IUiListener{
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        unbinder =  ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Created again on every onCreateView and used only by the QQ share methods.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());

        Bundle bundle;
        // Without arguments there is no page to load, so the host activity is closed instead.
        if (getArguments()!=null){
            bundle=getArguments();
            String page_jump = bundle.getString("intent_key_page_jump");
            // Both values are added after the page path as ?height=…&token=…, so the page receives
            // the bar height and the session token.
            int height = PreferencesUtil.getInstance().getApbarHeight(getContext());
            String token = PreferencesUtil.getInstance().getToken(getContext());
            mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
            WebSettings webSettings = mMainWebView.getSettings();
            // The page's scripts and the bridge need JavaScript; DOM storage allows the page to
            // use localStorage.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);

            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            // Mixed content mode exists only from Lollipop; compatibility mode lets an https page
            // load some http resources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            mMainWebView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                }


            });
            mMainWebView.setWebChromeClient(new WebChromeClient());

            // Without a network the page is not loaded, but the bridge below is still registered.
            if (NetWorkUtils.isNetworkAvailable(getContext())){
                mMainWebView.loadUrl("https://api.service.example/"+page_jump+"?height="+height+"&token="+token);
            }

            // Exposes the public methods of MyJavaScript to the page. As the comment on layout
            // says, the page calls them by name, so names and String[] parameters must stay the
            // same.
            mMainWebView.addBridgeInterface(new MyJavaScript(mHandler));
        }else{
            getActivity().finish();
        }
    }

    /**
     * Each method receives a String[] whose first element is a JSON object string sent by the
     * page.
     */
    private class MyJavaScript {

        private Handler mHandler;

        private MyJavaScript(Handler handler) {
            mHandler = handler;
        }

        /**
         * H5调这个方法处理登录超时,不要改方法名或者参数
         */
        public void layout() {
            // loginTimeOut comes from BaseFragment.
            loginTimeOut();
        }

        /**
         * 前往组队详情
         */
        public void toTeamPage(String[] data){
            if (data != null && data.length > 0) {
                try {
                    String result=data[0];
                    JSONObject jsonObject=new JSONObject(result);
                    // getString throws JSONException when a key is missing, so the team lookup
                    // only runs when page_url, userId and teamId are all present.
                    jsonObject.getString("page_url");
                    jsonObject.getString("userId");
                    String teamId=jsonObject.getString("teamId");

                    // teamId arrives as a string, for example "42", and becomes 42; a value that
                    // is not a number throws NumberFormatException, which the catch below handles.
                    // The presenter's answer comes back in judgeUserTeamSuccess.
                    mPresenter.judgeUserTeam(Integer.valueOf(teamId));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 前往用户勋章信息页
         * @param data
         */

        public void viewUserMedalInfo(String[] data){
            if (data != null && data.length > 0) {
                try {
                    String result=data[0];
                    JSONObject jsonObject=new JSONObject(result);
                    // Passed on under intent_key_page_jump, the same key initView reads, so the
                    // new screen can load this page.
                    String data_page_url=jsonObject.getString("page_url");

                    Bundle bundle=new Bundle();
                    bundle.putString("intent_key_page_jump",data_page_url);
                    openActivity(ViewUserMedaActivity.class,bundle);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        /**
         * 前往报名列表页面
         * @param data
         */
        public void goSignUpList(String[] data) {
            // Parsed with Gson here, while the other methods use org.json; only page_url is read.
            JsonObject jsonObject= GsonUtil.getGsonInstance().fromJson(data[0],JsonObject.class);
            String data_page_url=jsonObject.get("page_url").getAsString();

            Bundle bundle=new Bundle();
            bundle.putString("intent_key_page_jump",data_page_url);
            openActivity(RegistrationRecordActivity.class,bundle);
        }

        /**
         * 分享到微信
         */
        public void shareTeamToWechat(String[] data){
            if (data != null && data.length > 0) {
                try {
                    String result=data[0];
                    JSONObject jsonObject=new JSONObject(result);
                    String data_page_url=jsonObject.getString("page_url");
                    String data_title=jsonObject.getString("title");
                    String data_desc=jsonObject.getString("desc");
                    // Differs from shareTeamToWechatMoments only in its last argument, 0 here and
                    // 1 there.
                    WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://api.service.example/"+data_page_url, data_title, data_desc, R.mipmap.test, 0);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 分享到朋友圈
         */
        public void shareTeamToWechatMoments(String[] data){
            if (data != null && data.length > 0) {
                try {
                    String result=data[0];
                    JSONObject jsonObject=new JSONObject(result);
                    String data_page_url=jsonObject.getString("page_url");
                    String data_title=jsonObject.getString("title");
                    String data_desc=jsonObject.getString("desc");

                    WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://api.service.example/"+data_page_url, data_title, data_desc, R.mipmap.test, 1);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        
        /**
         * 分享到QQ
         */
        public void shareTeamToQQ(String[] data){
            if (data != null && data.length > 0) {
                try {
                    String result=data[0];
                    JSONObject jsonObject=new JSONObject(result);
                    String data_page_url=jsonObject.getString("page_url");
                    String data_title=jsonObject.getString("title");
                    String data_desc=jsonObject.getString("desc");

                    Bundle bundle = new Bundle();
                    // The QQ bundle uses req_type 1 and a single local image path under
                    // imageLocalUrl, while the Qzone bundle below uses req_type 0 and a list under
                    // imageUrl.
                    bundle.putInt("req_type", 1);
                    bundle.putString("title", data_title);
                    bundle.putString("summary",data_desc);
                    bundle.putString("targetUrl", "https://api.service.example/"+data_page_url);

                    // Decodes the logo drawable and writes it to a file on each share, because the
                    // SDK is given a local file path.
                    String imgLocalUrl = BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg");
                    bundle.putString("imageLocalUrl", imgLocalUrl);
                    bundle.putString("appName", "示例应用");
                    // Uses a new listener for this call rather than mIUiListener; both have empty
                    // callbacks.
                    mTencent.shareToQQ(getActivity(), bundle , new MyIUiListener());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        /**
         * 分享到QQ空间
         */
        public void shareTeamToQQSpace(String[] data){
            if (data != null && data.length > 0) {
                try {
                    String result=data[0];
                    JSONObject jsonObject=new JSONObject(result);
                    String data_page_url=jsonObject.getString("page_url");
                    String data_title=jsonObject.getString("title");
                    String data_desc=jsonObject.getString("desc");

                    Bundle bundle = new Bundle();
                    // Qzone takes the image as a list of local paths.
                    bundle.putInt("req_type", 0);
                    bundle.putString("title", data_title);
                    bundle.putString("summary",data_desc);
                    bundle.putString("targetUrl", "https://api.service.example/"+data_page_url);
                    ArrayList<String> stringArrayList = new ArrayList<>();
                    String imgLocalUrl = BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg");
                    stringArrayList.add(imgLocalUrl);
                    bundle.putStringArrayList("imageUrl", stringArrayList);
                    mTencent.shareToQzone(getActivity(), bundle , new MyIUiListener());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public void judgeUserTeamSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo, Integer team_id) {
        // Sends four ints to the team screen: the current user's id, the team id that was looked
        // up, and is_join and user_type from the server's answer.
        int userId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();

        Intent intent = new Intent(getContext(), WarZoneTeamDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("userid_data",userId);
        bundle.putInt("teamid_data",team_id);
        bundle.putInt("isjoin_data",judgeJoinTeamInfo.getIs_join());
        bundle.putInt("usertype_data",judgeJoinTeamInfo.getUser_type());
        intent.putExtras(bundle);
        // Uses request code 12, the same code the activity screens in ActivityMyFragment use.
        startActivityForResult(intent, 12);
    }

    /**
     * 打开H5页面的分享弹窗
     */
    public void useH5Share() {

        ((ActivityReviewActivity) getActivity()).showView();

        // Runs the page's openSharePopup function through a javascript: URL after showView. The
        // cast above works only when the host is an ActivityReviewActivity.
        mMainWebView.loadUrl("javascript:openSharePopup()");
    }

    @Override
    protected ActivityOfficialReviewPresenter createPresenter(Context context) {
        return new ActivityOfficialReviewPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops and destroys the WebView before unbind, because unbind sets mMainWebView to null.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Tencent SDK with mIUiListener. Results for REQUEST_API that
        // have one of the three share result codes are also handed to handleResultData.
        Tencent.onActivityResultData(requestCode,resultCode,data,mIUiListener);
        if (requestCode == Constants.REQUEST_API) {
            if (resultCode == Constants.REQUEST_QQ_SHARE || resultCode == Constants.REQUEST_QZONE_SHARE || resultCode == Constants.REQUEST_OLD_SHARE) {
                Tencent.handleResultData(data, mIUiListener);
            }
        }
    }
}
