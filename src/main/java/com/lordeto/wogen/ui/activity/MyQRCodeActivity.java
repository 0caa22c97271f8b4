/*
 * Shows a screen that hosts a MyQRCodeFragment under a shared toolbar layout and passes the
 * launching intent's extras to that fragment as arguments. Clicks on the toolbar's right icon ask
 * the fragment to share, and both back views call onBackPressed. showView and hideView toggle the
 * covering view_black overlay, and a click on that overlay calls the fragment's hideView. onCreate
 * must run before any click arrives, because mFragment is assigned there.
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
import com.lordeto.wogen.ui.fragment.MyQRCodeFragment;

public class MyQRCodeActivity extends BaseActivity {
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
    @BindView(R.id.main_content)
    FrameLayout mMainContent;
    /**
     * The fragment that receives the share and hide requests, set in onCreate.
     */
    private MyQRCodeFragment mFragment;
    @BindView(R.id.view_black)
    View mViewBlack;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_webview);
        // Binding has to follow setContentView, because the lookups search the layout that was
        // just set. Every @BindView field is null until this call.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        mTvBackTitle.setText("我的二维码");
        mIvBackToFuntion.setImageResource(R.drawable.find_attention_dynamic_share_pic);
        mIvBackToFuntion.setVisibility(View.VISIBLE);
        // After recreation the fragment manager may already hold the fragment under this tag. Only
        // a newly created instance gets setArguments, so a restored fragment keeps the arguments
        // it already had.
        mFragment = (MyQRCodeFragment) getSupportFragmentManager().findFragmentByTag(MyQRCodeFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new MyQRCodeFragment();
            mFragment.setArguments(bundle);
        }
        // Uses the same tag as the lookup above, so the next recreation finds this same fragment.
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, MyQRCodeFragment.class.getSimpleName());
    }

    /**
     * All four ids land here. The switch has no default, so any other id does nothing.
     */
    @OnClick({R.id.view_black, R.id.rtl_back_back, R.id.iv_back, R.id.iv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_black:
                // The overlay forwards its click to the fragment rather than hiding itself, which
                // leaves the decision to the fragment.
                mFragment.hideView();
                break;
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_back_to_funtion:
                mFragment.useH5Share();
                break;
        }
    }

    /**
     * Shows the overlay, which makes it able to receive the click that asks the fragment to hide.
     */
    public void showView(){
        mViewBlack.setVisibility(View.VISIBLE);
    }

    public void hideView(){
        mViewBlack.setVisibility(View.GONE);
    }

}
