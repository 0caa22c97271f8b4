/*
 * Hosts a PosterFragment under the shared header, with a share image in place of the text action
 * and a dark view_black overlay. On a fresh start the fragment is created with the Intent's
 * extras; after recreation it is looked up by tag. It is held in mFragment so clicks can reach it.
 * The share image calls onClickShowBottom, and a tap on the overlay hides the overlay and calls
 * the fragment's hideView. setViewTitle, showView and hideView let other code set the header title
 * and toggle the overlay.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.os.Bundle;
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
import com.lordeto.wogen.ui.fragment.hybrid.PosterFragment;

/**
 * 海报
 */

public class PosterActivity extends BaseActivity {

    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    /**
     * Public, unlike the other bound fields, so it can be reached from outside the activity as
     * well as through setViewTitle.
     */
    @BindView(R.id.tv_back_title)
    public TextView mTvBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    @BindView(R.id.view_black)
    View mViewBlack;

    private PosterFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        ButterKnife.bind(this);
        mTvBackToFuntion.setVisibility(View.GONE);
        mIvBackToFuntion.setImageResource(R.drawable.find_attention_dynamic_share_pic);
        mIvBackToFuntion.setVisibility(View.VISIBLE);
        if (savedInstanceState == null) {
            mFragment = new PosterFragment();
            // Arguments are set only here, before the fragment is added; on recreation the
            // restored fragment keeps the arguments it already had.
            mFragment.setArguments(getIntent().getExtras());
            ActivityUtil.addFragmentToActivity(
                    getSupportFragmentManager(), mFragment, R.id.main_content, PosterFragment.class.getSimpleName());
        } else {
            mFragment = (PosterFragment) getSupportFragmentManager().findFragmentByTag(PosterFragment.class.getSimpleName());
        }
    }

    @OnClick({R.id.rtl_back_back, R.id.iv_back_to_funtion, R.id.view_black})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                finish();
                break;
            case R.id.iv_back_to_funtion:
                if (mFragment != null) {
                    mFragment.onClickShowBottom();
                }
                break;
            case R.id.view_black:
                mViewBlack.setVisibility(View.GONE);
                mFragment.hideView();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces whatever title text the header shows, since onCreate sets no title.
     */
    public void setViewTitle(String title) {
        mTvBackTitle.setText(title);
    }

    public void showView() {
        mViewBlack.setVisibility(View.VISIBLE);
    }

    public void hideView() {
        mViewBlack.setVisibility(View.GONE);
    }
}
