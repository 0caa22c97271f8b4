/*
 * Connects a SignInQRCodeActivity to its layout. It assigns the back button and the title text to
 * the activity's fields and routes back-button clicks to the activity's parameterless
 * onViewClicked(). The back button is kept here so that unbind() can remove its listener. unbind()
 * clears the fields and may run only once.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class SignInQRCodeActivity_ViewBinding implements Unbinder {
    private SignInQRCodeActivity target;
    private View rtlBackBackView;

    @UiThread
    public SignInQRCodeActivity_ViewBinding(SignInQRCodeActivity target) {
        // Uses the decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignInQRCodeActivity_ViewBinding(final SignInQRCodeActivity target, View source) {
        this.target = target;

        View view;
        // A missing back-button id makes findRequiredView throw IllegalStateException, and the
        // message quotes this description.
        view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
        target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
        rtlBackBackView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap calls finish() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The click handler takes no arguments, so the tapped view is not passed on.
                target.onViewClicked();
            }
        });
        target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignInQRCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this line any further unbind() throws.
        this.target = null;

        target.mRtlBackBack = null;
        target.mTvBackTitle = null;

        rtlBackBackView.setOnClickListener(null);
        rtlBackBackView = null;
    }
}
