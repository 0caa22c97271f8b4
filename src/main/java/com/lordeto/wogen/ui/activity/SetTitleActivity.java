/*
 * Screen for editing a personal title. It reuses the white back-bar layout, turns the right-hand
 * text into a green confirm button, and hosts a SetTitleFragment that receives the intent's
 * extras. Back finishes the activity directly. A confirm tap calls the fragment's edit method, so
 * the work of the confirm step lives in the fragment.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.SetTitleFragment;

/**
 * 编辑个人头衔
 *
 */
public class SetTitleActivity extends BaseActivity {
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;

    private SetTitleFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        mTvBackTitle.setText("编辑专属头衔");
        mTvBackToFuntion.setText("确定");
        // ContextCompat.getColor resolves the color on every API level, including those without
        // Context.getColor.
        mTvBackToFuntion.setTextColor(ContextCompat.getColor(SetTitleActivity.this,R.color.green_1));

        mFragment = (SetTitleFragment) getSupportFragmentManager().findFragmentByTag(SetTitleFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new SetTitleFragment();
        }
        // Here the extras are applied whether the fragment was just created or found by tag.
        mFragment.setArguments(getIntent().getExtras());
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, SetTitleFragment.class.getSimpleName());

    }

    @OnClick({R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                // finish closes the screen without going through onBackPressed.
                finish();
                break;
            case R.id.tv_back_to_funtion:
                // A confirm tap is ignored when there is no fragment to edit.
                if (mFragment != null)
                    mFragment.edit();
                break;
        }
    }
}
