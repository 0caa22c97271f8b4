/*
 * Edits a team's introduction text. It reads the current name, introduction and newcomer text from
 * its arguments and shows the introduction in a field capped at 140 characters, with a live
 * counter. When onClickToChangeTeamIntroduction is called, it sends all three values with the
 * user's team id to the presenter. editTeamInfoSuccess, the view callback for a successful edit,
 * shows the result and finishes the host activity.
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
import com.lordeto.wogen.ui.presenter.WarZoneTeamCaptainSetIntroductionPresenter;

public class WarZoneTeamCaptainSetIntroductionFragment extends BaseFragment<WarZoneContract.WarZoneTeamCaptainSetIntroductionView, WarZoneTeamCaptainSetIntroductionPresenter> implements WarZoneContract.WarZoneTeamCaptainSetIntroductionView {


    @BindView(R.id.et_modify_team_introduction)
    EditText mEtModifyTeamIntroduction;
    @BindView(R.id.tv_modify_team_introduction_count)
    TextView mTvModifyTeamIntroductionCount;
    Unbinder mUnbinder;

    /**
     * Argument keys. Their values equal the name fragment's keys, so one Bundle with these three
     * entries suits either screen.
     */
    public static final String TEAMNAME_DATA="teamname_data";
    public static final String INTRODUCTION_DATA="introduction_data";
    public static final String NEWCOMERCONTENT_DATA="newcomercontent_data";

    /**
     * Empty defaults stand when the fragment has no arguments. The name and newcomer text are
     * passed back unchanged when only the introduction is edited.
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
        View contentView=inflater.inflate(R.layout.fragment_modify_team_introduction,container,false);
        // Binding must come before initView, which uses the bound views. The returned Unbinder is
        // kept for onDestroyView.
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
        mEtModifyTeamIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting from the Editable here calls this watcher again, so longer text is cut
                // one character at a time at index 140. For example, pasting 150 characters leads
                // to ten nested deletions and leaves the first 140.
                if (s.toString().length()>140){
                    s.delete(140,141);
                }
                // The counter shows "n/140" for non-empty text, for example "25/140", but a plain
                // "0" when the field is empty.
                if (!s.toString().equals("")){
                    mTvModifyTeamIntroductionCount.setText(s.toString().length()+"/140");
                }else{
                    mTvModifyTeamIntroductionCount.setText("0");
                }
            }
        });
        // Set after the watcher is attached so the counter reflects the starting text. The stored
        // introduction is trimmed only for display.
        mEtModifyTeamIntroduction.setText(introduction.trim());
    }

    public void onClickToChangeTeamIntroduction(){
        String changeIntroduction=mEtModifyTeamIntroduction.getText().toString();
        // Whitespace-only text is rejected with a message. Any other text is sent as typed,
        // including leading or trailing spaces.
        if (changeIntroduction.trim().equals("")){
            showMessage("请输入救援队简介");
            return;
        }
        // The team id comes from the user info stored in preferences, not from the arguments.
        UserInfo userInfo= PreferencesUtil.getInstance().getUserInfo(getContext());
        mPresenter.editTeamInfo(userInfo.getTeamId(),teamName,changeIntroduction,newcomerContent);
    }

    @Override
    protected WarZoneTeamCaptainSetIntroductionPresenter createPresenter(Context context) {
        return new WarZoneTeamCaptainSetIntroductionPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after the base class has torn down the view. A second call would
        // throw from the binding's unbind.
        mUnbinder.unbind();
    }


    @Override
    public void editTeamInfoSuccess(String resultStr) {
        showMessage(resultStr);
        // Ends the whole host activity, not just this fragment.
        getActivity().finish();
    }
}
