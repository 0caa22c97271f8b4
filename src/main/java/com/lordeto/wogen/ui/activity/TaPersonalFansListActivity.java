/*
 * Shows a list of fans on a white screen with a back bar. onCreate sets the layout, binds the
 * views, sets the bar title and places a TaPersonalFansListFragment into main_content. The
 * fragment receives the launching intent's extras as its arguments. Either back control leaves the
 * screen through onBackPressed.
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
import com.lordeto.wogen.ui.fragment.TaPersonalFansListFragment;

public class TaPersonalFansListActivity extends BaseActivity {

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
    @BindView(R.id.toolbar_back)
    Toolbar mToolbarBack;
    @BindView(R.id.main_content)
    FrameLayout mMainContent;

    private TaPersonalFansListFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // Binding has to come after setContentView, because the views are looked up in the content
        // that was just set; mTvBackTitle is used right after this call.
        ButterKnife.bind(this);

        mTvBackTitle.setText("TA的粉丝");

        // The lookup by the class-name tag reuses the fragment that the fragment manager restored
        // after the activity was recreated, so a second list is not stacked on top of the first.
        mFragment = (TaPersonalFansListFragment) getSupportFragmentManager()
                .findFragmentByTag(TaPersonalFansListFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new TaPersonalFansListFragment();
            // Only a newly made fragment gets the extras; a restored fragment keeps the arguments
            // it was saved with.
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content,
                TaPersonalFansListFragment.class.getSimpleName());
    }


    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ids share one branch, so tapping the icon and tapping the area around it behave
            // the same.
            case R.id.iv_back:
            case R.id.rtl_back_back:
                onBackPressed();
                break;
        }
    }
}
