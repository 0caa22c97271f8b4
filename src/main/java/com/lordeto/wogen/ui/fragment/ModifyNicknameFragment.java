/*
 * Lets the user edit their nickname. The current nickname arrives as the NICKNAME_DATA argument
 * and prefills the field, and the clear icon empties it. onClickToConfirm rejects an empty field
 * and otherwise sends only the nickname to the presenter. When the presenter reports success, the
 * field's text is written into the stored user info and the screen closes.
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
import com.lordeto.wogen.ui.presenter.ModifyNicknamePresenter;

public class ModifyNicknameFragment extends BaseFragment<UserContract.ModifyNicknameView, ModifyNicknamePresenter> implements UserContract.ModifyNicknameView {
    @BindView(R.id.ll_modify_nick)
    LinearLayout mLlModifyNick;
    @BindView(R.id.et_modify_nick)
    EditText mEtModifyNick;
    @BindView(R.id.iv_modify_nick_shut)
    ImageView mIvModifyNickShut;
    @BindView(R.id.tv_modify_nick_pro)
    TextView mTvModifyNickPro;
    Unbinder mUnbinder;
    UserInfo mUserInfo;

    private String nickName = "";
    /**
     * Argument key under which callers pass the current nickname.
     */
    public static final String NICKNAME_DATA = "nickname_name";

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_modify_nick, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (getArguments() != null) {
            // Falls back to an empty string when the key is missing.
            nickName = getArguments().getString(NICKNAME_DATA,"");
        }
        mEtModifyNick.setText(nickName != null && !nickName.isEmpty() ? nickName : "");
        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
    }

    @Override
    protected ModifyNicknamePresenter createPresenter(Context context) {
        return new ModifyNicknamePresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    public void onClickToConfirm() {
        String nick = mEtModifyNick.getText().toString();
        // Only an exactly empty field is rejected; a field of spaces passes.
        if (nick.equals("")) {
            showMessage("昵称不能为空");
            return;
        }
        // Only the first argument carries a value; the other nine are passed as null.
        mPresenter.modifyUserInfo(nick, null, null, null, null, null, null, null, null, null);
    }

    @OnClick(R.id.iv_modify_nick_shut)
    public void onViewClicked() {
        mEtModifyNick.setText("");
    }

    @Override
    public void modifyUserInfoSuccess(String message) {
        showMessage(message);
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        // The cached user info is updated from the field's current text and persisted, so screens
        // reading PreferencesUtil see the new nickname.
        userInfo.setNickname(mEtModifyNick.getText().toString());
        PreferencesUtil.getInstance().persistentUserInfo(getContext(), userInfo);
        // After saving, the screen leaves through the activity's back handling.
        getActivity().onBackPressed();
    }
}
