/*
 * Binds and releases the tab strip and the pager of InviteFriendsFragment for ButterKnife, from
 * onCreateView until onDestroyView.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordeto.wogen.R;

public class InviteFriendsFragment_ViewBinding implements Unbinder {
    private InviteFriendsFragment target;

    @UiThread
    public InviteFriendsFragment_ViewBinding(InviteFriendsFragment target, View source) {
        this.target = target;

        // Both lookups throw if the id is absent from the layout or the view has another type.
        target.mTlGetOrderTab = Utils.findRequiredViewAsType(source, R.id.tl_get_order_tab, "field 'mTlGetOrderTab'", SlidingTabLayout.class);
        target.mVpGetOrderPage = Utils.findRequiredViewAsType(source, R.id.vp_get_order_page, "field 'mVpGetOrderPage'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteFriendsFragment target = this.target;
        // A second unbind throws, since the target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the views once the fragment's view is destroyed.
        target.mTlGetOrderTab = null;
        target.mVpGetOrderPage = null;
    }
}
