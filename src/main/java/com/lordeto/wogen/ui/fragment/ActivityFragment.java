/*
 * Hosts two child fragments, an activity list and a same-city list, in a ViewPager tied to a
 * SlidingTabLayout, and draws the selected tab's title larger. During view creation it reads a
 * persisted jump flag. When the flag is 1, it resets it to 0 and opens the second tab, so the
 * redirect happens only once per setting. The search and notice icons open SearchActivity and
 * ActivityMyActivity. The presenter is created through BaseFragment, and views are unbound in
 * onDestroyView.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ViewPagerAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.ui.activity.ActivityMyActivity;
import com.lordeto.wogen.ui.activity.SearchActivity;
import com.lordeto.wogen.ui.presenter.ActivityPresenter;

/**
 * 活动的fragment
 */
public class ActivityFragment extends BaseFragment<ActivityContract.ActivityView, ActivityPresenter> implements ActivityContract.ActivityView {
    @BindView(R.id.tb_activity_head)
    SlidingTabLayout mTbActivityHead;
    @BindView(R.id.iv_activity_search)
    ImageView mIvActivitySearch;
    @BindView(R.id.iv_activity_notice)
    ImageView mIvActivityNotice;
    @BindView(R.id.rtl_activity_head)
    RelativeLayout mRtlActivityHead;
    @BindView(R.id.vp_main_content)
    ViewPager mVpMainContent;

    Unbinder mUnbinder;

    //活动
    private ActivityActivityFragment mActivityActivityFragment;
    //同城
    private ActivitySameCityFragment mActivitySameCityFragment;
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_head, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * 初始化
     */
    private void initView(){

        // The pager must have its adapter before setCurrentItem(1) below; otherwise page 1 does
        // not exist yet.
        initViewPager();

        // Reset before switching so that later views of this fragment open on the first tab again.
        if (PreferencesUtil.getInstance().getJumpActivitySameCity(getContext()) == 1){
            PreferencesUtil.getInstance().persistentJumpActivitySameCity(getContext() , 0);
            mVpMainContent.setCurrentItem(1);
        }
    }

    /**
     * 配置viewpager
     */
    private void initViewPager(){
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        mActivityActivityFragment = new ActivityActivityFragment();
        viewPagerAdapter.addFragment(mActivityActivityFragment ,"活动");

        mActivitySameCityFragment = new ActivitySameCityFragment();
        viewPagerAdapter.addFragment(mActivitySameCityFragment ,"同城");

        //设置预加载的page数
        mVpMainContent.setOffscreenPageLimit(2);

        // The adapter is set before setViewPager because the tab layout takes its titles and page
        // count from the pager's adapter.
        mVpMainContent.setAdapter(viewPagerAdapter);
        mTbActivityHead.setViewPager(mVpMainContent);
        // The listener is added only after this, so the first tab is selected and enlarged to 17
        // by hand; the other title keeps its default size until a page change.
        mTbActivityHead.onPageSelected(0);
        TextView countTextView = mTbActivityHead.getTitleView(0);
        countTextView.setTextSize(17);
        mVpMainContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The bound 2 matches the two pages added above. The selected title gets size 17
                // and the other gets 15; for example, selecting page 1 sets tab 0 to 15 and tab 1
                // to 17.
                for (int i = 0; i < 2; i++) {
                    if (position == i)
                    {
                        TextView count = mTbActivityHead.getTitleView(i);
                        count.setTextSize(17);

                    } else {
                        TextView count = mTbActivityHead.getTitleView(i);
                        count.setTextSize(15);

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    protected ActivityPresenter createPresenter(Context context) {
        return new ActivityPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @OnClick({R.id.iv_activity_search, R.id.iv_activity_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_search:
                onClickToSearch();
                break;
            case R.id.iv_activity_notice:
                onClickToMyActivity();
                break;
        }
    }

    /**
     * 我的活动
     */
    private void onClickToMyActivity(){
        Intent intent = new Intent(getContext() , ActivityMyActivity.class);
        // Both icons start their activities with the same request code 12 used elsewhere in these
        // fragments.
        startActivityForResult(intent , 12);
    }

    /**
     * 搜索
     */
    private void onClickToSearch(){
        Intent intent = new Intent(getContext(), SearchActivity.class);
        startActivityForResult(intent , 12);
    }
}
