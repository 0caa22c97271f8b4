/*
 * Shows search results by hosting a SearchResultFragment in main_content and passing on the
 * launching intent's extras as the fragment's arguments.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.SearchResultFragment;

public class SearchResultActivity extends BaseActivity {

    private SearchResultFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_null);
        ButterKnife.bind(this);

        mFragment = (SearchResultFragment) getSupportFragmentManager().findFragmentByTag(SearchResultFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new SearchResultFragment();
            // Only a newly created fragment gets the extras; one found under the tag keeps the
            // arguments it already had. If the intent carries no extras, the arguments are null.
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, SearchResultFragment.class.getSimpleName());
    }

}
