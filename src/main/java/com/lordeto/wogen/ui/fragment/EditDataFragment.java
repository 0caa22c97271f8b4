/*
 * Shows the signed-in user's profile twice: as a list of editable rows and as a card preview.
 * Fields are edited one at a time. initView reads the stored UserInfo, fills both views, and asks
 * the presenter for the war zone list and team info. Edits come from two popups (sex, camp), two
 * child picker fragments (war zone, birthday), other activities and the image picker. Each setter
 * records a pending value and flag, then calls modifyUserInfo with only that field's argument
 * non-null. On success the flagged values are copied into the views and the user is fetched again;
 * that result is persisted and initView runs once more.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.TeamInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.ui.activity.EditDataCompleteActivity;
import com.lordeto.wogen.ui.activity.ModifyNicknameActivity;
import com.lordeto.wogen.ui.activity.ModifySignatureActivity;
import com.lordeto.wogen.ui.activity.ModifyWechatNumberActivity;
import com.lordeto.wogen.ui.presenter.EditDataPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the view side of UserContract.EditDataView, so the presenter reports every request's
 * outcome through the callbacks near the end of the class.
 */
public class EditDataFragment extends BaseFragment<UserContract.EditDataView, EditDataPresenter> implements UserContract.EditDataView {
    /**
     * Views bound by ButterKnife in onCreateView. The ll_ rows are the click targets routed by
     * onViewClicked, and the matching tv_ fields show the current value of each field.
     */
    @BindView(R.id.ll_edit_data_avatar)
    LinearLayout mLlEditDataAvatar;
    @BindView(R.id.iv_edit_data_avatar)
    CircleImageView mIvEditDataAvatar;
    @BindView(R.id.ll_edit_data_nick)
    LinearLayout mLlEditDataNick;
    @BindView(R.id.tv_edit_data_nick)
    TextView mTvEditDataNick;
    @BindView(R.id.ll_edit_data_signature)
    LinearLayout mLlEditDataSignature;
    @BindView(R.id.tv_edit_data_signature)
    TextView mTvEditDataSignature;
    @BindView(R.id.ll_edit_data_sex)
    LinearLayout mLlEditDataSex;
    @BindView(R.id.tv_edit_data_sex)
    TextView mTvEditDataSex;
    @BindView(R.id.ll_edit_data_birthday)
    LinearLayout mLlEditDataBirthday;
    @BindView(R.id.tv_edit_data_birthday)
    TextView mTvEditDataBirthday;
    @BindView(R.id.ll_edit_data_war_zone)
    LinearLayout mLlEditDataWarZone;
    @BindView(R.id.tv_edit_data_war_zone)
    TextView mTvEditDataWarZone;
    @BindView(R.id.ll_edit_data_camp)
    LinearLayout mLlEditDataCamp;
    @BindView(R.id.tv_edit_data_camp)
    TextView mTvEditDataCamp;
    @BindView(R.id.ll_edit_data_wechat_number)
    LinearLayout mLlEditDataWechatNumber;
    @BindView(R.id.tv_edit_data_wechat_number)
    TextView mTvEditDataWechatNumber;
    @BindView(R.id.ll_edit_data_hide_wechat)
    LinearLayout mLlEditDataHideWechat;

    /**
     * Dimming background and container for the war zone picker. onClickToChooseWarZone shows them
     * and hideChooseCity hides them again.
     */
    @BindView(R.id.view_background)
    View mViewBackground;
    @BindView(R.id.main_standard)
    FrameLayout mMainStandard;

    /**
     * Dimming background and container for the birthday picker, used the same way by
     * onClickToChooseBirthday and hideTimeChooseCity.
     */
    @BindView(R.id.view_time_background)
    View mViewTimeBackground;
    @BindView(R.id.time_standard)
    FrameLayout mTimeStandard;
    /**
     * Views of the card preview, which repeats name, id, level, avatar, team, war zone and camp
     * from the same UserInfo.
     */
    @BindView(R.id.ll_edit_data_card_info_one)
    LinearLayout mLlEditDataCardInfoOne;
    @BindView(R.id.ll_edit_data_card_info_one_pro)
    LinearLayout mLlEditDataCardInfoOnePro;
    @BindView(R.id.ll_edit_data_card_info_two)
    LinearLayout mLlEditDataCardInfoTwo;
    @BindView(R.id.ll_edit_data_card_info_two_pro)
    LinearLayout mLlEditDataCardInfoTwoPro;
    @BindView(R.id.ll_edit_data_card_avatar)
    CircleImageView mLlEditDataCardAvatar;
    @BindView(R.id.tv_edit_data_card_team)
    TextView mTvEditDataCardTeam;
    @BindView(R.id.tv_edit_data_card_title)
    TextView mTvEditDataCardTitle;
    @BindView(R.id.tv_edit_data_card_title_english)
    TextView mTvEditDataCardTitleEnglish;
    @BindView(R.id.tv_edit_data_card_name)
    TextView mTvEditDataCardName;
    @BindView(R.id.ll_edit_data_card_level)
    TextView mLlEditDataCardLevel;
    @BindView(R.id.tv_edit_data_card_id)
    TextView mTvEditDataCardId;
    @BindView(R.id.view_edit_data_card_03)
    View mViewEditDataCard03;
    @BindView(R.id.tv_edit_data_card_war_zone)
    TextView mTvEditDataCardWarZone;
    @BindView(R.id.view_edit_data_card_02)
    View mViewEditDataCard02;
    @BindView(R.id.tv_edit_data_card_camp)
    TextView mTvEditDataCardCamp;
    @BindView(R.id.view_edit_data_card_01)
    View mViewEditDataCard01;
    @BindView(R.id.ll_edit_data_card_avatar_and_level)
    LinearLayout mLlEditDataCardAvatarAndLevel;
    @BindView(R.id.rtl_edit_data_card)
    RelativeLayout mRtlEditDataCard;
    @BindView(R.id.sw_edit_data_hide_wechat)
    Switch mSwEditDataHideWechat;
    @BindView(R.id.ll_edit_data_card_complete_info)
    LinearLayout mLlEditDataCardCompleteInfo;
    /**
     * Outer card container, used as the anchor view when the sex and camp popups are shown
     * centred.
     */
    @BindView(R.id.rtl_edit_data_card_all)
    RelativeLayout mRtlEditDataCardAll;

    /**
     * Released in onDestroyView after the popups are dismissed, so no bound view is used after
     * that point.
     */
    Unbinder mUnbinder;
    /**
     * Camp popup. A new one is built on every click, and the field keeps the latest so its option
     * listeners and onDestroyView can dismiss it.
     */
    PopupWindow mPopupWindow;
    /**
     * Sex popup, kept for the same reasons as the camp popup.
     */
    PopupWindow mPopupWindowSex;

    /**
     * Pending edits: each setter stores the chosen value and sets its flag before calling
     * modifyUserInfo, and modifyUserInfoSuccess copies only flagged values into the views.
     * pendingSex uses 0 for no sex change, and 1 or 2 with the same meaning as
     * UserInfo.getSex().
     */
    private int pendingSex = 0;
    /**
     * Full display text of the chosen zone. modifyUserInfoSuccess shows it whole in the list and
     * splits it on commas for the card.
     */
    private String changeWarZoneTemp = "";
    private boolean changeWarZoneFlag = false;
    private String birthdayTemp = "";
    private boolean birthdayFlag = false;
    private String campTemp = "";
    private boolean campFlag = false;

    /**
     * Besides showing the text, this clears the war zone, birthday and camp flags. A later
     * modifyUserInfoSuccess then does not show values from an edit that ended here.
     */
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
        changeWarZoneFlag = false;
        birthdayFlag = false;
        campFlag = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_edit_data, container, false);
        // Binding has to come before initView, which writes to the bound views straight away.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Snapshot of the stored user, reread on every initView call.
     */
    UserInfo mUserInfo;
    /**
     * Stays null until getWarZoneListSuccess runs, and the war zone row does nothing while it is
     * null.
     */
    ArrayList<WarZoneListInfo> pickerCityInfoList;

    /**
     * Runs from onCreateView, getUserInfoSuccess and onActivityResult. Each run requests the zone
     * list and team info again and refills every view from preferences. When no user is stored,
     * the views keep their layout values but the switch listener is still attached.
     */
    private void initView() {

        // The result arrives in getWarZoneListSuccess and fills pickerCityInfoList for the war
        // zone picker.
        mPresenter.getWarZoneList();

        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());

        if (mUserInfo != null) {
            // The team name lands on the card through getTeamInfoSuccess, or as a placeholder
            // through getTeamInfoFail.
            mPresenter.getTeamInfo(mUserInfo.getTeamId());

            // The card prefers the real name and falls back to the nickname when the real name is
            // null or empty.
            if (mUserInfo.getRealName() != null && !mUserInfo.getRealName().isEmpty()) {
                mTvEditDataCardName.setText(mUserInfo.getRealName());
            } else {
                mTvEditDataCardName.setText(mUserInfo.getNickname());
            }

            // Appending "" turns the numeric id into text for setText.
            mTvEditDataCardId.setText(mUserInfo.getId() + "");
            mTvEditDataCardCamp.setText(mUserInfo.getCamp() != null ? mUserInfo.getCamp() : "");
            // index of the last comma in the area name, -1 when it has none
            int i = -1;
            for (int j = 0; j < mUserInfo.getAreaName().length(); j++) {
                if (',' == mUserInfo.getAreaName().charAt(j)) {
                    i = j;
                }
            }
            // The card shows the part after the last comma. For "A,B,C" the loop leaves i at 3 and
            // the card gets "C", and a name without a comma is shown whole. An empty area name
            // shows nothing.
            String str = !mUserInfo.getAreaName().equals("") ? mUserInfo.getAreaName().substring(i + 1, mUserInfo.getAreaName().length()) : "";

            mTvEditDataCardWarZone.setText(str);
            // With no avatar URL, both image views keep whatever image they already show.
            if (mUserInfo.getAvatar() != null && !mUserInfo.getAvatar().equals("")) {
                Picasso.get()
                        .load(mUserInfo.getAvatar())
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .into(mIvEditDataAvatar);

                Picasso.get()
                        .load(mUserInfo.getAvatar())
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .into(mLlEditDataCardAvatar);
            }
            mLlEditDataCardLevel.setText(mUserInfo.getLevelName());
            mTvEditDataNick.setText(mUserInfo.getNickname());
            mTvEditDataSignature.setText(mUserInfo.getSignature());
            // Any sex value other than 1 or 2 leaves the label unchanged.
            if (mUserInfo.getSex() == 1) {
                mTvEditDataSex.setText("男");
            } else if (mUserInfo.getSex() == 2) {
                mTvEditDataSex.setText("女");
            }

            // The stored birthday is a timestamp, formatted for display by TimeUtils.
            mTvEditDataBirthday.setText(TimeUtils.getTimeByTimeStamp(mUserInfo.getBirthday()));
            // The list row shows the full area name, while the card shows only the part after the
            // last comma.
            mTvEditDataWarZone.setText(mUserInfo.getAreaName());
            mTvEditDataCamp.setText(mUserInfo.getCamp() != null ? mUserInfo.getCamp() : "");
            mTvEditDataWechatNumber.setText(mUserInfo.getWechat());
            // A watermark switch of 0 forces the switch off. Otherwise the switch is turned on
            // only when wechatShow is 1 and is left as is for other values. The listener is detached
            // first and attached again below, so this sends no request.
            mSwEditDataHideWechat.setOnCheckedChangeListener(null);
            if (mUserInfo.getWatermarkSwitch() == 0) {
                mSwEditDataHideWechat.setChecked(false);
            } else {
                if (mUserInfo.getWechatShow() == 1) {
                    mSwEditDataHideWechat.setChecked(true);
                }
            }
        }


        // Each user toggle sends one request whose fifth argument is 1 when switched on and 0 when
        // off. The setChecked calls inside pass the state the switch already has, so
        // CompoundButton does not fire this listener again.
        mSwEditDataHideWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSwEditDataHideWechat.setChecked(true);
                    mPresenter.modifyUserInfo(null,
                            null,
                            null,
                            null,
                            1,
                            null,
                            null,
                            null,
                            null,
                            null);

                } else {
                    mSwEditDataHideWechat.setChecked(false);
                    mPresenter.modifyUserInfo(null,
                            null,
                            null,
                            null,
                            0,
                            null,
                            null,
                            null,
                            null,
                            null);

                }
            }
        });
    }

    /**
     * Factory for the presenter type named in the class's generic parameters, built with the given
     * context.
     */
    @Override
    protected EditDataPresenter createPresenter(Context context) {
        return new EditDataPresenter(context);
    }


    /**
     * Open popups are dismissed before the view goes away. Their dismiss listeners also restore
     * the window alpha that was lowered to 0.3 when they opened.
     */
    @Override
    public void onDestroyView() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        if (mPopupWindowSex != null && mPopupWindowSex.isShowing()) {
            mPopupWindowSex.dismiss();
        }
        super.onDestroyView();
        // Unbinding comes after super.onDestroyView, once nothing in this method still needs the
        // bound views.
        mUnbinder.unbind();
    }

    /**
     * Single click handler for every editable row and the complete-info entry. Ids not listed here
     * never reach it.
     */
    @OnClick({R.id.ll_edit_data_avatar, R.id.ll_edit_data_nick, R.id.ll_edit_data_signature, R.id.ll_edit_data_wechat_number, R.id.ll_edit_data_war_zone, R.id.ll_edit_data_birthday, R.id.ll_edit_data_camp, R.id.ll_edit_data_sex, R.id.ll_edit_data_card_complete_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_edit_data_avatar:
                onClickToEditAvatar();
                //修改头像
                break;
            case R.id.ll_edit_data_nick:
                //修改昵称
                onClickToChangeNickname();
                break;
            case R.id.ll_edit_data_signature:
                //修改签名
                onClickToChangeSignature();
                break;
            case R.id.ll_edit_data_wechat_number:
                //修改微信号
                onClickToChangeWechatNumber();
                break;
            case R.id.ll_edit_data_war_zone:
                //修改战区
                onClickToChooseWarZone();
                break;
            case R.id.ll_edit_data_birthday:
                //修改生日
                onClickToChooseBirthday();
                break;
            case R.id.ll_edit_data_camp:
                //修改阵营
                onClickToChangeCamp();
                break;
            case R.id.ll_edit_data_sex:
                //修改性别
                onClickToChangeSex();
                break;
            case R.id.ll_edit_data_card_complete_info:
                onClickCompleteData();

                break;
            default:
                break;
        }
    }

    /**
     * Request code 12 is shared with the nickname, signature and number screens. onActivityResult
     * reruns initView for these results and adds a delayed message when the result code is 155.
     */
    private void onClickCompleteData() {
        openActivityForResult(EditDataCompleteActivity.class, 12);
    }

    //显示战区选择
    private void onClickToChooseWarZone() {
        // While the zone list has not arrived, tapping the row has no effect.
        if (pickerCityInfoList != null) {
            Bundle bundle = new Bundle();
            // The picker fragment receives the whole zone list under the key "pickerCityInfoList".
            bundle.putSerializable("pickerCityInfoList", pickerCityInfoList);
            ModifyUserInfoPickerFragment fragment = new ModifyUserInfoPickerFragment();
            fragment.setArguments(bundle);
            // Replaces whatever child fragment is in main_standard, so repeated taps leave a
            // single picker. The tag is WarZonePickerFragment's simple name.
            ActivityUtil.replaceFragmentToActivity(
                    getChildFragmentManager(),
                    fragment,
                    R.id.main_standard,
                    WarZonePickerFragment.class.getSimpleName());
            mViewBackground.setVisibility(View.VISIBLE);
            // The slide-in animation starts before the container turns visible, so it plays when
            // the container appears.
            mMainStandard.startAnimation
                    (AnimationUtils.loadAnimation(getContext(), R.anim.in_from_bottom));
            mMainStandard.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Reverses onClickToChooseWarZone: it hides the dimming view and slides the container out
     * before setting it GONE.
     */
    public void hideChooseCity() {
        mViewBackground.setVisibility(View.GONE);
        mMainStandard.startAnimation
                (AnimationUtils.loadAnimation(getContext(), R.anim.out_to_bottom));
        mMainStandard.setVisibility(View.GONE);
    }

    /**
     * warZoneText is the display text of the chosen zone and is only shown after success. Only
     * warZoneId, the tenth argument, is sent.
     */
    public void setWarZoneText(String warZoneText, int warZoneId) {
        // The flag is set before the request, so modifyUserInfoSuccess knows to show
        // changeWarZoneTemp.
        changeWarZoneTemp = warZoneText;
        changeWarZoneFlag = true;
        mPresenter.modifyUserInfo(null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                warZoneId);

    }

    /**
     * Builds a fresh two-option popup 230dp wide and centres it on the card container. While it is
     * open the activity window is dimmed to 0.3 alpha, and the dismiss listener sets it back to 1.
     */
    private void onClickToChangeSex() {

        View contentViewSex = LayoutInflater.from(getActivity()).inflate(R.layout.pop_choose_sex, null);

        TextView tv1 = contentViewSex.findViewById(R.id.tv_pop_choose_sex_1);
        TextView tv2 = contentViewSex.findViewById(R.id.tv_pop_choose_sex_2);


        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing an option sends the request first and then dismisses the popup, which
                // also undoes the dimming.
                setSex(1);
                mPopupWindowSex.dismiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSex(2);
                mPopupWindowSex.dismiss();
            }
        });

        mPopupWindowSex = new PopupWindow(contentViewSex,
                getResources().getDimensionPixelOffset(R.dimen.dp_230), ViewGroup.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = 0.3f;
        getActivity().getWindow().setAttributes(attributes);
        mPopupWindowSex.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                attributes.alpha = 1f;
                getActivity().getWindow().setAttributes(attributes);
            }
        });
        // A background drawable plus outside touch lets a tap outside the popup dismiss it.
        // Focusable lets the options receive clicks.
        mPopupWindowSex.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindowSex.setOutsideTouchable(true);
        mPopupWindowSex.setTouchable(true);
        mPopupWindowSex.setFocusable(true);
        // mPopupWindowSex was just created here, so isShowing is false and the popup is shown.
        if (!mPopupWindowSex.isShowing()) {
            mPopupWindowSex.showAtLocation(mRtlEditDataCardAll, Gravity.CENTER, 0, 0);
        } else {
            mPopupWindowSex.dismiss();
        }

    }

    /**
     * sex is 1 or 2. It is sent as the seventh argument and remembered so the label updates on
     * success.
     */
    public void setSex(int sex) {
        pendingSex = sex;
        // Only the seventh argument is set. pendingSex is written before the call so the label can
        // update on success.
        mPresenter.modifyUserInfo(null, null, null, null, null, null, sex, null, null, null);
    }

    /**
     * Hands the current signature to the editor under "signature_data". When the editor returns,
     * onActivityResult reloads the views through initView.
     */
    private void onClickToChangeSignature() {
        String text = mTvEditDataSignature.getText().toString();
        Bundle bundle = new Bundle();
        bundle.putString("signature_data", text);
        Intent intent = new Intent(getContext(), ModifySignatureActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * Hands the current nickname to the editor under "nickname_name", with the same reload on
     * return.
     */
    private void onClickToChangeNickname() {
        String text = mTvEditDataNick.getText().toString();
        Bundle bundle = new Bundle();
        bundle.putString("nickname_name", text);
        Intent intent = new Intent(getContext(), ModifyNicknameActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }


    /**
     * Starts the number editor with no extras. Its result is handled the same way as the other
     * request-12 screens.
     */
    private void onClickToChangeWechatNumber() {
        Intent intent = new Intent(getContext(), ModifyWechatNumberActivity.class);
        startActivityForResult(intent, 12);
    }

    /**
     * Twelve-option camp popup, built and dimmed exactly like the sex popup. Each option sends its
     * own label text as the new camp.
     */
    private void onClickToChangeCamp() {

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_choose_camp, null);
        TextView tv1 = contentView.findViewById(R.id.tv_pop_choose_camp_1);
        TextView tv2 = contentView.findViewById(R.id.tv_pop_choose_camp_2);
        TextView tv3 = contentView.findViewById(R.id.tv_pop_choose_camp_3);
        TextView tv4 = contentView.findViewById(R.id.tv_pop_choose_camp_4);
        TextView tv5 = contentView.findViewById(R.id.tv_pop_choose_camp_5);
        TextView tv6 = contentView.findViewById(R.id.tv_pop_choose_camp_6);
        TextView tv7 = contentView.findViewById(R.id.tv_pop_choose_camp_7);
        TextView tv8 = contentView.findViewById(R.id.tv_pop_choose_camp_8);
        TextView tv9 = contentView.findViewById(R.id.tv_pop_choose_camp_9);
        TextView tv10 = contentView.findViewById(R.id.tv_pop_choose_camp_10);
        TextView tv11 = contentView.findViewById(R.id.tv_pop_choose_camp_11);
        TextView tv12 = contentView.findViewById(R.id.tv_pop_choose_camp_12);

        // The option's displayed text is the value sent, so renaming an option in pop_choose_camp
        // changes what is saved.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCampText(tv1.getText().toString());
                mPopupWindow.dismiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCampText(tv2.getText().toString());
                mPopupWindow.dismiss();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCampText(tv3.getText().toString());
                mPopupWindow.dismiss();
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCampText(tv4.getText().toString());
                mPopupWindow.dismiss();
            }
        });
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCampText(tv5.getText().toString());
                mPopupWindow.dismiss();
            }
        });
        tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCampText(tv6.getText().toString());
                mPopupWindow.dismiss();
            }
        });
        tv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCampText(tv7.getText().toString());
                mPopupWindow.dismiss();
            }
        });
        tv8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCampText(tv8.getText().toString());
                mPopupWindow.dismiss();
            }
        });
        tv9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCampText(tv9.getText().toString());
                mPopupWindow.dismiss();
            }
        });
        tv10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCampText(tv10.getText().toString());
                mPopupWindow.dismiss();
            }
        });
        tv11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCampText(tv11.getText().toString());
                mPopupWindow.dismiss();
            }
        });
        tv12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCampText(tv12.getText().toString());
                mPopupWindow.dismiss();
            }
        });

        mPopupWindow = new PopupWindow(contentView,
                getResources().getDimensionPixelOffset(R.dimen.dp_230), ViewGroup.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = 0.3f;
        getActivity().getWindow().setAttributes(attributes);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                attributes.alpha = 1f;
                getActivity().getWindow().setAttributes(attributes);
            }
        });
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(mRtlEditDataCardAll, Gravity.CENTER, 0, 0);
        } else {
            mPopupWindow.dismiss();
        }

    }

    /**
     * The flag and text are stored before the request, and camp travels as the fourth argument. On
     * success both the list row and the card show campTemp.
     */
    public void setCampText(String camp) {
        campFlag = true;
        campTemp = camp;
        mPresenter.modifyUserInfo(null,
                null,
                null,
                camp,
                null,
                null,
                null,
                null,
                null,
                null);

    }

    private void onClickToEditAvatar() {
        // Opens the gallery for exactly one image, with free-form crop, camera capture and
        // compression enabled. The result comes back to onActivityResult under
        // PictureConfig.CHOOSE_REQUEST, which uploads only compressed items.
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
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    //显示生日选择
    private void onClickToChooseBirthday() {
        // Same pattern as the war zone picker, using the time_standard container and passing no
        // arguments. The tag is WarZoneTimePickerFragment's simple name.
        ModifyUserInfoTimePickerFragment fragment = new ModifyUserInfoTimePickerFragment();
        ActivityUtil.replaceFragmentToActivity(
                getChildFragmentManager(),
                fragment,
                R.id.time_standard,
                WarZoneTimePickerFragment.class.getSimpleName());
        mViewTimeBackground.setVisibility(View.VISIBLE);
        mTimeStandard.startAnimation
                (AnimationUtils.loadAnimation(getContext(), R.anim.in_from_bottom));
        mTimeStandard.setVisibility(View.VISIBLE);

    }

    /**
     * Expects "yyyy-MM-dd" and sends Unix seconds as the second argument. "2000-01-01" in a UTC
     * device zone parses to 946684800000 ms, so 946684800 is sent. Parsing uses the device's
     * default time zone. Input that cannot be parsed sends 0.
     */
    public void setBirthdayText(String date) {
        // The label later shows the date string exactly as given, not the value sent.
        birthdayTemp = date;
        String s = "";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date d = simpleDateFormat.parse(date);
            long milliseconds = d.getTime();
            s = String.valueOf(milliseconds / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            s = "0";
        }
        mPresenter.modifyUserInfo(null,
                Long.valueOf(s),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
        // The flag is set after the request call, and modifyUserInfoSuccess reads it to show
        // birthdayTemp.
        birthdayFlag = true;
    }

    /**
     * Reverses onClickToChooseBirthday for the time picker container.
     */
    public void hideTimeChooseCity() {
        mViewTimeBackground.setVisibility(View.GONE);
        mTimeStandard.startAnimation
                (AnimationUtils.loadAnimation(getContext(), R.anim.out_to_bottom));
        mTimeStandard.setVisibility(View.GONE);
    }


    @Override
    public void getTeamInfoSuccess(TeamInfo info) {
        mTvEditDataCardTeam.setText(info.getName());
    }

    @Override
    public void getTeamInfoFail(String msg) {
        // A placeholder team name on the card when the team lookup fails.
        mTvEditDataCardTeam.setText("无");
    }

    @Override
    public void modifyAvatarSuccess(String avatarUrl) {
        // The picker's cached files are removed only after the upload has finished with them.
        PictureFileUtils.deleteCacheDirFile(getContext());
        // Both the list avatar and the card avatar show the new URL.
        Picasso.get()
                .load(avatarUrl)
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(mIvEditDataAvatar);

        Picasso.get()
                .load(avatarUrl)
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(mLlEditDataCardAvatar);

        showMessage("修改头像成功");
    }

    @Override
    public void modifyUserInfoSuccess(String msg) {
        showMessage(msg);
        // pendingSex 0 leaves the sex label as it is.
        if (pendingSex == 1) {
            mTvEditDataSex.setText("男");
        } else if (pendingSex == 2) {
            mTvEditDataSex.setText("女");
        }

        if (changeWarZoneFlag) {
            mTvEditDataWarZone.setText(changeWarZoneTemp);

            // Splits on an ASCII or full-width comma, and the card gets the second piece. For
            // "A,B" the card shows "B", and for "A,B,C" it also shows "B".
            String[] split = changeWarZoneTemp.split(",|，");
            mTvEditDataCardWarZone.setText(split[1]);
            changeWarZoneFlag = false;
        }

        if (birthdayFlag) {
            mTvEditDataBirthday.setText(birthdayTemp);
            birthdayFlag = false;
        }

        if (campFlag) {
            mTvEditDataCamp.setText(campTemp);
            mTvEditDataCardCamp.setText(campTemp);
        }
        // getUserInfoSuccess persists the refreshed user and reruns initView, which rebuilds every
        // view from that copy.
        mPresenter.getUserInfo();
    }

    @Override
    public void getWarZoneListSuccess(List<WarZoneListInfo> list) {
        // A new list is made on each call. A null or empty input still leaves a non-null empty
        // list, so the war zone row opens a picker with no entries.
        pickerCityInfoList = new ArrayList<>();
        pickerCityInfoList.clear();
        if (list != null && list.size() != 0) {
            pickerCityInfoList.addAll(list);
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        if (userInfo != null) {
            // The refreshed user is stored before initView, because initView reads from
            // preferences rather than from this argument.
            PreferencesUtil.getInstance().persistentUserInfo(getContext(), userInfo);
            initView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Avatar picker result: each compressed image is uploaded through the presenter, and items
        // without a compressed file are skipped. The picker's cache directory is cleared in
        // modifyAvatarSuccess, once the upload has read the file.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (!(result == null || result.isEmpty())) {
                for (LocalMedia localMedia : result) {
                    if (localMedia.isCompressed()) {
                        File compressFile = new File(localMedia.getCompressPath());
                        mPresenter.modifyAvatar(compressFile);
                    }
                }
            }
        } else if (requestCode == 12 && resultCode == 155) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showMessage("成功");
                }
            }, 1000);
            initView();
        } else {
            // Every result not matched above also reloads the views from preferences. The avatar
            // branch is the only path that does not call initView.
            initView();
        }
    }
}
