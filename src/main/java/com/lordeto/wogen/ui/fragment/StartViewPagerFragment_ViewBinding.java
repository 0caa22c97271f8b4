/*
 * Connects StartViewPagerFragment's fields to the views of its inflated layout and routes clicks
 * on the skip text and the two agreement texts to its onViewClicked. The constructor looks up each
 * view by id and fails when a required view is missing or has the wrong type. unbind reverses all
 * of it, clearing the fragment's eight view fields and the three click listeners. unbind may run
 * only once.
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

public class StartViewPagerFragment_ViewBinding implements Unbinder {
  private StartViewPagerFragment target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * fragment's own fields have been set to null.
   */
  private View viewJump;

  private View viewProtocolUser;

  private View viewProtocolPrivate;

  @UiThread
  public StartViewPagerFragment_ViewBinding(final StartViewPagerFragment target, View source) {
    this.target = target;

    View view;
    target.mIvSvPic = Utils.findRequiredViewAsType(source, R.id.iv_sv_pic, "field 'mIvSvPic'", ImageView.class);
    // Looked up as a plain View first so the same reference can be cast into the fragment's field
    // and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_sv_jump, "field 'mTvSvJump' and method 'onViewClicked'");
    target.mTvSvJump = Utils.castView(view, R.id.tv_sv_jump, "field 'mTvSvJump'", TextView.class);
    viewJump = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvSvProtocolViewPro = Utils.findRequiredViewAsType(source, R.id.tv_sv_protocol_view_pro, "field 'mTvSvProtocolViewPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sv_protocol_user, "field 'mTvSvProtocolUser' and method 'onViewClicked'");
    target.mTvSvProtocolUser = Utils.castView(view, R.id.tv_sv_protocol_user, "field 'mTvSvProtocolUser'", TextView.class);
    viewProtocolUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvSvProtocolAnd = Utils.findRequiredViewAsType(source, R.id.tv_sv_protocol_and, "field 'mTvSvProtocolAnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sv_protocol_private, "field 'mTvSvProtocolPrivate' and method 'onViewClicked'");
    target.mTvSvProtocolPrivate = Utils.castView(view, R.id.tv_sv_protocol_private, "field 'mTvSvProtocolPrivate'", TextView.class);
    viewProtocolPrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlSvProtocol = Utils.findRequiredViewAsType(source, R.id.ll_sv_protocol, "field 'mLlSvProtocol'", LinearLayout.class);
    target.mLlSvBottom = Utils.findRequiredViewAsType(source, R.id.ll_sv_bottom, "field 'mLlSvBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartViewPagerFragment target = this.target;
    // target is set to null right after this check, so any repeat call of unbind fails here
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSvPic = null;
    target.mTvSvJump = null;
    target.mTvSvProtocolViewPro = null;
    target.mTvSvProtocolUser = null;
    target.mTvSvProtocolAnd = null;
    target.mTvSvProtocolPrivate = null;
    target.mLlSvProtocol = null;
    target.mLlSvBottom = null;

    // Listeners are detached so the views no longer hold a reference back to the fragment through
    // the anonymous listener objects.
    viewJump.setOnClickListener(null);
    viewJump = null;
    viewProtocolUser.setOnClickListener(null);
    viewProtocolUser = null;
    viewProtocolPrivate.setOnClickListener(null);
    viewProtocolPrivate = null;
  }
}
