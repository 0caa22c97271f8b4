/*
 * Hosts the full-screen video list fragment in the only container of the activity_null layout.
 * onCreate reuses a fragment found under its class-name tag. Only a newly created fragment
 * receives the intent extras as arguments, so a restored one keeps its saved arguments.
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
import com.lordeto.wogen.ui.fragment.VideoDetailListFragment;

/**
 * Full-screen video list: hosts VideoDetailListFragment in main_content of activity_null. The
 * extras (video_data, the row to start with) become the fragment's arguments.
 */
public class VideoDetailListActivity extends BaseActivity {

    @BindView(R.id.main_content)
    FrameLayout mMainContent;

    private VideoDetailListFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_null);
        ButterKnife.bind(this);
        mFragment = (VideoDetailListFragment) getSupportFragmentManager().findFragmentByTag(VideoDetailListFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new VideoDetailListFragment();
            // getExtras returns null when the intent has no extras, and the fragment then starts
            // with no arguments.
            mFragment.setArguments(getIntent().getExtras());
        }
        // The tag is the simple class name, so the lookup above finds this fragment when the
        // activity is created again.
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, VideoDetailListFragment.class.getSimpleName());
    }
}
