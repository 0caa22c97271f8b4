/*
 * Hosts a MedalWallFragment below a green toolbar that has a close icon, and shows a share image
 * in place of the text action. The fragment is kept in mFragment so header clicks can reach it.
 * The share image calls useH5Share, and a tap on the dark view_black overlay hides the overlay and
 * calls the fragment's hideView. showView and hideView let other code toggle that overlay. After
 * either branch of the fragment setup, the Intent's extras are set as the fragment's arguments.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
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
import com.lordeto.wogen.ui.fragment.hybrid.MedalWallFragment;

public class MedalWallActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.toolbar_back)
    Toolbar mToolbarBack;
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    @BindView(R.id.view_black)
    View mViewBlack;

    /**
     * Holds either the fragment created on a fresh start or the one found by tag after recreation;
     * it is null-checked before the share and overlay calls.
     */
    private MedalWallFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        ButterKnife.bind(this);
        mToolbarBack.setBackgroundColor(ContextCompat.getColor(this, R.color.green_1));
        mIvBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.cancel));
        mIvBackToFuntion.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.find_attention_dynamic_share_pic));
        // The text action is hidden and the share image is shown in the same header slot.
        mTvBackToFuntion.setVisibility(View.GONE);
        mIvBackToFuntion.setVisibility(View.VISIBLE);
        if (savedInstanceState == null) {
            mFragment = new MedalWallFragment();
            ActivityUtil.addFragmentToActivity(
                    getSupportFragmentManager(), mFragment, R.id.main_content, MedalWallFragment.class.getSimpleName());
        } else {
            // Looks the fragment up by the same simple-name tag that was passed when it was added
            // on the fresh-start path.
            mFragment = (MedalWallFragment) getSupportFragmentManager().findFragmentByTag(MedalWallFragment.class.getSimpleName());
        }
        mFragment.setArguments(getIntent().getExtras());
    }

    @OnClick({R.id.rtl_back_back, R.id.iv_back_to_funtion, R.id.view_black})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                finish();
                break;
            case R.id.iv_back_to_funtion:
                if (mFragment != null) mFragment.useH5Share();
                break;
            case R.id.view_black:
                mViewBlack.setVisibility(View.GONE);
                if (mFragment != null) mFragment.hideView();
                break;
            default:
                break;
        }
    }

    /**
     * Makes the dark overlay visible; a tap on the overlay or a call to hideView hides it again.
     */
    public void showView() {
        mViewBlack.setVisibility(View.VISIBLE);
    }

    public void hideView() {
        mViewBlack.setVisibility(View.GONE);
    }

}
