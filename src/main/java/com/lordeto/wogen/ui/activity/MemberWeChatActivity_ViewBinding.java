/*
 * Connects MemberWeChatActivity's views and clicks. The back area and the search button are each
 * looked up once, cast into their fields and given a DebouncingOnClickListener that forwards to
 * onViewClicked. The input field is only assigned. The two clicked views are kept so that unbind
 * can remove their listeners before every reference is cleared; unbind may run only once.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class MemberWeChatActivity_ViewBinding implements Unbinder {
    private MemberWeChatActivity target;

    private View view2131232025;
    private View view2131232962;

    @UiThread
    public MemberWeChatActivity_ViewBinding(MemberWeChatActivity target) {
        // Uses the activity's window decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberWeChatActivity_ViewBinding(final MemberWeChatActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler; castView then checks that the
        // view really is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rtl_search_back, "field 'mRtlSearchBack' and method 'onViewClicked'");
        target.mRtlSearchBack = Utils.castView(view, R.id.rtl_search_back, "field 'mRtlSearchBack'", RelativeLayout.class);
        view2131232025 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The input has no click handler, so it is not kept for listener removal in unbind.
        target.mEtSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mEtSearchInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search_to_search, "field 'mTvSearchToSearch' and method 'onViewClicked'");
        target.mTvSearchToSearch = Utils.castView(view, R.id.tv_search_to_search, "field 'mTvSearchToSearch'", TextView.class);
        view2131232962 = view;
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
        MemberWeChatActivity target = this.target;
        // A repeated unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRtlSearchBack = null;
        target.mEtSearchInput = null;
        target.mTvSearchToSearch = null;

        // Detaching the listeners stops later clicks from reaching an unbound activity.
        view2131232025.setOnClickListener(null);
        view2131232025 = null;
        view2131232962.setOnClickListener(null);
        view2131232962 = null;
    }
}
