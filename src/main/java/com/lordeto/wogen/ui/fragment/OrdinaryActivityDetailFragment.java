/*
 * Shows an activity-detail web page inside a BridgeWebView and connects it to native screens.
 * initView reads the fragment arguments, configures the WebView, loads a URL built from the id or
 * jump path plus the stored token and bar height, and registers MyJavaScriptInterface so the page
 * can call back into Java. Those bridge methods open other activities, start QR scanning, share to
 * WeChat, QQ or in-app dynamics, and ask the presenter for a GPS check-in. Results come back
 * through onRequestPermissionsResult, onActivityResult and the presenter callbacks, which reload
 * the page or call its JavaScript functions. onCreateView must bind views before initView runs,
 * and onDestroyView releases the WebView before unbinding.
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
import com.lordeto.wogen.ui.activity.ActivityCreatOneActivity;
import com.lordeto.wogen.ui.activity.ActivityEnrollActivity;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.ShareDynamicActivity;
import com.lordeto.wogen.ui.activity.ShowBigImageActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamDetailActivity;
import com.lordeto.wogen.ui.activity.WebDeclarationClauseActivity;
import com.lordeto.wogen.ui.activity.hybrid.ActivityMemberActivity;
import com.lordeto.wogen.ui.activity.hybrid.ActivityNoticeActivity;
import com.lordeto.wogen.ui.activity.hybrid.ActivityReviewActivity;
import com.lordeto.wogen.ui.activity.hybrid.CancelActivityActivity;
import com.lordeto.wogen.ui.activity.hybrid.ReportReasonActivity;
import com.lordeto.wogen.ui.activity.hybrid.SignInDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.SignInQRCodeActivity;
import com.lordeto.wogen.ui.presenter.OrdinaryActivityDetailPresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * View half of the OrdinaryActivityDetailView contract. createPresenter supplies the presenter
 * used below as mPresenter for QR and GPS check-ins, and the presenter reports back through
 * qrCodeCheckInSuccess, gpsCheckInSuccess and gpsCheckInFailure.
 */
public class OrdinaryActivityDetailFragment extends BaseFragment<ActivityContract.OrdinaryActivityDetailView, OrdinaryActivityDetailPresenter> implements ActivityContract.OrdinaryActivityDetailView {

    /**
     * Argument keys read in initView. ID_DATA and USERID_DATA are reused when qrCodeCheckInSuccess
     * builds the bundle for the next ordinary detail screen.
     */
    public static final String ID_DATA = "id_data";
    public static final String USERID_DATA = "userid_data";
    public static final String JUMP_FLAG = "jump_flag"; // 0 按id加载签到活动页  1 加载jump_url
    public static final String JUMP_URL = "jump_url";
    public static final String IMAGE_DATA = "image_data";

    /**
     * Bound by ButterKnife in onCreateView and used by every path that loads or scripts the page.
     */
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;

    /**
     * Kept so onDestroyView can release the binding after the WebView is destroyed.
     */
    Unbinder mUnbinder;
    /**
     * Activity id kept as text. It goes into the sign-in URL, and shareTeamToWG parses it to an
     * int.
     */
    private String id;
    private String userId;
    private String imageURL = "";
    private Tencent mTencent;
    /**
     * Shared listener handed to the Tencent result helpers in onActivityResult. The share calls
     * themselves create fresh instances.
     */
    private IUiListener mIUiListener = new MyIUiListener();
    private Handler mHandler;
    /**
     * Chooses which URL initView and a reload after request 100 use. Values other than 0 and 1
     * load nothing.
     */
    private int jump_flag = 0;
    private String jumpURL = "";


    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must happen before initView, which reads mMainWebView right away.
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {

        // Created on each view creation. It is used only by the QQ and Qzone share methods.
        this.mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());

        // Without arguments the fields keep their defaults: jump_flag 0, id and userId null, and
        // empty strings for the image and jump URL.
        if (getArguments() != null) {
            this.id = getArguments().getString(ID_DATA);
            this.userId = getArguments().getString(USERID_DATA);
            this.imageURL = getArguments().getString(IMAGE_DATA);
            this.jump_flag = getArguments().getInt(JUMP_FLAG, 0);
            this.jumpURL = getArguments().getString(JUMP_URL);
        }
        // Both values are read fresh on each load so the URL carries the current token.
        // onActivityResult repeats the same read when it reloads.
        int apbarHeight = PreferencesUtil.getInstance().getApbarHeight(getContext());
        String token = PreferencesUtil.getInstance().getToken(getContext());

        mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
        WebSettings wst = mMainWebView.getSettings();
        // The javascript: calls used later, such as openShare and getAllDetail, only run with
        // JavaScript enabled.
        wst.setJavaScriptEnabled(true);
        wst.setDomStorageEnabled(true);
        wst.setJavaScriptCanOpenWindowsAutomatically(true);
        // setMixedContentMode exists only from API 21, so older devices keep the platform default.
        if (Build.VERSION.SDK_INT >= 21) {
            wst.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Plain clients keep link navigation inside this WebView instead of handing it to an
        // external browser.
        mMainWebView.setWebViewClient(new WebViewClient());
        mMainWebView.setWebChromeClient(new WebChromeClient());

        // When offline nothing is loaded and there is no retry here. Only a successful request-100
        // result tries again.
        if (NetWorkUtils.isNetworkAvailable(getContext())) {
            if (jump_flag == 0) {
                mMainWebView.loadUrl("https://api.app.example/" + "#/signin_activity?id=" + id + "&userId=" + this.userId + "&token=" + token + "&height=" + apbarHeight);
            } else if (jump_flag == 1) {
                // jumpURL is appended unchanged, so it must already contain a query for "&token"
                // to attach. For example, "#/x?id=5" becomes ".../#/x?id=5&token=...&height=...".
                mMainWebView.loadUrl("https://api.app.example/" + jumpURL + "&token=" + token + "&height=" + apbarHeight);
            }
        }

        // The bridge object gets a handler bound to the main looper. The interface is registered
        // after loadUrl is called.
        mHandler = new MyHandler(Looper.getMainLooper());
        MyJavaScriptInterface javaScriptInterface = new MyJavaScriptInterface(mHandler);
        mMainWebView.addBridgeInterface(javaScriptInterface);

    }

    @Override
    public void qrCodeCheckInSuccess(ActivityDetailInfo info) {
        if (info.getIs_system() == 1) {
            Intent intent = new Intent(getContext(), OfficialActivityDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(ID_DATA, String.valueOf(info.getId()));
            intent.putExtras(bundle);
            // Request code 12 has no branch of its own in onActivityResult. It only leads to the
            // getAllDetail refresh at its end.
            startActivityForResult(intent, 12);
        } else {
            Intent intent = new Intent(getContext(), OrdinaryActivityDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(OrdinaryActivityDetailFragment.ID_DATA, String.valueOf(info.getId()));
            // The new screen gets the logged-in user's id, not the userId this fragment was opened
            // with.
            bundle.putString(OrdinaryActivityDetailFragment.USERID_DATA, String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
            // The host is finished so the new ordinary detail screen replaces the current one
            // instead of stacking on top of it.
            getActivity().finish();
        }
    }

    @Override
    public void gpsCheckInSuccess(String msg) {
        // Reloads the current page so it shows the state after check-in.
        mMainWebView.reload();
    }

    @Override
    public void gpsCheckInFailure(String msg) {
        // On failure the page's own openSharePopup function is invoked instead of showing the
        // message.
        mMainWebView.loadUrl("javascript:openSharePopup()");
    }

    /**
     * Opens the ZXing capture screen with green frame and scan line. Request code 1 is what
     * onActivityResult matches to read "codedContent".
     */
    private void scan() {
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setReactColor(R.color.green_1);
        config.setScanLineColor(R.color.green_1);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, 1);
    }

    /**
     * Called from the host activity. The cast means this fragment must be hosted by
     * OrdinaryActivityDetailActivity, or a ClassCastException follows.
     */
    public void useH5Share() {
        ((OrdinaryActivityDetailActivity) getActivity()).showView();
        mMainWebView.loadUrl("javascript:openShare()");
    }

    public void hideView() {
        // Asks the page to close its modal. It is the page-side counterpart of the bridge's
        // closeModal.
        mMainWebView.loadUrl("javascript:closeModal()");
    }

    @Override
    protected OrdinaryActivityDetailPresenter createPresenter(Context context) {
        return new OrdinaryActivityDetailPresenter(context);
    }

    /**
     * Adds no message handling of its own, so messages posted to it get only the base Handler
     * behaviour.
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

    /**
     * Its public methods are exposed to the page through addBridgeInterface. Each receives a
     * String array whose first element the code parses as a JSON object.
     */
    private class MyJavaScriptInterface {
        private Handler mHandler;

        private MyJavaScriptInterface(Handler handler) {
            mHandler = handler;
        }

        public void toTeamCode(String[] args) {
            //待处理
            if (args != null) {
                int length = args.length;
            }
        }

        /**
         * Forwards to the host activity's hideView, which again requires the host to be
         * OrdinaryActivityDetailActivity.
         */
        public void closeModal(String[] args) {
            ((OrdinaryActivityDetailActivity) getActivity()).hideView();
        }

        public void toSaoQR(String[] args) {

            // Scanning starts at once only when both camera and storage permissions are already
            // granted.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                scan();

            } else {
                // Only the permissions still missing are requested. The fragment's
                // requestPermissions sends the answer to this fragment's
                // onRequestPermissionsResult under code 2.
                List<String> permissionList = new ArrayList<>();
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.CAMERA);
                }

                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }

                if (!permissionList.isEmpty()) {
                    String[] permissions = permissionList.toArray(new String[permissionList.size()]);

                    requestPermissions(permissions, 2);
                }
            }
        }

        /**
         * Needs a "page_url" string. Bad JSON or a missing key throws inside the try, so nothing
         * opens.
         */
        public void signinQrCode(String[] args) {
            if (args != null && args.length > 0) {
                try {
                    String arg = args[0];
                    JSONObject jsonObject = new JSONObject(arg);
                    String pageUrl = jsonObject.getString("page_url");
                    Bundle bundle = new Bundle();
                    bundle.putString("intent_key_page_jump", pageUrl);
                    openActivity(SignInQRCodeActivity.class, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        /**
         * Expects "imgList" and "srcUrlIndex". For example, {"imgList":["a","b"],"srcUrlIndex":1}
         * opens the viewer on "b".
         */
        public void toOpenPic(String[] args) {
            if (args != null && args.length > 0) {
                try {
                    String arg = args[0];
                    JsonObject o = GsonUtil.getGsonInstance().fromJson(arg, JsonObject.class);
                    Type type = new TypeToken<ArrayList<String>>() {
                    }.getType();
                    ArrayList<String> imgList = GsonUtil.getGsonInstance().fromJson(o.get("imgList").getAsJsonArray(), type);
                    int index = o.get("srcUrlIndex").getAsInt();
                    Intent intent = new Intent(getContext(), ShowBigImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("data", imgList);
                    bundle.putInt("index_data", index);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void toUserPage(String[] args) {
            if (args != null && args.length > 0) {
                try {
                    String arg = args[0];
                    JSONObject jsonObject = new JSONObject(arg);
                    // page_url must be present for getString to succeed, even though only userId
                    // is forwarded.
                    String pageUrl = jsonObject.getString("page_url");
                    int userid = jsonObject.getInt("userId");
                    Integer userId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("userid_data", userid);
                    // flag is 0 when the tapped user is the logged-in user and 1 otherwise. With
                    // own id 42, userId 42 gives 0 and userId 7 gives 1.
                    int flag = userId.intValue() == userid ? 0 : 1;
                    bundle.putInt("flag_data", flag);
                    openActivity(PersonalDetailActivity.class, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void toSigninDetail(String[] args) {
            // This method and the similar ones below read args[0] without a guard. Null or empty
            // args, or JSON without a string page_url, throw out of the method instead of being
            // caught.
            String arg = args[0];
            JsonObject o = GsonUtil.getGsonInstance().fromJson(arg, JsonObject.class);
            String page_url = o.get("page_url").getAsString();
            Bundle bundle = new Bundle();
            bundle.putString("intent_key_page_jump", page_url);
            openActivity(SignInDetailActivity.class, bundle);
        }

        public void toActivityReview(String[] args) {
            String arg = args[0];
            JsonObject o = GsonUtil.getGsonInstance().fromJson(arg, JsonObject.class);
            String page_url = o.get("page_url").getAsString();
            Bundle bundle = new Bundle();
            bundle.putString("intent_key_page_jump", page_url);
            openActivity(ActivityReviewActivity.class, bundle);
        }

        public void toActivityNotice(String[] args) {
            String arg = args[0];
            JsonObject o = GsonUtil.getGsonInstance().fromJson(arg, JsonObject.class);
            String page_url = o.get("page_url").getAsString();
            Bundle bundle = new Bundle();
            // intent_key_select is 1 here and 0 in sendNotice; that value is the only difference
            // between the two calls. Both use request code 12.
            bundle.putInt("intent_key_select", 1);
            bundle.putString("intent_key_page_jump", page_url);
            openActivityForResult(ActivityNoticeActivity.class, bundle, 12);
        }

        public void sendNotice(String[] args) {
            String arg = args[0];
            JsonObject o = GsonUtil.getGsonInstance().fromJson(arg, JsonObject.class);
            String page_url = o.get("page_url").getAsString();
            Bundle bundle = new Bundle();
            bundle.putInt("intent_key_select", 0);
            bundle.putString("intent_key_page_jump", page_url);
            openActivityForResult(ActivityNoticeActivity.class, bundle, 12);
        }

        public void cancelActivity(String[] args) {
            String arg = args[0];
            JsonObject o = GsonUtil.getGsonInstance().fromJson(arg, JsonObject.class);
            String page_url = o.get("page_url").getAsString();
            Bundle bundle = new Bundle();
            bundle.putString("intent_key_page_jump", page_url);
            // Request code 100 makes onActivityResult reload the page when the screen returns
            // RESULT_OK.
            openActivityForResult(CancelActivityActivity.class, bundle, 100);
        }

        public void toActivityMember(String[] args) {
            String arg = args[0];
            JsonObject o = GsonUtil.getGsonInstance().fromJson(arg, JsonObject.class);
            String page_url = o.get("page_url").getAsString();
            Bundle bundle = new Bundle();
            bundle.putString("intent_key_page_jump", page_url);
            openActivity(ActivityMemberActivity.class, bundle);
        }

        public void toCopywriting(String[] args) {
            String arg = args[0];
            JsonObject o = GsonUtil.getGsonInstance().fromJson(arg, JsonObject.class);
            String page_url = o.get("page_url").getAsString();
            Bundle bundle = new Bundle();
            // WebDeclarationClauseActivity takes different keys from the other page screens: the
            // URL goes under "jumpourl_data" and type_data is fixed at 6.
            bundle.putString("jumpourl_data" , page_url);
            bundle.putInt("type_data" , 6) ;
            openActivity(WebDeclarationClauseActivity.class, bundle);
        }

        public void reportReason(String[] args) {
            String arg = args[0];
            JsonObject o = GsonUtil.getGsonInstance().fromJson(arg, JsonObject.class);
            String page_url = o.get("page_url").getAsString();
            Bundle bundle = new Bundle();
            bundle.putString("intent_key_page_jump", page_url);
            openActivity(ReportReasonActivity.class, bundle);
        }

        /**
         * All five string fields and the imageUrl array must be present. A missing one makes get
         * return null, and the resulting exception is caught so nothing opens.
         */
        public void toEditActivity(String[] args) {
            if (args != null && args.length > 0) {
                try {
                    String arg = args[0];
                    JsonObject o = GsonUtil.getGsonInstance().fromJson(arg, JsonObject.class);
                    int activityId = o.get("activityId").getAsInt();
                    String name = o.get("title").getAsString();
                    String qrCode = o.get("qrCode").getAsString();
                    String description = o.get("poster").getAsString();
                    String content = o.get("content").getAsString();

                    Type typeList = new TypeToken<ArrayList<String>>() {
                    }.getType();
                    ArrayList<String> imgList = GsonUtil.getGsonInstance().fromJson(o.get("imageUrl").getAsJsonArray(), typeList);
                    // Empty entries are dropped. ["a.jpg","","b.jpg"] becomes ["a.jpg","b.jpg"].
                    ArrayList<String> img = new ArrayList<>();
                    for (String item : imgList) {
                        if (item.isEmpty()) {
                            continue;
                        } else {
                            img.add(item);
                        }
                    }

                    Bundle bundle = new Bundle();
                    bundle.putInt("intent_key_type", 2);
                    // Unlike the page screens, this one receives the numeric activity id under
                    // intent_key_page_jump, with intent_key_type 2.
                    bundle.putInt("intent_key_page_jump", activityId);
                    bundle.putString("title_data", name);
                    bundle.putString("qrcode_data", qrCode);
                    bundle.putString("poster_data", description);
                    bundle.putString("content_data", content);
                    bundle.putStringArrayList("list_data", img);

                    // The editor starts with code 100 so a successful edit reloads the page. The
                    // host overlay is hidden right after launching.
                    openActivityForResult(ActivityCreatOneActivity.class, bundle, 100);
                    ((OrdinaryActivityDetailActivity) getActivity()).hideView();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void toPaySignin(String[] args) {
            String arg = args[0];
            JsonObject o = GsonUtil.getGsonInstance().fromJson(arg, JsonObject.class);
            // verify_info holds a JSON string that is parsed a second time, into a list of
            // ActivityEnrollInfo.
            String page_url = o.get("activityDetail").getAsJsonObject().get("verify_info").getAsString();
            int activityId = o.get("activityDetail").getAsJsonObject().get("id").getAsInt();
            // need_pay is passed on as a raw int. Missing activityDetail fields throw here,
            // because this method has no try.
            int needPay = o.get("activityDetail").getAsJsonObject().get("need_pay").getAsInt();
            Type type = new TypeToken<ArrayList<ActivityEnrollInfo>>() {
            }.getType();
            ArrayList<ActivityEnrollInfo> _enrollreslist = GsonUtil.getGsonInstance().fromJson(page_url, type);
            Bundle bundle = new Bundle();
            bundle.putSerializable("enroll_data", _enrollreslist);
            bundle.putInt("id_data", activityId);
            bundle.putInt("need_pay_data", needPay);
            Intent intent = new Intent(getContext(), ActivityEnrollActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }

        public void canSignin(String[] args) {
            if (args != null && args.length > 0) {
                try {
                    String arg = args[0];
                    JsonObject o = GsonUtil.getGsonInstance().fromJson(arg, JsonObject.class);
                    // Both is_able_check_in and activityId are required. A false flag means no
                    // request is sent.
                    boolean canSign = o.get("is_able_check_in").getAsBoolean();
                    int activityId = o.get("activityId").getAsInt();
                    if (canSign) {
                        // Stored coordinates are converted with Double.valueOf. A value that
                        // cannot be converted throws and is caught, so no check-in is sent.
                        Double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
                        Double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
                        // Longitude is passed before latitude. The outcome arrives in
                        // gpsCheckInSuccess or gpsCheckInFailure.
                        mPresenter.gpsCheckIn(lng, lat, activityId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void shareTeamToWG(String[] args) {
            if (args != null && args.length > 0) {
                try {
                    String arg = args[0];
                    JsonObject o = GsonUtil.getGsonInstance().fromJson(arg, JsonObject.class);
                    String poster = o.get("detail").getAsJsonObject().get("poster").getAsString();
                    // The start time is used as the shared item's content text.
                    String content = o.get("detail").getAsJsonObject().get("activity_start_time").getAsString();
                    String title = o.get("detail").getAsJsonObject().get("title").getAsString();
                    Intent intent = new Intent(getContext(), ShareDynamicActivity.class);
                    Bundle bundle = new Bundle();
                    ShareDynamicMulInfo shareDynamicsMulInfo = new ShareDynamicMulInfo();
                    // The associated id comes from this fragment's id argument, not from the page
                    // JSON. A null or non-numeric id throws and is caught.
                    shareDynamicsMulInfo.setAssociated_id(Integer.valueOf(id));
                    shareDynamicsMulInfo.setItemType(1);
                    ShareDynamicMulInfo.AssociatedArr associatedArr = new ShareDynamicMulInfo.AssociatedArr();
                    associatedArr.setTitle(title);
                    associatedArr.setContent(content);
                    associatedArr.setImageUrl(poster);
                    shareDynamicsMulInfo.setAssociatedArr(associatedArr);
                    bundle.putSerializable("data_info", shareDynamicsMulInfo);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 12);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void shareTeamToWechat(String[] args) {
            if (args != null && args.length > 0) {
                try {
                    String arg = args[0];
                    JSONObject jsonObject = new JSONObject(arg);
                    String url = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");
                    // page_url is relative and is prefixed with the base address before sharing.
                    WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://api.app.example/" + url, title, desc, R.mipmap.test, 0);//微信好友
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void shareTeamToWechatMoments(String[] args) {
            if (args != null && args.length > 0) {
                try {
                    String arg = args[0];
                    JSONObject jsonObject = new JSONObject(arg);
                    String url = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");
                    WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://api.app.example/" + url, title, desc, R.mipmap.test, 1);//微信朋友圈
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void shareTeamToQQ(String[] args) {
            if (args != null && args.length > 0) {
                try {
                    String arg = args[0];
                    JSONObject jsonObject = new JSONObject(arg);
                    String url = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");
                    Bundle params = new Bundle();
                    // Tencent's share parameters take a fixed req_type, a title, a summary, a
                    // target link and a local image path.
                    params.putInt("req_type", 1);
                    params.putString("title", title);
                    params.putString("summary", desc);
                    params.putString("targetUrl",
                            "https://api.app.example/" + url);
                    // The bundled logo is decoded and written to a file under a fixed name so a
                    // local file path can be passed as the share image.
                    String path = BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg");
                    params.putString("imageLocalUrl", path);
                    params.putString("appName", "示例应用");
                    // Each share gets a new MyIUiListener, whose callbacks are empty, so the share
                    // outcome is not reported in the UI.
                    mTencent.shareToQQ(getActivity(), params, new MyIUiListener());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }

        public void shareTeamToQQSpace(String[] args) {
            if (args != null && args.length > 0) {
                try {
                    String arg = args[0];
                    JSONObject jsonObject = new JSONObject(arg);
                    String url = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");
                    final Bundle params = new Bundle();
                    // Qzone uses req_type 0 and expects images as a list under "imageUrl". Here
                    // the list holds the single saved logo path.
                    params.putInt("req_type", 0);
                    //分享的标题
                    params.putString("title", title);
                    //分享的摘要
                    params.putString("summary", desc);
                    //这条分享消息被好友点击后的跳转URL。
                    params.putString("targetUrl", "https://api.app.example/" + url);
                    //分享的图片

                    ArrayList<String> imageUrls = new ArrayList<>();
                    String path = BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg");
                    imageUrls.add(path);
                    params.putStringArrayList("imageUrl", imageUrls);

                    mTencent.shareToQzone(getActivity(), params, new MyIUiListener());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is stopped and destroyed before unbind, which clears the bound field; the
        // reverse order would leave nothing to destroy.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        mUnbinder.unbind();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Handles only request code 2 from toSaoQR. Any denial shows a toast and stops.
        if (requestCode == 2) {
            if (grantResults.length > 0) {
                // scan runs only when the last entry is reached with no denial. [GRANTED, DENIED]
                // toasts at index 1, while [GRANTED, GRANTED] scans at index 1.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {

                        Toast toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
                        toast.setText("扫描失败");
                        toast.show();

                        return;
                    }
                    if (i == grantResults.length - 1) {
                        scan();
                    }
                }
            } else {
                // An empty result array, which happens when the request is interrupted, is treated
                // as a failure.
                Toast toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
                toast.setText("扫描失败");
                toast.show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered to the Tencent SDK first, whatever its request code, before this
        // fragment's own handling.
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        // Tencent SDK request/result codes
        if (requestCode == Constants.REQUEST_API) {
            if (resultCode == Constants.REQUEST_QQ_SHARE || resultCode == Constants.REQUEST_QZONE_SHARE || resultCode == Constants.REQUEST_OLD_SHARE) {
                Tencent.handleResultData(data, mIUiListener);
            }
        }
        // Only RESULT_OK results are handled here. Cancelled ones fall through to the refresh at
        // the end.
        if (resultCode == Activity.RESULT_OK) {
            // Code 100 comes from the cancel and edit screens and reloads the page with a freshly
            // read token and bar height.
            if (requestCode == 100) {
                String token = PreferencesUtil.getInstance().getToken(getContext());
                int apbarHeight = PreferencesUtil.getInstance().getApbarHeight(getContext());
                if (NetWorkUtils.isNetworkAvailable(getContext())) {
                    if (jump_flag == 0) {
                        mMainWebView.loadUrl("https://api.app.example/" + "#/signin_activity?id=" + id + "&userId=" + this.userId + "&token=" + token + "&height=" + apbarHeight);
                    } else if (jump_flag == 1) {
                        mMainWebView.loadUrl("https://api.app.example/" + jumpURL + "&token=" + token + "&height=" + apbarHeight);
                    }
                }
            } else if (requestCode == 1 && data != null) {
                String content = data.getStringExtra("codedContent");
                // An empty or absent "codedContent" from the scanner shows a failure toast.
                if (content != null && !"".equals(content)) {
                    String result = data.getStringExtra("codedContent");

                    // Text that does not parse as a JSON object is sent as-is to the presenter as
                    // a check-in code.
                    boolean isJson = isJson(result);
                    if (isJson) {
                        try {
                            JsonObject json = GsonUtil.getGsonInstance().fromJson(result, JsonObject.class);
                            // If either key is absent, get returns null and the call throws. The
                            // catch below then sends the text to qrCodeCheckIn, so JSON without
                            // both keys is also treated as a check-in code.
                            if (json.get("type").isJsonNull() || json.get("scanId").isJsonNull()) {
                                mPresenter.qrCodeCheckIn(result);
                            } else {
                                Integer type = json.get("type").getAsInt();
                                Integer scanId = json.get("scanId").getAsInt();
                                // Type 0 opens a user page. With own id 42, scanId 42 gives flag 0
                                // and any other id gives 1. Type values other than 0 and 1 do
                                // nothing here.
                                if (type == 0) {
                                    Integer userId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("userid_data", scanId);
                                    int flag = userId.equals(scanId) ? 0 : 1;
                                    bundle.putInt("flag_data", flag);
                                    Intent intent = new Intent(getContext(), PersonalDetailActivity.class);
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent, 12);
                                } else if (type == 1) {
                                    // Type 1 first asks the server whether the user belongs to
                                    // team scanId. The team screen opens only from the success
                                    // callback, with is_join and user_type copied from the reply.
                                    WarZoneDataSourceRemote.getInstance(getContext())
                                            .judgeUserTeam(scanId, new BaseLoginCallback<JudgeJoinTeamInfo>() {
                                                @Override
                                                public void callbackSuccess(JudgeJoinTeamInfo value) {

                                                    int userId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
                                                    Intent intent = new Intent(getContext(), WarZoneTeamDetailActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("userid_data", userId);
                                                    bundle.putInt("teamid_data", scanId);
                                                    bundle.putInt("isjoin_data", value.getIs_join());
                                                    bundle.putInt("usertype_data", value.getUser_type());
                                                    // The intent is started with FLAG_ACTIVITY_NEW_TASK.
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
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mPresenter.qrCodeCheckIn(result);
                        }

                    } else {
                        mPresenter.qrCodeCheckIn(result);
                    }
                } else {
                    Toast toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
                    toast.setText("扫码失败");
                    toast.show();
                }
            }
        }
        // Runs after every result, including cancelled and unmatched codes, asking the page to
        // refetch its details.
        mMainWebView.loadUrl("javascript:getAllDetail()");
    }


    /**
     * Returns true when Gson can read the text as a JSON object. Any parse or type failure returns
     * false. The caller parses the text again after a true result.
     */
    public static boolean isJson(String content) {
        try {
            GsonUtil.getGsonInstance().fromJson(content, JsonObject.class);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * All three callbacks are empty, so QQ and Qzone share results, errors and cancellations cause
     * no reaction.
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
