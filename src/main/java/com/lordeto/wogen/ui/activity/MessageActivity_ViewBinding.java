/*
 * Connects MessageActivity's seven bound fields and three click targets. The back icon, the back
 * area and the action text are looked up once, cast into their fields and given
 * DebouncingOnClickListeners that forward to onViewClicked. The title, title area, toolbar and
 * content frame are only assigned. The clicked views are kept so that unbind can detach their
 * listeners after clearing all fields, and a second unbind throws.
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

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    private View view2131231069;
    private View view2131231896;
    private View view2131232411;

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target) {
        // The decor view is the root that all lookups below search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageActivity_ViewBinding(final MessageActivity target, View source) {
        this.target = target;

        View view;
        // The same lookup feeds both the field and the listener; castView checks the type against
        // ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131231069 = view;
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
        // Views without handlers are only assigned to fields and are not tracked for unbind.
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
        // Each lookup stands alone, so binding these two last has no effect on the earlier ones.
        target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
        target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageActivity target = this.target;
        // target is nulled on the first unbind, so calling it again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is cleared so the activity holds no view references after unbind.
        target.mIvBack = null;
        target.mRtlBackBack = null;
        target.mTvBackTitle = null;
        target.mRtlBackTitle = null;
        target.mTvBackToFuntion = null;
        target.mToolbarBack = null;
        target.mMainContent = null;

        // Removing the listeners ends the link from the views back to the activity.
        view2131231069.setOnClickListener(null);
        view2131231069 = null;
        view2131231896.setOnClickListener(null);
        view2131231896 = null;
        view2131232411.setOnClickListener(null);
        view2131232411 = null;
    }
}
