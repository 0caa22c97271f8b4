/*
 * Binds SetTitleActivity's back container, title text and confirm text from a root view, and sends
 * clicks on the back container and the confirm text to the activity's onViewClicked. Each lookup
 * is required, so a layout missing any of these ids fails at construction. The clickable views are
 * kept in this object's fields so that unbind, which may run only once, can remove their
 * listeners.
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

public class SetTitleActivity_ViewBinding implements Unbinder {
    private SetTitleActivity target;

    private View view2131231896;

    private View view2131232411;

    @UiThread
    public SetTitleActivity_ViewBinding(SetTitleActivity target) {
        // Defaults the root to the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetTitleActivity_ViewBinding(final SetTitleActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
        target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
        view2131231896 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
        // This text is clickable, so it is fetched untyped first and then cast, which keeps the
        // view for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion' and method 'onViewClicked'");
        target.mTvBackToFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
        view2131232411 = view;
        // Debouncing filters taps that arrive in quick succession before they reach onViewClicked.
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
        SetTitleActivity target = this.target;
        // Fails if the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRtlBackBack = null;
        target.mTvBackTitle = null;
        target.mTvBackToFuntion = null;

        // Listeners are detached after the activity's fields are nulled; the views are still
        // reachable through these fields.
        view2131231896.setOnClickListener(null);
        view2131231896 = null;
        view2131232411.setOnClickListener(null);
        view2131232411 = null;
    }
}
