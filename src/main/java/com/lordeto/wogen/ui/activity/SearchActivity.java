/*
 * Hosts the search screen as a single SearchFragment in a bare layout. onCreate sets the content,
 * binds views, and places the fragment in main_content, using its simple class name as the tag.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.SearchFragment;

/**
 * 搜索界面
 *
 */
public class SearchActivity extends BaseActivity {


    @BindView(R.id.main_content)
    FrameLayout mMainContent;

    private SearchFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_null);
        ButterKnife.bind(this);

        // After recreation the fragment manager may already hold a fragment under this tag, so
        // that one is reused instead of stacking a second instance.
        mFragment = (SearchFragment) getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new SearchFragment();
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, SearchFragment.class.getSimpleName());

    }

}
