/*
 * Binds the nine views of the shared recycler layout into ActivityActivityFragment's fields and
 * clears them again. The constructor fills each field from source when ButterKnife.bind runs, and
 * unbind nulls the same fields. No listeners are set, so nothing else needs detaching.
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

public class ActivityActivityFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null so that a second call throws
   * IllegalStateException.
   */
  private ActivityActivityFragment target;

  @UiThread
  public ActivityActivityFragment_ViewBinding(ActivityActivityFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if its id is absent from source, and the typed
    // lookups also check the view's class, e.g. rv_rvcommon must be a RecyclerView.
    target.mViewRvcommon = Utils.findRequiredView(source, R.id.view_rvcommon, "field 'mViewRvcommon'");
    target.mIvRvcommonNotData = Utils.findRequiredViewAsType(source, R.id.iv_rvcommon_not_data, "field 'mIvRvcommonNotData'", ImageView.class);
    target.mLlRvcommonNotData = Utils.findRequiredViewAsType(source, R.id.ll_rvcommon_not_data, "field 'mLlRvcommonNotData'", LinearLayout.class);
    target.mSmartrefreshheardRvcommon = Utils.findRequiredViewAsType(source, R.id.smartrefreshheard_rvcommon, "field 'mSmartrefreshheardRvcommon'", MyMaterialHeader.class);
    target.mRvRvcommon = Utils.findRequiredViewAsType(source, R.id.rv_rvcommon, "field 'mRvRvcommon'", RecyclerView.class);
    target.mSmartrefreshlayoutRvcommon = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_rvcommon, "field 'mSmartrefreshlayoutRvcommon'", SmartRefreshLayout.class);
    target.mRtlRvcommon = Utils.findRequiredViewAsType(source, R.id.rtl_rvcommon, "field 'mRtlRvcommon'", RelativeLayout.class);
    target.mSmartrefreshfootRvcommon = Utils.findRequiredViewAsType(source, R.id.smartrefreshfoot_rvcommon, "field 'mSmartrefreshfootRvcommon'", ClassicsFooter.class);
    target.mTvRvcommonUpdateText = Utils.findRequiredViewAsType(source, R.id.tv_rvcommon_update_text, "field 'mTvRvcommonUpdateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be released while the fragment instance
    // lives on.
    target.mViewRvcommon = null;
    target.mIvRvcommonNotData = null;
    target.mLlRvcommonNotData = null;
    target.mSmartrefreshheardRvcommon = null;
    target.mRvRvcommon = null;
    target.mSmartrefreshlayoutRvcommon = null;
    target.mRtlRvcommon = null;
    target.mSmartrefreshfootRvcommon = null;
    target.mTvRvcommonUpdateText = null;
  }
}
