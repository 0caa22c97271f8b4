/*
 * Binds the nine views of the list layout to ActivityEndFragment. The constructor looks up each id
 * in the inflated source view, checks it against the field's type and stores it on the fragment.
 * unbind reverses this by nulling every field. It may run only once, since it clears its target
 * reference first and throws if that reference is already gone.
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

public class ActivityEndFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what rejects a second unbind call.
   */
  private ActivityEndFragment target;

  @UiThread
  public ActivityEndFragment_ViewBinding(ActivityEndFragment target, View source) {
    this.target = target;

    // A missing id or mismatched type throws at once, and the quoted text names the field in the
    // error.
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
    // Taken into a local before the field is cleared, so the nulling below can still reach the
    // fragment.
    ActivityEndFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the destroyed view tree be freed while the fragment lives on.
    // It also lets the fragment's null check on mTvRvcommonUpdateText detect that the view is
    // gone.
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
