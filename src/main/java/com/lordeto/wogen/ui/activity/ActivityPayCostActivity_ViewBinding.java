/*
 * Binds seven views from the white back-bar layout into an ActivityPayCostActivity. The back icon
 * and the back area are the only clickable views, and both call the activity's onViewClicked,
 * which then branches on the view id. Each lookup is required, so a missing id or a view of the
 * wrong type fails during construction. The two clickable views are kept in private fields so
 * unbind can detach their listeners. unbind may run only once.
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

public class ActivityPayCostActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; a null value means the bindings were already
     * cleared.
     */
    private ActivityPayCostActivity target;
    /**
     * Saved only so unbind can clear this view's click listener.
     */
    private View ivBackView;
    private View rtlBackBackView;

    @UiThread
    public ActivityPayCostActivity_ViewBinding(ActivityPayCostActivity target) {
        // Uses the decor view as the lookup root, which works only after the activity has called
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityPayCostActivity_ViewBinding(final ActivityPayCostActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if iv_back is missing; castView then throws if the view is not
        // an ImageView, and the description string names the field in that message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // A repeat click that arrives before the main thread has handled the previous one is
        // dropped, so onViewClicked runs once for a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
        target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
        rtlBackBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining five views have no handlers, so they are bound directly by type and are
        // not kept for unbind.
        target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
        target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
        target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
        target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
        target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityPayCostActivity target = this.target;
        // Calling unbind twice throws, because every field has already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mRtlBackBack = null;
        target.mTvBackTitle = null;
        target.mRtlBackTitle = null;
        target.mTvBackToFuntion = null;
        target.mToolbarBack = null;
        target.mMainContent = null;

        // Detaching the listeners means later clicks can no longer reach the cleared target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rtlBackBackView.setOnClickListener(null);
        rtlBackBackView = null;
    }
}
