/*
 * Connects MessageSystemAssistantFragment's view fields to the views of its inflated layout and
 * releases them again. The constructor looks up each id in the source view and stores the result
 * in the matching fragment field, and unbind sets those same fields back to null. The fragment
 * creates this object through ButterKnife.bind in onCreateView and calls unbind from
 * onDestroyView, so the fields are non-null only between those two calls.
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

public class MessageSystemAssistantFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that was already released.
   */
  private MessageSystemAssistantFragment target;

  @UiThread
  public MessageSystemAssistantFragment_ViewBinding(MessageSystemAssistantFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, and the quoted field name is used
    // in that error.
    target.mViewRvcommon = Utils.findRequiredView(source, R.id.view_rvcommon, "field 'mViewRvcommon'");
    // The AsType lookups also check that the found view has the given class before it is assigned.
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
    MessageSystemAssistantFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's delayed banner task see that the view is gone.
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
