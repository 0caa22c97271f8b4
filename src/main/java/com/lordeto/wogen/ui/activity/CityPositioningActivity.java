/*
 * Hosts a CityPositioningFragment under a header with a back icon and a clickable title area.
 * Tapping the title opens AddressSelectActivity with request code 101. When that activity returns
 * RESULT_OK, the result is passed on to the fragment. The fragment is tagged with its simple class
 * name, so a re-created activity finds the existing instance by that tag and does not add a second
 * one.
 */
package com.lordeto.wogen.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.CityPositioningFragment;

public class CityPositioningActivity extends BaseActivity {
    /**
     * Used only to forward address results; it stays null if the lookup by tag finds nothing after
     * re-creation.
     */
    private CityPositioningFragment mFragment;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ll_head_title)
    LinearLayout mLlHeadTitle;
    @BindView(R.id.tv_head_title)
    public TextView mTvHeadTitle;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_drop_down_box);
        // Must come after setContentView, because binding searches the window's views for the
        // required ids.
        ButterKnife.bind(this);
        // After a restore, the fragment manager re-adds the fragment by itself, so only a fresh
        // start creates and adds a new one.
        if (savedInstanceState == null) {
            mFragment = new CityPositioningFragment();
            ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment,R.id.fragment_container, CityPositioningFragment.class.getSimpleName());
        }else {
            mFragment = (CityPositioningFragment) getSupportFragmentManager().findFragmentByTag(CityPositioningFragment.class.getSimpleName());
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_head_title})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_head_title:
                // The request code 101 must match the check in onActivityResult, or the chosen
                // address is never forwarded.
                startActivityForResult(new Intent(this, AddressSelectActivity.class),101);
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled selections and other request codes are ignored; only a RESULT_OK reply to
        // request 101 reaches the fragment.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                if (mFragment != null) {
                    mFragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
