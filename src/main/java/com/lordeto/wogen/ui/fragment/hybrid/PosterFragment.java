/*
 * Hosts a poster page in a bridged web view and connects it to native actions. initView reads the
 * image id from the arguments, sets up the web view, loads the poster page with the app bar
 * height, login token and image id in the URL, and registers MyJavaScript so the page can call
 * back. Those callbacks open images full screen, pass the poster title to the host PosterActivity,
 * and start WeChat, QQ or QZone shares that all reuse the stored title and image id. The host
 * activity drives the page through onClickShowBottom and hideView, and QQ share results return
 * through onActivityResult.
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
import com.google.gson.reflect.TypeToken;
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
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.ShowBigImageActivity;
import com.lordeto.wogen.ui.activity.hybrid.PosterActivity;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 海报(通用)fragment
 */
public class PosterFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;
    /**
     * Used for both QQ result paths in onActivityResult; all its callbacks are empty, so share
     * outcomes are not reported anywhere.
     */
    private IUiListener mIUiListener = new MyIUiListener();
    /**
     * Set by the page's getYourTitle callback and read by every share method, so a share sent
     * before the page reports a title goes out with an empty title.
     */
    private String title = "";
    private Tencent mTencent;
    /**
     * Read from the intent_key_detail argument; Bundle.getLong yields 0 when that key is absent,
     * so the page and share URLs then carry imageId=0.
     */
    private Long imageId = 0L;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    protected BasePresenter createPresenter(Context context) {
        return null;
    }

    private void initView() {
        // Kept for the shareToQQ and shareToQzone calls made from the bridge.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        // Without arguments the host activity is closed and the web view is neither configured nor
        // loaded.
        if (getArguments() != null) {
            imageId = getArguments().getLong("intent_key_detail");
        } else {
            getActivity().finish();
            return;
        }
        int apbarHeight = PreferencesUtil.getInstance().getApbarHeight(getContext());
        String token = PreferencesUtil.getInstance().getToken(getContext());
        mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));// 设置背景色
        mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);  // 设置背景色
        WebSettings settings = mMainWebView.getSettings();
        settings.setJavaScriptEnabled(true);// 设置js可用
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持js打开新窗口
        // Mixed-content mode exists only from API 21, so older devices keep the platform default.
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
        // Offline, no page loads and the view stays blank; the bridge is still registered below
        // and nothing here retries the load.
        if (NetWorkUtils.isNetworkAvailable(getContext())) {
            // Example: height 72, token abc and imageId 5 give
            // ".../#/rotation_chart?height=72&token=abc&imageId=5", so the token travels as a
            // plain query parameter.
            String url = "https://api.app.example/" +
                    "#/rotation_chart?height=" + apbarHeight + "&token=" + token + "&imageId=" + imageId;
            mMainWebView.loadUrl(url);
        }
        mMainWebView.addBridgeInterface(new MyJavaScript());
    }

    /*
    显示底部底部
    */
    public void onClickShowBottom() {
        // Runs the page's openShare function. Calling it after onDestroyView fails, because unbind
        // has cleared mMainWebView by then.
        mMainWebView.loadUrl("javascript:openShare()");
    }

    /*
        隐藏底部弹窗
        */
    public void hideView() {
        mMainWebView.loadUrl("javascript:closeModal()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops and destroys the web view before unbind clears the field, which would otherwise
        // lose the reference needed to release it.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the QQ SDK first; handleResultData below runs only for API requests
        // that end with one of the three share result codes.
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        if (requestCode == Constants.REQUEST_API && (resultCode == Constants.REQUEST_QQ_SHARE
                || resultCode == Constants.REQUEST_QZONE_SHARE
                || resultCode == Constants.REQUEST_OLD_SHARE)) {
            Tencent.handleResultData(data, mIUiListener);
        }
    }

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
     * 与前端交互的方式（js调原生方法）
     */
    private class MyJavaScript {

        /**
         * sessionId过期
         */
        public void layout() {
            // The page calls this when the session has expired; it hands off to loginTimeOut from
            // BaseFragment.
            loginTimeOut();
        }

        // 获取图片
        public void toOpenPic(String[] str) {
            // Each bridge method receives its payload as a JSON string in str[0]; a null or empty
            // array is ignored.
            if (str != null && str.length > 0) {
                try {
                    final String data = str[0];
                    // Example payload {"imgList":["a.jpg","b.jpg"],"srcUrlIndex":1} opens
                    // ShowBigImageActivity on b.jpg; a missing key throws inside the try, so
                    // nothing opens.
                    JsonObject objects = GsonUtil.getGsonInstance().fromJson(data, JsonObject.class);
                    ArrayList<String> imgList = GsonUtil.getGsonInstance().fromJson(objects.get("imgList").getAsJsonArray(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    int position = objects.get("srcUrlIndex").getAsInt();
                    Intent intent = new Intent(getContext(), ShowBigImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("data", imgList);
                    bundle.putInt("index_data", position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // 获取海报标题
        public void getYourTitle(String[] str) {
            if (str != null && str.length > 0) {
                try {
                    final String data = str[0];
                    JSONObject jsonData = new JSONObject(data);
                    // Keeps the title for later shares; a payload without "title" makes getString
                    // throw and leaves the earlier title in place.
                    title = jsonData.getString("title");
                    if (getActivity() != null) {
                        final PosterActivity activity = (PosterActivity) getActivity();
                        // Posts to the UI thread so the title view is updated on the main thread
                        // whichever thread delivers the callback; the cast requires the host to be
                        // a PosterActivity.
                        getActivity().runOnUiThread(() -> activity.setViewTitle(title));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // 关闭底部弹窗
        public void closeModal(String[] str) {
            ((PosterActivity) getActivity()).hideView();
        }

        // 分享微信好友
        public void shareTeamToWechat(String[] str) {
            if (str != null && str.length > 0) {
                try {
                    final String data = str[0];
                    // The payload is parsed but none of its fields are read, so invalid JSON
                    // cancels the share; the link, title and icon come from fields and resources.
                    JSONObject jsonData = new JSONObject(data);
                    // The last argument picks the target, 0 here for a friend chat and 1 in the
                    // moments variant below.
                    WeChatServiceImpl.getInstance().shareToTui(getContext(), "https://api.app.example/#/rotation_chart?imageId=" + String.valueOf(imageId), title, "", R.mipmap.test, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // 分享朋友圈
        public void shareTeamToWechatMoments(String[] str) {
            if (str != null && str.length > 0) {
                try {
                    final String data = str[0];
                    JSONObject jsonData = new JSONObject(data);
                    WeChatServiceImpl.getInstance().shareToTui(getContext(),
                            "https://api.app.example/#/rotation_chart?imageId=" + String.valueOf(imageId),
                            title, "", R.mipmap.test, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // 分享QQ
        public void shareTeamToQQ(String[] str) {
            if (str != null && str.length > 0) {
                try {
                    final String data = str[0];
                    JSONObject jsonData = new JSONObject(data);
                    Bundle params = new Bundle();
                    params.putInt("req_type", 1);
                    params.putString("title", title);
                    params.putString("summary", "");
                    params.putString("targetUrl", "https://api.app.example/#/rotation_chart?imageId=" + String.valueOf(imageId));
                    // The logo is decoded and written to a local file by BitmapUtils.saveBitmap on
                    // every share, and the file path is sent as the share image.
                    params.putString("imageLocalUrl",
                            BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg"));
                    params.putString("appName", "ExampleApp");
                    // A new listener is made for each share, separate from mIUiListener used for
                    // activity results; neither reacts to the outcome.
                    mTencent.shareToQQ(getActivity(), params, new MyIUiListener());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // 分享QQ空间
        public void shareTeamToQQSpace(String[] str) {
            if (str != null && str.length > 0) {
                try {
                    final String data = str[0];
                    JSONObject jsonData = new JSONObject(data);
                    Bundle params = new Bundle();
                    params.putInt("req_type", 0);//分享类型
                    params.putString("title", title);//必填
                    params.putString("summary", "");//选填
                    params.putString("targetUrl", "https://api.app.example/#/rotation_chart?imageId=" + String.valueOf(imageId));//必填
                    ArrayList<String> imgUrlList = new ArrayList<>();
                    // QZone takes image paths as a list under imageUrl, while the QQ share above
                    // takes a single imageLocalUrl string.
                    imgUrlList.add(BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg"));
                    params.putStringArrayList("imageUrl", imgUrlList);
                    mTencent.shareToQzone(getActivity(), params, new MyIUiListener());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
