/*
 * Wires ReportVideoActivity to its layout. It looks up the back container, the title text and the
 * right-hand function text under a root view, stores them in the activity's fields, and routes
 * clicks on the back container and the function text to the activity's onViewClicked. The two
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. Every lookup is required, so construction only succeeds after the activity's content
 * view holds all three ids. unbind is the single teardown and may run once.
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

public class ReportVideoActivity_ViewBinding implements Unbinder {
    private ReportVideoActivity target;

    /**
     * Kept only so unbind can remove the click listener from the back container; the title text
     * has no listener, so it needs no such field.
     */
    private View view2131231896;

    private View view2131232411;

    @UiThread
    public ReportVideoActivity_ViewBinding(ReportVideoActivity target) {
        // Searching from the window's decor view covers the whole window, including the content
        // view the activity set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportVideoActivity_ViewBinding(final ReportVideoActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, with this description in its message, if the layout has no
        // such view; castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
        target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
        view2131231896 = view;
        // The debouncing listener filters taps that come in quick succession before forwarding to
        // onViewClicked, which tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion' and method 'onViewClicked'");
        target.mTvBackToFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
        view2131232411 = view;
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
        ReportVideoActivity target = this.target;
        // A repeated unbind fails here instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRtlBackBack = null;
        target.mTvBackTitle = null;
        target.mTvBackToFuntion = null;

        // Removing the listener drops the anonymous listener, which holds the activity as its
        // captured target.
        view2131231896.setOnClickListener(null);
        view2131231896 = null;
        view2131232411.setOnClickListener(null);
        view2131232411 = null;
    }
}
