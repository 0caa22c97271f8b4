/*
 * Lists the user's orders in a five-page ViewPager whose tab strip is a SlidingTabLayout. onCreate
 * sets the title and asks OrderDataSourceRemote for the comment experience value. Whether that
 * request succeeds, fails or hits a login timeout, the callback calls initViewPager. Only the
 * success path stores the value in intergal, which is read back through returnIntergal. Back taps
 * go to onBackPressed.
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
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.datasource.remote.OrderDataSourceRemote;
import com.lordeto.wogen.ui.fragment.OrderListAfterSaleFragment;
import com.lordeto.wogen.ui.fragment.OrderListAllFragment;
import com.lordeto.wogen.ui.fragment.OrderListUnCommentFragment;
import com.lordeto.wogen.ui.fragment.OrderListUnPayFragment;
import com.lordeto.wogen.ui.fragment.OrderListUnUseFragment;

/**
 * Shows the user's orders in five tabs, which are only built after the fetch of the comment
 * experience value has completed.
 */
public class OrderListActivity extends BaseActivity {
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
    @BindView(R.id.tb_order_head)
    SlidingTabLayout mTbOrderHead;
    @BindView(R.id.vp_main_content)
    ViewPager mVpMainContent;

    /**
     * These five fields stay null until a request callback runs initViewPager.
     */
    OrderListAllFragment mOrderListAllFragment;//全部订单-列表
    OrderListUnPayFragment mOrderListUnPayFragment;//待付款-列表
    OrderListUnUseFragment mOrderListUnUseFragment;//待使用-列表
    OrderListUnCommentFragment mOrderListUnCommentFragment;//待评价-列表
    OrderListAfterSaleFragment mOrderListAfterSaleFragment;//售后列表
    /**
     * Holds the experience string from a successful request. It is null before that and stays null
     * after a failure or timeout.
     */
    public String intergal;//经验
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        mTvBackTitle.setText("我的订单");
        //获取积分
        OrderDataSourceRemote.getInstance(this).getCommentExperience(new BaseLoginCallback<String>() {
            // Success builds the tabs; the value is stored after initViewPager has already
            // run.
            @Override
            public void callbackSuccess(String experience) {
                //积分获取后加载
                initViewPager();
                intergal = experience;
            }

            // On failure or login timeout the tabs are still built, and intergal stays null.
            @Override
            public void callbackFail(String msg) {
                initViewPager();
            }

            @Override
            public void onLoginTimeOut() {
                initViewPager();
            }
        });

    }
    /**
     * Creates a fresh adapter and fresh fragments on each call. Tab order follows the addFragment
     * order: index 0 all orders, 1 unpaid, 2 unused, 3 uncommented, 4 after-sale or refund.
     */
    private void initViewPager(){
        ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        //【全部】订单列表
        mOrderListAllFragment = new OrderListAllFragment();
        mViewPagerAdapter.addFragment(mOrderListAllFragment,"全部");
        //【待付款】订单列表
        mOrderListUnPayFragment = new OrderListUnPayFragment();
        mViewPagerAdapter.addFragment(mOrderListUnPayFragment,"待付款");
        //【待使用】订单列表
        mOrderListUnUseFragment = new OrderListUnUseFragment();
        mViewPagerAdapter.addFragment(mOrderListUnUseFragment,"待使用");
        //【待评价】订单列表
        mOrderListUnCommentFragment = new OrderListUnCommentFragment();
        mViewPagerAdapter.addFragment(mOrderListUnCommentFragment,"待评价");
        //【售后/退款】订单列表
        mOrderListAfterSaleFragment = new OrderListAfterSaleFragment();
        mViewPagerAdapter.addFragment(mOrderListAfterSaleFragment,"售后/退款");

        //设置预加载发页面
        mVpMainContent.setOffscreenPageLimit(5);
        // SlidingTabLayout builds its tabs from the pager's adapter and page titles, so the
        // adapter must be set before setViewPager.
        mVpMainContent.setAdapter(mViewPagerAdapter);
        //为TablayoutSliding -设置ViewPager
        mTbOrderHead.setViewPager(mVpMainContent);
        // Marks the first tab, "all orders", as selected so the tab strip matches the pager's
        // starting page.
        mTbOrderHead.onPageSelected(0);

    }
    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            default:
                break;

        }
    }

    /**
     * Returns intergal as it stands. Anything that reads it before the success callback, or after
     * a failed request, gets null.
     */
    public String returnIntergal() {
        return intergal;
    }
}
