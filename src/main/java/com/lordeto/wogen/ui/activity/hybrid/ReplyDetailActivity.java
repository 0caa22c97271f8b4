/*
 * Hosts the reply fragment below a back bar and passes soft-keyboard changes on to it. onCreate
 * reuses or creates the fragment under its class-name tag with the launch extras, then registers a
 * SoftKeyBoardListener whose show and hide callbacks call the fragment's keyBoardShow and
 * keyBoardHide. setTitle(String) lets callers replace the default title shown in the bar.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.lordeto.wogen.ui.fragment.hybrid.ReplyDetailFragment;

/**
 * 回复
 */
public class ReplyDetailActivity extends BaseActivity {

    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    /**
     * Shared between onCreate and the keyboard callbacks, so it must be assigned before the
     * listener is registered, as it is in onCreate.
     */
    private ReplyDetailFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        // Called after setContentView and before binding, so it receives the activity once its
        // layout is in place.
        AndroidBug5497Workaround.assistActivity(this);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        mTvBackTitle.setText("回复");
        mFragment = (ReplyDetailFragment) getSupportFragmentManager().findFragmentByTag(ReplyDetailFragment.class.getSimpleName());
        if (mFragment == null)
            mFragment = new ReplyDetailFragment();
        mFragment.setArguments(bundle);
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, ReplyDetailFragment.class.getSimpleName());

        // Registered last, after mFragment is set, so a keyboard callback never sees a null
        // fragment through this registration.
        SoftKeyBoardListener.setListener(this, onSoftKeyBoardChangeListener);
    }

    /**
     * A field initializer, so the listener already exists when onCreate passes it to
     * SoftKeyBoardListener. Both callbacks ignore the height they receive.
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
        this.finish();
    }

    /**
     * Takes a String, so it overloads, rather than overrides, Activity.setTitle(CharSequence). A
     * String argument picks this version and writes into the bar's TextView, while a CharSequence
     * argument goes to the framework method.
     */
    public void setTitle(String replyedNickName) {
        mTvBackTitle.setText(replyedNickName);
    }
}
