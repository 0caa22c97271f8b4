/*
 * Reads the crash details that CustomActivityOnCrash placed in the launching intent and offers two
 * actions. initData stores the stack trace and the crash config from the intent. The restart
 * button relaunches the application with that config. The error button shows the stored stack
 * trace in a short toast.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;

/**
 * 类的介绍： 自定义的crash页面
 */
public class CustomerErrorActivity extends BaseActivity {
    @BindView(R.id.error_button)
    Button mErrorButton;
    @BindView(R.id.restart_button)
    Button mRestartButton;
    /**
     * Filled from the intent in initData and shown by the error button.
     */
    String stackString;
    /**
     * The config from the crash intent, which restartApplication needs to relaunch the app.
     */
    CaocConfig config;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.view_customer_error);
        ButterKnife.bind(this);
        // Must run after binding and before any click, because both buttons read the fields it
        // sets.
        initData();
    }

    private void initData() {
        stackString = CustomActivityOnCrash.getStackTraceFromIntent(getIntent());
        // The results of this call and the next are discarded; only the stack trace and the config
        // are kept.
        CustomActivityOnCrash.getActivityLogFromIntent(getIntent());
        CustomActivityOnCrash.getAllErrorDetailsFromIntent(CustomerErrorActivity.this, getIntent());
        config = CustomActivityOnCrash.getConfigFromIntent(getIntent());

    }

    @OnClick({R.id.restart_button, R.id.error_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.restart_button:
                // Passes the config read from the intent, so the restart follows the same settings
                // as the crash handler.
                CustomActivityOnCrash.restartApplication(CustomerErrorActivity.this, config);
                break;
            case R.id.error_button:
                // Shows the stored stack trace text as it is, in a short-duration toast.
                Toast.makeText(CustomerErrorActivity.this, stackString, Toast.LENGTH_SHORT).show();
                break;
            default:
        }
    }
}
