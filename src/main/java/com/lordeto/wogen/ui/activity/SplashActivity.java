package com.lordeto.wogen.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.PreferencesUtil;

/**
 * 启动分发页
 * Shows the splash picture without its agreement bar and sends the start on by the first-start
 * status that the start screens save (PreferencesUtil.getAppFirstStartStatus): 0, nothing agreed
 * yet, to the agreement screen SplashProtocolActivity; any later start straight to MainActivity.
 * This screen finishes as it sends on, so Back never returns to it.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(true);
        setContentView(R.layout.activity_splash);
        findViewById(R.id.ll_splash_bottom).setVisibility(View.GONE);

        boolean firstStart = PreferencesUtil.getInstance().getAppFirstStartStatus(this) == 0;
        startActivity(new Intent(this, firstStart ? SplashProtocolActivity.class : MainActivity.class));
        finish();
    }
}
