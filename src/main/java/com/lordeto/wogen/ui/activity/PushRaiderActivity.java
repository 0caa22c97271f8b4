/*
 * Hosts one PushRaiderFragment under a white toolbar with a back area, a title and a publish
 * label, and passes the toolbar taps and the hardware Back key to that fragment. onCreate sets the
 * layout, binds the views and sets the title and label texts. It then reuses a fragment already
 * registered under the class's simple name, or creates one, and attaches it to main_content. Back
 * taps and the Back key open or close the fragment's popup instead of leaving the screen. The
 * publish tap calls pushRaider only while isClick is 0.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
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
import com.lordeto.wogen.ui.fragment.PushRaiderFragment;

public class PushRaiderActivity extends BaseActivity {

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

    PushRaiderFragment mFragment;

    /**
     * Publish gate: 0 lets the next publish tap through and 1 blocks it. It is public because
     * nothing in this class ever sets it back to 0, so another class must reset it before a second
     * publish can run.
     */
    public int isClick = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        mTvBackTitle.setText("发布文章");
        mTvBackToFuntion.setText("发布");
        // Looking the fragment up by tag first means a fragment the manager already holds, such as
        // one restored after recreation, is reused rather than added again. A fresh fragment gets
        // no arguments here.
        mFragment = (PushRaiderFragment) getSupportFragmentManager().findFragmentByTag(PushRaiderFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new PushRaiderFragment();
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content,
                PushRaiderFragment.class.getSimpleName());
    }

    @OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mFragment.showPop();
                break;
            case R.id.rtl_back_back:
                mFragment.showPop();
                break;
            case R.id.tv_back_to_funtion:
                // The flag flips before pushRaider runs, so any further tap while a publish is
                // pending does nothing.
                if (isClick == 0) {
                    isClick = 1;
                    mFragment.pushRaider();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Dereferences the fragment's mPopupWindow directly, so the fragment must have created
            // it before Back is first pressed. Returning true consumes the key, so Back never
            // finishes this activity.
            if (mFragment.mPopupWindow.isShowing()) {
                mFragment.mPopupWindow.dismiss();
            } else {
                mFragment.showPop();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
