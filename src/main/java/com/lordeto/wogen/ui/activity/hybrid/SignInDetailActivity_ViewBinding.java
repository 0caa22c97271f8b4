/*
 * Connects a SignInDetailActivity to its layout. The constructor assigns the back button, the
 * title text, the text action and the image action to the activity's fields. Only the back button
 * and the image action get click listeners, and both route to onViewClicked(View); the text action
 * is bound without a listener. The two clickable views are kept so that unbind() can remove their
 * listeners. unbind() may run only once.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class SignInDetailActivity_ViewBinding implements Unbinder {
    private SignInDetailActivity target;
    private View rtlBackBackView;
    private View ivBackToFuntionView;

    @UiThread
    public SignInDetailActivity_ViewBinding(SignInDetailActivity target) {
        // Looks ids up from the decor view, which spans the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignInDetailActivity_ViewBinding(final SignInDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description if the layout lacks
        // the id.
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
        // This view is bound as a field only, so a tap on it never reaches onViewClicked.
        target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion' and method 'onViewClicked'");
        target.mIvBackToFuntion = Utils.castView(view, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
        ivBackToFuntionView = view;
        // The debouncing listener drops fast repeat taps, so one tap on the scan icon starts at
        // most one permission check or scan.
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
        SignInDetailActivity target = this.target;
        // target being null marks a finished unbind, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRtlBackBack = null;
        target.mTvBackTitle = null;
        target.mTvBackToFuntion = null;
        target.mIvBackToFuntion = null;

        rtlBackBackView.setOnClickListener(null);
        rtlBackBackView = null;
        ivBackToFuntionView.setOnClickListener(null);
        ivBackToFuntionView = null;
    }
}
