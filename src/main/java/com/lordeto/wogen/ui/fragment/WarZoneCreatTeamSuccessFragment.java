/*
 * Shows the result screen after a team is created, filling name, country, camp, zone name and
 * avatar from the arguments. It also shows a hint whose member count comes from the presenter.
 * initView saves the new team id into the stored user info and then requests the minimum size,
 * which returns through getMinLevelByTypeSuccess. The enter-team button checks for a token, asks
 * the presenter whether the user belongs to the team, and judgeUserTeamSuccess opens the team
 * detail screen. mInfo, set once in initView, supplies the team id to every later step.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.WarZoneTeamCreatInfo;
import com.lordeto.wogen.ui.activity.InviteFriendsActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamQRCodeActivity;
import com.lordeto.wogen.ui.presenter.WarZoneCreatTeamSuccessPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

public class WarZoneCreatTeamSuccessFragment extends BaseFragment<WarZoneContract.WarZoneCreatTeamSuccessView, WarZoneCreatTeamSuccessPresenter> implements WarZoneContract.WarZoneCreatTeamSuccessView {


    /**
     * Argument keys for the created team, as a serializable WarZoneTeamCreatInfo, and for the
     * war-zone name shown in the third label.
     */
    public static final String CREAT_TEAM_SUCCESS_DATA = "creat_team_success_data";
    public static final String CREAT_TEAM_WAR_ZONE_DATA = "creat_team_war_zone_data";
    @BindView(R.id.iv_wzcs_avatar)
    CircleImageView mIvWzcsAvatar;
    @BindView(R.id.iv_wzcs_name)
    TextView mIvWzcsName;
    @BindView(R.id.tv_wzcs_label1)
    TextView mTvWzcsLabel1;
    @BindView(R.id.tv_wzcs_label2)
    TextView mTvWzcsLabel2;
    @BindView(R.id.tv_wzcs_label3)
    TextView mTvWzcsLabel3;
    @BindView(R.id.ll_wzcs_label)
    LinearLayout mLlWzcsLabel;
    @BindView(R.id.tv_wzcs_invite_friend)
    TextView mTvWzcsInviteFriend;
    @BindView(R.id.ll_wzcs_hint_title)
    LinearLayout mLlWzcsHintTitle;
    @BindView(R.id.tv_wzcs_hint_body)
    TextView mTvWzcsHintBody;
    @BindView(R.id.view_wzcs)
    View mViewWzcs;
    @BindView(R.id.tv_wzcs_enter_team)
    TextView mTvWzcsEnterTeam;
    @BindView(R.id.rtl_wzcs)
    RelativeLayout mRtlWzcs;
    Unbinder unbinder;
    WarZoneTeamCreatInfo mInfo;
    String warZoneName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_war_zone_creat_success, container, false);
        unbinder = ButterKnife.bind(this, root);
        initView();
        return root;
    }

    private void initView() {
        if (getArguments() != null) {
            mInfo = (WarZoneTeamCreatInfo) getArguments().getSerializable(CREAT_TEAM_SUCCESS_DATA);
            warZoneName = getArguments().getString(CREAT_TEAM_WAR_ZONE_DATA);
        }
        /**设置team_id**/
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        // mInfo is dereferenced here without a check, so the arguments must carry
        // CREAT_TEAM_SUCCESS_DATA; the user info is then written back to preferences with the new
        // team id.
        userInfo.setTeamId(mInfo.getId());
        PreferencesUtil.getInstance().persistentUserInfo(getContext(), userInfo);
        mIvWzcsName.setText(mInfo.getName());
        // A null or whitespace-only country hides the first label rather than showing blank text;
        // the camp label follows the same rule.
        if (mInfo.getCountry() == null || mInfo.getCountry().trim().equals("")) {
            mTvWzcsLabel1.setVisibility(View.GONE);
        } else {
            mTvWzcsLabel1.setText(mInfo.getCountry());
        }
        if (mInfo.getCamp() == null || mInfo.getCamp().trim().equals("")) {
            mTvWzcsLabel2.setVisibility(View.GONE);
        } else {
            mTvWzcsLabel2.setText(mInfo.getCamp());
        }
        mTvWzcsLabel3.setText(warZoneName);
        // Picasso runs only for a non-blank avatar address, otherwise the image view keeps its
        // layout image; the default avatar serves as both placeholder and error image.
        if (mInfo.getAvatar() != null && !mInfo.getAvatar().trim().equals("")) {
            Picasso.get().load(mInfo.getAvatar())
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar).into(mIvWzcsAvatar);
        }
        // The presenter reports back through getMinLevelByTypeSuccess, which fills the hint text.
        mPresenter.getMinLevelByType(3);
    }

    @Override
    protected WarZoneCreatTeamSuccessPresenter createPresenter(Context context) {
        return new WarZoneCreatTeamSuccessPresenter(context);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @OnClick({R.id.tv_wzcs_invite_friend, R.id.tv_wzcs_enter_team})
    public void onViewClicked(View view) {
        // The generated binding routes both buttons here; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_wzcs_invite_friend:
                onClickToInviteFriend();
                break;
            case R.id.tv_wzcs_enter_team:
                onClickToEnterTeam();
                break;
        }
    }

    /**
     * 判断用户是否属于该战队
     **/
    private void onClickToEnterTeam() {
        // Only a null token counts as logged out; otherwise the presenter checks membership for
        // the created team and answers in judgeUserTeamSuccess.
        if (PreferencesUtil.getInstance().getToken(getContext()) == null) {
            loginTimeOut();
        } else {
            mPresenter.judgeUserTeam(mInfo.getId());
        }
    }

    private void onClickToInviteFriend() {
        openActivity(InviteFriendsActivity.class);
    }

    /**
     * 跳转页面
     **/
    public void onClickToQRCode() {
        Intent intent = new Intent(getContext(), WarZoneTeamQRCodeActivity.class);
        Bundle bundle = new Bundle();
        // Opens the QR code screen for the created team with a fixed page fragment and request
        // code 12, the same code the detail screen uses.
        bundle.putInt("teamid_data", mInfo.getId());
        bundle.putString("jumpurl_data", "#/team_card");
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * 是否属于该战队
     **/
    @Override
    public void judgeUserTeamSuccess(JudgeJoinTeamInfo info) {
        // Passes the stored user id, the team id and the presenter's is_join and user_type values
        // to the detail screen, then finishes the host activity.
        int userId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
        Intent intent = new Intent(getContext(), WarZoneTeamDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("userid_data", userId);
        bundle.putInt("teamid_data", mInfo.getId());
        bundle.putInt("isjoin_data", info.getIs_join());
        bundle.putInt("usertype_data", info.getUser_type());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
        getActivity().finish();
    }

    /**
     * 获取最小人数限制
     **/
    @Override
    public void getMinLevelByTypeSuccess(String minLevel) {
        // min stays 0 when minLevel cannot be parsed: "5" shows 5 in the hint, while "abc" prints
        // a stack trace and shows 0.
        int min = 0;
        try {
            min = Integer.valueOf(minLevel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTvWzcsHintBody.setText("新创建的救援队需在7天内加满" + min + "人，逾期不满足添加的新团将会被解散");
    }
}
