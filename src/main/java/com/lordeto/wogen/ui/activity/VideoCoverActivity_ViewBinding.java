/*
 * Binds the preview player, thumbnail strip, title and finish text of a VideoCoverActivity, and
 * sends clicks on the finish text, back icon and back area to its onViewClicked. The back icon and
 * back area are looked up only for their listeners and get no field. All three clicked views are
 * kept so that unbind, which may run only once, can detach their listeners after nulling the
 * activity's fields.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.view.VideoCoverListView;

public class VideoCoverActivity_ViewBinding implements Unbinder {
  private VideoCoverActivity target;

  /**
   * Holds the finish text for listener removal; view7f08015d and view7f080498 hold the back icon
   * and the back area.
   */
  private View view7f08069b;

  private View view7f08015d;

  private View view7f080498;

  @UiThread
  public VideoCoverActivity_ViewBinding(VideoCoverActivity target) {
    // Searches the window decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCoverActivity_ViewBinding(final VideoCoverActivity target, View source) {
    this.target = target;

    View view;
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreview'", PLVideoTextureView.class);
    target.mVideoCoverListView = Utils.findRequiredViewAsType(source, R.id.video_cover_view, "field 'mVideoCoverListView'", VideoCoverListView.class);
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvFuntion' and method 'onViewClicked'");
    target.mTvFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvFuntion'", TextView.class);
    view7f08069b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because no field receives this view; a missing id
    // still throws.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f08015d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "method 'onViewClicked'");
    view7f080498 = view;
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
    VideoCoverActivity target = this.target;
    // Throws when an earlier unbind has already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreview = null;
    target.mVideoCoverListView = null;
    target.mTvBackTitle = null;
    target.mTvFuntion = null;

    view7f08069b.setOnClickListener(null);
    view7f08069b = null;
    view7f08015d.setOnClickListener(null);
    view7f08015d = null;
    view7f080498.setOnClickListener(null);
    view7f080498 = null;
  }
}
