/*
 * Connects MyMedalFragment's four view fields to its inflated layout and clears them again; the
 * constructor runs first, and unbind works only once.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyMedalFragment_ViewBinding implements Unbinder {
  private MyMedalFragment target;

  /**
   * Each id must exist under source with the expected class, or findRequiredView or castView
   * throws with the quoted field name; the avatar must be a CircleImageView.
   */
  @UiThread
  public MyMedalFragment_ViewBinding(MyMedalFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rv_my_medal, "field 'mRvMyMedal'");
    target.mRvMyMedal = Utils.castView(view, R.id.rv_my_medal, "field 'mRvMyMedal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_obtained, "field 'mTvObtained'");
    target.mTvObtained = Utils.castView(view, R.id.tv_obtained, "field 'mTvObtained'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_surpass, "field 'mTvSurpass'");
    target.mTvSurpass = Utils.castView(view, R.id.tv_surpass, "field 'mTvSurpass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
  }

  /**
   * Clears target first so that a repeated call throws; no listeners were attached here, so
   * nulling the four fields is all that is needed.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyMedalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMyMedal = null;
    target.mTvObtained = null;
    target.mTvSurpass = null;
    target.mIvAvatar = null;
  }
}
