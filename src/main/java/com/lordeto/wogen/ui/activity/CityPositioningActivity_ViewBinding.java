/*
 * Wires a CityPositioningActivity to its header views. The back icon and the title container each
 * get a debouncing click listener that calls the activity's onViewClicked, which chooses its
 * action from the clicked view's id. The title text view is only assigned. unbind may run once; it
 * nulls the three fields and detaches both listeners.
 */
package com.lordeto.wogen.ui.activity;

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

public class CityPositioningActivity_ViewBinding implements Unbinder {
  private CityPositioningActivity target;

  private View ivBackView;

  private View llHeadTitleView;

  @UiThread
  public CityPositioningActivity_ViewBinding(CityPositioningActivity target) {
    // Searches from the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPositioningActivity_ViewBinding(final CityPositioningActivity target, View source) {
    this.target = target;

    View view;
    // Throws if this id is missing from the layout, naming the field and the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The activity declares this field public, so other code can set the header title through it.
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    // A second click target; its listener calls the same onViewClicked, which branches on the view
    // id.
    view = Utils.findRequiredView(source, R.id.ll_head_title, "field 'mLlHeadTitle' and method 'onViewClicked'");
    target.mLlHeadTitle = Utils.castView(view, R.id.ll_head_title, "field 'mLlHeadTitle'", LinearLayout.class);
    llHeadTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPositioningActivity target = this.target;
    // Guards against a double unbind. The field is cleared right after the check, so any later
    // call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvHeadTitle = null;
    target.mLlHeadTitle = null;

    // Detaching the listeners lets the views stop referencing the activity captured by the
    // anonymous listener classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llHeadTitleView.setOnClickListener(null);
    llHeadTitleView = null;
  }
}
