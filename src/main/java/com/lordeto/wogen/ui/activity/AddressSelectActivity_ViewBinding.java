/*
 * Binds eight views from the white back-bar layout into an AddressSelectActivity. The back icon
 * and the back area are the only views with click handlers, and both call the activity's
 * onViewClicked. Every view is required, so construction fails fast if the layout lacks an id or
 * has a view of another type. The clickable views are also kept in private fields so unbind can
 * remove their listeners. unbind clears all eight target fields and may be called only once.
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

public class AddressSelectActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null afterwards marks the bindings as cleared.
     */
    private AddressSelectActivity target;
    /**
     * Held so unbind can call setOnClickListener(null) on this view after the target field is
     * gone.
     */
    private View ivBackView;
    private View rtlBackBackView;

    @UiThread
    public AddressSelectActivity_ViewBinding(AddressSelectActivity target) {
        // Relies on the activity's content view already being set, because the lookup root is the
        // window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressSelectActivity_ViewBinding(final AddressSelectActivity target, View source) {
        this.target = target;

        View view;
        // Throws if iv_back is missing, naming the field and method; castView then checks that the
        // view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener ignores a second click posted before the main thread handles the
        // first, so one quick double tap goes through only once.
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
        // These six views have no handlers, so one typed lookup each is enough and no view
        // reference is kept.
        target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
        target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
        target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
        // Required like the others, so the layout must contain iv_back_to_funtion even though no
        // click is bound to it here.
        target.mIvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
        target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
        target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressSelectActivity target = this.target;
        // Makes a second unbind fail loudly rather than touching fields that are already null.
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

        // Removing the listeners releases the anonymous listener objects, which capture the target
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rtlBackBackView.setOnClickListener(null);
        rtlBackBackView = null;
    }
}
