/*
 * Hosts a user profile page drawn by a BridgeWebView and turns calls from that page into native
 * screens, shares and uploads. initView reads the user id, flag and active tab from the arguments,
 * builds the page URL from those values plus the app bar height and saved token, and registers
 * MyJavaScriptInterface. Each bridge method either starts an activity at once or first asks
 * PersonalDetailPresenter for data, in which case a view callback such as existDynamicSuccess or
 * judgeUserTeamSuccess finishes the jump. Some of those two-step jumps depend on fields set before
 * the request, such as jumpTeamId. onActivityResult passes results to the QQ SDK, uploads a picked
 * image, and calls page functions such as onRefresh so the page reloads after a child screen
 * returns.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.DynamicDetailBigImageInfo;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicInfo;
import com.lordeto.wogen.datasource.entity.ShareDynamicMulInfo;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.ActivityMyActivity;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.EditDataActivity;
import com.lordeto.wogen.ui.activity.MyMedalActivity;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.activity.PersonalAttentionListActivity;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.PersonalFansListActivity;
import com.lordeto.wogen.ui.activity.PushDynamicActivity;
import com.lordeto.wogen.ui.activity.PushRaiderActivity;
import com.lordeto.wogen.ui.activity.ShareDynamicActivity;
import com.lordeto.wogen.ui.activity.ShowBigImageActivity;
import com.lordeto.wogen.ui.activity.TaActivityActivity;
import com.lordeto.wogen.ui.activity.TaPersonalAttentionListActivity;
import com.lordeto.wogen.ui.activity.TaPersonalFansListActivity;
import com.lordeto.wogen.ui.activity.TopicDetailActivity;
import com.lordeto.wogen.ui.activity.VenueDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneRaiderDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.MedalWallActivity;
import com.lordeto.wogen.ui.activity.hybrid.MyAlbumActivity;
import com.lordeto.wogen.ui.presenter.PersonalDetailPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PersonalDetailFragment extends BaseFragment<UserContract.PersonalDetailView, PersonalDetailPresenter> implements UserContract.PersonalDetailView {
    @BindView(R.id.smartrefreshheard_web)
    MyMaterialHeader mSmartrefreshheardWeb;
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;
    @BindView(R.id.smartrefreshlayout_web)
    SmartRefreshLayout mSmartrefreshlayoutWeb;
    Unbinder mUnbinder;

    /**
     * Id of the profile being shown. It stays 0 until initView reads the arguments. It goes into
     * the page URL and is passed to the fan, follow and activity list screens when another user's
     * profile is shown.
     */
    private int userId = 0;
    /**
     * Starts at -1 until the arguments are read. The bridge methods treat 0 (FLAG_MINE) as the
     * current user's own profile and open the "my" list screens; any other value opens the "Ta"
     * screens keyed by userId.
     */
    private int flag = -1;
    /**
     * Sent to the page as isActive. It defaults to 1 both here and when the argument is missing,
     * which matches ACTIVE_DYNAMIC.
     */
    private int active = 1;
    /**
     * Minimum user level needed by toPushNotice. It starts at 0, so the level check passes for
     * everyone until getMinLevelByTypeSuccess stores the server value.
     */
    private int minLevel = 0;
    /**
     * Main-looper handler, created in initView and handed to the bridge object.
     */
    private Handler mHandler;
    public static final int FLAG_MINE = 0;
    public static final int FLAG_OTHER = 1;
    public static final int ACTIVE_DYNAMIC = 1;
    public static final int ACTIVE_ARTICLE = 2;
    public static final int ACTIVE_ABOUT_ME = 3;
    /**
     * Argument keys that initView reads. toUserPage writes the same keys when it opens another
     * profile.
     */
    public static final String USERID_DATA = "userid_data";
    public static final String FLAG_DATA = "flag_data";
    public static final String ISACTIVE_DATA = "isactive_data";
    /**
     * Team id stored by toMyTeamPage while the presenter checks membership. judgeUserTeamSuccess
     * reads this field rather than getting the id back, so a second request made before the first
     * reply arrives replaces it.
     */
    private int jumpTeamId = 0;

    /**
     * tencentQQ
     */
    private IUiListener mIUiListener = new MyIUiListener();
    /**
     * Created in initView. The QQ share bridge methods and onActivityResult depend on initView
     * having run first.
     */
    private Tencent mTencent;

    /**
     * QQ SDK callback whose three methods are empty, so success, error and cancel of a QQ or Qzone
     * share all end with no action in this fragment.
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

    /**
     * Supplies the presenter that the base class keeps as mPresenter, which the bridge methods and
     * initView call.
     */
    @Override
    protected PersonalDetailPresenter createPresenter(Context context) {
        return new PersonalDetailPresenter(context);
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mRootView;
        mRootView = inflater.inflate(R.layout.fragment_common_refresh_webview, container, false);
        // Views must be bound before initView, because initView uses mSmartrefreshlayoutWeb and
        // mMainWebView right away. The Unbinder is released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    /**
     * 初始化数据
     */
    private void initView() {
        // tencentQQ
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        //获取最小等级
        mPresenter.getMinLevelByType(1);

        //刷新
        mSmartrefreshlayoutWeb.setOnRefreshListener(refreshLayout -> mMainWebView.loadUrl("JavaScript:onRefresh()"));
        // Pull-to-refresh only asks the page to run its onRefresh function; the spinner stops when
        // the page calls successLoad. Load-more stays off here and in both noTop and isTop.
        mSmartrefreshlayoutWeb.setEnableLoadMore(false);
        // Without arguments, userId stays 0, flag stays -1 and active stays 1, and these defaults
        // still go into the URL.
        if (getArguments() != null) {
            userId = this.getArguments().getInt(USERID_DATA);
            flag = this.getArguments().getInt(FLAG_DATA);
            active = this.getArguments().getInt(ISACTIVE_DATA, 1);
        }

        // The app bar height goes into the URL as height and the saved token as token. Both are
        // read once, when the view is created.
        int h = PreferencesUtil.getInstance().getApbarHeight(getContext());
        String token = PreferencesUtil.getInstance().getToken(getContext());
        mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        // This call comes after the transparent color, so the dark primary color is the background
        // that shows.
        mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
        WebSettings webSetting = mMainWebView.getSettings();
        // The page is addressed by a hash route and calls back through the bridge, so JavaScript
        // must stay enabled. DOM storage and the database are turned on for the page as well.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // setMixedContentMode exists only from API 21. Compatibility mode lets the HTTPS page load
        // some plain HTTP resources.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mMainWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                // Returning false lets the WebView load every link inside itself instead of
                // passing it to another app.
                return false;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
        });
        mMainWebView.setWebChromeClient(new WebChromeClient());
        // Nothing is loaded when no network is available, and nothing here retries later; the
        // bridge is still registered below. Example: with h 120, userId 5, flag 1 and active 1,
        // the query string is ?height=120&userId=5&token=<saved token>&flag=1&isActive=1.
        if (NetWorkUtils.isNetworkAvailable(getContext())) {
            mMainWebView.loadUrl("https://web.example/" + "#/user_dynamic" + "?height=" + h + "&userId=" + userId + "&token=" + token + "&flag=" + flag + "&isActive=" + active);
        }
        // MyHandler adds no behaviour of its own; it only ties message handling to the main
        // looper.
        mHandler = new MyHandler(Looper.getMainLooper());
        // Every public method of MyJavaScriptInterface takes a String array. The methods that
        // parse input read element 0 as a JSON object.
        mMainWebView.addBridgeInterface(new MyJavaScriptInterface(mHandler));
    }

    /**
     * Last step of changeBackgroundImg: a gallery pick, then the upload started in
     * onActivityResult, then this call, which gives the returned path to the page's
     * setBackgroundImg function inside single quotes. The script's return value is ignored.
     */
    @Override
    public void uploadImageSuccess(String path) {
        mMainWebView.evaluateJavascript("javascript:setBackgroundImg('" + path + "')", value -> System.out.println());
    }

    /**
     * The presenter's message is not shown; a fixed upload-failed text appears instead.
     */
    @Override
    public void uploadImageFail(String msg) {
        showMessage("上传图片失败");
    }

    /**
     * Parses the level string returned for the request made in initView. Any text that is not a
     * plain integer, such as "" or "3.5", throws and sets minLevel to 0, which lets every user
     * level post.
     */
    @Override
    public void getMinLevelByTypeSuccess(String level) {
        try {
            minLevel = Integer.valueOf(level);
        } catch (Exception e) {
            e.printStackTrace();
            minLevel = 0;
        }
    }

    //判断用户战队信息成功
    @Override
    public void judgeUserTeamSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo) {
        // Second half of toMyTeamPage. The team id comes from jumpTeamId, not from the reply, and
        // the user id is the logged-in user's, not the viewed profile's. is_join and user_type
        // come from the reply.
        int userId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
        Intent intent = new Intent(getContext(), WarZoneTeamDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("userid_data", userId);
        bundle.putInt("teamid_data", jumpTeamId);
        bundle.putInt("isjoin_data", judgeJoinTeamInfo.getIs_join());
        bundle.putInt("usertype_data", judgeJoinTeamInfo.getUser_type());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    @Override
    public void existDynamicSuccess(Boolean isExist, Long id, String pageUrl, Boolean jumpAll) {
        if (isExist) {
            Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
            Bundle bundle = new Bundle();
            if (jumpAll) {
                bundle.putString("jumpall_data", pageUrl);
            } else {
                bundle.putInt("teamid_data", PreferencesUtil.getInstance().getUserInfo(getContext()).getTeamId());
                bundle.putString("jumpurl_data", pageUrl);
                bundle.putString("dynamicid_data", String.valueOf(id));
                bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
            }
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else {
            showMessage("动态已删除");
        }
    }

    @Override
    public void onDestroyView() {
        // Loading is stopped and the WebView destroyed before unbinding, while the bound field
        // still points at it.
        super.onDestroyView();
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        mUnbinder.unbind();
    }

    /**
     * Methods the page calls by name through the bridge. Most check that params is non-empty,
     * parse params[0] as JSON and print any exception. They then either start an activity with
     * request code 12, so onActivityResult refreshes the page on return, or hand off to the
     * presenter.
     */
    private class MyJavaScriptInterface {
        private Handler mHandler;

        private MyJavaScriptInterface(Handler handler) {
            this.mHandler = handler;
        }

        /**
         * Turns pull-to-refresh off and removes its listener. isTop restores both, so the page
         * switches the native refresh gesture on and off through these two calls.
         */
        public void noTop(String[] params) {
            mSmartrefreshlayoutWeb.setOnRefreshListener(null);
            mSmartrefreshlayoutWeb.setEnableRefresh(false);
            mSmartrefreshlayoutWeb.setEnableLoadMore(false);
        }

        public void isTop(String[] params) {
            mSmartrefreshlayoutWeb.setEnableRefresh(true);
            // Re-creates the same listener that initView sets, because noTop cleared it to null.
            mSmartrefreshlayoutWeb.setOnRefreshListener(refreshLayout -> mMainWebView.loadUrl("JavaScript:onRefresh()"));
            mSmartrefreshlayoutWeb.setEnableLoadMore(false);
        }

        public void successLoad(String[] params) {
            // Ends the refresh spinner that the pull gesture started.
            mSmartrefreshlayoutWeb.finishRefresh();
        }

        //跳转个人主页
        public void toUserPage(String[] params) {
            // Opens a new PersonalDetailActivity instead of reloading this page. The page's
            // isActive, flag and userId are passed under the keys initView reads. This method has
            // no empty-array check and no catch.
            JsonObject json = GsonUtil.getGsonInstance().fromJson(params[0], JsonObject.class);
            int isActive = json.get("isActive").getAsInt();
            int flag = json.get("flag").getAsInt();
            int userId = json.get("userId").getAsInt();
            Bundle bundle = new Bundle();
            bundle.putInt(PersonalDetailFragment.USERID_DATA, userId);
            bundle.putInt(PersonalDetailFragment.FLAG_DATA, flag);
            bundle.putInt(PersonalDetailFragment.ISACTIVE_DATA, isActive);
            openActivity(PersonalDetailActivity.class, bundle);
        }

        //跳转动态详情
        public void toDynamicDetail(String[] params) {
            // An empty or null array returns early. Bad JSON, a missing key or a non-numeric id
            // ends in the catch, and nothing opens.
            if (params == null || params.length <= 0) {
                return;
            }
            try {
                String jsonStr = params[0];
                JSONObject jsonObject = new JSONObject(jsonStr);
                String pageUrl = jsonObject.getString("page_url");
                String id = jsonObject.getString("id");
                String userId = String.valueOf(jsonObject.getString("userId"));
                // The detail screen is not opened here. The presenter first checks that the
                // dynamic still exists, and existDynamicSuccess navigates with jumpAll false.
                mPresenter.existDynamic(Long.valueOf(id), pageUrl, false);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        //跳转攻略详情
        public void toStrategyDetail(String[] params) {
            if (params == null || params.length <= 0) {
                return;
            }
            try {
                String jsonStr = params[0];
                JSONObject jsonObject = new JSONObject(jsonStr);
                String pageUrl = jsonObject.getString("page_url");
                String articeId = jsonObject.getString("articeId");
                String userId = String.valueOf(jsonObject.getString("userId"));
                // The user id put in the bundle is the logged-in user's, not the userId field sent
                // by the page.
                Intent intent = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("jumpourl_data", pageUrl);
                bundle.putString("articeid_data", articeId);
                bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
                intent.putExtras(bundle);
                startActivityForResult(intent, 12);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //跳转发布动态
        public void toPushDynamic(String[] params) {
            // A null or empty saved token leads to loginTimeOut instead of the publish screen.
            // params is not read.
            String token = PreferencesUtil.getInstance().getToken(getContext());
            if (token != null && !token.equals("")) {
                Intent intent = new Intent(getContext(), PushDynamicActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("isteamdetailjump_data", 1);
                intent.putExtras(bundle);
                startActivityForResult(intent, 12);
            } else {
                loginTimeOut();
            }
        }

        //跳转发布帖文
        public void toPushNotice(String[] params) {
            // The level check runs before the token check. Example: with minLevel 5 and user level
            // 3, the message says level 3 and requires 5. With level 5 or more and a saved token,
            // PushRaiderActivity opens; with no token, loginTimeOut runs.
            if (minLevel <= PreferencesUtil.getInstance().getUserInfo(getContext()).getLevel()) {
                String token = PreferencesUtil.getInstance().getToken(getContext());
                if (token != null && !token.equals("")) {
                    Intent intent = new Intent(getContext(), PushRaiderActivity.class);
                    startActivityForResult(intent, 12);
                } else {
                    loginTimeOut();
                }
            } else {
                showMessage("您当前的等级为:" + PreferencesUtil.getInstance().getUserInfo(getContext()).getLevel() + "级,发布文章至少需要" +
                        minLevel + "级哦");
            }
        }

        //更换背景图
        public void changeBackgroundImg(String[] params) {
            // Starts the image picker. The chosen image goes through onActivityResult to
            // uploadImage and ends in uploadImageSuccess.
            addTextPicture();
        }

        //跳转我的相册
        public void toMyAlbum(String[] params) {
            try {
                // The page's page_url goes under intent_key_page_jump and its userId under
                // intent_key_select. No empty-array check is made, but an empty array still ends
                // in the catch.
                JsonObject json = GsonUtil.getGsonInstance().fromJson(params[0], JsonObject.class);
                String pageJump = json.get("page_url").getAsString();
                Integer userId = json.get("userId").getAsInt();
                Bundle bundle = new Bundle();
                bundle.putString("intent_key_page_jump", pageJump);
                bundle.putInt("intent_key_select", userId);
                openActivity(MyAlbumActivity.class, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        //查询战队信息后跳转战队主页
        public void toMyTeamPage(String[] params) {
            try {
                JsonObject json = GsonUtil.getGsonInstance().fromJson(params[0], JsonObject.class);
                String pageUrl = json.get("page_url").getAsString();
                Integer userId = json.get("userId").getAsInt();
                Integer teamId = json.get("teamId").getAsInt();
                // jumpTeamId must be set before judgeUserTeam is called, because
                // judgeUserTeamSuccess reads the field rather than receiving the id.
                jumpTeamId = teamId;
                mPresenter.judgeUserTeam(teamId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //查看动态的图片
        public void toViewDynamicImg(String[] params) {
            if (params == null || params.length <= 0) {
                return;
            }
            try {
                JsonObject json = GsonUtil.getGsonInstance().fromJson(params[0], JsonObject.class);
                // index is read as a string and parsed further down, so a non-numeric value ends
                // in the catch.
                String index = json.get("index").getAsString();
                // Only a JSON null img_list is skipped silently. A missing img_list key makes
                // json.get return null, and the call throws into the catch.
                if (!json.get("img_list").isJsonNull()) {
                    ArrayList<DynamicDetailBigImageInfo> bigImage = GsonUtil.getGsonInstance().fromJson(json.get("img_list").getAsJsonArray(), new TypeToken<ArrayList<DynamicDetailBigImageInfo>>() {
                    }.getType());
                    ArrayList<String> imageUrlList = new ArrayList<>();
                    for (DynamicDetailBigImageInfo childBean : bigImage) {
                        imageUrlList.add(childBean.getImageUrl());
                    }
                    Intent intent = new Intent(getContext(), ShowBigImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("data", imageUrlList);
                    bundle.putInt("index_data", Integer.valueOf(index));
                    intent.putExtras(bundle);
                    // Request code 13 is not 12, so returning from the image viewer does not
                    // refresh the page.
                    startActivityForResult(intent, 13);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //站内分享
        public void shareTeamToWG(String[] params) {
            if (params == null || params.length <= 0) {
                return;
            }
            try {
                JsonObject json = GsonUtil.getGsonInstance().fromJson(params[0], JsonObject.class);
                // Nickname, avatar and id are read straight from detail. detail is then parsed a
                // second time as SearchResultDynamicInfo.Rows for everything else.
                String nickName = json.get("detail").getAsJsonObject().get("nickname").getAsString();
                String avatar = json.get("detail").getAsJsonObject().get("avatar").getAsString();
                Integer id = json.get("detail").getAsJsonObject().get("id").getAsInt();
                SearchResultDynamicInfo.Rows list = GsonUtil.getGsonInstance().fromJson(json.get("detail").getAsJsonObject(), SearchResultDynamicInfo.Rows.class);
                Intent intent = new Intent(getContext(), ShareDynamicActivity.class);

                Bundle bundle = new Bundle();
                ShareDynamicMulInfo info = new ShareDynamicMulInfo();
                // Type 0 shares the item's own id. Every other type shares the id of the item it
                // points to.
                if (list.getType() == 0) {
                    info.setAssociated_id(list.getId());
                } else {
                    info.setAssociated_id(list.getAssociated_id());
                }
                // Item type mapping: types 7 and 1 become 1, type 0 becomes 3, and any other type
                // keeps its number. Example: type 4 is shared as item type 4, and type 7 as item
                // type 1.
                if (list.getType() == 7 || list.getType() == 1) {
                    info.setItemType(1);
                } else if (list.getType() == 0) {
                    info.setItemType(3);
                } else {
                    info.setItemType(list.getType());
                }
                ShareDynamicMulInfo.AssociatedArr associatedArr = new ShareDynamicMulInfo.AssociatedArr();
                // Nickname and content by type. Type 0 uses the poster's nickname and its content
                // prefixed with topic titles. Types 1 and 7 use the linked nickname, with its
                // create time as text. Types 2, 4 and 5 use the linked title and content. Types 3
                // and 6 use the linked nickname and content. Any other type leaves both unset.
                // Types 1 to 7 need getAssociatedArr to be non-null, or the call throws into the
                // catch.
                if (list.getType() == 0) {
                    associatedArr.setNickname(nickName);
                    String topicName = "";
                    if (list.getTopicList() != null && list.getTopicList().size() != 0) {
                        for (SearchResultDynamicInfo.Rows.TopicList child : list.getTopicList()) {
                            // Each title is wrapped in '#'. Example: topics "A" and "B" with
                            // content "hi" give "#A##B#hi".
                            topicName = topicName + "#" + child.getTitle() + "#";
                        }
                    }
                    associatedArr.setContent(topicName + list.getContent());
                } else if (list.getType() == 1) {
                    associatedArr.setNickname(list.getAssociatedArr().getNickname());
                    associatedArr.setContent(list.getAssociatedArr().getCreateTime() + "");
                } else if (list.getType() == 2) {
                    associatedArr.setNickname(list.getAssociatedArr().getTitle());
                    associatedArr.setContent(list.getAssociatedArr().getContent());
                } else if (list.getType() == 3) {
                    associatedArr.setNickname(list.getAssociatedArr().getNickname());
                    associatedArr.setContent(list.getAssociatedArr().getContent());
                } else if (list.getType() == 4) {
                    associatedArr.setNickname(list.getAssociatedArr().getTitle());
                    associatedArr.setContent(list.getAssociatedArr().getContent());
                } else if (list.getType() == 5) {
                    associatedArr.setNickname(list.getAssociatedArr().getTitle());
                    associatedArr.setContent(list.getAssociatedArr().getContent());
                } else if (list.getType() == 6) {
                    associatedArr.setNickname(list.getAssociatedArr().getNickname());
                    associatedArr.setContent(list.getAssociatedArr().getContent());
                } else if (list.getType() == 7) {
                    associatedArr.setNickname(list.getAssociatedArr().getNickname());
                    associatedArr.setContent(list.getAssociatedArr().getCreateTime() + "");
                }
                // For type 0, the first album image is the thumbnail, falling back to the avatar
                // parsed into Rows when the album is null or empty. Types 1 to 7 all use the
                // linked item's image. Other types get no image.
                if (list.getType() == 0) {
                    if (list.getAlbumList() != null && list.getAlbumList().size() != 0) {
                        associatedArr.setImageUrl(list.getAlbumList().get(0).getImageUrl());
                    } else {
                        associatedArr.setImageUrl(list.getAvatar());
                    }
                } else if (list.getType() == 1) {
                    associatedArr.setImageUrl(list.getAssociatedArr().getImageUrl());
                } else if (list.getType() == 2) {
                    associatedArr.setImageUrl(list.getAssociatedArr().getImageUrl());
                } else if (list.getType() == 3) {
                    associatedArr.setImageUrl(list.getAssociatedArr().getImageUrl());
                } else if (list.getType() == 4) {
                    associatedArr.setImageUrl(list.getAssociatedArr().getImageUrl());
                } else if (list.getType() == 5) {
                    associatedArr.setImageUrl(list.getAssociatedArr().getImageUrl());
                } else if (list.getType() == 6) {
                    associatedArr.setImageUrl(list.getAssociatedArr().getImageUrl());
                } else if (list.getType() == 7) {
                    associatedArr.setImageUrl(list.getAssociatedArr().getImageUrl());
                }
                info.setAssociatedArr(associatedArr);
                bundle.putSerializable("data_info", info);
                // The item is passed as a Serializable with intent_key_page_jump set to false.
                // Request code 12 makes the page refresh when the share screen closes.
                bundle.putBoolean("intent_key_page_jump", false);
                intent.putExtras(bundle);
                startActivityForResult(intent, 12);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //分享团队到微信好友
        public void shareTeamToWechat(String[] params) {
            if (params == null || params.length <= 0) {
                return;
            }
            try {
                String jsonStr = params[0];
                JSONObject jsonObject = new JSONObject(jsonStr);
                String pageUrl = jsonObject.getString("page_url");
                String title = jsonObject.getString("title");
                String desc = jsonObject.getString("desc");
                // page_url is appended to the same host that initView loads. The title and desc go
                // to shareToTui with a last argument of 0; the moments method passes 1.
                WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://web.example/" + pageUrl, title, desc, R.mipmap.test, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //分享团队到朋友圈
        public void shareTeamToWechatMoments(String[] params) {
            if (params == null || params.length <= 0) {
                return;
            }
            try {
                String jsonStr = params[0];
                JSONObject jsonObject = new JSONObject(jsonStr);
                String pageUrl = jsonObject.getString("page_url");
                String title = jsonObject.getString("title");
                String desc = jsonObject.getString("desc");
                // Here desc fills both text positions passed to shareToTui, and the last argument
                // is 1.
                WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://web.example/" + pageUrl, desc, desc, R.mipmap.test, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //分享团队到QQ
        public void shareTeamToQQ(String[] params) {
            if (params == null || params.length <= 0) {
                return;
            }
            try {
                String jsonStr = params[0];
                JSONObject jsonObject = new JSONObject(jsonStr);
                String pageUrl = jsonObject.getString("page_url");
                String title = jsonObject.getString("title");
                String desc = jsonObject.getString("desc");
                Bundle bundle = new Bundle();
                // req_type 1 with a title, summary, target URL, local image path and app name is
                // the bundle handed to shareToQQ. The image path is what BitmapUtils.saveBitmap
                // returns for the logo, which is decoded on every call.
                bundle.putInt("req_type", 1);
                bundle.putString("title", title);
                bundle.putString("summary", desc);
                bundle.putString("targetUrl", "https://web.example/" + pageUrl);
                bundle.putString("imageLocalUrl", BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg"));
                bundle.putString("appName", "示例应用");
                // A fresh MyIUiListener is passed here, while onActivityResult forwards results to
                // mIUiListener. Both have empty callbacks.
                mTencent.shareToQQ(getActivity(), bundle, new MyIUiListener());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //分享团队到QQ空间
        public void shareTeamToQQSpace(String[] params) {
            if (params == null || params.length <= 0) {
                return;
            }
            try {
                String jsonStr = params[0];
                JSONObject jsonObject = new JSONObject(jsonStr);
                String pageUrl = jsonObject.getString("page_url");
                String title = jsonObject.getString("title");
                String desc = jsonObject.getString("desc");
                Bundle bundle = new Bundle();
                // The Qzone share uses req_type 0 and a list of image paths in place of a single
                // local path. The title, summary and target URL are built the same way as for QQ.
                bundle.putInt("req_type", 0);
                bundle.putString("title", title);
                bundle.putString("summary", desc);
                bundle.putString("targetUrl", "https://web.example/" + pageUrl);
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg"));
                bundle.putStringArrayList("imageUrl", imageUrls);
                mTencent.shareToQzone(getActivity(), bundle, new MyIUiListener());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //跳转场馆详情
        public void toVenue(String[] params) {
            if (params == null || params.length <= 0) {
                return;
            }
            try {
                String jsonStr = params[0];
                JSONObject jsonObject = new JSONObject(jsonStr);
                // The id must be an integer in the JSON or getInt throws into the catch. It is
                // sent with a fixed source_data of 1.
                int id = jsonObject.getInt("id");
                Intent intent = new Intent(getContext(), VenueDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("venueid_data", id);
                bundle.putInt("source_data", 1);
                intent.putExtras(bundle);
                startActivityForResult(intent, 12);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //跳转话题
        public void toTopic(String[] params) {
            if (params == null || params.length <= 0) {
                return;
            }
            try {
                JsonObject json = GsonUtil.getGsonInstance().fromJson(params[0], JsonObject.class);
                String pageUrl = json.get("page_url").getAsString();
                int topicId = json.get("topicId").getAsInt();
                String title = json.get("title").getAsString();
                Intent intent = new Intent(getContext(), TopicDetailActivity.class);
                Bundle bundle = new Bundle();
                // The topic id, page URL and title from the page all go to TopicDetailActivity.
                // Any missing key ends in the catch.
                bundle.putInt("topicid_data", topicId);
                bundle.putString("jumpurl_data", pageUrl);
                bundle.putString("topicname_data", title);
                intent.putExtras(bundle);
                startActivityForResult(intent, 12);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //按类型跳转详情
        public void toDetail(String[] params) {
            if (params == null || params.length <= 0) {
                return;
            }
            try {
                String jsonStr = params[0];
                JSONObject jsonObject = new JSONObject(jsonStr);
                String pageUrl = jsonObject.getString("page_url");
                // type arrives as a string and is parsed again in each branch, so a non-numeric
                // type ends in the catch. Types 0 and 3 go through the existence check with
                // jumpAll true. Types 1, 2, 4, 6 and 7 open screens directly with the page URL.
                // Type 5, or any other number, does nothing. Example: "type":"3","id":"42" calls
                // existDynamic(42, url, true).
                String type = jsonObject.getString("type");
                if (Integer.valueOf(type) == 0) {
                    String id = jsonObject.getString("id");
                    mPresenter.existDynamic(Long.valueOf(id), pageUrl, true);
                } else if (Integer.valueOf(type) == 1) {
                    Intent intent = new Intent(getContext(), OrdinaryActivityDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("jump_url", pageUrl);
                    bundle.putInt("jump_flag", 1);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 12);
                } else if (Integer.valueOf(type) == 2) {
                    Intent intent = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("jumpall_data", pageUrl);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 12);
                } else if (Integer.valueOf(type) == 3) {
                    String id = jsonObject.getString("id");
                    mPresenter.existDynamic(Long.valueOf(id), pageUrl, true);
                } else if (Integer.valueOf(type) == 4) {
                    Intent intent = new Intent(getContext(), TopicDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("jumpall_data", pageUrl);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 12);
                } else if (Integer.valueOf(type) == 6) {
                    Intent intent = new Intent(getContext(), MedalWallActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("jumpsource_data", 2);
                    bundle.putString("jumpurl_data", pageUrl);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 12);
                } else if (Integer.valueOf(type) == 7) {
                    Intent intent = new Intent(getContext(), OfficialActivityDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("jumpall_data", pageUrl);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 12);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //跳转粉丝列表
        public void toFunNum(String[] params) {
            if (params == null || params.length <= 0) {
                return;
            }
            try {
                // flag 0 opens the current user's fans screen with no arguments. Any other flag
                // opens the other-user screen with this fragment's userId; params is only checked
                // for emptiness.
                if (flag == 0) {
                    openActivityForResult(PersonalFansListActivity.class, 12);
                } else {
                    Intent intent = new Intent(getContext(), TaPersonalFansListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("userid_data", userId);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 12);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //跳转关注列表
        public void toAttentionNum(String[] params) {
            if (params == null || params.length <= 0) {
                return;
            }
            try {
                // Follows the same flag split as toFunNum, choosing between the own and the
                // other-user follow lists.
                if (flag == 0) {
                    openActivityForResult(PersonalAttentionListActivity.class, 12);
                } else {
                    Intent intent = new Intent(getContext(), TaPersonalAttentionListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("userid_data", userId);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 12);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //跳转我的参加活动
        public void toMyJoinActivity(String[] params) {
            if (params == null || params.length <= 0) {
                return;
            }
            try {
                // flag 0 opens the current user's activities. Otherwise this fragment's userId is
                // sent under the upper-case key USERID_DATA.
                if (flag == 0) {
                    openActivityForResult(ActivityMyActivity.class, 12);
                } else {
                    Intent intent = new Intent(getContext(), TaActivityActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("USERID_DATA", userId);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 12);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //跳转我的勋章
        public void toMyMedal(String[] params) {
            if (params == null || params.length <= 0) {
                return;
            }
            try {
                if (flag == 0) {
                    openActivityForResult(MyMedalActivity.class, 12);
                } else {
                    // For another user, the medal wall gets userId, nickname and avatar from the
                    // page JSON rather than this fragment's userId, with jumpsource_data 1.
                    // toDetail type 6 opens the same screen with 2 and a page URL.
                    JsonObject json = GsonUtil.getGsonInstance().fromJson(params[0], JsonObject.class);
                    int userId = json.get("userId").getAsInt();
                    String nickName = json.get("nickname").getAsString();
                    String avatar = json.get("avatar").getAsString();
                    Intent intent = new Intent(getContext(), MedalWallActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("jumpsource_data", 1);
                    bundle.putInt("userid_data", userId);
                    bundle.putString("avatar_data", avatar);
                    bundle.putString("nickname_data", nickName);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 12);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 编辑信息
     */
    public void onClickToEditData() {
        // Request code 12 makes the page refresh through onRefresh when the edit screen returns.
        startActivityForResult(new Intent(getContext(), EditDataActivity.class), 12);
    }

    /**
     * 打开分享弹框
     */
    public void onClickShowBottom() {
        // Runs the page's openShare function. The page shows the share dialog, not native code.
        mMainWebView.loadUrl("javascript:openShare()");
    }

    /**
     * 添加图
     */
    public void addTextPicture() {
        // Allows one image only, taken from the gallery or the camera. Cropping is free-form,
        // rotation is off, and the image is compressed so onActivityResult can upload
        // getCompressPath. The result returns under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).
                minSelectNum(1).selectionMode(PictureConfig.SINGLE).
                enableCrop(true).freeStyleCropEnabled(true).rotateEnabled(false).
                compress(true).previewImage(true).isCamera(true).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The checks below are separate ifs, not else-ifs, so one result can take several
        // branches. The QQ SDK sees every result first, whatever its request code.
        super.onActivityResult(requestCode, resultCode, data);
        //tencent QQ
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        if (requestCode == Constants.REQUEST_API) {
            if (resultCode == Constants.REQUEST_QQ_SHARE || resultCode == Constants.REQUEST_QZONE_SHARE || resultCode == Constants.REQUEST_OLD_SHARE) {
                Tencent.handleResultData(data, mIUiListener);
            }
        }
        // Only compressed picks are uploaded; a pick without compression is skipped. The picker's
        // cache folder is cleared even when the pick was cancelled or empty.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && !selectList.isEmpty()) {
                for (LocalMedia child : selectList) {
                    if (child.isCompressed()) {
                        mPresenter.uploadImage(new File(child.getCompressPath()));
                    }
                }
            }
            PictureFileUtils.deleteCacheDirFile(getContext());
        }
        // Result code 257 from any request makes the page run getToast.
        if (resultCode == 257) {
            mMainWebView.loadUrl("JavaScript:getToast()");
        }
        // Every screen opened with request code 12 ends here. The page reloads its data through
        // onRefresh whatever the result code, including after a cancel.
        if (requestCode == 12) {
            mMainWebView.loadUrl("JavaScript:onRefresh()");
        }
    }

    /**
     * Handler bound to the looper given in initView. handleMessage only defers to the base class.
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
}
