/*
 * Hosts one OrderDetailWebFragment in the main_content frame under a toolbar that only offers a
 * back action. onCreate inflates the layout, binds views, sets the title and hides the right-side
 * text action, then attaches the fragment with the launching intent's extras as its arguments.
 * Both the back icon and its container call onBackPressed. returnView hands out the layout that
 * sits below the web content.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.OrderDetailWebFragment;

public class OrderDetailWebActivity extends BaseActivity {
    @BindView(R.id.main_content)
    FrameLayout mMainContent;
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
    @BindView(R.id.view_black)
    View mViewBlack;
    @BindView(R.id.rtl_web_below)
    RelativeLayout mRtlWebBelow;
    //fragment
    private OrderDetailWebFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        // Binding looks the views up in the inflated layout, so it has to run after
        // setContentView; run earlier, the required-view lookups would fail.
        ButterKnife.bind(this);
        // getExtras returns null when the intent carries no extras, and the fragment then gets
        // null arguments.
        Bundle mBundle = getIntent().getExtras();
        mTvBackTitle.setText("订单详情");
        mTvBackToFuntion.setVisibility(View.GONE);
        // After a recreation such as a rotation, the fragment manager already holds the fragment
        // under this tag. Reusing it avoids stacking a second copy, and the restored instance
        // keeps the arguments it was saved with.
        mFragment = (OrderDetailWebFragment) getSupportFragmentManager().findFragmentByTag(OrderDetailWebFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new OrderDetailWebFragment();
            mFragment.setArguments(mBundle);
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, OrderDetailWebFragment.class.getSimpleName());
    }

    /**
     * Both ids lead to the same back navigation, so the switch lets iv_back fall through to the
     * shared branch.
     */
    @OnClick({R.id.rtl_back_back, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
            case R.id.iv_back:
                onBackPressed();
                break;
            default:
                break;

        }
    }
    /**
     * Returns the bound rtl_web_below layout. It is null before onCreate binds the views and again
     * after the binding is cleared.
     */
    public RelativeLayout returnView(){
        return mRtlWebBelow;
    }
}
