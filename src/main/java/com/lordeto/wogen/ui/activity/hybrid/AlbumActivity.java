/*
 * Shows an album page with a shared title-bar layout on top and an AlbumFragment in the main
 * content frame; the bar's text button acts as an edit action. onCreate reads the launch extras to
 * decide whether that button is shown, then attaches the fragment under its class name as tag.
 * Clicks reach onViewClicked, which either closes the screen or asks the fragment to edit an album
 * or a photo, depending on the fragment's mType.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.lordeto.wogen.ui.fragment.hybrid.AlbumFragment;

/**
 * 相册
 */
public class AlbumActivity extends BaseActivity {
    /**
     * Kept so the title-bar edit button can call into the fragment after onCreate.
     */
    private AlbumFragment mFragment;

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
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    @BindView(R.id.toolbar_back)
    Toolbar mToolbarBack;
    @BindView(R.id.main_content)
    FrameLayout mMainContent;
    @BindView(R.id.view_black)
    View mViewBlack;
    @BindView(R.id.rtl_web_below)
    RelativeLayout mRtlWebBelow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        // Binding must follow setContentView, because the lookups search the inflated layout.
        ButterKnife.bind(this);

        Bundle args = getIntent().getExtras();
        // Selection values 0 and 1 hide the edit button and 2 shows it; any other value leaves the
        // visibility set by the layout.
        if (args.getInt("intent_key_select") == 1 || args.getInt("intent_key_select") == 0) {
            mTvBackToFuntion.setVisibility(View.GONE);
        } else if (args.getInt("intent_key_select") == 2) {
            mTvBackToFuntion.setVisibility(View.VISIBLE);
        }

        mTvBackTitle.setText("相册详情");
        mTvBackToFuntion.setText("编辑");
        mTvBackToFuntion.setTextColor(ContextCompat.getColor(this, R.color.green_1));

        // Reusing a fragment found by tag, for example after the activity is recreated, avoids
        // adding a second copy.
        mFragment = (AlbumFragment) getSupportFragmentManager().findFragmentByTag(AlbumFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new AlbumFragment();
        }
        // A found fragment and a new one both receive the current launch extras.
        mFragment.setArguments(getIntent().getExtras());
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, AlbumFragment
                .class.getSimpleName());
    }

    @OnClick({R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                finish();
                break;

            case R.id.tv_back_to_funtion:
                if (mFragment != null) {
                    // mType 1 edits the album and 2 edits a photo; any other value makes the tap
                    // do nothing.
                    if (mFragment.mType == 1) {
                        mFragment.editAlbum();
                    } else if (mFragment.mType == 2) {
                        mFragment.editPhoto();
                    }
                }

                break;

            default:
                break;

        }
    }
}
