/*
 * Shows a MyAlbumFragment under the shared header with a fixed title, and closes the screen when
 * the back row is tapped. It does not branch on savedInstanceState as the sibling screens do.
 * Instead it reuses a fragment already registered under the class's simple name, or creates one.
 * In both cases it sets the Intent's extras as the fragment's arguments and passes it to
 * ActivityUtil.addFragmentToActivity.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.hybrid.MyAlbumFragment;

/**
 * 我的相册
 */

public class MyAlbumActivity extends BaseActivity {

    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        ButterKnife.bind(this);
        mTvBackTitle.setText("相册");
        MyAlbumFragment fragment = (MyAlbumFragment) getSupportFragmentManager().findFragmentByTag(MyAlbumFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new MyAlbumFragment();
        }
        fragment.setArguments(getIntent().getExtras());
        ActivityUtil.addFragmentToActivity(
                getSupportFragmentManager(), fragment, R.id.main_content, MyAlbumFragment.class.getSimpleName());
    }

    @OnClick(R.id.rtl_back_back)
    public void onViewClicked() {
        // Takes no view parameter, because the back row is the only view bound to this handler.
        finish();
    }
}
