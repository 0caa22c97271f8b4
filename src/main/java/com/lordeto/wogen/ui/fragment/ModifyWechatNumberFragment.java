/*
 * Lets the user edit their WeChat number. onCreateView inflates and binds the layout, initView
 * fills the text field from the UserInfo that PreferencesUtil holds, and onClickToConfirm sends
 * the new value through the presenter. When the change succeeds, the presenter calls
 * modifyUserInfoSuccess, which writes the field's text into the stored UserInfo and leaves the
 * screen. unbinder holds the binding made in onCreateView, and onDestroyView releases it.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.presenter.ModifyWechatNumberPresenter;

public class ModifyWechatNumberFragment extends BaseFragment<UserContract.ModifyWechatNumberView, ModifyWechatNumberPresenter> implements UserContract.ModifyWechatNumberView {

    @BindView(R.id.et_modify_wechat_number)
    EditText mEtModifyWechatNumber;
    @BindView(R.id.iv_modify_wechat_number_shut)
    ImageView mIvModifyWechatNumberShut;
    @BindView(R.id.tv_modify_wechat_number_pro)
    TextView mTvModifyWechatNumberPro;
    @BindView(R.id.ll_modify_wechat_number)
    LinearLayout mLlModifyWechatNumber;
    /**
     * Set in onCreateView; onDestroyView calls unbind on it, so it must already be assigned by
     * then.
     */
    Unbinder unbinder;

    /**
     * Read once in initView to prefill the field; modifyUserInfoSuccess reads the stored info
     * again instead of using this copy.
     */
    UserInfo mUserInfo;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_modify_wechat_number, container, false);
        // Binding has to come before initView, because initView writes to mEtModifyWechatNumber.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        mEtModifyWechatNumber.setText(mUserInfo.getWechat());
    }

    public void onClickToConfirm(){
        String wechat = mEtModifyWechatNumber.getText().toString();
        // Only an exactly empty string is rejected; any other text, including spaces, goes on to
        // the presenter.
        if (wechat.equals("")){
            showMessage("微信号不能为空");
            return;
        }
        // Only the sixth of the ten arguments carries a value, the WeChat number; the other nine
        // are null.
        mPresenter.modifyUserInfo(
                null,
                null,
                null,
                null,
                null,
                wechat,
                null,
                null,
                null,
                null);
    }

    @Override
    protected ModifyWechatNumberPresenter createPresenter(Context context) {
        return new ModifyWechatNumberPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick(R.id.iv_modify_wechat_number_shut)
    public void onViewClicked() {
        mEtModifyWechatNumber.setText("");
    }

    @Override
    public void modifyUserInfoSuccess(String msg) {
        showMessage(msg);
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        // Takes the field's current text rather than the value that was sent, so it saves whatever
        // the field holds when the reply arrives.
        userInfo.setWechat(mEtModifyWechatNumber.getText().toString());
        PreferencesUtil.getInstance().persistentUserInfo(getContext(),userInfo);
        // Leaves the screen only after the new value has been persisted.
        getActivity().onBackPressed();
    }
}
