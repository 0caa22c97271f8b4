/*
 * Connects a PersonalFansListFragment to the nine views of the shared recycler-list layout. These
 * are the empty-state image and panel, the refresh header, footer and layout, the RecyclerView, a
 * plain view, the root relative layout and the update banner text. The constructor looks each one
 * up by id in the source view and stores it in the matching fragment field, and unbind nulls all
 * of them again. The fragment keeps the returned binding and calls unbind from onDestroyView.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.view.MyMaterialHeader;

public class PersonalFansListFragment_ViewBinding implements Unbinder {
    private PersonalFansListFragment target;

    @UiThread
    public PersonalFansListFragment_ViewBinding(PersonalFansListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the
        // requested type. The quoted field name appears in that error.
        target.mIvRvcommonNotData = Utils.findRequiredViewAsType(source, R.id.iv_rvcommon_not_data, "field 'mIvRvcommonNotData'", ImageView.class);
        target.mLlRvcommonNotData = Utils.findRequiredViewAsType(source, R.id.ll_rvcommon_not_data, "field 'mLlRvcommonNotData'", LinearLayout.class);
        target.mSmartrefreshheardRvcommon = Utils.findRequiredViewAsType(source, R.id.smartrefreshheard_rvcommon, "field 'mSmartrefreshheardRvcommon'", MyMaterialHeader.class);
        target.mRvRvcommon = Utils.findRequiredViewAsType(source, R.id.rv_rvcommon, "field 'mRvRvcommon'", RecyclerView.class);
        target.mSmartrefreshlayoutRvcommon = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_rvcommon, "field 'mSmartrefreshlayoutRvcommon'", SmartRefreshLayout.class);
        // This view is stored as a plain View, so only its presence is checked, not its type.
        target.mViewRvcommon = Utils.findRequiredView(source, R.id.view_rvcommon, "field 'mViewRvcommon'");
        target.mRtlRvcommon = Utils.findRequiredViewAsType(source, R.id.rtl_rvcommon, "field 'mRtlRvcommon'", RelativeLayout.class);
        target.mSmartrefreshfootRvcommon = Utils.findRequiredViewAsType(source, R.id.smartrefreshfoot_rvcommon, "field 'mSmartrefreshfootRvcommon'", ClassicsFooter.class);
        target.mTvRvcommonUpdateText = Utils.findRequiredViewAsType(source, R.id.tv_rvcommon_update_text, "field 'mTvRvcommonUpdateText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalFansListFragment target = this.target;
        // A second unbind throws, because the target reference is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvRvcommonNotData = null;
        target.mLlRvcommonNotData = null;
        target.mSmartrefreshheardRvcommon = null;
        target.mRvRvcommon = null;
        target.mSmartrefreshlayoutRvcommon = null;
        target.mViewRvcommon = null;
        target.mRtlRvcommon = null;
        target.mSmartrefreshfootRvcommon = null;
        target.mTvRvcommonUpdateText = null;
    }
}
