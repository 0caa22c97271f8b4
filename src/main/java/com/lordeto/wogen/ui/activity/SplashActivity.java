package com.lordeto.wogen.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.GuideListInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动分发页
 * Shows the splash picture without its agreement bar and sends the start on by the first-start
 * status that the start screens save (PreferencesUtil.getAppFirstStartStatus):
 * 0, nothing agreed yet: the agreement screen SplashProtocolActivity;
 * 1, agreed but the guide pages were left before "skip" on their last page: the guide pages
 * again, fetched as the agreement screen fetches them (if that fails, the main screen);
 * 2, guide pages done: MainActivity.
 * This screen finishes as it sends on, so Back never returns to it.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(true);
        setContentView(R.layout.activity_splash);
        findViewById(R.id.ll_splash_bottom).setVisibility(View.GONE);

        int status = PreferencesUtil.getInstance().getAppFirstStartStatus(this);
        if (status == 0) {
            startActivity(new Intent(this, SplashProtocolActivity.class));
            finish();
        } else if (status == 1) {
            toGuidePages();
        } else {
            toMain();
        }
    }

    private void toGuidePages() {
        UserDataSourceRemote.getInstance(this).getGuideList(new BaseLoginCallback<List<GuideListInfo>>() {
            @Override
            public void callbackSuccess(List<GuideListInfo> data) {
                ArrayList<String> strings = new ArrayList<String>();
                for (GuideListInfo guideListInfo : data) {
                    strings.add(guideListInfo.getUrl());
                }
                Intent intent = new Intent(SplashActivity.this, StartViewPagerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList(StartViewPagerActivity.DATA_STRING, strings);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }

            @Override
            public void callbackFail(String errorMessage) {
                toMain();
            }

            @Override
            public void onLoginTimeOut() {
                toMain();
            }
        });
    }

    private void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
