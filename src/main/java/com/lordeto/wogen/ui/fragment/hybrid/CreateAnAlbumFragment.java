/*
 * Hosts the album create or edit web form in a bridge-enabled WebView. The "intent_key_type"
 * argument chooses the page URL: type 1, the default, passes teamId for a new album, and type 2
 * passes albumId for an existing one. When the page asks for a picture, the presenter uploads one
 * compressed image and the URL goes to the page's setUrl. The page's submitSuccess call closes the
 * host activity with RESULT_OK.
 */
package com.lordeto.wogen.ui.fragment.hybrid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.itheima.view.BridgeWebView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.vo.AlbumDetailJumpVo;
import com.lordeto.wogen.ui.presenter.CreateAnAlbumPresenter;

import org.json.JSONObject;

import java.io.File;
import java.util.List;

public class CreateAnAlbumFragment extends BaseFragment<WarZoneContract.CreateAnAlbumView, CreateAnAlbumPresenter> implements WarZoneContract.CreateAnAlbumView {

    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;
    Unbinder unbinder;

    /**
     * 1 for create, 2 for edit; any other value loads no page.
     */
    private int mPageType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (getArguments() != null) {
            // Defaults to 1 when the caller sets no type.
            mPageType = getArguments().getInt("intent_key_type", 1);
            String page_Jump = getArguments().getString("intent_key_page_jump");
            AlbumDetailJumpVo albumDetailJumpVo = (AlbumDetailJumpVo) getArguments().getSerializable("intent_key_detail");
            int height = PreferencesUtil.getInstance().getApbarHeight(getContext());
            String token = PreferencesUtil.getInstance().getToken(getContext());

            mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);

            WebSettings mWebSettings = mMainWebView.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setDomStorageEnabled(true);
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            mMainWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });

            mMainWebView.setWebChromeClient(new WebChromeClient());

            if (NetWorkUtils.isNetworkAvailable(getContext())) {
                // Both URLs send height, user type, user id and token; they differ only in passing
                // teamId or albumId.
                if (mPageType == 1) {
                    mMainWebView.loadUrl("https://api.app.example/" + page_Jump + "?height=" + height + "&user_type=" + albumDetailJumpVo.getUserType() + "&userId=" + albumDetailJumpVo.getUserId() + "&teamId=" + albumDetailJumpVo.getTeamId() + "&token=" + token);
                } else if (mPageType == 2) {
                    mMainWebView.loadUrl("https://api.app.example/" + page_Jump + "?height=" + height + "&user_type=" + albumDetailJumpVo.getUserType() + "&userId=" + albumDetailJumpVo.getUserId() + "&albumId=" + albumDetailJumpVo.getAlbumId() + "&token=" + token);
                }
            }
            // Registered even when the page was not loaded for lack of network.
            mMainWebView.addBridgeInterface(new MyJavaScript());
        } else {
            getActivity().finish();
        }
    }

    /**
     * 上传图片成功
     */
    @Override
    public void uploadImageSuccess(String url) {
        // 以JS字符串字面量传入，避免地址中的引号破坏脚本
        mMainWebView.evaluateJavascript("javascript:setUrl(" + JSONObject.quote(url) + ")", value -> {
        });
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    /**
     * 调用页面的js方法
     * "javascript:XXX()"
     */
    public void onSubmit() {
        // Starts the page's own submit; the screen closes only when the page then calls the
        // bridge's submitSuccess.
        mMainWebView.loadUrl("javascript:onSubmit()");
    }

    /**
     * js调用的方法
     *
     */
    private class MyJavaScript {

        /**
         * Methods the page calls through the bridge; layout() hands off to the base fragment's
         * login timeout handling.
         */
        public void layout() {
            loginTimeOut();
        }

        /**
         * Opens the picker for exactly one image, with compression on; the choice returns to
         * onActivityResult under CHOOSE_REQUEST. The page's arguments are not used.
         */
        public void uploadTeamAlbum(String[] arr) {
            PictureSelector.create(CreateAnAlbumFragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .minSelectNum(1)
                    .maxSelectNum(1)
                    .selectionMode(PictureConfig.SINGLE)
                    .compress(true) // 是否压缩
                    .previewImage(true) // 是否可预览图片
                    .isCamera(true) // 是否显示拍照按钮
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

        /**
         * Ignores its arguments; any call counts as success and closes the screen with RESULT_OK.
         */
        public void submitSuccess(String[] arr) {
            showMessage("成功");
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    protected CreateAnAlbumPresenter createPresenter(Context context) {
        return new CreateAnAlbumPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is stopped and destroyed before unbind, because unbind sets mMainWebView to
        // null.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        unbinder.unbind();
    }

    /**
     * 选择图片回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null) {
                    if (!selectList.isEmpty()) {
                        // Single selection gives at most one image. An uncompressed image is
                        // skipped with no upload and no message, and a finished upload reaches the
                        // page through uploadImageSuccess.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (selectList.get(i).isCompressed()) {
                                File file = new File(selectList.get(i).getCompressPath());
                                mPresenter.uploadImage(file);
                            }
                        }
                    }
                }
                // The picker cache is cleared after every result, whether or not an image was
                // chosen.
                PictureFileUtils.deleteCacheDirFile(getContext());
                break;
        }
    }
}
