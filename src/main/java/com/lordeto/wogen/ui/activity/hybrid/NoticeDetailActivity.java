/*
 * Shows a NoticeDetailFragment under the shared transparent layout, with a close drawable on the
 * back icon and no title text set. It extends AppCompatActivity directly, so it skips the
 * immersive-style call that the sibling screens make. The fragment is reused if found by its
 * simple-name tag and created otherwise. It then receives the Intent's extras and is passed to
 * ActivityUtil.addFragmentToActivity.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.hybrid.NoticeDetailFragment;

/**
 * 通知详情
 */
public class NoticeDetailActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        ButterKnife.bind(this);
        // Replaces the icon that comes from the shared layout; this runs after binding so that
        // mIvBack is not null.
        mIvBack.setImageResource(R.drawable.venue_particular_cart_shut);
        NoticeDetailFragment fragment = (NoticeDetailFragment) getSupportFragmentManager().findFragmentByTag(NoticeDetailFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new NoticeDetailFragment();
        }
        fragment.setArguments(getIntent().getExtras());
        ActivityUtil.addFragmentToActivity(
                getSupportFragmentManager(), fragment, R.id.main_content, NoticeDetailFragment.class.getSimpleName());
    }

    @OnClick(R.id.rtl_back_back)
    public void onViewClicked() {
        finish();
    }
}
