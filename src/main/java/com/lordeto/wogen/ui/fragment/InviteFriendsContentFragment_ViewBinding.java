/*
 * Binds and releases the three list views of InviteFriendsContentFragment. The fragment gets an
 * instance from ButterKnife.bind in onCreateView and calls unbind in onDestroyView.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;

public class InviteFriendsContentFragment_ViewBinding implements Unbinder {
    private InviteFriendsContentFragment target;

    @UiThread
    public InviteFriendsContentFragment_ViewBinding(InviteFriendsContentFragment target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view is of another type, so the
        // layout and the field types must agree.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mFList = Utils.findRequiredViewAsType(source, R.id.f_list, "field 'mFList'", ClassicsFooter.class);
        target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteFriendsContentFragment target = this.target;
        // Unbinding twice throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the references to the destroyed view hierarchy.
        target.mRvList = null;
        target.mFList = null;
        target.mSrlList = null;
    }
}
