/*
 * Shows a RankUpdateFragment in the fragment container of the blank layout, passing the launching
 * intent's extras to it as arguments.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.RankUpdateFragment;

public class RankUpdateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_blank);
        // When the activity is recreated, the fragment manager restores the earlier fragment. A
        // new one is added only on first creation, so two copies never stack up.
        if (savedInstanceState == null) {
            RankUpdateFragment fragment = new RankUpdateFragment();
            fragment.setArguments(getIntent().getExtras());
            ActivityUtil.addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.fragment_container, RankUpdateFragment.class.getSimpleName());
        }
    }
}
