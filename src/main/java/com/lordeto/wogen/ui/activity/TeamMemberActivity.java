/*
 * Shows a TeamMemberFragment under a search bar. onCreate uses the shared search-member layout,
 * binds the views, reuses a fragment restored under the class-name tag or makes a new one, gives
 * it the intent's extras and places it into main_content. The back control finishes the activity,
 * and the search button sends the typed text to the fragment.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.TeamMemberFragment;

public class TeamMemberActivity extends BaseActivity {

    @BindView(R.id.rtl_search_back)
    RelativeLayout mRtlSearchBack;
    @BindView(R.id.et_search_input)
    EditText mEtSearchInput;
    @BindView(R.id.tv_search_to_search)
    TextView mTvSearchToSearch;

    private TeamMemberFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_search_member);
        ButterKnife.bind(this);

        mFragment = (TeamMemberFragment) getSupportFragmentManager()
                .findFragmentByTag(TeamMemberFragment.class.getSimpleName());
        if (mFragment == null) mFragment = new TeamMemberFragment();
        // The extras are set on both new and reused fragments, so the fragment's arguments always
        // come from this activity's current intent.
        mFragment.setArguments(getIntent().getExtras());
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content,
                TeamMemberFragment.class.getSimpleName());
    }


    @OnClick({R.id.rtl_search_back, R.id.tv_search_to_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_search_back:
                finish();
                break;
            case R.id.tv_search_to_search:
                if (mFragment != null) {
                    // The raw text is passed, so an empty box reaches search as "" and not null,
                    // unlike in TeamBlacklistActivity.
                    String text=mEtSearchInput.getText().toString();
                    mFragment.search(text);
                }
                break;
        }
    }
}
