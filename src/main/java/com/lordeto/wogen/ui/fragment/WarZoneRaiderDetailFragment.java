/*
 * Shows an article page in a BridgeWebView and lets that page drive native navigation and sharing.
 * initView reads the fragment arguments, builds the page URL with the stored token and registers
 * MyJavaScriptInterface. The page calls that interface with a JSON string in the first array
 * element, and each handler then opens an activity, shares through WeChatServiceImpl or the
 * Tencent SDK, or finishes the host. useH5Share, hideView, keyBoardHide and keyBoardShow go the
 * other way, running JavaScript functions that the loaded page must define. QQ share results come
 * back through onActivityResult to MyIUiListener.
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
import com.google.gson.reflect.TypeToken;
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
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.RaiderContentListInfo;
import com.lordeto.wogen.datasource.entity.ShareDynamicMulInfo;
import com.lordeto.wogen.datasource.entity.vo.CommentJumpVo;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.ShareDynamicActivity;
import com.lordeto.wogen.ui.activity.ShowBigImageActivity;
import com.lordeto.wogen.ui.activity.TopicDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneRaiderDetailActivity;
import com.lordeto.wogen.ui.activity.WebLikeListActivity;
import com.lordeto.wogen.ui.activity.hybrid.ReplyDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.ReportReasonActivity;
import com.lordeto.wogen.ui.activity.hybrid.ViewCommentsActivity;
import com.lordeto.wogen.ui.presenter.WarZoneRaiderDetailPresenter;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Wherever this fragment casts getActivity(), it assumes the host is WarZoneRaiderDetailActivity;
 * any other host makes those calls throw ClassCastException.
 */
public class WarZoneRaiderDetailFragment extends BaseFragment<WarZoneContract.WarZoneRaiderDetailView,WarZoneRaiderDetailPresenter> implements WarZoneContract.WarZoneRaiderDetailView{
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;

    /**
     * Used as the result code passed to setResult in submitSuccess, not as a request code.
     */
    public static final int BACK_REQUEST_CODE=1552;
    public static final String JUMPOURL_DATA="jumpourl_data";//原创跳转链接
    public static final String ARTICEID_DATA="articeid_data";//文章id
    public static final String USERID_DATA="userid_data";//用户id
    /**
     * When this argument is non-empty, it replaces the whole path and query built from the other
     * three arguments.
     */
    public static final String JUMPALL_DATA="jumpall_data";//直接全跳转
    private String jumpoURL;
    private String userId;
    private String articeId;
    /**
     * Defaults to "" so the isEmpty check in initView works even when no arguments were supplied.
     */
    private String jumpAllUrl="";
    Unbinder mUnbinder;
    private Tencent mTencent;
    /**
     * Receives the QQ results that onActivityResult forwards to the SDK.
     */
    private IUiListener mIUiListener = new MyIUiListener();
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //1.引入自定义的View
        View view=inflater.inflate(R.layout.fragment_common_webview,container,false);
        //2.绑定View
        mUnbinder= ButterKnife.bind(this,view);
        //开始初始化
        initView();
        return view;
    }

    /**
     * Arguments must be read before the URL is built, and mHandler must exist before the bridge
     * interface is created.
     */
    private void initView() {
        mTencent=Tencent.createInstance("YOUR_QQ_APP_ID",getContext());
        if (getArguments()!=null){
            jumpoURL = getArguments().getString(JUMPOURL_DATA);
            userId= getArguments().getString(USERID_DATA);
            articeId= getArguments().getString(ARTICEID_DATA);
            // The "" default keeps jumpAllUrl non-null when the key is absent.
            jumpAllUrl=getArguments().getString(JUMPALL_DATA,"");
        }
        // The returned value is not kept.
        PreferencesUtil.getInstance().getApbarHeight(getContext());

        // Appended to the page URL as the token query parameter in both branches below.
        String token=PreferencesUtil.getInstance().getToken(getContext());
        mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(),android.R.color.transparent));
        // This call runs after the transparent colour is set, so the background that stays is
        // colorPrimaryDark.
        mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
        //2、设置支持js
        WebSettings settings = mMainWebView.getSettings();
        //2.1设置能够解析JavaScript
        settings.setJavaScriptEnabled(true);
        // Lets the page use localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);
        //2.2设置支持javaScript通过window.open()方法打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //2.3允许加载混合内容
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP){
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //3.1设置支持WebViewClient，解决如果加载跳转的页面带有返回的的时候，必须点击他自带的返回键，才能返回，否则就是点了返回也会退出应用程序，里面传一个WebViewClient()对象就可以
        mMainWebView.setWebViewClient(new WebViewClient());
        //3.2设置WebChromeClient,支持alert,confirm,prompt等的直接调用
        mMainWebView.setWebChromeClient(new WebChromeClient());
        //4.判断网络加载网址，参数一定一定一定要有protoco://aa.bb.cc这个形式
        if (NetWorkUtils.isNetworkAvailable(getContext())){
            //不跳全
            if (jumpAllUrl.isEmpty()){
                mMainWebView.loadUrl("https://api.service.example/"+jumpoURL+"?articeId="+articeId+"&userId="+userId+"&token="+token);
            }else {//跳全
                mMainWebView.loadUrl("https://api.service.example/"+jumpAllUrl+"&token="+token);
            }

        }
        mHandler=new MyHandler(Looper.getMainLooper());
        mMainWebView.addBridgeInterface(new MyJavaScriptInterface(mHandler));
    }
    //使用H5完成分享
    public void useH5Share() {
            ((WarZoneRaiderDetailActivity)getActivity()).showView();
            mMainWebView.loadUrl("javascript:openShare()");

    }
    public void hideView() {
        // Each of these javascript: URLs calls a same-named function in the current page; if the
        // page has not loaded or lacks the function, nothing happens natively.
        mMainWebView.loadUrl("javascript:closeModal()");
    }
    public void keyBoardHide(){
        mMainWebView.loadUrl("javascript:keyBoardHide()");
    }
    public void keyBoardShow(){
        mMainWebView.loadUrl("javascript:keyBoardShow()");
    }

    private Handler mHandler;
    @Override
    protected WarZoneRaiderDetailPresenter createPresenter(Context context) {
        return new WarZoneRaiderDetailPresenter(context);
    }


    /**
     * The WebView is stopped and destroyed before unbind, because unbinding sets mMainWebView to
     * null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        mUnbinder.unbind();
    }

    private class MyHandler extends Handler{
        public MyHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Every handler ignores a null or empty array and reads its JSON from parm[0]. Malformed JSON,
     * missing keys and failed number parsing are caught and printed, so the page gets no native
     * error and no activity opens. All launches use request code 12, and onActivityResult does not
     * branch on it.
     */
    private class MyJavaScriptInterface{
        private Handler mHandler;
         private MyJavaScriptInterface(Handler mHandler){
             this.mHandler=mHandler;
        }
        public void toStrategyDetail(String[] parm){
            if (parm!=null&&parm.length>0){
                try {
                    String type = parm[0];
                    JSONObject jsonObject = new JSONObject(type);
                    String jumpoURL = jsonObject.getString("page_url");
                    String articeId=jsonObject.getString("articeId");
                    // getString throws when the page omits userId, which aborts the jump, although
                    // the bundle below takes the user id from stored user info instead.
                    String userId=String.valueOf(jsonObject.getString("userId"));
                    Intent intent=new Intent(getContext(),WarZoneRaiderDetailActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString(JUMPOURL_DATA,jumpoURL);
                    bundle.putString(ARTICEID_DATA,articeId);
                    bundle.putString(USERID_DATA,String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
                    intent.putExtras(bundle);
                    // Opens another instance of this detail screen for the linked article.
                    startActivityForResult(intent,12);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Expects an imgList array of URLs and an integer srcUrlIndex; for example
         * {"imgList":["a","b"],"srcUrlIndex":1} opens the viewer with both images at index 1.
         */
        public void toOpenPic(String[] parm){
            if (parm!=null&&parm.length>0){
                try {
                    String type = parm[0];
                    JsonObject jsonObject=GsonUtil.getGsonInstance().fromJson(type,JsonObject.class);
                    //取出图片列表
                    ArrayList<String> img = GsonUtil.getGsonInstance().fromJson(jsonObject.get("imgList").getAsJsonArray(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    int mImgUrlIndex = jsonObject.get("srcUrlIndex").getAsInt();
                    Intent intent=new Intent(getContext(),ShowBigImageActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putStringArrayList("data",img);
                    bundle.putInt("index_data",mImgUrlIndex);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //关闭模态框
        public void closeModal(String[] parm){
            ((WarZoneRaiderDetailActivity)getActivity()).hideView();
        }
        //提交成功
        public void submitSuccess(String[] parm){
            if (parm!=null&&parm.length>0){
                try {
                    String type = parm[0];
                    JSONObject jsonObject = new JSONObject(type);
                    String code = jsonObject.getString("code");
                    // Only a code of exactly 200 sets the result, shows the toast and finishes the
                    // host; any other number does nothing, and non-numeric text throws
                    // NumberFormatException, which is caught.
                    if (Integer.valueOf(code)==200){
                        Intent intent=new Intent();
                        WarZoneRaiderDetailFragment.this.getActivity().setResult(BACK_REQUEST_CODE,intent);
                        showMessage("成功");
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //话题
        public void toTopic(String[] parm){
            // Reads page_url, topicId and title with Gson; a missing key makes get return null and
            // the chained call throw, which is caught.
            if (parm!=null&&parm.length>0){
                try {
                    String type = parm[0];
                    JsonObject jsonObject=GsonUtil.getGsonInstance().fromJson(type,JsonObject.class);
                    String jumpoURL = jsonObject.get("page_url").getAsString();
                    int topicId=jsonObject.get("topicId").getAsInt();
                    String topicName = jsonObject.get("title").getAsString();
                    Intent intent=new Intent(getContext(),TopicDetailActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putInt("topicid_data",topicId);
                    bundle.putString("jumpurl_data",jumpoURL);
                    bundle.putString("topicname_data",topicName);
                    intent.putExtras(bundle);
                    startActivityForResult(intent,12);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //点赞列表
        public void toThumbsUp(String[] parm){
            if (parm!=null&&parm.length>0){
                try {
                    String type = parm[0];
                    JSONObject jsonObject = new JSONObject(type);
                    String jumpoURL = jsonObject.getString("page_url");
                    String raiders_id = jsonObject.getString("raiders_id");
                    // The like total is passed on as text, not parsed as a number.
                    String total=jsonObject.getString("total");
                    Intent intent=new Intent(getContext(),WebLikeListActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("jumpourl_data",jumpoURL);
                    bundle.putString("raiderid_data",raiders_id);
                    bundle.putString("like_number_data",total);
                    intent.putExtras(bundle);
                    startActivityForResult(intent,12);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //评论
        public void toCommonDetail(String[] parm){
            if (parm!=null&&parm.length>0){
                try {
                    String type = parm[0];
                    JSONObject jsonObject = new JSONObject(type);
                    // Only the page's total is read; the comment target comes from this fragment's
                    // articeId argument.
                    int total=Integer.valueOf(jsonObject.getString("total"));
                    //intent_key_select是被评论的slug/id，intent_key_type是文章类型，intent_key_detail是原创文章的评论数
                    Bundle bundle = new Bundle();
                    // Integer.valueOf throws if articeId is null or not numeric, and then no
                    // comment screen opens.
                    bundle.putInt("intent_key_select",Integer.valueOf(articeId));
                    bundle.putInt("intent_key_type",1);
                    bundle.putInt("intent_key_detail",total);
                    openActivityForResult(ViewCommentsActivity.class, bundle,12);
                }catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        public void reportReason(String[] parm){
            if (parm!=null&&parm.length>0){
                try {
                    String type = parm[0];
                    JSONObject jsonObject = new JSONObject(type);
                    String jumpoURL = jsonObject.getString("page_url");
                    Bundle bundle=new Bundle();
                    bundle.putString("intent_key_page_jump",jumpoURL);
                    openActivityForResult(ReportReasonActivity.class, bundle,12);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void toReplyDetail(String[] parm){
            if (parm!=null&&parm.length>0){
                try {
                    String type = parm[0];
                    JSONObject jsonObject = new JSONObject(type);
                    int total=Integer.valueOf(jsonObject.getString("total"));
                    // All three values arrive as JSON strings holding integers; for example "12"
                    // gives 12, while an empty string aborts the jump.
                    int dynamic_id=Integer.valueOf(jsonObject.getString("dynamic_id"));
                    int parentId=Integer.valueOf(jsonObject.getString("parentId"));
                    //动态id和父级id
                    CommentJumpVo commentJumpVo=new CommentJumpVo(dynamic_id,parentId);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("intent_key_select",commentJumpVo);
                    bundle.putInt("intent_key_detail",total);
                    openActivityForResult(ReplyDetailActivity.class, bundle,12);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //分享团
        public void shareTeamToWG(String[] parm){
            if (parm!=null&&parm.length>0){
                try {
                    String type = parm[0];
                    JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(type, JsonObject.class);
                    String title = jsonObject.get("detail").getAsJsonObject().get("title").getAsString();
                    ArrayList<RaiderContentListInfo> raiderContentListInfos = GsonUtil.getGsonInstance().fromJson(jsonObject.get("detail").getAsJsonObject().get("content_list").getAsJsonArray(), new TypeToken<ArrayList<RaiderContentListInfo>>() {
                    }.getType());

                    Intent intent=new Intent(getContext(),ShareDynamicActivity.class);
                    Bundle bundle=new Bundle();
                    String imgUrl = raiderContentListInfos.get(0).getImageUrls();
                    String content = raiderContentListInfos.get(0).getContent();
                    ShareDynamicMulInfo shareDynamicMulInfo=new ShareDynamicMulInfo();
                    // The shared item is keyed by this fragment's articeId, not by anything in the
                    // page data.
                    shareDynamicMulInfo.setAssociated_id(Integer.valueOf(articeId));
                    shareDynamicMulInfo.setItemType(2);//2是原创
                    ShareDynamicMulInfo.AssociatedArr associatedArr=new ShareDynamicMulInfo.AssociatedArr();
                    associatedArr.setTitle(title);
                    associatedArr.setContent(content);
                    associatedArr.setImageUrl(imgUrl);
                    shareDynamicMulInfo.setAssociatedArr(associatedArr);
                    bundle.putSerializable("data_info",shareDynamicMulInfo);
                    intent.putExtras(bundle);
                    startActivityForResult(intent,12);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        public void shareTeamToWechat(String[] parm){
            if (parm!=null&&parm.length>0){
                try {
                    String type = parm[0];
                    JSONObject jsonObject = new JSONObject(type);
                    String jumpoURL = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");
                    // This and the Moments handler differ only in the last argument passed to
                    // shareToTui, 0 here and 1 there.
                    WeChatServiceImpl.getInstance().shareToTui(getContext(),"https://api.service.example/"+jumpoURL,title,desc,R.mipmap.test,0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void shareTeamToWechatMoments(String[] parm){
            if (parm!=null&&parm.length>0){
                try {
                    String type = parm[0];
                    JSONObject jsonObject = new JSONObject(type);
                    String jumpoURL = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");
                    WeChatServiceImpl.getInstance().shareToTui(getContext(),"https://api.service.example/"+jumpoURL,title,desc, R.mipmap.test,1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void shareTeamToQQ(String[] parm){
            if (parm!=null&&parm.length>0){
                try {
                    String type = parm[0];
                    JSONObject jsonObject = new JSONObject(type);
                    String jumpoURL = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");
                    Bundle bundle=new Bundle();
                    bundle.putInt("req_type", 1);
                    bundle.putString("title",title);//标题
                    bundle.putString("summary",desc);//内容
                    bundle.putString("targetUrl","https://api.service.example/"+jumpoURL);//url
                    // The bundled logo drawable is decoded and saved under a fixed file name on
                    // every share, and the string that saveBitmap returns is passed as the local
                    // image path.
                    bundle.putString("imageLocalUrl",BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo),"war_game_share_logo.jpg"));
                    bundle.putString("appName","示例应用");//填写应用名称
                    // A fresh listener is passed here, while onActivityResult routes results to
                    // mIUiListener.
                    mTencent.shareToQQ(getActivity(),bundle,new MyIUiListener());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        public void shareTeamToQQSpace(String[] parm){
            if (parm!=null&&parm.length>0){
                try {
                    String type = parm[0];
                    JSONObject jsonObject = new JSONObject(type);
                    String jumpoURL = jsonObject.getString("page_url");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");
                    Bundle bundle = new Bundle();
                    // Qzone takes a list of image paths under imageUrl; here it holds the single
                    // saved logo.
                    bundle.putInt("req_type", 0);//分享的请求码
                    bundle.putString("title", title);// 标题
                    bundle.putString("summary", desc);//摘要
                    bundle.putString("targetUrl", "https://api.service.example/"+jumpoURL);// 内容地址
                    ArrayList<String> shareImgUrl = new ArrayList<>();
                    shareImgUrl.add(BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo),"war_game_share_logo.jpg"));
                    bundle.putStringArrayList("imageUrl",shareImgUrl); //分享的图片
                    mTencent.shareToQzone(getActivity(),bundle,new MyIUiListener());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //qq分享
        Tencent.onActivityResultData(requestCode,resultCode,data,mIUiListener);
        // For REQUEST_API with a QQ, Qzone or old-style share result code, the intent data is also
        // passed to handleResultData with the same listener.
        if(requestCode == Constants.REQUEST_API){
            if(resultCode == Constants.REQUEST_QQ_SHARE || resultCode == Constants.REQUEST_QZONE_SHARE || resultCode== Constants.REQUEST_OLD_SHARE){
                Tencent.handleResultData(data, mIUiListener);
            }
        }
    }
    /**
     * All three callbacks are empty, so share completion, error and cancellation produce no
     * visible response.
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

}
