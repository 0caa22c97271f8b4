/*
 * Lets the user type an honorary title for a team member and submits it through SetTitlePresenter.
 * onCreateView binds the views, initBundle reads the member id, and initView reads the team id
 * from saved user info and starts a remaining-characters counter. edit() sends both ids and the
 * title to the presenter. On success the callback shows the message, returns RESULT_OK and closes
 * the activity.
 */
package com.lordeto.wogen.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.presenter.SetTitlePresenter;

/**
 * 设置荣誉称号
 */

public class SetTitleFragment extends BaseFragment<WarZoneContract.SetTitleView, SetTitlePresenter> implements WarZoneContract.SetTitleView {
    private static final int TEXT_MAX_LENGTH = 6; //限制输入的字数
    Unbinder unbinder;
    @BindView(R.id.et_title) EditText mEtTitle;
    @BindView(R.id.tv_remaining_words) TextView mTvRemainingWords;
    private Long mTeamId;
    private Long mUserId;

    public SetTitleFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_set_title, container, false);
        // Binding must come before initView, which touches mEtTitle and mTvRemainingWords.
        unbinder = ButterKnife.bind(this, view);

        initBundle();
        initView();

        return view;
    }

    private void initBundle() {
        if (getArguments() != null) {
            // getLong returns 0 when the key is absent. Without arguments the host activity is
            // finished, but initView still runs.
            mUserId = getArguments().getLong("intent_key_select");
        } else {
            getActivity().finish();
        }
    }

    private void initView() {
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (userInfo != null) {
            // mTeamId stays null when no user info is saved, and edit() then passes null.
            mTeamId = userInfo.getTeamId().longValue();
        }
        mEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Appending an empty string turns the count into text, so setText does not read it
                // as a resource id. Typing 4 characters shows 2.
                mTvRemainingWords.setText((TEXT_MAX_LENGTH - s.length()) + "");
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

    }


    @Override
    protected SetTitlePresenter createPresenter(Context context) {
        return new SetTitlePresenter(context);
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    //设置称号成功
    @Override
    public void setTeamUserTitleSuccess(String msg) {
        showMessage(msg);
        // The result is set before finish so the opener receives RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    //提交
    public void edit() {
        // A blank title is sent as null rather than as an empty string.
        mPresenter.setTeamUserTitle(mTeamId, mUserId, isEmpty(mEtTitle.getText().toString()) ? null :
                mEtTitle.getText().toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone.
        unbinder.unbind();
    }
}
