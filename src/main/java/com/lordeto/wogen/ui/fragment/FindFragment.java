package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ViewPagerAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.FindContract;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.activity.MessageActivity;
import com.lordeto.wogen.ui.activity.SearchActivity;
import com.lordeto.wogen.ui.presenter.FindPresenter;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class FindFragment extends BaseFragment<FindContract.FindView,FindPresenter> implements FindContract.FindView{

    @BindView(R.id.tb_find_head)
    SlidingTabLayout mTbFindHead;
    @BindView(R.id.iv_find_search)
    ImageView mIvFindSearch;
    @BindView(R.id.iv_find_notice)
    ImageView mIvFindNotice;
    @BindView(R.id.rtl_find_head)
    RelativeLayout mRtlFindHead;
    @BindView(R.id.vp_main_content)
    ViewPager mVpMainContent;
    @BindView(R.id.ll_find_all)
    LinearLayout mLlFindAll;

    Unbinder mUnbinder;
    private Badge dbMessage;

    FindHotFragment mFindHotFragment;
    FindAttentionFragment mFindAttentionFragment;
    FindSameCityFragment mFindSameCityFragment;


    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_find_head,container,false);
        mUnbinder=ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        dbMessage = new QBadgeView(getContext()).bindTarget(mIvFindNotice)
                    .setShowShadow(false)
                    .setBadgeTextColor(Color.WHITE)
                    .setBadgeTextSize(8.5f, true)
                    .setExactMode(false)
                    .setBadgePadding(1, true)
                    .setBadgeBackgroundColor(Color.RED);
        mPresenter.getUserInfo(1);
        mPresenter.countNoReadMessage();
        mLlFindAll.getViewTreeObserver().addOnGlobalLayoutListener(() -> PreferencesUtil.getInstance().persistentApbarHeight(getContext(),68));
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void refreshData(){
        mPresenter.getUserInfo(2);
        mPresenter.countNoReadMessage();
    }

    private void initViewPager(){
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        mFindHotFragment=new FindHotFragment();
        viewPagerAdapter.addFragment(mFindHotFragment,"推荐 ");
        mFindAttentionFragment=new FindAttentionFragment();
        viewPagerAdapter.addFragment(mFindAttentionFragment,"关注");
        mFindSameCityFragment =new FindSameCityFragment();
        viewPagerAdapter.addFragment(mFindSameCityFragment,"同城");
        mVpMainContent.setOffscreenPageLimit(3);
        mVpMainContent.setAdapter(viewPagerAdapter);
        mTbFindHead.setViewPager(mVpMainContent);
        mTbFindHead.onPageSelected(0);
        mTbFindHead.getTitleView(0).setTextSize(17);
        mVpMainContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for(int i=0;i<3;i++){
                    if(position==i){
                        mTbFindHead.getTitleView(i).setTextSize(17);
                    }else{
                        mTbFindHead.getTitleView(i).setTextSize(15);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    protected FindPresenter createPresenter(Context context) {
        return new FindPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @OnClick({R.id.iv_find_search, R.id.iv_find_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_find_search:
                onClickToSearch();
                break;
            case R.id.iv_find_notice:
                onClickToNotice();
                break;
        }
    }

    private void onClickToNotice() {
        Intent intent = new Intent(getContext(), MessageActivity.class);
        startActivityForResult(intent,12);
    }

    private void onClickToSearch() {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        startActivityForResult(intent,12);
    }

    @Override
    public void getUserInfoSuccess(UserInfo info) {
        PreferencesUtil.getInstance().getToken(getContext());
        initViewPager();
        if(PreferencesUtil.getInstance().getMessageNotify(getContext())==1){
            if(JPushInterface.isPushStopped(getContext())){
                JPushInterface.resumePush(getContext());
            }
        }else{
            if(!JPushInterface.isPushStopped(getContext())){
                JPushInterface.stopPush(getContext());
            }
        }
        PreferencesUtil.getInstance().persistentUserInfo(getContext(),info);
        if(PreferencesUtil.getInstance().getDynamicOrRaiderFlag(getContext())==1){
            mVpMainContent.setCurrentItem(1);

            new Handler().postDelayed(() -> mFindAttentionFragment.initFlag(),500);

        }
    }

    @Override
    public void getUserInfoFail(String msg) {

    }

    @Override
    public void countNoReadMessageSuccess(String count) {
        int intCount = 0;
        if(count!=null){
            try {
                intCount = Integer.valueOf(count);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
            try {
                Bundle localBundle = new Bundle();
                localBundle.putString("package", "com.lordeto.wogen");
                localBundle.putString("class", "com.lordeto.wogen.ui.activity.SplashFirstActivity");
                localBundle.putInt("badgenumber", intCount);
                getContext().getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, localBundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
            try {
                Intent localIntent = new Intent();
                localIntent.setAction("android.intent.action.BADGE_COUNT_UPDATE");
                localIntent.putExtra("badge_count", intCount);
                localIntent.putExtra("badge_count_package_name", "com.lordeto.wogen");
                localIntent.putExtra("badge_count_class_name", "com.lordeto.wogen.ui.activity.SplashFirstActivity");
                getContext().sendBroadcast(localIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            try {
                Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
                intent.putExtra("packageName","com.lordeto.wogen");//包名
                intent.putExtra("className","com.lordeto.wogen.ui.activity.SplashFirstActivity");//对应的Activity
                intent.putExtra("notificationNum", intCount);//传递数字
                getContext().sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dbMessage.setBadgeNumber(intCount);
    }

    @Override
    public void refreshUserInfoSuccess(UserInfo info) {
        PreferencesUtil.getInstance().persistentUserInfo(getContext(),info);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.countNoReadMessage();
    }
}
