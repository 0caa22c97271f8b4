/*
 * Shows the first step of changing the login password: it inflates the shared white back-bar
 * layout, titles it, labels the right action as the next step, and hosts a
 * ModifyPasswordOneFragment in main_content. Back taps call onBackPressed, while the right action
 * calls the fragment's nextStep.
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
import com.lordeto.wogen.ui.fragment.ModifyPasswordOneFragment;

public class ModifyPasswordOneActivity extends BaseActivity {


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
     * Set in onCreate, either to the fragment restored under its class-name tag or to a new one.
     */
    private ModifyPasswordOneFragment mFragment = null ;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化APPbar
        setImmersiveStyle(false);

        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);

        mTvBackTitle.setText("修改登录密码");
        mTvBackToFuntion.setText("下一步");

        mFragment = (ModifyPasswordOneFragment) getSupportFragmentManager().findFragmentByTag(ModifyPasswordOneFragment.class.getSimpleName());
        if(mFragment==null){
            // The new fragment gets no arguments, unlike the nickname and second password screens.
            mFragment = new ModifyPasswordOneFragment();
        }
        // Called for reused and new fragments alike, with the class name as tag so the lookup
        // above can find it next time.
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(),mFragment,R.id.main_content,ModifyPasswordOneFragment.class.getSimpleName());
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
            case R.id.tv_back_to_funtion:
                // The check only matters if a click arrives before onCreate has assigned the
                // fragment.
                if(mFragment!=null){
                    mFragment.nextStep();
                }
                break;
        }
    }
}
