/*
 * Connects views from an ActivityOfficialReviewActivity layout to that activity's fields. Clicks
 * on the back area and on the function icon both go to the activity's onViewClicked. The
 * constructor finds each view by id under a root view and casts it to the field's type. For the
 * two clickable views it also keeps the view in a private field, so unbind can later remove the
 * listener. unbind may be called at most once, and it clears every field the constructor set.
 */
package com.lordeto.wogen.ui.activity;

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

public class ActivityOfficialReviewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    private ActivityOfficialReviewActivity target;
    /**
     * Held only so unbind can detach the click listener, because the matching target field is
     * nulled separately.
     */
    private View rtlBackBackView;
    private View ivBackToFuntionView;

    @UiThread
    public ActivityOfficialReviewActivity_ViewBinding(ActivityOfficialReviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityOfficialReviewActivity_ViewBinding(final ActivityOfficialReviewActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent from source; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
        target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
        rtlBackBackView = view;
        // The debouncing listener drops a second click that arrives before the main thread has
        // finished handling the first, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
        target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion' and method 'onViewClicked'");
        target.mIvBackToFuntion = Utils.castView(view, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
        ivBackToFuntionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a plain View, with no cast and no click handler.
        target.mViewBlack = Utils.findRequiredView(source, R.id.view_black, "field 'mViewBlack'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityOfficialReviewActivity target = this.target;
        // A second call throws instead of returning quietly, because the fields have already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRtlBackBack = null;
        target.mTvBackTitle = null;
        target.mTvBackToFuntion = null;
        target.mIvBackToFuntion = null;
        target.mViewBlack = null;

        // Removing the listeners stops these views from holding anonymous listeners that reference
        // the old target.
        rtlBackBackView.setOnClickListener(null);
        rtlBackBackView = null;
        ivBackToFuntionView.setOnClickListener(null);
        ivBackToFuntionView = null;
    }
}
