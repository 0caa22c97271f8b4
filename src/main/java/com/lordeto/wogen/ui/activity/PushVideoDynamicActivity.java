/*
 * Hosts a PushVideoDynamicFragment under the white back toolbar and styles the publish label as a
 * green rounded button. It passes toolbar taps and the Back key to that fragment. onCreate binds
 * the views and sets the title and button look. It then reuses or creates the fragment, giving a
 * new one the intent's extras, and attaches it to main_content. Back taps and the Back key open or
 * close the fragment's popup instead of finishing the activity. A publish tap calls pushDynamic
 * only while isClick is 0. setClickToZero reopens that gate, so without a call to it the button
 * stays inert after the first tap.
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
import com.lordeto.wogen.ui.fragment.PushVideoDynamicFragment;

public class PushVideoDynamicActivity extends BaseActivity {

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

    PushVideoDynamicFragment mFragment;
    /**
     * 0 lets a publish tap through and 1 blocks it. It is set to 1 on the tap and returned to 0
     * only through setClickToZero or direct writes to this public field.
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
        // Colour, padding and background together turn the plain label into a pill-shaped button.
        // dp_5 and dp_2 are converted to pixels for the current screen density before being
        // applied.
        mTvBackToFuntion.setTextColor(getResources().getColor(R.color.white));
        mTvBackToFuntion.setPadding(
                getResources().getDimensionPixelOffset(R.dimen.dp_5),
                getResources().getDimensionPixelOffset(R.dimen.dp_2),
                getResources().getDimensionPixelOffset(R.dimen.dp_5),
                getResources().getDimensionPixelOffset(R.dimen.dp_2));
        mTvBackToFuntion.setBackgroundResource(R.drawable.green_circle_rectangle_background);

        mFragment = (PushVideoDynamicFragment) getSupportFragmentManager().findFragmentByTag(PushVideoDynamicFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new PushVideoDynamicFragment();
            // As with the other publish screens, only a new fragment gets the extras as its
            // arguments. A fragment found by tag keeps its own.
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content,
                PushVideoDynamicFragment.class.getSimpleName());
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
                // Setting the flag before calling pushDynamic blocks a repeat tap even while that
                // call is still running.
                if (isClick == 0) {
                    isClick = 1;
                    mFragment.pushDynamic();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The fragment must have built mPopupWindow before the first Back press, because it is
            // used without a null check. Returning true means this key never closes the activity
            // directly.
            if (mFragment.mPopupWindow.isShowing()) {
                mFragment.mPopupWindow.dismiss();
            } else {
                mFragment.showPop();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 重置点击状态，允许再次点击发布
     */
    public void setClickToZero() {
        isClick = 0;
    }
}
