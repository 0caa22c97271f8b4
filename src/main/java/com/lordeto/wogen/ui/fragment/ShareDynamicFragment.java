/*
 * Drives the screen for composing and publishing a shared post. The screen restores a saved draft,
 * keeps a 140-character text limit, and collects topics and an address from child screens before
 * handing everything to the presenter. initView runs right after the views are bound. It sets the
 * team switch from the stored user, starts a location lookup that fills City and Prevince, and
 * backs two RecyclerViews with mDynamicTopicList and mList. Topics and the address come back
 * through onActivityResult, which tells them apart by result code. pushDynamic reads the views and
 * both lists to build the request, and the presenter answers through pushDynamicSuccess.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.luck.picture.lib.permissions.RxPermissions;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ShareDynamicMulTypeAdapter;
import com.lordeto.wogen.adapter.ShareDynamicTopicAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.PushContract;
import com.lordeto.wogen.datasource.entity.PushDynamicSaveInfo;
import com.lordeto.wogen.datasource.entity.PushDynamicSuccessInfo;
import com.lordeto.wogen.datasource.entity.ShareDynamicMulInfo;
import com.lordeto.wogen.datasource.entity.UpShareNumEvent;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.activity.PushAddressActivity;
import com.lordeto.wogen.ui.activity.PushTopicActivity;
import com.lordeto.wogen.ui.presenter.ShareDynamicPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the ShareDynamicView the presenter reports to through showMsg and pushDynamicSuccess;
 * both adapters are also handed this fragment instance.
 */
public class ShareDynamicFragment extends BaseFragment<PushContract.ShareDynamicView,ShareDynamicPresenter>implements PushContract.ShareDynamicView{

    @BindView(R.id.et_rd_dynamice_detail)
    EditText mEtRdDynamiceDetail;
    @BindView(R.id.et_rd_dynamice_detail_count)
    TextView mEtRdDynamiceDetailCount;
    @BindView(R.id.rv_rd_dynamice_picture)
    RecyclerView mRvRdDynamicePicture;
    @BindView(R.id.view_rd_dynamice_picture)
    View mViewRdDynamicePicture;
    @BindView(R.id.tv_rd_have_team_pro)
    TextView mTvRdHaveTeamPro;
    @BindView(R.id.sw_rd_have_team_send)
    Switch mSwRdHaveTeamSend;
    @BindView(R.id.ll_rd_have_team)
    LinearLayout mLlRdHaveTeam;
    @BindView(R.id.tv_rd_not_team_pro)
    TextView mTvRdNotTeamPro;
    @BindView(R.id.ll_rd_not_team)
    LinearLayout mLlRdNotTeam;
    @BindView(R.id.tv_rd_location_unchoose_pro)
    TextView mTvRdLocationUnchoosePro;
    @BindView(R.id.ll_rd_location_unchoose)
    LinearLayout mLlRdLocationUnchoose;
    @BindView(R.id.tv_rd_location_choose_pro)
    TextView mTvRdLocationChoosePro;
    @BindView(R.id.ll_rd_location_choose)
    LinearLayout mLlRdLocationChoose;
    @BindView(R.id.tv_rd_add_topic_pro)
    TextView mTvRdAddTopicPro;
    @BindView(R.id.ll_rd_add_topic)
    LinearLayout mLlRdAddTopic;
    @BindView(R.id.rv_rd_topic_list)
    RecyclerView mRvRdTopicList;
    @BindView(R.id.rtl_rd_dynamice)
    RelativeLayout mRtlRdDynamice;

    /**
     * Holds the bindings made in onCreateView; onDestroyView releases them, so no bound view field
     * may be used after that.
     */
    Unbinder mUnbinder;
    ShareDynamicMulTypeAdapter mShareDynamicMulTypeAdapter;
    /**
     * Created only after location permission is granted, so it can stay null; onDestroyView checks
     * for that before stopping it.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Arguments key under which the caller passes the ShareDynamicMulInfo shown in the content
     * list.
     */
    public static final String DATA_INFO = "data_info";
    ShareDynamicMulInfo mShareDynamicMulInfo;
    /**
     * Backs mShareDynamicTopicAdapter directly, so every change to this list is followed by
     * notifyDataSetChanged.
     */
    List<PushDynamicSaveInfo.dynamicTopic> mDynamicTopicList = new ArrayList<>();
    ShareDynamicTopicAdapter mShareDynamicTopicAdapter;
    /**
     * Draft read from preferences in initView; null means no draft was saved.
     */
    PushDynamicSaveInfo mInfo;
    UserInfo mUserInfo;
    PopupWindow mPopupAddressWindow;
    private String text = "";
    /**
     * City and Prevince stay empty until a location fix succeeds, and pushDynamic sends whatever
     * they hold at that moment.
     */
    String City = "";
    String Prevince = "";

    /**
     * Filled once in initView with the item from the arguments; pushDynamic reads its item type
     * and associated id from index 0.
     */
    List<ShareDynamicMulInfo> mList = new ArrayList<>();
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_release_dynamics, container, false);
        // Binding has to come before initView, because initView reads and configures the bound
        // views.
        mUnbinder = ButterKnife.bind(this, root);
        initView();
        return root;
    }

    private void initView() {

        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        // A team id of 0 is treated as having no team: the join row is shown and team posting is
        // off. Otherwise posting to the team ranking defaults to on.
        if (mUserInfo.getTeamId() == 0){
            mLlRdHaveTeam.setVisibility(View.INVISIBLE);
            mLlRdNotTeam.setVisibility(View.VISIBLE);
            mSwRdHaveTeamSend.setChecked(false);
        }else {
            mLlRdNotTeam.setVisibility(View.GONE);
            mLlRdHaveTeam.setVisibility(View.VISIBLE);
            mSwRdHaveTeamSend.setChecked(true);
        }
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // The permission answer arrives asynchronously. If it is refused, no client is created and
        // City and Prevince stay empty.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (granted) {
                //初始化定位
                mLocationClient = new AMapLocationClient(getContext());
                //设置定位回调监听
                AMapLocationListener aMapLocationListener = aMapLocation -> {
                    if (aMapLocation != null) {
                        // Only a fix with error code 0 is kept, and locating stops after the first
                        // one, so City and Prevince are set at most once per lookup.
                        if (aMapLocation.getErrorCode() == 0) {
                            City = aMapLocation.getCity();
                            Prevince = aMapLocation.getProvince();
                            mLocationClient.stopLocation();
                        }
                    }
                };
                mLocationClient.setLocationListener(aMapLocationListener);
                //初始化AMapLocationClientOption对象
                AMapLocationClientOption mLocationOption = null;
                mLocationOption = new AMapLocationClientOption();
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                mLocationClient.setLocationOption(mLocationOption);
                mLocationClient.startLocation();
            } else {
                showMessage("位置权限未开启，获取位置信息失败");
            }
        });

        // Topics are laid out left to right and wrap onto new rows when a row is full.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mRvRdTopicList.setLayoutManager(flexboxLayoutManager);
        mShareDynamicTopicAdapter = new ShareDynamicTopicAdapter(R.layout.item_push_topic,mDynamicTopicList,this);
        mRvRdTopicList.setAdapter(mShareDynamicTopicAdapter);

        // Without arguments, the content item stays null and the success flag keeps its default of
        // false.
        if (getArguments() != null) {
            mShareDynamicMulInfo = (ShareDynamicMulInfo) getArguments().getSerializable(DATA_INFO);
            isPushSuccessReturnToHome = getArguments().getBoolean("intent_key_page_jump",false);
        }
        mList.add(mShareDynamicMulInfo);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRdDynamicePicture.setLayoutManager(linearLayoutManager);
        mShareDynamicMulTypeAdapter = new ShareDynamicMulTypeAdapter(mList,this);
        mRvRdDynamicePicture.setAdapter(mShareDynamicMulTypeAdapter);

        mInfo = PreferencesUtil.getInstance().getPushDynamicSaveInfo(getContext());
        if (mInfo != null) {
            text = mInfo.getText();
            mEtRdDynamiceDetail.setText(text);
            // The counter shows the characters still allowed; for example, a 25-character draft
            // shows 115.
            mEtRdDynamiceDetailCount.setText((140 - text.toString().length()) + "");
            // A draft with no topics leaves mDynamicTopicList empty.
            if (mInfo.getDynamicTopics() == null || mInfo.getDynamicTopics().size() == 0){
            }else {
                mDynamicTopicList.addAll(mInfo.getDynamicTopics());
                mShareDynamicTopicAdapter.notifyDataSetChanged();
            }
        }else {
            mEtRdDynamiceDetail.setText("");
            mEtRdDynamiceDetailCount.setText((140 - mEtRdDynamiceDetail.getText().toString().length()) + "");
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
                // When an edit brings the length to 141, the character at index 140 is removed,
                // leaving 140 and a counter of 0. Deleting inside afterTextChanged fires the
                // watcher again; that second pass sees 140 and only refreshes the counter.
                if (s.toString().length() > 140) {
                    s.delete(140, 141);
                }
                mEtRdDynamiceDetailCount.setText((140 - s.toString().length()) + "");
            }
        });
        // Writes the switch's new state back to it; pushDynamic reads the final state through
        // isChecked.
        mSwRdHaveTeamSend.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                mSwRdHaveTeamSend.setChecked(true);
            }else {
                mSwRdHaveTeamSend.setChecked(false);
            }
        });
    }

    @Override
    protected ShareDynamicPresenter createPresenter(Context context) {
        return new ShareDynamicPresenter(context);
    }

    /**
     * Removes every topic whose id matches, including duplicates. Walking backwards means a
     * removal never shifts an index that has not been checked yet.
     */
    public void onClickToDeleteTopic(PushDynamicSaveInfo.dynamicTopic dynamicTopic){
        for (int i = mDynamicTopicList.size() - 1; i >= 0; i--) {
            if (dynamicTopic.getTopicId() == mDynamicTopicList.get(i).getTopicId()){
                mDynamicTopicList.remove(i);
            }
        }
        mShareDynamicTopicAdapter.notifyDataSetChanged();
    }

    /**
     * Gathers the form state and hands it to the presenter; the reply arrives later through
     * pushDynamicSuccess or showMsg.
     */
    public void pushDynamic(){
        // Latitude and longitude come from preferences, not from the location client this fragment
        // starts.
        String lat = PreferencesUtil.getInstance().getLat(getContext());
        String lng = PreferencesUtil.getInstance().getLng(getContext());
        String address = mTvRdLocationChoosePro.getText().toString();
        int not;
        // The flag is 1 when a non-blank address was chosen and 0 otherwise, the same values the
        // address screen returns as pushaddress_not.
        if (address.trim().equals("")){
            not = 0;
        }else {
            not = 1;
        }
        String content = mEtRdDynamiceDetail.getText().toString();
        int postTeamRanking;
        // 1 asks for the post to count toward the team ranking; 0 does not.
        if (mSwRdHaveTeamSend.isChecked()){
            postTeamRanking  = 1;
        }else {
            postTeamRanking = 0;
        }
        // Topic ids are joined with commas and the trailing comma is cut. For example, ids 3 and 7
        // give "3,7," and then "3,7"; with no topics the string stays empty.
        String topics = "";
        for (PushDynamicSaveInfo.dynamicTopic mDynamicTopic : mDynamicTopicList) {
            topics+=(mDynamicTopic.getTopicId()+",");
        }
        if (!topics.equals("")){
            topics = topics.substring(0,topics.length()-1);
        }

        // An empty file list is sent; the content is identified by the item type and associated id
        // of mList's first entry.
        ArrayList<File> selectMedia = new ArrayList<>();
        mPresenter.pushDynamic(lat,lng,address,String.valueOf(not),content,String.valueOf(postTeamRanking),topics,selectMedia,String.valueOf(mList.get(0).getItemType()),String.valueOf(mList.get(0).getAssociated_id()), Prevince,City);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; the client is then stopped and destroyed so no further
        // location callbacks arrive.
        mUnbinder.unbind();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void pushDynamicSuccess(PushDynamicSuccessInfo pushDynamicSuccessInfo) {
        showMessage("发布成功");
        // Posts UpShareNumEvent so EventBus subscribers can refresh their share counts.
        EventBus.getDefault().post(new UpShareNumEvent());

        // The "intent_key_page_jump" argument decides the exit. If true, a flag of 1 is stored,
        // MainActivity is opened, this activity finishes and a broadcast follows. Otherwise the
        // activity finishes with result 257 for its caller.
        if (isPushSuccessReturnToHome){
            PreferencesUtil.getInstance().persistentDynamicOrRaiderFlag(getContext(),1);
            openActivity(MainActivity.class);
            getActivity().finish();
            getActivity().sendBroadcast(new Intent("broadcast_dynamic_or_raider"));
        }else {
            if (getActivity() != null) {
                getActivity().setResult(257);
                getActivity().finish();
            }
        }
    }

    /**
     * Defaults to false when the arguments do not set it.
     */
    private Boolean isPushSuccessReturnToHome = false;
    @OnClick({R.id.ll_rd_not_team, R.id.ll_rd_location_unchoose, R.id.ll_rd_location_choose, R.id.ll_rd_add_topic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_rd_not_team:
                onClickToChooseTeam();
                break;
            // Both location rows open the same address chooser, whether or not an address is
            // already shown.
            case R.id.ll_rd_location_unchoose:
                onClickToChooseAddress();
                break;
            case R.id.ll_rd_location_choose:
                onClickToChooseAddress();
                break;
            case R.id.ll_rd_add_topic:
                onClickToAddTopic();
                break;
        }
    }
    /**
     * The topic and address screens both use request code 12, so onActivityResult tells them apart
     * by result code.
     */
    private void onClickToAddTopic() {
        Intent intent = new Intent(getContext(),PushTopicActivity.class);
        startActivityForResult(intent,12);
    }
    /**
     * With permission, this opens the address chooser; without it, it shows the hint popup that
     * leads to the app's settings.
     */
    private void onClickToChooseAddress() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (granted) {
                Intent intent = new Intent(getContext(),PushAddressActivity.class);
                startActivityForResult(intent,12);
            }else {
                loginHint();
            }
        });
    }
    /**
     * Stores a team-jump flag of 1, opens MainActivity and broadcasts "broadcast_login"; this
     * screen is not finished here.
     */
    private void onClickToChooseTeam() {
        PreferencesUtil.getInstance().persistentJumpTeam(getContext(),1);
        openActivity(MainActivity.class);
        getActivity().sendBroadcast(new Intent("broadcast_login"));
    }
    /**
     * Builds a centered hint popup and dims the whole window to 0.6 alpha while it is shown. The
     * dismiss listener restores alpha 1 on every dismissal, whether by button or by an outside
     * tap.
     */
    public void loginHint(){
        View mHintView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_login_hint,null);
        TextView mCancel = mHintView.findViewById(R.id.ll_pop_login_cancel);
        TextView mConfirm = mHintView.findViewById(R.id.ll_pop_login_confirm);
        TextView mTvBottom = mHintView.findViewById(R.id.tv_pop_login_body);
        mTvBottom.setText("位置权限未开启，可能导致数据获取失败");
        mConfirm.setText("前去开启");
        //设置监听事件
        mCancel.setOnClickListener(v -> mPopupAddressWindow.dismiss());
        // Both click lambdas read mPopupAddressWindow, which is assigned below before the popup
        // can be shown and clicked.
        mConfirm.setOnClickListener(v -> {
            getAppDetailSettingIntent(getContext());
            mPopupAddressWindow.dismiss();
        });
        //第一步创建
        mPopupAddressWindow = new PopupWindow(mHintView,getResources().getDimensionPixelOffset(R.dimen.dp_270), LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置背景透明度
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = (float) 0.6;
        getActivity().getWindow().setAttributes(layoutParams);

        //添加popWindow关闭事件，主要是实现关闭时改变背景的透明度
        mPopupAddressWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams layoutParams1 = getActivity().getWindow().getAttributes();
            layoutParams1.alpha = (float) 1;
            getActivity().getWindow().setAttributes(layoutParams1);
        });
        // A background drawable is set so that outside touches reach the popup and can dismiss it.
        mPopupAddressWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //触摸其他地方时收起
        mPopupAddressWindow.setOutsideTouchable(true);
        mPopupAddressWindow.setTouchable(true);
        //获取焦点，表示获取焦点时，底下button不能被点击
        mPopupAddressWindow.setFocusable(true);

        // A freshly built window is not yet showing, so it is shown centered over the root layout.
        if(!mPopupAddressWindow.isShowing()){
            mPopupAddressWindow.showAtLocation(mRtlRdDynamice, Gravity.CENTER, 0, 0);
        }
        else{
            mPopupAddressWindow.dismiss();
        }
    }
    /**
     * Opens the system settings page for this app so the user can grant location permission.
     * Request code 156 has no branch in onActivityResult.
     */
    private void getAppDetailSettingIntent(Context mContext) {
        Intent appIntent = new Intent();
        // GINGERBREAD is API level 9, so this branch covers every device that supports the
        // APPLICATION_DETAILS_SETTINGS action.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD){
            appIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            appIntent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        } else if(Build.VERSION.SDK_INT <= 8){
            appIntent.setAction("android.intent.action.VIEW");
            appIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            appIntent.putExtra("com.android.settings.ApplicationPkgName", mContext.getPackageName());
        }
        startActivityForResult(appIntent,156);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned topic is appended with its id and title, and the adapter is refreshed.
        if (resultCode == PushTopicFragment.BACK_REQUEST_CODE){
            Bundle bundle = data.getExtras();
            int backData = bundle.getInt("back_id_data");
            String backTitleData = bundle.getString("back_title_data");
            PushDynamicSaveInfo.dynamicTopic mDynamicTopic=new PushDynamicSaveInfo.dynamicTopic();
            mDynamicTopic.setTopicId(backData);
            mDynamicTopic.setTopicText(backTitleData);
            mDynamicTopicList.add(mDynamicTopic);
            mShareDynamicTopicAdapter.notifyDataSetChanged();
        }else if (resultCode == PushAddressFragment.PUSHADDRESS_RESULTCODE){
            Bundle bundle = data.getExtras();
            if (bundle.getInt("pushaddress_not") == 1){
                String backData = bundle.getString("pushaddress_data");
                mLlRdLocationUnchoose.setVisibility(View.INVISIBLE);
                mLlRdLocationChoose.setVisibility(View.VISIBLE);
                mTvRdLocationChoosePro.setText(backData);
            }else if (bundle.getInt("pushaddress_not") == 0){
                mLlRdLocationUnchoose.setVisibility(View.VISIBLE);
                mLlRdLocationChoose.setVisibility(View.GONE);
                mTvRdLocationChoosePro.setText("");
            }

        }
    }
}
