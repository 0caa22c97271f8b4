/*
 * Shows a screen that hosts a MyRankFragment under a shared toolbar with a title and two
 * right-hand icons. The first icon asks the fragment for a "more" window and the second for a
 * bottom share sheet, while the back area finishes the activity. The fragment is added only on
 * first creation and looked up by tag after recreation, so clicks check it for null.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.MyRankFragment;

public class MyRankActivity extends BaseActivity {
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    @BindView(R.id.iv_back_to_funtion2)
    ImageView mIvBackToFuntion2;
    /**
     * Null if no fragment is found under the tag after recreation. That is why both icon handlers
     * test it before use.
     */
    private MyRankFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_webview2);
        // Binding has to come after setContentView, because it looks the views up in the layout
        // set just before.
        ButterKnife.bind(this);
        mTvBackTitle.setText("我的等级");
        mIvBackToFuntion2.setImageResource(R.drawable.find_attention_dynamic_share_pic);
        mIvBackToFuntion.setImageResource(R.drawable.dynamic_detail_more_pic);
        // A null bundle means first creation, so the fragment is created and added under its class
        // simple name.
        if (savedInstanceState == null) {
            mFragment = new MyRankFragment();
            ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, MyRankFragment.class.getSimpleName());
        } else {
            // On recreation the activity does not add the fragment again. It only looks it up by
            // the same tag used when adding.
            mFragment = (MyRankFragment) getSupportFragmentManager().findFragmentByTag(MyRankFragment.class.getSimpleName());

        }

    }

    @OnClick({R.id.rtl_back_back, R.id.iv_back_to_funtion, R.id.iv_back_to_funtion2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                // Finishes directly instead of calling onBackPressed, which skips any back
                // handling that onBackPressed would do.
                finish();
                break;
            case R.id.iv_back_to_funtion:
                // Guards against the lookup in onCreate having returned null.
                if (mFragment!=null){
                    mFragment.showMoreWindow();
                }
                break;
            case R.id.iv_back_to_funtion2:
                if (mFragment!=null){
                    mFragment.showBottomShare();
                }
                break;
            default:
                break;
        }
    }
}
