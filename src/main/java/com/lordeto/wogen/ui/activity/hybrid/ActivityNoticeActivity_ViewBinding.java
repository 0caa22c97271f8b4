/*
 * Looks up ActivityNoticeActivity's ten bound views in its window, casting each to its field's
 * type. It attaches debounced click listeners to two of them, the back bar and the right-hand
 * text, and both listeners call onViewClicked with the tapped view. The two clickable views are
 * kept in fields. After nulling every bound field, unbind removes their listeners, and it throws
 * if called a second time.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class ActivityNoticeActivity_ViewBinding implements Unbinder {
  private ActivityNoticeActivity target;

  /**
   * Back-bar view, kept so its listener can be removed in unbind.
   */
  private View view2131231896;

  /**
   * Right-hand text view, kept for the same reason as the back bar.
   */
  private View view2131232411;

  @UiThread
  public ActivityNoticeActivity_ViewBinding(ActivityNoticeActivity target) {
    // Delegates with the decor view, so the lookups see the whole window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityNoticeActivity_ViewBinding(final ActivityNoticeActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, if rtl_back_back is not in the layout.
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    view2131231896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    // findRequiredViewAsType combines the lookup and the type check in one call for views that
    // need no listener.
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    // The local view is reassigned here, which is why the back bar was saved to its own field
    // beforehand.
    view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion' and method 'onViewClicked'");
    target.mTvBackToFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    view2131232411 = view;
    // Tapping this view forwards it to onViewClicked, whose tv_back_to_funtion case calls
    // sendNotice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    // mViewBlack is typed as plain View, so the found view is stored without a cast.
    target.mViewBlack = Utils.findRequiredView(source, R.id.view_black, "field 'mViewBlack'");
    target.mRtlWebBelow = Utils.findRequiredViewAsType(source, R.id.rtl_web_below, "field 'mRtlWebBelow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityNoticeActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mMainContent = null;
    target.mIvBack = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mIvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mViewBlack = null;
    target.mRtlWebBelow = null;

    // Both listeners are removed so neither keeps the activity referenced.
    view2131231896.setOnClickListener(null);
    view2131231896 = null;
    view2131232411.setOnClickListener(null);
    view2131232411 = null;
  }
}
