/*
 * Looks up the views that ActivityCreatTwoFragment needs inside the given source view and stores
 * each one in a field of the fragment. It also wires two of those views to the fragment's
 * onViewClicked. The constructor does every lookup at once, so the layout must contain each listed
 * id with a compatible type, or construction fails. The two clickable views are also kept in this
 * class so that unbind can detach their listeners later. unbind reverses the work by nulling the
 * fragment's fields and this class's own references, and it may run only once per instance.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class ActivityCreatTwoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private ActivityCreatTwoFragment target;

  /**
   * Views that carry click listeners, kept here so unbind can remove those listeners after it
   * clears the fragment's fields.
   */
  private View mTvAcwInfoCheckSetAddView;
  private View mLlAcwPaySetChooseVenueView;

  @UiThread
  public ActivityCreatTwoFragment_ViewBinding(final ActivityCreatTwoFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is not found in source or the view is not of the given
    // class. The quoted text names the field in that error message.
    target.mTvAcwInfoCheckSetPro = Utils.findRequiredViewAsType(source, R.id.tv_acw_info_check_set_pro, "field 'mTvAcwInfoCheckSetPro'", TextView.class);
    target.mTvAcwInfoCheckSet = Utils.findRequiredViewAsType(source, R.id.tv_acw_info_check_set, "field 'mTvAcwInfoCheckSet'", TextView.class);
    target.mSwAcwInfoCheckSet = Utils.findRequiredViewAsType(source, R.id.sw_acw_info_check_set, "field 'mSwAcwInfoCheckSet'", Switch.class);
    target.mRvAcwInfoCheckSetOther = Utils.findRequiredViewAsType(source, R.id.rv_acw_info_check_set_other, "field 'mRvAcwInfoCheckSetOther'", RecyclerView.class);
    View view;
    // Found first as a plain View because the same reference serves three uses: the cast into the
    // field, the listener, and the later cleanup.
    view = Utils.findRequiredView(source, R.id.tv_acw_info_check_set_add, "field 'mTvAcwInfoCheckSetAdd' and method 'onViewClicked'");
    target.mTvAcwInfoCheckSetAdd = Utils.castView(view, R.id.tv_acw_info_check_set_add, "field 'mTvAcwInfoCheckSetAdd'", TextView.class);
    mTvAcwInfoCheckSetAddView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so onViewClicked
    // runs once per burst. The fragment tells its two clickable views apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRtlAcwInfoCheckSet = Utils.findRequiredViewAsType(source, R.id.rtl_acw_info_check_set, "field 'mRtlAcwInfoCheckSet'", RelativeLayout.class);
    target.mTvAcwPaySetPro = Utils.findRequiredViewAsType(source, R.id.tv_acw_pay_set_pro, "field 'mTvAcwPaySetPro'", TextView.class);
    target.mTvAcwPaySet = Utils.findRequiredViewAsType(source, R.id.tv_acw_pay_set, "field 'mTvAcwPaySet'", TextView.class);
    target.mSwAcwPaySet = Utils.findRequiredViewAsType(source, R.id.sw_acw_pay_set, "field 'mSwAcwPaySet'", Switch.class);
    target.mLlAcwPaySet = Utils.findRequiredViewAsType(source, R.id.ll_acw_pay_set, "field 'mLlAcwPaySet'", LinearLayout.class);
    target.mTvAcwPaySetOffline = Utils.findRequiredViewAsType(source, R.id.tv_acw_pay_set_offline, "field 'mTvAcwPaySetOffline'", TextView.class);
    target.mSwAcwPaySetOffline = Utils.findRequiredViewAsType(source, R.id.sw_acw_pay_set_offline, "field 'mSwAcwPaySetOffline'", Switch.class);
    target.mLlAcwPaySetOffline = Utils.findRequiredViewAsType(source, R.id.ll_acw_pay_set_offline, "field 'mLlAcwPaySetOffline'", LinearLayout.class);
    target.mTvAcwPaySetMoney = Utils.findRequiredViewAsType(source, R.id.tv_acw_pay_set_money, "field 'mTvAcwPaySetMoney'", TextView.class);
    target.mLlAcwPaySetMoney = Utils.findRequiredViewAsType(source, R.id.ll_acw_pay_set_money, "field 'mLlAcwPaySetMoney'", LinearLayout.class);
    target.mTvAcwPaySetChooseVenue = Utils.findRequiredViewAsType(source, R.id.tv_acw_pay_set_choose_venue, "field 'mTvAcwPaySetChooseVenue'", TextView.class);
    // The shared local now points to the venue row, which is the second view that forwards clicks
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_acw_pay_set_choose_venue, "field 'mLlAcwPaySetChooseVenue' and method 'onViewClicked'");
    target.mLlAcwPaySetChooseVenue = Utils.castView(view, R.id.ll_acw_pay_set_choose_venue, "field 'mLlAcwPaySetChooseVenue'", LinearLayout.class);
    mLlAcwPaySetChooseVenueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlAcwPaySetLayout = Utils.findRequiredViewAsType(source, R.id.ll_acw_pay_set_layout, "field 'mLlAcwPaySetLayout'", LinearLayout.class);
    target.mRtlAcwInfoCheckSetLayout = Utils.findRequiredViewAsType(source, R.id.rtl_acw_info_check_set_layout, "field 'mRtlAcwInfoCheckSetLayout'", RelativeLayout.class);
  }

  /**
   * Needs a bound instance. A second call throws IllegalStateException, because target is already
   * null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityCreatTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this instance counts as unbound before any field is touched.
    this.target = null;

    target.mTvAcwInfoCheckSetPro = null;
    target.mTvAcwInfoCheckSet = null;
    target.mSwAcwInfoCheckSet = null;
    target.mRvAcwInfoCheckSetOther = null;
    target.mTvAcwInfoCheckSetAdd = null;
    target.mRtlAcwInfoCheckSet = null;
    target.mTvAcwPaySetPro = null;
    target.mTvAcwPaySet = null;
    target.mSwAcwPaySet = null;
    target.mLlAcwPaySet = null;
    target.mTvAcwPaySetOffline = null;
    target.mSwAcwPaySetOffline = null;
    target.mLlAcwPaySetOffline = null;
    target.mTvAcwPaySetMoney = null;
    target.mLlAcwPaySetMoney = null;
    target.mTvAcwPaySetChooseVenue = null;
    target.mLlAcwPaySetChooseVenue = null;
    target.mLlAcwPaySetLayout = null;
    target.mRtlAcwInfoCheckSetLayout = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer call onViewClicked on an unbound fragment.
    mTvAcwInfoCheckSetAddView.setOnClickListener(null);
    mTvAcwInfoCheckSetAddView = null;
    mLlAcwPaySetChooseVenueView.setOnClickListener(null);
    mLlAcwPaySetChooseVenueView = null;
  }
}
