/*
 * Stores nine views of a pull-to-refresh list screen into MessageDynamicLikeFragment's fields: an
 * empty-state image and layout, the refresh header and footer, the RecyclerView, a container and a
 * status text. No view gets a listener, so unbind only clears the fragment's fields and keeps no
 * View references of its own.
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

import com.lordeto.wogen.R;
import com.lordeto.wogen.view.MyMaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class MessageDynamicLikeFragment_ViewBinding implements Unbinder {
  private MessageDynamicLikeFragment target;

  /**
   * The caller passes the inflated root. Every lookup is required and throws IllegalStateException
   * naming the field if its id is absent under that root.
   */
  @UiThread
  public MessageDynamicLikeFragment_ViewBinding(MessageDynamicLikeFragment target, View source) {
    this.target = target;

    // Stored as a plain View, so no class check happens for this one; the other eight are checked
    // against their declared type.
    target.mViewRvcommon = Utils.findRequiredView(source, R.id.view_rvcommon, "field 'mViewRvcommon'");
    target.mIvRvcommonNotData = Utils.findRequiredViewAsType(source, R.id.iv_rvcommon_not_data, "field 'mIvRvcommonNotData'", ImageView.class);
    target.mLlRvcommonNotData = Utils.findRequiredViewAsType(source, R.id.ll_rvcommon_not_data, "field 'mLlRvcommonNotData'", LinearLayout.class);
    target.mSmartrefreshheardRvcommon = Utils.findRequiredViewAsType(source, R.id.smartrefreshheard_rvcommon, "field 'mSmartrefreshheardRvcommon'", MyMaterialHeader.class);
    target.mRvRvcommon = Utils.findRequiredViewAsType(source, R.id.rv_rvcommon, "field 'mRvRvcommon'", RecyclerView.class);
    target.mSmartrefreshfootRvcommon = Utils.findRequiredViewAsType(source, R.id.smartrefreshfoot_rvcommon, "field 'mSmartrefreshfootRvcommon'", ClassicsFooter.class);
    target.mSmartrefreshlayoutRvcommon = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_rvcommon, "field 'mSmartrefreshlayoutRvcommon'", SmartRefreshLayout.class);
    target.mRtlRvcommon = Utils.findRequiredViewAsType(source, R.id.rtl_rvcommon, "field 'mRtlRvcommon'", RelativeLayout.class);
    target.mTvRvcommonUpdateText = Utils.findRequiredViewAsType(source, R.id.tv_rvcommon_update_text, "field 'mTvRvcommonUpdateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDynamicLikeFragment target = this.target;
    // A second unbind throws. target becomes null here, so the binding stops holding the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the old views be collected when the fragment's view is destroyed but the
    // fragment itself stays.
    target.mViewRvcommon = null;
    target.mIvRvcommonNotData = null;
    target.mLlRvcommonNotData = null;
    target.mSmartrefreshheardRvcommon = null;
    target.mRvRvcommon = null;
    target.mSmartrefreshfootRvcommon = null;
    target.mSmartrefreshlayoutRvcommon = null;
    target.mRtlRvcommon = null;
    target.mTvRvcommonUpdateText = null;
  }
}
