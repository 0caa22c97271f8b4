/*
 * Wires a WarZoneFragment to its inflated layout. The constructor looks up the tab strip, the
 * notice icon, the my-team text and the pager by id and stores them in the fragment's fields. It
 * also attaches debounced click listeners to the two tappable views. unbind clears the fields,
 * removes both listeners and may run only once.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordeto.wogen.R;

/**
 * Binds the head and pager of WarZoneFragment; taps on the bell and on the my-team text call
 * onViewClicked.
 */
public class WarZoneFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null. A null value marks the binding as cleared.
   */
  private WarZoneFragment target;

  /**
   * The raw notice view is kept here so unbind can still remove its listener after the fragment's
   * own field has been nulled.
   */
  private View ivWarZoneNoticeView;
  private View tvWarZoneMyTeamView;

  @UiThread
  public WarZoneFragment_ViewBinding(final WarZoneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a SlidingTabLayout. Any
    // layout change must keep this id and type.
    target.mTbWarZoneHead = Utils.findRequiredViewAsType(source, R.id.tb_war_zone_head, "field 'mTbWarZoneHead'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_war_zone_notice, "field 'mIvWarZoneNotice' and method 'onViewClicked'");
    target.mIvWarZoneNotice = Utils.castView(view, R.id.iv_war_zone_notice, "field 'mIvWarZoneNotice'", ImageView.class);
    ivWarZoneNoticeView = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind detaches
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onViewClicked can tell the bell from the my-team text
        // by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_war_zone_my_team, "field 'mTvWarZoneMyTeam' and method 'onViewClicked'");
    target.mTvWarZoneMyTeam = Utils.castView(view, R.id.tv_war_zone_my_team, "field 'mTvWarZoneMyTeam'", TextView.class);
    tvWarZoneMyTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mVpWarZoneContent = Utils.findRequiredViewAsType(source, R.id.vp_war_zone_content, "field 'mVpWarZoneContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarZoneFragment target = this.target;
    // A second unbind throws here, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbWarZoneHead = null;
    target.mIvWarZoneNotice = null;
    target.mTvWarZoneMyTeam = null;
    target.mVpWarZoneContent = null;

    // The stored views are still valid after the fragment's fields were cleared, so their
    // listeners can be removed last.
    ivWarZoneNoticeView.setOnClickListener(null);
    ivWarZoneNoticeView = null;
    tvWarZoneMyTeamView.setOnClickListener(null);
    tvWarZoneMyTeamView = null;
  }
}
