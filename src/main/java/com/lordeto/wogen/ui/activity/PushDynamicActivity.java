/*
 * Screen for composing and publishing a post. It styles a white back-toolbar with a title and a
 * green publish button, then hosts a PushDynamicFragment in main_content. The fragment's showPop,
 * pushDynamic and mPopupWindow do the work. The activity only routes back presses and taps to
 * them, and uses isClick to stop repeat publish taps.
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
import com.lordeto.wogen.ui.fragment.PushDynamicFragment;

public class PushDynamicActivity extends BaseActivity {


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
    PushDynamicFragment mFragment;
    /**
     * Set to 1 by the first publish tap; while it is 1, further publish taps do nothing until
     * setClickToZero puts it back to 0.
     */
    public int isClick = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        mTvBackTitle.setText("发布动态");
        mTvBackToFuntion.setText("发布");
        mTvBackToFuntion.setTextColor(getResources().getColor(R.color.white));
        // Horizontal padding uses dp_5 and vertical padding uses dp_2, so the background set next
        // shows around the text.
        mTvBackToFuntion.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_5),
                getResources().getDimensionPixelOffset(R.dimen.dp_2),
                getResources().getDimensionPixelOffset(R.dimen.dp_5),
                getResources().getDimensionPixelOffset(R.dimen.dp_2));
        mTvBackToFuntion.setBackgroundResource(R.drawable.green_circle_rectangle_background);
        // Looking up the tag first reuses a fragment the fragment manager restored after
        // recreation instead of adding a duplicate.
        mFragment = (PushDynamicFragment) getSupportFragmentManager().findFragmentByTag(PushDynamicFragment.class.getSimpleName());

        if (mFragment == null) {
            // Create the fragment
            mFragment = new PushDynamicFragment();
            mFragment.setArguments(getIntent().getExtras());
        }

        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(),
                mFragment, R.id.main_content, PushDynamicFragment.class.getSimpleName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here: it dismisses the fragment's popup if it is showing and otherwise
        // opens it, so pressing back toggles the popup instead of running the default back
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mFragment.mPopupWindow.isShowing()) {
                mFragment.mPopupWindow.dismiss();
            } else {
                mFragment.showPop();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick({R.id.rtl_back_back, R.id.tv_back_to_funtion, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on iv_back or rtl_back_back opens the popup.
            case R.id.iv_back:
                mFragment.showPop();
                break;
            case R.id.rtl_back_back:
                mFragment.showPop();
                break;
            case R.id.tv_back_to_funtion:
                // Only the first tap since the last reset calls pushDynamic; for example, two
                // quick taps move isClick from 0 to 1 on the first, and the second does nothing.
                if (isClick == 0) {
                    isClick = 1;
                    mFragment.pushDynamic();
                }
                break;
        }
    }

    /**
     * Re-enables the publish button; after a publish tap, further taps stay ignored until this
     * runs.
     */
    public void setClickToZero() {
        isClick = 0;
    }
}
