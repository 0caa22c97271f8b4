package com.lordeto.wogen.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.activity.LoginActivity;

import java.util.Collection;

/**
 * Base of the app's screens. Each fragment inflates and binds its own view in onCreateView and
 * names its presenter in createPresenter; the presenter is made when the fragment attaches, so it
 * is ready in onCreateView, and it holds the fragment as its view until the fragment is destroyed.
 *
 * @param <V> the view contract the fragment implements
 * @param <P> its presenter
 */
public abstract class BaseFragment<V, P extends BasePresenter<V>> extends Fragment {

    protected final String TAG = getClass().getSimpleName();

    protected P mPresenter;

    /**
     * Paging of the list screens: the page asked for next, counted from 1, and its row count.
     * initPage starts over; a screen may set its own pageSize after it.
     */
    protected int page = 1;
    protected int pageSize = 10;

    private Dialog mLoadingDialog;

    /**
     * May return null for a screen that makes no requests.
     */
    protected abstract P createPresenter(Context context);

    @Override
    @SuppressWarnings("unchecked")
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mPresenter == null) {
            mPresenter = createPresenter(context);
            if (mPresenter != null) {
                mPresenter.attachView((V) this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    protected void initPage() {
        page = 1;
        pageSize = 10;
    }

    public void showMessage(String message) {
        Toast toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
        toast.setText(message);
        toast.show();
    }

    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(getContext());
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(new ProgressBar(getContext()));
            mLoadingDialog.setCancelable(false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Dims (or restores, with 1) the host activity's window while a popup shows.
     */
    protected void setBgAlpha(float alpha) {
        android.view.WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * The login has expired, or the screen needs one and no token is saved: the saved token is
     * cleared and the user is sent to log in. As on the personal page, type_data 1 (a user is
     * remembered: LoginFragment passes on to LoginSecondActivity) or 2 (no user saved).
     */
    public void loginTimeOut() {
        hideLoading();
        PreferencesUtil.getInstance().deleteToken(getContext());
        Bundle bundle = new Bundle();
        bundle.putInt("type_data", PreferencesUtil.getInstance().getUserInfo(getContext()) != null ? 1 : 2);
        openActivity(LoginActivity.class, bundle);
    }

    /** Puts the stored user's id under "userid_data", or nothing when no user is stored. */
    protected void putUserId(Bundle bundle) {
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (userInfo != null) {
            bundle.putString("userid_data", String.valueOf(userInfo.getId()));
        }
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> cls, int requestCode) {
        openActivityForResult(cls, null, requestCode);
    }

    /**
     * Started from the fragment, so the result comes back to the fragment's onActivityResult.
     */
    public void openActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public boolean isEmpty(CharSequence text) {
        return CheckUtil.isEmpty(text);
    }

    public boolean isEmpty(Collection<?> collection) {
        return CheckUtil.isEmpty(collection);
    }
}
