/*
 * Shows MyCardFragment under the shared white back-toolbar layout, with an image action in place
 * of the usual text action. onCreate binds views, sets the title, hides the text action, shows the
 * image action, loads its picture with Glide, and then reuses or creates the fragment by its
 * class-name tag before handing it to ActivityUtil for main_content. Back clicks leave the screen,
 * and the image click asks the fragment to share.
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

import com.bumptech.glide.Glide;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.MyCardFragment;

/**
 * 我的名片
 */
public class MyCardActivity extends BaseActivity {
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
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    @BindView(R.id.main_content)
    FrameLayout mMainContent;

    /**
     * Set in onCreate after binding, so the share click always finds it assigned.
     */
    private MyCardFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        mTvBackTitle.setText("我的名片");
        // The layout holds both a text and an image action in the same slot; hiding the text and
        // showing the image makes the image the only visible action.
        mTvBackToFuntion.setVisibility(View.GONE);
        mIvBackToFuntion.setVisibility(View.VISIBLE);
        // Glide loads the drawable into the image view under this activity's lifecycle instead of
        // setting it directly.
        Glide.with(this).load(R.drawable.find_attention_dynamic_share_pic).into(mIvBackToFuntion);
        // A fragment restored after recreation is found under this tag; only a null result creates
        // a new one, and it gets no arguments.
        mFragment = (MyCardFragment) getSupportFragmentManager().findFragmentByTag(MyCardFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new MyCardFragment();
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, MyCardFragment.class.getSimpleName());
    }

    /**
     * The hidden text action is not listed here, so only the image view triggers sharing.
     */
    @OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.iv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rtl_back_back:
                onBackPressed();
                break;

            case R.id.iv_back_to_funtion:
                mFragment.onClickToShare();
                break;

        }
    }
}
