/*
 * Looks up AboutUsActivity's views by id, stores them in the activity's fields, and clears them
 * again in unbind. The one-argument constructor searches from the window's decor view, and the
 * two-argument one from any root it is given. The two clickable views are also kept in this object
 * so that unbind can remove their listeners. Bindings may be cleared only once.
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
 * Binds seven views of AboutUsActivity. Only iv_back and rtl_back_back get click listeners, and both
 * call onViewClicked. Fields are assigned directly, so their names and types must match the
 * activity's.
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;

    private View view2131231069;

    private View view2131231896;

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity target) {
        // The decor view is the search root, so the activity's layout must already be set, or
        // findRequiredView throws for the first missing id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
        this.target = target;

        View view;
        // The string only describes the failure when the id is absent. The same view is cast into
        // a field and also given a listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131231069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both views call this with themselves as p0, so onViewClicked has to tell them
                // apart by id.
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
        // Views without listeners are only looked up and cast, and the lookup throws if the id is
        // absent or the type differs.
        target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
        target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
        target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
        target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
        target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind hits the check above and
        // throws.
        this.target = null;

        target.mIvBack = null;
        target.mRtlBackBack = null;
        target.mTvBackTitle = null;
        target.mRtlBackTitle = null;
        target.mTvBackToFuntion = null;
        target.mToolbarBack = null;
        target.mMainContent = null;

        // Each anonymous listener refers to the activity, so removing it stops the view from
        // keeping the activity alive.
        view2131231069.setOnClickListener(null);
        view2131231069 = null;
        view2131231896.setOnClickListener(null);
        view2131231896 = null;
    }
}
