/*
 * Connects a PersonalFragment to the views of its inflated layout. The constructor looks up each
 * required view by resource id under the source root, casts it to the expected widget type and
 * stores it in a field of the fragment. It also gives 27 of those views a click listener that
 * forwards to the fragment's single onViewClicked method. Each clickable view is kept in a private
 * field here as well, so that unbind can later detach its listener. unbind clears the fragment's
 * view fields and these private references, and a second call throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lordeto.wogen.R;
import com.lordeto.wogen.view.MyMaterialHeader;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * An instance holds the fragment and the 27 clickable views strongly from construction until
 * unbind runs, so it must be unbound before the fragment's view tree is discarded if those
 * references are to be dropped.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as the sign that bindings are
   * already gone, which is how a repeated call is detected.
   */
  private PersonalFragment target;

  /**
   * Each View field below holds the same object that was stored on the fragment for one clickable
   * view, typed only as View. unbind still needs these after it has set the fragment's own fields
   * to null, to clear each listener.
   */
  private View ivPersonalSetView;

  private View ivPersonalNoticeView;

  private View rtlUnloginLayoutView;

  private View rtlPersonalQrcodeLayoutView;

  private View tvPersonalGetLikeNumberView;

  private View tvPersonalAttentionNumberView;

  private View tvPersonalFansNumberView;

  private View tvPersonalGetLikeNumberProView;

  private View tvPersonalAttentionNumberProView;

  private View tvPersonalFansNumberProView;

  private View tvPersonalFuntionMoreView;

  private View ivPersonalFuntionBusinessCardView;

  private View ivPersonalFuntionTeamView;

  private View ivPersonalFuntionLevelView;

  private View ivPersonalFuntionMedalView;

  private View tvPersonalFuntionBusinessCardView;

  private View tvPersonalFuntionTeamView;

  private View tvPersonalFuntionLevelView;

  private View tvPersonalFuntionMedalView;

  private View llPersonalMyActivityView;

  private View llPersonalMyCollectView;

  private View llPersonalMyDynamicView;

  private View llPersonalMyArticleView;

  private View llPersonalActivityCheckInView;

  private View llPersonalMyOrderView;

  private View llPersonalMyInviteFriendsView;

  /**
   * Last of the 27 listener-holding fields. unbind releases them in the same order the constructor
   * fills them.
   */
  private View rtlPersonalLoginLayoutView;

  /**
   * Must run on the main thread, as the annotation states, because it reads views and installs
   * listeners. source is the root searched for every id. If any id is absent, or has a different
   * widget type, the constructor throws IllegalStateException part way through, and fields
   * assigned before the failing lookup stay set on the fragment.
   */
  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    // Saved for unbind only. The anonymous listeners below do not read this field; they capture
    // the final parameter instead, so they keep calling the fragment for as long as a view still
    // holds them.
    this.target = target;

    // Reused for each clickable view. It holds the uncast result of findRequiredView, so the same
    // object can be cast for the fragment field and also saved, typed as View, for unbind.
    View view;
    // findRequiredView throws IllegalStateException when the id is not found under source. The
    // quoted text names the field and the handler, so the resulting message points at what needed
    // the view.
    view = Utils.findRequiredView(source, R.id.iv_personal_set, "field 'mIvPersonalSet' and method 'onViewClicked'");
    // castView checks the found view against ImageView and reports a mismatch as
    // IllegalStateException carrying the quoted field name, rather than a bare ClassCastException.
    target.mIvPersonalSet = Utils.castView(view, R.id.iv_personal_set, "field 'mIvPersonalSet'", ImageView.class);
    ivPersonalSetView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click it
    // clears the flag and posts the re-enable to the view's message queue. A second tap on this
    // view, or on any other bound view, before that post runs is dropped instead of reaching
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor calls the same handler with the clicked view.
        // onViewClicked therefore has to tell the sources apart itself, for example by view id.
        target.onViewClicked(clicked);
      }
    });
    // Same four steps as the block above: find, cast and assign to the fragment, remember the view
    // for unbind, then attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.iv_personal_notice, "field 'mIvPersonalNotice' and method 'onViewClicked'");
    target.mIvPersonalNotice = Utils.castView(view, R.id.iv_personal_notice, "field 'mIvPersonalNotice'", ImageView.class);
    ivPersonalNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType combines the find and the cast into one call. It is used wherever no
    // listener is needed, so no uncast reference is kept for these views.
    target.mRtlPersonalHead = Utils.findRequiredViewAsType(source, R.id.rtl_personal_head, "field 'mRtlPersonalHead'", RelativeLayout.class);
    target.mIvPersonalUnloginUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_personal_unlogin_user_avatar, "field 'mIvPersonalUnloginUserAvatar'", CircleImageView.class);
    target.mTvPersonalUnloginHint = Utils.findRequiredViewAsType(source, R.id.tv_personal_unlogin_hint, "field 'mTvPersonalUnloginHint'", TextView.class);
    target.mRtlPersonalUnloginHintLayout = Utils.findRequiredViewAsType(source, R.id.rtl_personal_unlogin_hint_layout, "field 'mRtlPersonalUnloginHintLayout'", RelativeLayout.class);
    // None of the lookups depend on login state. rtl_unlogin_layout here, and rtl_login_layout and
    // rtl_personal_login_layout below, are all required, so each must be present in the layout
    // even while it is hidden.
    view = Utils.findRequiredView(source, R.id.rtl_unlogin_layout, "field 'mRtlUnloginLayout' and method 'onViewClicked'");
    target.mRtlUnloginLayout = Utils.castView(view, R.id.rtl_unlogin_layout, "field 'mRtlUnloginLayout'", RelativeLayout.class);
    rtlUnloginLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The avatar and the sex badge are both cast to CircleImageView. A plain ImageView placed at
    // either id would fail the cast check.
    target.mIvPersonalUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_personal_user_avatar, "field 'mIvPersonalUserAvatar'", CircleImageView.class);
    target.mIvPersonalUserSex = Utils.findRequiredViewAsType(source, R.id.iv_personal_user_sex, "field 'mIvPersonalUserSex'", CircleImageView.class);
    target.mTvPersonalUserName = Utils.findRequiredViewAsType(source, R.id.tv_personal_user_name, "field 'mTvPersonalUserName'", TextView.class);
    target.mTvPersonalUserId = Utils.findRequiredViewAsType(source, R.id.tv_personal_user_id, "field 'mTvPersonalUserId'", TextView.class);
    target.mIvPersonalLevel = Utils.findRequiredViewAsType(source, R.id.iv_personal_level, "field 'mIvPersonalLevel'", ImageView.class);
    target.mIvPersonalQrcodePic = Utils.findRequiredViewAsType(source, R.id.iv_personal_qrcode_pic, "field 'mIvPersonalQrcodePic'", ImageView.class);
    target.mIvPersonalUnbackPic = Utils.findRequiredViewAsType(source, R.id.iv_personal_unback_pic, "field 'mIvPersonalUnbackPic'", ImageView.class);
    // Only the container at rtl_personal_qrcode_layout gets a listener. The QR code picture bound
    // just above is held without one.
    view = Utils.findRequiredView(source, R.id.rtl_personal_qrcode_layout, "field 'mRtlPersonalQrcodeLayout' and method 'onViewClicked'");
    target.mRtlPersonalQrcodeLayout = Utils.castView(view, R.id.rtl_personal_qrcode_layout, "field 'mRtlPersonalQrcodeLayout'", RelativeLayout.class);
    rtlPersonalQrcodeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRtlLoginLayout = Utils.findRequiredViewAsType(source, R.id.rtl_login_layout, "field 'mRtlLoginLayout'", RelativeLayout.class);
    // The three count views and the three _pro variants below each get their own listener but
    // share the handler. A tap on a number and a tap on its _pro twin differ only in the view
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_personal_get_like_number, "field 'mTvPersonalGetLikeNumber' and method 'onViewClicked'");
    target.mTvPersonalGetLikeNumber = Utils.castView(view, R.id.tv_personal_get_like_number, "field 'mTvPersonalGetLikeNumber'", TextView.class);
    tvPersonalGetLikeNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_attention_number, "field 'mTvPersonalAttentionNumber' and method 'onViewClicked'");
    target.mTvPersonalAttentionNumber = Utils.castView(view, R.id.tv_personal_attention_number, "field 'mTvPersonalAttentionNumber'", TextView.class);
    tvPersonalAttentionNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The view at this id is cast to TextView and stored in mLlPersonalFansNumber. The fragment
    // field's declared type must accept a TextView for this assignment to compile.
    view = Utils.findRequiredView(source, R.id.tv_personal_fans_number, "field 'mLlPersonalFansNumber' and method 'onViewClicked'");
    target.mLlPersonalFansNumber = Utils.castView(view, R.id.tv_personal_fans_number, "field 'mLlPersonalFansNumber'", TextView.class);
    tvPersonalFansNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Layout containers such as this one are bound as plain typed fields, with no click wiring.
    target.mLlPersonalNumberLayout = Utils.findRequiredViewAsType(source, R.id.ll_personal_number_layout, "field 'mLlPersonalNumberLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_personal_get_like_number_pro, "field 'mTvPersonalGetLikeNumberPro' and method 'onViewClicked'");
    target.mTvPersonalGetLikeNumberPro = Utils.castView(view, R.id.tv_personal_get_like_number_pro, "field 'mTvPersonalGetLikeNumberPro'", TextView.class);
    tvPersonalGetLikeNumberProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_attention_number_pro, "field 'mTvPersonalAttentionNumberPro' and method 'onViewClicked'");
    target.mTvPersonalAttentionNumberPro = Utils.castView(view, R.id.tv_personal_attention_number_pro, "field 'mTvPersonalAttentionNumberPro'", TextView.class);
    tvPersonalAttentionNumberProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as tv_personal_fans_number: the view is stored in mLlPersonalFansNumberPro and
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_personal_fans_number_pro, "field 'mLlPersonalFansNumberPro' and method 'onViewClicked'");
    target.mLlPersonalFansNumberPro = Utils.castView(view, R.id.tv_personal_fans_number_pro, "field 'mLlPersonalFansNumberPro'", TextView.class);
    tvPersonalFansNumberProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlPersonalNumberProLayout = Utils.findRequiredViewAsType(source, R.id.ll_personal_number_pro_layout, "field 'mLlPersonalNumberProLayout'", LinearLayout.class);
    target.mIvPersonalFuntionInformationPic = Utils.findRequiredViewAsType(source, R.id.iv_personal_funtion_information_pic, "field 'mIvPersonalFuntionInformationPic'", ImageView.class);
    // The only clickable view in the function block that is not one of the four icon and label
    // pairs that follow.
    view = Utils.findRequiredView(source, R.id.tv_personal_funtion_more, "field 'mTvPersonalFuntionMore' and method 'onViewClicked'");
    target.mTvPersonalFuntionMore = Utils.castView(view, R.id.tv_personal_funtion_more, "field 'mTvPersonalFuntionMore'", TextView.class);
    tvPersonalFuntionMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound with findRequiredView alone and no cast, so the fragment field receives a plain View
    // and any widget type at this id is accepted.
    target.mViewPersonalFuntion = Utils.findRequiredView(source, R.id.view_personal_funtion, "field 'mViewPersonalFuntion'");
    // Each of the four functions (business card, team, level, medal) is wired twice: once for its
    // icon here and once for its label further down. That gives eight separate listeners, all
    // reaching onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_personal_funtion_business_card, "field 'mIvPersonalFuntionBusinessCard' and method 'onViewClicked'");
    target.mIvPersonalFuntionBusinessCard = Utils.castView(view, R.id.iv_personal_funtion_business_card, "field 'mIvPersonalFuntionBusinessCard'", ImageView.class);
    ivPersonalFuntionBusinessCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal_funtion_team, "field 'mIvPersonalFuntionTeam' and method 'onViewClicked'");
    target.mIvPersonalFuntionTeam = Utils.castView(view, R.id.iv_personal_funtion_team, "field 'mIvPersonalFuntionTeam'", ImageView.class);
    ivPersonalFuntionTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal_funtion_level, "field 'mIvPersonalFuntionLevel' and method 'onViewClicked'");
    target.mIvPersonalFuntionLevel = Utils.castView(view, R.id.iv_personal_funtion_level, "field 'mIvPersonalFuntionLevel'", ImageView.class);
    ivPersonalFuntionLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal_funtion_medal, "field 'mIvPersonalFuntionMedal' and method 'onViewClicked'");
    target.mIvPersonalFuntionMedal = Utils.castView(view, R.id.iv_personal_funtion_medal, "field 'mIvPersonalFuntionMedal'", ImageView.class);
    ivPersonalFuntionMedalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlPersonalFuntionViewLayout = Utils.findRequiredViewAsType(source, R.id.ll_personal_funtion_view_layout, "field 'mLlPersonalFuntionViewLayout'", LinearLayout.class);
    // Label counterparts of the four icons above. They are separate views with their own ids, so
    // each pair sends two different view arguments to the handler.
    view = Utils.findRequiredView(source, R.id.tv_personal_funtion_business_card, "field 'mTvPersonalFuntionBusinessCard' and method 'onViewClicked'");
    target.mTvPersonalFuntionBusinessCard = Utils.castView(view, R.id.tv_personal_funtion_business_card, "field 'mTvPersonalFuntionBusinessCard'", TextView.class);
    tvPersonalFuntionBusinessCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_funtion_team, "field 'mTvPersonalFuntionTeam' and method 'onViewClicked'");
    target.mTvPersonalFuntionTeam = Utils.castView(view, R.id.tv_personal_funtion_team, "field 'mTvPersonalFuntionTeam'", TextView.class);
    tvPersonalFuntionTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_funtion_level, "field 'mTvPersonalFuntionLevel' and method 'onViewClicked'");
    target.mTvPersonalFuntionLevel = Utils.castView(view, R.id.tv_personal_funtion_level, "field 'mTvPersonalFuntionLevel'", TextView.class);
    tvPersonalFuntionLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_funtion_medal, "field 'mTvPersonalFuntionMedal' and method 'onViewClicked'");
    target.mTvPersonalFuntionMedal = Utils.castView(view, R.id.tv_personal_funtion_medal, "field 'mTvPersonalFuntionMedal'", TextView.class);
    tvPersonalFuntionMedalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A container for the icons and labels, bound without a listener.
    target.mRtlPersonalFuntionLayout = Utils.findRequiredViewAsType(source, R.id.rtl_personal_funtion_layout, "field 'mRtlPersonalFuntionLayout'", RelativeLayout.class);
    // The seven ll_personal_* rows from here through ll_personal_my_invite_friends are
    // LinearLayout containers, each made clickable as a whole.
    view = Utils.findRequiredView(source, R.id.ll_personal_my_activity, "field 'mLlPersonalMyActivity' and method 'onViewClicked'");
    target.mLlPersonalMyActivity = Utils.castView(view, R.id.ll_personal_my_activity, "field 'mLlPersonalMyActivity'", LinearLayout.class);
    llPersonalMyActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_my_collect, "field 'mLlPersonalMyCollect' and method 'onViewClicked'");
    target.mLlPersonalMyCollect = Utils.castView(view, R.id.ll_personal_my_collect, "field 'mLlPersonalMyCollect'", LinearLayout.class);
    llPersonalMyCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_my_dynamic, "field 'mLlPersonalMyDynamic' and method 'onViewClicked'");
    target.mLlPersonalMyDynamic = Utils.castView(view, R.id.ll_personal_my_dynamic, "field 'mLlPersonalMyDynamic'", LinearLayout.class);
    llPersonalMyDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_my_article, "field 'mLlPersonalMyArticle' and method 'onViewClicked'");
    target.mLlPersonalMyArticle = Utils.castView(view, R.id.ll_personal_my_article, "field 'mLlPersonalMyArticle'", LinearLayout.class);
    llPersonalMyArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_activity_check_in, "field 'mLlPersonalActivityCheckIn' and method 'onViewClicked'");
    target.mLlPersonalActivityCheckIn = Utils.castView(view, R.id.ll_personal_activity_check_in, "field 'mLlPersonalActivityCheckIn'", LinearLayout.class);
    llPersonalActivityCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_my_order, "field 'mLlPersonalMyOrder' and method 'onViewClicked'");
    target.mLlPersonalMyOrder = Utils.castView(view, R.id.ll_personal_my_order, "field 'mLlPersonalMyOrder'", LinearLayout.class);
    llPersonalMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_my_invite_friends, "field 'mLlPersonalMyInviteFriends' and method 'onViewClicked'");
    target.mLlPersonalMyInviteFriends = Utils.castView(view, R.id.ll_personal_my_invite_friends, "field 'mLlPersonalMyInviteFriends'", LinearLayout.class);
    llPersonalMyInviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound without a listener, unlike the information picture's neighbouring views that share the
    // function block.
    target.mTvPersonalFuntionInformation = Utils.findRequiredViewAsType(source, R.id.tv_personal_funtion_information, "field 'mTvPersonalFuntionInformation'", TextView.class);
    // Cast to MyMaterialHeader, so the view at smartrefreshheard_personal must be that class or a
    // subclass of it.
    target.mSmartrefreshheardPersonal = Utils.findRequiredViewAsType(source, R.id.smartrefreshheard_personal, "field 'mSmartrefreshheardPersonal'", MyMaterialHeader.class);
    // The last clickable view the constructor wires. Its saved reference is also the last one
    // unbind clears.
    view = Utils.findRequiredView(source, R.id.rtl_personal_login_layout, "field 'mRtlPersonalLoginLayout' and method 'onViewClicked'");
    target.mRtlPersonalLoginLayout = Utils.castView(view, R.id.rtl_personal_login_layout, "field 'mRtlPersonalLoginLayout'", RelativeLayout.class);
    rtlPersonalLoginLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Typed as SmartRefreshLayout. This class installs no refresh listener on it.
    target.mSmartrefreshlayoutPersonal = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_personal, "field 'mSmartrefreshlayoutPersonal'", SmartRefreshLayout.class);
    // Final lookup. If it throws, every earlier field on the fragment is already assigned and all
    // 27 listeners are already attached.
    target.mTvPersonalUpdateText = Utils.findRequiredViewAsType(source, R.id.tv_personal_update_text, "field 'mTvPersonalUpdateText'", TextView.class);
  }

  /**
   * CallSuper requires any override to call this implementation, because only this method clears
   * the fragment's fields and the listeners attached in the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so the null check and the clearing below keep working on one
    // reference after this.target is set to null.
    PersonalFragment target = this.target;
    // A repeated unbind finds null here and throws, instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else. If a later step throws, this instance still counts as unbound,
    // and a retry fails at the check above.
    this.target = null;

    // Nulls all 49 view fields the constructor assigned on the fragment, in the same order, so the
    // fragment holds no reference into the old view tree. Code in the fragment that reads these
    // fields afterwards gets null.
    target.mIvPersonalSet = null;
    target.mIvPersonalNotice = null;
    target.mRtlPersonalHead = null;
    target.mIvPersonalUnloginUserAvatar = null;
    target.mTvPersonalUnloginHint = null;
    target.mRtlPersonalUnloginHintLayout = null;
    target.mRtlUnloginLayout = null;
    target.mIvPersonalUserAvatar = null;
    target.mIvPersonalUserSex = null;
    target.mTvPersonalUserName = null;
    target.mTvPersonalUserId = null;
    target.mIvPersonalLevel = null;
    target.mIvPersonalQrcodePic = null;
    target.mIvPersonalUnbackPic = null;
    target.mRtlPersonalQrcodeLayout = null;
    target.mRtlLoginLayout = null;
    target.mTvPersonalGetLikeNumber = null;
    target.mTvPersonalAttentionNumber = null;
    target.mLlPersonalFansNumber = null;
    target.mLlPersonalNumberLayout = null;
    target.mTvPersonalGetLikeNumberPro = null;
    target.mTvPersonalAttentionNumberPro = null;
    target.mLlPersonalFansNumberPro = null;
    target.mLlPersonalNumberProLayout = null;
    target.mIvPersonalFuntionInformationPic = null;
    target.mTvPersonalFuntionMore = null;
    target.mViewPersonalFuntion = null;
    target.mIvPersonalFuntionBusinessCard = null;
    target.mIvPersonalFuntionTeam = null;
    target.mIvPersonalFuntionLevel = null;
    target.mIvPersonalFuntionMedal = null;
    target.mLlPersonalFuntionViewLayout = null;
    target.mTvPersonalFuntionBusinessCard = null;
    target.mTvPersonalFuntionTeam = null;
    target.mTvPersonalFuntionLevel = null;
    target.mTvPersonalFuntionMedal = null;
    target.mRtlPersonalFuntionLayout = null;
    target.mLlPersonalMyActivity = null;
    target.mLlPersonalMyCollect = null;
    target.mLlPersonalMyDynamic = null;
    target.mLlPersonalMyArticle = null;
    target.mLlPersonalActivityCheckIn = null;
    target.mLlPersonalMyOrder = null;
    target.mLlPersonalMyInviteFriends = null;
    target.mTvPersonalFuntionInformation = null;
    target.mSmartrefreshheardPersonal = null;
    target.mRtlPersonalLoginLayout = null;
    target.mSmartrefreshlayoutPersonal = null;
    target.mTvPersonalUpdateText = null;

    // Listeners are removed through the private references because the fragment fields were nulled
    // just above. Without this step each view would keep its anonymous listener, and those
    // listeners capture the fragment directly, so later clicks would still call onViewClicked.
    ivPersonalSetView.setOnClickListener(null);
    ivPersonalSetView = null;
    ivPersonalNoticeView.setOnClickListener(null);
    ivPersonalNoticeView = null;
    rtlUnloginLayoutView.setOnClickListener(null);
    rtlUnloginLayoutView = null;
    rtlPersonalQrcodeLayoutView.setOnClickListener(null);
    rtlPersonalQrcodeLayoutView = null;
    tvPersonalGetLikeNumberView.setOnClickListener(null);
    tvPersonalGetLikeNumberView = null;
    tvPersonalAttentionNumberView.setOnClickListener(null);
    tvPersonalAttentionNumberView = null;
    tvPersonalFansNumberView.setOnClickListener(null);
    tvPersonalFansNumberView = null;
    tvPersonalGetLikeNumberProView.setOnClickListener(null);
    tvPersonalGetLikeNumberProView = null;
    tvPersonalAttentionNumberProView.setOnClickListener(null);
    tvPersonalAttentionNumberProView = null;
    tvPersonalFansNumberProView.setOnClickListener(null);
    tvPersonalFansNumberProView = null;
    tvPersonalFuntionMoreView.setOnClickListener(null);
    tvPersonalFuntionMoreView = null;
    ivPersonalFuntionBusinessCardView.setOnClickListener(null);
    ivPersonalFuntionBusinessCardView = null;
    ivPersonalFuntionTeamView.setOnClickListener(null);
    ivPersonalFuntionTeamView = null;
    ivPersonalFuntionLevelView.setOnClickListener(null);
    ivPersonalFuntionLevelView = null;
    ivPersonalFuntionMedalView.setOnClickListener(null);
    ivPersonalFuntionMedalView = null;
    tvPersonalFuntionBusinessCardView.setOnClickListener(null);
    tvPersonalFuntionBusinessCardView = null;
    tvPersonalFuntionTeamView.setOnClickListener(null);
    tvPersonalFuntionTeamView = null;
    tvPersonalFuntionLevelView.setOnClickListener(null);
    tvPersonalFuntionLevelView = null;
    tvPersonalFuntionMedalView.setOnClickListener(null);
    tvPersonalFuntionMedalView = null;
    llPersonalMyActivityView.setOnClickListener(null);
    llPersonalMyActivityView = null;
    llPersonalMyCollectView.setOnClickListener(null);
    llPersonalMyCollectView = null;
    llPersonalMyDynamicView.setOnClickListener(null);
    llPersonalMyDynamicView = null;
    llPersonalMyArticleView.setOnClickListener(null);
    llPersonalMyArticleView = null;
    llPersonalActivityCheckInView.setOnClickListener(null);
    llPersonalActivityCheckInView = null;
    llPersonalMyOrderView.setOnClickListener(null);
    llPersonalMyOrderView = null;
    llPersonalMyInviteFriendsView.setOnClickListener(null);
    llPersonalMyInviteFriendsView = null;
    // Final pair. After it, every field of this instance is null, and the instance can only be
    // discarded.
    rtlPersonalLoginLayoutView.setOnClickListener(null);
    rtlPersonalLoginLayoutView = null;
  }
}
