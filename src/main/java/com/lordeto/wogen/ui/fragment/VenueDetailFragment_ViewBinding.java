/*
 * Connects VenueDetailFragment to its inflated layout. The constructor finds each required view by
 * id and casts it to the type of the fragment field it fills. For six views it also installs a
 * debouncing click listener that forwards to the fragment's onViewClicked. Those six views are
 * kept in this object's own fields, so unbind can detach their listeners after it has nulled every
 * fragment field. The target reference is shared by both methods and, once nulled, marks the
 * binding as spent, so unbind works only once.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.youth.banner.Banner;
import com.lordeto.wogen.R;
import com.lordeto.wogen.view.IndicatorView;
import com.lordeto.wogen.view.WrapContentHeightViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class VenueDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set in the constructor and nulled by the first unbind, after which any
   * further unbind throws.
   */
  private VenueDetailFragment target;

  /**
   * The six views that receive click listeners, held apart from the fragment's fields so unbind
   * can still reach them after those fields are nulled.
   */
  private View rtlFwzvdBackBackView;
  private View ivFwzvdBackToFuntionView;
  private View tvFwzvdClubPhoneView;
  private View llFwzvdClubAddressView;
  private View tvFwztBottomToPayView;
  private View ivFwztBottomShopCarView;

  @UiThread
  public VenueDetailFragment_ViewBinding(final VenueDetailFragment target, View source) {
    this.target = target;

    // Reused for each of the six views that need both a field and a listener: each is found
    // untyped, cast into the field, saved for unbind, then given a listener.
    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is absent or the
    // view is not of the given class, so a layout change fails here at bind time rather than
    // later.
    target.mBannerFwzvd = Utils.findRequiredViewAsType(source, R.id.banner_fwzvd, "field 'mBannerFwzvd'", Banner.class);
    target.mIvFwzvdBack = Utils.findRequiredViewAsType(source, R.id.iv_fwzvd_back, "field 'mIvFwzvdBack'", ImageView.class);
    // The message names both the field and onViewClicked, so a missing view reports what depends
    // on it.
    view = Utils.findRequiredView(source, R.id.rtl_fwzvd_back_back, "field 'mRtlFwzvdBackBack' and method 'onViewClicked'");
    // castView checks the already-found view against RelativeLayout and throws with the field
    // description on a mismatch, the same check findRequiredViewAsType makes in one step.
    target.mRtlFwzvdBackBack = Utils.castView(view, R.id.rtl_fwzvd_back_back, "field 'mRtlFwzvdBackBack'", RelativeLayout.class);
    // Saved before the listener is set so unbind can clear exactly this view's listener.
    rtlFwzvdBackBackView = view;
    // All six listeners call the same onViewClicked, so the fragment has to tell the sources apart
    // by the view passed in. The debouncing base class drops rapid repeated taps before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvFwzvdBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_fwzvd_back_title, "field 'mTvFwzvdBackTitle'", TextView.class);
    target.mRtlFwzvdBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_fwzvd_back_title, "field 'mRtlFwzvdBackTitle'", RelativeLayout.class);
    target.mTvFwzvdBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_fwzvd_back_to_funtion, "field 'mTvFwzvdBackToFuntion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fwzvd_back_to_funtion, "field 'mIvFwzvdBackToFuntion' and method 'onViewClicked'");
    target.mIvFwzvdBackToFuntion = Utils.castView(view, R.id.iv_fwzvd_back_to_funtion, "field 'mIvFwzvdBackToFuntion'", ImageView.class);
    ivFwzvdBackToFuntionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbarFwzvdBack = Utils.findRequiredViewAsType(source, R.id.toolbar_fwzvd_back, "field 'mToolbarFwzvdBack'", Toolbar.class);
    target.mTvFwzvdClubName = Utils.findRequiredViewAsType(source, R.id.tv_fwzvd_club_name, "field 'mTvFwzvdClubName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fwzvd_club_phone, "field 'mTvFwzvdClubPhone' and method 'onViewClicked'");
    // Cast to ImageView even though the name begins with Tv; the class passed here, not the
    // prefix, decides what the layout must hold at this id.
    target.mTvFwzvdClubPhone = Utils.castView(view, R.id.tv_fwzvd_club_phone, "field 'mTvFwzvdClubPhone'", ImageView.class);
    tvFwzvdClubPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvFwzvdClubOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_fwzvd_club_open_time, "field 'mTvFwzvdClubOpenTime'", TextView.class);
    // The five star entries are bound as ImageView while their container below is a LinearLayout.
    // Each id is required, so the layout must contain all five.
    target.mLlFwzvdClubStar1 = Utils.findRequiredViewAsType(source, R.id.ll_fwzvd_club_star_1, "field 'mLlFwzvdClubStar1'", ImageView.class);
    target.mLlFwzvdClubStar2 = Utils.findRequiredViewAsType(source, R.id.ll_fwzvd_club_star_2, "field 'mLlFwzvdClubStar2'", ImageView.class);
    target.mLlFwzvdClubStar3 = Utils.findRequiredViewAsType(source, R.id.ll_fwzvd_club_star_3, "field 'mLlFwzvdClubStar3'", ImageView.class);
    target.mLlFwzvdClubStar4 = Utils.findRequiredViewAsType(source, R.id.ll_fwzvd_club_star_4, "field 'mLlFwzvdClubStar4'", ImageView.class);
    target.mLlFwzvdClubStar5 = Utils.findRequiredViewAsType(source, R.id.ll_fwzvd_club_star_5, "field 'mLlFwzvdClubStar5'", ImageView.class);
    target.mLlFwzvdClubStar = Utils.findRequiredViewAsType(source, R.id.ll_fwzvd_club_star, "field 'mLlFwzvdClubStar'", LinearLayout.class);
    target.mTvFwzvdClubEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_fwzvd_club_evaluate, "field 'mTvFwzvdClubEvaluate'", TextView.class);
    target.mIvFwzvdClubAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_fwzvd_club_avatar1, "field 'mIvFwzvdClubAvatar1'", CircleImageView.class);
    target.mIvFwzvdClubAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_fwzvd_club_avatar2, "field 'mIvFwzvdClubAvatar2'", CircleImageView.class);
    target.mIvFwzvdClubAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_fwzvd_club_avatar3, "field 'mIvFwzvdClubAvatar3'", CircleImageView.class);
    target.mIvFwzvdClubAvatar4 = Utils.findRequiredViewAsType(source, R.id.iv_fwzvd_club_avatar4, "field 'mIvFwzvdClubAvatar4'", CircleImageView.class);
    target.mIvFwzvdClubAvatar5 = Utils.findRequiredViewAsType(source, R.id.iv_fwzvd_club_avatar5, "field 'mIvFwzvdClubAvatar5'", CircleImageView.class);
    target.mLlFwzvdClubAvatars = Utils.findRequiredViewAsType(source, R.id.ll_fwzvd_club_avatars, "field 'mLlFwzvdClubAvatars'", LinearLayout.class);
    // The sixth avatar is bound after the avatars container rather than beside the other five.
    // Order here only decides which missing id is reported first, since the first failed lookup
    // throws.
    target.mIvFwzvdClubAvatar6 = Utils.findRequiredViewAsType(source, R.id.iv_fwzvd_club_avatar6, "field 'mIvFwzvdClubAvatar6'", CircleImageView.class);
    target.mVfFwzvdClubNotice = Utils.findRequiredViewAsType(source, R.id.vf_fwzvd_club_notice, "field 'mVfFwzvdClubNotice'", ViewFlipper.class);
    target.mLlFwzvdClubNotice = Utils.findRequiredViewAsType(source, R.id.ll_fwzvd_club_notice, "field 'mLlFwzvdClubNotice'", LinearLayout.class);
    target.mIvFwzvdClubAddressPic = Utils.findRequiredViewAsType(source, R.id.iv_fwzvd_club_address_pic, "field 'mIvFwzvdClubAddressPic'", ImageView.class);
    target.mTvFwzvdClubAddress = Utils.findRequiredViewAsType(source, R.id.tv_fwzvd_club_address, "field 'mTvFwzvdClubAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fwzvd_club_address, "field 'mLlFwzvdClubAddress' and method 'onViewClicked'");
    target.mLlFwzvdClubAddress = Utils.castView(view, R.id.ll_fwzvd_club_address, "field 'mLlFwzvdClubAddress'", LinearLayout.class);
    llFwzvdClubAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTbFindHead = Utils.findRequiredViewAsType(source, R.id.tb_find_head, "field 'mTbFindHead'", CommonTabLayout.class);
    // Bound as RecyclerView; the fragment's field must accept that type whatever its prefix
    // suggests.
    target.mNsvFwzt = Utils.findRequiredViewAsType(source, R.id.nsv_fwzt, "field 'mNsvFwzt'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_fwzt_bottom_to_pay, "field 'mTvFwztBottomToPay' and method 'onViewClicked'");
    target.mTvFwztBottomToPay = Utils.castView(view, R.id.tv_fwzt_bottom_to_pay, "field 'mTvFwztBottomToPay'", TextView.class);
    tvFwztBottomToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvFwztBottomPrice = Utils.findRequiredViewAsType(source, R.id.tv_fwzt_bottom_price, "field 'mTvFwztBottomPrice'", TextView.class);
    target.mTvFwztBottomPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_fwzt_bottom_price_unit, "field 'mTvFwztBottomPriceUnit'", TextView.class);
    target.mTvFwztBottomPricePro = Utils.findRequiredViewAsType(source, R.id.tv_fwzt_bottom_price_pro, "field 'mTvFwztBottomPricePro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fwzt_bottom_shop_car, "field 'mIvFwztBottomShopCar' and method 'onViewClicked'");
    target.mIvFwztBottomShopCar = Utils.castView(view, R.id.iv_fwzt_bottom_shop_car, "field 'mIvFwztBottomShopCar'", ImageView.class);
    ivFwztBottomShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRtlFwztBottom = Utils.findRequiredViewAsType(source, R.id.rtl_fwzt_bottom, "field 'mRtlFwztBottom'", RelativeLayout.class);
    target.mRtlFwzvd = Utils.findRequiredViewAsType(source, R.id.rtl_fwzvd, "field 'mRtlFwzvd'", RelativeLayout.class);
    // Uses findRequiredView without a class, so any View at this id satisfies it and the field
    // receives a plain View.
    target.mViewBackground = Utils.findRequiredView(source, R.id.view_background, "field 'mViewBackground'");
    target.mMainStandard = Utils.findRequiredViewAsType(source, R.id.main_standard, "field 'mMainStandard'", FrameLayout.class);
    target.mIvFwzvdClubNoticePic = Utils.findRequiredViewAsType(source, R.id.iv_fwzvd_club_notice_pic, "field 'mIvFwzvdClubNoticePic'", ImageView.class);
    target.mIvFwzvdArrow = Utils.findRequiredViewAsType(source, R.id.iv_fwzvd_arrow, "field 'mIvFwzvdArrow'", ImageView.class);
    target.mTvFwzvdClubNoticeDetail = Utils.findRequiredViewAsType(source, R.id.tv_fwzvd_club_notice_detail, "field 'mTvFwzvdClubNoticeDetail'", TextView.class);
    target.mRtlFwzvdClubNotice = Utils.findRequiredViewAsType(source, R.id.rtl_fwzvd_club_notice, "field 'mRtlFwzvdClubNotice'", RelativeLayout.class);
    // The bottom sheet and the date and session RecyclerViews are only found here; the binding
    // attaches no listeners or adapters to them.
    target.mNsvBottomSheet = Utils.findRequiredViewAsType(source, R.id.nsv_bottom_sheet, "field 'mNsvBottomSheet'", NestedScrollView.class);
    target.mRtlVenueDestine = Utils.findRequiredViewAsType(source, R.id.rtl_venue_destine, "field 'mRtlVenueDestine'", RelativeLayout.class);
    target.mRvVenueDestineDate = Utils.findRequiredViewAsType(source, R.id.rv_venue_destine_date, "field 'mRvVenueDestineDate'", RecyclerView.class);
    target.mRvVenueDestineSession = Utils.findRequiredViewAsType(source, R.id.rv_venue_destine_session, "field 'mRvVenueDestineSession'", RecyclerView.class);
    // Bound as TextView although the name starts with Iv.
    target.mIvItemVmtViewMore = Utils.findRequiredViewAsType(source, R.id.iv_item_vmt_view_more, "field 'mIvItemVmtViewMore'", TextView.class);
    target.mRvItemVmtComment = Utils.findRequiredViewAsType(source, R.id.rv_item_vmt_comment, "field 'mRvItemVmtComment'", RecyclerView.class);
    target.mLlItemVmtViewMore = Utils.findRequiredViewAsType(source, R.id.ll_item_vmt_view_more, "field 'mLlItemVmtViewMore'", LinearLayout.class);
    target.mIdvItemVmThreeClassification = Utils.findRequiredViewAsType(source, R.id.idv_item_vm_three_classification, "field 'mIdvItemVmThreeClassification'", IndicatorView.class);
    target.mRtlItemVmThree = Utils.findRequiredViewAsType(source, R.id.rtl_item_vm_three, "field 'mRtlItemVmThree'", RelativeLayout.class);
    // WrapContentHeightViewPager and IndicatorView are app classes; the cast requires the view at
    // this id to be that class or a subclass.
    target.mVpItemVmThreeCategory = Utils.findRequiredViewAsType(source, R.id.vp_item_vm_three_category, "field 'mVpItemVmThreeCategory'", WrapContentHeightViewPager.class);
    target.mLlFwztBusinessPermits = Utils.findRequiredViewAsType(source, R.id.ll_fwzt_business_permits, "field 'mLlFwztBusinessPermits'", LinearLayout.class);
    target.mRtlItemVmt = Utils.findRequiredViewAsType(source, R.id.rtl_item_vmt, "field 'mRtlItemVmt'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenueDetailFragment target = this.target;
    // Copying to a local, then checking and nulling the field, makes a second unbind fail fast
    // instead of touching a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled here so the fragment no longer holds the destroyed
    // view tree; a field added to the constructor needs a matching line in this list.
    target.mBannerFwzvd = null;
    target.mIvFwzvdBack = null;
    target.mRtlFwzvdBackBack = null;
    target.mTvFwzvdBackTitle = null;
    target.mRtlFwzvdBackTitle = null;
    target.mTvFwzvdBackToFuntion = null;
    target.mIvFwzvdBackToFuntion = null;
    target.mToolbarFwzvdBack = null;
    target.mTvFwzvdClubName = null;
    target.mTvFwzvdClubPhone = null;
    target.mTvFwzvdClubOpenTime = null;
    target.mLlFwzvdClubStar1 = null;
    target.mLlFwzvdClubStar2 = null;
    target.mLlFwzvdClubStar3 = null;
    target.mLlFwzvdClubStar4 = null;
    target.mLlFwzvdClubStar5 = null;
    target.mLlFwzvdClubStar = null;
    target.mTvFwzvdClubEvaluate = null;
    target.mIvFwzvdClubAvatar1 = null;
    target.mIvFwzvdClubAvatar2 = null;
    target.mIvFwzvdClubAvatar3 = null;
    target.mIvFwzvdClubAvatar4 = null;
    target.mIvFwzvdClubAvatar5 = null;
    target.mLlFwzvdClubAvatars = null;
    target.mIvFwzvdClubAvatar6 = null;
    target.mVfFwzvdClubNotice = null;
    target.mLlFwzvdClubNotice = null;
    target.mIvFwzvdClubAddressPic = null;
    target.mTvFwzvdClubAddress = null;
    target.mLlFwzvdClubAddress = null;
    target.mTbFindHead = null;
    target.mNsvFwzt = null;
    target.mTvFwztBottomToPay = null;
    target.mTvFwztBottomPrice = null;
    target.mTvFwztBottomPriceUnit = null;
    target.mTvFwztBottomPricePro = null;
    target.mIvFwztBottomShopCar = null;
    target.mRtlFwztBottom = null;
    target.mRtlFwzvd = null;
    target.mViewBackground = null;
    target.mMainStandard = null;
    target.mIvFwzvdClubNoticePic = null;
    target.mIvFwzvdArrow = null;
    target.mTvFwzvdClubNoticeDetail = null;
    target.mRtlFwzvdClubNotice = null;
    target.mNsvBottomSheet = null;
    target.mRtlVenueDestine = null;
    target.mRvVenueDestineDate = null;
    target.mRvVenueDestineSession = null;
    target.mIvItemVmtViewMore = null;
    target.mRvItemVmtComment = null;
    target.mLlItemVmtViewMore = null;
    target.mIdvItemVmThreeClassification = null;
    target.mRtlItemVmThree = null;
    target.mVpItemVmThreeCategory = null;
    target.mLlFwztBusinessPermits = null;
    target.mRtlItemVmt = null;

    // Listeners are removed through the saved views because they capture the fragment directly and
    // would otherwise keep it reachable and deliver clicks after unbind. This runs only on the
    // first unbind, since a second call throws above.
    rtlFwzvdBackBackView.setOnClickListener(null);
    rtlFwzvdBackBackView = null;
    ivFwzvdBackToFuntionView.setOnClickListener(null);
    ivFwzvdBackToFuntionView = null;
    tvFwzvdClubPhoneView.setOnClickListener(null);
    tvFwzvdClubPhoneView = null;
    llFwzvdClubAddressView.setOnClickListener(null);
    llFwzvdClubAddressView = null;
    tvFwztBottomToPayView.setOnClickListener(null);
    tvFwztBottomToPayView = null;
    // Last of the six; each saved view is nulled after its listener is cleared, so this binding
    // also stops holding the view tree.
    ivFwztBottomShopCarView.setOnClickListener(null);
    ivFwztBottomShopCarView = null;
  }
}
