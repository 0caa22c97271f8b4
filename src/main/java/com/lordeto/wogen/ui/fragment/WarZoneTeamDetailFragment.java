/*
 * Hosts a team detail page rendered in a BridgeWebView and turns the page's bridge calls into
 * native screens, share requests and presenter queries. initView reads the fragment arguments and
 * stored user data, builds the page URL, installs the bridge object and registers a broadcast
 * receiver. The JavaScript interface methods parse the page's JSON payload from data[0] and start
 * activities, many with request codes 12, 100 or 259. Results come back through onActivityResult
 * and the presenter callbacks, which drive the page again by loading javascript: URLs such as
 * onRefresh(), getListArr() and getUserTeam(). Shared state is teamId, albumJson (held between
 * toAlbumDetail and its presenter callback) and the refresh layout, whose pull gesture the page
 * switches on and off; onDestroyView tears the WebView, bindings and receiver down.
 */
package com.lordeto.wogen.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.google.gson.reflect.TypeToken;
import com.itheima.view.BridgeWebView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.DynamicDetailBigImageInfo;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicInfo;
import com.lordeto.wogen.datasource.entity.ShareDynamicMulInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.vo.AlbumDetailJumpVo;
import com.lordeto.wogen.datasource.entity.vo.NoticeDetailJumpVo;
import com.lordeto.wogen.datasource.entity.vo.TeamLeaderboardJumpVo;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.ActivityCreatOneActivity;
import com.lordeto.wogen.ui.activity.ApplyForVerificationActivity;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.PushDynamicActivity;
import com.lordeto.wogen.ui.activity.ShareDynamicActivity;
import com.lordeto.wogen.ui.activity.ShowBigImageActivity;
import com.lordeto.wogen.ui.activity.TeamMemberActivity;
import com.lordeto.wogen.ui.activity.TopicDetailActivity;
import com.lordeto.wogen.ui.activity.VenueDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneRaiderDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamCaptainSetActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamContributionActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamCreatTwoActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamMemberSetActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamQRCodeActivity;
import com.lordeto.wogen.ui.activity.hybrid.AlbumActivity;
import com.lordeto.wogen.ui.activity.hybrid.CreateAnAlbumActivity;
import com.lordeto.wogen.ui.activity.hybrid.MedalWallActivity;
import com.lordeto.wogen.ui.activity.hybrid.NoticeDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.PushNoticeActivity;
import com.lordeto.wogen.ui.activity.hybrid.TeamLeaderboardActivity;
import com.lordeto.wogen.ui.activity.hybrid.TeamMonthActivityInfoActivity;
import com.lordeto.wogen.ui.presenter.WarZoneTeamDetailPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 战队详情页面（WebView）
 *
 */
public class WarZoneTeamDetailFragment extends BaseFragment<WarZoneContract.WarZoneTeamDetailView, WarZoneTeamDetailPresenter> implements WarZoneContract.WarZoneTeamDetailView {

    @BindView(R.id.smartrefreshheard_web)
    MyMaterialHeader mSmartrefreshheardWeb;
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;
    /**
     * The refresh layout wraps the WebView. Its pull gesture does not reload the URL; it calls the
     * page's onRefresh(), and the page's successLoad bridge call ends the spinner.
     */
    @BindView(R.id.smartrefreshlayout_web)
    SmartRefreshLayout mSmartrefreshlayoutWeb;

    /**
     * Created in initView on the main looper and handed to the bridge object's constructor.
     */
    private Handler mHandler;
    Unbinder mUnbinder;

    /**
     * Argument keys read in initView. USERTYPE_DATA falls back to an explicit 0, and the other
     * three fall back to Bundle.getInt's default of 0 when absent.
     */
    public static final String USERID_DATA = "userid_data";
    public static final String TEAMID_DATA = "teamid_data";
    public static final String ISJOIN_DATA = "isjoin_data";
    public static final String USERTYPE_DATA = "usertype_data";

    /**
     * userId and teamId go into the page URL. teamId is also the id sent with every presenter call
     * made from this class and with several jump bundles.
     */
    private int userId;
    private int teamId; //战队id
    private int joinFlag; //是否加入  1 加入  0 未加入

    private MyBroadcastReceiver mMyBroadcastReceiver;
    /**
     * Action the receiver filters on. A broadcast carrying it makes the fragment re-query its join
     * status through refreshJoinTeam.
     */
    public static final String MYBROADCASTRECEIVER_REFRESH_TEAM = "mybroadcastreceiver_refresh_team";

    private int userType;
    /**
     * Created in initView and used by the QQ and QZone share methods; onActivityResult also passes
     * results to the Tencent SDK.
     */
    private Tencent mTencent;

    /**
     * Listener handed to the Tencent SDK in onActivityResult. Its callbacks are all empty, so
     * share outcomes produce no feedback on this screen.
     */
    private IUiListener mIUiListener = new MyIUiListener();

    //相册跳转参数
    private String[] albumJson;

    /**
     * Contract hook through which the presenter reports text; it is shown with BaseFragment's
     * showMessage.
     */
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife must bind before initView runs, because initView dereferences the bound
        // WebView and refresh layout.
        View mView = inflater.inflate(R.layout.fragment_common_refresh_webview, container, false);
        mUnbinder = ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    private void initView() {
        // A new SDK instance is made each time the view is created, tied to the current context.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        //下拉刷新
        mSmartrefreshlayoutWeb.setOnRefreshListener(refreshLayout -> mMainWebView.loadUrl("JavaScript:onRefresh()"));
        //关闭加载
        mSmartrefreshlayoutWeb.setEnableLoadMore(false);

        // Without arguments, userId, teamId, joinFlag and userType all stay 0, and the page is
        // then requested with teamId=0.
        if (getArguments() != null) {
            //获取传递的参数
            userId = getArguments().getInt(USERID_DATA);
            teamId = getArguments().getInt(TEAMID_DATA);
            joinFlag = getArguments().getInt(ISJOIN_DATA);
            userType = getArguments().getInt(USERTYPE_DATA,0);
        }

        // The app bar height, login token and user info are read from stored preferences and sent
        // to the page as query parameters.
        int height = PreferencesUtil.getInstance().getApbarHeight(getContext());
        String token = PreferencesUtil.getInstance().getToken(getContext());
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        // mineTeamId stays 0 when no user info is stored or the user has no team. For example, a
        // stored user whose team id is 37 yields mineTeamId=37 in the URL.
        Long mineTeamId = 0L;
        if (userInfo != null && userInfo.getTeamId() != null) {
            mineTeamId = userInfo.getTeamId().longValue();
        }

        mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        // setBackgroundResource replaces the transparent colour set on the line above, so the dark
        // primary colour shows behind the page while it loads.
        mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);

        //通过Webview访问网页
        WebSettings webSettings = mMainWebView.getSettings();
        // JavaScript must be on for the bridge and for the javascript: URLs this class loads to
        // run. DOM storage lets the page use localStorage.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, compatibility mode lets the HTTPS page load some HTTP subresources,
            // as older WebViews allowed by default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Default clients keep link navigation inside this WebView instead of handing it to an
        // external browser.
        mMainWebView.setWebViewClient(new WebViewClient());
        mMainWebView.setWebChromeClient(new WebChromeClient());
        //仅在有网络时加载页面
        if (NetWorkUtils.isNetworkAvailable(getContext())) {
            // The URL is only built and loaded when a network is available at view creation.
            // Example: height 56, user 5, team 9 and mineTeamId 9 give
            // "...my_page?height=56&userId=5&teamId=9&mineTeamId=9&token=...".
            mMainWebView.loadUrl("https://api.example/#/my_page?height=" + height + "&userId=" + userId + "&teamId=" + teamId +
                    "&mineTeamId=" + mineTeamId + "&token=" + token);
        }

        mHandler = new MyHandler(Looper.getMainLooper());
        // Exposes the public methods of MyJavaScriptInterface to the page. All of them take a
        // String array, and those that need input parse data[0] as JSON.
        mMainWebView.addBridgeInterface(new MyJavaScriptInterface(mHandler));
        //注册广播
        mMyBroadcastReceiver = new MyBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(MYBROADCASTRECEIVER_REFRESH_TEAM);
        getActivity().registerReceiver(mMyBroadcastReceiver, filter);
    }

    //定义JavaScript类
    private class MyJavaScriptInterface {

        /**
         * Handler given at construction; it is the main-looper MyHandler created in initView.
         */
        private Handler mHandler;

        //需要定义构造方法把Handler传进来
        private MyJavaScriptInterface(Handler handler) {
            this.mHandler = handler;
        }

        //滑动到顶部
        public void isTop(String[] data) {
            // Turns pull-to-refresh back on and reinstalls the listener that noTop removed.
            // Together the two methods let the pull gesture work only while the page reports it is
            // at its top.
            mSmartrefreshlayoutWeb.setEnableRefresh(true);
            mSmartrefreshlayoutWeb.setOnRefreshListener(refreshLayout -> mMainWebView.loadUrl("JavaScript:onRefresh()"));
            //关闭加载
            mSmartrefreshlayoutWeb.setEnableLoadMore(false);
        }

        //不在顶部
        public void noTop(String[] data) {
            //移除下拉刷新监听
            mSmartrefreshlayoutWeb.setOnRefreshListener(null);
            //禁止下拉刷新
            mSmartrefreshlayoutWeb.setEnableRefresh(false);
            //关闭加载
            mSmartrefreshlayoutWeb.setEnableLoadMore(false);
        }

        //dom加载完成
        public void successLoad(String[] data) {
            // Called by the page when its content finishes loading, ending the spinner that the
            // pull gesture started.
            mSmartrefreshlayoutWeb.finishRefresh();
        }

        //web跳转战队码页面
        public void toTeamCode(String[] data) {
            // A null or empty array opens nothing. A JSON error or a missing page_url throws
            // inside the try block, is only logged, and no screen opens.
            if (data != null && data.length > 0) {
                try {
                    String str = data[0];
                    JSONObject jsonObject = new JSONObject(str);
                    String url= jsonObject.getString("page_url");
                    Intent intent=new Intent(getContext(), WarZoneTeamQRCodeActivity.class);
                    Bundle bundle=new Bundle();
                    // The literal "teamid_data" equals TEAMID_DATA, so the QR code screen receives
                    // the team id under the same key this fragment reads.
                    bundle.putInt("teamid_data",teamId);
                    bundle.putString("jumpurl_data", url);
                    intent.putExtras(bundle);
                    startActivityForResult(intent,12);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        //web跳转成员管理页面
        public void toTeamUser(String[] data) {
            // Opens no screen directly. It asks the presenter to check membership with mode 2; the
            // member screen is opened later from a presenter callback.
            mPresenter.judgeUserTeam(teamId,2);
        }

        /**
         * Follows the same pattern as toTeamCode: page_url plus the fragment's teamId, started
         * with request code 12, and bad JSON is only logged.
         */
        public void toTeamContribution(String[] data){
            if (data != null && data.length > 0) {
                try {
                    String str = data[0];
                    JSONObject jsonObject = new JSONObject(str);
                    String url= jsonObject.getString("page_url");
                    Intent intent=new Intent(getContext(), WarZoneTeamContributionActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putInt("teamid_data",teamId);
                    bundle.putString("jumpurl_data", url);
                    intent.putExtras(bundle);
                    startActivityForResult(intent,12);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //web跳转动态详情
        public void toDynamicDetail(String[] data) {
            if (data != null && data.length > 0) {
                try {
                    String str = data[0];
                    JSONObject jsonObject = new JSONObject(str);
                    String url = jsonObject.getString("page_url");
                    // id and userId are kept as strings. The local userId shadows the field, so
                    // the bundle carries the user id sent by the page, not the viewer's id.
                    String id = jsonObject.getString("id");
                    String userId = String.valueOf(jsonObject.getString("userId"));
                    Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("teamid_data", teamId);
                    bundle.putString("jumpurl_data", url);
                    bundle.putString("dynamicid_data", id);
                    bundle.putString("userid_data", userId);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 12);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //话题详情
        public void toTopic(String[] data){
            if (data != null && data.length > 0) {
                try {
                    // Parsed with Gson rather than org.json. A missing key makes get() return
                    // null; the resulting NullPointerException is caught and logged. topicId must
                    // be numeric.
                    JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(data[0], JsonObject.class);
                    String url = jsonObject.get("page_url").getAsString();
                    int id= jsonObject.get("topicId").getAsInt();
                    String topicname = jsonObject.get("title").getAsString();

                    Intent intent=new Intent(getContext(), TopicDetailActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putInt("topicid_data",id);
                    bundle.putString("jumpurl_data", url);
                    bundle.putString("topicname_data", topicname);
                    intent.putExtras(bundle);
                    startActivityForResult(intent,12);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //查看动态大图
        public void toViewDynamicImg(String[] data) {
            if (data != null && data.length > 0) {
                try {
                    JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(data[0], JsonObject.class);
                    // If img_list is JSON null, nothing opens. If the key is absent, get() returns
                    // null and the exception is caught, so nothing opens then either.
                    String index = jsonObject.get("index").getAsString();
                    if (!jsonObject.get("img_list").isJsonNull()) {
                        ArrayList<DynamicDetailBigImageInfo> dynamicDetailBigImageInfos = GsonUtil.getGsonInstance().fromJson(jsonObject.get("img_list").getAsJsonArray(), new TypeToken<ArrayList<DynamicDetailBigImageInfo>>() {
                        }.getType());
                        ArrayList<String> urlLists = new ArrayList<>();
                        for (DynamicDetailBigImageInfo imageInfo : dynamicDetailBigImageInfos) {
                            urlLists.add(imageInfo.getImageUrl());
                        }
                        Intent intent = new Intent(getContext(), ShowBigImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("data", urlLists);
                        // index arrives as a string and is parsed here. For example, "2" becomes
                        // index_data 2. A non-numeric value throws NumberFormatException, which
                        // the catch logs.
                        bundle.putInt("index_data", Integer.valueOf(index));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //跳转场馆
        public void toVenue(String[] data){
            if (data != null && data.length > 0) {
                try {
                    String str = data[0];
                    JSONObject jsonObject = new JSONObject(str);
                    // The venue id must be a JSON integer. source_data 1 is passed unchanged to
                    // the venue screen.
                    int id = jsonObject.getInt("id");
                    Intent intent = new Intent(getContext(), VenueDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("venueid_data", id);
                    bundle.putInt("source_data",1);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 12);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //按类型跳转详情
        public void toDetail(String[] data) {

            if (data != null && data.length > 0) {
                try {
                    String str = data[0];
                    JSONObject jsonObject = new JSONObject(str);
                    String url = jsonObject.getString("page_url");
                    String type = jsonObject.getString("type");
                    // type is parsed again in each branch. Values 0 and 3 both open
                    // DynamicDetailActivity without a result request, and 5 or any unlisted value
                    // opens nothing. For example, "6" opens MedalWallActivity with jumpsource_data
                    // 2. A non-numeric type throws and is logged.
                    if (Integer.valueOf(type) == 0) {
                        Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("jumpall_data", url);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (Integer.valueOf(type) == 1) {
                        Intent intent = new Intent(getContext(), OrdinaryActivityDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // Unlike the other branches, the ordinary activity screen gets its URL
                        // under "jump_url", together with jump_flag 1, not under "jumpall_data".
                        bundle.putString("jump_url", url);
                        bundle.putInt("jump_flag", 1);
                        intent.putExtras(bundle);
                        startActivityForResult(intent,12);
                    } else if (Integer.valueOf(type) == 2) {
                        Intent intent=new Intent(getContext(), WarZoneRaiderDetailActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("jumpall_data",url);
                        intent.putExtras(bundle);
                        startActivityForResult(intent,12);
                    } else if (Integer.valueOf(type) == 3) {
                        //动态
                        Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("jumpall_data", url);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (Integer.valueOf(type) == 4) {
                        //话题
                        Intent intent=new Intent(getContext(), TopicDetailActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("jumpall_data",url);
                        intent.putExtras(bundle);
                        startActivityForResult(intent,12);
                    } else if (Integer.valueOf(type) == 6) {
                        //勋章墙
                        Intent intent = new Intent(getContext(), MedalWallActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("jumpsource_data", 2);
                        bundle.putString("jumpurl_data", url);
                        intent.putExtras(bundle);
                        startActivityForResult(intent,12);
                    } else if (Integer.valueOf(type) == 7) {
                        //官方活动
                        Intent intent = new Intent(getContext(), OfficialActivityDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("jumpall_data", url);
                        intent.putExtras(bundle);
                        startActivityForResult(intent,12);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //跳转战队榜单
        public void toRankList(String[] data) {
            // From here through toUserPage, parsing is not wrapped in try/catch. A null or empty
            // array, bad JSON or a missing key therefore raises out of the bridge method itself.
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(data[0], JsonObject.class);
            String url = jsonObject.get("page_url").getAsString();
            int id = jsonObject.get("teamId").getAsInt();
            int type = jsonObject.get("rankType").getAsInt();

            Bundle bundle = new Bundle();
            // The leaderboard gets the teamId sent by the page, not the fragment's field, packed
            // with rankType into one serializable object.
            bundle.putSerializable("intent_key_detail", new TeamLeaderboardJumpVo(id, type));
            bundle.putString("intent_key_page_jump", url);
            //完成跳转
            openActivity(TeamLeaderboardActivity.class, bundle);
        }

        //跳转月宣战与比赛详情
        public void toTeamMonthActivityInfo(String[] data) {
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(data[0], JsonObject.class);
            String url = jsonObject.get("page_url").getAsString();
            // This teamId also comes from the page payload, passed as a plain int under
            // intent_key_detail.
            int id = jsonObject.get("teamId").getAsInt();

            Bundle bundle = new Bundle();
            bundle.putInt("intent_key_detail", id);
            bundle.putString("intent_key_page_jump", url);
            //完成跳转
            openActivity(TeamMonthActivityInfoActivity.class, bundle);
        }

        //跳转相册界面
        public void toAlbumDetail(String[] data) {
            // The payload is stored before the membership check, because
            // judgeUserTeamSuccessToJumpAlnum reads albumJson[0] when the presenter answers. A
            // second call before that answer overwrites it.
            albumJson = data;
            mPresenter.judgeUserTeam(teamId, 1);
        }

        //创建相册
        public void createTeamAlbum(String[] data) {
            // Builds AlbumDetailJumpVo from four page fields and opens the creator with request
            // code 100, so an OK result reloads the page list through getListArr().
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(data[0], JsonObject.class);
            String url = jsonObject.get("page_url").getAsString();
            int id = jsonObject.get("teamId").getAsInt();
            int usertype = jsonObject.get("user_type").getAsInt();
            int userid = jsonObject.get("userId").getAsInt();

            Bundle bundle = new Bundle();
            AlbumDetailJumpVo albumDetailJumpVo = new AlbumDetailJumpVo();
            albumDetailJumpVo.setUserType(usertype);
            albumDetailJumpVo.setTeamId(id);
            albumDetailJumpVo.setUserId(userid);
            bundle.putSerializable("intent_key_detail", albumDetailJumpVo);
            bundle.putString("intent_key_page_jump", url);
            bundle.putInt("intent_key_type", 1);
            openActivityForResult(CreateAnAlbumActivity.class, bundle, 100);
        }

        //申请加入战队
        public void joinTeam(String[] data){
            // Request code 259: when the apply screen returns OK, onActivityResult re-checks
            // membership with mode 3, the same request refreshJoinTeam makes.
            Bundle bundle=new Bundle();
            bundle.putLong("intent_key_detail", (long) teamId);
            openActivityForResult(ApplyForVerificationActivity.class, bundle,259);
        }

        //发布战队公告
        public void toPushNotice(String[] data) {
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(data[0], JsonObject.class);
            // The local teamId shadows the field, so the notice is posted for the team id the page
            // sends, widened to long.
            int teamId = jsonObject.get("teamId").getAsInt();

            Bundle bundle = new Bundle();
            bundle.putLong("intent_key_detail", (long) teamId);
            openActivityForResult(PushNoticeActivity.class, bundle, 100);
        }

        //公告详情
        public void toNoticeDetail(String[] data) {
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(data[0], JsonObject.class);
            jsonObject.get("page_url").getAsString();
            int id = jsonObject.get("teamId").getAsInt();
            // The notice detail object is built from teamId and noticeId, in that order.
            int id2 = jsonObject.get("noticeId").getAsInt();

            Bundle bundle = new Bundle();
            bundle.putSerializable("intent_key_detail", new NoticeDetailJumpVo(id, id2));
            openActivityForResult(NoticeDetailActivity.class, bundle, 12);
        }

        //跳转创建活动界面
        public void toCreateActivity(String[] data) {
            // Request code 100, so an OK result from the creation flow reloads the page list
            // through getListArr() before the usual refresh.
            openActivityForResult(ActivityCreatOneActivity.class, 100);
        }

        //跳转发布动态界面
        public void toPushDynamic(String[] data) {
            Intent intent=new Intent(getContext(), PushDynamicActivity.class);
            Bundle bundle=new Bundle();
            // isteamdetailjump_data 1 is passed to the post screen as a flag; the page payload is
            // not read.
            bundle.putInt("isteamdetailjump_data",1);
            intent.putExtras(bundle);
            startActivityForResult(intent,12);
        }

        //跳转活动详情
        public void toSigninActivity(String[] data) {
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(data[0], JsonObject.class);
            // Both ids must be JSON integers. They are then converted to strings, because the
            // detail screen receives id_data and userid_data as strings here.
            int userId = jsonObject.get("userId").getAsInt();
            int id = jsonObject.get("id").getAsInt();

            Intent intent = new Intent(getContext(), OrdinaryActivityDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id_data", String.valueOf(id));
            bundle.putString("userid_data", String.valueOf(userId));
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }

        //跳转个人主页
        public void toUserPage(String[] data) {
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(data[0], JsonObject.class);
            // All three values must be JSON integers and are passed as ints. flag and isActive go
            // through unchanged.
            int isActive = jsonObject.get("isActive").getAsInt();
            int flag = jsonObject.get("flag").getAsInt();
            int userId = jsonObject.get("userId").getAsInt();

            Bundle bundle = new Bundle();
            bundle.putInt("userid_data", userId);
            bundle.putInt("flag_data", flag);
            bundle.putInt("isactive_data", isActive);
            openActivity(PersonalDetailActivity.class, bundle);
        }

        //判断创建的战队是否填写个人信息
        public void hasTeamUserInfo(String[] data) {
            try {
                JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(data[0], JsonObject.class);
                // Only setInfo 0 opens the info form. Any other value does nothing, and parse
                // failures are caught and logged.
                int setInfo = jsonObject.get("setInfo").getAsInt();
                if (setInfo == 0) {
                    //未填写
                    Intent intent=new Intent(getContext(), WarZoneTeamCreatTwoActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putInt("datasource_data",1);  //1表示创建队伍跳转
                    bundle.putInt("teamid_data",teamId);
                    intent.putExtras(bundle);
                    startActivityForResult(intent,12);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //分享到站内动态
        public void shareTeamToWG(String[] data) {
            if (data != null && data.length > 0) {
                try {
                    JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(data[0], JsonObject.class);
                    // nickname is read straight from the detail object because the type 0 branch
                    // below uses it. The same object is then mapped wholesale into a Rows instance
                    // for every other field.
                    String nickname = jsonObject.get("detail").getAsJsonObject().get("nickname").getAsString();
                    jsonObject.get("detail").getAsJsonObject().get("avatar").getAsString();
                    SearchResultDynamicInfo.Rows detail = GsonUtil.getGsonInstance().fromJson(jsonObject.get("detail").getAsJsonObject(), SearchResultDynamicInfo.Rows.class);

                    Intent intent = new Intent(getContext(), ShareDynamicActivity.class);
                    Bundle bundle = new Bundle();

                    ShareDynamicMulInfo shareDynamicMulInfo = new ShareDynamicMulInfo();

                    // For a type 0 dynamic the shared id is the dynamic's own id. For every other
                    // type it is the id of the associated item.
                    if (detail.getType() == 0) {
                        //动态，分享动态id
                        shareDynamicMulInfo.setAssociated_id(detail.getId());
                    } else {
                        shareDynamicMulInfo.setAssociated_id(detail.getAssociated_id());
                    }

                    //内容类型帖子1官方活动动态3讨论话题
                    if (detail.getType() == 7 || detail.getType() == 1) {
                        shareDynamicMulInfo.setItemType(1);
                    } else {
                        if (detail.getType() == 0) {
                            //动态，分享动态3
                            shareDynamicMulInfo.setItemType(3);
                        } else {
                            shareDynamicMulInfo.setItemType(detail.getType());
                        }
                    }

                    ShareDynamicMulInfo.AssociatedArr associatedArr = new ShareDynamicMulInfo.AssociatedArr();

                    // For a dynamic, topics are wrapped as #title# and placed before the content.
                    // For example, topics A and B with content "hi" give "#A##B#hi"; an empty or
                    // null topic list leaves the content alone.
                    if (detail.getType() == 0) {
                        associatedArr.setNickname(nickname);
                        String topic = "";
                        if (detail.getTopicList() != null && detail.getTopicList().size() != 0) {
                            for (SearchResultDynamicInfo.Rows.TopicList topicList : detail.getTopicList()) {
                                topic = topic + "#" + topicList.getTitle() + "#";
                            }
                        }
                        associatedArr.setContent(topic + detail.getContent());
                    } else if (detail.getType() == 1) {
                        associatedArr.setNickname(detail.getAssociatedArr().getNickname());
                        // Types 1 and 7 use the creation time as content, turned into a string by
                        // appending "". For types 1 to 7, a null associated object throws, and the
                        // catch only logs it.
                        associatedArr.setContent(detail.getAssociatedArr().getCreateTime() + "");
                    } else if (detail.getType() == 2) {
                        // Types 2, 4 and 5 use the associated title as the nickname. Types 1, 3, 6
                        // and 7 use the associated nickname.
                        associatedArr.setNickname(detail.getAssociatedArr().getTitle());
                        associatedArr.setContent(detail.getAssociatedArr().getContent());
                    } else if (detail.getType() == 3) {
                        associatedArr.setNickname(detail.getAssociatedArr().getNickname());
                        associatedArr.setContent(detail.getAssociatedArr().getContent());
                    } else if (detail.getType() == 4) {
                        associatedArr.setNickname(detail.getAssociatedArr().getTitle());
                        associatedArr.setContent(detail.getAssociatedArr().getContent());
                    } else if (detail.getType() == 5) {
                        associatedArr.setNickname(detail.getAssociatedArr().getTitle());
                        associatedArr.setContent(detail.getAssociatedArr().getContent());
                    } else if (detail.getType() == 6) {
                        associatedArr.setNickname(detail.getAssociatedArr().getNickname());
                        associatedArr.setContent(detail.getAssociatedArr().getContent());
                    } else if (detail.getType() == 7) {
                        associatedArr.setNickname(detail.getAssociatedArr().getNickname());
                        associatedArr.setContent(detail.getAssociatedArr().getCreateTime() + "");
                    }

                    // A dynamic uses its first album image, or the author's avatar if there is
                    // none. Types 1 to 7 use the associated image, and any other type sets no
                    // image.
                    if (detail.getType() == 0) {
                        if (detail.getAlbumList() != null && detail.getAlbumList().size() != 0) {
                            associatedArr.setImageUrl(detail.getAlbumList().get(0).getImageUrl());
                        } else {
                            associatedArr.setImageUrl(detail.getAvatar());
                        }
                    } else if (detail.getType() == 1) {
                        associatedArr.setImageUrl(detail.getAssociatedArr().getImageUrl());
                    } else if (detail.getType() == 2) {
                        associatedArr.setImageUrl(detail.getAssociatedArr().getImageUrl());
                    } else if (detail.getType() == 3) {
                        associatedArr.setImageUrl(detail.getAssociatedArr().getImageUrl());
                    } else if (detail.getType() == 4) {
                        associatedArr.setImageUrl(detail.getAssociatedArr().getImageUrl());
                    } else if (detail.getType() == 5) {
                        associatedArr.setImageUrl(detail.getAssociatedArr().getImageUrl());
                    } else if (detail.getType() == 6) {
                        associatedArr.setImageUrl(detail.getAssociatedArr().getImageUrl());
                    } else if (detail.getType() == 7) {
                        associatedArr.setImageUrl(detail.getAssociatedArr().getImageUrl());
                    }

                    shareDynamicMulInfo.setAssociatedArr(associatedArr);

                    bundle.putSerializable("data_info", shareDynamicMulInfo);
                    // intent_key_page_jump is passed as false to the share screen.
                    bundle.putBoolean("intent_key_page_jump", false);
                    intent.putExtras(bundle);
                    startActivityForResult(intent,12);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //分享Wechat
        public void shareTeamToWechat(String[] data) {
            if (data != null && data.length > 0) {
                try {
                    String str = data[0];
                    JSONObject jsonObject = new JSONObject(str);
                    String url = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");
                    // The shared link is the fixed site prefix plus the page's relative page_url.
                    // The trailing 0 is passed as the scene argument to shareToTui; the Moments
                    // variant passes 1.
                    WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://api.example/" + url, title, desc, R.mipmap.test, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        //分享朋友圈
        public void shareTeamToWechatMoments(String[] data) {
            if (data != null && data.length > 0) {
                try {
                    String str = data[0];
                    JSONObject jsonObject = new JSONObject(str);
                    String url = jsonObject.getString("page_url");
                    jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");
                    // Moments passes desc as both the title and the description arguments.
                    WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://api.example/" + url, desc, desc, R.mipmap.test, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //分享到QQ
        public void shareTeamToQQ(String[] data) {
            if (data != null && data.length > 0) {
                try {
                    String str = data[0];
                    JSONObject jsonObject = new JSONObject(str);
                    String url = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");
                    Bundle params = new Bundle();
                    // req_type 1 and the other keys are handed to the Tencent SDK's shareToQQ. The
                    // logo drawable is decoded and written to a local file on every share, and
                    // that path is sent as imageLocalUrl.
                    params.putInt("req_type", 1);
                    params.putString("title", title);
                    params.putString("summary", desc);
                    // 这条分享消息被好友点击后的跳转URL
                    params.putString("targetUrl", "https://api.example/" + url);
                    // 分享的本地图片路径
                    params.putString("imageLocalUrl", BitmapUtils.saveBitmap(BitmapFactory.decodeResource(WarZoneTeamDetailFragment.this.getResources(), R.drawable.logo), "war_game_share_logo.jpg"));
                    // 手Q客户端顶部, 替换“返回”按钮的文字, 如果为空, 用返回代替
                    params.putString("appName", "示例应用");
                    // Each share gets a fresh no-op listener. Results that come back through the
                    // activity are handled in onActivityResult with mIUiListener.
                    mTencent.shareToQQ(WarZoneTeamDetailFragment.this.getActivity(), params, new MyIUiListener());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //分享到QQ空间
        public void shareTeamToQQSpace(String[] data) {
            if (data != null && data.length > 0) {
                try {
                    String str = data[0];
                    JSONObject jsonObject = new JSONObject(str);
                    String url = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");
                    // QZone分享
                    Bundle params = new Bundle();
                    // req_type 0 goes to shareToQzone. Images go in a list under imageUrl, here
                    // holding one saved copy of the logo.
                    params.putInt("req_type", 0);
                    params.putString("title", title);
                    params.putString("summary", desc);
                    params.putString("targetUrl", "https://api.example/" + url);
                    ArrayList<String> qZoneShareUrl=new ArrayList<>();
                    qZoneShareUrl.add(BitmapUtils.saveBitmap(BitmapFactory.decodeResource(WarZoneTeamDetailFragment.this.getResources(), R.drawable.logo), "war_game_share_logo.jpg"));
                    params.putStringArrayList("imageUrl", qZoneShareUrl);
                    mTencent.shareToQzone(WarZoneTeamDetailFragment.this.getActivity(), params, new MyIUiListener());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //更换背景
        public void changeTeamBackImg(String[] data){
            // Starts the background-change chain: picker, CHOOSE_REQUEST result, uploadImage,
            // uploadImageSuccess, editTeamBackgroundUrl, then editTeamBackgroundUrlSuccess
            // refreshes the page.
            addTextPicture();
        }
    }

    /**
     * Every callback is empty, so success, error and cancel are all treated the same.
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

    @Override
    public void judgeUserTeamSuccess(JudgeJoinTeamInfo result) {
        // Only is_join 1 counts as a member. user_type 2 is handled as captain, and every other
        // type gets the member settings screen. Both use request 102, so an OK result finishes the
        // host activity.
        if (result.getIs_join() == 1) {
            if (result.getUser_type() != 2) {
                //前往成员设置页面
                openActivityForResult(WarZoneTeamMemberSetActivity.class, 102);
            } else {
                //队长,前往队长设置页面
                openActivityForResult(WarZoneTeamCaptainSetActivity.class, 102);
            }
        } else {
            showMessage("您尚未加入该救援队");

        }
    }

    @Override
    public void judgeUserTeamSuccessToJumpAlnum(JudgeJoinTeamInfo result) {
        if (result.getIs_join() == 1) {
            try {
                // Reads the payload stored by toAlbumDetail. albumId, user_type and userId must be
                // integers, and a failure is caught and logged. The viewer's user_type from the
                // result goes under intent_key_select.
                JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(albumJson[0], JsonObject.class);
                String url = jsonObject.get("page_url").getAsString();
                int id = jsonObject.get("albumId").getAsInt();
                int usertype = jsonObject.get("user_type").getAsInt();
                int userid = jsonObject.get("userId").getAsInt();
                Bundle bundle = new Bundle();
                bundle.putSerializable("intent_key_detail", new AlbumDetailJumpVo(id, usertype, userid));
                bundle.putString("intent_key_page_jump", url);
                bundle.putInt("intent_key_select",result.getUser_type());
                openActivity(AlbumActivity.class, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showMessage("您尚未加入该救援队");

        }
    }

    @Override
    public void judgeUserTeamSuccessToMemberManger(JudgeJoinTeamInfo result) {
        // The member list opens with the fragment's teamId widened to long, the type used for
        // intent_key_detail elsewhere in this class.
        Bundle bundle = new Bundle();
        bundle.putLong("intent_key_detail", (long) teamId);
        openActivity(TeamMemberActivity.class, bundle);
    }

    @Override
    public void refreshJudgeTeamJoinSuccess(JudgeJoinTeamInfo result) {
        ((WarZoneTeamDetailActivity) getActivity()).reSetTitle(result.getIs_join());
        mMainWebView.loadUrl("JavaScript:getUserTeam()");
    }

    @Override
    public void uploadImageSuccess(String imageUrl) {
        // The uploaded image URL is saved as the team background. The page is refreshed only once
        // that save succeeds.
        mPresenter.editTeamBackgroundUrl((long) teamId,imageUrl);
    }

    @Override
    public void uploadImageFail(String message) {
        // Shows fixed text; the message argument is not displayed.
        showMessage("上传图片失败");
    }

    @Override
    public void editTeamBackgroundUrlSuccess(String msg) {
        showMessage(msg);
        mMainWebView.loadUrl("JavaScript:onRefresh()");
    }

    public void openTeamSetPage(){
        // Public entry that runs the membership check with mode 0. The settings screen is opened
        // from the presenter callback, not from here.
        mPresenter.judgeUserTeam(teamId,0);
    }

    /**
     * 选择背景图
     */
    public void addTextPicture() {
        // Single selection with free-style crop and compression. Compression matters because
        // onActivityResult uploads only items that report isCompressed. The result comes back as
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1).minSelectNum(1).selectionMode(PictureConfig.SINGLE).enableCrop(true).freeStyleCropEnabled(true).rotateEnabled(false)
                .compress(true).previewImage(true).isCamera(true).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //QQ回调
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        // For the SDK's API request code, the QQ, QZone and old share result codes are also passed
        // to handleResultData.
        if (requestCode == Constants.REQUEST_API) {
            if (resultCode == Constants.REQUEST_QQ_SHARE ||
                    resultCode == Constants.REQUEST_QZONE_SHARE ||
                    resultCode == Constants.REQUEST_OLD_SHARE) {
                Tencent.handleResultData(data, mIUiListener);
            }
        }
        // Request 12 has no case here, so returning from those pages
        // only triggers the page refresh at the end. Request 102 closes the host activity after
        // the member or captain settings page returns OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // Request 100 (album creation, activity creation, notice posting) reloads the
                    // page's list before the final refresh.
                    mMainWebView.loadUrl("JavaScript:getListArr()");
                    break;
                case 102:
                    getActivity().finish();
                    break;
                case 259:
                    // Request 259 (join application) re-checks membership with mode 3, so the host
                    // title and the page's team state can update.
                    mPresenter.judgeUserTeam(teamId,3);
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // Only compressed items are uploaded, each as its own upload call. An empty or
                    // null selection uploads nothing but still clears the cache.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && !selectList.isEmpty()) {
                        for (LocalMedia media : selectList) {
                            if (media.isCompressed()) {
                                mPresenter.uploadImage(new File(media.getCompressPath()));
                            }
                        }
                    }
                    /**
                     * 清除缓存
                     */
                    PictureFileUtils.deleteCacheDirFile(getContext());
                    break;
            }
        } else if (resultCode == 257) {
            mMainWebView.loadUrl("JavaScript:getToast()");
        }
        //刷新数据
        mMainWebView.loadUrl("JavaScript:onRefresh()");
    }

    @Override
    protected WarZoneTeamDetailPresenter createPresenter(Context context) {
        // Called by BaseFragment to build the presenter that mPresenter refers to.
        return new WarZoneTeamDetailPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Loading is stopped before destroy, and views are unbound only afterwards, because the
        // WebView reference comes from the binding. The receiver is unregistered from the same
        // activity it was registered on.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        mUnbinder.unbind();
        if (mMyBroadcastReceiver != null) {
            getActivity().unregisterReceiver(mMyBroadcastReceiver);
        }
    }

    /**
     * 主线程Handler，不处理任何消息
     */
    private class MyHandler extends Handler {
        public MyHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Passes every message to the base Handler, which handles nothing by default.
            super.handleMessage(msg);
        }
    }

    /**
     * 刷新加入队伍状态
     */
    public void refreshJoinTeam() {
        // Same mode 3 check as after a join application returns OK. It is triggered here by the
        // refresh broadcast.
        mPresenter.judgeUserTeam(teamId, 3);
    }

    /**
     * 接受广播来刷新
     */
    static class MyBroadcastReceiver extends BroadcastReceiver {
        /**
         * A weak reference, so a registered receiver does not by itself keep the fragment
         * reachable.
         */
        WeakReference<WarZoneTeamDetailFragment> mWeakReference;

        public MyBroadcastReceiver(WarZoneTeamDetailFragment activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            WarZoneTeamDetailFragment WarFragment = mWeakReference.get();
            // Other actions are ignored, although the filter registered in initView only admits
            // this one.
            if (MYBROADCASTRECEIVER_REFRESH_TEAM.equals(intent.getAction())) {
                WarFragment.refreshJoinTeam();
            }
        }
    }

}
