/*
 * Shows the second step of changing the login password, with the same title as the first step but
 * a finish label on the right action. It hosts a ModifyPasswordTwoFragment in main_content, fed
 * with the intent's extras. Back taps go to onBackPressed and the finish tap goes to the
 * fragment's complete method.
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
import com.lordeto.wogen.ui.fragment.ModifyPasswordTwoFragment;

public class ModifyPasswordTwoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.rtl_back_title)
    RelativeLayout mRtlBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    public TextView mTvBackToFuntion;
    @BindView(R.id.toolbar_back)
    Toolbar mToolbarBack;
    @BindView(R.id.main_content)
    FrameLayout mMainContent;

    /**
     * Assigned in onCreate, either to the fragment found by tag or to a fresh one.
     */
    private ModifyPasswordTwoFragment mFragment = null;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化APPbar
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);

        mTvBackTitle.setText("修改登录密码");
        mTvBackToFuntion.setText("完成");


        // A fragment kept by the manager across recreation is found by its class-name tag and
        // reused.
        mFragment = (ModifyPasswordTwoFragment) getSupportFragmentManager().findFragmentByTag(ModifyPasswordTwoFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new ModifyPasswordTwoFragment();
        }
        // Unlike the nickname screen, the extras are applied to a found fragment as well as to a
        // new one.
        mFragment.setArguments(getIntent().getExtras());
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, ModifyPasswordTwoFragment.class.getSimpleName());
    }

    @OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            // Example: a tap on tv_back_to_funtion yields its id here and, with the fragment set,
            // calls complete; the two back ids both end in onBackPressed.
            case R.id.tv_back_to_funtion:
                if (mFragment != null) {
                    mFragment.complete();
                }
                break;
        }
    }
}
