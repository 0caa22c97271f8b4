/*
 * Builds the screen for composing and publishing a post: free text checked against 500 characters,
 * a set of topics, a grid of pictures, an optional address and a team-send switch. initView reads
 * the launch arguments, the user's team and any stored draft, starts a one-shot coarse location
 * lookup, and fills the two lists behind the topic and picture adapters, which call back into the
 * public click handlers. Picker results come back through onActivityResult. pushDynamic validates,
 * recompresses picture files in place and hands everything to the presenter, whose
 * pushDynamicSuccess or showMsg closes the loading dialog. Drafts are written or removed through
 * PreferencesUtil by the leave and jump-to-team popups.
 */
package com.lordeto.wogen.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.PushDynamicPicAdapter;
import com.lordeto.wogen.adapter.PushDynamicTopicAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.PushContract;
import com.lordeto.wogen.datasource.entity.PushDynamicSaveInfo;
import com.lordeto.wogen.datasource.entity.PushDynamicSuccessInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.activity.PushAddressActivity;
import com.lordeto.wogen.ui.activity.PushDynamicActivity;
import com.lordeto.wogen.ui.activity.PushTopicActivity;
import com.lordeto.wogen.ui.activity.ShowBigImageActivity;
import com.lordeto.wogen.ui.presenter.PushDynamicPresenter;
import com.lordeto.wogen.view.MMLoading;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * description：发布动态页面
 */
public class PushDynamicFragment extends BaseFragment<PushContract.PushDynamicView, PushDynamicPresenter> implements PushContract.PushDynamicView {


    /**
     * The chosen and unchosen location rows are swapped by the address branch of onActivityResult;
     * the text of mTvRdLocationChoosePro is what pushDynamic later sends as the address.
     */
    @BindView(R.id.ll_rd_location_choose)
    LinearLayout mLlRdLocationChoose;
    @BindView(R.id.tv_rd_location_choose_pro)
    TextView mTvRdLocationChoosePro;
    @BindView(R.id.ll_rd_location_unchoose)
    LinearLayout mLlRdLocationUnchoose;
    @BindView(R.id.tv_rd_location_unchoose_pro)
    TextView mTvRdLocationUnchoosePro;
    /**
     * initView shows the have-team row when the stored user has a non-zero team id and the
     * not-team row otherwise; only the not-team row is clickable here and it leads to the
     * jump-to-team flow.
     */
    @BindView(R.id.tv_rd_have_team_pro)
    TextView mTvRdHaveTeamPro;
    @BindView(R.id.ll_rd_have_team)
    LinearLayout mLlRdHaveTeam;
    @BindView(R.id.tv_rd_not_team_pro)
    TextView mTvRdNotTeamPro;
    @BindView(R.id.ll_rd_not_team)
    LinearLayout mLlRdNotTeam;
    @BindView(R.id.et_rd_dynamice_detail)
    EditText mEtRdDynamiceDetail;
    /**
     * Counter label for the post text; the TextWatcher in initView turns it red once the text
     * passes 500 characters.
     */
    @BindView(R.id.et_rd_dynamice_detail_count)
    TextView mEtRdDynamiceDetailCount;
    @BindView(R.id.rv_rd_topic_list)
    RecyclerView mRvRdTopicList;
    @BindView(R.id.tv_rd_add_topic_pro)
    TextView mTvRdAddTopicPro;
    @BindView(R.id.ll_rd_add_topic)
    LinearLayout mLlRdAddTopic;
    @BindView(R.id.view_rd_dynamice_picture)
    View mViewRdDynamicePicture;
    @BindView(R.id.rv_rd_dynamice_picture)
    RecyclerView mRvRdDynamicePicture;
    /**
     * Its checked state becomes isTeam 1 or 0 in pushDynamic; initView starts it checked only for
     * users who have a team.
     */
    @BindView(R.id.sw_rd_have_team_send)
    Switch mSwRdHaveTeamSend;
    /**
     * Root layout used as the anchor for every popup, each shown centred on it.
     */
    @BindView(R.id.rtl_rd_dynamice)
    RelativeLayout mRtlRdDynamice;

    /**
     * Created only after the coarse location permission is granted, so it stays null otherwise;
     * onDestroyView checks for that before stopping it.
     */
    private AMapLocationClient mLocationClient;

    /**
     * Presenter message path: closes the loading dialog and calls setClickToZero on the host, as
     * the validation failures in pushDynamic also do; the cast requires the host activity to be
     * PushDynamicActivity.
     */
    @Override
    public void showMsg(String msg) {
        mmLoading.dismiss();
        showMessage(msg);
        ((PushDynamicActivity) getActivity()).setClickToZero();
    }

    /**
     * Backs the picture grid. An entry with id -1 is the add tile; real pictures get ids from
     * onActivityResult, which onClickToDeletePic matches on, and their files are what pushDynamic
     * uploads.
     */
    List<PushDynamicSaveInfo.pictureTemp> mPictureTemps = new ArrayList<>();
    /**
     * Backs the topic chips; each later insert point checks the topic id first so the same topic
     * is not listed twice.
     */
    List<PushDynamicSaveInfo.dynamicTopic> mDynamicTopicList = new ArrayList<>();
    private String text = "";
    PushDynamicTopicAdapter mPushDynamicTopicAdapter;
    PushDynamicPicAdapter mPushDynamicPicAdapter;
    Unbinder mUnbinder;
    UserInfo mUserInfo;
    /**
     * Filled by the location listener; both stay empty if permission is denied or no fix succeeds,
     * and are passed as the last two presenter arguments.
     */
    String City = "", Prevince = "";
    private String topicName = "";
    /**
     * -1 means no topic was passed; it keeps that value only when the fragment has no arguments at
     * all.
     */
    private int topicId = -1;
    /**
     * Non-zero values of these flags pick the initial content in initView and stop deleteData from
     * removing the stored draft.
     */
    private int isTopicJump = 0;         //是否是话题跳转过来的
    private int isMedalOrLevelJump = 0; //是否是勋章或等级跳转过来的
    private String imageFileByMedalOrLevelJump = ""; //勋章等级路径
    public static final String ISTOPICJUMP_DATA = "istopicjump_data";
    public static final String ISMEDALORLEVELJUMP_DATA = "ismedalorleveljump_data";
    public static final String IMAGEFILEBYMEDALORLEVELJUMP_DATA = "imagefilebymedalorleveljump_data";//勋章等级path
    public static final String ISTEAMDETAILJUMP_DATA = "isteamdetailjump_data";
    /**
     * Non-zero makes pushDynamicSuccess return result 257 to the caller instead of opening
     * MainActivity.
     */
    private int teamDetailJump = 0;

    public static final String TOPICNAME_DATA = "topicname_data"; //话题标题
    public static final String TOPICID_DATA = "topicid_data"; //话题id
    private MMLoading mmLoading;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_release_dynamics, container, false);
        // Binding has to happen before initView, which reads and configures the bound views.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The loading dialog cannot be cancelled by the user; it is closed by showMsg, the
        // validation failures, pushDynamicSuccess, onPause and onDestroyView.
        mmLoading = new MMLoading.Builder(getContext())
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();

        if (getArguments() != null) {
            topicName = getArguments().getString(PushDynamicFragment.TOPICNAME_DATA);
            // Bundle.getInt without a default returns 0 when the key is absent, so a bundle
            // without a topic id yields 0 rather than -1.
            topicId = getArguments().getInt(PushDynamicFragment.TOPICID_DATA);
            isTopicJump = getArguments().getInt(PushDynamicFragment.ISTOPICJUMP_DATA, 0);
            isMedalOrLevelJump = getArguments().getInt(PushDynamicFragment.ISMEDALORLEVELJUMP_DATA, 0);
            imageFileByMedalOrLevelJump = getArguments().getString(PushDynamicFragment.IMAGEFILEBYMEDALORLEVELJUMP_DATA, "");
            teamDetailJump = getArguments().getInt(PushDynamicFragment.ISTEAMDETAILJUMP_DATA, 0);
            // Added before the adapters exist, so no notify is needed; the topic adapter built
            // below wraps this same list.
            if (topicId != -1 && !TextUtils.isEmpty(topicName)) {
                PushDynamicSaveInfo.dynamicTopic dynamicTopic = new PushDynamicSaveInfo.dynamicTopic();
                dynamicTopic.setTopicId(topicId);
                dynamicTopic.setTopicText(topicName);
                mDynamicTopicList.add(dynamicTopic);
            }
        }
        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        // A team id of 0 means the user has no team.
        if (mUserInfo.getTeamId() == 0) {
            mLlRdHaveTeam.setVisibility(View.INVISIBLE);
            mLlRdNotTeam.setVisibility(View.VISIBLE);
            mSwRdHaveTeamSend.setChecked(false);
        } else {
            mLlRdNotTeam.setVisibility(View.GONE);
            mLlRdHaveTeam.setVisibility(View.VISIBLE);
            mSwRdHaveTeamSend.setChecked(true);
        }
        // The permission result and the location fix both arrive asynchronously, so City and
        // Prevince may still be empty if the user publishes quickly.
        new RxPermissions(getActivity()).request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(aBoolean -> {
            if (aBoolean) {//同意
                mLocationClient = new AMapLocationClient(getContext());
                //设置定位监听,获取定位信息
                AMapLocationListener mAMapLocationListener = aMapLocation -> {
                    if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
                        City = aMapLocation.getCity();
                        Prevince = aMapLocation.getProvince();
                        // Stopping after the first fix with error code 0 makes the lookup
                        // one-shot; failed fixes leave the client running until onDestroyView.
                        mLocationClient.stopLocation();
                    }
                };
                mLocationClient.setLocationListener(mAMapLocationListener);
                //设置定位参数
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                mLocationClient.setLocationOption(option);
                mLocationClient.startLocation();
            } else {//不同意
                showMessage("位置权限未开启，获取位置信息失败");
            }
        });
        //话题RecycleView设置
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        // Wrapping rows let the topic chips flow onto as many lines as needed.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mRvRdTopicList.setLayoutManager(flexboxLayoutManager);
        mPushDynamicTopicAdapter = new PushDynamicTopicAdapter(R.layout.item_push_topic, mDynamicTopicList, PushDynamicFragment.this);
        mRvRdTopicList.setAdapter(mPushDynamicTopicAdapter);

        //图片RecycleView设置
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mRvRdDynamicePicture.setLayoutManager(gridLayoutManager);
        mPushDynamicPicAdapter = new PushDynamicPicAdapter(R.layout.item_activity_creat_one, mPictureTemps, PushDynamicFragment.this);
        mRvRdDynamicePicture.setAdapter(mPushDynamicPicAdapter);

        // Three launch cases: a plain launch offers the stored draft, a medal or level launch
        // pre-fills one picture from the passed path, and a topic launch starts blank with its
        // topic. If both jump flags are set, the medal or level case wins.
        if (isTopicJump == 0 && isMedalOrLevelJump == 0) {
            mInfo = PreferencesUtil.getInstance().getPushDynamicSaveInfo(getContext());
            // With a stored draft the dialog decides whether it is restored; without one the form
            // starts with only the add tile.
            if (mInfo != null) {
                //有草稿时提示是否继续编辑
                showCompleteData();
            } else {
                mEtRdDynamiceDetail.setText("");
                // On a blank start the label shows the remaining count, e.g. "500"; after the
                // first edit the TextWatcher switches it to the used-count form, e.g. "3/500".
                mEtRdDynamiceDetailCount.setText(500 - mEtRdDynamiceDetail.getText().toString().length() + "");

                PushDynamicSaveInfo.pictureTemp pictureTemp = new PushDynamicSaveInfo.pictureTemp();
                pictureTemp.setId(-1);
                mPictureTemps.add(pictureTemp);
                mPushDynamicPicAdapter.notifyDataSetChanged();
            }
        } else if (isMedalOrLevelJump != 0) {
            mEtRdDynamiceDetail.setText("");
            mEtRdDynamiceDetailCount.setText(500 - mEtRdDynamiceDetail.getText().toString().length() + "");

            PushDynamicSaveInfo.pictureTemp pictureTemp = new PushDynamicSaveInfo.pictureTemp();
            // The pre-filled picture takes id 1 and the add tile is appended after it, so the tile
            // stays last.
            pictureTemp.setId(1);
            pictureTemp.setPicFile(new File(imageFileByMedalOrLevelJump));
            pictureTemp.setPicURL(imageFileByMedalOrLevelJump);
            mPictureTemps.add(pictureTemp);

            PushDynamicSaveInfo.pictureTemp pictureTemp2 = new PushDynamicSaveInfo.pictureTemp();
            pictureTemp2.setId(-1);
            mPictureTemps.add(pictureTemp2);

            mPushDynamicPicAdapter.notifyDataSetChanged();
        } else if (isTopicJump != 0) {
            mEtRdDynamiceDetail.setText("");
            mEtRdDynamiceDetailCount.setText(500 - mEtRdDynamiceDetail.getText().toString().length() + "");

            PushDynamicSaveInfo.pictureTemp pictureTemp = new PushDynamicSaveInfo.pictureTemp();
            pictureTemp.setId(-1);
            mPictureTemps.add(pictureTemp);
            mPushDynamicPicAdapter.notifyDataSetChanged();

            // The id check skips the topic when the arguments step above already added one with
            // the same id.
            if (topicId != -1 && !topicName.equals("")) {
                boolean isAvailable = false;
                for (int i = 0; i < mDynamicTopicList.size(); i++) {
                    if (mDynamicTopicList.get(i).getTopicId() == topicId) {
                        isAvailable = true;
                        break;
                    }
                }
                if (!isAvailable) {
                    PushDynamicSaveInfo.dynamicTopic dynamicTopic = new PushDynamicSaveInfo.dynamicTopic();
                    dynamicTopic.setTopicId(topicId);
                    dynamicTopic.setTopicText(topicName);
                    mDynamicTopicList.add(dynamicTopic);
                    mPushDynamicTopicAdapter.notifyDataSetChanged();
                }

            }
        }


        //输入检测设置
        mEtRdDynamiceDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable mEditable) {
                // Text longer than 500 characters is shown in red here and rejected by
                // pushDynamic.
                if (mEditable.toString().length() > 500) {
                    mEtRdDynamiceDetailCount.setTextColor(getContext().getResources().getColor(R.color.red));
                } else {
                    mEtRdDynamiceDetailCount.setTextColor(getContext().getResources().getColor(R.color.white));
                }
                mEtRdDynamiceDetailCount.setText(mEditable.toString().length() + "/500");
            }
        });
        //离开前提示框设置
        initPopWindow();
        //跳转到队伍提示框设置
        initJumpTeamPopWindow();


        //队伍发送设置
        mSwRdHaveTeamSend.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mSwRdHaveTeamSend.setChecked(true);
            } else {
                mSwRdHaveTeamSend.setChecked(false);
            }
        });
    }

    /**
     * Draft loaded in initView and read by setDataIsHave; saveData builds its own local object of
     * the same name and leaves this field unchanged.
     */
    PushDynamicSaveInfo mInfo;

    /**
     * Restores the draft: its text, its topics merged in by id, and its pictures. Because saveData
     * stores the live picture list, a saved list already carries its add tile. A null list gets a
     * fresh tile, while an empty list adds nothing.
     */
    private void setDataIsHave() {
        text = mInfo.getText();
        mEtRdDynamiceDetail.setText(text);
        mEtRdDynamiceDetailCount.setText(500 - text.toString().length() + "");

        if (mInfo.getDynamicTopics() != null && mInfo.getDynamicTopics().size() != 0) {
            for (int i = 0; i < mInfo.getDynamicTopics().size(); i++) {
                boolean isAvailable = false;
                for (int j = 0; j < mDynamicTopicList.size(); j++) {
                    if (mDynamicTopicList.get(j).getTopicId() == mInfo.getDynamicTopics().get(i).getTopicId()) {
                        isAvailable = true;
                        break;
                    }
                }
                if (!isAvailable) {
                    mDynamicTopicList.add(mInfo.getDynamicTopics().get(i));
                }
            }
            mPushDynamicTopicAdapter.notifyDataSetChanged();
        }
        if (mInfo.getPictureTemps() == null) {
            PushDynamicSaveInfo.pictureTemp pictureTemp = new PushDynamicSaveInfo.pictureTemp();
            pictureTemp.setId(-1);
            mPictureTemps.add(pictureTemp);
            mPushDynamicPicAdapter.notifyDataSetChanged();
        } else {
            if (mInfo.getPictureTemps().size() != 0) {
                mPictureTemps.addAll(mInfo.getPictureTemps());
                mPushDynamicPicAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Blank start used when the user declines the draft: empty text and only the add tile.
     */
    private void setDataIsNot() {
        mEtRdDynamiceDetail.setText("");
        mEtRdDynamiceDetailCount.setText(500 - mEtRdDynamiceDetail.getText().toString().length() + "");
        PushDynamicSaveInfo.pictureTemp pictureTemp = new PushDynamicSaveInfo.pictureTemp();
        pictureTemp.setId(-1);
        mPictureTemps.add(pictureTemp);
        mPushDynamicPicAdapter.notifyDataSetChanged();
    }

    public PopupWindow mPopupWindow;

    /**
     * Leave popup: the cancel button discards the draft through deleteData, the confirm button
     * saves it, and both then go back. Dismissing restores the window alpha that showPop dims.
     */
    private void initPopWindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_push_dynamic_quit_hint, null);
        TextView tvPopPdqhCancel = contentView.findViewById(R.id.ll_pop_pdqh_cancel);
        TextView tvPopPdqhConfirm = contentView.findViewById(R.id.ll_pop_pdqh_confirm);
        tvPopPdqhCancel.setOnClickListener(view -> {
            deleteData();
            getActivity().onBackPressed();
            mPopupWindow.dismiss();
        });
        tvPopPdqhConfirm.setOnClickListener(v -> {
            saveData();
            getActivity().onBackPressed();
            mPopupWindow.dismiss();
        });
        // Fixed width from dp_270; the height wraps the content.
        mPopupWindow = new PopupWindow(contentView, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 1f;
            getActivity().getWindow().setAttributes(lp);
        });
        // A transparent background with outside touches enabled lets a tap outside the popup close
        // it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
    }

    public PopupWindow mJumpTeamPopupWindow;

    /**
     * Same layout as the leave popup, but both buttons store the jump-team flag 1, open
     * MainActivity and broadcast "broadcast_login"; they differ only in whether the draft is kept
     * or removed.
     */
    private void initJumpTeamPopWindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_push_dynamic_quit_hint, null);
        TextView tvPopPdqhCancel = contentView.findViewById(R.id.ll_pop_pdqh_cancel);
        TextView tvPopPdqhConfirm = contentView.findViewById(R.id.ll_pop_pdqh_confirm);
        tvPopPdqhCancel.setOnClickListener(view -> {
            deleteData();
            PreferencesUtil.getInstance().persistentJumpTeam(getContext(), 1);
            openActivity(MainActivity.class);
            getActivity().sendBroadcast(new Intent("broadcast_login"));
            mJumpTeamPopupWindow.dismiss();
        });
        tvPopPdqhConfirm.setOnClickListener(v -> {
            saveData();
            PreferencesUtil.getInstance().persistentJumpTeam(getContext(), 1);
            openActivity(MainActivity.class);
            getActivity().sendBroadcast(new Intent("broadcast_login"));
            mJumpTeamPopupWindow.dismiss();
        });
        mJumpTeamPopupWindow = new PopupWindow(contentView, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
        mJumpTeamPopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 1f;
            getActivity().getWindow().setAttributes(lp);
        });
        mJumpTeamPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mJumpTeamPopupWindow.setOutsideTouchable(true);
        mJumpTeamPopupWindow.setTouchable(true);
        mJumpTeamPopupWindow.setFocusable(true);
    }

    /**
     * 点击事件回调 mAdapter中图片的点击事件
     */
    public void onClickToAddPic(PushDynamicSaveInfo.pictureTemp bean, int position) {
        // The add tile opens the gallery; any other tile opens the image viewer.
        if (bean.getId() == -1) {//新增
            System.out.println();
            onClickToUploadDetailPicture();
        } else {//查看大图
            ArrayList<String> images = new ArrayList<String>();
            // The add tile is left out. Each insert point appends it after the real pictures, so
            // the tapped position also indexes this list.
            for (PushDynamicSaveInfo.pictureTemp temp : mPictureTemps) {
                if (temp.getId() != -1) {
                    images.add(temp.getPicURL());
                }
            }
            Intent intent = new Intent(getContext(), ShowBigImageActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putStringArrayList("data", images);
            mBundle.putInt("index_data", position);
            intent.putExtras(mBundle);
            // Request code 12 is shared with the topic and address pickers; onActivityResult tells
            // those results apart by result code instead.
            startActivityForResult(intent, 12);
        }
    }

    /**
     * 点击事件回调 mAdapter中图片的删除事件
     */
    public void onClickToDeletePic(PushDynamicSaveInfo.pictureTemp bean) {
        for (int i = 0; i < mPictureTemps.size(); i++) {
            // Ids are unique among real pictures, so this removes the tapped picture only.
            if (mPictureTemps.get(i).getId().equals(bean.getId())) {
                mPictureTemps.remove(i);
                mPushDynamicPicAdapter.notifyDataSetChanged();
            }
        }
        // Once the list is under 9 entries, an add tile is put back if none is left. Example: nine
        // pictures with no tile; deleting one leaves 8 entries, the count of tiles is 0, so a tile
        // is appended.
        if (mPictureTemps.size() < 9) {
            int num = 0;
            for (PushDynamicSaveInfo.pictureTemp temp : mPictureTemps) {
                if (temp.getId() == -1) {
                    num++;
                }
            }
            if (num == 0) {
                PushDynamicSaveInfo.pictureTemp pictureTemp = new PushDynamicSaveInfo.pictureTemp();
                pictureTemp.setId(-1);
                mPictureTemps.add(pictureTemp);
                mPushDynamicPicAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 选择动态图片
     */
    private void onClickToUploadDetailPicture() {
        // The size includes the add tile when present. Example: 3 pictures plus the tile is 4
        // entries, so up to 6 more can be picked, making 9.
        int i = 10 - mPictureTemps.size();
        // Images only, several at once, compressed by the picker, with a camera tile; the result
        // comes back with request code 789.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(i)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .compress(true)
                .previewImage(true)
                .isCamera(true)
                .forResult(789);
    }

    /**
     * 点击事件回调 mAdapter中话题的删除事件
     */
    public void onClickToDeleteTopic(PushDynamicSaveInfo.dynamicTopic bean) {
        // Removes every entry with the tapped topic's id.
        for (int i = 0; i < mDynamicTopicList.size(); i++) {
            if (bean.getTopicId() == mDynamicTopicList.get(i).getTopicId()) {
                mDynamicTopicList.remove(i);
            }
        }
        mPushDynamicTopicAdapter.notifyDataSetChanged();
    }

    @Override
    protected PushDynamicPresenter createPresenter(Context context) {
        return new PushDynamicPresenter(context);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super; the location client exists only if permission was granted.
        mUnbinder.unbind();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        if (mmLoading != null) {
            mmLoading.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mmLoading != null) {
            mmLoading.dismiss();
        }
    }

    /**
     * Both location rows open the same address picker.
     */
    @OnClick({R.id.ll_rd_location_choose, R.id.ll_rd_location_unchoose, R.id.ll_rd_not_team, R.id.ll_rd_add_topic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_rd_not_team:
                onClickToChooseTeam();
                break;
            case R.id.ll_rd_add_topic:
                onClickToAddTopic();
                break;
            case R.id.ll_rd_location_choose:
                onClickToChooseAddress();
                break;
            case R.id.ll_rd_location_unchoose:
                onClickToChooseAddress();
                break;
            default:
                break;
        }
    }

    private void onClickToAddTopic() {
        Intent intent = new Intent(getContext(), PushTopicActivity.class);
        startActivityForResult(intent, 12);
    }

    private void onClickToChooseAddress() {
        // The picker opens only with the coarse location permission; on denial loginHint offers a
        // way to the app's settings.
        new RxPermissions(getActivity()).request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(aBoolean -> {
            if (aBoolean) {//同意
                Intent intent1 = new Intent(getContext(), PushAddressActivity.class);
                startActivityForResult(intent1, 12);
            } else {//不同意
                loginHint();
            }
        });
    }


    private void onClickToChooseTeam() {
        // The form counts as empty when there is no text, no topic and the only picture entry is
        // the add tile.
        boolean isTrue = false;
        if (mPictureTemps.size() == 1 && mPictureTemps.get(0).getId() == -1) {
            isTrue = true;
        } else {
            isTrue = false;
        }
        // An empty form jumps to the team screen at once; otherwise the popup is toggled so the
        // user decides whether the draft is kept, with the window dimmed to 0.3 while it shows.
        if (mEtRdDynamiceDetail.getText().toString().equals("") && mDynamicTopicList.size() == 0      //当条件成立时候实现跳转到队伍
                && isTrue) {
            PreferencesUtil.getInstance().persistentJumpTeam(getContext(), 1);
            openActivity(MainActivity.class);
            getActivity().sendBroadcast(new Intent("broadcast_login"));
        } else if (!mJumpTeamPopupWindow.isShowing()) {
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.3f;
            getActivity().getWindow().setAttributes(lp);
            mJumpTeamPopupWindow.showAtLocation(mRtlRdDynamice, Gravity.CENTER, 0, 0);
        } else {
            mJumpTeamPopupWindow.dismiss();
        }

    }

    public PopupWindow mPopupAddressWindow;

    /**
     * 提示框的设置
     */
    public void loginHint() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_login_hint, null);
        TextView tvPopLoginCancel = contentView.findViewById(R.id.ll_pop_login_cancel);
        TextView tvPopLoginConfirm = contentView.findViewById(R.id.ll_pop_login_confirm);
        TextView tvPopLoginBody = contentView.findViewById(R.id.tv_pop_login_body);
        tvPopLoginBody.setText("位置权限未开启，可能导致数据获取失败");
        tvPopLoginConfirm.setText("前去开启");
        tvPopLoginCancel.setOnClickListener(v -> mPopupAddressWindow.dismiss());

        tvPopLoginConfirm.setOnClickListener(v -> {
            //跳转到权限设置页
            getAppDetailSettingIntent(getContext());
            mPopupAddressWindow.dismiss();
        });
        mPopupAddressWindow = new PopupWindow(contentView, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
        mPopupAddressWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getActivity().getWindow().getAttributes();
            lp1.alpha = 1f;
            getActivity().getWindow().setAttributes(lp1);
        });
        mPopupAddressWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupAddressWindow.setOutsideTouchable(true);
        mPopupAddressWindow.setTouchable(true);
        mPopupAddressWindow.setFocusable(true);
        if (!mPopupAddressWindow.isShowing()) {
            mPopupAddressWindow.showAtLocation(mRtlRdDynamice, Gravity.CENTER, 0, 0);
        } else {
            mPopupAddressWindow.dismiss();
        }
    }

    /**
     * 跳转到设置的权限
     */
    private void getAppDetailSettingIntent(Context mContext) {
        Intent localIntent = new Intent();
        // On API 9 and above this opens the system detail settings page for this app's package,
        // under request code 156.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", mContext.getPackageName());
        }
        startActivityForResult(localIntent, 156);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results are identified by request code 789; the topic and address results are
        // identified by result code.
        if (requestCode == 789) {              //上传图片
            List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
            if (resultList != null && !resultList.isEmpty()) {
                for (LocalMedia info : resultList) {
                    // Only results with a compressed copy are used, and the compressed path is
                    // what gets stored.
                    if (info.isCompressed()) {
                        File file = new File(info.getCompressPath());
                        // The add tile is removed so the new picture lands before it.
                        for (int i = 0; i < mPictureTemps.size(); i++) {
                            if (mPictureTemps.get(i).getId() == -1) {
                                mPictureTemps.remove(i);
                            }
                        }

                        PushDynamicSaveInfo.pictureTemp pictureTemp = new PushDynamicSaveInfo.pictureTemp();
                        pictureTemp.setPicFile(file);
                        pictureTemp.setPicURL(info.getCompressPath());
                        // The id is one above the largest id in the list, so it never repeats
                        // one still present. onClickToDeletePic matches on these ids, and -1
                        // stays reserved for the placeholder.
                        int newId = 0;
                        for (PushDynamicSaveInfo.pictureTemp temp : mPictureTemps) {
                            if (temp.getId() >= newId) {
                                newId = temp.getId() + 1;
                            }
                        }
                        pictureTemp.setId(newId);
                        mPictureTemps.add(pictureTemp);
                        // A tile is re-added only under 9 entries. Example: 8 pictures plus the
                        // tile; the tile is removed, the new picture makes 9, so no tile comes
                        // back and the grid is full.
                        if (mPictureTemps.size() < 9) {
                            PushDynamicSaveInfo.pictureTemp pictureTemp1 = new PushDynamicSaveInfo.pictureTemp();
                            pictureTemp1.setId(-1);
                            mPictureTemps.add(pictureTemp1);
                        }
                        mPushDynamicPicAdapter.notifyDataSetChanged();
                    }
                }
            }
            // Clears the picture selector's cache directory once the results have been read.
            PictureFileUtils.deleteCacheDirFile(getContext());

        } else if (resultCode == PushTopicFragment.BACK_REQUEST_CODE) {      //添加单个话题
            // Adds the returned topic unless its id is already listed.
            Bundle mBundle = data.getExtras();
            int backId = mBundle.getInt("back_id_data");
            String backTitle = mBundle.getString("back_title_data");
            boolean isAvailable = false;
            for (int i = 0; i < mDynamicTopicList.size(); i++) {
                if (mDynamicTopicList.get(i).getTopicId() == backId) {
                    isAvailable = true;
                    break;
                }
            }
            if (!isAvailable) {
                PushDynamicSaveInfo.dynamicTopic dynamicTopic = new PushDynamicSaveInfo.dynamicTopic();
                dynamicTopic.setTopicId(backId);
                dynamicTopic.setTopicText(backTitle);
                mDynamicTopicList.add(dynamicTopic);
                mPushDynamicTopicAdapter.notifyDataSetChanged();
            }
        } else if (resultCode == PushAddressFragment.PUSHADDRESS_RESULTCODE) {   //添加位置
            Bundle mBundle = data.getExtras();
            // 1 shows the returned address, 0 clears it; any other value leaves the rows
            // unchanged.
            if (mBundle.getInt("pushaddress_not") == 1) {
                String address = mBundle.getString("pushaddress_data");
                mLlRdLocationUnchoose.setVisibility(View.INVISIBLE);
                mLlRdLocationChoose.setVisibility(View.VISIBLE);
                mTvRdLocationChoosePro.setText(address);
            } else if (mBundle.getInt("pushaddress_not") == 0) {
                mLlRdLocationUnchoose.setVisibility(View.VISIBLE);
                mLlRdLocationChoose.setVisibility(View.GONE);
                mTvRdLocationChoosePro.setText("");
            }
        }
    }

    /**
     * 压缩图片大小以及质量
     */
    public static Bitmap compressImage(Bitmap image) {

        // Re-encodes as JPEG at quality 100, then while the output is over 200 KB retries at 90,
        // 80, 70 and 60; the loop stops after the 60 attempt because options falls to 50. The size
        // test uses integer division, so 204,900 bytes counts as 200 KB and passes. The last
        // encoding is decoded back into a new bitmap.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //按原质量写入baos
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        while (baos.toByteArray().length / 1024 > 200) {
            //超过200KB时降低质量重新压缩，每次减少10
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
            if (options <= 50)
                break;
        }
        //把压缩后的数据放到ByteArrayInputStream中
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        //把ByteArrayInputStream数据生成图片
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    public File saveFile(Bitmap bm, String picPath) throws IOException {
        // Overwrites the file at picPath with the bitmap as a quality-80 JPEG and returns the same
        // File.
        File f = new File(picPath);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();

        return f;
    }

    /**
     * 草稿保存
     */
    public void saveData() {
        // The draft holds the live text and both lists, add tile included, which is why
        // setDataIsHave can restore the picture list as stored.
        PushDynamicSaveInfo mInfo = new PushDynamicSaveInfo();
        mInfo.setText(mEtRdDynamiceDetail.getText().toString());
        mInfo.setDynamicTopics(mDynamicTopicList);
        mInfo.setPictureTemps(mPictureTemps);
        PreferencesUtil.getInstance().persistentPushDynamicSaveInfo(getContext(), mInfo);
    }

    public void deleteData() {
        // A draft is kept whenever the screen came from a topic jump or a medal or level jump.
        if (isTopicJump == 0 && isMedalOrLevelJump == 0) {
            PreferencesUtil.getInstance().deletePushDynamicSaveInfo(getContext());
        }
    }

    /**
     * 发布动态
     */
    public void pushDynamic() {
        // The loading dialog is shown unless the activity is finishing or it is already visible.
        if (!(getActivity()).isFinishing() && !mmLoading.isShowing()) {
            mmLoading.show();
        }
        // Coordinates come from preferences, not from this fragment's location client.
        String lat = PreferencesUtil.getInstance().getLat(getContext());
        String lng = PreferencesUtil.getInstance().getLng(getContext());
        String locAddress = mTvRdLocationChoosePro.getText().toString();
        int isHaveAddress;
        // The address flag is 1 whenever the address label holds non-blank text.
        if (locAddress.trim().equals("")) {
            isHaveAddress = 0;
        } else {
            isHaveAddress = 1;
        }
        String detail = mEtRdDynamiceDetail.getText().toString();
        int isTeam;
        if (mSwRdHaveTeamSend.isChecked()) {
            isTeam = 1;
        } else {
            isTeam = 0;
        }
        String dynamicTopics = "";
        // Topic ids are joined with commas and the trailing comma is cut. Example: ids 3 and 7
        // give "3,7"; no topics give "".
        for (PushDynamicSaveInfo.dynamicTopic topic : mDynamicTopicList) {
            dynamicTopics += topic.getTopicId() + ",";
        }
        if (!dynamicTopics.equals("")) {
            dynamicTopics = dynamicTopics.substring(0, dynamicTopics.length() - 1);
        }

        List<File> pictures = new ArrayList<>();
        // The add tile has no file, so only real pictures are collected.
        for (PushDynamicSaveInfo.pictureTemp temp : mPictureTemps) {
            if (temp.getPicFile() != null) {
                pictures.add(temp.getPicFile());
            }
        }

        // Checks run in order (length, blank text, no picture); each failure closes the loading
        // dialog, resets the host's click state and shows a message.
        if (detail.length() > 500) {
            mmLoading.dismiss();
            ((PushDynamicActivity)getActivity()).setClickToZero();
            showMessage("内容字数必须在500字范围内");
            return;
        } else if (detail.trim().equals("")) {
            mmLoading.dismiss();
            ((PushDynamicActivity)getActivity()).setClickToZero();
            showMessage("请输入动态内容");
            return;
        } else if (pictures.size() == 0) {
            mmLoading.dismiss();
            ((PushDynamicActivity)getActivity()).setClickToZero();
            showMessage("请选择动态图片");
            return;
        }
        /***压缩图片 */
        for (File file : pictures) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.toString());
            if (bitmap == null) {
                continue;
            }
            Bitmap bm = compressImage(bitmap);
            try {
                //覆盖原图片
                saveFile(bm, file.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Hands every field to the presenter, which answers through pushDynamicSuccess or showMsg.
        mPresenter.pushDynamic(lat, lng, locAddress, String.valueOf(isHaveAddress),
                detail, String.valueOf(isTeam), dynamicTopics, pictures, "0", "0",Prevince, City);
    }

    public void showPop() {

        // Same emptiness test as onClickToChooseTeam: no text, no topics and only the add tile.
        boolean isTrue = false;
        if (mPictureTemps.size() == 1 && mPictureTemps.get(0).getId() == -1) {
            isTrue = true;
        } else {
            isTrue = false;
        }
        // An empty form goes straight back; otherwise the leave popup is toggled, dimming the
        // window to 0.3 while it shows.
        if (mEtRdDynamiceDetail.getText().toString().equals("") && mDynamicTopicList.size() == 0      //无内容时直接返回
                && isTrue) {
            getActivity().onBackPressed();
        } else if (!mPopupWindow.isShowing()) {
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.3f;
            getActivity().getWindow().setAttributes(lp);
            mPopupWindow.showAtLocation(mRtlRdDynamice, Gravity.CENTER, 0, 0);
        } else {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void pushDynamicSuccess(PushDynamicSuccessInfo bean) {
        // On a normal launch it stores flag 1 in preferences, removes the draft through
        // deleteData, opens MainActivity, finishes and broadcasts "broadcast_dynamic_or_raider".
        // On a team-detail launch it returns result 257 and finishes, and the loading dialog is
        // then closed by onPause or onDestroyView.
        if (teamDetailJump == 0) {
            ((PushDynamicActivity)getActivity()).setClickToZero();
            mmLoading.dismiss();
            PreferencesUtil.getInstance().persistentDynamicOrRaiderFlag(getContext(), 1);
            deleteData();
            openActivity(MainActivity.class);
            getActivity().finish();
            getActivity().sendBroadcast(new Intent("broadcast_dynamic_or_raider"));
        } else {
            getActivity().setResult(257);
            getActivity().finish();
        }
    }

    public void showCompleteData() {          //提示存草稿
        // Non-cancelable dialog asking whether to keep editing the stored draft: confirm restores
        // it with setDataIsHave, and cancel resets to a blank form.
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//使用自定义布局
        dialog.setContentView(R.layout.pop_blacklist_hint);
        dialog.setCancelable(false);

        TextView tvPopBlacklistBody = dialog.findViewById(R.id.tv_pop_blacklist_body);
        tvPopBlacklistBody.setText("是否继续编辑草稿");

        TextView tvPopBlacklistConfirm = dialog.findViewById(R.id.tv_pop_blacklist_confirm);
        tvPopBlacklistConfirm.setText("确定");

        TextView tvPopBlacklistCancel = dialog.findViewById(R.id.tv_pop_blacklist_cancel);
        tvPopBlacklistConfirm.setOnClickListener(v -> {
            setDataIsHave();
            dialog.dismiss();
        });
        tvPopBlacklistCancel.setOnClickListener(v -> {
            // Reached from initView only on a plain launch, where isTopicJump is 0, so the stored
            // draft is removed here.
            if (isTopicJump == 0) {
                PreferencesUtil.getInstance().deletePushDynamicSaveInfo(getContext());
            }

            setDataIsNot();
            dialog.dismiss();
        });
        // The dialog was just created and is not yet showing, so it is shown.
        if (!dialog.isShowing()) {
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }
}
