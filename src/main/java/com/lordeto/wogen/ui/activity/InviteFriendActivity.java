/*
 * Hosts an InviteFriendFragment below a transparent back bar and replaces the bar's right-side
 * text with a question icon. The fragment is found by its class simple name or newly created,
 * given the intent's extras as arguments, then added under that tag through ActivityUtil. Tapping
 * the back area finishes the activity. Tapping the icon opens WebDeclarationClauseActivity,
 * passing a route string and a type value in a bundle.
 */
package com.lordeto.wogen.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.InviteFriendFragment;

public class InviteFriendActivity extends BaseActivity {
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    @BindView(R.id.view_black)
    View mViewBlack;
    private InviteFriendFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        ButterKnife.bind(this);
        mTvBackTitle.setText("邀请好友");
        // Hides the text action so that only the icon set below appears as the bar's action.
        mTvBackToFuntion.setVisibility(View.GONE);
        mIvBackToFuntion.setImageResource(R.drawable.offcial_question_pic);
        mIvBackToFuntion.setVisibility(View.VISIBLE);

        //恢复Fragment。
        mFragment = (InviteFriendFragment) getSupportFragmentManager().findFragmentByTag(InviteFriendFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new InviteFriendFragment();
        }
        // Forwards whatever extras started this activity, which may be null, to the fragment as
        // its arguments.
        mFragment.setArguments(getIntent().getExtras());
        //添加fragment到Activity中
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, InviteFriendFragment.class.getSimpleName());

    }

    @OnClick({R.id.rtl_back_back, R.id.iv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                finish();
                break;
            case R.id.iv_back_to_funtion:
                // Launched through startActivityForResult with request code 12; the extras carry
                // the route under jumpourl_data and the integer 3 under type_data.
                Intent intent = new Intent(InviteFriendActivity.this, WebDeclarationClauseActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("jumpourl_data", "#/invitation_rules");
                bundle.putInt("type_data", 3);
                intent.putExtras(bundle);
                startActivityForResult(intent, 12);
                break;
        }
    }
}
