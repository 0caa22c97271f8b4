/*
 * Hosts a GetTheMedalFragment in the blank container layout and passes the launching intent's
 * extras on as the fragment's arguments.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.GetTheMedalFragment;

public class GetTheMedalActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_blank);
        // Runs only on a fresh start; after recreation the fragment manager restores the earlier
        // fragment itself, so no second one is added.
        if (savedInstanceState == null) {
            GetTheMedalFragment fragment = new GetTheMedalFragment();
            fragment.setArguments(getIntent().getExtras());
            //添加fragment到Activity中
            ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_container, GetTheMedalFragment.class.getSimpleName());
        }
    }

}
