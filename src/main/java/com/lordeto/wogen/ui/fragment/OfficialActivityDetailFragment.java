/*
 * Shows an official activity's H5 detail page in a bridged web view and lets that page call native
 * screens, QR scanning and sharing. initView reads the activity id or a full jump path from the
 * arguments, configures the web view, loads the page with the login token, and registers
 * MyJavaScriptInterface. Most bridge methods read the first element of their String array as JSON.
 * They then open a native screen, start a scan, or share to WeChat or QQ. onActivityResult turns
 * scan results into a profile page, a team page or a presenter check-in, passes every result to
 * the QQ SDK, and reloads the page. onDestroyView stops and destroys the web view before
 * unbinding, because unbinding clears the field.
 */
package com.lordeto.wogen.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.itheima.view.BridgeWebView;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.util.BitmapUtils;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.entity.ActivityDetailInfo;
import com.lordeto.wogen.datasource.entity.ActivityEnrollInfo;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.ShareDynamicMulInfo;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.ActivityEnrollActivity;
import com.lordeto.wogen.ui.activity.ActivityOfficialReviewActivity;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.ShareDynamicActivity;
import com.lordeto.wogen.ui.activity.ShowBigImageActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamDetailActivity;
import com.lordeto.wogen.ui.activity.WebDeclarationClauseActivity;
import com.lordeto.wogen.ui.activity.hybrid.ActivityCheckInDetailsActivity;
import com.lordeto.wogen.ui.presenter.OfficialActivityDetailPresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 用于官方活动报名页面
 */
public class OfficialActivityDetailFragment extends BaseFragment<ActivityContract.OfficialActivityDetailView, OfficialActivityDetailPresenter> implements ActivityContract.OfficialActivityDetailView {
    /**
     * Set by ButterKnife in onCreateView and set back to null by mUnbinder.unbind().
     */
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;
    /**
     * Activity id read from the ID_DATA argument. It is put into the detail URL and parsed with
     * Integer.valueOf in shareTeamToWG.
     */
    private String id;
    public static final String ID_DATA = "id_data";
    /**
     * Argument key for a page path that replaces the default detail URL.
     */
    public static final String JUMPALL_DATA = "jumpall_data";

    /**
     * Kept so that onDestroyView can release the view binding made in onCreateView.
     */
    Unbinder mUnbinder;
    /**
     * Starts empty, and getString falls back to "", so a missing JUMPALL_DATA argument leads to
     * the default detail URL.
     */
    private String jumpAllUrl = "";
    /**
     * Created in initView and used by shareTeamToQQ and shareTeamToQzone.
     */
    private Tencent mTencent;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        // Binding must happen before initView, which uses mMainWebView at once.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {

        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        if (getArguments() != null) {
            id = getArguments().getString(ID_DATA);
            jumpAllUrl = getArguments().getString(JUMPALL_DATA, "");
        }
        PreferencesUtil.getInstance().getApbarHeight(getContext());
        String token = PreferencesUtil.getInstance().getToken(getContext());

        // 设置背景色
        mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        // This call comes after the transparent colour, so the primary dark colour is the
        // background that stays in effect.
        mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
        WebSettings settings = mMainWebView.getSettings();
        // 设置与Js交互的权限
        settings.setJavaScriptEnabled(true);
        // 启用DOM存储
        settings.setDomStorageEnabled(true);
        // Lets page script open windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 兼容https和http
        if (Build.VERSION.SDK_INT >= 21) {
            // MIXED_CONTENT_COMPATIBILITY_MODE exists only from API 21, so older versions keep the
            // WebView default.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // A WebViewClient, even a default one, keeps link navigation inside this web view instead
        // of handing it to a browser.
        mMainWebView.setWebViewClient(new WebViewClient());
        mMainWebView.setWebChromeClient(new WebChromeClient());

        // When offline no URL is loaded, but the bridge below is still registered.
        if (NetWorkUtils.isNetworkAvailable(getContext())) {

            if (jumpAllUrl.isEmpty()){
                // For id 15, user 7 and token t, the query ends as id=15&userId=7&token=t after
                // the hash route.
                mMainWebView.loadUrl("https://h5.app.example/#/official_adtivity_detail?id=" + id
                        + "&userId=" + PreferencesUtil.getInstance().getUserInfo(getContext()).getId()
                        + "&token=" + token);
            }else{
                // The token is joined with '&', so the jump path must already carry a query. For
                // example, "#/x?id=3" becomes "#/x?id=3&token=t".
                mMainWebView.loadUrl("https://h5.app.example/"+jumpAllUrl+"&token="+token);
            }

        }
        // Handler on the main looper, handed to the bridge object.
        mHandler = new MyHandler(Looper.getMainLooper());
        mMainWebView.addBridgeInterface(new OfficialActivityDetailFragment.MyJavaScriptInterface(mHandler));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stop and destroy run before unbind, because unbind sets mMainWebView to null.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        mUnbinder.unbind();
    }

    /**
     * Presenter callback after a successful QR check-in. is_system 1 opens the official detail
     * screen; any other value opens the ordinary one with the current user id. Both use request
     * 12, so returning reloads this page.
     */
    @Override
    public void qrCodeCheckInSuccess(ActivityDetailInfo item) {
        if(item.getIs_system() == 1){
            Intent intent = new Intent(getContext(), OfficialActivityDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id_data", String.valueOf(item.getId()));
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }else{
            Intent intent = new Intent(getContext(), OrdinaryActivityDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id_data", String.valueOf(item.getId()));
            bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }
    }

    /**
     * 跳转到活动页
     */
    public void jumpToPage(){
        // Runs the page's toActivityContent function.
        mMainWebView.evaluateJavascript("javascript:toActivityContent()", value -> {
            if(value != null){
                int length = value.length();
            }
        });
    }

    /**
     * Opens the scanner with request code 1. Its "codedContent" result is handled in
     * onActivityResult.
     */
    private void scan() {
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setReactColor(R.color.green_1);//设置扫描框四个角的颜色
        config.setScanLineColor(R.color.green_1);//设置扫描线的颜色
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, 1);
    }

    /**
     * 显示分享
     */
    public void useH5Share(){
        ((OfficialActivityDetailActivity)getActivity()).showView();
        // The host activity's showView runs first; then a javascript: URL runs openSharePopup in
        // the loaded page.
        mMainWebView.loadUrl("javascript:openSharePopup()");
    }

    public void hideView(){
        // Runs the page's closeModal function through a javascript: URL.
        mMainWebView.loadUrl("javascript:closeModal()");
    }

    /**
     * Returns true when Gson can parse the text as a JSON object; any parse exception gives false.
     * For example, "{\"type\":0}" is true and "abc" is false.
     */
    public static boolean isJson(String content) {
        try {
            GsonUtil.getGsonInstance().fromJson(content, JsonObject.class);
            return true;
        } catch (Exception e){
            return false;
        }
    }

    /**
     * Object given to the bridge. Its public methods take a String array, and most of them read
     * element 0 as JSON.
     */
    private class MyJavaScriptInterface {

        private Handler mHandler;

        private MyJavaScriptInterface(Handler handler) {
            mHandler = handler;
        }

        public void toTeamCode(String[] obj){
            if(obj != null){
                int length = obj.length;
            }
        }

        /**
         * 隐藏分享view
         * @param content
         */
        public void closeModal(String[] content){
            ((OfficialActivityDetailActivity)getActivity()).hideView();
        }

        /**
         * 跳转到活动内容页面
         * @param jsonObj
         */
        public void toActivityContent(String[] jsonObj){
            // Null or empty arrays are ignored. Malformed JSON or a missing page_url throws
            // JSONException, which the catch prints.
            if(jsonObj != null && jsonObj.length > 0){
                try {
                    String obj = jsonObj[0];
                    JSONObject jsonObject = new JSONObject(obj);
                    String jumpUrl = jsonObject.getString("page_url");
                    Bundle bundle = new Bundle();
                    bundle.putString("jumpourl_data", jumpUrl);
                    // type_data 8 is passed to WebDeclarationClauseActivity together with the page
                    // URL.
                    bundle.putInt("type_data", 8);
                    openActivity(WebDeclarationClauseActivity.class, bundle);

                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        /**
         * 跳转到活动审核页
         * @param obj
         */
        public void toActivityReview(String[] obj){
            // Has no length or null guard, so obj[0] must be a JSON object with a "page_url"
            // string, or the exception leaves this method.
            String jsonStr = obj[0];
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(jsonStr, JsonObject.class);
            String url = jsonObject.get("page_url").getAsString();
            Bundle bundle = new Bundle();
            bundle.putString("intent_key_page_jump", url);
            openActivity(ActivityOfficialReviewActivity.class, bundle);
        }

        /**
         * 跳转到报名页面
         * @param obj
         */
        public void toPaySignin(String[] obj){
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(obj[0], JsonObject.class);
            // activityDetail is a nested object, and its verify_info is a string that holds a JSON
            // array. It is parsed a second time below.
            String verifyInfo = jsonObject.get("activityDetail").getAsJsonObject().get("verify_info").getAsString();
            int id = jsonObject.get("activityDetail").getAsJsonObject().get("id").getAsInt();
            int needPay = jsonObject.get("activityDetail").getAsJsonObject().get("need_pay").getAsInt();
            // A verify_info of "[{...},{...}]" yields a list of two ActivityEnrollInfo entries.
            ArrayList<ActivityEnrollInfo> enrollInfos = GsonUtil.getGsonInstance().fromJson(verifyInfo,
                    new TypeToken<ArrayList<ActivityEnrollInfo>>(){}.getType());
            Bundle bundle = new Bundle();
            bundle.putSerializable("enroll_data", enrollInfos);
            bundle.putInt("id_data", id);
            bundle.putInt("need_pay_data", needPay);
            Intent intent = new Intent(getContext(), ActivityEnrollActivity.class);
            intent.putExtras(bundle);
            // Request 12 means the page is reloaded when the enroll screen returns.
            startActivityForResult(intent, 12);
        }

        /**
         * 跳转到活动签到详情页
         * @param obj
         */
        public void toActivitydetail(String[] obj){
            // Same handling as toActivityReview, but it opens the check-in details screen.
            String jsonStr = obj[0];
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(jsonStr, JsonObject.class);
            String url = jsonObject.get("page_url").getAsString();
            Bundle bundle = new Bundle();
            bundle.putString("intent_key_page_jump", url);
            openActivity(ActivityCheckInDetailsActivity.class, bundle);
        }


        /**
         * 扫描二维码
         * @param obj
         */
        public void toActivityIcon(String[] obj){
            // The scan starts at once only when both camera and storage are granted.
            if(ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED&&
                    ContextCompat.checkSelfPermission(getContext(),
                            Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED) {
                scan();
            } else{
                // Only missing permissions are requested. For example, camera granted and storage
                // denied gives a one-element array. Code 2 is answered in
                // onRequestPermissionsResult.
                List<String> permissionList = new ArrayList<>();
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.CAMERA);
                }
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                if (!permissionList.isEmpty()) {  //未授予的权限为空，表示都授予了
                    String[] permissions = permissionList.toArray(new String[permissionList.size()]);
                    requestPermissions(permissions, 2);
                }
            }
        }


        /**
         * 分享为动态
         * @param obj
         */
        public void shareTeamToWG(String[] obj){
            if(obj != null && obj.length > 0){
                try {
                    String strObj = obj[0];
                    JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(strObj, JsonObject.class);
                    // The "detail" object must contain poster, activity_start_time and title
                    // strings; if one is missing, the exception is caught below.
                    String poster = jsonObject.get("detail").getAsJsonObject().get("poster").getAsString();
                    String startTime = jsonObject.get("detail").getAsJsonObject().get("activity_start_time").getAsString();
                    String title = jsonObject.get("detail").getAsJsonObject().get("title").getAsString();


                    Intent intent = new Intent(getContext(), ShareDynamicActivity.class);
                    Bundle bundle = new Bundle();
                    ShareDynamicMulInfo shareDynamicMulInfo = new ShareDynamicMulInfo();
                    // Uses the fragment's id argument, not the JSON. A null or non-numeric id
                    // makes Integer.valueOf throw, which the catch handles.
                    shareDynamicMulInfo.setAssociated_id(Integer.valueOf(id));
                    shareDynamicMulInfo.setItemType(1);
                    ShareDynamicMulInfo.AssociatedArr arr = new ShareDynamicMulInfo.AssociatedArr();
                    arr.setTitle(title);
                    // The start time is stored as the content of the shared item.
                    arr.setContent(startTime);
                    arr.setImageUrl(poster);
                    shareDynamicMulInfo.setAssociatedArr(arr);
                    bundle.putSerializable("data_info", shareDynamicMulInfo);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 12);

                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        /**
         * 分享到微信好友
         * @param jsonObj
         */
        public void shareTeamToWechat(String[] jsonObj){
            if(jsonObj != null && jsonObj.length > 0){
                try {
                    String strObj =jsonObj[0];
                    JSONObject jsonObject = new JSONObject(strObj);
                    String pageUrl = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");
                    // The page_url is appended to the H5 base. The final argument is 0 here and 1
                    // in shareTeamToWechatMoments, which is the only difference between the two
                    // methods.
                    WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://h5.app.example/" + pageUrl,
                            title, desc, R.mipmap.test, 0);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        /**
         * 分享到微信朋友圈
         * @param jsonObj
         */
        public void shareTeamToWechatMoments(String[] jsonObj){
            if(jsonObj != null && jsonObj.length > 0){
                try {
                    String strObj =jsonObj[0];
                    JSONObject jsonObject = new JSONObject(strObj);
                    String pageUrl = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");
                    WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://h5.app.example/" + pageUrl,
                            title, desc, R.mipmap.test, 1);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        /**
         * 分享到qq
         * @param jsonObj
         */
        public void shareTeamToQQ(String[] jsonObj){
            if(jsonObj != null && jsonObj.length > 0){
                try {
                    String strObj =jsonObj[0];
                    JSONObject jsonObject = new JSONObject(strObj);
                    String pageUrl = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");

                    Bundle params = new Bundle();
                    // req_type is 1 here and 0 in shareTeamToQQSpace.
                    params.putInt("req_type", 1);
                    params.putString("title", title);
                    params.putString("summary", desc);
                    params.putString("targetUrl", "https://h5.app.example/" + pageUrl);
                    // The logo drawable is decoded and written to a file on every share, and the
                    // saved path is sent as the local image.
                    String imgUrl = BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg");
                    params.putString("imageLocalUrl",  imgUrl);
                    params.putString("appName", "救援猫");
                    // Share outcomes go to a new MyIUiListener.
                    mTencent.shareToQQ(getActivity(), params, new MyIUiListener());

                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        /**
         * 查看大图
         * @param jsonObj
         */
        public void toOpenPic(String[] jsonObj){
            if(jsonObj != null && jsonObj.length > 0){
                try {
                    String strObj =jsonObj[0];
                    JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(strObj, JsonObject.class);
                    // imgList must be a JSON array of strings. For example, three URLs with
                    // srcUrlIndex 1 open the viewer on the second image.
                    ArrayList<String> imgLists = GsonUtil.getGsonInstance().fromJson(jsonObject.get("imgList").getAsJsonArray(),
                            new TypeToken<ArrayList<String>>(){}.getType());
                    int srcUrlIndex = jsonObject.get("srcUrlIndex").getAsInt();
                    Intent intent = new Intent(getContext(), ShowBigImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("data", imgLists);
                    bundle.putInt("index_data", srcUrlIndex);
                    intent.putExtras(bundle);
                    // Started without a request code, so closing the viewer does not reach
                    // onActivityResult and the page is not reloaded.
                    startActivity(intent);
                } catch (Exception e){
                    e.printStackTrace();
                }

            }
        }

        /**
         * 分享到qq空间
         * @param jsonObj
         */
        public void shareTeamToQQSpace(String[] jsonObj){
            if(jsonObj != null && jsonObj.length > 0){
                try {
                    String strObj =jsonObj[0];
                    JSONObject jsonObject = new JSONObject(strObj);
                    String pageUrl = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");

                    Bundle params = new Bundle();
                    params.putInt("req_type", 0);
                    params.putString("title", title);
                    params.putString("summary", desc);
                    params.putString("targetUrl", "https://h5.app.example/" + pageUrl);
                    ArrayList<String> imgList = new ArrayList<>();
                    String imgUrl = BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg");
                    imgList.add(imgUrl);
                    // The Qzone share takes a list of image paths under "imageUrl", not a single
                    // local path.
                    params.putStringArrayList("imageUrl", imgList);
                    mTencent.shareToQzone(getActivity(), params, new MyIUiListener());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Listener for QQ share results; its callbacks take no action.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful scans are decoded here. The SDK forwarding and the reload below run for
        // every result code.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 1:
                    if (data != null){
                        String result = data.getStringExtra("codedContent");
                        if(null == result || "".equals(result)){
                            // The toast is created with empty text and the text is set afterwards.
                            Toast toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
                            toast.setText("扫码失败");
                            toast.show();
                        }else {
                            String content = data.getStringExtra("codedContent");
                            if(isJson(content)){
                                try{
                                    JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(content, JsonObject.class);
                                    // JsonObject.get returns null for a missing key, so a payload
                                    // without "type" or "scanId" throws here. The catch then sends
                                    // the content to qrCodeCheckIn.
                                    if(!jsonObject.get("type").isJsonNull() && !jsonObject.get("scanId").isJsonNull()){
                                        Integer type = jsonObject.get("type").getAsInt();
                                        Integer scanId = jsonObject.get("scanId").getAsInt();
                                        // Type 0 opens a profile. flag_data is 0 when the scanned
                                        // id equals the current user's id (7 scanning 7 gives 0)
                                        // and 1 otherwise.
                                        if(type == 0) {
                                            Integer userId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("userid_data", scanId);
                                            bundle.putInt("flag_data", userId.equals(scanId) ? 0 : 1);
                                            Intent intent = new Intent(getContext(), PersonalDetailActivity.class);
                                            intent.putExtras(bundle);
                                            startActivityForResult(intent, 12);
                                        }else if(type == 1){
                                            WarZoneDataSourceRemote.getInstance(getContext()).judgeUserTeam(scanId, new BaseLoginCallback<JudgeJoinTeamInfo>() {
                                                @Override
                                                public void callbackSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo) {
                                                    int userId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
                                                    Intent intent = new Intent(getContext(), WarZoneTeamDetailActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("userid_data", userId);
                                                    bundle.putInt("teamid_data", scanId);
                                                    bundle.putInt("isjoin_data", judgeJoinTeamInfo.getIs_join());
                                                    bundle.putInt("usertype_data", judgeJoinTeamInfo.getUser_type());
                                                    // This start runs from a network callback and uses
                                                    // FLAG_ACTIVITY_NEW_TASK.
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void callbackFail(String msg) {
                                                    showMessage(msg);
                                                }

                                                @Override
                                                public void onLoginTimeOut() {
                                                    loginTimeOut();
                                                }
                                            });
                                        }

                                    }else{
                                       // JSON whose type or scanId is JSON null is treated as a
                                       // check-in code.
                                       mPresenter.qrCodeCheckIn(content);
                                    }

                                }catch (Exception e){
                                    e.printStackTrace();
                                    mPresenter.qrCodeCheckIn(content);
                                }
                            }else{
                                // Text that is not JSON goes to the presenter check-in. On
                                // success, the presenter calls qrCodeCheckInSuccess.
                                mPresenter.qrCodeCheckIn(content);
                            }

                        }
                    }
                    break;
            }
        }

        // Every result is passed to the QQ SDK with mIUiListener, whatever the request code.
        Tencent.onActivityResultData(requestCode,resultCode,data, mIUiListener);

        // QQ分享结果回调
        if(requestCode == Constants.REQUEST_API){
            // handleResultData runs only for REQUEST_API with one of the three share result codes.
            if(resultCode == Constants.REQUEST_QQ_SHARE ||
                    resultCode == Constants.REQUEST_QZONE_SHARE ||
                    resultCode == Constants.REQUEST_OLD_SHARE){
                Tencent.handleResultData(data, mIUiListener);
            }
        }

        // Runs after every result, including cancelled ones, so the page reloads after any screen
        // started for result.
        mMainWebView.reload();
    }

    private Handler mHandler;
    /**
     * Listener for QQ share results that arrive through onActivityResult.
     */
    private IUiListener mIUiListener = new MyIUiListener();

    /**
     * Handler bound to the main looper. handleMessage only calls the base implementation.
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

    @Override
    protected OfficialActivityDetailPresenter createPresenter(Context context) {
        return new OfficialActivityDetailPresenter(context);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2 comes from toActivityIcon.
        if (requestCode == 2){
            if(grantResults.length > 0){
                // The first denial shows a toast and stops the loop. For example, [GRANTED,
                // DENIED] reaches i=1 and fails.
                for (int i = 0;i < grantResults.length; i++) {
                    if(grantResults[i] != PackageManager.PERMISSION_GRANTED){
                        Toast toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
                        toast.setText("扫描失败");
                        toast.show();
                        break;
                    }else{
                        // The scan starts only on reaching the last index, so every earlier entry
                        // was granted.
                        if(i == grantResults.length -1 ){
                            scan();
                        }
                    }
                }
            }else{
                // An empty result array, for an interrupted request, is treated as failure.
                Toast toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
                toast.setText("扫描失败");
                toast.show();
            }
        }
    }
}
