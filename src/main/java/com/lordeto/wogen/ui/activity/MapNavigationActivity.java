/*
 * Shows the map navigation screen by adding a MapNavigationFragment, with the intent extras as
 * arguments, to fragment_container.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.MapNavigationFragment;

/**
 * 文件说明：地图导航界面
 *
 */

public class MapNavigationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setImmersiveStyle(false);
        setContentView(R.layout.activity_blank);

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the earlier one, and adding again would give two.
        if (savedInstanceState == null) {
            MapNavigationFragment fragment = new MapNavigationFragment();
            fragment.setArguments(getIntent().getExtras());
            ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_container, MapNavigationFragment.class.getSimpleName());
        }
    }
}
