/*
 * Wires the views of the shared list-message layout into MessageDynamicAtMeFragment's fields and
 * later releases them. The constructor looks up each id in the inflated source view and stores the
 * result in the target's field. unbind clears the same fields and drops the target, so it can
 * succeed only once per binding.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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

/**
 * The Unbinder handed back when the fragment is bound; keeping it is what lets the fragment
 * release its views later.
 */
public class MessageDynamicAtMeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks a binding that has already
   * been cleared.
   */
  private MessageDynamicAtMeFragment target;

  /**
   * Runs on the UI thread, since the lookups walk the view hierarchy.
   */
  @UiThread
  public MessageDynamicAtMeFragment_ViewBinding(MessageDynamicAtMeFragment target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the quoted field if the id is absent
    // from source, so a layout missing any of these ids fails at bind time.
    target.mViewRvcommon = Utils.findRequiredView(source, R.id.view_rvcommon, "field 'mViewRvcommon'");
    // The AsType form also casts, and fails with the same field description if the found view is
    // not of the given class.
    target.mIvRvcommonNotData = Utils.findRequiredViewAsType(source, R.id.iv_rvcommon_not_data, "field 'mIvRvcommonNotData'", ImageView.class);
    target.mLlRvcommonNotData = Utils.findRequiredViewAsType(source, R.id.ll_rvcommon_not_data, "field 'mLlRvcommonNotData'", LinearLayout.class);
    target.mSmartrefreshheardRvcommon = Utils.findRequiredViewAsType(source, R.id.smartrefreshheard_rvcommon, "field 'mSmartrefreshheardRvcommon'", MyMaterialHeader.class);
    target.mRvRvcommon = Utils.findRequiredViewAsType(source, R.id.rv_rvcommon, "field 'mRvRvcommon'", RecyclerView.class);
    target.mSmartrefreshfootRvcommon = Utils.findRequiredViewAsType(source, R.id.smartrefreshfoot_rvcommon, "field 'mSmartrefreshfootRvcommon'", ClassicsFooter.class);
    target.mSmartrefreshlayoutRvcommon = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_rvcommon, "field 'mSmartrefreshlayoutRvcommon'", SmartRefreshLayout.class);
    target.mRtlRvcommon = Utils.findRequiredViewAsType(source, R.id.rtl_rvcommon, "field 'mRtlRvcommon'", RelativeLayout.class);
    target.mTvRvcommonUpdateText = Utils.findRequiredViewAsType(source, R.id.tv_rvcommon_update_text, "field 'mTvRvcommonUpdateText'", TextView.class);
    // The et_rvcommon_comment input is stored in the field mEtRvcommonComment1.
    target.mEtRvcommonComment1 = Utils.findRequiredViewAsType(source, R.id.et_rvcommon_comment, "field 'mEtRvcommonComment1'", EditText.class);
    target.mTvRvcommonComment = Utils.findRequiredViewAsType(source, R.id.tv_rvcommon_comment, "field 'mTvRvcommonComment'", TextView.class);
    target.mRtlRvcommonComment = Utils.findRequiredViewAsType(source, R.id.rtl_rvcommon_comment, "field 'mRtlRvcommonComment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDynamicAtMeFragment target = this.target;
    // A second call arrives with target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the guard above trips on every later call.
    this.target = null;

    // Nulling each field lets the view tree be collected once the fragment's view is gone; code
    // that reads these fields afterwards gets null.
    target.mViewRvcommon = null;
    target.mIvRvcommonNotData = null;
    target.mLlRvcommonNotData = null;
    target.mSmartrefreshheardRvcommon = null;
    target.mRvRvcommon = null;
    target.mSmartrefreshfootRvcommon = null;
    target.mSmartrefreshlayoutRvcommon = null;
    target.mRtlRvcommon = null;
    target.mTvRvcommonUpdateText = null;
    target.mEtRvcommonComment1 = null;
    target.mTvRvcommonComment = null;
    target.mRtlRvcommonComment = null;
  }
}
