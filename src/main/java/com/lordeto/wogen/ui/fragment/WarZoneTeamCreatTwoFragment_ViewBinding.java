/*
 * Binds the team-leader form fragment's sixteen view fields to the views in its inflated layout,
 * and clears them again. ButterKnife.bind in the fragment constructs this class and keeps it as
 * the Unbinder. The constructor looks up each view by id in the source view and assigns it to the
 * matching field. unbind drops the fragment reference and then nulls every field, so a second
 * unbind call throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class WarZoneTeamCreatTwoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind uses it to detect a repeated call.
   */
  private WarZoneTeamCreatTwoFragment target;

  @UiThread
  public WarZoneTeamCreatTwoFragment_ViewBinding(WarZoneTeamCreatTwoFragment target, View source) {
    this.target = target;

    target.mTvWztctHeadHint = Utils.findRequiredViewAsType(source, R.id.tv_wztct_head_hint, "field 'mTvWztctHeadHint'", TextView.class);
    target.mTvWztctRealNamePro = Utils.findRequiredViewAsType(source, R.id.tv_wztct_real_name_pro, "field 'mTvWztctRealNamePro'", TextView.class);
    target.mEtWztctRealName = Utils.findRequiredViewAsType(source, R.id.et_wztct_real_name, "field 'mEtWztctRealName'", EditText.class);
    // The divider views are bound as plain View, so no type check applies to them.
    target.mViewWztctRealName = Utils.findRequiredView(source, R.id.view_wztct_real_name, "field 'mViewWztctRealName'");
    target.mTvWztctPhonePro = Utils.findRequiredViewAsType(source, R.id.tv_wztct_phone_pro, "field 'mTvWztctPhonePro'", TextView.class);
    target.mEtWztctPhone = Utils.findRequiredViewAsType(source, R.id.et_wztct_phone, "field 'mEtWztctPhone'", EditText.class);
    target.mViewWztctPhone = Utils.findRequiredView(source, R.id.view_wztct_phone, "field 'mViewWztctPhone'");
    target.mTvWztctEmailPro = Utils.findRequiredViewAsType(source, R.id.tv_wztct_email_pro, "field 'mTvWztctEmailPro'", TextView.class);
    target.mEtWztctEmail = Utils.findRequiredViewAsType(source, R.id.et_wztct_email, "field 'mEtWztctEmail'", EditText.class);
    target.mViewWztctEmail = Utils.findRequiredView(source, R.id.view_wztct_email, "field 'mViewWztctEmail'");
    target.mTvWztctIdCardPro = Utils.findRequiredViewAsType(source, R.id.tv_wztct_id_card_pro, "field 'mTvWztctIdCardPro'", TextView.class);
    target.mEtWztctIdCard = Utils.findRequiredViewAsType(source, R.id.et_wztct_id_card, "field 'mEtWztctIdCard'", EditText.class);
    target.mViewWztctIdCard = Utils.findRequiredView(source, R.id.view_wztct_id_card, "field 'mViewWztctIdCard'");
    target.mTvWztctWechatPro = Utils.findRequiredViewAsType(source, R.id.tv_wztct_wechat_pro, "field 'mTvWztctWechatPro'", TextView.class);
    target.mEtWztctWechat = Utils.findRequiredViewAsType(source, R.id.et_wztct_wechat, "field 'mEtWztctWechat'", EditText.class);
    target.mViewWztctWechat = Utils.findRequiredView(source, R.id.view_wztct_wechat, "field 'mViewWztctWechat'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WarZoneTeamCreatTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWztctHeadHint = null;
    target.mTvWztctRealNamePro = null;
    target.mEtWztctRealName = null;
    target.mViewWztctRealName = null;
    target.mTvWztctPhonePro = null;
    target.mEtWztctPhone = null;
    target.mViewWztctPhone = null;
    target.mTvWztctEmailPro = null;
    target.mEtWztctEmail = null;
    target.mViewWztctEmail = null;
    target.mTvWztctIdCardPro = null;
    target.mEtWztctIdCard = null;
    target.mViewWztctIdCard = null;
    target.mTvWztctWechatPro = null;
    target.mEtWztctWechat = null;
    target.mViewWztctWechat = null;
  }
}
