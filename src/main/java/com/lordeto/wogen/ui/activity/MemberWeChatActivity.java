/*
 * Hosts MemberWeChatFragment below a search bar. onCreate reuses the fragment the manager already
 * holds under the class's simple-name tag, or creates one, and passes it to
 * ActivityUtil.addFragmentToActivity for main_content. The search button sends the typed text to
 * the fragment's search method, or null when CheckUtil.isEmpty reports it empty. The back area
 * finishes the activity.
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
import com.lordeto.wogen.ui.fragment.MemberWeChatFragment;

public class MemberWeChatActivity extends BaseActivity {

    @BindView(R.id.rtl_search_back)
    RelativeLayout mRtlSearchBack;
    @BindView(R.id.et_search_input)
    EditText mEtSearchInput;
    @BindView(R.id.tv_search_to_search)
    TextView mTvSearchToSearch;

    private MemberWeChatFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_search_member);
        ButterKnife.bind(this);
        // Looking the fragment up by tag first reuses an instance the fragment manager restored
        // after recreation, instead of building a second one.
        mFragment = (MemberWeChatFragment) getSupportFragmentManager().findFragmentByTag(MemberWeChatFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new MemberWeChatFragment();
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, MemberWeChatFragment.class.getSimpleName());
    }

    @OnClick({R.id.rtl_search_back, R.id.tv_search_to_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_search_back:
                finish();
                break;
            case R.id.tv_search_to_search:
                if (mFragment != null) {
                    // Empty input is passed on as null rather than as an empty string; any other
                    // text is passed on as typed.
                    String msg = CheckUtil.isEmpty(mEtSearchInput.getText().toString()) ? null : mEtSearchInput.getText().toString();
                    mFragment.search(msg);
                }
                break;
        }
    }
}
