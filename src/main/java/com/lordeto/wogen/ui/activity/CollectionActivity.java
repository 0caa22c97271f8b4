/*
 * Shows the user's saved items as four swipeable pages with a tab strip above them. onCreate binds
 * the views, sets the header title and then builds the pager. That step creates the four
 * collection fragments, registers each with its tab title in a ViewPagerAdapter, keeps all of them
 * alive off screen, and links the tab strip to the pager. The back icon and its container both
 * call onBackPressed.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ViewPagerAdapter;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.ui.fragment.CollectionActivityFragment;
import com.lordeto.wogen.ui.fragment.CollectionDynamicFragment;
import com.lordeto.wogen.ui.fragment.CollectionRaiderFragment;
import com.lordeto.wogen.ui.fragment.CollectionVenueFragment;

public class CollectionActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.rtl_back_title)
    RelativeLayout mRtlBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    @BindView(R.id.toolbar_back)
    Toolbar mToolbarBack;
    @BindView(R.id.tb_collection_head)
    SlidingTabLayout mTbCollectionHead;
    @BindView(R.id.vp_main_content)
    ViewPager mVpMainContent;
    /**
     * These four references are assigned only in initViewPager and are not read anywhere else in
     * this class.
     */
    CollectionDynamicFragment mCollectionDynamicFragment;
    CollectionRaiderFragment mCollectionRaiderFragment;
    CollectionVenueFragment mCollectionVenueFragment;
    CollectionActivityFragment mCollectionActivityFragment;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_collection_list);
        // Binding must follow setContentView; the title text and the pager setup below use the
        // bound views.
        ButterKnife.bind(this);
        mTvBackTitle.setText("我的收藏");
        initViewPager();
    }

    /**
     * Runs on every onCreate and builds four new fragment instances each time, including after
     * re-creation.
     */
    private void initViewPager() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mCollectionDynamicFragment = new CollectionDynamicFragment();
        // Pages are registered in the order dynamics, articles, organizations, events, each paired
        // with its tab label.
        viewPagerAdapter.addFragment(mCollectionDynamicFragment,"动态");
        mCollectionRaiderFragment = new CollectionRaiderFragment();
        viewPagerAdapter.addFragment(mCollectionRaiderFragment,"文章");
        mCollectionVenueFragment = new CollectionVenueFragment();
        viewPagerAdapter.addFragment(mCollectionVenueFragment,"机构");
        mCollectionActivityFragment = new CollectionActivityFragment();
        viewPagerAdapter.addFragment(mCollectionActivityFragment,"活动");

        // The limit keeps up to four pages on each side of the current page. With only four pages,
        // every page is kept: from page 0, pages 1 to 3 are all within the limit, so swiping never
        // destroys a fragment.
        mVpMainContent.setOffscreenPageLimit(4);//设置页面缓存
        mVpMainContent.setAdapter(viewPagerAdapter);
        // The tab strip builds its tabs from the pager's adapter, so the adapter has to be set
        // before this call.
        mTbCollectionHead.setViewPager(mVpMainContent);
    }

    /**
     * Both the icon and its larger container go back, so a tap anywhere in the back area works.
     */
    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            default:
        }
    }
}
