/*
 * Binds the about page's views from its inflated layout into the fragment and wires five of them
 * to the fragment's onViewClicked. The constructor finds each required view in source and stores
 * it in a field of the target fragment. For each clickable row or text it also keeps its own
 * reference and installs a DebouncingOnClickListener that forwards the clicked view. unbind has to
 * follow construction exactly once: it nulls the fragment's fields, detaches each listener through
 * the kept references, and throws on a second call.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared and makes a second unbind throw.
   */
  private AboutUsFragment target;

  /**
   * These five fields keep the views that got click listeners, so that unbind can still reach them
   * after the fragment's own fields are nulled.
   */
  private View view2131231443;

  private View view2131231444;

  private View view2131231445;

  private View view2131232348;

  private View view2131232346;

  @UiThread
  public AboutUsFragment_ViewBinding(final AboutUsFragment target, View source) {
    this.target = target;

    // Scratch variable: each clickable view is first found untyped, so the same instance can be
    // cast into the fragment field and then given a listener.
    View view;
    target.mIvAboutWogenLogo = Utils.findRequiredViewAsType(source, R.id.iv_about_wogen_logo, "field 'mIvAboutWogenLogo'", ImageView.class);
    target.mTvAboutWogenVersionBig = Utils.findRequiredViewAsType(source, R.id.tv_about_wogen_version_big, "field 'mTvAboutWogenVersionBig'", TextView.class);
    target.mTvAboutWogenCustomerServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_about_wogen_customer_service_phone, "field 'mTvAboutWogenCustomerServicePhone'", TextView.class);
    // findRequiredView fails with the quoted field and method description when the id is missing
    // from the layout, so dropping one of these ids breaks binding here rather than at click time.
    view = Utils.findRequiredView(source, R.id.ll_about_wogen_customer_service_phone, "field 'mLlAboutWogenCustomerServicePhone' and method 'onViewClicked'");
    target.mLlAboutWogenCustomerServicePhone = Utils.castView(view, R.id.ll_about_wogen_customer_service_phone, "field 'mLlAboutWogenCustomerServicePhone'", LinearLayout.class);
    view2131231443 = view;
    // Every listener routes to the single onViewClicked, which must tell the views apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_wogen_introduction, "field 'mLlAboutWogenIntroduction' and method 'onViewClicked'");
    target.mLlAboutWogenIntroduction = Utils.castView(view, R.id.ll_about_wogen_introduction, "field 'mLlAboutWogenIntroduction'", LinearLayout.class);
    view2131231444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAboutWogenVersionNumber = Utils.findRequiredViewAsType(source, R.id.tv_about_wogen_version_number, "field 'mTvAboutWogenVersionNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_about_wogen_version_update, "field 'mLlAboutWogenVersionUpdate' and method 'onViewClicked'");
    target.mLlAboutWogenVersionUpdate = Utils.castView(view, R.id.ll_about_wogen_version_update, "field 'mLlAboutWogenVersionUpdate'", LinearLayout.class);
    view2131231445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_wogen_user_protocol, "field 'mTvAboutWogenUserProtocol' and method 'onViewClicked'");
    target.mTvAboutWogenUserProtocol = Utils.castView(view, R.id.tv_about_wogen_user_protocol, "field 'mTvAboutWogenUserProtocol'", TextView.class);
    view2131232348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAboutWogenProtocolConnectPro = Utils.findRequiredViewAsType(source, R.id.tv_about_wogen_protocol_connect_pro, "field 'mTvAboutWogenProtocolConnectPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_about_wogen_privacy_protocol, "field 'mTvAboutWogenPrivacyProtocol' and method 'onViewClicked'");
    target.mTvAboutWogenPrivacyProtocol = Utils.castView(view, R.id.tv_about_wogen_privacy_protocol, "field 'mTvAboutWogenPrivacyProtocol'", TextView.class);
    view2131232346 = view;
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
    AboutUsFragment target = this.target;
    // Clearing target before anything else lets this check reject a repeated unbind before any
    // field is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAboutWogenLogo = null;
    target.mTvAboutWogenVersionBig = null;
    target.mTvAboutWogenCustomerServicePhone = null;
    target.mLlAboutWogenCustomerServicePhone = null;
    target.mLlAboutWogenIntroduction = null;
    target.mTvAboutWogenVersionNumber = null;
    target.mLlAboutWogenVersionUpdate = null;
    target.mTvAboutWogenUserProtocol = null;
    target.mTvAboutWogenProtocolConnectPro = null;
    target.mTvAboutWogenPrivacyProtocol = null;

    // Listeners are removed through the kept references because the fragment fields holding the
    // same views are already null; this also drops the anonymous listeners' hold on the fragment.
    view2131231443.setOnClickListener(null);
    view2131231443 = null;
    view2131231444.setOnClickListener(null);
    view2131231444 = null;
    view2131231445.setOnClickListener(null);
    view2131231445 = null;
    view2131232348.setOnClickListener(null);
    view2131232348 = null;
    view2131232346.setOnClickListener(null);
    view2131232346 = null;
  }
}
