/*
 * Shows the splash layout with its bottom bar hidden, then at once starts SplashActivity and
 * finishes. The user never interacts with this screen; all the work happens in one onCreate pass.
 */
package com.lordeto.wogen.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;

/**
 * 启动页
 * 隐藏底部协议栏后直接跳转到 SplashActivity
 */
public class SplashFirstActivity extends BaseActivity {

    @BindView(R.id.iv_splash_pic)
    ImageView mIvSplashPic;
    @BindView(R.id.tv_splash_protocol_view_pro)
    TextView mTvSplashProtocolViewPro;
    @BindView(R.id.tv_splash_protocol_user)
    TextView mTvSplashProtocolUser;
    @BindView(R.id.tv_splash_protocol_and)
    TextView mTvSplashProtocolAnd;
    @BindView(R.id.tv_splash_protocol_private)
    TextView mTvSplashProtocolPrivate;
    @BindView(R.id.tv_splash_protocol)
    LinearLayout mTvSplashProtocol;
    @BindView(R.id.tv_splash_agree)
    TextView mTvSplashAgree;
    @BindView(R.id.tv_splash_refuse)
    TextView mTvSplashRefuse;
    @BindView(R.id.ll_splash_bottom)
    LinearLayout mLlSplashBottom;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Must come after setContentView, because the views are looked up in the content just set,
        // and before the visibility call that reads mLlSplashBottom.
        ButterKnife.bind(this);
        /**
         * 跳的时候不会显示
         */
        mLlSplashBottom.setVisibility(View.GONE);
        Intent intent = new Intent(SplashFirstActivity.this, SplashActivity.class);
        startActivity(intent);
        // Finishing right after startActivity removes this activity from the back stack, so Back
        // from SplashActivity does not return here.
        finish();
    }
}
