/*
 * Connects a PushNoticeActivity to its views. It finds the back area, the title and the right-hand
 * text by id under a source view, writes them into the activity's package-visible fields, and
 * routes taps on the back area and the right-hand text to the activity's onViewClicked. unbind
 * undoes all of this, clearing both the fields and the listeners.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class PushNoticeActivity_ViewBinding implements Unbinder {
  private PushNoticeActivity target;

  /**
   * The two clickable views are stored here so that unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View mRtlBackBackView;

  private View mTvBackToFuntionView;

  @UiThread
  public PushNoticeActivity_ViewBinding(PushNoticeActivity target) {
    // When only the activity is given, the window's decor view is the search root, so the lookup
    // covers the whole inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushNoticeActivity_ViewBinding(final PushNoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once, naming the quoted field and method, when the id is absent,
    // instead of leaving a null field for a later crash.
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    mRtlBackBackView = view;
    // ButterKnife's debouncing listener ignores further taps until the main thread has handled the
    // current one, so fast repeated taps do not each call onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion' and method 'onViewClicked'");
    target.mTvBackToFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    mTvBackToFuntionView = view;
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
    PushNoticeActivity target = this.target;
    // target is nulled before any field is cleared, so a second unbind call throws here instead of
    // clearing already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mTvBackToFuntion = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    mRtlBackBackView.setOnClickListener(null);
    mRtlBackBackView = null;
    mTvBackToFuntionView.setOnClickListener(null);
    mTvBackToFuntionView = null;
  }
}
