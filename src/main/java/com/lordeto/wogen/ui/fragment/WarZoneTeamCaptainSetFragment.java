/*
 * Runs the team captain's settings screen: on creation it asks the presenter for the team info and
 * the area list, and the presenter answers through the Success/Fail callbacks below, which fill
 * the views. Row clicks either open an editor activity, show the address picker child fragment,
 * start the image picker, or reload team info with showDialog set so the exit dialog appears.
 * onActivityResult catches every returning activity and reloads team info with isRefresh true,
 * which updates the texts but leaves the three switches as the user set them. The avatar change
 * runs as a chain: picker result, uploadImage, uploadImageSuccess, editTeamAvatar,
 * editTeamAvatarSuccess, then a reload.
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
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.AddressAreaInfo;
import com.lordeto.wogen.datasource.entity.TeamBlackListInfo;
import com.lordeto.wogen.datasource.entity.TeamInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.activity.InviteFriendsActivity;
import com.lordeto.wogen.ui.activity.MemberWeChatActivity;
import com.lordeto.wogen.ui.activity.TeamBlacklistActivity;
import com.lordeto.wogen.ui.activity.TeamMemberManagerActivity;
import com.lordeto.wogen.ui.activity.TransferCaptainActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamCaptainSetIntroductionActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamCaptainSetNameActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamCaptainSetWriteToNewActivity;
import com.lordeto.wogen.ui.presenter.WarZoneTeamCaptainSetPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view through the WarZoneTeamCaptainSetView callbacks; mPresenter is
 * not declared here but comes from the base class, and createPresenter supplies its type.
 */
public class WarZoneTeamCaptainSetFragment extends BaseFragment<WarZoneContract.WarZoneTeamCaptainSetView, WarZoneTeamCaptainSetPresenter>
        implements WarZoneContract.WarZoneTeamCaptainSetView {
    @BindView(R.id.iv_wztsc_team_avatar)
    CircleImageView mIvWztscTeamAvatar;
    @BindView(R.id.tv_wztsc_team_nick)
    TextView mTvWztscTeamNick;
    @BindView(R.id.tv_wztsc_team_introduction)
    TextView mTvWztscTeamIntroduction;
    @BindView(R.id.tv_wztsc_team_address)
    TextView mTvWztscTeamAddress;
    @BindView(R.id.sw_wztsc_team_album_permission)
    Switch mSwWztscTeamAlbumPermission;
    @BindView(R.id.sw_wztsc_team_join_check)
    Switch mSwWztscTeamJoinCheck;
    @BindView(R.id.sw_wztsc_team_message_notify)
    Switch mSwWztscTeamMessageNotify;
    @BindView(R.id.tv_wztsc_team_blacklist)
    TextView mTvWztscTeamBlacklist;
    @BindView(R.id.tv_wztsc_team_write_to_new)
    TextView mTvWztscTeamWriteToNew;
    @BindView(R.id.tv_wztsc_team_member_management)
    TextView mTvWztscTeamMemberManagement;
    @BindView(R.id.tv_wztsc_team_invite_friend)
    TextView mTvWztscTeamInviteFriend;
    @BindView(R.id.ll_wztsc_team_avatar)
    LinearLayout mLlWztscTeamAvatar;
    @BindView(R.id.ll_wztsc_team_nick)
    LinearLayout mLlWztscTeamNick;
    @BindView(R.id.ll_wztsc_team_introduction)
    LinearLayout mLlWztscTeamIntroduction;
    @BindView(R.id.ll_wztsc_team_address)
    LinearLayout mLlWztscTeamAddress;
    @BindView(R.id.ll_wztsc_team_album_permission)
    LinearLayout mLlWztscTeamAlbumPermission;
    @BindView(R.id.ll_wztsc_team_join_check)
    LinearLayout mLlWztscTeamJoinCheck;
    @BindView(R.id.ll_wztsc_team_message_notify)
    LinearLayout mLlWztscTeamMessageNotify;
    @BindView(R.id.ll_wztsc_team_blacklist)
    LinearLayout mLlWztscTeamBlacklist;
    @BindView(R.id.ll_wztsc_team_write_to_new)
    LinearLayout mLlWztscTeamWriteToNew;
    @BindView(R.id.ll_wztsc_team_member_management)
    LinearLayout mLlWztscTeamMemberManagement;
    @BindView(R.id.ll_wztsc_team_invite_friend)
    LinearLayout mLlWztscTeamInviteFriend;
    @BindView(R.id.ll_wztsc_team_member_wechat)
    LinearLayout mLlWztscTeamMemberWechat;
    @BindView(R.id.tv_wztsc_team_member_wechat)
    TextView mTvWztscTeamMemberWechat;
    @BindView(R.id.tv_wztsc_team_logout)
    TextView mTvWztscTeamLogout;
    @BindView(R.id.ll_wztsc_team_change_captain)
    LinearLayout mLlWztscTeamChangeCaptain;
    @BindView(R.id.tv_wztsc_team_change_captain)
    TextView mTvWztscTeamChangeCaptain;
    /**
     * These three are built once in initDialog and re-texted by getTeamInfoSuccess, so initDialog
     * must run before any team info callback arrives.
     */
    private TextView mDialogContent;
    private TextView mTvTrue;
    private Dialog mDialog;
    @BindView(R.id.view_wztsc_team_01)
    View mViewWztscTeam01;
    @BindView(R.id.main_standard)
    FrameLayout mMainStandard;
    @BindView(R.id.view_background)
    View mViewBackground;
    @BindView(R.id.view_wztsc_team_02)
    View mViewWztscTeam02;
    @BindView(R.id.rtl_wztsc_team_layout)
    RelativeLayout mRtlWztscTeamLayout;
    Unbinder mUnbinder;

    /**
     * Stays null until the first getTeamInfoSuccess; the name, introduction and newcomer editors
     * read it directly, so they need that first load to have finished.
     */
    TeamInfo mTeamInfo;
    /**
     * Read from preferences in initView; its team id is the key for every team request this
     * fragment sends.
     */
    UserInfo mUserInfo;
    /**
     * Null until getAreaListSuccess runs, and onClickToChooseAddress does nothing while it is
     * null.
     */
    ArrayList<AddressAreaInfo> mAddressAreaInfos;

    /**
     * Hold the ids from the last address picked through setAddressText, and stay 0 until then.
     */
    private int mProvinceId = 0, mCityId = 0, mCountryId = 0;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_war_zone_team_set_captain, container, false);
        // Views are bound before initView so that the presenter callbacks its requests trigger
        // find the view fields set.
        mUnbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        initDialog();
        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (mUserInfo != null) {
            // isRefresh false lets this first load set the switches from the server values;
            // showDialog false keeps the exit dialog hidden.
            mPresenter.getTeamInfo(mUserInfo.getTeamId(), false, false);
        }
        // Requested even when no user is stored, because the address picker only needs the area
        // list.
        mPresenter.getAreaList();
    }

    private void initDialog() {
        mDialog = new Dialog(getContext());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.pop_blacklist_hint);
        // Not cancelable, so only the two buttons can close it.
        mDialog.setCancelable(false);
        mDialogContent = mDialog.findViewById(R.id.tv_pop_blacklist_body);
        // Initial text only; getTeamInfoSuccess replaces it to match the current member count.
        mDialogContent.setText("您当前身份为救援队队长，退出救援队前要先转让队长");
        mTvTrue = mDialog.findViewById(R.id.tv_pop_blacklist_confirm);
        mTvTrue.setText("去转让");
        TextView mTvFalse = mDialog.findViewById(R.id.tv_pop_blacklist_cancel);
        mTvTrue.setOnClickListener(view -> {
            if (mTeamInfo != null && mTeamInfo.getTeamUser().size() > 1) {
                // Request code 102 matches the branch in onActivityResult that finishes the host
                // activity when the transfer returns RESULT_OK.
                openActivityForResult(TransferCaptainActivity.class, 102);
            } else {
                //队伍小于等于1时，只有本人，那么直接退出，就是删队了，没必要转让队长
                if (mUserInfo != null) {
                    mPresenter.signOutTeam(mUserInfo.getTeamId().longValue());
                }
            }
            // Runs after either branch, so the dialog closes whether a transfer was opened or a
            // sign-out was sent.
            mDialog.dismiss();

        });
        mTvFalse.setOnClickListener(view -> mDialog.dismiss());
    }

    @Override
    protected WarZoneTeamCaptainSetPresenter createPresenter(Context context) {
        return new WarZoneTeamCaptainSetPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the dialog from outliving the fragment's view; unbinding comes
        // last because the fields are no longer used after it.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mUnbinder.unbind();
    }


    /**
     * Single click handler for every row bound by ButterKnife; the switches are not listed because
     * their listeners are attached in getTeamInfoSuccess.
     */
    @OnClick({R.id.ll_wztsc_team_avatar, R.id.ll_wztsc_team_nick, R.id.ll_wztsc_team_introduction,
            R.id.ll_wztsc_team_address, R.id.ll_wztsc_team_blacklist, R.id.ll_wztsc_team_write_to_new,
            R.id.ll_wztsc_team_member_management, R.id.ll_wztsc_team_invite_friend, R.id.tv_wztsc_team_logout
    ,R.id.ll_wztsc_team_member_wechat,R.id.ll_wztsc_team_change_captain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wztsc_team_avatar:
                onClickToChangeAvatar();
                break;
            case R.id.ll_wztsc_team_nick:
                onClickToChangeTeamNick();
                break;
            case R.id.ll_wztsc_team_introduction:
                onClickToChangeIntroduction();
                break;
            case R.id.ll_wztsc_team_address:
                onClickToChooseAddress();
                break;
            case R.id.ll_wztsc_team_blacklist:
                openActivity(TeamBlacklistActivity.class);
                break;
            case R.id.ll_wztsc_team_write_to_new:
                onClickToWriteToNew();
                break;
            case R.id.ll_wztsc_team_member_management:
                openActivity(TeamMemberManagerActivity.class);
                break;
            case R.id.ll_wztsc_team_invite_friend:
                openActivity(InviteFriendsActivity.class);
                break;
            case R.id.tv_wztsc_team_logout:
                // Logout does not show the dialog directly: it reloads team info with showDialog
                // true, so the dialog text is chosen from the fresh member count before it
                // appears.
                mPresenter.getTeamInfo(mUserInfo.getTeamId(), true,true);
                break;
            case R.id.ll_wztsc_team_member_wechat:
                openActivity(MemberWeChatActivity.class);
                break;
            case R.id.ll_wztsc_team_change_captain:
                // Uses the same request code 102 as the dialog's transfer path, so a successful
                // transfer from here also closes the host activity.
                openActivityForResult(TransferCaptainActivity.class,102);
                break;
            default:
                break;
        }
    }

    /**
     * All three editors receive the same three team texts and request code 12; no branch of
     * onActivityResult checks 12, but the reload at its end shows whatever the editor saved.
     */
    private void onClickToWriteToNew() {
        Intent intent = new Intent(getContext(), WarZoneTeamCaptainSetWriteToNewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("teamname_data", mTeamInfo.getName());
        bundle.putString("introduction_data", mTeamInfo.getIntroduction());
        bundle.putString("newcomercontent_data", mTeamInfo.getNewcomerContent());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * Same bundle and request code as onClickToWriteToNew; only the target activity differs.
     */
    private void onClickToChangeIntroduction() {
        Intent intent = new Intent(getContext(), WarZoneTeamCaptainSetIntroductionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("teamname_data", mTeamInfo.getName());
        bundle.putString("introduction_data", mTeamInfo.getIntroduction());
        bundle.putString("newcomercontent_data", mTeamInfo.getNewcomerContent());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * Same bundle and request code as the other two editors, opening the name editor.
     */
    private void onClickToChangeTeamNick() {
        Intent intent = new Intent(getContext(), WarZoneTeamCaptainSetNameActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("teamname_data", mTeamInfo.getName());
        bundle.putString("introduction_data", mTeamInfo.getIntroduction());
        bundle.putString("newcomercontent_data", mTeamInfo.getNewcomerContent());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    private void onClickToChooseAddress() {
        // The picker fragment is placed in the main_standard container while a background view is
        // shown behind it, and the container slides in from the bottom; hideChooseCity undoes all
        // three steps.
        if (null != mAddressAreaInfos) {
            WarZoneTeamCaptainSetAddressPickerFragment mSignPeopleDetailFragment = new WarZoneTeamCaptainSetAddressPickerFragment();
            ActivityUtil.replaceFragmentToActivity(getChildFragmentManager(), mSignPeopleDetailFragment, R.id.main_standard,
                    WarZoneTeamCaptainSetAddressPickerFragment.class.getSimpleName());
            mViewBackground.setVisibility(View.VISIBLE);
            mMainStandard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_bottom));
            mMainStandard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the slide-out animation on the container and then sets it GONE, hiding the dim
     * background as well.
     */
    public void hideChooseCity() {
        mViewBackground.setVisibility(View.GONE);
        mMainStandard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_bottom));
        mMainStandard.setVisibility(View.GONE);
    }

    /**
     * Stores the picked ids and sends them at once; the label is set right away without waiting
     * for editTeamAddressSuccess. Names join with no separator, so "A", "B", "C" show as "ABC".
     */
    public void setAddressText(String provinceName, String cityName, String countyName, int provinceId,
                               int cityId, int countyId, Double latitude, Double longitude) {
        mProvinceId = provinceId;
        mCityId = cityId;
        mCountryId = countyId;
        mPresenter.editTeamAddress(mUserInfo.getTeamId(), mProvinceId, mCityId, mCountryId);
        mTvWztscTeamAddress.setText(provinceName + cityName + countyName);

    }

    /**
     * Single image, cropped and compressed; compression matters because onActivityResult only
     * uploads media marked as compressed. Result code 789 routes the pick back to
     * onActivityResult.
     */
    private void onClickToChangeAvatar() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .enableCrop(true)
                .freeStyleCropEnabled(true)
                .rotateEnabled(false)
                .compress(true)
                .previewImage(true)
                .isCamera(true)
                .forResult(789);
    }

    @Override
    public void getTeamInfoSuccess(TeamInfo entity, boolean isRefresh, boolean showDialog) {
        mTeamInfo = entity;
        // Chooses the dialog text to match the confirm button's own size check: with 3 members it
        // prompts a transfer, with 1 member it asks to confirm that the team will be dissolved.
        if (mTeamInfo.getTeamUser().size() > 1) {
            mDialogContent.setText("您当前身份为救援队队长，退出救援队前要先转让队长");
            mTvTrue.setText("去转让");
        } else {
            mDialogContent.setText("确定退出救援队？退出后该救援队立即解散");
            mTvTrue.setText("确定");
        }
        if (showDialog) {
            mDialog.show();
        }
        // A null or empty URL leaves the current avatar image in place rather than showing the
        // placeholder.
        if (null != entity.getAvatar() && !entity.getAvatar().equals("")) {
            Glide.with(getContext()).load(entity.getAvatar()).apply(new RequestOptions()
                    .placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                    .into(mIvWztscTeamAvatar);
        }
        mTvWztscTeamNick.setText(entity.getName());
        mTvWztscTeamIntroduction.setText(entity.getIntroduction());
        if (null != entity.getRegion() && !entity.getRegion().isEmpty()) {
            // Strips both ASCII and full-width commas, so a region of "X,Y，Z" shows as "XYZ";
            // without a region the plain address or an empty string is shown.
            String s = entity.getRegion().replace(",", "").replace("，", "");
            mTvWztscTeamAddress.setText((null == s ? "" : s));
        } else mTvWztscTeamAddress.setText(entity.getAddress() != null ? entity.getAddress() : "");

        // Switches are only set on the first load; later reloads pass isRefresh true and keep the
        // user's toggles. A flag other than 0 or 1 leaves its switch unchanged.
        if (!isRefresh) {
            //1 审核入群 0 不用
            if (entity.getJoinIdentification() == 0) {
                mSwWztscTeamJoinCheck.setChecked(false);
            } else if (entity.getJoinIdentification() == 1) {
                mSwWztscTeamJoinCheck.setChecked(true);
            }
            //1 仅组员 0 所有
            if (entity.getBlbumsOnlyTeammate() == 0) {
                mSwWztscTeamAlbumPermission.setChecked(false);
            } else if (entity.getBlbumsOnlyTeammate() == 1) {
                mSwWztscTeamAlbumPermission.setChecked(true);
            }
            //1 接收消息 0 不接收
            if (entity.getMessageNotify() == 0) {
                mSwWztscTeamMessageNotify.setChecked(false);
            } else if (entity.getMessageNotify() == 1) {
                mSwWztscTeamMessageNotify.setChecked(true);
            }
        }
        mTvWztscTeamWriteToNew.setText(entity.getNewcomerContent());
        // Shows the member count followed by the "人" unit.
        mTvWztscTeamMemberManagement.setText(entity.getPeopleNum() + "人");

        // Asks for the first page of 50 blacklist entries; only the total is used, in
        // getBlackListSuccess.
        mPresenter.getBlackList(mUserInfo.getTeamId(), 1, 50, null);
        // Listeners are attached after the setChecked calls above, so the first load does not send
        // edits; each reload attaches fresh listeners that replace the old ones. Each sends all
        // three flags, reading the other two switches: turning join check on with album off and
        // notify on sends 1, 0, 1.
        mSwWztscTeamJoinCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int temp1 = mSwWztscTeamAlbumPermission.isChecked() ? 1 : 0;
            int temp2 = mSwWztscTeamMessageNotify.isChecked() ? 1 : 0;
            if (isChecked) {
                mPresenter.editTeamSwitch(mUserInfo.getTeamId(), 1, temp1, temp2);
            } else {
                mPresenter.editTeamSwitch(mUserInfo.getTeamId(), 0, temp1, temp2);
            }
        });
        mSwWztscTeamAlbumPermission.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int temp1 = mSwWztscTeamJoinCheck.isChecked() ? 1 : 0;
            int temp2 = mSwWztscTeamMessageNotify.isChecked() ? 1 : 0;
            if (isChecked) {
                mPresenter.editTeamSwitch(mUserInfo.getTeamId(), temp1, 1, temp2);
            } else {
                mPresenter.editTeamSwitch(mUserInfo.getTeamId(), temp1, 0, temp2);
            }
        });
        mSwWztscTeamMessageNotify.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int temp1 = mSwWztscTeamJoinCheck.isChecked() ? 1 : 0;
            int temp2 = mSwWztscTeamAlbumPermission.isChecked() ? 1 : 0;
            if (isChecked) {
                mPresenter.editTeamSwitch(mUserInfo.getTeamId(), temp1, temp2, 1);
            } else {
                mPresenter.editTeamSwitch(mUserInfo.getTeamId(), temp1, temp2, 0);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Selection is limited to one, so the loop shows and uploads at most one compressed file;
        // an empty or null result sends nothing.
        if (requestCode == 789) {
            // 图片选择结果回调
            List<LocalMedia> selectionList = PictureSelector.obtainMultipleResult(intent);
            if (!(selectionList == null || selectionList.isEmpty())) {
                for (LocalMedia media : selectionList) {
                    if (media.isCompressed()) {
                        File file = new File(media.getCompressPath());
                        Glide.with(getContext()).load(file)
                                .apply(new RequestOptions().error(R.drawable.default_avatar)
                                        .error(R.drawable.default_avatar))
                                .into(mIvWztscTeamAvatar);
                        mPresenter.uploadImage(new File(media.getCompressPath()));
                    }
                }
            }
            // The picker's cache is cleared once the upload has finished, in uploadImageSuccess
            // or uploadImageFail.
        } else if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            // A transfer that returned RESULT_OK closes the host activity, since the user is no
            // longer captain.
            getActivity().finish();
        }
        // Runs for every result, cancellations included, with isRefresh true so the switches stay
        // as they are.
        mPresenter.getTeamInfo(mUserInfo.getTeamId(), true, false);
    }

    @Override
    public void getTeamInfoFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void editTeamAvatarSuccess(String msg) {
        showMessage(msg);
        // Reloads so the views show the avatar URL the server now stores.
        mPresenter.getTeamInfo(mUserInfo.getTeamId(), true, false);
    }

    @Override
    public void getBlackListSuccess(TeamBlackListInfo entity) {
        // Shows the blacklist total with the "人" unit, taken from the first page requested in
        // getTeamInfoSuccess.
        mTvWztscTeamBlacklist.setText(entity.getTotal() + "人");
    }

    @Override
    public void getAreaListSuccess(List<AddressAreaInfo> addressAreaInfos) {
        // A new list is made on each call and cached only when the response has entries; a null or
        // empty response still leaves a non-null list, so the address picker can open.
        mAddressAreaInfos = new ArrayList<AddressAreaInfo>();
        mAddressAreaInfos.clear();
        if (addressAreaInfos != null && addressAreaInfos.size() != 0) {
            mAddressAreaInfos.addAll(addressAreaInfos);
            PreferencesUtil.getInstance().cacheAddressAreaInfo(getContext(), mAddressAreaInfos);
        }
    }

    @Override
    public void editTeamAddressSuccess(String msg) {
        showMessage(msg);
    }

    @Override
    public void editTeamSwitchSuccess(String msg) {
        showMessage(msg);
    }

    @Override
    public void signOutTeamSuccess(String msg) {
        // Zeroes the team id in the stored user info so later reads of it see no team, then
        // returns RESULT_OK to the caller and closes.
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        userInfo.setTeamId(0);
        PreferencesUtil.getInstance().persistentUserInfo(getContext(), userInfo);
        showMessage(msg);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void uploadImageSuccess(String url) {
        // Clears the picker cache first, then saves the uploaded URL as the team avatar, passing
        // the team id as a string.
        PictureFileUtils.deleteCacheDirFile(getContext());
        mPresenter.editTeamAvatar(String.valueOf(mUserInfo.getTeamId()), url);
    }

    @Override
    public void uploadImageFail(String msg) {
        // Clears the picker cache on failure too, then shows the presenter's message.
        PictureFileUtils.deleteCacheDirFile(getContext());
        showMessage(msg);
    }


}
