/*
 * Shows a team QR-code web page in a BridgeWebView and carries out the share and save requests
 * that the page makes. onCreateView binds the view, and initView sets up the WebView. It builds
 * the page URL from the fragment arguments, the stored app bar height and the token, then
 * registers a bridge object. Each bridge method reads a JSON string from args[0] and passes the
 * values to the WeChat share service, the QQ SDK or BitmapUtils. The host activity and the page
 * show and hide each other's share UI through openSharePopup, useH5Share and hideView.
 * onActivityResult sends QQ results back to the SDK, and onDestroyView tears the WebView down
 * before unbinding.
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
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.WarZoneTeamQRCodeActivity;
import com.lordeto.wogen.ui.presenter.WarZoneTeamQRCodePresenter;

import java.util.ArrayList;

import org.json.JSONObject;

public class WarZoneTeamQRCodeFragment
    extends BaseFragment<WarZoneContract.WarZoneTeamQRCodeView, WarZoneTeamQRCodePresenter>
    implements WarZoneContract.WarZoneTeamQRCodeView {

  /**
   * Assigned during ButterKnife.bind in onCreateView and set to null by unbind in onDestroyView.
   */
  @BindView(R.id.main_webView)
  BridgeWebView mMainWebView;
  Unbinder mUnbinder;
  private String jumpoURL = "";
  /**
   * Read from the arguments in initView. getInt gives 0 when the key is absent.
   */
  private int teamId;
  private Handler mHandler;
  private Tencent mTencent;
  /**
   * This single listener receives results forwarded from onActivityResult. The share calls pass
   * their own new instances.
   */
  private IUiListener mIUiListener = new MyIUiListener();
  /**
   * Key under which a caller stores the page path, which is appended to the base URL. TEAMID_DATA
   * holds the team id as an int.
   */
  public static final String JUMPURL_DATA = "jumpurl_data";
  public static final String TEAMID_DATA = "teamid_data";

  @Override
  public void showMsg(String msg) {
    showMessage(msg);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View inflate = inflater.inflate(R.layout.fragment_common_webview, container, false);
    mUnbinder = ButterKnife.bind(this, inflate);
    initView();
    return inflate;
  }

  private void initView() {
    // Created again on each view creation. Only the two QQ share methods use it.
    mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
    if (getArguments() != null) {
      jumpoURL = getArguments().getString(JUMPURL_DATA);
      teamId = getArguments().getInt(TEAMID_DATA);
    }
    // The app bar height and token are passed to the page as query parameters.
    int apbarHeight = PreferencesUtil.getInstance().getApbarHeight(getContext());
    String token = PreferencesUtil.getInstance().getToken(getContext());
    //兼容webview背景
    mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
    // This call replaces the transparent colour set on the line above, so colorPrimaryDark is what
    // shows behind the page.
    mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
    WebSettings settings = mMainWebView.getSettings();
    settings.setJavaScriptEnabled(true);//启用js
    // Lets the page's scripts use DOM storage.
    settings.setDomStorageEnabled(true);
    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Lets an HTTPS page load some HTTP subresources. The guard is needed because
      // setMixedContentMode does not exist below API 21.
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to a
    // browser.
    mMainWebView.setWebViewClient(new WebViewClient());
    mMainWebView.setWebChromeClient(new WebChromeClient());
    // When the network is unavailable the page is not loaded, and nothing in this class tries
    // again later.
    if (NetWorkUtils.isNetworkAvailable(getContext())) {
      mMainWebView.loadUrl("https://api.app.example/" + jumpoURL
          + "?teamId=" + teamId + "&height=" + apbarHeight + "&token=" + token);
    }
    // The handler runs on the main looper, and its handleMessage only calls super.
    mHandler = new MyHandler(Looper.getMainLooper());
    // Registers the object whose String[]-taking methods below serve the page's requests.
    mMainWebView.addBridgeInterface(new MyJavaScriptInterface(mHandler));
  }

  /**
   * All three callbacks are empty, so a QQ share's success, error or cancel gives the user no
   * feedback.
   */
  class MyIUiListener implements IUiListener {

    @Override
    public void onComplete(Object object) {
    }

    @Override
    public void onError(UiError uiError) {
    }

    @Override
    public void onCancel() {
    }

  }

  private class MyJavaScriptInterface {

    private Handler mHandler;

    private MyJavaScriptInterface(Handler handler) {
      this.mHandler = handler;
    }

    //h5打开分享弹窗
    public void openSharePopup(String[] args) {
      ((WarZoneTeamQRCodeActivity) getActivity()).hideView();
    }

    //h5保存名片图片
    public void downloadCard(String[] args) {
      // Unlike the share methods, args is not checked first. A missing args[0], a missing cardUrl
      // key or a failed decode all land in the catch and show the failure message. Success is
      // shown only when decoding returns without throwing.
      try {
        String parString = args[0];
        JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(parString, JsonObject.class);
        String cardurl = jsonObject.get("cardUrl").getAsString();
        BitmapUtils.decoderBase64Image(getContext(), cardurl, true);
        showMessage("保存成功");
      } catch (Exception e) {
        e.printStackTrace();
        showMessage("保存失败");
      }
    }

    //h5微信分享
    public void shareTeamToWechat(String[] args) {
      // Null or empty args are ignored without a message.
      if (args != null && args.length > 0) {
        try {
          String parString = args[0];
          //解析json
          JSONObject jsonObject = new JSONObject(parString);
          String page_url = jsonObject.getString("page_url");
          // The value is discarded. The read only makes "type" a required key.
          jsonObject.getString("type");
          String title = jsonObject.getString("title");
          String desc = jsonObject.getString("desc");

          // page_url is a relative path added to the base host. The final 0 here, against 1 in the
          // moments method, is the only difference between the two WeChat methods.
          WeChatServiceImpl.getInstance()
              .shareToTui(getContext(), "https://api.app.example/" + page_url, title,
                  desc, R.mipmap.test, 0);

        } catch (Exception e) {
          e.printStackTrace();
        }

      }
    }

    //h5朋友圈分享
    public void shareTeamToWechatMoments(String[] args) {
      if (args != null && args.length > 0) {
        try {
          String parString = args[0];
          //解析json
          JSONObject jsonObject = new JSONObject(parString);
          String page_url = jsonObject.getString("page_url");
          jsonObject.getString("type");
          String title = jsonObject.getString("title");
          String desc = jsonObject.getString("desc");

          // Passes 1 as the final argument, where the chat share passes 0.
          WeChatServiceImpl.getInstance()
              .shareToTui(getContext(), "https://api.app.example/" + page_url, title,
                  desc, R.mipmap.test, 1);

        } catch (Exception e) {
          e.printStackTrace();
        }

      }
    }

    //h5qq分享
    public void shareTeamToQQ(String[] args) {
      if (args != null && args.length > 0) {
        try {
          String parString = args[0];
          //解析json
          JSONObject jsonObject = new JSONObject(parString);
          String page_url = jsonObject.getString("page_url");
          jsonObject.getString("type");
          String title = jsonObject.getString("title");
          String desc = jsonObject.getString("desc");

          final Bundle params = new Bundle();
          // req_type is 1 here and 0 in the Qzone method. The other keys match, except for how the
          // image is given.
          params.putInt("req_type", 1);
          params.putString("title", title);
          params.putString("summary", desc);
          params.putString("targetUrl", "https://api.app.example/" + page_url);

          // The logo is decoded and written to a file on every share, because the SDK is given a
          // local file path, not a Bitmap.
          Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
          String thumbPath = BitmapUtils.saveBitmap(bitmap, "war_game_share_logo.jpg");
          params.putString("imageLocalUrl", thumbPath); // 设置图片
          params.putString("appName", "示例应用");
          // A new listener is made for each share, and its callbacks are empty like the field's.
          mTencent.shareToQQ(getActivity(), params, new MyIUiListener());

        } catch (Exception e) {
          e.printStackTrace();
        }

      }
    }

    //h5qq空间分享
    public void shareTeamToQQSpace(String[] args) {
      if (args != null && args.length > 0) {
        try {
          String parString = args[0];
          //解析json
          JSONObject jsonObject = new JSONObject(parString);
          String page_url = jsonObject.getString("page_url");
          jsonObject.getString("type");
          String title = jsonObject.getString("title");
          String desc = jsonObject.getString("desc");

          final Bundle params = new Bundle();
          params.putInt("req_type", 0);
          params.putString("title", title);
          params.putString("summary", desc);
          params.putString("targetUrl",
              "https://api.app.example/" + page_url); // 跳转URL
          // Qzone takes a list of image paths under "imageUrl" instead of a single
          // "imageLocalUrl".
          ArrayList<String> imageUrlList = new ArrayList<>();
          Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
          String thumbPath = BitmapUtils.saveBitmap(bitmap, "war_game_share_logo.jpg");
          imageUrlList.add(thumbPath);
          params.putStringArrayList("imageUrl", imageUrlList);
          mTencent.shareToQzone(getActivity(), params, new MyIUiListener());

        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Called from the host activity. It shows the activity's view, then runs the page's
   * openSharePopup function through a javascript: URL, so that function must exist in the loaded
   * page.
   */
  public void useH5Share() {
    ((WarZoneTeamQRCodeActivity) getActivity()).showView();
    mMainWebView.loadUrl("javascript:openSharePopup()");
  }

  /**
   * Asks the page to run its closeModal function. Nothing happens if the page has not loaded or
   * lacks that function.
   */
  public void hideView() {
    mMainWebView.loadUrl("javascript:closeModal()");
  }

  private class MyHandler extends Handler {

    MyHandler(Looper looper) {
      super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
    }
  }

  /**
   * Gives BaseFragment the presenter for this view, built from the supplied context.
   */
  @Override
  protected WarZoneTeamQRCodePresenter createPresenter(Context context) {
    return new WarZoneTeamQRCodePresenter(context);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The WebView is stopped and destroyed before unbind, because unbind sets mMainWebView to
    // null.
    mMainWebView.stopLoading();
    mMainWebView.destroy();
    mUnbinder.unbind();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
    // handleResultData runs only for API requests whose result code is one of the three share
    // codes.
    if (requestCode == Constants.REQUEST_API) {
      if (resultCode == Constants.REQUEST_QQ_SHARE || resultCode == Constants.REQUEST_QZONE_SHARE || resultCode == Constants.REQUEST_OLD_SHARE) {
        Tencent.handleResultData(data, mIUiListener);
      }
    }
  }
}
