/*
 * Connects the three search-bar views of a TeamBlacklistActivity layout to the activity's fields.
 * Clicks on the back area and on the search button go to its onViewClicked. The single-argument
 * constructor searches from the window's decor view. unbind nulls the fields, removes both
 * listeners and throws if the binding has already been cleared.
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

public class TeamBlacklistActivity_ViewBinding implements Unbinder {
  private TeamBlacklistActivity target;

  /**
   * Holds the rtl_search_back view so unbind can remove its listener.
   */
  private View viewBb;

  /**
   * Holds the tv_search_to_search view for the same reason.
   */
  private View viewBb0;

  @UiThread
  public TeamBlacklistActivity_ViewBinding(TeamBlacklistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamBlacklistActivity_ViewBinding(final TeamBlacklistActivity target, View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and the method, so if the layout lacks this id, the
    // error says which binding needed it.
    view = Utils.findRequiredView(source, R.id.rtl_search_back, "field 'mRtlSearchBack' and method 'onViewClicked'");
    target.mRtlSearchBack = Utils.castView(view, R.id.rtl_search_back, "field 'mRtlSearchBack'", RelativeLayout.class);
    viewBb = view;
    // With debouncing, a double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input box has no click binding, so it is stored only in the activity and needs no
    // listener removed in unbind.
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
    TeamBlacklistActivity target = this.target;
    // The second call to unbind throws here because the first call set target to null.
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
