/*
 * Shows an album web page in a BridgeWebView whose address comes from the fragment arguments, and
 * gives the page native actions through the MyJavaScript bridge. initView finishes the host
 * activity when there are no arguments; otherwise it configures the WebView, loads the page for
 * the chosen user and attaches the bridge. Bridge calls open the dynamic-detail or comments screen
 * with request code 12, and any activity result makes the page run getListArr. Image downloads
 * fetch a bitmap through Glide on a new thread and hand it to SaveImageTask, which writes a JPEG
 * to the Pictures folder and reports the outcome.
 */
package com.lordeto.wogen.ui.fragment.hybrid;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.ViewCommentsActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;

/**
 * 我的相册
 */
public class MyAlbumFragment extends BaseFragment {

    /**
     * Set by MyAlbumFragment_ViewBinding and cleared by its unbind in onDestroyView.
     */
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;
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

        // Without arguments the activity is finished and the WebView is left unconfigured.
        if(getArguments() != null) {
            String pageJump = getArguments().getString("intent_key_page_jump");
            // A missing intent_key_select reads as 0.
            Integer select = getArguments().getInt("intent_key_select", 0);

            int apbarHeight = PreferencesUtil.getInstance().getApbarHeight(getContext());
            String token = PreferencesUtil.getInstance().getToken(getContext());

            // 0 means no user was chosen, so the stored user's id is used instead.
            if(select == 0) {
                select = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
            }
            mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
            WebSettings webSetting = mMainWebView.getSettings();
            webSetting.setJavaScriptEnabled(true);
            webSetting.setDomStorageEnabled(true);
            webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
            // android 5.0以上默认不支持Mixed Content，这里允许加载http图片等被动混合内容
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            mMainWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
            mMainWebView.setWebChromeClient(new WebChromeClient());

            if (NetWorkUtils.isNetworkAvailable(getContext())) {
                // pageJump must be a path with no query, since "?height=" is appended to it.
                // Example: pageJump my_album, apbarHeight 120, select 0 and stored id 7 give the
                // base address plus my_album?height=120&userId=7&token= and then the token.
                mMainWebView.loadUrl("https://api.app.example/" + pageJump + "?height=" + apbarHeight
                        + "&userId=" + select + "&token=" + token);
            }

            // Attached even when a missing network skipped the load.
            mMainWebView.addBridgeInterface(new MyJavaScript());
        } else {
            getActivity().finish();
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // WebView calls come before unbind, because unbind sets mMainWebView to null.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, whatever the request or result code, so returning from either
        // bridge-started screen makes the page run getListArr.
        mMainWebView.loadUrl("javascript:getListArr()");
    }
    // 供网页通过桥接调用的方法
    private class MyJavaScript {
        public void layout() {
            loginTimeOut();
        }

        /**
         * 跳转到动态详情
         */
        public void toDynamicDetail(String[] data) {
            // Reads page_url and id from the JSON in data[0] and passes both as strings to
            // DynamicDetailActivity under jumpall_data and dynamicid_data.
            if (data != null && data.length > 0) {
                try {
                    String dataStr = data[0];
                    JSONObject obj = new JSONObject(dataStr);
                    String page_url = obj.getString("page_url");
                    String id = obj.getString("id");
                    Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("jumpall_data", page_url);
                    bundle.putString("dynamicid_data", id);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 12);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 查看评论
         */
        public void toCommonDetail(String[] data) {
            if (data != null && data.length > 0) {
                try {
                    String dataStr = data[0];
                    JSONObject obj = new JSONObject(dataStr);
                    // Both values arrive as strings and are parsed; a non-numeric one throws
                    // NumberFormatException, which is caught below, and no screen opens. Example:
                    // {"total":"5","dynamic_id":"31"} opens ViewCommentsActivity with
                    // intent_key_select 31 and intent_key_detail 5.
                    int detail = Integer.valueOf(obj.getString("total"));
                    int select = Integer.valueOf(obj.getString("dynamic_id"));
                    Bundle ex = new Bundle();
                    ex.putInt("intent_key_select", select);
                    ex.putInt("intent_key_detail", detail);
                    openActivityForResult(ViewCommentsActivity.class, ex, 12);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 下载图片
         */
        public void downLoad(String[] data) {
            try {
                // Parsed with Gson rather than org.json; data[0] must hold a myPhoto string.
                JsonObject json = GsonUtil.getGsonInstance().fromJson(data[0], JsonObject.class);
                String myPhonto = json.get("myPhoto").getAsString();
                // Glide's submit(...).get() blocks until the image is ready, so the wait happens
                // on a new thread.
                new Thread(
                        new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Requests the image at 360 by 480; any load failure is
                                    // printed and nothing is saved.
                                    Bitmap bp = Glide.with(getContext()).asBitmap().load(myPhonto).submit(360, 480).get();
                                    if(bp != null) {
                                        new SaveImageTask().execute(bp);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                ).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private class SaveImageTask extends AsyncTask<Bitmap, Void, String> {
        @Override
        protected String doInBackground(Bitmap... params) {
            try {
                // The target folder is Pictures under the external storage root, created along
                // with its parents when absent.
                String mAlbumPath = Environment.getExternalStorageDirectory().getAbsolutePath().toString();
                File file = new File(mAlbumPath +"/"+ Environment.DIRECTORY_PICTURES);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Names the file after the current time in milliseconds plus .jpg.
                String fileName = System.currentTimeMillis() + ".jpg";
                File newFile = new File(file.getAbsolutePath(), fileName);
                FileOutputStream fileOutputStream = new FileOutputStream(newFile);
                try {
                    // Quality 100 is JPEG's highest. On failure the stream is closed, the partial
                    // file is deleted, and the error is rethrown to the outer catch, which returns
                    // the failure message.
                    params[0].compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                } catch (Exception e) {
                    fileOutputStream.close();
                    newFile.delete();
                    throw e;
                }
                fileOutputStream.close(); // 保存图片后通知媒体库扫描
                MediaScannerConnection.scanFile(getContext(), new String[]{newFile.getAbsolutePath()}, null, null);
                // The returned text names the folder, not the file.
                return "图片成功保存至" + file.getAbsolutePath() + "目录";
            } catch (Exception e) {
                e.printStackTrace();
                return "保存失败";
            }
        }
        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread after doInBackground and shows either result text through
            // showMessage.
            showMessage(result);
        }
    }
}
