/*
 * Shows a user's personal detail screen, with one of two toolbar actions chosen by the flag_data
 * intent extra. onCreate reads that flag into flagData and picks the edit icon when it equals
 * PersonalDetailFragment.FLAG_MINE, the more icon otherwise. It then adds a PersonalDetailFragment
 * that receives the whole extras bundle. The click handler reuses flagData, so the same action
 * button calls the fragment's edit-data method for FLAG_MINE and its show-bottom method for any
 * other value. Back taps call onBackPressed.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.PersonalDetailFragment;

/**
 * 用户的个人详情
 */

public class PersonalDetailActivity extends BaseActivity {

    @BindView(R.id.main_content)
    FrameLayout mMainContent;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.rtl_back_title)
    RelativeLayout mRtlBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    @BindView(R.id.toolbar_back)
    Toolbar mToolbarBack;
    @BindView(R.id.view_black)
    View mViewBlack;
    private PersonalDetailFragment mFragment;
    /**
     * Holds the flag_data extra read in onCreate; it starts at 0, and a missing extra also yields
     * 0.
     */
    private int flagData = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_webview);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // With the default of 0, extras lacking flag_data act as flag 0, so the FLAG_MINE branch
        // below is taken only if FLAG_MINE itself is 0.
        flagData = bundle.getInt("flag_data", 0);
        mTvBackTitle.setText("");
        // Both branches make the icon visible and differ only in the drawable: a flag equal to
        // FLAG_MINE shows the edit picture, any other value shows the more picture.
        if (bundle.getInt("flag_data") == PersonalDetailFragment.FLAG_MINE) {
            mIvBackToFuntion.setImageResource(R.drawable.personal_edit_data_edit_pic);
            mIvBackToFuntion.setVisibility(View.VISIBLE);
        } else {
            mIvBackToFuntion.setImageResource(R.drawable.dynamic_detail_more_pic);
            mIvBackToFuntion.setVisibility(View.VISIBLE);
        }
        // Reuses a fragment restored under the class-name tag; only a new instance is handed the
        // extras bundle.
        mFragment = (PersonalDetailFragment) getSupportFragmentManager()
                .findFragmentByTag(PersonalDetailFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new PersonalDetailFragment();
            mFragment.setArguments(bundle);
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment,
                R.id.main_content, PersonalDetailFragment.class.getSimpleName());
    }

    @OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.iv_back_to_funtion})
    public void onViewClicked(View view) {
        // Case labels match by value regardless of order, so the default placed before the
        // iv_back_to_funtion case never catches that id; it handles only unlisted ids.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            default:
                break;
            case R.id.iv_back_to_funtion:
                // Uses the stored flag rather than re-reading extras, so the action always matches
                // the icon chosen in onCreate.
                if (flagData == PersonalDetailFragment.FLAG_MINE) {
                    mFragment.onClickToEditData();
                } else {
                    mFragment.onClickShowBottom();
                }
                break;
        }
    }

}
