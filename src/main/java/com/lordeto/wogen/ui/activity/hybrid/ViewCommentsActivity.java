/*
 * Shows a ViewCommentsFragment under a back bar with a fixed title and passes the fragment the
 * intent's extras. onCreate sets the layout, applies AndroidBug5497Workaround and binds the views.
 * It then adds or reuses the fragment by tag and registers a soft keyboard listener that forwards
 * show and hide events to the fragment. setTitle lets other code replace the bar text.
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
import com.lordeto.wogen.common.util.AndroidBug5497Workaround;
import com.lordeto.wogen.common.util.SoftKeyBoardListener;
import com.lordeto.wogen.ui.fragment.hybrid.ViewCommentsFragment;

public class ViewCommentsActivity extends BaseActivity {

    ViewCommentsFragment mFragment;
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        AndroidBug5497Workaround.assistActivity(this);

        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        mTvBackTitle.setText("评论");
        // The tag matches the one passed to addFragmentToActivity, so a restored instance is
        // reused instead of a duplicate being created.
        mFragment = (ViewCommentsFragment) getSupportFragmentManager()
                .findFragmentByTag(ViewCommentsFragment.class.getSimpleName());

        if (null == mFragment) {
            mFragment = new ViewCommentsFragment();
        }
        mFragment.setArguments(bundle);
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment,
                R.id.main_content, ViewCommentsFragment.class.getSimpleName());
        // Registered last, after mFragment is assigned, because both callbacks dereference
        // mFragment.
        SoftKeyBoardListener.setListener(this, onSoftKeyBoardChangeListener);
    }

    /**
     * Initialized when the activity object is constructed, so it is non-null by the time onCreate
     * hands it over. The reported keyboard height is ignored.
     */
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            mFragment.keyBoardShow();
        }

        @Override
        public void keyBoardHide(int height) {
            mFragment.keyBoardHide();
        }
    };

    @OnClick(R.id.rtl_back_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Overloads Activity.setTitle(CharSequence) instead of overriding it. Only calls whose
     * argument type is String reach this method and change the bar text.
     */
    public void setTitle(String s){
        mTvBackTitle.setText(s);
    }

}
