/*
 * Shows WarZoneRaiderDetailFragment under a back bar with an empty title and an image icon. It
 * adds a view_black overlay that can be raised and lowered through showView and hideView.
 * Soft-keyboard show and hide events go to the fragment, and an icon tap calls the fragment's
 * useH5Share. The click handler and the keyboard listener share mFragment, so both depend on
 * onCreate having assigned it.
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
import com.lordeto.wogen.common.util.AndroidBug5497Workaround;
import com.lordeto.wogen.common.util.SoftKeyBoardListener;
import com.lordeto.wogen.ui.fragment.WarZoneRaiderDetailFragment;

public class WarZoneRaiderDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.rtl_back_title)
    RelativeLayout mRtlBackTitle;
    @BindView(R.id.toolbar_back)
    Toolbar mToolbarBack;
    @BindView(R.id.main_content)
    FrameLayout mMainContent;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    @BindView(R.id.view_black)
    View mViewBlack;
    private WarZoneRaiderDetailFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        // Applied to this activity after its layout is set and before views are bound.
        AndroidBug5497Workaround.assistActivity(this);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        mTvBackTitle.setText("");

        mIvBackToFuntion.setImageResource(R.drawable.dynamic_detail_more_pic);
        // The bar's text action slot is hidden and its image slot is shown in its place.
        mTvBackToFuntion.setVisibility(View.GONE);
        mIvBackToFuntion.setVisibility(View.VISIBLE);

        mFragment = (WarZoneRaiderDetailFragment) getSupportFragmentManager().findFragmentByTag(WarZoneRaiderDetailFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new WarZoneRaiderDetailFragment();
            // Extras reach only a newly created fragment; a restored one keeps its saved
            // arguments.
            mFragment.setArguments(extras);
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, WarZoneRaiderDetailFragment.class.getSimpleName());
        // Registered after mFragment is set, because both callbacks call into it without a null
        // check.
        SoftKeyBoardListener.setListener(WarZoneRaiderDetailActivity.this, onSoftKeyBoardChangeListener);
    }

    @OnClick({R.id.rtl_back_back, R.id.iv_back, R.id.iv_back_to_funtion, R.id.view_black})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.view_black:
                // Tapping the overlay hides it and also calls the fragment's hideView, which keeps
                // the two in step.
                mViewBlack.setVisibility(View.GONE);
                mFragment.hideView();
                break;
            case R.id.iv_back_to_funtion:
                mFragment.useH5Share();

                break;
        }
    }

    /**
     * This is a field initializer, so the listener already exists when onCreate passes it to
     * SoftKeyBoardListener. The height argument is not passed on to the fragment.
     */
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            mFragment.keyBoardShow();
        }

        @Override
        public void keyBoardHide(int height) {
            mFragment.keyBoardHide();
        }
    };

    /**
     * showView and hideView only toggle view_black's visibility; unlike the overlay's own click
     * case, they do not notify the fragment.
     */
    public void showView() {
        mViewBlack.setVisibility(View.VISIBLE);
    }

    public void hideView() {
        mViewBlack.setVisibility(View.GONE);
    }
}
