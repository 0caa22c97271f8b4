/*
 * Connects the venue reservation fragment to its inflated layout. The constructor looks up each
 * view by id in the source view, checks it against the field's declared type and stores it on the
 * fragment. Four of those views also get a click handler that passes the clicked view to the
 * fragment's onViewClicked. The binder keeps its own references to those four views so that unbind
 * can detach their listeners later. The constructor runs on the UI thread after inflation, and
 * unbind may succeed only once, because the first call clears the target.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityCreatVenueReserveFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views. unbind sets it to null, and that null is how a second
   * unbind call is detected and rejected.
   */
  private ActivityCreatVenueReserveFragment target;

  /**
   * This field and the next three hold the views that received click listeners. They are kept here
   * because unbind nulls the fragment's own fields before the listeners are removed, so those
   * fields can no longer reach the views.
   */
  private View mCookingInstructionsView;

  private View mCookingInstructionsPicView;

  private View mConnectMethodEditView;

  private View mPayImmediatelyView;

  /**
   * Each lookup throws if the id is absent from source or the view has a different type. The
   * quoted string names the field, and for clickable views the method, in that error message.
   * Fields assigned before a failing lookup keep their values.
   */
  @UiThread
  public ActivityCreatVenueReserveFragment_ViewBinding(final ActivityCreatVenueReserveFragment target,
      View source) {
    this.target = target;

    // Reused for each of the four clickable views. It holds the untyped view long enough to cast
    // it into the fragment field, save it in the binder field and attach the listener to it.
    View view;
    target.mIvVenueReserveDataAvatar = Utils.findRequiredViewAsType(source, R.id.iv_venue_reserve_data_avatar, "field 'mIvVenueReserveDataAvatar'", CircleImageView.class);
    target.mTvVenueReserveDataClubName = Utils.findRequiredViewAsType(source, R.id.tv_venue_reserve_data_club_name, "field 'mTvVenueReserveDataClubName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_venue_reserve_data_cooking_instructions, "field 'mTvVenueReserveDataCookingInstructions' and method 'onViewClicked'");
    target.mTvVenueReserveDataCookingInstructions = Utils.castView(view, R.id.tv_venue_reserve_data_cooking_instructions, "field 'mTvVenueReserveDataCookingInstructions'", TextView.class);
    mCookingInstructionsView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs. The clicked view
    // is forwarded so that one onViewClicked method can serve all four clickable views and tell
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_venue_reserve_data_cooking_instructions_pic, "field 'mTvVenueReserveDataCookingInstructionsPic' and method 'onViewClicked'");
    target.mTvVenueReserveDataCookingInstructionsPic = Utils.castView(view, R.id.tv_venue_reserve_data_cooking_instructions_pic, "field 'mTvVenueReserveDataCookingInstructionsPic'", ImageView.class);
    mCookingInstructionsPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlVenueReserveDataHead = Utils.findRequiredViewAsType(source, R.id.ll_venue_reserve_data_head, "field 'mLlVenueReserveDataHead'", LinearLayout.class);
    // Plain View fields need no type check, so findRequiredView is used directly instead of
    // findRequiredViewAsType.
    target.mViewVenueReserveData01 = Utils.findRequiredView(source, R.id.view_venue_reserve_data_01, "field 'mViewVenueReserveData01'");
    target.mRvVenueReserveData = Utils.findRequiredViewAsType(source, R.id.rv_venue_reserve_data, "field 'mRvVenueReserveData'", RecyclerView.class);
    target.mViewVenueReserveData02 = Utils.findRequiredView(source, R.id.view_venue_reserve_data_02, "field 'mViewVenueReserveData02'");
    target.mTvVenueReserveDataRealPricePro = Utils.findRequiredViewAsType(source, R.id.tv_venue_reserve_data_real_price_pro, "field 'mTvVenueReserveDataRealPricePro'", TextView.class);
    target.mTvVenueReserveDataRealPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_venue_reserve_data_real_price_unit, "field 'mTvVenueReserveDataRealPriceUnit'", TextView.class);
    target.mTvVenueReserveDataRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_venue_reserve_data_real_price, "field 'mTvVenueReserveDataRealPrice'", TextView.class);
    target.mRtlVenueReserveData = Utils.findRequiredViewAsType(source, R.id.rtl_venue_reserve_data, "field 'mRtlVenueReserveData'", RelativeLayout.class);
    target.mTvVenueReserveConnectMethodName = Utils.findRequiredViewAsType(source, R.id.tv_venue_reserve_connect_method_name, "field 'mTvVenueReserveConnectMethodName'", TextView.class);
    target.mTvVenueReserveConnectMethodPhone = Utils.findRequiredViewAsType(source, R.id.tv_venue_reserve_connect_method_phone, "field 'mTvVenueReserveConnectMethodPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_venue_reserve_connect_method_edit, "field 'mIvVenueReserveConnectMethodEdit' and method 'onViewClicked'");
    target.mIvVenueReserveConnectMethodEdit = Utils.castView(view, R.id.iv_venue_reserve_connect_method_edit, "field 'mIvVenueReserveConnectMethodEdit'", ImageView.class);
    mConnectMethodEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewVenueReserveConnectMethod = Utils.findRequiredView(source, R.id.view_venue_reserve_connect_method, "field 'mViewVenueReserveConnectMethod'");
    target.mTvVenueReserveConnectMethodLeaveMessagePro = Utils.findRequiredViewAsType(source, R.id.tv_venue_reserve_connect_method_leave_message_pro, "field 'mTvVenueReserveConnectMethodLeaveMessagePro'", TextView.class);
    target.mEtVenueReserveConnectMethodLeaveMessage = Utils.findRequiredViewAsType(source, R.id.et_venue_reserve_connect_method_leave_message, "field 'mEtVenueReserveConnectMethodLeaveMessage'", EditText.class);
    target.mRtlVenueReserveConnectMethod = Utils.findRequiredViewAsType(source, R.id.rtl_venue_reserve_connect_method, "field 'mRtlVenueReserveConnectMethod'", RelativeLayout.class);
    target.mTvVenueReservePayType = Utils.findRequiredViewAsType(source, R.id.tv_venue_reserve_pay_type, "field 'mTvVenueReservePayType'", TextView.class);
    target.mIvVenueReserveAlipayPic = Utils.findRequiredViewAsType(source, R.id.iv_venue_reserve_alipay_pic, "field 'mIvVenueReserveAlipayPic'", ImageView.class);
    // The class argument is the type the found view is checked against, so it has to agree with
    // both the fragment field's type and the element in the layout, or binding throws here.
    target.mIvVenueReserveAlipayPro = Utils.findRequiredViewAsType(source, R.id.iv_venue_reserve_alipay_pro, "field 'mIvVenueReserveAlipayPro'", TextView.class);
    target.mRbtVenueReserveAlipay = Utils.findRequiredViewAsType(source, R.id.rbt_venue_reserve_alipay, "field 'mRbtVenueReserveAlipay'", RadioButton.class);
    target.mLlVenueReserveAlipay = Utils.findRequiredViewAsType(source, R.id.ll_venue_reserve_alipay, "field 'mLlVenueReserveAlipay'", LinearLayout.class);
    target.mTvVenueReserveWechatPayPic = Utils.findRequiredViewAsType(source, R.id.tv_venue_reserve_wechat_pay_pic, "field 'mTvVenueReserveWechatPayPic'", ImageView.class);
    target.mIvVenueReserveWechatPayPro = Utils.findRequiredViewAsType(source, R.id.iv_venue_reserve_wechat_pay_pro, "field 'mIvVenueReserveWechatPayPro'", TextView.class);
    target.mRbtVenueReserveWechatPay = Utils.findRequiredViewAsType(source, R.id.rbt_venue_reserve_wechat_pay, "field 'mRbtVenueReserveWechatPay'", RadioButton.class);
    target.mLlVenueReserveWechatPay = Utils.findRequiredViewAsType(source, R.id.ll_venue_reserve_wechat_pay, "field 'mLlVenueReserveWechatPay'", LinearLayout.class);
    target.mRtlVenueReserve = Utils.findRequiredViewAsType(source, R.id.rtl_venue_reserve, "field 'mRtlVenueReserve'", RelativeLayout.class);
    target.mNsvVenueReserve = Utils.findRequiredViewAsType(source, R.id.nsv_venue_reserve, "field 'mNsvVenueReserve'", NestedScrollView.class);
    // Last clickable view, bound the same way as the other three: cast into the field, saved for
    // unbind, then given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_venue_reserve_pay_immediately, "field 'mTvVenueReservePayImmediately' and method 'onViewClicked'");
    target.mTvVenueReservePayImmediately = Utils.castView(view, R.id.tv_venue_reserve_pay_immediately, "field 'mTvVenueReservePayImmediately'", TextView.class);
    mPayImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads the target into a local before clearing the field, so a second call finds null and
   * throws, while this call can still null every view field on the fragment. This stops the
   * fragment from keeping a destroyed layout alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityCreatVenueReserveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvVenueReserveDataAvatar = null;
    target.mTvVenueReserveDataClubName = null;
    target.mTvVenueReserveDataCookingInstructions = null;
    target.mTvVenueReserveDataCookingInstructionsPic = null;
    target.mLlVenueReserveDataHead = null;
    target.mViewVenueReserveData01 = null;
    target.mRvVenueReserveData = null;
    target.mViewVenueReserveData02 = null;
    target.mTvVenueReserveDataRealPricePro = null;
    target.mTvVenueReserveDataRealPriceUnit = null;
    target.mTvVenueReserveDataRealPrice = null;
    target.mRtlVenueReserveData = null;
    target.mTvVenueReserveConnectMethodName = null;
    target.mTvVenueReserveConnectMethodPhone = null;
    target.mIvVenueReserveConnectMethodEdit = null;
    target.mViewVenueReserveConnectMethod = null;
    target.mTvVenueReserveConnectMethodLeaveMessagePro = null;
    target.mEtVenueReserveConnectMethodLeaveMessage = null;
    target.mRtlVenueReserveConnectMethod = null;
    target.mTvVenueReservePayType = null;
    target.mIvVenueReserveAlipayPic = null;
    target.mIvVenueReserveAlipayPro = null;
    target.mRbtVenueReserveAlipay = null;
    target.mLlVenueReserveAlipay = null;
    target.mTvVenueReserveWechatPayPic = null;
    target.mIvVenueReserveWechatPayPro = null;
    target.mRbtVenueReserveWechatPay = null;
    target.mLlVenueReserveWechatPay = null;
    target.mRtlVenueReserve = null;
    target.mNsvVenueReserve = null;
    target.mTvVenueReservePayImmediately = null;

    // Listeners are removed through the saved views because the fragment fields were just cleared.
    // Without this, the views would keep anonymous listeners that capture the fragment. The saved
    // references are then dropped as well.
    mCookingInstructionsView.setOnClickListener(null);
    mCookingInstructionsView = null;
    mCookingInstructionsPicView.setOnClickListener(null);
    mCookingInstructionsPicView = null;
    mConnectMethodEditView.setOnClickListener(null);
    mConnectMethodEditView = null;
    mPayImmediatelyView.setOnClickListener(null);
    mPayImmediatelyView = null;
  }
}
