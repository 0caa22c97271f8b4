/*
 * Lets the user publish a recorded video as a post with text, topics, an optional address and a
 * team-share switch, or save or discard it as a draft when leaving. Text and switches come from
 * the form, while topics and the address come back from picker activities through
 * onActivityResult, and a one-shot location fix supplies province and city. Publishing validates
 * the text, asks the presenter for an upload token, then starts the cover GIF, first-frame and
 * video uploads one after another without waiting. Each upload callback stores its URL and calls
 * isPushVideoDynamic, which sends the post only once all three URLs are set. Drafts live in
 * PreferencesUtil, and most failures end in showMsg, which closes the loading dialog.
 */
package com.lordeto.wogen.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.luck.picture.lib.permissions.RxPermissions;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.PushVideoDynamicTopicAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.constant.AppConfig;
import com.lordeto.wogen.common.util.FileUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.PushContract;
import com.lordeto.wogen.datasource.entity.FinishActivityEvent;
import com.lordeto.wogen.datasource.entity.PushDynamicSuccessInfo;
import com.lordeto.wogen.datasource.entity.PushVideoDynamicSaveInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.activity.PlayBack2Activity;
import com.lordeto.wogen.ui.activity.PushAddressActivity;
import com.lordeto.wogen.ui.activity.PushTopicActivity;
import com.lordeto.wogen.ui.activity.PushVideoDynamicActivity;
import com.lordeto.wogen.ui.presenter.PushVideoDynamicPresenter;
import com.lordeto.wogen.view.GlideRoundTransform;
import com.lordeto.wogen.view.MMLoading;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both the presenter's view callbacks and the short-video uploader's result listener,
 * so token, image, video and publish results all arrive as method calls on this fragment.
 */
public class PushVideoDynamicFragment extends BaseFragment<PushContract.PushVideoDynamicView, PushVideoDynamicPresenter> implements PushContract.PushVideoDynamicView, PLUploadResultListener {


    @BindView(R.id.rtl_rd_dynamice)
    RelativeLayout mRtlRdDynamice;
    Unbinder unbinder;
    @BindView(R.id.imCover)
    ImageView imCover;
    @BindView(R.id.view_rd_dynamice_picture)
    View mViewRdDynamicePicture;
    @BindView(R.id.tv_rd_location_unchoose_pro)
    TextView mTvRdLocationUnchoosePro;
    @BindView(R.id.ll_rd_location_unchoose)
    LinearLayout mLlRdLocationUnchoose;
    @BindView(R.id.tv_rd_location_choose_pro)
    TextView mTvRdLocationChoosePro;
    @BindView(R.id.tv_rd_have_team_pro)
    TextView mTvRdHaveTeamPro;
    @BindView(R.id.sw_rd_have_team_send)
    Switch mSwRdHaveTeamSend;
    @BindView(R.id.ll_rd_have_team)
    LinearLayout mLlRdHaveTeam;
    @BindView(R.id.ll_rd_location_choose)
    LinearLayout mLlRdLocationChoose;
    @BindView(R.id.et_rd_dynamice_detail_count)
    TextView mEtRdDynamiceDetailCount;
    @BindView(R.id.tv_rd_add_topic_pro)
    TextView mTvRdAddTopicPro;
    @BindView(R.id.ll_rd_add_topic)
    LinearLayout mLlRdAddTopic;
    @BindView(R.id.rv_rd_topic_list)
    RecyclerView mRvRdTopicList;
    @BindView(R.id.et_rd_dynamice_detail)
    EditText mEtRdDynamiceDetail;
    @BindView(R.id.tv_rd_not_team_pro)
    TextView mTvRdNotTeamPro;
    @BindView(R.id.ll_rd_not_team)
    LinearLayout mLlRdNotTeam;

    PushVideoDynamicTopicAdapter mPushDynamicTopicAdapter;
    /**
     * Topics chosen for the post. The adapter is given this same list, so adding or removing here
     * and then calling notifyDataSetChanged redraws the chips. The list also feeds the saved draft
     * and the topic id string sent on publish.
     */
    List<PushVideoDynamicSaveInfo.dynamicTopic> mDynamicTopicList = new ArrayList<>();

    public PopupWindow mPopupWindow;
    public PopupWindow mJumpTeamPopupWindow;
    public PopupWindow mPopupAddressWindow;

    UserInfo mUserInfo;
    PushVideoDynamicSaveInfo mInfo;
    private String text = "";
    private AMapLocationClient mLocationClient;
    /**
     * Filled by the first successful location fix and sent as the post's province and city. They
     * stay empty when permission is denied or no fix has arrived before publishing.
     */
    String City = "";
    String Prevince = "";
    private PLShortVideoUploader mVideoUploadManager;
    /**
     * Argument keys read in initView: the cover GIF path, the video path, the first-frame path,
     * and whether to restore the stored draft.
     */
    public final static String GIF_PATH = "gif_path";
    public final static String VIDEO_PATH = "video_path";
    public final static String FIRST_FRAME_PATH = "first_frame_path";
    public final static String IS_SAVE_DRAFT = "is_save_draft";
    /**
     * Local files to upload. A restored draft overwrites the values taken from the arguments.
     */
    private String gifPath = "";
    private String filePath = "";
    private String firstFramePath = "";
    /**
     * Remote URLs filled in by the upload callbacks. They are reset to empty at the start of each
     * attempt, so isPushVideoDynamic can tell when the current attempt has all three.
     */
    private String gifUrl = "";
    private String fileUrl = "";
    private String firstFrameUrl = "";
    private MMLoading mmLoading;
    private boolean isSaveDraft;

    @Override
    public void showMsg(String msg) {
        // Most failure paths end here, so the loading dialog is closed before the message shows.
        // The host activity must be a PushVideoDynamicActivity, or the cast in the following call
        // throws.
        mmLoading.dismiss();
        showMessage(msg);
        ((PushVideoDynamicActivity) getActivity()).setClickToZero();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_release_video_dynamics, container, false);
        // Views must be bound before initView runs, because it uses the bound widgets straight
        // away.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // A non-cancelable progress dialog for the publish flow. The upload progress listener
        // writes its percent text into it.
        mmLoading = new MMLoading.Builder(getContext()).setCancelable(false).setCancelOutside(false).create();

        // Without arguments the three paths stay empty and draft restore stays off.
        if (getArguments() != null) {
            gifPath = getArguments().getString(GIF_PATH, "");
            filePath = getArguments().getString(VIDEO_PATH, "");
            firstFramePath = getArguments().getString(FIRST_FRAME_PATH, "");
            isSaveDraft = getArguments().getBoolean(IS_SAVE_DRAFT, false);
        }

        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());

        // A team id of 0 means the user has no team. The join-team row is shown and the share row
        // is hidden with the switch off, so teamShare goes out as 0.
        if (mUserInfo.getTeamId() == 0) {
            mLlRdHaveTeam.setVisibility(View.INVISIBLE);
            mLlRdNotTeam.setVisibility(View.VISIBLE);
            mSwRdHaveTeamSend.setChecked(false);
        } else {
            mLlRdNotTeam.setVisibility(View.GONE);
            mLlRdHaveTeam.setVisibility(View.VISIBLE);
            mSwRdHaveTeamSend.setChecked(true);
        }

        // Location starts only after coarse location permission is granted. A denial only shows a
        // message and leaves City and Prevince empty.
        new RxPermissions(getActivity())
                .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        //初始化定位
                        mLocationClient = new AMapLocationClient(getContext());
                        //设置定位回调监听
                        AMapLocationListener mLocationListener = new AMapLocationListener() {
                            @Override
                            public void onLocationChanged(AMapLocation aMapLocation) {
                                // Only error code 0 counts as a fix. The client stops after the
                                // first one, so province and city are read once per view.
                                if (aMapLocation != null) {
                                    if (aMapLocation.getErrorCode() == 0) {
                                        City = aMapLocation.getCity();// 城市
                                        Prevince = aMapLocation.getProvince();// 省份
                                        mLocationClient.stopLocation();
                                    }
                                }
                            }
                        };
                        //设置定位监听
                        mLocationClient.setLocationListener(mLocationListener);
                        // 设置定位参数
                        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                        mLocationClient.setLocationOption(mLocationOption);
                        // 启动定位
                        mLocationClient.startLocation();

                    } else {
                        showMessage("位置权限未开启，获取位置信息失败");
                    }
                });

        // Row direction with wrapping lets topic chips flow onto new lines when a row fills up.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        //设置是换行还是不换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //设置主轴排列方式
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);

        mRvRdTopicList.setLayoutManager(flexboxLayoutManager);
        mPushDynamicTopicAdapter = new PushVideoDynamicTopicAdapter(R.layout.item_push_topic, mDynamicTopicList, this);
        mRvRdTopicList.setAdapter(mPushDynamicTopicAdapter);

        // 是否有草稿有没草稿的加载
        // 有的话
        if (isSaveDraft) {
            // The draft is loaded only after the adapter is attached, because setDataIsHave
            // appends to the adapter's list and notifies it.
            mInfo = PreferencesUtil.getInstance().getPushVideoDynamicSaveInfo(getContext());
            if (mInfo != null) {
                setDataIsHave();
            } else {
                mEtRdDynamiceDetail.setText("");
                mEtRdDynamiceDetailCount.setText("" + (500 - mEtRdDynamiceDetail.getText().toString().length()));
            }
        } else {// 无草稿
            // The counter starts as the remaining count, so empty text shows 500. The watcher
            // below switches it to the used/limit form on the first edit.
            mEtRdDynamiceDetail.setText("");
            mEtRdDynamiceDetailCount.setText("" + (500 - mEtRdDynamiceDetail.getText().toString().length()));
        }
        mEtRdDynamiceDetail.addTextChangedListener(new TextWatcher() {

            @Override

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override

            public void afterTextChanged(Editable s) {
                // The box accepts more than 500 characters but turns the counter red, so 512
                // characters shows 512/500 in red. judgeContext then refuses to publish.
                if (s.toString().length() > 500) {
                    mEtRdDynamiceDetailCount.setTextColor(getContext().getResources().getColor(R.color.red));
                } else {
                    mEtRdDynamiceDetailCount.setTextColor(getContext().getResources().getColor(R.color.white));
                }
                mEtRdDynamiceDetailCount.setText(s.toString().length() + "/500");
            }

        });

        // Both popups are built once here. Later, showPop and onClickToChooseTeam only show or
        // hide them and assume they exist.
        initPopWindow();//弹窗
        initJumpTeamPopWindow();//弹窗
        // The uploader must exist before getQiNiuTokenSuccess runs, since that method cancels and
        // starts uploads on it.
        initUploadSet();//视频上传配置
        setCoverImage();//显示封面视频

        mSwRdHaveTeamSend.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mSwRdHaveTeamSend.setChecked(true);
            } else {
                mSwRdHaveTeamSend.setChecked(false);
            }
        });
    }

    private void initUploadSet() {
        PLUploadSetting setting = new PLUploadSetting();
        // 构造 SDK 上传管理类 *
        mVideoUploadManager = new PLShortVideoUploader(getActivity(), setting);
        // Video completion or failure comes back to onUploadVideoSuccess or onUploadVideoFailed on
        // this fragment.
        mVideoUploadManager.setUploadResultListener(this);
        // 上传进度监听
        mVideoUploadManager.setUploadProgressListener((key, percent) -> {
            // Progress is posted to the UI thread before the dialog is touched. The fraction is
            // scaled to a percentage and cut, not rounded, to two decimals: 0.45678 becomes
            // 45.67%.
            getActivity().runOnUiThread(() -> {
                mmLoading.setMsgText(new BigDecimal(percent * 100).setScale(2, BigDecimal.ROUND_DOWN).doubleValue() + "%");
            });
        });
    }


    private void setCoverImage() {
        // The cover loads as an animated GIF from gifPath, center-cropped with rounded corners and
        // with no disk caching. Gray fills the view while loading or on failure.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.gray)
                .error(R.color.gray)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new GlideRoundTransform(5));
        Glide.with(getActivity()).asGif()
                .load(gifPath)
                .apply(requestOptions)
                .into(imCover);
    }

    /**
     * 数据加载
     */
    private void setDataIsHave() {
        // Restores the text, the three local paths and the topics from the stored draft, replacing
        // any paths taken from the arguments.
        text = mInfo.getText();
        filePath = mInfo.getVideoPath();
        gifPath = mInfo.getCoverPath();
        firstFramePath = mInfo.getFirstFramePath();
        mEtRdDynamiceDetail.setText(text);
        // This shows the remaining count, so a 120-character draft shows 380.
        mEtRdDynamiceDetailCount.setText("" + (500 - text.toString().length()));

        if (mInfo.getDynamicTopics() != null && mInfo.getDynamicTopics().size() != 0) {
            mDynamicTopicList.addAll(mInfo.getDynamicTopics());
            mPushDynamicTopicAdapter.notifyDataSetChanged();
        }
    }

    private void initPopWindow() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_push_dynamic_quit_hint, null);
        TextView tvCancel = inflate.findViewById(R.id.ll_pop_pdqh_cancel);
        TextView tvConfirm = inflate.findViewById(R.id.ll_pop_pdqh_confirm);

        // On the exit prompt, cancel removes the draft files and the stored draft and then goes
        // back. The popup is dismissed last.
        tvCancel.setOnClickListener(v -> {
            deleteData();
            getActivity().onBackPressed();
            mPopupWindow.dismiss();
        });

        tvConfirm.setOnClickListener(v -> {
            // Confirm keeps the work as a draft. It also posts a FinishActivityEvent naming
            // VideoRecordActivity before going back.
            saveData();
            FinishActivityEvent mEvent = new FinishActivityEvent();
            mEvent.setActivityName("VideoRecordActivity");
            EventBus.getDefault().post(mEvent);
            getActivity().onBackPressed();
            mPopupWindow.dismiss();
        });

        mPopupWindow = new PopupWindow(inflate, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Showing the prompt dims the window to 0.3 alpha. Dismissal by a button, an outside touch
        // or the back key brings it back to full opacity.
        mPopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getActivity().getWindow().getAttributes();
            lp1.alpha = 1f;
            getActivity().getWindow().setAttributes(lp1);
        });
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
    }

    private void initJumpTeamPopWindow() {
        // Uses the same layout as the exit prompt, but is shown before leaving to join a team.
        // Both buttons set the jump-team flag to 1, open MainActivity and send the broadcast_login
        // broadcast; they differ only in whether the draft is discarded or saved.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_push_dynamic_quit_hint, null);
        TextView tvCancel = inflate.findViewById(R.id.ll_pop_pdqh_cancel);
        TextView tvConfirm = inflate.findViewById(R.id.ll_pop_pdqh_confirm);

        tvCancel.setOnClickListener(v -> {
            deleteData();
            PreferencesUtil.getInstance().persistentJumpTeam(getContext(), 1);
            openActivity(MainActivity.class);
            getActivity().sendBroadcast(new Intent("broadcast_login"));
            mJumpTeamPopupWindow.dismiss();

        });

        tvConfirm.setOnClickListener(v -> {
            saveData();
            PreferencesUtil.getInstance().persistentJumpTeam(getContext(), 1);
            openActivity(MainActivity.class);
            getActivity().sendBroadcast(new Intent("broadcast_login"));
            mJumpTeamPopupWindow.dismiss();
        });

        mJumpTeamPopupWindow = new PopupWindow(inflate, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
        mJumpTeamPopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getActivity().getWindow().getAttributes();
            lp1.alpha = 1f;
            getActivity().getWindow().setAttributes(lp1);
        });
        mJumpTeamPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mJumpTeamPopupWindow.setOutsideTouchable(true);
        mJumpTeamPopupWindow.setTouchable(true);
        mJumpTeamPopupWindow.setFocusable(true);
    }

    public void onClickToDeleteTopic(PushVideoDynamicSaveInfo.dynamicTopic topicItem) {
        // Removes every entry with the same id. The index steps back after each removal so the
        // element that shifts into its place is checked too. With ids [4,4,9], removing 4 leaves
        // [9].
        for (int i = 0; i < mDynamicTopicList.size(); i++) {
            if (topicItem.getTopicId() == mDynamicTopicList.get(i).getTopicId()) {
                mDynamicTopicList.remove(i--);
            }
        }
        mPushDynamicTopicAdapter.notifyDataSetChanged();
    }


    @Override
    protected PushVideoDynamicPresenter createPresenter(Context context) {
        return new PushVideoDynamicPresenter(context);
    }

    @Override
    public void onDestroyView() {
        // The location client exists only if permission was granted, hence the null check. It is
        // stopped and destroyed along with the view.
        super.onDestroyView();
        unbinder.unbind();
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
        // The loading dialog closes whenever the fragment pauses, for example when the playback
        // screen or a picker opens on top.
        if (mmLoading != null) {
            mmLoading.dismiss();
        }
    }

    @OnClick({R.id.ll_rd_not_team, R.id.flCover, R.id.ll_rd_location_unchoose, R.id.ll_rd_location_choose, R.id.ll_rd_add_topic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_rd_location_unchoose://未选择位置
                onClickToChooseAddress();
                break;
            case R.id.ll_rd_location_choose://选择位置
                onClickToChooseAddress();
                break;
            case R.id.ll_rd_add_topic://添加话题
                onClickToAddTopic();
                break;
            case R.id.ll_rd_not_team://加入车队
                onClickToChooseTeam();
                break;
            case R.id.flCover:
                // Tapping the cover plays the local video at filePath.
                PlayBack2Activity.start(getActivity(), filePath);
                break;
        }
    }

    private void onClickToAddTopic() {
        Intent mIntent = new Intent(getContext(), PushTopicActivity.class);
        // The topic and address pickers share request code 12, so onActivityResult tells them
        // apart by result code.
        startActivityForResult(mIntent, 12);
    }

    private void onClickToChooseAddress() {
        // The address picker opens only with location permission. A denial shows the prompt that
        // leads to the app settings page.
        new RxPermissions(getActivity())
                .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        Intent mIntent = new Intent(getContext(), PushAddressActivity.class);
                        startActivityForResult(mIntent, 12);
                    } else {
                        loginHint();
                    }
                });
    }

    private void onClickToChooseTeam() {
        // The save-or-discard prompt appears only when text or topics were entered; otherwise it
        // jumps straight to MainActivity with the jump-team flag set. Unlike showPop, the video
        // paths are not checked here.
        if (!mEtRdDynamiceDetail.getText().toString().equals("") || mDynamicTopicList.size() != 0) {
            if (!mJumpTeamPopupWindow.isShowing()) {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 0.3f;
                getActivity().getWindow().setAttributes(lp);
                mJumpTeamPopupWindow.showAtLocation(mRtlRdDynamice, Gravity.CENTER, 0, 0);
            } else {
                mJumpTeamPopupWindow.dismiss();
            }
        } else {
            PreferencesUtil.getInstance().persistentJumpTeam(getContext(), 1);
            openActivity(MainActivity.class);
            getActivity().sendBroadcast(new Intent("broadcast_login"));
        }
    }

    /**
     * 关闭定位的提示框
     */
    public void loginHint() {
        // A new popup is built on every call, and the window is dimmed to 0.6 alpha before it
        // shows. Dismissal brings the window back to full opacity.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_login_hint, null);
        TextView tvCancel = inflate.findViewById(R.id.ll_pop_login_cancel);
        TextView tvConfirm = inflate.findViewById(R.id.ll_pop_login_confirm);
        TextView tvBody = inflate.findViewById(R.id.tv_pop_login_body);

        tvBody.setText("位置权限未开启，可能导致数据获取失败");
        tvConfirm.setText("前去开启");
        tvCancel.setOnClickListener(v -> {
            mPopupAddressWindow.dismiss();
        });

        tvConfirm.setOnClickListener(v -> {
            getAppDetailSettingIntent(getContext());
            mPopupAddressWindow.dismiss();
        });

        mPopupAddressWindow = new PopupWindow(inflate, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
        mPopupAddressWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getActivity().getWindow().getAttributes();
            lp1.alpha = 1f;
            getActivity().getWindow().setAttributes(lp1);
        });
        mPopupAddressWindow.setBackgroundDrawable(new ColorDrawable(0));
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
     * 直接跳转到APP权限页
     *
     * @param context
     */
    private void getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();
        // On API 9 and above this opens the application details settings screen for this package
        // through a package URI. Older versions open the legacy settings activity with the package
        // name passed as an extra.
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        startActivityForResult(localIntent, 156);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matching is by result code, not request code. Both matched branches read extras from
        // data, so these pickers must return an Intent. Each returned topic is appended, so
        // picking the same topic twice lists it twice.
        if (resultCode == PushTopicFragment.BACK_REQUEST_CODE) {
            Bundle mBundle = data.getExtras();
            int id = mBundle.getInt("back_id_data");
            String text = mBundle.getString("back_title_data");

            PushVideoDynamicSaveInfo.dynamicTopic topicItem = new PushVideoDynamicSaveInfo.dynamicTopic();
            topicItem.setTopicId(id);
            topicItem.setTopicText(text);
            mDynamicTopicList.add(topicItem);
            mPushDynamicTopicAdapter.notifyDataSetChanged();

        } else if (resultCode == PushAddressFragment.PUSHADDRESS_RESULTCODE) {
            //定位拿取数据
            Bundle mBundle = data.getExtras();
            // A flag of 1 shows the chosen address and 0 clears it; any other value changes
            // nothing. The address text later decides checkaddress when publishing.
            int not = mBundle.getInt("pushaddress_not");
            if (not == 1) {
                String address = mBundle.getString("pushaddress_data");
                mLlRdLocationUnchoose.setVisibility(View.INVISIBLE);
                mLlRdLocationChoose.setVisibility(View.VISIBLE);
                mTvRdLocationChoosePro.setText(address);
            } else if (not == 0) {
                mLlRdLocationUnchoose.setVisibility(View.VISIBLE);
                mLlRdLocationChoose.setVisibility(View.GONE);
                mTvRdLocationChoosePro.setText("");
            }
        }
    }

    /**
     * 保存草稿数据
     */
    public void saveData() {
        // Takes the current text, the three local paths and the topic list, and stores them as the
        // single draft in preferences.
        PushVideoDynamicSaveInfo info = new PushVideoDynamicSaveInfo();
        info.setText(mEtRdDynamiceDetail.getText().toString());
        info.setCoverPath(gifPath);
        info.setFirstFramePath(firstFramePath);
        info.setVideoPath(filePath);
        info.setDynamicTopics(mDynamicTopicList);

        PreferencesUtil.getInstance().persistentPushVideoDynamicSaveInfo(getContext(), info);
    }

    public void deleteData() {
        // Deletes the files at the fixed AppConfig locations, not the paths held in the fields,
        // and then removes the stored draft.
        FileUtil.deleteFile(AppConfig.EDITED_FILE_PATH);
        FileUtil.deleteFile(AppConfig.COVER_PUTH);
        FileUtil.deleteFile(AppConfig.FIRST_FRAME_PUTH);
        PreferencesUtil.getInstance().deletePushVideoDynamicSaveInfo(getActivity());
    }

    public void pushDynamic() {
        // Entry point for publishing. After validation the dialog starts at 0%, and the flow
        // continues in getQiNiuTokenSuccess once the presenter returns a token.
        if (judgeContext()) {
            mmLoading.show();
            mmLoading.setMsgText("0%");
            mPresenter.getQiNiuToken();
        }
    }

    public void showPop() {
        // With no text, no topics and both paths empty, it leaves at once with no prompt.
        // Otherwise each call toggles the exit prompt.
        if (mEtRdDynamiceDetail.getText().toString().equals("") && mDynamicTopicList.size() == 0 && TextUtils.isEmpty(filePath) && TextUtils.isEmpty(gifPath)) {
            getActivity().onBackPressed();
        } else {
            if (!mPopupWindow.isShowing()) {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 0.3f;
                getActivity().getWindow().setAttributes(lp);
                mPopupWindow.showAtLocation(mRtlRdDynamice, Gravity.CENTER, 0, 0);
            } else {
                mPopupWindow.dismiss();
            }
        }
    }

    /**
     * 校验数据
     *
     * @return
     */
    private boolean judgeContext() {
        // The length is checked before blankness, so 501 spaces fails the length rule. Both
        // failures reset the activity's click count and show a message.
        String context = mEtRdDynamiceDetail.getText().toString();

        if (context.length() > 500) {
            ((PushVideoDynamicActivity) getActivity()).setClickToZero();
            showMessage("内容字数必须在500字范围内");
            return false;
        }
        if (context.trim().equals("")) {
            ((PushVideoDynamicActivity) getActivity()).setClickToZero();
            showMessage("请输入动态内容");
            return false;
        }
        return true;
    }

    @Override
    public void onUploadVideoSuccess(JSONObject jsonObject) {
        //获取返回的视频URL
        try {
            // The video URL is a fixed media host followed by the upload's returned key. A
            // response with no key throws JSONException and ends the attempt with an upload-error
            // message.
            fileUrl = "http://media.example/" + jsonObject.getString("key");
            // 推送动态
            isPushVideoDynamic();

        } catch (JSONException e) {
            showMsg("上传异常");
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadVideoFailed(int type, String msg) {
        // A failed video upload shows the uploader's message and closes the dialog. The post is
        // never sent because fileUrl stays empty.
        mmLoading.dismiss();
        showMsg(msg);
    }

    @Override
    public void uploadImageSuccess(String url, int id) {
        // Any other id value stores nothing, but still re-runs the publish check.
        if (id == 1) {
            // Id 1 is the cover GIF and id 2 is the first frame, matching the ids passed to
            // uploadImage in getQiNiuTokenSuccess.
            gifUrl = url;
        } else if (id == 2) {
            firstFrameUrl = url;
        }
        // 推送动态
        isPushVideoDynamic();
    }

    @Override
    public void dismissDialog() {
        // The presenter's generic failure path shows a network-error message.
        mmLoading.dismiss();
        showMsg("网络异常");
    }

    @Override
    public void uploadImageFail(String msg) {
        mmLoading.dismiss();
        showMsg(msg);
    }

    @Override
    public void pushVideoDynamicSuccess(PushDynamicSuccessInfo info) {
        ((PushVideoDynamicActivity) getActivity()).setClickToZero();
        // 关闭上传dialog
        mmLoading.dismiss();

        // Sets the dynamic-or-raider flag to 1. The draft is deleted only here, after a successful
        // publish, so a failed attempt leaves it in place.
        PreferencesUtil.getInstance().persistentDynamicOrRaiderFlag(getContext(), 1);

        // 删除草稿缓存数据
        deleteData();
        // 关闭所有页面
        openActivity(MainActivity.class);
        // The activity is finished after MainActivity starts. The broadcast is then sent through
        // the finishing activity.
        getActivity().finish();

        getActivity().sendBroadcast(new Intent("broadcast_dynamic_or_raider"));
    }

    @Override
    public void getQiNiuTokenSuccess(String Token) {
        // Clearing the URLs first stops values left from an earlier failed attempt from counting
        // as complete for this one.
        gifUrl = "";
        fileUrl = "";
        firstFrameUrl = "";
        //上传封面URL
        File gifFile = new File(gifPath);
        // Both image uploads are started before the video, each tagged with the id that
        // uploadImageSuccess uses to route its URL.
        mPresenter.uploadImage(gifFile, 1);
        //上传首帧URL
        File firstFile = new File(firstFramePath);
        mPresenter.uploadImage(firstFile, 2);
        //上传视频URL
        mVideoUploadManager.cancelUpload();
        mVideoUploadManager.startUpload(filePath, Token);
    }

    /**
     * 必须同时保证 gifUrl、firstFrameUrl、fileUrl存在
     */
    public void isPushVideoDynamic() {
        // Called by each of the three upload callbacks. Whichever finishes last finds all URLs set
        // and sends the post; if any upload fails, the post is never sent.
        if (!TextUtils.isEmpty(gifUrl) && !TextUtils.isEmpty(fileUrl) && !TextUtils.isEmpty(firstFrameUrl)) {


            // The coordinates come from stored preferences, not from the location fix taken in
            // initView, which supplies only province and city.
            String lat = PreferencesUtil.getInstance().getLat(getContext());
            String lng = PreferencesUtil.getInstance().getLng(getContext());
            String address = mTvRdLocationChoosePro.getText().toString();
            // The address flag is 1 only when an address is shown; after the picker clears it, the
            // empty text gives 0.
            int checkaddress = address.trim().equals("") ? 0 : 1;
            String context = mEtRdDynamiceDetail.getText().toString();
            int teamShare = mSwRdHaveTeamSend.isChecked() ? 1 : 0;
            String topicIds = "";
            // Builds a comma-separated id list and then drops the trailing comma: ids 3 and 7 give
            // "3,7,", which becomes "3,7". With no topics the string stays empty.
            for (PushVideoDynamicSaveInfo.dynamicTopic topics : mDynamicTopicList) {
                topicIds += topics.getTopicId() + ",";
            }
            if (!topicIds.equals("")) {
                topicIds = topicIds.substring(0, topicIds.length() - 1);
            }

            // 发布动态
            mPresenter.pushVideoDynamic(lat, lng, address, String.valueOf(checkaddress), context, String.valueOf(teamShare),
                    topicIds, null, "0", "0", Prevince, City,
                    gifUrl, fileUrl, "1", firstFrameUrl);
        }
    }

}
