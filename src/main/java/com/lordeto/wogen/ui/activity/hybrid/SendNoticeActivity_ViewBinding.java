/*
 * Connects a SendNoticeActivity to its layout. The constructor finds the back button, the title
 * text and the text action by id and assigns them to the activity's fields. Clicks on the back
 * button and on the text action go to the activity's onViewClicked(View), which tells the two
 * apart by view id. Both clickable views are kept here so that unbind() can detach their
 * listeners. unbind() may be called only once.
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

public class SendNoticeActivity_ViewBinding implements Unbinder {
    private SendNoticeActivity target;
    private View rtlBackBackView;
    private View tvBackToFuntionView;

    @UiThread
    public SendNoticeActivity_ViewBinding(SendNoticeActivity target) {
        // Searches from the decor view, which covers the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendNoticeActivity_ViewBinding(final SendNoticeActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw IllegalStateException, and the message quotes
        // this description.
        view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
        target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
        rtlBackBackView = view;
        // The debouncing listener filters rapid repeat taps, so a double tap on send calls
        // onViewClicked once.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        SendNoticeActivity target = this.target;
        // The second unbind() finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRtlBackBack = null;
        target.mTvBackTitle = null;
        target.mTvBackToFuntion = null;

        rtlBackBackView.setOnClickListener(null);
        rtlBackBackView = null;
        tvBackToFuntionView.setOnClickListener(null);
        tvBackToFuntionView = null;
    }
}
