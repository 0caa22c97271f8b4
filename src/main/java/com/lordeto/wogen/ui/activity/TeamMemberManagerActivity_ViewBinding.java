/*
 * Connects the search-bar views of a TeamMemberManagerActivity layout to the activity's fields.
 * Clicks on the back area and the search button go to onViewClicked. The one-argument constructor
 * searches from the window's decor view. The two-argument one looks up each required view, casts
 * it and sets up the listeners. unbind nulls the fields and removes the listeners, and throws if
 * the binding is already cleared.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class TeamMemberManagerActivity_ViewBinding implements Unbinder {
  private TeamMemberManagerActivity target;

  /**
   * Holds the rtl_search_back view so unbind can remove its listener.
   */
  private View viewBb;

  /**
   * Holds the tv_search_to_search view for the same purpose.
   */
  private View viewBb0;

  @UiThread
  public TeamMemberManagerActivity_ViewBinding(TeamMemberManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMemberManagerActivity_ViewBinding(final TeamMemberManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time when the id is missing, and its message names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.rtl_search_back, "field 'mRtlSearchBack' and method 'onViewClicked'");
    target.mRtlSearchBack = Utils.castView(view, R.id.rtl_search_back, "field 'mRtlSearchBack'", RelativeLayout.class);
    viewBb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the clickable views are also kept in this binding; the input box is reachable only
    // through the activity field.
    target.mEtSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mEtSearchInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_to_search, "field 'mTvSearchToSearch' and method 'onViewClicked'");
    target.mTvSearchToSearch = Utils.castView(view, R.id.tv_search_to_search, "field 'mTvSearchToSearch'", TextView.class);
    viewBb0 = view;
    // Debouncing lets only the first of several quick taps reach onViewClicked.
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
    TeamMemberManagerActivity target = this.target;
    // An unbind after the first one throws here instead of removing listeners a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRtlSearchBack = null;
    target.mEtSearchInput = null;
    target.mTvSearchToSearch = null;

    viewBb.setOnClickListener(null);
    viewBb = null;
    viewBb0.setOnClickListener(null);
    viewBb0 = null;
  }
}
