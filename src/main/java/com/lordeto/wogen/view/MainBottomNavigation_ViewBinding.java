/*
 * Connects MainBottomNavigation's annotated fields to the views in its inflated layout and wires
 * each of the five containers to its onViewClicked method. The constructor looks up every id under
 * the source view, checks its expected type and stores it in the target's field. For each
 * clickable container it also keeps a reference of its own, so the listener can be removed later.
 * unbind reverses all of this: it clears the target fields, detaches the listeners and drops the
 * held views, and it may run only once.
 */
package com.lordeto.wogen.view;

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

public class MainBottomNavigation_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private MainBottomNavigation target;

  /**
   * Each of these five fields holds one clickable container so that unbind can remove its click
   * listener; which container each holds is fixed by the assignments in the constructor.
   */
  private View view2131231498;

  private View view2131231468;

  private View view2131231476;

  private View view2131231574;

  private View view2131231472;

  @UiThread
  public MainBottomNavigation_ViewBinding(MainBottomNavigation target) {
    // Uses the navigation view itself as the root to search, which matches init inflating the
    // layout into this same frame.
    this(target, target);
  }

  @UiThread
  public MainBottomNavigation_ViewBinding(final MainBottomNavigation target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field when the id is absent or the view has
    // another type, so a layout missing any of these ids fails during construction.
    target.mIvFind = Utils.findRequiredViewAsType(source, R.id.iv_find, "field 'mIvFind'", ImageView.class);
    target.mTvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'mTvFind'", TextView.class);
    // The container is looked up first and cast separately, because the same view is both stored
    // in a field and given a click listener.
    view = Utils.findRequiredView(source, R.id.ll_find, "field 'mLlFind' and method 'onViewClicked'");
    target.mLlFind = Utils.castView(view, R.id.ll_find, "field 'mLlFind'", LinearLayout.class);
    view2131231498 = view;
    // Blocks further taps on any debounced view until a re-enable posted to the main thread runs,
    // then hands the clicked view to onViewClicked, which picks the handler by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvBattleCircle = Utils.findRequiredViewAsType(source, R.id.iv_battle_circle, "field 'mIvBattleCircle'", ImageView.class);
    target.mTvBattleCircle = Utils.findRequiredViewAsType(source, R.id.tv_battle_circle, "field 'mTvBattleCircle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_battle_circle, "field 'mLlBattleCircle' and method 'onViewClicked'");
    target.mLlBattleCircle = Utils.castView(view, R.id.ll_battle_circle, "field 'mLlBattleCircle'", LinearLayout.class);
    view2131231468 = view;
    // Uses the same pattern for the battle circle container; all five containers forward to the
    // single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvDoing = Utils.findRequiredViewAsType(source, R.id.iv_doing, "field 'mIvDoing'", ImageView.class);
    target.mTvDoing = Utils.findRequiredViewAsType(source, R.id.tv_doing, "field 'mTvDoing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_doing, "field 'mLlDoing' and method 'onViewClicked'");
    target.mLlDoing = Utils.castView(view, R.id.ll_doing, "field 'mLlDoing'", LinearLayout.class);
    view2131231476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvPersonal = Utils.findRequiredViewAsType(source, R.id.iv_personal, "field 'mIvPersonal'", ImageView.class);
    target.mTvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'mTvPersonal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_personal, "field 'mLlPersonal' and method 'onViewClicked'");
    target.mLlPersonal = Utils.castView(view, R.id.ll_personal, "field 'mLlPersonal'", LinearLayout.class);
    view2131231574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvCenterAdd = Utils.findRequiredViewAsType(source, R.id.iv_center_add, "field 'mIvCenterAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_center_add, "field 'mLlCenterAdd' and method 'onViewClicked'");
    target.mLlCenterAdd = Utils.castView(view, R.id.ll_center_add, "field 'mLlCenterAdd'", LinearLayout.class);
    view2131231472 = view;
    // The center container is wired the same way, and what its tap does is left to onClickCenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets the field be nulled before the views are cleared, and a
    // second call finds null and throws.
    MainBottomNavigation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the target's selection methods would dereference them, so they
    // must not run after unbinding.
    target.mIvFind = null;
    target.mTvFind = null;
    target.mLlFind = null;
    target.mIvBattleCircle = null;
    target.mTvBattleCircle = null;
    target.mLlBattleCircle = null;
    target.mIvDoing = null;
    target.mTvDoing = null;
    target.mLlDoing = null;
    target.mIvPersonal = null;
    target.mTvPersonal = null;
    target.mLlPersonal = null;
    target.mIvCenterAdd = null;
    target.mLlCenterAdd = null;

    // Listeners are removed through the held references rather than the target, because the
    // target's container fields were nulled just above.
    view2131231498.setOnClickListener(null);
    view2131231498 = null;
    view2131231468.setOnClickListener(null);
    view2131231468 = null;
    view2131231476.setOnClickListener(null);
    view2131231476 = null;
    view2131231574.setOnClickListener(null);
    view2131231574 = null;
    view2131231472.setOnClickListener(null);
    view2131231472 = null;
  }
}
