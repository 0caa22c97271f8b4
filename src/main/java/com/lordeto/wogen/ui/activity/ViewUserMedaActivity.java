/*
 * Hosts one ViewUserMedaFragment inside the blank activity_null layout. It reuses an instance
 * already registered under the fragment's simple class name before it creates a new one.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.ViewUserMedaFragment;

public class ViewUserMedaActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_null);
        ViewUserMedaFragment mFragment = (ViewUserMedaFragment) getSupportFragmentManager().findFragmentByTag(ViewUserMedaFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new ViewUserMedaFragment();
        }
        // This runs for both a found fragment and a new one, so the arguments are always the
        // current intent extras, which may be null.
        mFragment.setArguments(getIntent().getExtras());
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, ViewUserMedaFragment.class.getSimpleName());
    }
}
