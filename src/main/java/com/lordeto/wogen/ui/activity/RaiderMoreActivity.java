/*
 * Shows a tabbed pager of RaiderMoreFragment pages: a fixed first tab followed by one tab for each
 * item passed in the launching intent. initViewPager reads the item list and a start index from
 * the extras. It builds one page per item, carrying that item's id, sets the adapter, and links
 * the sliding tab strip to the pager. It then selects the requested tab. Back taps only call
 * onBackPressed. intergal is public and exposed through returnIntergal, but nothing in this class
 * assigns it.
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
import com.lordeto.wogen.datasource.entity.RaiderListDetailAllInfo;
import com.lordeto.wogen.ui.fragment.RaiderMoreFragment;

import java.util.ArrayList;

public class RaiderMoreActivity extends BaseActivity {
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
    @BindView(R.id.tb_raider_more_head)
    SlidingTabLayout mTbRaiderMoreHead;
    @BindView(R.id.vp_main_content)
    ViewPager mVpMainContent;
    /**
     * Extra keys: LIST_DATA holds a serializable ArrayList of RaiderListDetailAllInfo, and
     * INDEX_DATA holds the tab position to open.
     */
    public static final String LIST_DATA = "list_data";
    public static final String INDEX_DATA = "index_data";

    ArrayList<RaiderListDetailAllInfo> mList = new ArrayList<RaiderListDetailAllInfo>();
    public String intergal;
    private int index = 0;

    RaiderMoreFragment mRaiderMoreFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_more_raider_list);
        ButterKnife.bind(this);
        mTvBackTitle.setText("所有文章");
        initViewPager();
    }

    private void initViewPager() {
        // The extras bundle is used without a null check, so this activity must be started with
        // extras.
        Bundle bundle = getIntent().getExtras();
        ArrayList<RaiderListDetailAllInfo> list1 = (ArrayList<RaiderListDetailAllInfo>) bundle.getSerializable(LIST_DATA);
        if (list1 != null){
            mList.addAll(list1);
        }
        // A missing INDEX_DATA reads as 0, which opens the fixed first tab.
        index = bundle.getInt(INDEX_DATA);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The fixed first page gets no arguments, so unlike the list pages it receives no
        // intent_key_detail id.
        mRaiderMoreFragment = new RaiderMoreFragment();
        adapter.addFragment(mRaiderMoreFragment, "精品推荐");
        if (mList != null) {
            for (RaiderListDetailAllInfo info : mList) {
                RaiderMoreFragment fragment = new RaiderMoreFragment();
                Bundle args = new Bundle();
                // Each page gets only its item's id as an argument, and the item's name becomes
                // the tab title.
                args.putInt("intent_key_detail", info.getId());
                fragment.setArguments(args);
                adapter.addFragment(fragment, info.getName());
            }
            // The limit covers every page. For example, 3 items give 4 pages and a limit of 4, so
            // no page is destroyed when the user swipes between tabs.
            mVpMainContent.setOffscreenPageLimit(mList.size() + 1);
        } else {
            mVpMainContent.setOffscreenPageLimit(1);
        }
        mVpMainContent.setAdapter(adapter);
        mTbRaiderMoreHead.setViewPager(mVpMainContent);
        // The index counts the fixed tab. An index of 1 opens the first listed item. ViewPager
        // clamps a value beyond the last page to the last page.
        mVpMainContent.setCurrentItem(index);
    }

    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rtl_back_back:
                onBackPressed();
                break;
        }
    }

    public String returnIntergal() {
        return intergal;
    }


}
