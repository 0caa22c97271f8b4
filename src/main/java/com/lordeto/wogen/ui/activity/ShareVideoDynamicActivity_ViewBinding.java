/*
 * Finds each view by id, casts it, stores it in the matching ShareVideoDynamicActivity field, and
 * gives the three clickable ones listeners, in one constructor pass. unbind reverses this pass: it
 * clears the activity's fields first and then detaches the listeners through the three view fields
 * kept for that purpose. A missing id or a wrong type stops the constructor with an exception, so
 * the activity's layout must contain every id named here. A second unbind throws.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

/**
 * Binds eight views of ShareVideoDynamicActivity. iv_back, rtl_back_back and tv_back_to_funtion get
 * debounced click listeners that all call onViewClicked. Field names and types must match the
 * activity's declarations.
 */
public class ShareVideoDynamicActivity_ViewBinding implements Unbinder {
    private ShareVideoDynamicActivity target;

    /**
     * Keeps the iv_back view for unbind; it is set once in the constructor.
     */
    private View view2131231069;

    /**
     * Keeps the rtl_back_back view so unbind can detach its listener.
     */
    private View view2131231896;

    /**
     * Keeps the tv_back_to_funtion view so unbind can detach its listener.
     */
    private View view2131232411;

    @UiThread
    public ShareVideoDynamicActivity_ViewBinding(ShareVideoDynamicActivity target) {
        // Uses the window's decor view as the search root, so this may only be called after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareVideoDynamicActivity_ViewBinding(final ShareVideoDynamicActivity target, View source) {
        this.target = target;

        View view;
        // If iv_back is missing, the exception message quotes this text, naming both the field and
        // the click method.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131231069 = view;
        // The listener captures target, so it keeps the activity reachable from the view until
        // unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
        target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
        view2131231896 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling use findRequiredViewAsType, which finds and casts in one
        // step and keeps no extra reference.
        target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
        target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion' and method 'onViewClicked'");
        target.mTvBackToFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
        view2131232411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_back_to_funtion is bound without a listener; only tv_back_to_funtion sends its clicks
        // on.
        target.mIvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
        target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
        target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareVideoDynamicActivity target = this.target;
        // Guards against a double unbind, which would otherwise hit null view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mRtlBackBack = null;
        target.mTvBackTitle = null;
        target.mRtlBackTitle = null;
        target.mTvBackToFuntion = null;
        target.mIvBackToFuntion = null;
        target.mToolbarBack = null;
        target.mMainContent = null;

        // Runs after the activity's fields are nulled, so these saved views are the only way left
        // to reach the listeners.
        view2131231069.setOnClickListener(null);
        view2131231069 = null;
        view2131231896.setOnClickListener(null);
        view2131231896 = null;
        view2131232411.setOnClickListener(null);
        view2131232411 = null;
    }
}
