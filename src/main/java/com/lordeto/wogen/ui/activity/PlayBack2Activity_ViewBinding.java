/*
 * Binds PlayBack2Activity's fl_content field and sends clicks on imBack to its onViewClicked. The
 * constructor needs both ids in the inflated layout, and unbind clears the field and the listener
 * once; a second call throws.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class PlayBack2Activity_ViewBinding implements Unbinder {
  private PlayBack2Activity target;

  private View imBackView;

  @UiThread
  public PlayBack2Activity_ViewBinding(PlayBack2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayBack2Activity_ViewBinding(final PlayBack2Activity target, View source) {
    this.target = target;

    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    View view;
    // imBack has no matching field on the activity, so it is only looked up and kept in imBackView
    // so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.imBack, "method 'onViewClicked'");
    imBackView = view;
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
    PlayBack2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;

    imBackView.setOnClickListener(null);
    imBackView = null;
  }
}
