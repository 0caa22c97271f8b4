/*
 * Shows the reply thread of one comment in a BridgeWebView and talks to that page both ways.
 * initView reads a CommentJumpVo from the arguments and the stored bar height, user and token,
 * builds the page URL, loads it and registers MyJavaScript. Page calls either open a user profile
 * or report the reply total, which becomes the host ReplyDetailActivity's title. keyBoardHide and
 * keyBoardShow let the host pass soft-keyboard changes to the page. onDestroyView stops and
 * destroys the web view before unbinding.
 */
package com.lordeto.wogen.ui.fragment.hybrid;

import android.content.Context;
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
import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.vo.CommentJumpVo;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.ReplyDetailActivity;

/**
 * 类描述:回复详情
 */
public class ReplyDetailFragment extends BaseFragment {

    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs after binding, since initView uses mMainWebView.
        initView();
        return view;
    }

    private void initView() {
        if (getArguments() != null) {
            // The arguments must hold a CommentJumpVo under intent_key_select. Its dynamic id and
            // parent id become URL parameters.
            CommentJumpVo vo = (CommentJumpVo) getArguments().getSerializable("intent_key_select");
            int height = PreferencesUtil.getInstance().getApbarHeight(getContext());
            String token = PreferencesUtil.getInstance().getToken(getContext());
            // The stored user is read before loading because its id is sent to the page as userId.
            UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
            int user_id = userInfo.getId();

            // A transparent page color lets the colorPrimaryDark view background set next show
            // behind the content.
            mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
            WebSettings settings = mMainWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // Mixed-content mode can only be set from API 21.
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
            if (NetWorkUtils.isNetworkAvailable(getContext())) {
                // Example: height 64, dynamic id 5, parent id 9, user 42 and token t give base +
                // #/comment_detail?height=64&dynamic_id=5&parentId=9&userId=42&token=t. The
                // parameters follow the hash, so they belong to the page's own route. With no
                // network nothing loads.
                mMainWebView.loadUrl("https://api.service.example/" + "#/comment_detail?height=" + height + "&dynamic_id=" + vo.getDynamicId() + "&parentId=" + vo.getParentId() + "&userId=" + user_id + "&token=" + token);
            }
            mMainWebView.addBridgeInterface(new MyJavaScript());
        } else {
            // Without arguments there is nothing to show, so the host activity is closed.
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stop and destroy must come before unbind, which sets mMainWebView to null.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        unbinder.unbind();
    }

    private class MyJavaScript {
        public void layout() {
            loginTimeOut();
        }

        /**
         * Unlike the registration list, flag and isActive come from the page's JSON and are passed
         * on unchanged, together with userId, to PersonalDetailActivity.
         */
        public void toUserPage(String[] data) {
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(data[0], JsonObject.class);
            int isAactive = jsonObject.get("isActive").getAsInt();
            int flag = jsonObject.get("flag").getAsInt();
            int id = jsonObject.get("userId").getAsInt();
            Bundle bundle = new Bundle();
            bundle.putInt("userid_data", id);
            bundle.putInt("flag_data", flag);
            bundle.putInt("isactive_data", isAactive);
            openActivity(PersonalDetailActivity.class, bundle);
        }

        /**
         * Sets the host title from the page's reply count. For example, {"total":3} gives the
         * title 回复(3). Parse errors inside the try are printed and otherwise ignored.
         */
        public void headerTotal(String[] data) {
            try {
                JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(data[0], JsonObject.class);
                final int total = jsonObject.get("total").getAsInt();
                // The title is set through runOnUiThread, so the view change happens on the UI
                // thread whichever thread the bridge uses. The cast expects the host to be a
                // ReplyDetailActivity.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((ReplyDetailActivity) getActivity()).setTitle("回复(" + total + ")");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls the page's keyBoardHide function through a javascript: URL. It has an effect only once
     * a loaded page defines that function.
     */
    public void keyBoardHide() {
        mMainWebView.loadUrl("javascript:keyBoardHide()");
    }

    /**
     * Same mechanism as keyBoardHide, calling the page's keyBoardShow.
     */
    public void keyBoardShow() {
        mMainWebView.loadUrl("javascript:keyBoardShow()");
    }

    @Override
    protected BasePresenter createPresenter(Context context) {
        return null;
    }
}
