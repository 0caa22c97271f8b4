/*
 * Binds the six views of RefundApplyFragment by id when it is built, and sets them back to null in
 * unbind. Each lookup uses findRequiredViewAsType, which throws an exception naming the field when
 * the id is missing from the layout or the view has another type. The fragment's layout must
 * therefore contain all six ids.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class RefundApplyFragment_ViewBinding implements Unbinder {
    private RefundApplyFragment target;

    @UiThread
    public RefundApplyFragment_ViewBinding(RefundApplyFragment target, View source) {
        this.target = target;

        // The quoted field names appear only in the exception message when a lookup fails.
        target.mTvApplyRefundTypePro = Utils.findRequiredViewAsType(source, R.id.tv_apply_refund_type_pro, "field 'mTvApplyRefundTypePro'", TextView.class);
        target.mRvApplyRefundType = Utils.findRequiredViewAsType(source, R.id.rv_apply_refund_type, "field 'mRvApplyRefundType'", RecyclerView.class);
        target.mRtlApplyRefundType = Utils.findRequiredViewAsType(source, R.id.rtl_apply_refund_type, "field 'mRtlApplyRefundType'", RelativeLayout.class);
        target.mTvApplyRefundDetailPro = Utils.findRequiredViewAsType(source, R.id.tv_apply_refund_detail_pro, "field 'mTvApplyRefundDetailPro'", TextView.class);
        target.mEtApplyRefundDetail = Utils.findRequiredViewAsType(source, R.id.et_apply_refund_detail, "field 'mEtApplyRefundDetail'", EditText.class);
        target.mRtlApplyRefundDetail = Utils.findRequiredViewAsType(source, R.id.rtl_apply_refund_detail, "field 'mRtlApplyRefundDetail'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundApplyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind call hits the IllegalStateException above.
        this.target = null;

        target.mTvApplyRefundTypePro = null;
        target.mRvApplyRefundType = null;
        target.mRtlApplyRefundType = null;
        target.mTvApplyRefundDetailPro = null;
        target.mEtApplyRefundDetail = null;
        target.mRtlApplyRefundDetail = null;
    }
}
