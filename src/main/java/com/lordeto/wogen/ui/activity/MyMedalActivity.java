/*
 * Shows MyMedalFragment under the shared white back-toolbar layout, with a right-hand text that
 * opens MedalWallActivity. onCreate binds views, styles the toolbar text, and then either adds a
 * new fragment on a fresh start or looks up the restored one by its class-name tag after
 * recreation. The back area finishes the activity directly, and the text starts the medal wall
 * screen.
 */
package com.lordeto.wogen.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.activity.hybrid.MedalWallActivity;
import com.lordeto.wogen.ui.fragment.MyMedalFragment;

/**
 * 功能介绍：我的勋章 Activity
 */

public class MyMedalActivity extends BaseActivity {
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;

    /**
     * Assigned in both branches of onCreate: newly created on a fresh start, or looked up by tag
     * after recreation.
     */
    private MyMedalFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        mTvBackTitle.setText("我的勋章");
        mTvBackToFuntion.setText("勋章墙");
        // The colour is resolved through ContextCompat so the call works across API levels, and
        // setTextSize with a float uses scaled-pixel units.
        mTvBackToFuntion.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTvBackToFuntion.setTextSize(14.0F);
        // A null bundle means a first launch with no saved fragments, so the fragment is created
        // and added only once, and recreation does not stack a second copy.
        if (savedInstanceState == null) {
            mFragment = new MyMedalFragment();
            ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, MyMedalFragment.class.getSimpleName());
        } else {
            // After recreation the fragment manager has already restored and re-attached the
            // fragment, so it only needs to be found again under the same tag.
            mFragment = (MyMedalFragment) getSupportFragmentManager().findFragmentByTag(MyMedalFragment.class.getSimpleName());
        }
    }

    @OnClick({R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        // Back calls finish() directly rather than onBackPressed, and the right-hand text opens
        // MedalWallActivity without closing this screen.
        switch (view.getId()) {
            case R.id.rtl_back_back:
                finish();
                break;

            case R.id.tv_back_to_funtion:
                startActivity(new Intent(this, MedalWallActivity.class));
                break;
        }
    }
}
