/*
 * Shows a screen built on the shared white back-bar layout, sets its title and hosts an
 * AddressSelectFragment in main_content. The fragment is looked up by its class-name tag so a
 * restored instance is reused. Both the back area and the back icon call onBackPressed.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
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
import com.lordeto.wogen.ui.fragment.AddressSelectFragment;

public class AddressSelectActivity extends BaseActivity {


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
    /**
     * Bound even though nothing here reads it; binding still requires the id to be present in the
     * layout.
     */
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    @BindView(R.id.toolbar_back)
    Toolbar mToolbarBack;
    @BindView(R.id.main_content)
    FrameLayout mMainContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //非沉浸式模式 否则 标题被覆盖
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // Runs after setContentView, because the required lookups search the already-inflated
        // window.
        ButterKnife.bind(this);
        mTvBackTitle.setText("选择城市");

        // Kept only in a local variable, because no other method here needs the fragment.
        AddressSelectFragment fragment = (AddressSelectFragment) getSupportFragmentManager().findFragmentByTag(AddressSelectFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new AddressSelectFragment();
            // Extras from the launching intent are attached only when a new fragment is made; a
            // restored fragment keeps its earlier arguments.
            fragment.setArguments(getIntent().getExtras());
        }
        // Passes the same tag that the lookup above uses, which is what lets a later recreation
        // find this fragment.
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.main_content, AddressSelectFragment.class.getSimpleName());
    }

    @OnClick({R.id.rtl_back_back, R.id.iv_back})
    public void onViewClicked(View view) {
        // Both ids lead to onBackPressed; an unlisted id is ignored.
        switch (view.getId()) {
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

}
