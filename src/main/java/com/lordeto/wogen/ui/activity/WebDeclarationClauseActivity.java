/*
 * Shows a WebDeclarationClauseFragment in main_content below a back toolbar. The toolbar title is
 * chosen from the integer "type_data" extra of the launching intent. onCreate binds the views with
 * ButterKnife, sets the title and shows the icon action instead of the text action. It then adds a
 * fragment, reusing one the fragment manager already holds under the class-name tag. The intent's
 * whole extras bundle becomes the new fragment's arguments, so the fragment sees type_data as
 * well. Both back controls end in onBackPressed.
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
import com.lordeto.wogen.ui.fragment.WebDeclarationClauseFragment;

public class WebDeclarationClauseActivity extends BaseActivity {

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

    private WebDeclarationClauseFragment mFragment;
    /**
     * These are values of the type_data extra checked in onCreate. Value 5 is treated the same as
     * TYPE_POSTER.
     */
    public static final int TYPE_DISCLAIMER = 6;
    public static final int TYPE_POSTER = 9;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        ButterKnife.bind(this);
        Bundle args = getIntent().getExtras();
        // Each branch reads type_data again. Values 1 to 9 each pick a fixed title, and 5 and 9
        // share one. Any other value, including 0 when the key is absent, leaves the layout's
        // title text unchanged.
        if (args.getInt("type_data") == 1) {
            mTvBackTitle.setText("《救援猫用户协议》");
        } else if (args.getInt("type_data") == 2) {
            mTvBackTitle.setText("《预定须知》");
        } else if (args.getInt("type_data") == 3) {
            mTvBackTitle.setText("《邀请规则》");
        } else if (args.getInt("type_data") == 4) {
            mTvBackTitle.setText("《救援猫隐私政策》");
        } else if (args.getInt("type_data") == 5 || args.getInt("type_data") == TYPE_POSTER) {
            mTvBackTitle.setText("《邀请海报》");
        } else if (args.getInt("type_data") == TYPE_DISCLAIMER) {
            mTvBackTitle.setText("《免责声明》");
        } else if (args.getInt("type_data") == 7) {
            mTvBackTitle.setText("《救援猫介绍》");
        } else if (args.getInt("type_data") == 8) {
            mTvBackTitle.setText("《活动说明》");
        }

        // Hides the text action and shows the image action in its place.
        mTvBackToFuntion.setVisibility(View.GONE);
        mIvBackToFuntion.setVisibility(View.VISIBLE);

        // After the activity is recreated, the fragment manager may already hold the fragment
        // under this tag, and reusing it avoids a second copy. Arguments are set only on a new
        // instance, so a reused fragment keeps the bundle it was created with.
        mFragment = (WebDeclarationClauseFragment) getSupportFragmentManager().findFragmentByTag(WebDeclarationClauseFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new WebDeclarationClauseFragment();
            mFragment.setArguments(args);
        }
        // Runs for both new and reused fragments, using the same tag as the lookup above.
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, WebDeclarationClauseFragment.class.getSimpleName());
    }

    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        // Both ids lead to onBackPressed. Any other id does nothing, and the binding wires only
        // these two.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rtl_back_back:
                onBackPressed();
                break;
        }
    }
}
