/*
 * Binds the nickname screen's views into a ModifyNicknameFragment and sends the close icon's
 * clicks to its onViewClicked, and unbind undoes both. The constructor must run on the UI thread
 * once the fragment's layout exists, and unbind may be called only once.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class ModifyNicknameFragment_ViewBinding implements Unbinder {
  private ModifyNicknameFragment target;

  /**
   * Holds the close icon so unbind can remove its click listener, since that listener keeps a
   * reference to the fragment.
   */
  private View view2131231296;

  @UiThread
  public ModifyNicknameFragment_ViewBinding(final ModifyNicknameFragment target, View source) {
    this.target = target;

    View view;
    target.mTvModifyNickPro = Utils.findRequiredViewAsType(source, R.id.tv_modify_nick_pro, "field 'mTvModifyNickPro'", TextView.class);
    target.mEtModifyNick = Utils.findRequiredViewAsType(source, R.id.et_modify_nick, "field 'mEtModifyNick'", EditText.class);
    // The icon is looked up once as a plain View and then cast, because the same view fills a
    // field and also receives the click listener; a missing id throws, with this description in
    // the message.
    view = Utils.findRequiredView(source, R.id.iv_modify_nick_shut, "field 'mIvModifyNickShut' and method 'onViewClicked'");
    target.mIvModifyNickShut = Utils.castView(view, R.id.iv_modify_nick_shut, "field 'mIvModifyNickShut'", ImageView.class);
    view2131231296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLlModifyNick = Utils.findRequiredViewAsType(source, R.id.ll_modify_nick, "field 'mLlModifyNick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNicknameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvModifyNickPro = null;
    target.mEtModifyNick = null;
    target.mIvModifyNickShut = null;
    target.mLlModifyNick = null;

    view2131231296.setOnClickListener(null);
    view2131231296 = null;
  }
}
