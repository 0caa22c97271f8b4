/*
 * Hosts a TeamLeaderboardFragment in a bare layout with no title bar, passing the intent extras to
 * the fragment as its arguments.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.os.Bundle;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.hybrid.TeamLeaderboardFragment;

public class TeamLeaderboardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setImmersiveStyle(false);
        setContentView(R.layout.activity_null);

        // Reuses a fragment already registered under the class-name tag, for example after the
        // activity is recreated, rather than adding another one.
        TeamLeaderboardFragment fragment = (TeamLeaderboardFragment) getSupportFragmentManager().findFragmentByTag(TeamLeaderboardFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new TeamLeaderboardFragment();
        }
        fragment.setArguments(getIntent().getExtras());
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.main_content, TeamLeaderboardFragment.class.getSimpleName());
    }
}
