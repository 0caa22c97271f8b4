/*
 * Hosts a team dynamic's detail web page inside a BridgeWebView and turns the page's bridge calls
 * into native navigation, events and sharing. initView reads the fragment arguments, loads a page
 * address built from them plus the stored token, and registers MyJavaScriptInterface; each
 * interface method parses a JSON text from the first array element, then opens an activity, posts
 * an EventBus event, or shares through the WeChat service or the Tencent QQ SDK. Checks for
 * whether a dynamic still exists go through the presenter, and the two existDynamicSuccess methods
 * are the view callbacks that act on the answer; goDynamic leaves dynamicType and
 * selecteDynamicInfoRows in fields for the two-argument callback to read. Most launches use
 * request code 12, and onActivityResult forwards results to the Tencent SDK and then tells the
 * page to reload its comments. The host activity drives the page through useH5Share, hideView and
 * the keyboard methods, and onDestroyView detaches and destroys the web view.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.itheima.view.BridgeWebView;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.BitmapUtils;
import com.lordeto.wogen.common.util.ClickUtil;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.DynamicDetailBigImageInfo;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicInfo;
import com.lordeto.wogen.datasource.entity.SelecteDynamicInfo;
import com.lordeto.wogen.datasource.entity.ShareDynamicMulInfo;
import com.lordeto.wogen.datasource.entity.UpDynamicInfoEvent;
import com.lordeto.wogen.datasource.entity.vo.CommentJumpVo;
import com.lordeto.wogen.service.WeChatService;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.PlayBack2Activity;
import com.lordeto.wogen.ui.activity.ShareDynamicActivity;
import com.lordeto.wogen.ui.activity.ShowBigImageActivity;
import com.lordeto.wogen.ui.activity.TopicDetailActivity;
import com.lordeto.wogen.ui.activity.VenueDetailActivity;
import com.lordeto.wogen.ui.activity.VideoDetailListActivity;
import com.lordeto.wogen.ui.activity.WarZoneRaiderDetailActivity;
import com.lordeto.wogen.ui.activity.WebLikeListActivity;
import com.lordeto.wogen.ui.activity.hybrid.MedalWallActivity;
import com.lordeto.wogen.ui.activity.hybrid.ReplyDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.ReportReasonActivity;
import com.lordeto.wogen.ui.activity.hybrid.ViewCommentsActivity;
import com.lordeto.wogen.ui.presenter.WarZoneTeamDynamicDetailPresenter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 团队详情
 */
public class WarZoneTeamDynamicDetailFragment extends BaseFragment<WarZoneContract.WarZoneTeamDynamicDetailView, WarZoneTeamDynamicDetailPresenter> implements WarZoneContract.WarZoneTeamDynamicDetailView {
    /**
     * Argument keys read in initView; each names one value the caller puts in the fragment's
     * Bundle.
     */
    public static final String JUMPURL_DATA = "jumpurl_data";
    public static final String TEAMID_DATA = "teamid_data";
    public static final String DYNAMICID_DATA = "dynamicid_data";
    public static final String USERID_DATA = "userid_data";
    /**
     * Read only when the key is present, so videoType keeps its default of 2 otherwise.
     */
    public static final String VIDEO_DATA = "video_data";
    public static final String JUMPALL_DATA = "jumpall_data";

    /**
     * Used as the result code, not a request code, in submitSuccess just before the host activity
     * finishes, so the caller's onActivityResult sees 1551.
     */
    public final static int BACK_REQUEST_CODE = 1551;

    /**
     * Route part of the page address, joined after the fixed base with id, userId and token query
     * parameters whenever jumpAllUrl is empty.
     */
    private String jumpoURL="";
    private int teamId;
    /**
     * Kept as text from the arguments; toCommonDetail parses it to an int, so a missing or
     * non-numeric value makes that call fail inside its catch and open nothing.
     */
    private String dynamicId;
    private String userId="";

    /**
     * Empty container from the layout; initView adds the web view to it in code, and onDestroyView
     * removes the web view from it before destroying that view.
     */
    @BindView(R.id.main_webView)
    LinearLayout mainLinearLayout;
    /**
     * Created in initView rather than bound, and released and set to null in onDestroyView.
     */
    BridgeWebView mMainWebView;
    Unbinder mUnbinder;
    private Handler mHandler;
    /**
     * Passed to PlayBack2Activity as videoType by toGetVideo.
     */
    private int videoType = 2;
    /**
     * Complete page route with its own query; when non-empty it replaces the jumpoURL form and
     * only the token is appended.
     */
    private String jumpAllUrl = "";

    /**
     * View-contract message hook; forwards the text to the base class's showMessage.
     */
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    /**
     * 与js交互接口
     */
    class MyJavaScriptInterface{
        private Handler mHandler;
        /**
         * Registered with the web view's bridge in initView; every public method takes a String[]
         * whose first element is a JSON object text, and most return quietly when the array is
         * null or empty or a key is missing, because the parse errors land in their catch blocks.
         */
        private MyJavaScriptInterface(Handler handler){
            this.mHandler =handler;
        }

        public void toTeamCode(String[] str){

            if(str!=null) {

            }
        }
        //登陆失效
        public void layout(String[] str){
           // Hands the page's login-expired signal to the base class's loginTimeOut.
           loginTimeOut();
        }
        //关闭模态框
        public void closeModal(String[] str){
            ((DynamicDetailActivity)getActivity()).hideView();
        }
        //跳转到点赞列表
        public void toThumbsUp(String[] str){

            // page_url, dynamic_id and total are read as strings and passed on unchanged, total
            // under like_number_data; if any key is absent getString throws JSONException, the
            // catch prints it, and nothing opens.
            if(str!=null&&str.length>0) {
                try {
                    String obj = str[0];

                    JSONObject jsonObject = new JSONObject(obj);
                    String page_url = jsonObject.getString("page_url");
                    String dynamic_id = jsonObject.getString("dynamic_id");
                    String total = jsonObject.getString("total");

                    Intent intent = new Intent(getContext(), WebLikeListActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putString("jumpourl_data", page_url);
                    bundle.putString("dynamicid_data", dynamic_id);
                    bundle.putString("like_number_data", total);
                    intent.putExtras(bundle);

                    //点击列表Item,隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // peekDecorView returns null when the window has no decor yet, so the keyboard
                    // is hidden only when a window token exists; the same guard precedes every
                    // later launch in this class.
                    View view = getActivity().getWindow().peekDecorView();
                    if (view != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // Request code 12 is shared by these launches, so returning from any of them
                    // runs onActivityResult, which reloads the page's comments.
                    startActivityForResult(intent, 12);

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
        //提交成功之后关闭webView
        public void submitSuccess(String[] str){
            if(str!=null&&str.length>0) {
                try {
                    String obj = str[0];
                    JSONObject jsonObject = new JSONObject(obj);
                    String code = jsonObject.getString("code");
                    // code arrives as text and Integer.valueOf parses it: "200" sets the result
                    // and finishes the activity, "500" does nothing, and "abc" throws
                    // NumberFormatException into the catch.
                    if(Integer.valueOf(code).intValue()==200){
                        Intent mIntent = new Intent();
                        // An empty Intent is enough here; the caller reads only the 1551 result
                        // code.
                        getActivity().setResult(BACK_REQUEST_CODE, mIntent);
                        showMessage("成功");
                        getActivity().finish();
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

            }

        }

        /**
         * 举报原因
         * @param str
         */
        public void reportReason(String[] str){
            if(str!=null&&str.length>0) {
                try {
                    String obj = str[0];
                    JSONObject jsonObject = new JSONObject(obj);
                    String page_url = jsonObject.getString("page_url");
                    Bundle bundle = new Bundle();
                    // The page address is handed on under intent_key_page_jump, and the base
                    // class's openActivityForResult starts the screen with request code 12.
                    bundle.putString("intent_key_page_jump", page_url);
                    openActivityForResult(ReportReasonActivity.class,bundle,12);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }

        public void toCommonDetail(String[] str){
            if(str!=null&&str.length>0) {
                try {
                    String obj = str[0];
                    JSONObject jsonObject = new JSONObject(obj);
                    String total = jsonObject.getString("total");
                    // Both the page's total and the fragment's own dynamicId are parsed; e.g.
                    // dynamicId "42" and total "7" put 42 under intent_key_select and 7 under
                    // intent_key_detail.
                    int dynamicTotal = Integer.valueOf(total);
                    Bundle bundle = new Bundle();
                    bundle.putInt("intent_key_select", Integer.valueOf(dynamicId));
                    bundle.putInt("intent_key_detail", dynamicTotal);
                    openActivityForResult(ViewCommentsActivity.class, bundle, 12);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }

        public void toVenue(String[] str){
            if(str!=null&&str.length>0) {
                try {
                    String obj = str[0];
                    JSONObject jsonObject = new JSONObject(obj);

                    // org.json's getInt accepts either a JSON number or a numeric string, so "15"
                    // and 15 both give venue id 15.
                    int  id =jsonObject.getInt("id");
                    Intent intent = new Intent(getContext(),VenueDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("venueid_data",id);
                    bundle.putInt("source_data",1);
                    intent.putExtras(bundle);
                    //点击搜索Item,隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    View view = getActivity().getWindow().peekDecorView();
                    if (view != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // Started directly with request code 12, so the comment reload in
                    // onActivityResult runs on return.
                    startActivityForResult(intent, 12);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }

        /**
         * 跳转到评论详情
         * @param str
         */
        public void toReplyDetail(String[] str){

            if(str!=null&&str.length>0) {
                try {
                    String obj = str[0];
                    JSONObject jsonObject = new JSONObject(obj);
                    String total = jsonObject.getString("total");
                    int dynamicTotal = Integer.valueOf(total);
                    String dynamic_id = jsonObject.getString("dynamic_id");
                    // This local dynamicId shadows the fragment field, so the id comes from the
                    // page payload, not from the fragment arguments.
                    int dynamicId = Integer.valueOf(dynamic_id);
                    String parentId = jsonObject.getString("parentId");
                    int parentIdInt = Integer.valueOf(parentId);
                    // e.g. dynamic_id "42", parentId "5" and total "3" give CommentJumpVo(42, 5)
                    // under intent_key_select and 3 under intent_key_detail.
                    CommentJumpVo commentVo = new CommentJumpVo(Integer.valueOf(dynamicId), Integer.valueOf(parentIdInt));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("intent_key_select", commentVo);
                    bundle.putInt("intent_key_detail", dynamicTotal);
                    openActivityForResult(ReplyDetailActivity.class, bundle, 12);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }

        /**
         * 按类型跳转到对应详情页
         * @param str
         */
        public void toDetail(String[] str){

            if(str!=null&&str.length>0) {
                try {
                    String obj = str[0];

                    JSONObject jsonObject = new JSONObject(obj);
                    String page_url = jsonObject.getString("page_url");
                    String type = jsonObject.getString("type");
                    // type is parsed again in every branch; 0 and 3 go through the presenter's
                    // existence check, 1, 2, 4, 6 and 7 open a screen at once, 5 or any other
                    // number does nothing, and non-numeric text throws into the catch.
                    if(Integer.valueOf(type).intValue()==0){
                        String id = jsonObject.getString("id");
                        // The presenter checks the id first; existDynamicSuccess with the url
                        // parameter then opens DynamicDetailActivity with that url or shows a
                        // deleted-dynamic toast.
                        mPresenter.existDynamic(Long.valueOf(id),page_url);

                    }else if(Integer.valueOf(type).intValue()==1){
                        Intent intent = new Intent(getContext(), OrdinaryActivityDetailActivity.class);

                        Bundle bundle = new Bundle();
                        bundle.putString("jump_url", page_url);
                        bundle.putInt("jump_flag", 1);
                        intent.putExtras(bundle);

                        //点击搜索Item,隐藏键盘
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        View view = getActivity().getWindow().peekDecorView();
                        if (view != null) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        startActivityForResult(intent, 12);
                    }else if(Integer.valueOf(type).intValue()==2){
                        Intent intent = new Intent(getContext(), WarZoneRaiderDetailActivity.class);

                        Bundle bundle = new Bundle();
                        // Types 2, 4 and 7 all hand the page address on under jumpall_data; types
                        // 1 and 6 use their own keys.
                        bundle.putString("jumpall_data", page_url);
                        intent.putExtras(bundle);

                        //点击搜索Item,隐藏键盘
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        View view = getActivity().getWindow().peekDecorView();
                        if (view != null) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        startActivityForResult(intent, 12);
                    }else if(Integer.valueOf(type).intValue()==3){
                        String id = jsonObject.getString("id");
                        // Same path as type 0: the existence check runs before any screen opens.
                        mPresenter.existDynamic(Long.valueOf(id),page_url);

                    }else if(Integer.valueOf(type).intValue()==4){
                        Intent intent = new Intent(getContext(), TopicDetailActivity.class);

                        Bundle bundle = new Bundle();
                        bundle.putString("jumpall_data", page_url);
                        intent.putExtras(bundle);
                        //点击搜索Item,隐藏键盘
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        View view = getActivity().getWindow().peekDecorView();
                        if (view != null) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        startActivityForResult(intent, 12);
                    }else if(Integer.valueOf(type).intValue()==6){
                        Intent intent = new Intent(getContext(), MedalWallActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("jumpsource_data",2);
                        bundle.putString("jumpurl_data", page_url);
                        intent.putExtras(bundle);

                        //点击搜索Item,隐藏键盘
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        View view = getActivity().getWindow().peekDecorView();
                        if (view != null) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        startActivityForResult(intent, 12);
                    }else if(Integer.valueOf(type).intValue()==7){
                        Intent intent = new Intent(getContext(), OfficialActivityDetailActivity.class);

                        Bundle bundle = new Bundle();
                        bundle.putString("jumpall_data", page_url);
                        intent.putExtras(bundle);

                        //点击搜索Item,隐藏键盘
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        View view = getActivity().getWindow().peekDecorView();
                        if (view != null) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        startActivityForResult(intent, 12);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
        /**
         * 查看大图
         *@param str
         */
        public void toViewDynamicImg(String[] str){
            if(str!=null&&str.length>0) {
                try {
                    String obj = str[0];
                    JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(obj, JsonObject.class);
                    // index stays text until it is parsed for the viewer; e.g. index "2" with
                    // three images opens the viewer on the third one.
                    String index = jsonObject.get("index").getAsString();
                    // A JSON null img_list opens nothing; a missing img_list key makes get return
                    // null, and the resulting NullPointerException is swallowed by the catch.
                    if (jsonObject.get("img_list").isJsonNull()) {


                    } else {
                        Gson gson = GsonUtil.getGsonInstance();
                        // The TypeToken keeps the generic element type, so Gson builds
                        // DynamicDetailBigImageInfo objects instead of generic maps.
                        java.lang.reflect.Type type = new TypeToken<ArrayList<DynamicDetailBigImageInfo>>() {}.getType();
                        ArrayList<DynamicDetailBigImageInfo > resultList = gson.fromJson(jsonObject.get("img_list").getAsJsonArray(), type);

                        ArrayList<String> imageList = new ArrayList<>();
                        // Only each entry's image address is kept, in the same order, so the
                        // page's index still points at the tapped image.
                        for(DynamicDetailBigImageInfo info : resultList) {
                            imageList.add(info.getImageUrl());
                        }
                        Intent intent = new Intent(getContext(), ShowBigImageActivity.class);
                        Bundle resultBundle = new Bundle();
                        resultBundle.putStringArrayList("data", imageList);
                        resultBundle.putInt("index_data",Integer.valueOf(index).intValue());
                        intent.putExtras(resultBundle);
                        //点击搜索Item,隐藏键盘
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        View view = getActivity().getWindow().peekDecorView();
                        if (view != null) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        startActivityForResult(intent, 12);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        /**
         *点击话题
         *@param str
         */
        public void toTopic(String[] str){
            if(str!=null&&str.length>0){
                try {
                    String obj = str[0];
                    JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(obj, JsonObject.class);
                    // A missing key makes get return null and the call throws into the catch;
                    // topicId must be numeric for getAsInt.
                    String pageUrl = jsonObject.get("page_url").getAsString();
                    int topicid = jsonObject.get("topicId").getAsInt();
                    String title = jsonObject.get("title").getAsString();

                    Intent intent = new Intent(getContext(), TopicDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("topicid_data", topicid);
                    bundle.putString("jumpurl_data",pageUrl);
                    bundle.putString("topicname_data",title);
                    intent.putExtras(bundle);
                    //点击搜索Item,隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    View view = getActivity().getWindow().peekDecorView();
                    if (view != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    startActivityForResult(intent, 12);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        /**
         *分享到微格
         *@param str
         */
        public void shareTeamToWG(String[] str){
            if(str!=null&&str.length>0){

                try {
                    String obj = str[0];
                    JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(obj, JsonObject.class);
                    // nickname from the detail object is used as the card's nickname only when the
                    // dynamic type is 0.
                    String name = jsonObject.get("detail").getAsJsonObject().get("nickname").getAsString();
                    String avatar = jsonObject.get("detail").getAsJsonObject().get("avatar").getAsString();

                    // The whole detail object is mapped into Rows; its type decides the associated
                    // id, item type, nickname, content and image of the share card built below.
                    SearchResultDynamicInfo.Rows rows = GsonUtil.getGsonInstance().fromJson(jsonObject.get("detail").getAsJsonObject(), SearchResultDynamicInfo.Rows.class);

                    Intent intent = new Intent(getContext(), ShareDynamicActivity.class);
                    Bundle bundle = new Bundle();
                    ShareDynamicMulInfo shareDynamicMulInfo= new ShareDynamicMulInfo();
                    //动态本身取动态id
                    if(rows.getType()==0){
                        // For a plain dynamic the card points at the dynamic itself; for every
                        // other type it points at the associated record.
                        shareDynamicMulInfo.setAssociated_id(rows.getId());
                    }else {
                        //动态关联属性(关联的其他类型 )
                        shareDynamicMulInfo.setAssociated_id(rows.getAssociated_id());
                    }

                    // Types 7 and 1 both map to item type 1, type 0 maps to 3, and any other type
                    // is copied as is, e.g. 4 stays 4.
                    if(rows.getType() ==7||rows.getType()==1){
                        shareDynamicMulInfo.setItemType(1);
                    }else if(rows.getType() ==0){
                        shareDynamicMulInfo.setItemType(3);
                    }else{
                        shareDynamicMulInfo.setItemType(rows.getType());
                    }

                    ShareDynamicMulInfo.AssociatedArr associatedArr = new ShareDynamicMulInfo.AssociatedArr();
                    String topicString="";
                    if(rows.getType() == 0){
                        associatedArr.setNickname(name);

                        // A null or empty topic list leaves topicString empty, so the content is
                        // the dynamic text alone.
                        if(rows.getTopicList() == null||rows.getTopicList().size() == 0){

                        }else {
                            for(int i = 0; i<rows.getTopicList().size();i++){

                                // Each title is wrapped in # on both sides, e.g. titles "A" and
                                // "B" with content "hi" give "#A##B#hi".
                                topicString = topicString + "#"+rows.getTopicList().get(i).getTitle()+"#";
                            }
                        }
                        associatedArr.setContent(topicString+rows.getContent());
                    }else if(rows.getType() ==1){
                        associatedArr.setNickname(rows.getAssociatedArr().getNickname());
                        // Types 1 and 7 show the associated record's creation time, turned into
                        // text by concatenating it with "".
                        associatedArr.setContent(rows.getAssociatedArr().getCreateTime()+"");
                    }else if(rows.getType() ==2){
                        // Types 2, 4 and 5 show the associated title in the nickname slot, while 3
                        // and 6 use the associated nickname.
                        associatedArr.setNickname(rows.getAssociatedArr().getTitle());
                        associatedArr.setContent(rows.getAssociatedArr().getContent());
                    }else if(rows.getType() ==3){
                        associatedArr.setNickname(rows.getAssociatedArr().getNickname());
                        associatedArr.setContent(rows.getAssociatedArr().getContent());
                    }else if(rows.getType() ==4){
                        associatedArr.setNickname(rows.getAssociatedArr().getTitle());
                        associatedArr.setContent(rows.getAssociatedArr().getContent());
                    }else if(rows.getType() ==5){
                        associatedArr.setNickname(rows.getAssociatedArr().getTitle());
                        associatedArr.setContent(rows.getAssociatedArr().getContent());
                    }else if(rows.getType() ==6){
                        associatedArr.setNickname(rows.getAssociatedArr().getNickname());
                        associatedArr.setContent(rows.getAssociatedArr().getContent());
                    }else if(rows.getType() ==7){
                        associatedArr.setNickname(rows.getAssociatedArr().getNickname());
                        associatedArr.setContent(rows.getAssociatedArr().getCreateTime()+"");
                    }

                    if(rows.getType() == 0){
                        // A plain dynamic uses its first album image, or the author's avatar when
                        // there is no album.
                        if(rows.getAlbumList()==null||rows.getAlbumList().size()==0){
                            associatedArr.setImageUrl(rows.getAvatar());
                        }else {
                            associatedArr.setImageUrl(rows.getAlbumList().get(0).getImageUrl());
                        }
                    }else if(rows.getType() ==1){
                        // Types 1 through 7 all take the associated record's image; a type outside
                        // 0 to 7 leaves nickname, content and image unset on the card.
                        associatedArr.setImageUrl(rows.getAssociatedArr().getImageUrl());
                    }else if(rows.getType() ==2){
                        associatedArr.setImageUrl(rows.getAssociatedArr().getImageUrl());
                    }else if(rows.getType() ==3){
                        associatedArr.setImageUrl(rows.getAssociatedArr().getImageUrl());
                    }else if(rows.getType() ==4){
                        associatedArr.setImageUrl(rows.getAssociatedArr().getImageUrl());
                    }else if(rows.getType() ==5){
                        associatedArr.setImageUrl(rows.getAssociatedArr().getImageUrl());
                    }else if(rows.getType() ==6){
                        associatedArr.setImageUrl(rows.getAssociatedArr().getImageUrl());
                    }else if(rows.getType() ==7){
                        associatedArr.setImageUrl(rows.getAssociatedArr().getImageUrl());
                    }

                    shareDynamicMulInfo.setAssociatedArr(associatedArr);
                    // The finished card goes to ShareDynamicActivity under data_info.
                    bundle.putSerializable("data_info",shareDynamicMulInfo);
                    intent.putExtras(bundle);
                    //点击搜索Item,隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    View view = getActivity().getWindow().peekDecorView();
                    if (view != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    startActivityForResult(intent, 12);

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }

        public void shareTeamToWechat(String[] str){
            // Parsing and the share call are posted to the UI thread with runOnUiThread; the
            // download callbacks below run wherever OkHttp delivers them.
            getActivity().runOnUiThread(() -> {
                if(str!=null&&str.length>0){

                    try {
                        String obj = str[0];
                        JSONObject jsonObject = new JSONObject(obj);
                        String dynamic_type = jsonObject.getString("dynamic_type");
                        String page_url = jsonObject.getString("page_url");
                        String title = jsonObject.getString("title");
                        String desc = jsonObject.getString("desc");
                        // Read unconditionally here, so a payload without shareImageUrl throws
                        // into the catch and nothing is shared, unlike the moments path that reads
                        // it only for image shares.
                        String shareImageUrl = jsonObject.getString("shareImageUrl");
                        //有分享图时先下载图片再分享
                        if(!TextUtils.isEmpty(shareImageUrl)){
                            // A new client is built per share and the image download runs
                            // asynchronously; whichever callback fires makes the actual share
                            // call.
                            OkHttpClient okHttpClient = new OkHttpClient();
                            final Request request = new Request.Builder()
                                    .url(shareImageUrl)
                                    .build();
                            final Call call = okHttpClient.newCall(request);
                            call.enqueue(new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {
                                    // If the image download fails, the share still goes out with
                                    // the bundled icon instead of the downloaded picture.
                                    WeChatService mWeChatService = WeChatServiceImpl.getInstance();
                                    // Descriptions longer than 26 characters are cut to their
                                    // first 25, e.g. a 30-character text sends 25 characters,
                                    // while a 26-character text is sent whole.
                                    if(desc.length()>26){
                                        int end = 25;
                                        // The page address is the fixed base plus page_url; the
                                        // final argument is 0 here and 1 in
                                        // shareTeamToWechatMoments, the only difference between
                                        // the two share calls.
                                        mWeChatService.shareToTui(getContext(), "https://api.app.example/" + page_url,desc.substring(0, end), "这是一条超赞的动态,快点来看", R.mipmap.test,0);

                                    }else {
                                        mWeChatService.shareToTui(getContext(), "https://api.app.example/" + page_url, desc, "这是一条超赞的动态,快点来看", R.mipmap.test,0);

                                    }

                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    // The body stream is decoded into a Bitmap before the body is
                                    // closed, and that bitmap is passed to shareToTuiWithUrl
                                    // instead of a resource id.
                                    InputStream inputStream = response.body().byteStream();
                                    Bitmap bmp = BitmapFactory.decodeStream(inputStream);
                                    response.body().close();
                                    WeChatService mWeChatService = WeChatServiceImpl.getInstance();
                                    if(desc.length()>26){
                                        int end = 25;
                                        mWeChatService.shareToTuiWithUrl(getContext(), "https://api.app.example/" + page_url,desc.substring(0, end), "这是一条超赞的动态,快点来看", bmp,0);

                                    }else {
                                        mWeChatService.shareToTuiWithUrl(getContext(), "https://api.app.example/" + page_url, desc, "这是一条超赞的动态,快点来看", bmp,0);

                                    }
                                }
                            });

                        }else{
                            WeChatService mWeChatService = WeChatServiceImpl.getInstance();
                            if(desc.length()>26){
                                int end = 25;
                                mWeChatService.shareToTui(getContext(), "https://api.app.example/" + page_url,desc.substring(0, end), "这是一条超赞的动态,快点来看", R.mipmap.test,0);

                            }else {
                                mWeChatService.shareToTui(getContext(), "https://api.app.example/" + page_url, desc, "这是一条超赞的动态,快点来看", R.mipmap.test,0);

                            }

                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });


        }

        public void shareTeamToWechatMoments(String[] str){
            getActivity().runOnUiThread(() -> {
                if(str!=null&&str.length>0){

                    try {
                        String obj = str[0];
                        JSONObject jsonObject = new JSONObject(obj);
                        String dynamic_type = jsonObject.getString("dynamic_type");
                        String page_url = jsonObject.getString("page_url");
                        String title = jsonObject.getString("title");
                        String desc = jsonObject.getString("desc");
                        //0 文字分享 1 图片分享
                        if(dynamic_type.equals("1")){
                            // Read only inside the image branch, so text shares need no
                            // shareImageUrl key.
                            String shareImageUrl = jsonObject.getString("shareImageUrl");
                            if(!TextUtils.isEmpty(shareImageUrl)){
                                OkHttpClient okHttpClient = new OkHttpClient();
                                final Request request = new Request.Builder()
                                        .url(shareImageUrl)
                                        .build();
                                final Call call = okHttpClient.newCall(request);
                                call.enqueue(new Callback() {

                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        WeChatService mWeChatService = WeChatServiceImpl.getInstance();
                                        if(desc.length()>26){
                                            int end = 25;
                                            // Same fallback as the plain WeChat path, with 1 as
                                            // the final argument.
                                            mWeChatService.shareToTui(getContext(), "https://api.app.example/" + page_url,desc.substring(0, end), "这是一条超赞的动态,快点来看", R.mipmap.test,1);

                                        }else {
                                            mWeChatService.shareToTui(getContext(), "https://api.app.example/" + page_url, desc, "这是一条超赞的动态,快点来看", R.mipmap.test,1);

                                        }
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        InputStream inputStream = response.body().byteStream();
                                        Bitmap bmp = BitmapFactory.decodeStream(inputStream);
                                        response.body().close();
                                        WeChatService mWeChatService = WeChatServiceImpl.getInstance();
                                        if(desc.length()>26){
                                            int end = 25;
                                            mWeChatService.shareToTuiWithUrl(getContext(), "https://api.app.example/" + page_url,desc.substring(0, end), "这是一条超赞的动态,快点来看", bmp,1);

                                        }else {
                                            mWeChatService.shareToTuiWithUrl(getContext(), "https://api.app.example/" + page_url, desc, "这是一条超赞的动态,快点来看", bmp,1);

                                        }
                                    }
                                });
                            }else{
                                WeChatService mWeChatService = WeChatServiceImpl.getInstance();
                                if(desc.length()>26){
                                    int end = 25;
                                    mWeChatService.shareToTui(getContext(), "https://api.app.example/" + page_url,desc.substring(0, end), "这是一条超赞的动态,快点来看", R.mipmap.test,1);

                                }else {
                                    mWeChatService.shareToTui(getContext(), "https://api.app.example/" + page_url, desc, "这是一条超赞的动态,快点来看", R.mipmap.test,1);

                                }

                            }

                        }else {
                            WeChatService mWeChatService = WeChatServiceImpl.getInstance();
                            if(desc.length()>26){
                                int end = 25;
                                mWeChatService.shareToTui(getContext(), "https://api.app.example/" + page_url,desc.substring(0, end), "这是一条超赞的动态,快点来看", R.mipmap.test,1);

                            }else {
                                mWeChatService.shareToTui(getContext(), "https://api.app.example/" + page_url, desc, "这是一条超赞的动态,快点来看", R.mipmap.test,1);

                            }

                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

            });

        }

        public void shareTeamToQQ(String[] str){

            if(str!=null&&str.length>0){
                try {
                    String obj = str[0];
                    JSONObject jsonObject = new JSONObject(obj);
                    String page_url = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");

                    Bundle bundle = new Bundle();
                    // Bundle keys consumed by the Tencent SDK's shareToQQ, with the target page
                    // being the fixed base plus page_url.
                    bundle.putInt( "req_type", 1 );
                    bundle.putString( "title", title);// 标题
                    bundle.putString( "summary",  desc);// 摘要
                    bundle.putString( "targetUrl", "https://api.app.example/" + page_url);// 内容地址
                    // The app logo resource is decoded and written to a file by
                    // BitmapUtils.saveBitmap, and that file's path becomes the local image; the QQ
                    // zone path saves under the same file name.
                    Bitmap mbitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
                    String imagePath = BitmapUtils.saveBitmap(mbitmap, "war_game_share_logo.jpg");
                    bundle.putString("imageLocalUrl",imagePath);// 本地图片地址
                    bundle.putString( "appName", "救援猫");// 分享的应用名字

                    // mTencent is created in initView, so this call depends on initView having
                    // run; the SDK's result comes back through onActivityResult.
                    mTencent.shareToQQ(getActivity(), bundle, new MyIUiListener());

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }

        public void shareTeamToQQSpace(String[] str){

            if(str!=null&&str.length>0){
                try {
                    String obj = str[0];
                    JSONObject jsonObject = new JSONObject(obj);
                    String page_url = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");

                    final Bundle params = new Bundle();
                    // The QQ zone request uses req_type 0 and takes its image path inside a list
                    // under imageUrl rather than as a single string.
                    params.putInt("req_type", 0);
                    params.putString("title", title);
                    params.putString("summary",  desc);
                    params.putString("targetUrl", "https://api.app.example/" + page_url);
                    Bitmap mbitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
                    String imagePath = BitmapUtils.saveBitmap(mbitmap, "war_game_share_logo.jpg");
                    ArrayList<String> imageUrl = new ArrayList<String>();
                    imageUrl.add(imagePath);
                    params.putStringArrayList("imageUrl", imageUrl);

                    mTencent.shareToQzone(getActivity(), params, new MyIUiListener());


                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }

        /**
         * 跳转到用户主页
         * @param str
         */
        public void toUserPage(String[] str) {
            // Expects str to hold at least one element; isActive, flag and userId must all be
            // present and numeric, e.g. {"isActive":1,"flag":0,"userId":9} opens user 9.
            Gson mGson = GsonUtil.getGsonInstance();
            JsonObject jsonObject = mGson.fromJson(str[0], JsonObject.class);
            int isActive = jsonObject.get("isActive").getAsInt();
            int flag = jsonObject.get("flag").getAsInt();
            int userId = jsonObject.get("userId").getAsInt();//userId
            Bundle bundle = new Bundle();
            bundle.putInt("userid_data",userId);
            bundle.putInt("flag_data",flag);
            bundle.putInt("isactive_data",isActive);
            openActivityForResult(PersonalDetailActivity.class, bundle, 12);

        }

        public void toGetVideo(String[] str) {
            Gson mGson = GsonUtil.getGsonInstance();
            JsonObject jsonObject = mGson.fromJson(str[0], JsonObject.class);
            String videoUrl = jsonObject.get("videoUrl").getAsString();
            // Opens the player only when ClickUtil.isFastClick returns true, and uses
            // startActivity, so returning from playback does not reload comments.
            if (ClickUtil.isFastClick()) {
                Intent intent = new Intent(getActivity(), PlayBack2Activity.class);
                intent.putExtra("videoPath", videoUrl);
                intent.putExtra("videoType",videoType);
                getActivity().startActivity(intent);
            }
        }

        public void doLike(String[] str) {
            Gson mGson = GsonUtil.getGsonInstance();
            JsonObject jsonObject = mGson.fromJson(str[0], JsonObject.class);
            // Posts an UpDynamicInfoEvent carrying the id to the default EventBus; e.g. dynamicId
            // 42 reaches every subscriber of that event type as id 42.
            Integer dynamicId = jsonObject.get("dynamicId").getAsInt();//动态id
            UpDynamicInfoEvent mEvent = new UpDynamicInfoEvent();
            mEvent.setId(dynamicId);
            EventBus.getDefault().post(mEvent);
        }

        public void goDynamic(String[] str) {
            // Cleared first so that a failed parse leaves no stale row for existDynamicSuccess to
            // send to the video list.
            selecteDynamicInfoRows = null;
            Gson mGson = GsonUtil.getGsonInstance();
            // The dynamic is nested under dynamicObj; a missing key throws here before any field
            // except the cleared row has changed.
            JsonObject jsonObject = mGson.fromJson(str[0], JsonObject.class).get("dynamicObj").getAsJsonObject();
            selecteDynamicInfoRows = mGson.fromJson(jsonObject, SelecteDynamicInfo.Rows.class);
            if (selecteDynamicInfoRows == null) {
                return;
            }
            // dynamic_type 0 sets dynamicType 0, which opens DynamicDetailActivity later; any
            // other value sets 1, which opens VideoDetailListActivity with the stored row.
            if (selecteDynamicInfoRows.getDynamic_type() == 0) {
                dynamicType = 0;
                // The existence check runs only while user info is stored, so without it the tap
                // does nothing; this also keeps the user-id lookup in the callback from meeting a
                // null user.
                if(PreferencesUtil.getInstance().getUserInfo(getContext())!=null){
                    mPresenter.existDynamic(Long.valueOf(selecteDynamicInfoRows.getId()));
                }
            }else {
                dynamicType = 1;
                if(PreferencesUtil.getInstance().getUserInfo(getContext())!=null){
                    mPresenter.existDynamic(Long.valueOf(selecteDynamicInfoRows.getId()));
                }
            }
        }
    }
    /**
     * Written by goDynamic before it calls the presenter, and read by the two-argument
     * existDynamicSuccess to choose the screen to open.
     */
    private int dynamicType;

    /**
     * Row parsed by goDynamic; the two-argument existDynamicSuccess sends it to
     * VideoDetailListActivity when dynamicType is 1.
     */
    private SelecteDynamicInfo.Rows selecteDynamicInfoRows;
    /**
     * Created in initView and used by shareTeamToQQ and shareTeamToQQSpace.
     */
    private Tencent mTencent;
    /**
     * Passed to the Tencent SDK's result handlers in onActivityResult.
     */
    private IUiListener mIUiListener = new MyIUiListener();
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding happens before initView because initView adds the web view to the bound
        // mainLinearLayout.
        View mView = inflater.inflate(R.layout.fragment_common_webview2, container, false);
        mUnbinder = ButterKnife.bind(this,mView);
        initView();
        return mView;
    }

    private void initView() {

        // Built with the activity as context and added to fill the container in both directions.
        mMainWebView = new BridgeWebView(getActivity());
        mainLinearLayout.addView(mMainWebView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        // Without arguments every field keeps its initial value, so the page address uses empty or
        // null parts.
        if (getArguments() != null) {
            jumpoURL = getArguments().getString(JUMPURL_DATA);
            teamId = getArguments().getInt(TEAMID_DATA);
            dynamicId = getArguments().getString(DYNAMICID_DATA);
            userId = getArguments().getString(USERID_DATA);
            if (getArguments().containsKey(VIDEO_DATA)) {
                videoType = getArguments().getInt(VIDEO_DATA, 2);
            }
            // Defaults to "" when the key is absent, so the isEmpty test below chooses the
            // jumpoURL form instead of throwing.
            jumpAllUrl = getArguments().getString(JUMPALL_DATA,"");
        }
        int apbarHeight = PreferencesUtil.getInstance().getApbarHeight(getContext());
        String token = PreferencesUtil.getInstance().getToken(getContext());

        mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);

        WebSettings settings = mMainWebView.getSettings();
        // JavaScript must be on for the page itself and for the bridge calls into
        // MyJavaScriptInterface.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //自适应屏幕
        settings.setUseWideViewPort(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, compatibility mode lets the page load some plain-HTTP content
            // from a secure page.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to an external browser.
        mMainWebView.setWebViewClient(new WebViewClient());
        mMainWebView.setWebChromeClient(new WebChromeClient());


        // With no network nothing is loaded, and the page stays blank until the fragment is
        // recreated.
        if (NetWorkUtils.isNetworkAvailable(getContext())) {
            if(jumpAllUrl.isEmpty()) {
                // e.g. jumpoURL "#/dynamic", dynamicId "15", userId "3" and token "t" give the
                // base followed by #/dynamic?id=15&userId=3&token=t.
                mMainWebView.loadUrl("https://api.app.example/" + jumpoURL + "?id=" + dynamicId + "&userId=" + userId + "&token=" + token);
            }else {
                // The token is joined with & rather than ?, so for jumpAllUrl "#/team?id=9" the
                // page loads the base followed by #/team?id=9&token=t.
                mMainWebView.loadUrl("https://api.app.example/" + jumpAllUrl+"&token=" +token);
            }
        }

        // The handler is bound to the main looper and passed into the bridge interface.
        mHandler = new MyHandler(Looper.getMainLooper());
        // Exposes MyJavaScriptInterface's public methods to the page through the bridge.
        mMainWebView.addBridgeInterface(new MyJavaScriptInterface(mHandler));

    }

    @Override
    public void existDynamicSuccess(Boolean isExist,Long id,String url) {
        // Callback for the url-carrying check from toDetail: an existing dynamic opens
        // DynamicDetailActivity with the page url under jumpall_data, otherwise a deleted-dynamic
        // toast is shown.
        if(isExist){
            Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpall_data", url);
            intent.putExtras(bundle);
            //点击搜索Item,隐藏键盘
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getActivity().getWindow().peekDecorView();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            startActivityForResult(intent, 12);
        }else {
            showMessage("动态已删除");
        }
    }

    @Override
    public void existDynamicSuccess(Boolean isExist, Long id) {
        if(isExist){
            // Callback for goDynamic's check: dynamicType 0 opens the dynamic page with route
            // #/dynamic, the id and the stored user's id, and any other value opens the video list
            // with the stored row.
            if(dynamicType == 0) {
                Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("jumpurl_data", "#/dynamic");
                bundle.putString("dynamicid_data", String.valueOf(id));
                /*
                 *userId获取
                 */
                bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
                intent.putExtras(bundle);
                startActivityForResult(intent, 12);
            }else {
                Intent intent = new Intent(getActivity(), VideoDetailListActivity.class);
                Bundle bundle = new Bundle();
                // The row parsed by goDynamic is passed as a Serializable under video_data.
                bundle.putSerializable("video_data",selecteDynamicInfoRows);
                intent.putExtras(bundle);
                // Started without a request code, so returning from the video list does not
                // trigger the comment reload.
                startActivity(intent);
            }

        }else {
            showMessage("动态已删除");
        }
    }

    /**
     * The cast means the host activity must be DynamicDetailActivity; its showView runs before the
     * page's share popup is opened.
     */
    public void useH5Share(){
        ((DynamicDetailActivity)getActivity()).showView();
        // Calls the page's openSharePopup function by loading a javascript: address.
        mMainWebView.loadUrl("javascript:openSharePopup()");
    }
    public void hideView(){
        // Asks the page to close its modal; the page's own close request comes back through the
        // bridge's closeModal.
        mMainWebView.loadUrl("javascript:closeModal()");
    }

    public void keyBoardHide() {
        // Keyboard state is pushed to the page by calling its keyBoardHide function.
        mMainWebView.loadUrl("javascript:keyBoardHide()");
    }

    public void keyBoardShow() {
        // Counterpart of keyBoardHide, calling the page's keyBoardShow function.
        mMainWebView.loadUrl("javascript:keyBoardShow()");
    }

    @Override
    protected WarZoneTeamDynamicDetailPresenter createPresenter(Context context) {
        // The base class creates the presenter through this factory, passing the context it
        // receives.
        return new WarZoneTeamDynamicDetailPresenter(context);
    }

    @Override
    public void onDestroyView() {
        // The base teardown runs first; the web view cleanup follows inside a try so a failure
        // there still reaches unbind.
        super.onDestroyView();
        try{
            if (mainLinearLayout != null) {
                // The web view is removed from its parent before destroy, since a WebView must be
                // out of the view hierarchy when destroyed.
                mainLinearLayout.removeView(mMainWebView);
                mainLinearLayout = null;
            }
            if (mMainWebView != null) {
                mMainWebView.removeAllViews();
                // A blank page is loaded, loading is stopped and both clients are cleared before
                // destroy, so no page work or callbacks continue on the dying view.
                mMainWebView.loadUrl("about:blank");
                mMainWebView.stopLoading();
                mMainWebView.setWebChromeClient(null);
                mMainWebView.setWebViewClient(null);
                mMainWebView.destroy();
                mMainWebView = null;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        // Outside the try, so ButterKnife bindings are released even when the web view cleanup
        // throws.
        mUnbinder.unbind();
    }

    class MyIUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError e) {
        }

        @Override
        public void onCancel() {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first offered to the Tencent SDK so a QQ share started from this
        // fragment can report back.
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        // QQ分享回调
        if(requestCode == Constants.REQUEST_API) {
            // Only share result codes under REQUEST_API are passed to handleResultData.
            if(resultCode == Constants.REQUEST_QQ_SHARE ||resultCode == Constants.REQUEST_QZONE_SHARE ||resultCode == Constants.REQUEST_OLD_SHARE) {
                Tencent.handleResultData(data, mIUiListener);
            }
        }
        // Runs after every result, whatever its code, so returning from any screen opened for a
        // result makes the page reload its comments.
        mMainWebView.loadUrl("JavaScript:getAllComment()");
    }

    private class MyHandler extends Handler{

        public MyHandler(Looper looper){
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    }

}
