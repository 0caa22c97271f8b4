/*
 * Serves both creating and editing an album. The launch extras pick a page type, which sets the
 * title and the confirm button text, and the same extras go to a CreateAnAlbumFragment placed in
 * the main content frame. The title-bar button passes taps to the fragment's onSubmit, while the
 * back area finishes the screen.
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
import com.lordeto.wogen.ui.fragment.hybrid.CreateAnAlbumFragment;

/**
 * 创建相册
 */
public class CreateAnAlbumActivity extends BaseActivity {
    /**
     * Page type values read from the "intent_key_type" extra; ADD is also the default when that
     * key is absent.
     */
    public static final int PAGE_TYPE_ADD = 1;
    public static final int PAGE_TYPE_MODIFY = 2;

    private CreateAnAlbumFragment mFragment;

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
    @BindView(R.id.view_black)
    View mViewBlack;
    @BindView(R.id.rtl_web_below)
    RelativeLayout mRtlWebBelow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        // Bind after setContentView, since the lookups search the inflated layout.
        ButterKnife.bind(this);

        Bundle savedIntentBundle = getIntent().getExtras();

        // Without extras, the title and the button keep the text set by the layout.
        if (savedIntentBundle != null) {
            // For example, a missing key gives 1, so the page shows the create title and the
            // confirm text; 2 switches to the edit title and save; any other number leaves the
            // layout's text.
            int pageType = savedIntentBundle.getInt("intent_key_type", PAGE_TYPE_ADD);
            if (pageType == PAGE_TYPE_ADD) {
                mTvBackTitle.setText("创建相册");
                mTvBackToFuntion.setText("确定");
            } else if (pageType == PAGE_TYPE_MODIFY) {
                mTvBackTitle.setText("编辑相册");
                mTvBackToFuntion.setText("保存");
            }
        }

        mTvBackToFuntion.setTextColor(ContextCompat.getColor(this, R.color.green_1));

        // Reuse a fragment found by tag so a recreated activity does not add a second one.
        mFragment = (CreateAnAlbumFragment) getSupportFragmentManager().findFragmentByTag(CreateAnAlbumFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new CreateAnAlbumFragment();
        }
        // The bundle is passed as it is, which may be null when the intent has no extras.
        mFragment.setArguments(savedIntentBundle);
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, CreateAnAlbumFragment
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
                    // Creating and saving both go through the fragment's onSubmit; the activity
                    // only passes the tap on.
                    mFragment.onSubmit();
                }

                break;

            default:
                break;

        }
    }
}
