/*
 * Connects the search-bar views of a TeamMemberActivity layout to the activity's fields, and sends
 * clicks on the back area and the search button to its onViewClicked. The single-argument
 * constructor uses the window's decor view as the search root. The two-argument one looks up and
 * casts each required view and attaches the listeners. unbind undoes this once and throws on any
 * later call.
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

public class TeamMemberActivity_ViewBinding implements Unbinder {
  private TeamMemberActivity target;

  /**
   * Holds the rtl_search_back view so its listener can be removed in unbind.
   */
  private View viewBb;

  /**
   * Holds the tv_search_to_search view so its listener can be removed in unbind.
   */
  private View viewBb0;

  @UiThread
  public TeamMemberActivity_ViewBinding(TeamMemberActivity target) {
    // This must run after setContentView; otherwise the first required lookup finds no view and
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMemberActivity_ViewBinding(final TeamMemberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rtl_search_back, "field 'mRtlSearchBack' and method 'onViewClicked'");
    target.mRtlSearchBack = Utils.castView(view, R.id.rtl_search_back, "field 'mRtlSearchBack'", RelativeLayout.class);
    viewBb = view;
    // The debounced listener stops a quick double tap from starting two searches or two finish
    // calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit text is only read by the activity, so it gets no listener and no stored View here.
    target.mEtSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mEtSearchInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_to_search, "field 'mTvSearchToSearch' and method 'onViewClicked'");
    target.mTvSearchToSearch = Utils.castView(view, R.id.tv_search_to_search, "field 'mTvSearchToSearch'", TextView.class);
    viewBb0 = view;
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
    TeamMemberActivity target = this.target;
    // Setting target to null first means a repeated unbind is rejected before it touches any
    // field.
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
