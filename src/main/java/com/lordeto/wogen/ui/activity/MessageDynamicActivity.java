/*
 * Builds a four-tab message screen. onCreate binds the views, sets the title and calls
 * initViewPager. That method creates one fragment per tab, adds each with its label to a
 * ViewPagerAdapter, keeps all four pages in memory and links the tab strip to the pager. Both back
 * views return through onBackPressed.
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
import com.lordeto.wogen.ui.fragment.MessageDynamicAtMeFragment;
import com.lordeto.wogen.ui.fragment.MessageDynamicCommentFragment;
import com.lordeto.wogen.ui.fragment.MessageDynamicFansFragment;
import com.lordeto.wogen.ui.fragment.MessageDynamicLikeFragment;

/**
 * Shows the post messages in four tabs (likes, comments, mentions, new fans) on a ViewPager with a
 * SlidingTabLayout header; the message centre's dynamic row opens it.
 */
public class MessageDynamicActivity extends BaseActivity {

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
    @BindView(R.id.tb_message_dynamic_head)
    SlidingTabLayout mTbMessageDynamicHead;
    @BindView(R.id.vp_main_content)
    ViewPager mVpMainContent;
    /**
     * Reassigned to new fragments each time initViewPager runs.
     */
    MessageDynamicLikeFragment mMessageDynamicLikeFragment;
    MessageDynamicCommentFragment mMessageDynamicCommentFragment;
    MessageDynamicAtMeFragment mMessageDynamicAtMeFragment;
    MessageDynamicFansFragment mMessageDynamicFansFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_message_dynamic);
        ButterKnife.bind(this);
        mTvBackTitle.setText("动态消息");
        initViewPager();
    }

    private void initViewPager() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mMessageDynamicLikeFragment = new MessageDynamicLikeFragment();
        // Tab order follows add order: likes 0, comments 1, mentions 2, fans 3.
        viewPagerAdapter.addFragment(mMessageDynamicLikeFragment, "赞");
        mMessageDynamicCommentFragment = new MessageDynamicCommentFragment();
        viewPagerAdapter.addFragment(mMessageDynamicCommentFragment, "评论");
        mMessageDynamicAtMeFragment = new MessageDynamicAtMeFragment();
        viewPagerAdapter.addFragment(mMessageDynamicAtMeFragment, "@我");
        mMessageDynamicFansFragment = new MessageDynamicFansFragment();
        viewPagerAdapter.addFragment(mMessageDynamicFansFragment, "粉丝");

        // A limit of 4 keeps up to four pages on each side of the current one, more than the three
        // other tabs, so switching tabs never destroys a page.
        mVpMainContent.setOffscreenPageLimit(4);//设置页面缓存
        // Set before setViewPager, because the tab strip reads its tab titles from the pager's
        // adapter.
        mVpMainContent.setAdapter(viewPagerAdapter);
        mTbMessageDynamicHead.setViewPager(mVpMainContent);
    }

    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        // Both back views behave the same; any other id falls to default and does nothing.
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
