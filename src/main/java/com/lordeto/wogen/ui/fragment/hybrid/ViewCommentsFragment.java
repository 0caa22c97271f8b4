/*
 * Shows a comment thread in a bridge-enabled web view and turns requests from the page into native
 * screens. When the view is created, the fragment reads the target id and type from its arguments.
 * It builds the page address from the stored apbarHeight, user id and token, and registers
 * MyJavaScript. Those handlers parse the first string they receive as JSON, then open the reply
 * detail or user profile screen, update the host title, or run the login-timeout path.
 * keyBoardShow and keyBoardHide run the page's script functions of the same name, and the web view
 * is torn down in onDestroyView before the bindings are cleared.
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
import com.lordeto.wogen.datasource.entity.vo.CommentJumpVo;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.ReplyDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.ViewCommentsActivity;

import org.json.JSONObject;

/**
 * 评论
 */
public class ViewCommentsFragment extends BaseFragment {

    /**
     * Filled in by ViewCommentsFragment_ViewBinding when ButterKnife.bind runs and set back to
     * null by unbind, so it can only be used between onCreateView and onDestroyView.
     */
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;
    /**
     * Handle returned by ButterKnife.bind, kept so that onDestroyView can clear the binding.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_common_webview, container, false);
        // Binding has to come before initView, because initView configures mMainWebView straight
        // away.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        Bundle arg;
        // Without arguments there is no item to show, so the hosting activity is finished instead.
        if ((arg = getArguments()) != null) {
            // select is sent as the item id in the page address, and type decides which parameter
            // name carries it.
            int select = arg.getInt("intent_key_select", 0);
            int type = arg.getInt("intent_key_type", 0);
            int apbarHeight = PreferencesUtil.getInstance().getApbarHeight(getContext());
            String token = PreferencesUtil.getInstance().getToken(getContext());
            int userId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();

            mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
            WebSettings webSettings = mMainWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // From Lollipop on, a web view blocks insecure subresources on a secure page by
                // default; compatibility mode lets some of them load.
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            mMainWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
            mMainWebView.setWebChromeClient(new WebChromeClient());

            // The page loads only when a network is available; otherwise the web view stays empty.
            // Type 0 sends select as dynamic_id and type 1 sends it as raiders_id, so select 12
            // with type 1 gives raiders_id=12. Any other type loads nothing.
            if (NetWorkUtils.isNetworkAvailable(getContext())) {
                if (type == 0) {
                    mMainWebView.loadUrl("https://api.comments.example/#/comment?height=" + apbarHeight + "&dynamic_id=" + select + "&userId=" + userId+"&token="+token);
                } else if (type == 1) {
                    mMainWebView.loadUrl("https://api.comments.example/#/comment?height=" + apbarHeight + "&raiders_id=" + select + "&userId=" + userId+"&token="+token);
                }
            }

            // The handlers are registered even when no page was loaded.
            mMainWebView.addBridgeInterface(new MyJavaScript());
        } else {
            getActivity().finish();
        }

    }

    @Override
    protected BasePresenter createPresenter(Context context) {
        // The fragment uses no presenter; all of its data comes through the web page.
        return null;
    }

    /**
     * Runs the page's keyBoardHide function through a javascript: URL; keyBoardShow below does the
     * same for its counterpart.
     */
    public void keyBoardHide() {
        mMainWebView.loadUrl("javascript:keyBoardHide()");
    }

    public void keyBoardShow() {
        mMainWebView.loadUrl("javascript:keyBoardShow()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web view is stopped and destroyed before unbind, because unbind sets mMainWebView to
        // null.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        unbinder.unbind();
    }


    /**
     * Handlers exposed through the bridge; each one that takes data reads only data[0], a JSON
     * text.
     */
    private class MyJavaScript {
        public void layout() {
            // Hands off to the loginTimeOut inherited by the fragment.
            loginTimeOut();
        }

        public void toReplyDetail(String[] data) {
            if (data != null && data.length > 0) {
                try {
                    String result = data[0];
                    JSONObject jsonObj = new JSONObject(result);
                    // All three values arrive as strings and are parsed to int. For
                    // {"total":"5","dynamic_id":"12","parentId":"3"} the reply screen gets
                    // CommentJumpVo(12, 3) and a total of 5. A missing key or a non-numeric value
                    // throws, the exception is caught below, and no screen opens.
                    int total = Integer.valueOf(jsonObj.getString("total"));
                    int dynamicId = Integer.valueOf(jsonObj.getString("dynamic_id"));
                    int parentId = Integer.valueOf(jsonObj.getString("parentId"));
                    CommentJumpVo commentJumpVo = new CommentJumpVo(dynamicId, parentId);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("intent_key_select", commentJumpVo);
                    bundle.putInt("intent_key_detail", total);
                    openActivity(ReplyDetailActivity.class, bundle);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void toUserPage(String[] data) {
            // These values are read as JSON numbers through Gson and passed to the profile screen
            // under their own bundle keys.
            JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(data[0], JsonObject.class);
            int isActive = jsonObject.get("isActive").getAsInt();
            int flag = jsonObject.get("flag").getAsInt();
            int userId = jsonObject.get("userId").getAsInt();
            Bundle bundle = new Bundle();
            bundle.putInt("userid_data", userId);
            bundle.putInt("flag_data", flag);
            bundle.putInt("isactive_data", isActive);
            openActivity(PersonalDetailActivity.class, bundle);
        }

        public void headerTotal(String[] data) {
            try {
                JsonObject jsonObject = GsonUtil.getGsonInstance().fromJson(data[0], JsonObject.class);
                final int total = jsonObject.get("total").getAsInt();
                // The title change is posted with runOnUiThread so it runs on the UI thread
                // whatever thread the bridge calls from; a total of 8 gives the title 评论(8). The
                // host must be a ViewCommentsActivity for the cast to succeed.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((ViewCommentsActivity) getActivity()).setTitle("评论(" + total + ")");
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
