/*
 * Binds three views into an ApplyForVerificationActivity. The back area and the function text are
 * clickable, and both call the activity's onViewClicked, which branches on the view id. Each
 * lookup is required and typed, so a missing or wrongly typed view fails during construction. The
 * two clickable views are kept so that unbind can detach their listeners. unbind may be called
 * only once.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class ApplyForVerificationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; its null state is what blocks a second unbind.
     */
    private ApplyForVerificationActivity target;
    private View rtlBackBackView;
    /**
     * Kept only so unbind can remove the send text's click listener.
     */
    private View tvBackToFuntionView;

    @UiThread
    public ApplyForVerificationActivity_ViewBinding(ApplyForVerificationActivity target) {
        // The decor view is the search root, so this must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyForVerificationActivity_ViewBinding(final ApplyForVerificationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
        target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
        rtlBackBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
        // The function text is both a bound field and a click source, so it is looked up once,
        // cast and then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion' and method 'onViewClicked'");
        target.mTvBackToFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
        tvBackToFuntionView = view;
        // The debouncing listener drops a click that arrives before the main thread has processed
        // the previous one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyForVerificationActivity target = this.target;
        // Throws on a repeat call, because the fields were already nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRtlBackBack = null;
        target.mTvBackTitle = null;
        target.mTvBackToFuntion = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the old target.
        rtlBackBackView.setOnClickListener(null);
        rtlBackBackView = null;
        tvBackToFuntionView.setOnClickListener(null);
        tvBackToFuntionView = null;
    }
}
