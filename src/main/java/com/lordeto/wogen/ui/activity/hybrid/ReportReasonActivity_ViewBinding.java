/*
 * Connects a ReportReasonActivity to its layout. The constructor finds the back button, the title
 * text, the text action and the image action by id and stores each one in the activity's field.
 * Clicks on the back button and on the text action go to the activity's onViewClicked(View). Those
 * two clickable views are also kept here so that unbind() can remove their listeners later.
 * unbind() clears the activity's fields and the listeners, and it may run only once.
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

public class ReportReasonActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is null after unbind(), and unbind() uses that to detect a
     * repeated call.
     */
    private ReportReasonActivity target;
    private View rtlBackBackView;
    private View tvBackToFuntionView;

    @UiThread
    public ReportReasonActivity_ViewBinding(ReportReasonActivity target) {
        // Uses the window's decor view as the search root, so each id is looked up across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportReasonActivity_ViewBinding(final ReportReasonActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if the id is absent, naming this field and
        // method. A layout without this id therefore fails at bind time, not later through a null
        // field.
        view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
        target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
        rtlBackBackView = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap yields one
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion' and method 'onViewClicked'");
        target.mTvBackToFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
        tvBackToFuntionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportReasonActivity target = this.target;
        // Nulling target first makes a second unbind() throw instead of clearing the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRtlBackBack = null;
        target.mTvBackTitle = null;
        target.mTvBackToFuntion = null;
        target.mIvBackToFuntion = null;

        rtlBackBackView.setOnClickListener(null);
        rtlBackBackView = null;
        tvBackToFuntionView.setOnClickListener(null);
        tvBackToFuntionView = null;
    }
}
