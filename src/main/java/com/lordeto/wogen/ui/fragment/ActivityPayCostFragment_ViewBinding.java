/*
 * Connects ActivityPayCostFragment to its inflated layout. The constructor looks up each of the
 * twelve annotated views by id and assigns it to the fragment's field. It also gives the two radio
 * buttons and the pay button a debouncing click listener that forwards to onViewClicked. Those
 * three views are kept so unbind can detach their listeners; unbind clears every field, and a
 * second unbind throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class ActivityPayCostFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ActivityPayCostFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View rbtApcAlipayView;
  private View rbtApcWechatPayView;
  private View tvApcPayImmediatelyView;

  @UiThread
  public ActivityPayCostFragment_ViewBinding(final ActivityPayCostFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is missing from
    // the layout or the view has another type, so the layout must contain every one of these ids.
    target.mTvApcNotice = Utils.findRequiredViewAsType(source, R.id.tv_apc_notice, "field 'mTvApcNotice'", TextView.class);
    target.mRvApcInfo = Utils.findRequiredViewAsType(source, R.id.rv_apc_info, "field 'mRvApcInfo'", RecyclerView.class);
    target.mTvApcPayType = Utils.findRequiredViewAsType(source, R.id.tv_apc_pay_type, "field 'mTvApcPayType'", TextView.class);
    target.mIvApcAlipayPic = Utils.findRequiredViewAsType(source, R.id.iv_apc_alipay_pic, "field 'mIvApcAlipayPic'", ImageView.class);
    target.mIvApcAlipayPro = Utils.findRequiredViewAsType(source, R.id.iv_apc_alipay_pro, "field 'mIvApcAlipayPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rbt_apc_alipay, "field 'mRbtApcAlipay' and method 'onViewClicked'");
    target.mRbtApcAlipay = Utils.castView(view, R.id.rbt_apc_alipay, "field 'mRbtApcAlipay'", RadioButton.class);
    rbtApcAlipayView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another before the main
    // thread has moved on, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlApcAlipay = Utils.findRequiredViewAsType(source, R.id.ll_apc_alipay, "field 'mLlApcAlipay'", LinearLayout.class);
    target.mTvApcWechatPayPic = Utils.findRequiredViewAsType(source, R.id.tv_apc_wechat_pay_pic, "field 'mTvApcWechatPayPic'", ImageView.class);
    target.mIvApcWechatPayPro = Utils.findRequiredViewAsType(source, R.id.iv_apc_wechat_pay_pro, "field 'mIvApcWechatPayPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rbt_apc_wechat_pay, "field 'mRbtApcWechatPay' and method 'onViewClicked'");
    target.mRbtApcWechatPay = Utils.castView(view, R.id.rbt_apc_wechat_pay, "field 'mRbtApcWechatPay'", RadioButton.class);
    rbtApcWechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlApcWechatPay = Utils.findRequiredViewAsType(source, R.id.ll_apc_wechat_pay, "field 'mLlApcWechatPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apc_pay_immediately, "field 'mTvApcPayImmediately' and method 'onViewClicked'");
    target.mTvApcPayImmediately = Utils.castView(view, R.id.tv_apc_pay_immediately, "field 'mTvApcPayImmediately'", TextView.class);
    tvApcPayImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPayCostFragment target = this.target;
    // The target is read and cleared first, so a second call finds null and throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvApcNotice = null;
    target.mRvApcInfo = null;
    target.mTvApcPayType = null;
    target.mIvApcAlipayPic = null;
    target.mIvApcAlipayPro = null;
    target.mRbtApcAlipay = null;
    target.mLlApcAlipay = null;
    target.mTvApcWechatPayPic = null;
    target.mIvApcWechatPayPro = null;
    target.mRbtApcWechatPay = null;
    target.mLlApcWechatPay = null;
    target.mTvApcPayImmediately = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // listeners.
    rbtApcAlipayView.setOnClickListener(null);
    rbtApcAlipayView = null;
    rbtApcWechatPayView.setOnClickListener(null);
    rbtApcWechatPayView = null;
    tvApcPayImmediatelyView.setOnClickListener(null);
    tvApcPayImmediatelyView = null;
  }
}
