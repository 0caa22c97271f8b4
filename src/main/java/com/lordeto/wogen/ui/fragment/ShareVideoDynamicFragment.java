/*
 * Builds the share screen for a video chosen earlier and passed in through the fragment arguments,
 * then sends its caption, topics, address and team flag to the presenter. onCreateView binds the
 * views before initView runs, because initView reads the bound fields and the VIDEO_DATA argument.
 * Topic picks and address picks come back through onActivityResult and change mDynamicTopicList
 * and the location rows. pushDynamic reads that state, together with the City and Prevince fields
 * that the location callback fills in the background. The loading dialog is shown only by
 * pushDynamic and is closed by the presenter callbacks, onPause and onDestroyView.
 */
package com.lordeto.wogen.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ShareVideoDynamicTopicAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.PushContract;
import com.lordeto.wogen.datasource.entity.PushDynamicSuccessInfo;
import com.lordeto.wogen.datasource.entity.PushVideoDynamicSaveInfo;
import com.lordeto.wogen.datasource.entity.SelecteDynamicInfo;
import com.lordeto.wogen.datasource.entity.UpShareNumEvent;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.activity.PlayBack2Activity;
import com.lordeto.wogen.ui.activity.PushAddressActivity;
import com.lordeto.wogen.ui.activity.PushTopicActivity;
import com.lordeto.wogen.ui.activity.ShareVideoDynamicActivity;
import com.lordeto.wogen.ui.presenter.PushVideoDynamicPresenter;
import com.lordeto.wogen.view.GlideRoundTransform;
import com.lordeto.wogen.view.MMLoading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ShareVideoDynamicFragment extends BaseFragment<PushContract.PushVideoDynamicView, PushVideoDynamicPresenter> implements PushContract.PushVideoDynamicView, PLUploadResultListener {
    /**
     * Argument key for the SelecteDynamicInfo.Rows that initView reads into videoData.
     */
    public static final String VIDEO_DATA = "video_data";
    /**
     * Shows the caption length. The text watcher keeps it up to date and turns it red past the
     * limit.
     */
    @BindView(R.id.et_rd_dynamice_detail_count)
    TextView mEtRdDynamiceDetailCount;
    @BindView(R.id.et_rd_dynamice_detail)
    EditText mEtRdDynamiceDetail;
    @BindView(R.id.rv_rd_topic_list)
    RecyclerView mRvRdTopicList;
    @BindView(R.id.tv_rd_location_choose_pro)
    TextView mTvRdLocationChoosePro;
    @BindView(R.id.ll_rd_location_choose)
    LinearLayout mLlRdLocationChoose;
    @BindView(R.id.ll_rd_location_unchoose)
    LinearLayout mLlRdLocationUnchoose;
    @BindView(R.id.sw_rd_have_team_send)
    Switch mSwRdHaveTeamSend;
    @BindView(R.id.ll_rd_have_team)
    LinearLayout mLlRdHaveTeam;
    @BindView(R.id.ll_rd_not_team)
    LinearLayout mLlRdNotTeam;
    @BindView(R.id.rtl_rd_dynamice)
    RelativeLayout mRtlRdDynamice;
    @BindView(R.id.imCover)
    ImageView imCover;
    Unbinder mUnbinder;
    UserInfo mUserInfo;
    /**
     * Shared by reference with the topic adapter. onActivityResult adds to it,
     * onClickToDeleteTopic removes from it, and pushDynamic joins its ids, so each change must be
     * followed by notifyDataSetChanged.
     */
    List<PushVideoDynamicSaveInfo.dynamicTopic> mDynamicTopicList = new ArrayList<>();
    ShareVideoDynamicTopicAdapter mPushDynamicTopicAdapter;
    private String text = "";
    public PopupWindow mPopupWindow;
    private MMLoading mmLoading;
    private AMapLocationClient mLocationClient;

    PushVideoDynamicSaveInfo mInfo;
    public PopupWindow mPopupAddressWindow;
    public PopupWindow mJumpTeamPopupWindow;
    private SelecteDynamicInfo.Rows videoData;//待分享的视频信息

    /**
     * Filled by the location listener only after permission is granted and a fix succeeds. Until
     * then both stay empty, and pushDynamic sends the empty values.
     */
    String City = "";
    String Prevince = "";

    /**
     * Presenter error path. It closes the loading dialog and calls the host's setClickToZero, as
     * the validation failures and the success path do. The cast means the host must be a
     * ShareVideoDynamicActivity.
     */
    @Override
    public void showMsg(String msg) {
        mmLoading.dismiss();
        showMessage(msg);
        ((ShareVideoDynamicActivity) getActivity()).setClickToZero();
    }

    /**
     * 重写基类的MVP模式创建Presenter方法
     *
     * @param context 使用它的上下文对象
     * @return 实例化好的MVP表现层对象
     */
    @Override
    protected PushVideoDynamicPresenter createPresenter(Context context) {
        return new PushVideoDynamicPresenter(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View layout = inflater.inflate(R.layout.fragment_release_video_dynamics, container, false);
        // Binding must come before initView, which reads every @BindView field. The Unbinder is
        // kept so onDestroyView can release the views.
        mUnbinder = ButterKnife.bind(this, layout);
        initView();
        return layout;
    }

    private void initView() {
        // The dialog cannot be cancelled by the user, so only code closes it: showMsg,
        // dismissDialog, uploadImageFail, the success callback, onPause and onDestroyView.
        mmLoading = new MMLoading.Builder(getContext())
                .setMessage("加载中...")//提示的文字
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        // With no arguments videoData stays null. setCoverImage, the cover click and pushDynamic
        // all dereference it, so callers must supply VIDEO_DATA.
        if(getArguments()!=null){
            videoData = (SelecteDynamicInfo.Rows) getArguments().getSerializable(VIDEO_DATA);
        }

        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (mUserInfo.getTeamId() == 0) {//判断用户是否有战队 没有：显示创建战队入口 有：显示战队发布开关
            // INVISIBLE keeps the team row's space in the layout. The switch state set here
            // becomes flagRaider in pushDynamic.
            mLlRdHaveTeam.setVisibility(View.INVISIBLE);
            mLlRdNotTeam.setVisibility(View.VISIBLE);
            mSwRdHaveTeamSend.setChecked(false);
        } else {
            mLlRdNotTeam.setVisibility(View.GONE);
            mLlRdHaveTeam.setVisibility(View.VISIBLE);
            mSwRdHaveTeamSend.setChecked(true);
        }
        // The request is answered asynchronously, so the location work below starts only after the
        // user responds. initView goes on without waiting.
        new RxPermissions(getActivity()).request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(b -> {
            if (b) {
                //声明AMapLocationClient类对象
                mLocationClient = new AMapLocationClient(getContext());
                //定位回调
                AMapLocationListener mLocationListener = (amapLocation) -> {
                    if (null != amapLocation) {
                        if (amapLocation.getErrorCode() == 0) {
                            //可在其中解析amapLocation获取相应内容。
                            City = amapLocation.getCity();//城市信息
                            // stopLocation runs only on error code 0, so City and Prevince are set
                            // by the first good fix. A nonzero code leaves the client running and
                            // the fields unchanged.
                            Prevince = amapLocation.getProvince();//省信息
                            //停止定位
                            mLocationClient.stopLocation();
                        }
                    }
                };
                //设置定位监听
                mLocationClient.setLocationListener(mLocationListener);
                //初始化定位参数
                AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                //设置定位模式为低功耗模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                //设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                //启动定位
                mLocationClient.startLocation();
            } else {
                showMessage("位置权限未开启，获取位置信息失败");
            }
        });
        // Flexbox lays the topic chips out left to right and wraps them onto new lines when a row
        // fills up.
        FlexboxLayoutManager mFlexboxLayoutManager = new FlexboxLayoutManager(getContext());
        //横向排列
        mFlexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        mFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mRvRdTopicList.setLayoutManager(mFlexboxLayoutManager);
        // The adapter gets the same list instance and this fragment, so it renders whatever the
        // list holds after each notify.
        mPushDynamicTopicAdapter = new ShareVideoDynamicTopicAdapter(R.layout.item_push_topic, mDynamicTopicList, this);
        mRvRdTopicList.setAdapter(mPushDynamicTopicAdapter);
        mEtRdDynamiceDetail.setText("");
        // The field was just cleared, so this first shows 50. After the first edit the watcher
        // switches the label to the "count/50" form.
        mEtRdDynamiceDetailCount.setText("" + (50 - mEtRdDynamiceDetail.getText().toString().length()));
        mEtRdDynamiceDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The limit is only flagged here, not enforced; judgeContext enforces it. For
                // example, 51 characters gives a red "51/50".
                if (s.toString().length() > 50) {
                    mEtRdDynamiceDetailCount.setTextColor(getContext().getResources().getColor(R.color.red));
                } else {
                    mEtRdDynamiceDetailCount.setTextColor(getContext().getResources().getColor(R.color.white));
                }
                mEtRdDynamiceDetailCount.setText(s.toString().length() + "/50");
            }
        });
        //从上一页面获取信息数据展示到封面上
        setCoverImage();

        mSwRdHaveTeamSend.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                mSwRdHaveTeamSend.setChecked(true);
            } else {
                mSwRdHaveTeamSend.setChecked(false);
            }
        });
        // The popup is built once here, before any click, so onClickToChooseTeam can test
        // isShowing on an existing window.
        initJumpTeamPopWindow();//弹窗
    }

    /**
     * Loads the cover with a gray placeholder and gray error image, a centre crop, rounded corners
     * and no disk caching. Each load therefore fetches the image again.
     */
    private void setCoverImage() {
        // 设置加载图
        // 设置加载失败图
        // 设置Priority
        // 设置磁盘缓存策略
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.color.gray)
                .error(R.color.gray)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                //图片圆角
                .transform(new GlideRoundTransform(5));
        // Loading is tied to the host activity's lifecycle and reads cover_url from the passed
        // video data.
        Glide.with(getActivity()).asGif().load(videoData.getCover_url()).apply(options).into(imCover);
    }

    /**
     * Removes every entry with the data's topic id, not just the first. The decrement after a
     * removal rechecks the element that shifted into that slot. For example, ids [3,3,5] with 3
     * removed become [3,5] with i back at 0, then [5].
     */
    public void onClickToDeleteTopic(PushVideoDynamicSaveInfo.dynamicTopic data) {
        for (int i = 0; i < mDynamicTopicList.size(); i++) {
            if (data.getTopicId() == mDynamicTopicList.get(i).getTopicId()) {
                mDynamicTopicList.remove(i);
                i--;
            }
        }
        mPushDynamicTopicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // The location client is null when permission was denied or not yet answered, hence the
        // check before stopping and destroying it.
        super.onDestroyView();
        mUnbinder.unbind();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        //关闭对话框
        if (mmLoading != null) {
            mmLoading.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //关闭对话框
        if (mmLoading != null) {
            mmLoading.dismiss();
        }
    }


    /**
     * Both location rows lead to the same picker, so the user can change or clear an address
     * whether or not one is shown.
     */
    @OnClick({R.id.ll_rd_add_topic, R.id.ll_rd_location_choose, R.id.ll_rd_location_unchoose, R.id.ll_rd_not_team, R.id.flCover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_rd_add_topic://添加话题
                onClickToAddTopic();
                break;
            case R.id.ll_rd_location_choose://选择展示地址
                onClickToChooseAddress();
                break;
            case R.id.ll_rd_location_unchoose://选择展示地址
                onClickToChooseAddress();
                break;
            case R.id.ll_rd_not_team://他还没有队伍啊，还不能开启战队发布
                onClickToChooseTeam();
                break;
            case R.id.flCover:
                // Tapping the cover plays the video from the passed data's video_url.
                PlayBack2Activity.start(getActivity(), videoData.getVideo_url());
                break;
        }
    }

    /**
     * 点击去添加话题
     */
    private void onClickToAddTopic() {
        Intent mIntent = new Intent(getContext(), PushTopicActivity.class);
        // Request code 12 is shared with the address picker. onActivityResult tells the two apart
        // by result code only.
        startActivityForResult(mIntent, 12);
    }

    private void onClickToChooseAddress() {
        // Permission is asked again before the address picker opens. On denial, loginHint offers a
        // way to the app settings.
        new RxPermissions(getActivity()).request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(b -> {
            if (b) {
                Intent mIntent = new Intent(getContext(), PushAddressActivity.class);
                startActivityForResult(mIntent, 12);
            } else {
                loginHint();
            }
        });
    }

    /**
     * 点击创建战队
     */
    private void onClickToChooseTeam() {
        // With an empty caption and no topics it goes straight to team creation. A caption of only
        // spaces counts as content here, though judgeContext trims it. Otherwise the confirm popup
        // toggles.
        if (mEtRdDynamiceDetail.getText().toString().equals("") && mDynamicTopicList.size() == 0) {
            PreferencesUtil.getInstance().persistentJumpTeam(getContext(), 1);
            openActivity(MainActivity.class);
            getActivity().sendBroadcast(new Intent("broadcast_login"));
        } else {
            // Dims the window to 0.3 while the popup shows. The popup's dismiss listener brings it
            // back to 1.
            if (!mJumpTeamPopupWindow.isShowing()) {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 0.3f;
                getActivity().getWindow().setAttributes(lp);
                mJumpTeamPopupWindow.showAtLocation(mRtlRdDynamice, Gravity.CENTER, 0, 0);
            } else {
                mJumpTeamPopupWindow.dismiss();
            }
        }
    }

    /**
     * The popup asked for when leaving entered content for team creation. This page keeps no
     * draft, so both choices go on to team creation as the direct path does.
     */
    private void initJumpTeamPopWindow() {
        // Inflated without a parent, because the PopupWindow supplies its own container.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_push_dynamic_quit_hint, null);
        View.OnClickListener toTeam = v -> {
            PreferencesUtil.getInstance().persistentJumpTeam(getContext(), 1);
            openActivity(MainActivity.class);
            getActivity().sendBroadcast(new Intent("broadcast_login"));
            mJumpTeamPopupWindow.dismiss();
        };
        inflate.findViewById(R.id.ll_pop_pdqh_cancel).setOnClickListener(toTeam);
        inflate.findViewById(R.id.ll_pop_pdqh_confirm).setOnClickListener(toTeam);

        // Width comes from the dp_270 dimension and the height wraps the content.
        mJumpTeamPopupWindow = new PopupWindow(inflate, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
        mJumpTeamPopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getActivity().getWindow().getAttributes();
            lp1.alpha = 1f;
            getActivity().getWindow().setAttributes(lp1);
        });
        // Outside touch and focus are enabled, so a tap elsewhere closes the popup and its dismiss
        // listener restores the window alpha.
        mJumpTeamPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mJumpTeamPopupWindow.setOutsideTouchable(true);
        mJumpTeamPopupWindow.setTouchable(true);
        mJumpTeamPopupWindow.setFocusable(true);
    }

    /**
     * Each call builds a new popup and replaces mPopupAddressWindow. The window is dimmed to 0.6
     * before the popup shows, and the dismiss listener resets it.
     */
    public void loginHint() {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_login_hint, null);
        TextView cancelTv = popView.findViewById(R.id.ll_pop_login_cancel);
        TextView confirmTv = popView.findViewById(R.id.ll_pop_login_confirm);
        TextView hint = popView.findViewById(R.id.tv_pop_login_body);
        hint.setText("位置权限未开启，可能导致数据获取失败");
        confirmTv.setText("前去开启");
        cancelTv.setOnClickListener(view -> mPopupAddressWindow.dismiss());
        confirmTv.setOnClickListener(view -> {
            // Opens the app's system settings page and then closes the hint.
            getAppDetailSettingIntent(getContext());
            mPopupAddressWindow.dismiss();
        });
        mPopupAddressWindow = new PopupWindow(popView,
                getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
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
     * Aims the intent at the system details page for this package. Request code 156 gets no
     * handling in onActivityResult, which checks only result codes, so nothing happens on return.
     */
    private void getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings",
                    "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName",
                    context.getPackageName());
        }
        startActivityForResult(localIntent, 156);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on result codes from the topic and address fragments. For those codes, data and
        // its extras must be non-null.
        if (resultCode == PushTopicFragment.BACK_REQUEST_CODE) {
            Bundle bundle = data.getExtras();
            int id = bundle.getInt("back_id_data");
            String titles = bundle.getString("back_title_data");
            PushVideoDynamicSaveInfo.dynamicTopic mTopic = new PushVideoDynamicSaveInfo.dynamicTopic();
            mTopic.setTopicId(id);
            mTopic.setTopicText(titles);
            // Duplicate ids are not filtered on add. onClickToDeleteTopic later removes all copies
            // at once.
            mDynamicTopicList.add(mTopic);
            mPushDynamicTopicAdapter.notifyDataSetChanged();
        } else if (resultCode == PushAddressFragment.PUSHADDRESS_RESULTCODE) {
            Bundle bundle = data.getExtras();
            int back_not = bundle.getInt("pushaddress_not");
            // 1 shows the chosen address, and 0 clears it and shows the unchosen row. Any other
            // value leaves the rows as they were.
            if (back_not == 1) {
                String address = bundle.getString("pushaddress_data");
                mLlRdLocationUnchoose.setVisibility(View.INVISIBLE);
                mLlRdLocationChoose.setVisibility(View.VISIBLE);
                mTvRdLocationChoosePro.setText(address);
            } else if (back_not == 0) {
                mLlRdLocationUnchoose.setVisibility(View.VISIBLE);
                mLlRdLocationChoose.setVisibility(View.GONE);
                mTvRdLocationChoosePro.setText("");
            }
        }
    }

    /**
     * 点击去发布动态
     */
    public void pushDynamic() {
        // Nothing is sent unless validation passes. The loading dialog shown here stays up until a
        // presenter callback or onPause closes it.
        if (judgeContext()) {
            mmLoading.show();
            // Coordinates come from stored preferences, not from this fragment's location client.
            String lat_data = PreferencesUtil.getInstance().getLat(getContext());
            String lng_data = PreferencesUtil.getInstance().getLng(getContext());
            String address_data = mTvRdLocationChoosePro.getText().toString();
            int flag = 0;
            // The address flag is 1 only when the address label holds non-blank text, which is set
            // by the address picker.
            if (!address_data.trim().equals("")) {
                flag = 1;
            }
            String contentDetail = mEtRdDynamiceDetail.getText().toString();
            int flagRaider = 0;
            if (mSwRdHaveTeamSend.isChecked()) {
                flagRaider = 1;
            }
            String topicIds = "";
            // Joins the topic ids with commas and then drops the trailing one. For example, ids
            // [4,9] give "4,9," and then "4,9", and an empty list stays "".
            for (PushVideoDynamicSaveInfo.dynamicTopic mTopic : mDynamicTopicList) {
                topicIds = topicIds + mTopic.getTopicId() + ",";
            }
            if (!topicIds.equals("")) {
                topicIds = topicIds.substring(0, topicIds.length() - 1);
            }
            String latitudeDegrees = "0";
            String longitudeDegrees = "0";
            String CityID = Prevince;
            String ProvinceID = City;
            // The cover, video and frame URLs are passed through unchanged from the video data
            // given in the arguments.
            String urlImg = videoData.getCover_url();
            String videoUrl = videoData.getVideo_url();
            String type = "1";
            String frame_url = videoData.getFrame_url();
            mPresenter.pushVideoDynamic(lat_data, lng_data, address_data, String.valueOf(flag), contentDetail,
                    String.valueOf(flagRaider), topicIds, null, latitudeDegrees, longitudeDegrees,
                    CityID, ProvinceID, urlImg, videoUrl, type, frame_url);

        }
    }


    /**
     * The length check runs before the blank check, so 60 spaces fail on length, not on emptiness.
     * Each failure shows a message, resets the host's click state and returns false.
     */
    private boolean judgeContext() {
        String contentDetail = mEtRdDynamiceDetail.getText().toString();
        if (contentDetail.length() > 50) {
            ((ShareVideoDynamicActivity) getActivity()).setClickToZero();
            showMessage("内容字数必须在50字范围内");
            return false;
        }
        if (contentDetail.trim().equals("")) {
            ((ShareVideoDynamicActivity) getActivity()).setClickToZero();
            showMessage("请输入动态内容");
            return false;
        }
        return true;
    }

    @Override
    public void dismissDialog() {
        // Closes the loading dialog without resetting the host's click state, unlike showMsg.
        mmLoading.dismiss();
    }

    @Override
    public void uploadImageSuccess(String url, int id) {

    }

    @Override
    public void uploadImageFail(String msg) {
        // Closes only the loading dialog. No message is shown on this path.
        mmLoading.dismiss();
    }

    @Override
    public void getQiNiuTokenSuccess(String token) {

    }

    @Override
    public void pushVideoDynamicSuccess(PushDynamicSuccessInfo info) {
        // On success it posts an UpShareNumEvent, resets the host's click state and stores flag 1.
        // It then opens MainActivity, finishes the host and sends the broadcast, using the
        // activity reference that is still attached.
        showMessage("发布成功");
        EventBus.getDefault().post(new UpShareNumEvent());
        ((ShareVideoDynamicActivity) getActivity()).setClickToZero();
        mmLoading.dismiss();
        PreferencesUtil.getInstance().persistentDynamicOrRaiderFlag(getContext(), 1);
        openActivity(MainActivity.class);
        getActivity().finish();
        getActivity().sendBroadcast(new Intent("broadcast_dynamic_or_raider"));
    }

    @Override
    public void onUploadVideoSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onUploadVideoFailed(int i, String s) {

    }
}
