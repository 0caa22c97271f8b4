/*
 * Shows a TeamMemberManagerFragment under a search bar. onCreate uses the shared search-member
 * layout, binds the views and places the fragment into main_content, reusing one found under its
 * class-name tag. No intent extras are passed on. The back control finishes the activity, and the
 * search button sends the box's text to the fragment.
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
import com.lordeto.wogen.ui.fragment.TeamMemberManagerFragment;

public class TeamMemberManagerActivity extends BaseActivity {

    @BindView(R.id.rtl_search_back)
    RelativeLayout mRtlSearchBack;
    @BindView(R.id.et_search_input)
    EditText mEtSearchInput;
    @BindView(R.id.tv_search_to_search)
    TextView mTvSearchToSearch;

    private TeamMemberManagerFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_search_member);
        ButterKnife.bind(this);

        mFragment = (TeamMemberManagerFragment) getSupportFragmentManager()
                .findFragmentByTag(TeamMemberManagerFragment.class.getSimpleName());
        // A fragment restored under the tag is reused, so recreating the activity does not add a
        // second fragment.
        if (mFragment == null) mFragment = new TeamMemberManagerFragment();
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content,
                TeamMemberManagerFragment.class.getSimpleName());
    }

    @OnClick({R.id.rtl_search_back, R.id.tv_search_to_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_search_back:
                finish();
                break;
            case R.id.tv_search_to_search:
                if (mFragment != null) {
                    // The text goes through unchanged, so an empty box gives search(""), and a box
                    // holding "ann" gives search("ann").
                    String text=mEtSearchInput.getText().toString();
                    mFragment.search(text);
                }
                break;
        }
    }
}
