/*
 * Connects ControllerView's @BindView fields to the views with matching ids inside an inflated
 * tree, and clears them again. ButterKnife.bind in ControllerView.initView finds this class by its
 * name. It then calls the two-argument constructor with the view inflated from
 * R.layout.view_controller. unbind undoes that assignment and may be called only once.
 */
package com.lordeto.wogen.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.autolinktextview.AutoLinkTextView;

public class ControllerView_ViewBinding implements Unbinder {
  /**
   * Held until unbind so that a second unbind can be detected.
   */
  private ControllerView target;

  @UiThread
  public ControllerView_ViewBinding(ControllerView target) {
    // Uses the target itself as the root to search. This works because the layout is inflated into
    // the ControllerView.
    this(target, target);
  }

  @UiThread
  public ControllerView_ViewBinding(ControllerView target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. A missing
    // view or a wrong type makes it throw, with the quoted field name in the error message, so
    // every id must exist in the layout.
    target.autoLinkTextView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'autoLinkTextView'", AutoLinkTextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.rlLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'rlLike'", LinearLayout.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvNickname2 = Utils.findRequiredViewAsType(source, R.id.tv_nickname2, "field 'tvNickname2'", TextView.class);
    target.tvLikecount = Utils.findRequiredViewAsType(source, R.id.tv_likecount, "field 'tvLikecount'", TextView.class);
    target.tvCommentcount = Utils.findRequiredViewAsType(source, R.id.tv_commentcount, "field 'tvCommentcount'", TextView.class);
    target.tvSharecount = Utils.findRequiredViewAsType(source, R.id.tv_sharecount, "field 'tvSharecount'", TextView.class);
    target.tvCollectionCount = Utils.findRequiredViewAsType(source, R.id.tv_collection_count, "field 'tvCollectionCount'", TextView.class);
    target.sbVideo = Utils.findRequiredViewAsType(source, R.id.sb_video, "field 'sbVideo'", ProgressBar.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.rlNickname = Utils.findRequiredViewAsType(source, R.id.rlNickname, "field 'rlNickname'", RelativeLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.llComment, "field 'llComment'", LinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.llCollection, "field 'llCollection'", LinearLayout.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tvAttention, "field 'tvAttention'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ControllerView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the 22 fields set in the constructor, so the target no longer refers to the
    // views.
    target.autoLinkTextView = null;
    target.ivHead = null;
    target.rlLike = null;
    target.tvNickname = null;
    target.tvNickname2 = null;
    target.tvLikecount = null;
    target.tvCommentcount = null;
    target.tvSharecount = null;
    target.tvCollectionCount = null;
    target.sbVideo = null;
    target.llTime = null;
    target.rlContent = null;
    target.rlNickname = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivLike = null;
    target.ivCollection = null;
    target.rlHead = null;
    target.llComment = null;
    target.llShare = null;
    target.llCollection = null;
    target.tvAttention = null;
  }
}
