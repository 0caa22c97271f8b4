/*
 * Lets a team captain edit the team's note to newcomers. onCreateView binds the views and calls
 * initView, which reads the team name, introduction and current note from the arguments. initView
 * then caps the field at 140 characters with a live counter and fills it with the trimmed note.
 * The host's save action calls onClickToChangeTeamWriteToNew, which sends the edited note with the
 * unchanged name and introduction through the presenter. editTeamInfoSuccess shows the returned
 * message and closes the activity.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.lordeto.wogen.ui.presenter.WarZoneTeamCaptainSetWriteToNewPresenter;

/**
 * Edits the team's note to newcomers (写给新人). The team name and introduction are passed on
 * unchanged, because editTeamInfo takes all three values.
 */
public class WarZoneTeamCaptainSetWriteToNewFragment extends BaseFragment<WarZoneContract.WarZoneTeamCaptainSetWriteToNewView, WarZoneTeamCaptainSetWriteToNewPresenter> implements WarZoneContract.WarZoneTeamCaptainSetWriteToNewView {


    @BindView(R.id.et_modify_team_write_to_new)
    EditText mEtModifyTeamWriteToNew;
    @BindView(R.id.tv_modify_team_write_to_new_count)
    TextView mTvModifyTeamWriteToNewCount;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView. The bound fields are null after
     * that.
     */
    Unbinder mUnbinder;

    /**
     * Argument keys, the same strings the name and introduction fragments use.
     */
    public static final String TEAMNAME_DATA="teamname_data";
    public static final String INTRODUCTION_DATA="introduction_data";
    public static final String NEWCOMERCONTENT_DATA="newcomercontent_data";

    /**
     * These empty defaults stay only when there are no arguments at all. With arguments present, a
     * missing key makes getString return null.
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
        View contentView=inflater.inflate(R.layout.fragment_modify_team_write_to_new,container,false);
        // Binding must come before initView, which uses the edit text and the counter.
        mUnbinder= ButterKnife.bind(this,contentView);
        initView();
        return contentView;
    }

    private void initView() {
        if (getArguments()!=null){
            teamName=getArguments().getString(TEAMNAME_DATA);
            introduction=getArguments().getString(INTRODUCTION_DATA);
            newcomerContent=getArguments().getString(NEWCOMERCONTENT_DATA);
        }
        mEtModifyTeamWriteToNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same 140-character cap and counter as the introduction screen.
                if (s.toString().length()>140){
                    // Deleting the character at index 140 shortens the text by one. The edit fires
                    // afterTextChanged again, so a pasted 150-character text is cut one step at a
                    // time down to 140.
                    s.delete(140,141);
                }
                if (!s.toString().equals("")){
                    // For example, 25 characters show "25/140". An empty field shows a bare "0"
                    // instead.
                    mTvModifyTeamWriteToNewCount.setText(s.toString().length()+"/140");
                }else{
                    mTvModifyTeamWriteToNewCount.setText("0");
                }
            }
        });
        // A team without a note yet passes null.
        if (newcomerContent != null) {
            // The note is set after the watcher is attached, so the counter shows the loaded
            // note's length right away.
            mEtModifyTeamWriteToNew.setText(newcomerContent.trim());
        }
    }

    /**
     * Called by the host's "保存".
     */
    public void onClickToChangeTeamWriteToNew(){
        // The untrimmed text is what gets sent. Trimming is used only to reject a blank note.
        String changeWriteToNew=mEtModifyTeamWriteToNew.getText().toString();
        if (changeWriteToNew.trim().equals("")){
            showMessage("请输入写给新人的话");
            return;
        }
        // The team id comes from the stored user info, not from the arguments.
        UserInfo userInfo= PreferencesUtil.getInstance().getUserInfo(getContext());
        mPresenter.editTeamInfo(userInfo.getTeamId(),teamName,introduction,changeWriteToNew);
    }

    @Override
    protected WarZoneTeamCaptainSetWriteToNewPresenter createPresenter(Context context) {
        return new WarZoneTeamCaptainSetWriteToNewPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the bound view fields once the view is gone.
        mUnbinder.unbind();
    }


    @Override
    public void editTeamInfoSuccess(String resultStr) {
        showMessage(resultStr);
        // The whole hosting activity is finished, not just this fragment.
        getActivity().finish();
    }
}
