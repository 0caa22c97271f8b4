/*
 * Shows the current user's team settings and lets them toggle two options or leave the team. When
 * the view is created, it binds the layout, reads the stored user and asks the presenter for the
 * team's info. getTeamInfoSuccess fills in the header and switches, then attaches listeners that
 * send both flags through editTeamUserInfo on every change. The logout text opens a confirm dialog
 * whose "yes" button calls signOutTeam. On success, the stored user's team id is zeroed and the
 * host activity finishes with RESULT_OK. The two flags use opposite encodings: message notify 1
 * means the switch is on, while home show 0 means it is on.
 */
package com.lordeto.wogen.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.TeamInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.activity.InviteFriendsActivity;
import com.lordeto.wogen.ui.activity.TeamMemberActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamQRCodeActivity;
import com.lordeto.wogen.ui.presenter.WarZoneTeamMemberSetPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

public class WarZoneTeamMemberSetFragment extends BaseFragment<WarZoneContract.WarZoneTeamMemberSetView,WarZoneTeamMemberSetPresenter> implements WarZoneContract.WarZoneTeamMemberSetView{
    @BindView(R.id.iv_personal_qrcode_pic)
    ImageView mIvPersonalQrcodePic;
    @BindView(R.id.iv_wztsm_team_avatar)
    CircleImageView mIvWztsmTeamAvatar;
    @BindView(R.id.tv_wztsm_team_name)
    TextView mTvWztsmTeamName;
    @BindView(R.id.tv_wztsm_team_id)
    TextView mTvWztsmTeamId;
    @BindView(R.id.ll_wztsm_team_invite_friend)
    LinearLayout mLlWztsmTeamInviteFriend;
    @BindView(R.id.tv_wztsm_team_invite_friend)
    TextView mTvWztsmTeamInviteFriend;
    @BindView(R.id.rtl_wztsm_team_head)
    RelativeLayout mRtlWztsmTeamHead;
    @BindView(R.id.view_wztsm_team_01)
    View mViewWztsmTeam01;
    @BindView(R.id.ll_wztsm_team_member_list)
    LinearLayout mLlWztsmTeamMemberList;
    @BindView(R.id.ll_wztsm_team_message_notify)
    LinearLayout mLlWztsmTeamMessageNotify;
    @BindView(R.id.ll_wztsm_team_show_data)
    LinearLayout mLlWztsmTeamShowData;
    @BindView(R.id.rtl_wztsm_team_layout)
    RelativeLayout mRtlWztsmTeamLayout;
    @BindView(R.id.tv_wztsm_team_logout)
    TextView mTvWztsmTeamLogout;
    @BindView(R.id.tv_wztsm_team_member_list)
    TextView mTvWztsmTeamMemberList;
    @BindView(R.id.sw_wztsm_team_message_notify)
    Switch mSwWztsmTeamMessageNotify;
    @BindView(R.id.sw_wztsm_team_show_data)
    Switch mSwWztsmTeamShowData;
    @BindView(R.id.tv_wztsm_team_captain_wechat)
    TextView mTvWztsmTeamCaptainWechat;
    @BindView(R.id.ll_wztsm_team_captain_wechat)
    LinearLayout mLlWztsmTeamCaptainWechat;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Null when no user is stored; initView and the dialog's yes button check for that before
     * reading the team id.
     */
    UserInfo mUserInfo;

    /**
     * Built once per onCreateView and reused for every logout tap.
     */
    private Dialog mDialog;
    private TextView mDialogContent;
    private TextView mTvTrue;


    @Override
    public void showMsg(String message) {
        showMessage(message);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_war_zone_team_set_member, container, false);
        // Binding must run before the presenter's callbacks write to the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initDialog();
        return view;
    }

    private void initView() {
        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (mUserInfo != null) {
            // The result comes back through getTeamInfoSuccess or getTeamInfoFail.
            mPresenter.getTeamInfo(mUserInfo.getTeamId());
        }
    }
    private void initDialog(){
        mDialog = new Dialog(getContext());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.pop_blacklist_hint);
        // Not cancelable, so the back key and outside taps leave it open; only the two buttons
        // below dismiss it.
        mDialog.setCancelable(false);
        mDialogContent = mDialog.findViewById(R.id.tv_pop_blacklist_body);
        mDialogContent.setText("您确定要退出救援队吗？");
        mTvTrue = mDialog.findViewById(R.id.tv_pop_blacklist_confirm);
        mTvTrue.setText("是");
        TextView mTvFalse = mDialog.findViewById(R.id.tv_pop_blacklist_cancel);
        mTvFalse.setText("否");
        // Yes sends signOutTeam with the team id widened to long, but only if a user was loaded;
        // the dialog closes either way.
        mTvTrue.setOnClickListener((v)->{
            if(mUserInfo!=null)
                mPresenter.signOutTeam(mUserInfo.getTeamId().longValue());
            mDialog.dismiss();
        });
        mTvFalse.setOnClickListener((v)-> mDialog.dismiss());
    }
    @Override
    protected WarZoneTeamMemberSetPresenter createPresenter(Context context) {
        return new WarZoneTeamMemberSetPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Every view listed here routes to this handler; ids without a case fall to default and do
     * nothing.
     */
    @OnClick({2131231408, 2131231317, 2131231714, 2131231713, 2131232275, 2131232276, 2131233135})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_personal_qrcode_pic:
                onClickToTeamQRCode();
                break;
            case R.id.ll_wztsm_team_invite_friend:
                openActivity(InviteFriendsActivity.class);
                break;
            case R.id.ll_wztsm_team_member_list:
                Bundle bundle = new Bundle();
                // intValue is widened to long for putLong, so a team id of 42 is stored as 42L.
                bundle.putLong("intent_key_detail",mUserInfo.getTeamId().intValue());
                openActivity(TeamMemberActivity.class,bundle);
                break;
            case R.id.tv_wztsm_team_logout:
                // Only opens the confirmation; the sign-out request waits for the dialog's yes
                // button.
                mDialog.show();

                break;
            default:
                break;
        }
    }

    private void onClickToTeamQRCode() {
        Intent intent = new Intent(getContext(),WarZoneTeamQRCodeActivity.class);
        Bundle bundle = new Bundle();
        // Passes the team id and a fixed jump path as extras; the activity is started for a result
        // with request code 12.
        bundle.putInt("teamid_data",mUserInfo.getTeamId());
        bundle.putString("jumpurl_data","#/team_card");
        intent.putExtras(bundle);
        startActivityForResult(intent,12);
    }

    @Override
    public void getTeamInfoSuccess(TeamInfo teamInfo) {
        // The avatar is loaded only for a non-null, non-empty URL; otherwise the view keeps its
        // layout image. default_avatar shows while loading and on error.
        if (teamInfo.getAvatar() != null && !teamInfo.getAvatar().equals("")) {
            //加载默认头像占位
            Glide.with(getContext()).load(teamInfo.getAvatar())
                    .apply(new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)).into(mIvWztsmTeamAvatar);
        }
        mTvWztsmTeamName.setText(teamInfo.getName());
        // For example, id 305 shows "ID:T305" and a people count of 8 shows "8人".
        mTvWztsmTeamId.setText("ID:T"+teamInfo.getId());
        mTvWztsmTeamMemberList.setText(teamInfo.getPeopleNum()+"人");
        // Only 0 and 1 are mapped; any other value leaves the switch as it was. Home show maps the
        // other way: 0 checks its switch and 1 unchecks it.
        if (teamInfo.getMessageNotify() == 0) {
            mSwWztsmTeamMessageNotify.setChecked(false);
        } else if (teamInfo.getMessageNotify() == 1) {
            mSwWztsmTeamMessageNotify.setChecked(true);
        }
        if (teamInfo.getUserPagehomeShow().intValue() == 0) {
            mSwWztsmTeamShowData.setChecked(true);
        } else if (teamInfo.getUserPagehomeShow().intValue() == 1) {
            mSwWztsmTeamShowData.setChecked(false);
        }
        mTvWztsmTeamCaptainWechat.setText(teamInfo.getWechat());

        // Listeners are attached after the initial setChecked calls, so filling in the screen
        // sends no edits. Each change sends both flags, reading the other switch: turning notify
        // on while show-data is checked calls editTeamUserInfo(teamId, 0, 1). Another success call
        // replaces these listeners.
        mSwWztsmTeamMessageNotify.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int showData = mSwWztsmTeamShowData.isChecked()?0:1;
            if (isChecked) {
                mPresenter.editTeamUserInfo(mUserInfo.getTeamId(), showData, 1);
            } else {
                mPresenter.editTeamUserInfo(mUserInfo.getTeamId(), showData, 0);
            }
        });

        // Turning show-data off while notify is checked calls editTeamUserInfo(teamId, 1, 1).
        mSwWztsmTeamShowData.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int  messageNotify = mSwWztsmTeamMessageNotify.isChecked()?1:0;
            if (isChecked) {
                mPresenter.editTeamUserInfo(mUserInfo.getTeamId(), 0, messageNotify);
            } else {
                mPresenter.editTeamUserInfo(mUserInfo.getTeamId(), 1, messageNotify);
            }
        });

    }

    @Override
    public void getTeamInfoFail(String msg) {
        // On failure the switches get no listeners, so toggling them sends nothing.
        showMessage(msg);
    }

    @Override
    public void signOutTeamSuccess(String msg) {
        // Shows a fixed confirmation, then the server's message. Team id 0 is written to the
        // stored user so later reads see no team.
        showMessage("已退出救援队");
        UserInfo user = PreferencesUtil.getInstance().getUserInfo(getContext());
        user.setTeamId(0);
        PreferencesUtil.getInstance().persistentUserInfo(getContext(),user);
        showMessage(msg);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void editTeamUserInfoSuccess(String msg) {
        // The switches already show the new values, so success only reports the message.
        showMessage(msg);
    }
}
