/*
 * Shows ActivityReviewFragment under a title bar labelled 活动回顾, with a share icon in place of the
 * right-hand text. Tapping the icon asks the fragment to share through useH5Share. The view_black
 * view is shown through showView and hidden by hideView or by tapping it; a tap also calls the
 * fragment's hideView. The fragment is found by its class-name tag or created, given the intent
 * extras and added to main_content.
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
import com.lordeto.wogen.ui.fragment.hybrid.ActivityReviewFragment;

/**
 * Describe:活动回顾h5页面
 * <p>
 */

public class ActivityReviewActivity extends BaseActivity {

    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    /**
     * Bound as a plain View because it is only shown, hidden and tapped.
     */
    @BindView(R.id.view_black)
    View mViewBlack;

    /**
     * Read by the click handler for the share icon and the view_black tap.
     */
    private ActivityReviewFragment mFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        ButterKnife.bind(this);
        mTvBackTitle.setText("活动回顾");
        // Hides the text and shows the icon in its place in the shared title bar.
        mTvBackToFuntion.setVisibility(View.GONE);
        mIvBackToFuntion.setImageResource(R.drawable.find_attention_dynamic_share_pic);
        mIvBackToFuntion.setVisibility(View.VISIBLE);

        // A fragment restored under this tag is reused instead of a second one being created.
        mFragment = (ActivityReviewFragment)getSupportFragmentManager()
                .findFragmentByTag(ActivityReviewFragment.class.getSimpleName());
        if (mFragment == null){
            mFragment = new ActivityReviewFragment();
        }
        Bundle args = getIntent().getExtras();
        mFragment.setArguments(args);
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(),
                mFragment, R.id.main_content, ActivityReviewFragment.class.getSimpleName());
    }

    /**
     * Three ids share this handler: back, share icon and the view_black view.
     */
    @OnClick({R.id.rtl_back_back,R.id.iv_back_to_funtion,R.id.view_black})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                finish();
                break;
            case R.id.iv_back_to_funtion:
                // Guards the share call, so a tap with no fragment does nothing.
                if (mFragment!=null){
                    mFragment.useH5Share();
                }
                break;
            // Hides the view locally and tells the fragment to hide its side too; mFragment is
            // assigned in onCreate before any tap can arrive.
            case R.id.view_black:
                mViewBlack.setVisibility(View.GONE);
                mFragment.hideView();
                break;
        }
    }

    /**
     * showView and hideView are public so code outside the activity can toggle view_black. Unlike
     * a tap on the view, hideView does not call the fragment.
     */
    public void showView(){
        mViewBlack.setVisibility(View.VISIBLE);
    }
    public void hideView(){
        mViewBlack.setVisibility(View.GONE);
    }
}
