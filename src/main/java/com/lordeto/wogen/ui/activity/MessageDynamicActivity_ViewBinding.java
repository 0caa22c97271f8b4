/*
 * Puts the views of MessageDynamicActivity's back-bar layout, tab strip and pager into the
 * activity's fields. Taps on the back icon and on the row around it go to the activity's
 * onViewClicked. The one-argument constructor searches from the window's decor view, so
 * setContentView must already have run; the two-argument one accepts any root view. unbind is the
 * teardown: it nulls every bound field and detaches both click listeners, and it can run only once
 * per binding.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordeto.wogen.R;

public class MessageDynamicActivity_ViewBinding implements Unbinder {
  private MessageDynamicActivity target;

  private View viewSource;

  private View viewSource1;

  @UiThread
  public MessageDynamicActivity_ViewBinding(MessageDynamicActivity target) {
    // Calling this before the content view is set makes every required lookup below fail, because
    // the ids are not in the decor view yet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDynamicActivity_ViewBinding(final MessageDynamicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this quoted text in its message when the id is absent, and
    // castView then throws if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Kept so unbind can detach exactly this listener, since the activity's own field is nulled
    // separately.
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    // The second clickable view calls the same onViewClicked, so that method has to tell the two
    // apart by view id.
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call and need no stored
    // reference here.
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    target.mIvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mTbMessageDynamicHead = Utils.findRequiredViewAsType(source, R.id.tb_message_dynamic_head, "field 'mTbMessageDynamicHead'", SlidingTabLayout.class);
    target.mVpMainContent = Utils.findRequiredViewAsType(source, R.id.vp_main_content, "field 'mVpMainContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDynamicActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mIvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mTbMessageDynamicHead = null;
    target.mVpMainContent = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through its views.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
