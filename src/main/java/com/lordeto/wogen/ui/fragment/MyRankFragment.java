/*
 * Shows the user's level page: a header card with the current level icon, an experience bar and
 * growth figures above a list of all levels, plus a rank card that can be captured as an image and
 * shared. onCreateView binds views, builds the header, card and popups, then asks the presenter
 * for the level config. That callback stores the list and requests the user's upgrade records. The
 * second callback fills the header, marks which levels were reached, and hands the reversed list
 * to the adapter. Share handlers snapshot mRankView's drawing cache and send it to a local post
 * screen, WeChat or QQ, while onActivityResult passes QQ results back to the Tencent SDK.
 */
package com.lordeto.wogen.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.UpdateRecordAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.BitmapUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.vo.UserLevelVo;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.ExperienceLogActivity;
import com.lordeto.wogen.ui.activity.PushDynamicActivity;
import com.lordeto.wogen.ui.presenter.MyRankPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collections;
import java.util.List;

public class MyRankFragment extends BaseFragment<UserContract.MyRankView, MyRankPresenter> implements UserContract.MyRankView {
    /**
     * Set in onCreateView by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;

    private UpdateRecordAdapter mAdapter;

    /**
     * Header view inflated without a parent in initView and added to mAdapter as the list header.
     */
    private View rankTop;

    /**
     * Level config from getUserLevelConfigSuccess; getUpgradeUserLevelSuccess flags reached levels
     * on these same objects, reverses the list in place and passes it to the adapter.
     */
    private List<UserLevelVo> mUserLevelList;

    private Tencent mTencent;

    @BindView(R.id.rv_update_record)
    RecyclerView mRvUpdateRecord;
    @BindView(R.id.ll_my_rank)
    LinearLayout mLlMyRank;
    /**
     * These six are looked up on rankTop in initView rather than bound, since they belong to the
     * header inflated there.
     */
    ImageView mIvMyRank;
    SeekBar mSbExp;
    TextView mTvGrowthToday;
    TextView mTvCurrentRankName;
    TextView mTvResidualGrowthValue;
    TextView mTvNextRankName;

    /**
     * Views of the rank card mRankView, found in initDialog; mIvRank also gets the current level
     * icon in getUpgradeUserLevelSuccess.
     */
    private TextView mTvNickname,mTvRankName;
    private CircleImageView mIvAvatar;
    private ImageView mIvRank;

    /**
     * The more menu (built in initPopupWindow), the rank card (built in initDialog) and the share
     * sheet, which stays null until the first showBottomShare call.
     */
    private PopupWindow mMorePopupWindow,mRankDialog,mPopupWindowBottomShare;

    /**
     * Receives QQ share results forwarded in onActivityResult.
     */
    private IUiListener mIUiListener = new MyIUiListener();

    /**
     * Content of mRankDialog; it is also the view captured as the shared image and the anchor of
     * the share sheet.
     */
    private View mRankView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_rank, container, false);
        unbinder = ButterKnife.bind(this,view);

        // initView must run before initData, because the presenter callbacks write into the header
        // views and the adapter it creates.
        initView();
        initData();

        return view;
    }

    private void initData(){
        mPresenter.getUserLevelConfig();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(){
        rankTop = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_rank_top, null);
        mIvMyRank = rankTop.findViewById(R.id.iv_my_rank);
        mTvGrowthToday = rankTop.findViewById(R.id.tv_growth_today);
        mTvCurrentRankName = rankTop.findViewById(R.id.tv_current_rank_name);
        mTvResidualGrowthValue = rankTop.findViewById(R.id.tv_residual_growth_value);
        mTvNextRankName = rankTop.findViewById(R.id.tv_next_rank_name);
        mSbExp = rankTop.findViewById(R.id.sb_exp);

        // Created once here and used by both QQ share methods.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",this.getContext());

        // the progress bar is display-only
        mSbExp.setOnTouchListener((view, motionEvent) -> true);

        // initDialog sets mSbExp's progress and initAdapter adds rankTop as a header, so both rely
        // on the lookups above having run first.
        initDialog();
        initAdapter();
        initPopupWindow();
    }

    private void initPopupWindow(){

        View view = LayoutInflater.from(getContext()).inflate(R.layout.window_my_rank_more,null);

        TextView tvSeeRecord = view.findViewById(R.id.tv_see_record);
        // Each menu item closes the popup after acting, which also restores the background alpha
        // through the dismiss listener.
        tvSeeRecord.setOnClickListener(v->{
            openActivity(ExperienceLogActivity.class);
            mMorePopupWindow.dismiss();
        });

        TextView tvRefresh = view.findViewById(R.id.tv_refresh);
        tvRefresh.setOnClickListener(v->{
            refreshData();
            mMorePopupWindow.dismiss();
        });

        // Full width and content height; being focusable with a background set, it closes on an
        // outside touch or back, firing the listener that undoes the dim from showMoreWindow.
        mMorePopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mMorePopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent));
        //设置PopupWindow的动画
        mMorePopupWindow.setAnimationStyle(R.style.pop_anim_style);
        //设置PopupWindow消失监听
        mMorePopupWindow.setOnDismissListener(() -> setBgAlpha(1f));
        mMorePopupWindow.setFocusable(true);
    }

    private void initAdapter(){
        mAdapter = new UpdateRecordAdapter();
        mRvUpdateRecord.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvUpdateRecord.setAdapter(mAdapter);
        // rankTop becomes the first row, above the level entries supplied later by setNewData.
        mAdapter.addHeaderView(rankTop);
    }

    private void initDialog(){
        // Reads the user saved in preferences; if there is none, the card text and the experience
        // bar keep their layout defaults.
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());

        mRankView = getLayoutInflater().inflate(R.layout.dialog_my_rank,null);

        mIvAvatar = mRankView.findViewById(R.id.iv_avatar);
        mTvRankName = mRankView.findViewById(R.id.tv_rank_name);
        mTvNickname = mRankView.findViewById(R.id.tv_nickname);
        mIvRank = mRankView.findViewById(R.id.iv_rank);
        if(userInfo != null){
            Glide.with(getContext()).load(userInfo.getAvatar()).into(mIvAvatar);
            mTvNickname.setText(userInfo.getNickname());
            mTvRankName.setText(userInfo.getLevelName());
            // Progress is the share of experience in experience plus what is still needed, as a
            // percentage: 30 earned with 70 left gives 30 / 100 * 100 = 30; intValue truncates, so
            // 33.3 shows as 33, and 0 over 0 yields NaN, which becomes 0.
            Double process = userInfo.getExperience()/(userInfo.getNextExperience()+userInfo.getExperience())*100;
            mSbExp.setProgress(process.intValue());
        }

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        double multiple = 0.9;
        // 90% of the screen width, e.g. 1080 px gives 972 px; the height is a fixed 472 dp
        // converted to pixels for the current density.
        int width = (int) (screenWidth*multiple);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,472, getResources().getDisplayMetrics());

        mRankDialog = new PopupWindow(mRankView, width, height);
        mRankDialog.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent));
        mRankDialog.setContentView(mRankView);

        mRankDialog.setFocusable(true);
    }

    /**
     * Reloads both lists through the same two-step presenter chain that initData starts.
     */
    private void refreshData(){
        mPresenter.getUserLevelConfig();
    }

    @Override
    protected MyRankPresenter createPresenter(Context context) {
        return new MyRankPresenter(context);
    }

    @Override
    public void getUserLevelConfigSuccess(List<UserLevelVo> voList) {
        // Stored before the second request so getUpgradeUserLevelSuccess can match records against
        // it.
        mUserLevelList = voList;
        mPresenter.getUpgradeUserLevel();
    }

    @Override
    public void getUpgradeUserLevelSuccess(List<UserLevelVo> userLevelVoList) {
        // When isEmpty reports no records, nothing on screen changes.
        if(!isEmpty(userLevelVoList)){
            UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
            // The last record is treated as the user's current rank.
            UserLevelVo currentRankVo = userLevelVoList.get(userLevelVoList.size()-1);
            //我的等级
            Glide.with(getContext()).load(currentRankVo.getImage_url()).into(mIvMyRank);
            // The same level icon goes to the header and to the rank card.
            Glide.with(getContext()).load(currentRankVo.getImage_url()).into(mIvRank);
            if(!isEmpty(mUserLevelList)){
                // Level number one above the current one, used to find the next level's config
                // entry.
                Integer nextRankName = currentRankVo.getCurrent_level() + 1;

                UserLevelVo currentLevelVo = null,nextLevelVo = null;

                // One pass finds both the current and the next entries; if a level appears twice
                // the later entry wins, and either stays null when absent.
                for(UserLevelVo userLevelVo : mUserLevelList){
                    if(currentRankVo.getCurrent_level().equals(userLevelVo.getLevel())){
                        currentLevelVo = userLevelVo;
                    }

                    if(nextRankName.equals(userLevelVo.getLevel())){
                        nextLevelVo = userLevelVo;
                    }
                }

                //成长值今日
                String growthToday = (userInfo != null ? String.format("%.2f",userInfo.getExperience()) : 0) + "/" +(nextLevelVo!=null ? String.format("%.2f",nextLevelVo.getTotal_growth_value()) : "0");
                // The text is experience over the next level's total growth value, two decimals
                // each: experience 120.5 with a next total of 200 shows 120.50/200.00; a missing
                // value prints as 0.
                mTvGrowthToday.setText(growthToday);
                //当前等级名称
                mTvCurrentRankName.setText(currentRankVo.getLevel_name());
                //剩余成长值
                if(userInfo != null){
                    mTvResidualGrowthValue.setText("还需"+String.format("%.2f",userInfo.getNextExperience())+"个成长值升级");
                }
                //下一级等级名称
                if( currentLevelVo != null && mUserLevelList.indexOf(currentLevelVo) != 0){
                    // Takes the name of the entry just before the current one in config order,
                    // before the reverse below; skipped when the current level is first or not
                    // found, leaving the previous text.
                    mTvNextRankName.setText(mUserLevelList.get(mUserLevelList.indexOf(currentLevelVo) - 1 ).getLevel_name());
                }

                // Each config level matching any upgrade record is flagged as reached and takes
                // that record's create time; the break keeps the first matching record.
                for(UserLevelVo userLevelVo:mUserLevelList){
                    for(UserLevelVo currentVo:userLevelVoList){
                        if(currentVo.getCurrent_level().equals(userLevelVo.getLevel())){
                            userLevelVo.setAppIsGetLevel(true);
                            userLevelVo.setCreate_time(currentVo.getCreate_time());
                            break;
                        }
                    }
                }

                // Reverses mUserLevelList in place; a refresh reassigns the field in
                // getUserLevelConfigSuccess before this runs again.
                Collections.reverse(mUserLevelList);
                mAdapter.setNewData(mUserLevelList);
            }
        }
    }

    public void showMoreWindow(){
        // Shows only when not already open; the 0.618 dim is undone by the dismiss listener from
        // initPopupWindow.
        if(!mMorePopupWindow.isShowing()){
            setBgAlpha(0.618f);
            mMorePopupWindow.showAtLocation(mLlMyRank, Gravity.BOTTOM, 0,0);
        }
    }

    public void showBottomShare(){

        // The first call builds the share sheet and shows the rank card with it; later calls
        // toggle each window by its own showing state.
        if(mPopupWindowBottomShare == null){
            int y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,79, getResources().getDisplayMetrics());
            // The card sits 79 dp below the top, centered horizontally, in the window holding
            // mLlMyRank.
            mRankDialog.showAtLocation(mLlMyRank,Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,y);

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bottom_share,null);

            LinearLayout llPopShare1 = view.findViewById(R.id.ll_pop_share_one);
            LinearLayout llPopShare2 = view.findViewById(R.id.ll_pop_share_two);
            LinearLayout llPopShare3 = view.findViewById(R.id.ll_pop_share_three);
            LinearLayout llPopShare4 = view.findViewById(R.id.ll_pop_share_four);
            LinearLayout llPopShare5 = view.findViewById(R.id.ll_pop_share_five);

            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            tvCancel.setVisibility(View.VISIBLE);

            tvCancel.setOnClickListener(v->{
                mPopupWindowBottomShare.dismiss();
            });

            llPopShare1.setOnClickListener(v->{
                onClickToShareLocal();
                mPopupWindowBottomShare.dismiss();
            });

            llPopShare2.setOnClickListener(v->{
                onClickToShareWechat();
                mPopupWindowBottomShare.dismiss();
            });

            llPopShare3.setOnClickListener(v->{
                onClickToShareWechatZone();
                mPopupWindowBottomShare.dismiss();
            });

            llPopShare4.setOnClickListener(v->{
                onClickToShreToQQ();
                mPopupWindowBottomShare.dismiss();
            });

            llPopShare5.setOnClickListener(v->{
                onClickToShareToQQZone();
                mPopupWindowBottomShare.dismiss();
            });

            mPopupWindowBottomShare = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Dims the activity window to 0.6 while the sheet is open.
            WindowManager.LayoutParams lp=getActivity().getWindow().getAttributes();
            lp.alpha = 0.6f;
            getActivity().getWindow().setAttributes(lp);
            // Closing the sheet by any route also closes the rank card and restores full alpha.
            mPopupWindowBottomShare.setOnDismissListener(() -> {
                mRankDialog.dismiss();

                WindowManager.LayoutParams lps=getActivity().getWindow().getAttributes();
                lps.alpha = 1f;
                getActivity().getWindow().setAttributes(lps);
            });

            // A transparent background with outside touch enabled lets a tap outside the sheet
            // dismiss it.
            mPopupWindowBottomShare.setBackgroundDrawable(new ColorDrawable(0x00000000));
            mPopupWindowBottomShare.setAnimationStyle(R.style.pop_anim_style);
            mPopupWindowBottomShare.setOutsideTouchable(true);
            mPopupWindowBottomShare.setTouchable(true);
            mPopupWindowBottomShare.setFocusable(true);


            // A window built just above is not yet showing, so on this path it is shown.
            if (!mPopupWindowBottomShare.isShowing()) {
                mPopupWindowBottomShare.showAtLocation(mRankView, Gravity.BOTTOM, 0, 0);
            } else {
                mPopupWindowBottomShare.dismiss();
            }
        }else{
            if(!mRankDialog.isShowing()){
                int y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,79, getResources().getDisplayMetrics());
                mRankDialog.showAtLocation(mLlMyRank,Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,y);
            }else{
                mRankDialog.dismiss();
            }

            // Dims only when opening; closing relies on the dismiss listener to restore alpha.
            if (!mPopupWindowBottomShare.isShowing()) {
                WindowManager.LayoutParams lp=getActivity().getWindow().getAttributes();
                lp.alpha = 0.6f;
                getActivity().getWindow().setAttributes(lp);
                mPopupWindowBottomShare.showAtLocation(mRankView, Gravity.BOTTOM, 0, 0);
            } else {
                mPopupWindowBottomShare.dismiss();
            }
        }
    }

    private void onClickToShareLocal(){
        // Each share captures mRankView through its drawing cache: enable, build, read the bitmap,
        // use it, then disable, which discards the cache, so the bitmap is saved or passed on
        // before the last step.
        mRankView.setDrawingCacheEnabled(true);
        mRankView.buildDrawingCache();

        Bitmap bitmap = mRankView.getDrawingCache();
        String localUrl = BitmapUtils.saveBitmap(bitmap, "war_game_share_card.jpg");

        // The saved path is handed to PushDynamicActivity with a flag of 1 under the two keys
        // below.
        Intent intent = new Intent(getContext(), PushDynamicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("ismedalorleveljump_data", 1);
        bundle.putString("imagefilebymedalorleveljump_data", localUrl);
        intent.putExtras(bundle);
        startActivity(intent);
        mRankView.setDrawingCacheEnabled(false);
    }

    private void onClickToShareWechatZone(){
        mRankView.setDrawingCacheEnabled(true);
        mRankView.buildDrawingCache();

        Bitmap bitmap = mRankView.getDrawingCache();
        // 1: WeChat moments
        WeChatServiceImpl.getInstance().shareToImage(getContext(), bitmap, 1);
        mRankView.setDrawingCacheEnabled(false);
    }

    private void onClickToShareWechat(){
        mRankView.setDrawingCacheEnabled(true);
        mRankView.buildDrawingCache();

        Bitmap bitmap = mRankView.getDrawingCache();
        // 0: WeChat chat session
        WeChatServiceImpl.getInstance().shareToImage(getContext(), bitmap, 0);
        mRankView.setDrawingCacheEnabled(false);
    }

    private void onClickToShreToQQ(){
        Bundle params = new Bundle();
        params.putInt("req_type", 5);//分享的类型

        mRankView.setDrawingCacheEnabled(true);
        mRankView.buildDrawingCache();

        Bitmap bitmap = mRankView.getDrawingCache();
        String localUrl = BitmapUtils.saveBitmap(bitmap, "war_game_share_card.jpg");


        params.putString("imageLocalUrl", localUrl);//分享的图片URL
        // A fresh MyIUiListener is passed here; results arriving through onActivityResult go to
        // mIUiListener instead.
        mTencent.shareToQQ(getActivity(), params, new MyIUiListener());
        mRankView.setDrawingCacheEnabled(false);
    }

    private void onClickToShareToQQZone(){
        Bundle params = new Bundle();
        params.putInt("req_type", 5);
        mRankView.setDrawingCacheEnabled(true);
        mRankView.buildDrawingCache();

        Bitmap bitmap = mRankView.getDrawingCache();
        String localUrl = BitmapUtils.saveBitmap(bitmap, "war_game_share_card.jpg");


        params.putString("imageLocalUrl", localUrl);
        // Same request as onClickToShreToQQ plus the cflag extra set to 1.
        params.putInt("cflag", 1);

        mTencent.shareToQQ(getActivity(), params, new MyIUiListener());
        mRankView.setDrawingCacheEnabled(false);
    }


    /**
     * Completion, error and cancel of a QQ share change nothing on screen.
     */
    class MyIUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError e) {

        }

        @Override
        public void onCancel() {

        }

    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(mPopupWindowBottomShare != null){
            mPopupWindowBottomShare.dismiss();
        }
        if(mRankDialog != null){
            mRankDialog.dismiss();
        }
        if(mMorePopupWindow != null){
            mMorePopupWindow.dismiss();
        }
        // Clears only mRvUpdateRecord and mLlMyRank. The popup windows are dismissed above; they
        // and the header views still hold their references.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Tencent SDK first; the share result codes then also go through
        // handleResultData.
        Tencent.onActivityResultData(requestCode,resultCode,data,mIUiListener);
        if(requestCode == Constants.REQUEST_API && (resultCode == Constants.REQUEST_QQ_SHARE || resultCode == Constants.REQUEST_QZONE_SHARE || resultCode == Constants.REQUEST_OLD_SHARE)){
            Tencent.handleResultData(data,mIUiListener);
        }
    }
}
