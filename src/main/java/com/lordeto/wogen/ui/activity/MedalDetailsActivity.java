/*
 * Shows medal details by adding a MedalDetailsFragment with the intent extras to
 * fragment_container, once per fresh creation, and closes with a slide-down exit.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.MedalDetailsFragment;

/**
 * 文件说明：勋章详情界面
 *
 */

public class MedalDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setImmersiveStyle(false);
        setContentView(R.layout.activity_blank);

        if (savedInstanceState == null) {
            MedalDetailsFragment fragment = new MedalDetailsFragment();
            fragment.setArguments(getIntent().getExtras());
            ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_container, MedalDetailsFragment.class.getSimpleName());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Called after super.onBackPressed so the transition applies to the closing activity: the
        // screen beneath uses no_anim and this one leaves with push_out_to_bottom.
        overridePendingTransition(R.anim.no_anim, R.anim.push_out_to_bottom);
    }
}
