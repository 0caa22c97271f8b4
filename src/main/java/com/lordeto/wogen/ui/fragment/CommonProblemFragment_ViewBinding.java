/*
 * Binds the views of CommonProblemFragment's layout to its fields and later releases them. The
 * constructor looks up nine views under the given source view by id, casts each to its field's
 * declared type, and keeps the fragment so that unbind can set the same nine fields back to null.
 * The binding is one-shot: after unbind the stored fragment is null, and a second unbind throws.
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

public class CommonProblemFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment whose fields are filled; it becomes null in unbind, which is how a
     * repeated unbind is detected.
     */
    private CommonProblemFragment target;

    @UiThread
    public CommonProblemFragment_ViewBinding(CommonProblemFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view with this id exists under source or if the view
        // is not the expected class; the quoted description names the field in that error.
        target.mIvRvcommonNotData = Utils.findRequiredViewAsType(source, R.id.iv_rvcommon_not_data, "field 'mIvRvcommonNotData'", ImageView.class);
        target.mLlRvcommonNotData = Utils.findRequiredViewAsType(source, R.id.ll_rvcommon_not_data, "field 'mLlRvcommonNotData'", LinearLayout.class);
        target.mSmartrefreshheardRvcommon = Utils.findRequiredViewAsType(source, R.id.smartrefreshheard_rvcommon, "field 'mSmartrefreshheardRvcommon'", MyMaterialHeader.class);
        target.mRvRvcommon = Utils.findRequiredViewAsType(source, R.id.rv_rvcommon, "field 'mRvRvcommon'", RecyclerView.class);
        target.mSmartrefreshlayoutRvcommon = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_rvcommon, "field 'mSmartrefreshlayoutRvcommon'", SmartRefreshLayout.class);
        // Stored as a plain View, so only its presence is checked and no type check is made.
        target.mViewRvcommon = Utils.findRequiredView(source, R.id.view_rvcommon, "field 'mViewRvcommon'");
        target.mSmartrefreshfootRvcommon = Utils.findRequiredViewAsType(source, R.id.smartrefreshfoot_rvcommon, "field 'mSmartrefreshfootRvcommon'", ClassicsFooter.class);
        target.mTvRvcommonUpdateText = Utils.findRequiredViewAsType(source, R.id.tv_rvcommon_update_text, "field 'mTvRvcommonUpdateText'", TextView.class);
        target.mRtlRvcommon = Utils.findRequiredViewAsType(source, R.id.rtl_rvcommon, "field 'mRtlRvcommon'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonProblemFragment target = this.target;
        // Clearing the reference before nulling the fields makes any later unbind fail at this
        // check instead of clearing a fragment twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvRvcommonNotData = null;
        target.mLlRvcommonNotData = null;
        target.mSmartrefreshheardRvcommon = null;
        target.mRvRvcommon = null;
        target.mSmartrefreshlayoutRvcommon = null;
        target.mViewRvcommon = null;
        target.mSmartrefreshfootRvcommon = null;
        target.mTvRvcommonUpdateText = null;
        target.mRtlRvcommon = null;
    }
}
