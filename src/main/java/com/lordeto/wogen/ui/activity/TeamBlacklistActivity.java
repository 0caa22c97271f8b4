/*
 * Puts a TeamBlacklistFragment under a search bar. onCreate uses the shared search-member layout,
 * binds its three views and places the fragment into main_content, reusing a fragment that was
 * restored under the same tag. The back control finishes the activity. The search button passes
 * the typed text to the fragment's search method.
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
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.ui.fragment.TeamBlacklistFragment;

public class TeamBlacklistActivity extends BaseActivity {

    @BindView(R.id.rtl_search_back)
    RelativeLayout mRtlSearchBack;
    @BindView(R.id.et_search_input)
    EditText mEtSearchInput;
    @BindView(R.id.tv_search_to_search)
    TextView mTvSearchToSearch;

    private TeamBlacklistFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_search_member);
        ButterKnife.bind(this);

        mFragment = (TeamBlacklistFragment) getSupportFragmentManager()
                .findFragmentByTag(TeamBlacklistFragment.class.getSimpleName());
        // No intent extras are given to this fragment, so it starts without arguments, unlike the
        // fragment in TeamMemberActivity.
        if (mFragment == null) mFragment = new TeamBlacklistFragment();
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content,
                TeamBlacklistFragment.class.getSimpleName());
    }

    @OnClick({R.id.rtl_search_back, R.id.tv_search_to_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_search_back:
                // finish closes the screen directly instead of going through onBackPressed.
                finish();
                break;
            case R.id.tv_search_to_search:
                // mFragment is assigned in onCreate, so this check only matters for a click that
                // arrives before then.
                if (mFragment != null) {
                    // Text that CheckUtil.isEmpty counts as empty is sent as null. For example, an
                    // empty box gives search(null), while "abc" gives search("abc").
                    String text=CheckUtil.isEmpty(mEtSearchInput.getText().toString())?
                            null:mEtSearchInput.getText().toString();
                    mFragment.search(text);
                }
                break;
        }
    }
}
