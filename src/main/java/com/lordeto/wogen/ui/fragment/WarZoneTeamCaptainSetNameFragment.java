/*
 * Edits a team's name. It prefills a text field from the name passed in its arguments and lets a
 * close icon clear the field. When onClickToChangeTeamName is called, it sends the new name, the
 * unchanged introduction and newcomer text, and the user's team id to the presenter. After a
 * successful edit it shows the result and leaves through the activity's back handling.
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
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.presenter.WarZoneTeamCaptainSetNamePresenter;

public class WarZoneTeamCaptainSetNameFragment extends BaseFragment<WarZoneContract.WarZoneTeamCaptainSetNameView, WarZoneTeamCaptainSetNamePresenter> implements WarZoneContract.WarZoneTeamCaptainSetNameView {


    @BindView(R.id.tv_modify_team_name_pro)
    TextView mTvModifyTeamNamePro;
    @BindView(R.id.et_modify_team_name)
    EditText mEtModifyTeamName;
    @BindView(R.id.iv_modify_team_name_shut)
    ImageView mIvModifyTeamNameShut;
    @BindView(R.id.ll_modify_team_name)
    LinearLayout mLlModifyTeamName;
    Unbinder mUnbinder;
    public static final String TEAMNAME_DATA="teamname_data";
    public static final String INTRODUCTION_DATA="introduction_data";
    public static final String NEWCOMERCONTENT_DATA="newcomercontent_data";

    /**
     * Empty defaults keep the comparisons below working when the fragment has no arguments.
     */
    private String teamName="";
    private String introduction="";
    private String newcomerContent="";

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       View contentView=inflater.inflate(R.layout.fragment_modify_team_name,container,false);
       // Binds the fields and the @OnClick handler before initView reads the edit field.
       mUnbinder= ButterKnife.bind(this,contentView);
       initView();
        return contentView;
    }

    private void initView() {
        if(getArguments()!=null){
            teamName=getArguments().getString(TEAMNAME_DATA);
            introduction=getArguments().getString(INTRODUCTION_DATA);
            newcomerContent=getArguments().getString(NEWCOMERCONTENT_DATA);
        }
        // An empty stored name leaves the field as the layout defines it.
        if (!teamName.equals("")){
            mEtModifyTeamName.setText(teamName);
        }
    }

    public void onClickToChangeTeamName(){
        String changeTeamName=mEtModifyTeamName.getText().toString();
        // Exact comparison with the original name. Typing "Team" again is refused with a message,
        // but "Team " with a trailing space counts as changed and is sent. An empty field also
        // passes this check.
        if (teamName.equals(changeTeamName)){
            showMessage("救援队名未更改");
            return;
        }
        UserInfo userInfo= PreferencesUtil.getInstance().getUserInfo(getContext());
        // The introduction and newcomer text are the values received in the arguments, so this
        // request keeps them as they were.
        mPresenter.editTeamInfo(userInfo.getTeamId(),changeTeamName,introduction,newcomerContent);
    }

    @Override
    protected WarZoneTeamCaptainSetNamePresenter createPresenter(Context context) {
        return new WarZoneTeamCaptainSetNamePresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }


    @OnClick(R.id.iv_modify_team_name_shut)
    public void onViewClicked() {
        mEtModifyTeamName.setText("");
    }


    @Override
    public void editTeamInfoSuccess(String resultStr) {
        showMessage(resultStr);
        // Goes back through the activity instead of finishing it, unlike the introduction screen.
        getActivity().onBackPressed();
    }
}
