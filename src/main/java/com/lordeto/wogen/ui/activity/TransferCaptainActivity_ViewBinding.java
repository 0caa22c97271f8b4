/*
 * Binds TransferCaptainActivity's back area, search input and search button fields to layout
 * views, and sends clicks on the back area and the search button to onViewClicked along with the
 * clicked view. unbind nulls the three fields and detaches both listeners, and a second unbind
 * throws.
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

public class TransferCaptainActivity_ViewBinding implements Unbinder {
  private TransferCaptainActivity target;

  /**
   * Kept so unbind can remove the back area's listener; the next field does the same for the
   * search button.
   */
  private View view2131232025;

  private View view2131232962;

  @UiThread
  public TransferCaptainActivity_ViewBinding(TransferCaptainActivity target) {
    // Searches from the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferCaptainActivity_ViewBinding(final TransferCaptainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView then checks the type, so a
    // missing or mistyped view fails at bind time.
    view = Utils.findRequiredView(source, R.id.rtl_search_back, "field 'mRtlSearchBack' and method 'onViewClicked'");
    target.mRtlSearchBack = Utils.castView(view, R.id.rtl_search_back, "field 'mRtlSearchBack'", RelativeLayout.class);
    view2131232025 = view;
    // Debouncing ignores a repeat click that comes before the previous one is handled, so one tap
    // triggers finish or search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search input gets no listener; its text is read only when the search button is tapped.
    target.mEtSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mEtSearchInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_to_search, "field 'mTvSearchToSearch' and method 'onViewClicked'");
    target.mTvSearchToSearch = Utils.castView(view, R.id.tv_search_to_search, "field 'mTvSearchToSearch'", TextView.class);
    view2131232962 = view;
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
    TransferCaptainActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRtlSearchBack = null;
    target.mEtSearchInput = null;
    target.mTvSearchToSearch = null;

    // Detaching the listeners drops the views' references to the activity, which each anonymous
    // listener holds through target.
    view2131232025.setOnClickListener(null);
    view2131232025 = null;
    view2131232962.setOnClickListener(null);
    view2131232962 = null;
  }
}
