/*
 * Shows a member search screen: a search bar with back and search buttons above a
 * TransferCaptainFragment in main_content. onCreate reuses the fragment found under the fragment
 * class's simple name, or creates one without arguments, and then adds it. Tapping search passes
 * the typed keyword to the fragment's search, or null when CheckUtil.isEmpty judges the input
 * empty.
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
import com.lordeto.wogen.ui.fragment.TransferCaptainFragment;

public class TransferCaptainActivity extends BaseActivity {
    @BindView(R.id.rtl_search_back)
    RelativeLayout     mRtlSearchBack;
    @BindView(R.id.et_search_input)
    EditText           mEtSearchInput;
    @BindView(R.id.tv_search_to_search)
    TextView           mTvSearchToSearch;
    private TransferCaptainFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_search_member);
        ButterKnife.bind(this);

        // Reusing by tag keeps the restored fragment after recreation instead of adding a second
        // one.
        mFragment = (TransferCaptainFragment)
                getSupportFragmentManager().findFragmentByTag(
                        TransferCaptainFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new TransferCaptainFragment();
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(),
                mFragment, R.id.main_content, TransferCaptainFragment.class.getSimpleName());
    }

    @OnClick({R.id.rtl_search_back, R.id.tv_search_to_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_search_back:
                // Closes the screen with finish directly rather than through onBackPressed.
                finish();
                break;
            case R.id.tv_search_to_search:
                if (mFragment != null) {
                    // Example: typing "ab" passes "ab" to search, while an empty field passes
                    // null, so the fragment gets null rather than an empty string.
                    String kword = CheckUtil.isEmpty(mEtSearchInput.getText().toString()) ? null : mEtSearchInput.getText().toString();
                    mFragment.search(kword);
                }
                break;
        }
    }
}
