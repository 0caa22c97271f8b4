/*
 * Shows one venue's detail screen. From it the user picks bookable sessions, collects them in a
 * cart, and goes on to payment or to the next step of creating an activity. onCreateView binds the
 * views, and initView reads the Bundle arguments and fires the first presenter requests. The
 * success callbacks then fill the page in a chain: the stock response requests a comment list, and
 * that callback requests the venue detail and a second comment list. Session stock per date lives
 * in mLists and the cart lives in mVenueShopCarInfos; the booking popup, joinCar and reSetShopCar
 * change them together and refresh the session list, total price and badge. A tab strip and the
 * scroll position of the bottom scroll view track each other, and a bottom sheet offers sharing,
 * collecting and reporting once the detail has loaded.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.IndexCategoryPagerAdapter;
import com.lordeto.wogen.adapter.MarketCategoryAdapter;
import com.lordeto.wogen.adapter.VenueCommentAdapter;
import com.lordeto.wogen.adapter.VenueCommentPicThreeAdapter;
import com.lordeto.wogen.adapter.VenueModelOneDateAdapter;
import com.lordeto.wogen.adapter.VenueModelOneSessionAdapter;
import com.lordeto.wogen.adapter.VenueRVAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.common.util.BannerPicassoImageLoader;
import com.lordeto.wogen.common.util.BitmapUtils;
import com.lordeto.wogen.contract.VenueContract;
import com.lordeto.wogen.datasource.entity.CollectionActivityOrVenueBackInfo;
import com.lordeto.wogen.datasource.entity.CreatActivityOnePicInfo;
import com.lordeto.wogen.datasource.entity.NoticeInfo;
import com.lordeto.wogen.datasource.entity.ShareDynamicMulInfo;
import com.lordeto.wogen.datasource.entity.VenueConfigInfo;
import com.lordeto.wogen.datasource.entity.VenueConmentInfo;
import com.lordeto.wogen.datasource.entity.VenueDetailInfo;
import com.lordeto.wogen.datasource.entity.VenueModelDateInfo;
import com.lordeto.wogen.datasource.entity.VenuePeriodStockInfo;
import com.lordeto.wogen.datasource.entity.VenueRVInfo;
import com.lordeto.wogen.datasource.entity.VenueShopCarInfo;
import com.lordeto.wogen.datasource.entity.vo.MapNavigationJumpVo;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.ActivityCreatThreeActivity;
import com.lordeto.wogen.ui.activity.ActivityCreatVenueReserveActivity;
import com.lordeto.wogen.ui.activity.MapNavigationActivity;
import com.lordeto.wogen.ui.activity.ReportActivity;
import com.lordeto.wogen.ui.activity.ShareDynamicActivity;
import com.lordeto.wogen.ui.activity.VenueBusinessPermitsActivity;
import com.lordeto.wogen.ui.activity.VenueUserCommentActivity;
import com.lordeto.wogen.ui.presenter.VenueDetailPresenter;
import com.lordeto.wogen.view.IndicatorView;
import com.lordeto.wogen.view.NoticeIndexView;
import com.lordeto.wogen.view.WrapContentHeightViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 展示valume详情的Fragment
 */

public class VenueDetailFragment extends BaseFragment<VenueContract.VenueDetailView, VenueDetailPresenter>
        implements VenueContract.VenueDetailView {

    /**
     * Phone icon; its click goes through onViewClicked, which opens the dialer only once mInfo has
     * loaded.
     */
    @BindView(R.id.tv_fwzvd_club_phone)
    ImageView mTvFwzvdClubPhone;

    /**
     * Backing list handed to the VenueRVAdapter that initView sets on mNsvFwzt.
     */
    List<VenueRVInfo> mVenueRVInfos = new ArrayList<>();
    Unbinder mUnbinder;
    @BindView(R.id.rtl_fwzvd_back_back)
    RelativeLayout mRtlFwzvdBackBack;
    @BindView(R.id.tv_fwzvd_back_title)
    TextView mTvFwzvdBackTitle;
    @BindView(R.id.tv_fwzvd_back_to_funtion)
    TextView mTvFwzvdBackToFuntion;
    @BindView(R.id.iv_fwzvd_back_to_funtion)
    ImageView mIvFwzvdBackToFuntion;
    @BindView(R.id.rtl_fwzvd_back_title)
    RelativeLayout mRtlFwzvdBackTitle;
    @BindView(R.id.iv_fwzvd_back)
    ImageView mIvFwzvdBack;
    @BindView(R.id.toolbar_fwzvd_back)
    Toolbar mToolbarFwzvdBack;
    /**
     * Tab strip tied to the bottom scroll view: picking a tab scrolls to its section, and
     * scrolling selects the tab of the section in view. Its tab data is set only in
     * getVenueDetailSuccess.
     */
    @BindView(R.id.tb_find_head)
    CommonTabLayout mTbFindHead;
    @BindView(R.id.tv_fwzvd_club_name)
    TextView mTvFwzvdClubName;
    @BindView(R.id.tv_fwzvd_club_evaluate)
    TextView mTvFwzvdClubEvaluate;
    @BindView(R.id.ll_fwzvd_club_star_1)
    ImageView mLlFwzvdClubStar1;
    @BindView(R.id.ll_fwzvd_club_star_2)
    ImageView mLlFwzvdClubStar2;
    @BindView(R.id.ll_fwzvd_club_star_3)
    ImageView mLlFwzvdClubStar3;
    @BindView(R.id.ll_fwzvd_club_star_4)
    ImageView mLlFwzvdClubStar4;
    @BindView(R.id.ll_fwzvd_club_star_5)
    ImageView mLlFwzvdClubStar5;
    @BindView(R.id.ll_fwzvd_club_star)
    LinearLayout mLlFwzvdClubStar;
    @BindView(R.id.iv_fwzvd_club_avatar1)
    CircleImageView mIvFwzvdClubAvatar1;
    @BindView(R.id.iv_fwzvd_club_avatar2)
    CircleImageView mIvFwzvdClubAvatar2;
    @BindView(R.id.iv_fwzvd_club_avatar3)
    CircleImageView mIvFwzvdClubAvatar3;
    @BindView(R.id.iv_fwzvd_club_avatar4)
    CircleImageView mIvFwzvdClubAvatar4;
    @BindView(R.id.iv_fwzvd_club_avatar5)
    CircleImageView mIvFwzvdClubAvatar5;
    @BindView(R.id.iv_fwzvd_club_avatar6)
    CircleImageView mIvFwzvdClubAvatar6;
    @BindView(R.id.ll_fwzvd_club_avatars)
    LinearLayout mLlFwzvdClubAvatars;
    @BindView(R.id.tv_fwzvd_club_open_time)
    TextView mTvFwzvdClubOpenTime;
    /**
     * Holds one NoticeIndexView per notice, added in list order, so the displayed child index
     * equals the index into the notice list.
     */
    @BindView(R.id.vf_fwzvd_club_notice)
    ViewFlipper mVfFwzvdClubNotice;
    @BindView(R.id.iv_fwzvd_arrow)
    ImageView mIvFwzvdArrow;
    @BindView(R.id.rtl_fwzvd_club_notice)
    RelativeLayout mRtlFwzvdClubNotice;
    @BindView(R.id.ll_fwzvd_club_notice)
    LinearLayout mLlFwzvdClubNotice;
    @BindView(R.id.iv_fwzvd_club_notice_pic)
    ImageView mIvFwzvdClubNoticePic;
    @BindView(R.id.tv_fwzvd_club_notice_detail)
    TextView mTvFwzvdClubNoticeDetail;
    /**
     * Horizontal row of bookable days, built on the first non-empty stock response.
     */
    @BindView(R.id.rv_venue_destine_date)
    RecyclerView mRvVenueDestineDate;
    /**
     * Vertical list of the selected day's sessions; it gets a new adapter each time a day is
     * chosen.
     */
    @BindView(R.id.rv_venue_destine_session)
    RecyclerView mRvVenueDestineSession;
    /**
     * Booking section; hidden when the stock response is null or empty, and the 预定 tab then does
     * not scroll.
     */
    @BindView(R.id.rtl_venue_destine)
    RelativeLayout mRtlVenueDestine;
    @BindView(R.id.iv_item_vmt_view_more)
    TextView mIvItemVmtViewMore;
    @BindView(R.id.ll_item_vmt_view_more)
    LinearLayout mLlItemVmtViewMore;
    @BindView(R.id.rv_item_vmt_comment)
    RecyclerView mRvItemVmtComment;
    @BindView(R.id.rtl_item_vmt)
    RelativeLayout mRtlItemVmt;
    @BindView(R.id.idv_item_vm_three_classification)
    IndicatorView mIdvItemVmThreeClassification;
    @BindView(R.id.vp_item_vm_three_category)
    WrapContentHeightViewPager mVpItemVmThreeCategory;
    @BindView(R.id.rtl_item_vm_three)
    RelativeLayout mRtlItemVmThree;
    /**
     * Grey overlay behind the cart sheet; onViewClicked uses its visibility as the open or closed
     * state of the cart.
     */
    @BindView(R.id.view_background)
    View mViewBackground;
    @BindView(R.id.ll_fwzvd_club_address)
    LinearLayout mLlFwzvdClubAddress;
    @BindView(R.id.iv_fwzvd_club_address_pic)
    ImageView mIvFwzvdClubAddressPic;
    @BindView(R.id.tv_fwzvd_club_address)
    TextView mTvFwzvdClubAddress;
    private boolean isDown = false;
    @BindView(R.id.rtl_fwzvd)
    RelativeLayout mRtlFwzvd;
    private int nestedScrollViewTop = 0;
    @BindView(R.id.banner_fwzvd)
    Banner mBannerFwzvd;
    /**
     * Image URLs for the top banner, rebuilt from the detail's main picture list on each detail
     * load.
     */
    List<String> mBannerPicList;
    VenueRVAdapter mAdapter;
    @BindView(R.id.nsv_fwzt)
    RecyclerView mNsvFwzt;
    /**
     * Scroll container of the page sections; its scroll listener picks the tab, and tab taps call
     * scrollTo on it.
     */
    @BindView(R.id.nsv_bottom_sheet)
    NestedScrollView mNsvBottomSheet;
    /**
     * Container that receives VenueShopCarFragment and slides in and out with the cart.
     */
    @BindView(R.id.main_standard)
    FrameLayout mMainStandard;
    @BindView(R.id.iv_fwzt_bottom_shop_car)
    ImageView mIvFwztBottomShopCar;
    @BindView(R.id.tv_fwzt_bottom_price_unit)
    TextView mTvFwztBottomPriceUnit;
    @BindView(R.id.tv_fwzt_bottom_price)
    TextView mTvFwztBottomPrice;
    @BindView(R.id.tv_fwzt_bottom_price_pro)
    TextView mTvFwztBottomPricePro;
    @BindView(R.id.tv_fwzt_bottom_to_pay)
    TextView mTvFwztBottomToPay;
    @BindView(R.id.rtl_fwzt_bottom)
    RelativeLayout mRtlFwztBottom;
    /**
     * Created once, on the first non-empty stock response; because it is then non-null, later
     * stock responses do not rebuild the date row.
     */
    VenueModelOneDateAdapter mModelOneDateAdapter;
    /**
     * Replaced every time a day's sessions are shown; showPop and reSetShopCar notify whichever
     * adapter is current, so a day must have been shown before either runs.
     */
    VenueModelOneSessionAdapter mVenueModelOneSessionAdapter;
    /**
     * Items shown by the date adapter; newAVenueModelOneDateAdapter appends to it.
     */
    List<VenueModelDateInfo> mVenueModelDateInfos = new ArrayList<>();
    List<VenuePeriodStockInfo.today> mTodays = new ArrayList<>();
    /**
     * Session lists indexed by date position. Stock changes from the popup and the cart are
     * applied here, in every date list, by matching session id.
     */
    List<List<VenuePeriodStockInfo.today>> mLists = new ArrayList<>();
    /**
     * Copy of the latest comment rows passed to newAVenueModelTwoCommentAdapter.
     */
    List<VenueConmentInfo.Rows> mCommentInfos = new ArrayList<>();
    @BindView(R.id.ll_fwzt_business_permits)
    LinearLayout mLlFwztBusinessPermits;
    /**
     * The cart: one entry per distinct session id, with its head count. joinCar and
     * isOtherDayInCar keep every entry on the same current_time (day).
     */
    ArrayList<VenueShopCarInfo> mVenueShopCarInfos = new ArrayList<>();
    /**
     * Date items built from the stock response; the first starts checked, and taps move the check.
     */
    List<VenueModelDateInfo> mTimeList;
    /**
     * Venue detail stored by getVenueDetailSuccess and null until then; toPay, toNext, creatNext,
     * the share actions and the permit screen all read it.
     */
    private VenueDetailInfo mInfo;
    /**
     * Venue id from VENUEID_DATA; getInt yields 0 when the key is missing.
     */
    private int id;
    PopupWindow mPopupWindow;
    /**
     * Picks the flow. With 1 the popup button reads 去支付 and leads to the reserve screen; with 2 it
     * reads 下一步 and leads to the activity-creation step. Any other value calls neither.
     */
    private int source;
    /**
     * These values come from the arguments and are passed on unchanged by toPay, toNext and
     * creatNext.
     */
    private String activityName;
    private String activityDetail;
    private String posterUrl;
    private String qrcodeUrl;
    /**
     * Boxed flags filled with getInt; putInt unboxes them again, so they must have been set from
     * the arguments first.
     */
    private Integer signverify;
    private Integer realname;
    private Integer openphone;
    private Integer idnumber;
    private Integer needpay;
    private Integer onlinepay;
    /**
     * Picture list taken from PICLIST_DATA; getSerializable gives null when the key is absent, and
     * that value is forwarded as it is.
     */
    private ArrayList<CreatActivityOnePicInfo> mCreatActivityOnePicInfoArrayList = new ArrayList<>();
    ArrayList<String> mMoreList = new ArrayList<>();
    /**
     * Bundle keys used both to read this fragment's arguments and to pass the same values on in
     * outgoing Intents, so the next screens read them under the same names.
     */
    public static final String VENUEID_DATA = "venueid_data";
    public static final String SOURCE_DATA = "source_data";
    public static final String ACTIVITYNAME_DATA = "activityname_data";
    public static final String ACTIVITYDETAIL_DATA = "activitydetail_data";
    public static final String POSTERURL_DATA = "posterurl_data";
    public static final String QRCODEURL_DATA = "qrcodeurl_data";
    public static final String PICLIST_DATA = "piclist_data";
    public static final String SIGNVERIFY_DATA = "signverify_data";
    public static final String REALNAME_DATA = "realname_data";
    public static final String OPENPHONE_DATA = "openphone_data";
    public static final String IDNUMBER_DATA = "idnumber_data";
    public static final String NEEDPAY_DATA = "needpay_data";
    public static final String ONLINEPAY_DATA = "onlinepay_data";
    public static final String CONTENTLIST_DATA = "contentlist_data";
    /**
     * Share, collect and report sheet, created anew by each showBottomShare.
     */
    PopupWindow mPopupWindowBottomShare;
    /**
     * Badge on the cart icon; it shows the number of cart entries, not the total head count.
     */
    private Badge dbMessage;
    private int joinFlag = 0;

    /**
     * Starts with 预定 and 评价 from initView, and 机构 is appended when the detail has config items.
     * Tab indices 0, 1 and 2 map to the booking, comment and config sections.
     */
    ArrayList<CustomTabEntity> mTabs = new ArrayList<>();

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    /**
     * Requires API 23 because initView calls View.setOnScrollChangeListener, which exists only
     * from Android M.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_war_zone_venue_detail, container, false);
        // Binding must come before initView, which uses the bound views right away.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        // Tencent instance used by onClickToShreToQQ and onClickToShareToQQZone.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        // Badge drawn over the cart icon; joinCar and reSetShopCar set its number.
        dbMessage = new QBadgeView(getContext()).bindTarget(mIvFwztBottomShopCar)
                .setShowShadow(false)
                .setGravityOffset(2, 2, true)
                .setBadgeTextColor(Color.WHITE)
                .setBadgeTextSize(7, true)
                .setExactMode(false)
                .setBadgePadding(1.4f, true)
                .setBadgeBackgroundColor(0xffff5c5c);

        // The toolbar's right-hand icon opens the share sheet through onViewClicked.
        mIvFwzvdBackToFuntion.setImageResource(R.drawable.dynamic_detail_more_pic);
        mIvFwzvdBackToFuntion.setVisibility(View.VISIBLE);
        // Tabs carry no icons (0 for both states), so only the titles show.
        mTabs.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "预定";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        mTabs.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "评价";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        // Picks the tab for the section at the top. Example with the comment block at y 800 and
        // the config block at 1400: scrollY 900 selects tab 1, 1500 selects tab 2 once a third tab
        // exists, and 300 selects tab 0. The size checks stop it from picking a tab not yet added,
        // and the current-tab checks skip redundant updates.
        mNsvBottomSheet.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY >= mRtlItemVmt.getY() && scrollY < mRtlItemVmThree.getTop()) {
                if (mTabs.size() >= 2) {
                    if (mTbFindHead.getCurrentTab() != 1) {
                        mTbFindHead.setCurrentTab(1);
                    }
                }
            } else {
                if (scrollY > mRtlItemVmThree.getY()) {
                    if (mTabs.size() >= 3) {
                        if (mTbFindHead.getCurrentTab() != 2) {
                            mTbFindHead.setCurrentTab(2);
                        }
                    }
                } else {
                    if (mTabs.size() >= 1) {
                        if (mTbFindHead.getCurrentTab() != 0) {
                            mTbFindHead.setCurrentTab(0);
                        }
                    }
                }
            }
        });
        // Reselecting also scrolls, so tapping the active tab jumps back to the start of its
        // section.
        mTbFindHead.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                onTabLayoutSelect(position);
            }

            @Override
            public void onTabReselect(int position) {
                onTabLayoutSelect(position);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mNsvFwzt.setLayoutManager(linearLayoutManager);
        // The adapter gets this fragment as its second argument.
        mAdapter = new VenueRVAdapter(mVenueRVInfos, this);
        mNsvFwzt.setAdapter(mAdapter);

        //从上一个页面接过来的数据
        if (getArguments() != null) {
            id = getArguments().getInt(VENUEID_DATA);
            source = getArguments().getInt(SOURCE_DATA);
            activityName = getArguments().getString(ACTIVITYNAME_DATA);
            activityDetail = getArguments().getString(ACTIVITYDETAIL_DATA);
            posterUrl = getArguments().getString(POSTERURL_DATA);
            qrcodeUrl = getArguments().getString(QRCODEURL_DATA);
            // Unchecked casts from getSerializable; they are null if the key is absent and are
            // forwarded later without checks.
            mCreatActivityOnePicInfoArrayList = (ArrayList<CreatActivityOnePicInfo>) getArguments().getSerializable(PICLIST_DATA);
            signverify = getArguments().getInt(SIGNVERIFY_DATA);
            realname = getArguments().getInt(REALNAME_DATA);
            openphone = getArguments().getInt(OPENPHONE_DATA);
            idnumber = getArguments().getInt(IDNUMBER_DATA);
            needpay = getArguments().getInt(NEEDPAY_DATA);
            onlinepay = getArguments().getInt(ONLINEPAY_DATA);
            mMoreList = (ArrayList<String>) getArguments().getSerializable(CONTENTLIST_DATA);

        }
        // Three separate requests. The stock response then chains the comment and detail requests,
        // so the page fills in over several callbacks, all using the id read above.
        mPresenter.getVenueNoticeList(id);
        mPresenter.getVenueConfigList();
        mPresenter.getVenuePeriodStock(id);
    }

    /**
     * Maps tab index to section and jumps with scrollTo, with no animation. A hidden section is
     * skipped; for example, tapping 预定 when there is no stock does nothing.
     */
    private void onTabLayoutSelect(int position) {
        if (position == 0) {
            if (mRtlVenueDestine.getVisibility() == View.VISIBLE) {
                mNsvBottomSheet.scrollTo(0, mRtlVenueDestine.getTop());
            }
        } else if (position == 1) {
            if (mRtlItemVmt.getVisibility() == View.VISIBLE) {
                mNsvBottomSheet.scrollTo(0, mRtlItemVmt.getTop());
            }
        } else if (position == 2) {
            if (mRtlItemVmThree.getVisibility() == View.VISIBLE) {
                mNsvBottomSheet.scrollTo(0, mRtlItemVmThree.getTop());
            }
        }
    }


    @Override
    protected VenueDetailPresenter createPresenter(Context context) {
        // Factory hook for the base fragment; the mPresenter used throughout this class comes from
        // here.
        return new VenueDetailPresenter(context);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        mUnbinder.unbind();
    }

    private void scrollToViewTop(View view) {
    }

    /**
     * Returns the view's top edge in screen coordinates: getLocationOnScreen fills [x, y], and
     * index 1 is y.
     */
    private int getViewScreenTop(View view) {
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * 建立单日时间适配器
     *
     * @param list
     * @return
     */
    public VenueModelOneDateAdapter newAVenueModelOneDateAdapter(List<VenueModelDateInfo> list) {
        // Appends to the shared backing list and builds the adapter only on the first call, so
        // later calls add to the same adapter's data; the method itself never notifies the
        // adapter.
        mVenueModelDateInfos.addAll(list);
        if (mModelOneDateAdapter == null) {
            mModelOneDateAdapter = new VenueModelOneDateAdapter(R.layout.item_item_venue_model_one_date,
                    mVenueModelDateInfos, this);
        }
        return mModelOneDateAdapter;
    }

    /**
     * 建立单日时间段适配器
     *
     * @param todayList
     * @param rv
     */
    public void newAVenueModelOneSessionAdapter(List<VenuePeriodStockInfo.today> todayList,
                                                RecyclerView rv, int position) {

        // Keeps mLists indexed by date position. A position equal to the size appends, a larger
        // one first fills the gap with empty lists, and a smaller one replaces. Example: with size
        // 1 and position 3, empty lists go to 1 and 2 and the sessions to 3, giving size 4;
        // position 0 afterwards replaces entry 0.
        if (position == mLists.size()) {
            mLists.add(todayList);
        } else if (position > mLists.size()) {
            for (int i = mLists.size(); i < position; i++) {
                List<VenuePeriodStockInfo.today> infos = new ArrayList<>();
                mLists.add(infos);
            }
            mLists.add(todayList);
        } else {
            mLists.remove(position);
            mLists.add(position, todayList);
        }
        // Each call makes a new layout manager and adapter; the new adapter becomes
        // mVenueModelOneSessionAdapter, which the stock updates then notify.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        // The adapter shows the list just stored at this position in mLists, so stock edits made
        // through mLists appear here.
        mVenueModelOneSessionAdapter = new VenueModelOneSessionAdapter(R.layout.item_item_venue_model_one_session,
                mLists.get(position), this);
        rv.setAdapter(mVenueModelOneSessionAdapter);
    }

    /**
     * 建立第二个模板评论适配器
     *
     * @param list
     * @param rv
     */
    public void newAVenueModelTwoCommentAdapter(List<VenueConmentInfo.Rows> list,
                                                RecyclerView rv) {

        // mCommentInfos keeps a copy, but the adapter is built over the list that was passed in.
        mCommentInfos.clear();
        mCommentInfos.addAll(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        VenueCommentAdapter venueCommentAdapter = new VenueCommentAdapter(R.layout.item_user_comment_bottom, list, this);
        rv.setAdapter(venueCommentAdapter);
    }

    /**
     * 设置评论信息子级的Recyclerview
     *
     * @param datail
     * @param rv
     */
    public void setPicRV(VenueConmentInfo.Rows datail, RecyclerView rv) {
        // A null or empty image list hides the grid so the comment row collapses; otherwise the
        // pictures go into a three-column grid.
        if (datail.getComment_image_list() == null || datail.getComment_image_list().size() == 0) {
            rv.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.VISIBLE);
            rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            VenueCommentPicThreeAdapter adapter = new VenueCommentPicThreeAdapter(R.layout.item_find_attention_item_picture_list_more
                    , datail.getComment_image_list(), this);
            rv.setAdapter(adapter);
        }
    }


    /**
     * 创建第二个模板结构
     *
     * @param idv
     * @param vp
     * @param rl
     * @param infos
     */
    public void newAVenueModelTwoConfigAdapter(IndicatorView idv, WrapContentHeightViewPager vp, RelativeLayout rl, VenueRVInfo infos) {
        // A null or empty config list hides the whole block: container, indicator and pager.
        if (infos.getVenueConfigInfos() != null && infos.getVenueConfigInfos().size() != 0) {
            /**
             * 动画：点移动方式
             */
            vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                int oldPagerPos = 0;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    idv.playByStartPointToNext(oldPagerPos, position);
                    oldPagerPos = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            rl.setVisibility(View.VISIBLE);
            // The indicator stays hidden, even though it is given the page count further down.
            idv.setVisibility(View.GONE);
            vp.setVisibility(View.VISIBLE);
            // Ceiling of size / 12: 27 items give 27 / 12 = 2 with remainder 3, so 3 pages. It is
            // used only as the list's initial capacity; the loop decides the real pages.
            int pageSize = infos.getVenueConfigInfos().size() % 12 == 0 ? infos.getVenueConfigInfos().size() / 12 : infos.getVenueConfigInfos().size() / 12 + 1;
            List<GridView> gridViews = new ArrayList<>(pageSize);
            List<VenueConfigInfo> configInfos = new ArrayList<>();
            // Fills pages of exactly 12 in order and starts a new list after each full page, so 27
            // items give pages of 12, 12 and 3.
            for (VenueConfigInfo configInfo : infos.getVenueConfigInfos()) {
                configInfos.add(configInfo);
                if (12 == configInfos.size()) {
                    gridViews.add(createCategoryGridView(configInfos));
                    configInfos = new ArrayList<>();
                }
            }
            if (configInfos.size() > 0) {
                //如果所有数据没有按整页（12个倍数）展示，则不够一页的数据展示在最后一页上
                gridViews.add(createCategoryGridView(configInfos));
            }
            //设置vp显示条目
            idv.initIndicator(gridViews.size());
            // One GridView per page, handed to the pager adapter in page order.
            vp.setAdapter(new IndexCategoryPagerAdapter(gridViews));

            // New params make the pager full width with content height.
            vp.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The row count depends only on the total: 7 or more items call setRows(2); fewer
            // leave the pager's own setting.
            if (infos.getVenueConfigInfos().size() > 6) {
                vp.setRows(2);
            }
        } else {
            rl.setVisibility(View.GONE);
            idv.setVisibility(View.GONE);
            vp.setVisibility(View.GONE);
        }
    }

    //分类中的gridView配陪器
    private GridView createCategoryGridView(List<VenueConfigInfo> configInfos) {
        // Five columns, full width and content height; the transparent selector means taps show no
        // highlight.
        GridView gridView = new GridView(getContext());
        gridView.setNumColumns(5);
        gridView.setSelector(android.R.color.transparent);
        gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        MarketCategoryAdapter categoryAdapter = new MarketCategoryAdapter(getContext(), configInfos);
        gridView.setAdapter(categoryAdapter);
        return gridView;
    }


    /**
     * 加入多少人
     */
    public void showPop(VenuePeriodStockInfo.today info) {
        // Works in epoch seconds: now is milliseconds / 1000, and the session's current_time is in
        // seconds, since it is multiplied by 1000 to make a Date.
        long aLong = new Date().getTime();
        long current_time = aLong / 1000;
        long infoTime = info.getCurrent_time();
        // The day comes from current_time and the clock time from start_time in HH:mm form. Both
        // formats use the device's default time zone, so they agree with each other.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Example: a current_time on day D with start_time 18:30 gives the text D 18:30 (D
        // formatted yyyy-MM-dd), which is parsed back to that moment in seconds.
        String strTime = sdf.format(new Date(infoTime * 1000)) + " " + info.getStart_time();
        long start_time = 0;
        // If parsing fails, start_time stays 0, which fails the check below, so no popup appears.
        try {
            start_time = sdf2.parse(strTime).getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a session that starts in the future opens the popup; a session that has started or
        // passed does nothing.
        if (start_time > current_time) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_venue_people_number, null, false);
            TextView ll_pop_venue_people_cancel = view.findViewById(R.id.ll_pop_venue_people_cancel);
            TextView ll_pop_venue_people_confirm = view.findViewById(R.id.ll_pop_venue_people_confirm);
            EditText ed_pop_venue_people_body = view.findViewById(R.id.ed_pop_venue_people_body);
            // The confirm label follows the flow; for other source values the label is left as
            // laid out.
            if (source == 1) {
                ll_pop_venue_people_confirm.setText("去支付");
            } else if (source == 2) {
                ll_pop_venue_people_confirm.setText("下一步");
            }
            // The button with the cancel id adds the entered count to the cart instead of paying.
            ll_pop_venue_people_cancel.setOnClickListener(v -> {
                // Checks run in order: empty text, the literal 0, negative, more than the
                // remaining stock, then a day other than the one already in the cart. Example:
                // with 4 left, input 5 shows 库存不足 and input 3 passes.
                if (ed_pop_venue_people_body.getText().toString().equals("")) {
                    showMessage("请输入人数");
                } else if (ed_pop_venue_people_body.getText().toString().equals("0")) {
                    showMessage("输入的人数不可为0");
                } else if (Integer.valueOf(ed_pop_venue_people_body.getText().toString()) < 0) {
                    showMessage("输入的人数不可小于0");
                } else if (Integer.valueOf(ed_pop_venue_people_body.getText().toString()) > info.getRemaining_stock()) {
                    showMessage("库存不足");
                } else if (isOtherDayInCar(info)) {
                    showMessage("请选择同一天的场次");
                } else {
                    // Subtracts the count from every entry with this session id in all date lists,
                    // so the change shows wherever that session appears; 4 left minus 3 leaves 1.
                    for (List<VenuePeriodStockInfo.today> todayList : mLists) {
                        for (VenuePeriodStockInfo.today today : todayList) {
                            if (today.getId().equals(info.getId())) {
                                today.setRemaining_stock(today.getRemaining_stock() - Integer.valueOf(ed_pop_venue_people_body.getText().toString()));
                            }
                        }
                    }
                    // Refreshes the current session list before joinCar updates the cart, price
                    // and badge.
                    mVenueModelOneSessionAdapter.notifyDataSetChanged();
                    joinCar(Integer.valueOf(ed_pop_venue_people_body.getText().toString()), info);
                    mPopupWindow.dismiss();
                }
            });
            // Same checks without the same-day test, because toPay and toNext send only this one
            // session, not the cart.
            ll_pop_venue_people_confirm.setOnClickListener(v -> {
                if (ed_pop_venue_people_body.getText().toString().equals("")) {
                    showMessage("请输入人数");
                } else if (ed_pop_venue_people_body.getText().toString().equals("0")) {
                    showMessage("输入的人数不可为0");
                } else if (Integer.valueOf(ed_pop_venue_people_body.getText().toString()) < 0) {
                    showMessage("输入的人数不可小于0");
                } else if (Integer.valueOf(ed_pop_venue_people_body.getText().toString()) > info.getRemaining_stock()) {
                    showMessage("库存不足");
                } else {
                    // Stock is subtracted here before moving on, the same way as when adding to
                    // the cart.
                    for (List<VenuePeriodStockInfo.today> todayList : mLists) {
                        for (VenuePeriodStockInfo.today today : todayList) {
                            if (today.getId().equals(info.getId())) {
                                today.setRemaining_stock(today.getRemaining_stock() - Integer.valueOf(ed_pop_venue_people_body.getText().toString()));
                            }
                        }
                    }
                    mVenueModelOneSessionAdapter.notifyDataSetChanged();
                    if (source == 1) {
                        toPay(Integer.valueOf(ed_pop_venue_people_body.getText().toString()), info);
                    } else if (source == 2) {
                        toNext(Integer.valueOf(ed_pop_venue_people_body.getText().toString()), info);
                    }
                    mPopupWindow.dismiss();
                }
            });

            // Fixed width of dp_315 with content height, shown centred over the page root.
            mPopupWindow = new PopupWindow(view,
                    getResources().getDimensionPixelOffset(R.dimen.dp_315),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Dims the whole activity window to 60% while the popup is up; the dismiss listener
            // sets alpha back to 1, so every way of dismissing undoes the dimming.
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.6f;
            getActivity().getWindow().setAttributes(lp);
            mPopupWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams lp1 = getActivity().getWindow().getAttributes();
                lp1.alpha = 1f;
                getActivity().getWindow().setAttributes(lp1);
            });
            // A background drawable together with outside-touchable and focusable lets an outside
            // tap or Back dismiss the popup, which also restores the alpha.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setFocusable(true);
            if (!mPopupWindow.isShowing()) {
                mPopupWindow.showAtLocation(mRtlFwzvd, Gravity.CENTER,
                        0, 0);
            } else {
                mPopupWindow.dismiss();
            }
        }
    }

    /**
     * 当点击加入数量并提交时做判断
     *
     * @param i
     * @param info
     */
    public void joinCar(int i, VenuePeriodStockInfo.today info) {
        // sameTime becomes 1 if any cart entry has a current_time different from info's, so a cart
        // that would mix days is refused.
        int sameTime = 0;
        if (mVenueShopCarInfos != null || mVenueShopCarInfos.size() != 0) {
            for (VenueShopCarInfo vo : mVenueShopCarInfos) {
                if (!vo.getInfo().getCurrent_time().equals(info.getCurrent_time())) {
                    sameTime = 1;
                }
            }
        }
        if (sameTime == 1) {
            showMessage("请选择同一天的场次");
        } else if (sameTime == 0) {
            // An entry with the same session id gets its count raised; otherwise a new entry is
            // added. Adding 3 and then 2 of one session leaves one entry with count 5.
            int sameId = 0;
            for (VenueShopCarInfo vo : mVenueShopCarInfos) {
                if (info.getId().equals(vo.getInfo().getId())) {
                    vo.setCount(vo.getCount() + i);
                    sameId = 1;
                }
            }
            if (sameId == 0) {
                VenueShopCarInfo shopCarInfo = new VenueShopCarInfo();
                shopCarInfo.setCount(i);
                shopCarInfo.setInfo(info);
                mVenueShopCarInfos.add(shopCarInfo);
            }


            // Sums count × price as BigDecimal; 2 × 35.5 + 1 × 20 = 91.0, which %.2f shows as
            // 91.00.
            BigDecimal totalPrice = new BigDecimal("0");
            for (VenueShopCarInfo vo : mVenueShopCarInfos) {
                totalPrice = totalPrice.add(new BigDecimal(String.valueOf(vo.getCount()))
                        .multiply(new BigDecimal(vo.getInfo().getPrice())));
            }
            mTvFwztBottomPrice.setText(String.format("%.2f", totalPrice));
            // The badge counts distinct entries, so the 5-seat example above shows 1.
            dbMessage.setBadgeNumber(mVenueShopCarInfos.size());
        }

    }


    /**
     * Returns true as soon as one entry has a different current_time; an empty cart returns false,
     * so the first session of any day can be added.
     */
    private boolean isOtherDayInCar(VenuePeriodStockInfo.today info) {
        for (VenueShopCarInfo vo : mVenueShopCarInfos) {
            if (!vo.getInfo().getCurrent_time().equals(info.getCurrent_time())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 当点击立即去支付时调用
     *
     * @param i
     * @param info
     */
    public void toPay(int i, VenuePeriodStockInfo.today info) {
        // Sends only this session with the chosen count, in a one-entry list; the cart is left
        // untouched.
        VenueShopCarInfo shopCarInfo = new VenueShopCarInfo();
        shopCarInfo.setCount(i);
        shopCarInfo.setInfo(info);
        List<VenueShopCarInfo> list = new ArrayList<>();
        list.add(shopCarInfo);
        Intent intent = new Intent(getContext(), ActivityCreatVenueReserveActivity.class);
        Bundle bundle = new Bundle();
        // Sends is_creat_activity 0 here; toNext and the source 2 branch of creatNext send 1.
        bundle.putInt("is_creat_activity", 0);
        bundle.putInt(VENUEID_DATA, id);
        bundle.putString(ACTIVITYNAME_DATA, activityName);
        bundle.putString(ACTIVITYDETAIL_DATA, activityDetail);
        bundle.putString(POSTERURL_DATA, posterUrl);
        bundle.putString(QRCODEURL_DATA, qrcodeUrl);
        bundle.putSerializable(PICLIST_DATA, mCreatActivityOnePicInfoArrayList);
        bundle.putInt(SIGNVERIFY_DATA, signverify);
        bundle.putInt(REALNAME_DATA, realname);
        bundle.putInt(OPENPHONE_DATA, openphone);
        bundle.putInt(IDNUMBER_DATA, idnumber);
        bundle.putInt(NEEDPAY_DATA, needpay);
        bundle.putInt(ONLINEPAY_DATA, onlinepay);
        bundle.putSerializable(CONTENTLIST_DATA, mMoreList);

        // A java.util.ArrayList, hence the Serializable cast. Title, logo and address come from
        // mInfo, so the detail must have loaded.
        bundle.putSerializable("venueshopcar_data", (Serializable) list);
        bundle.putString("venuename_data", mInfo.getTitle());
        bundle.putString("logo_data", mInfo.getLogo());
        bundle.putString("venueaddress_data", mInfo.getAddress());
        intent.putExtras(bundle);
        // Every screen this fragment starts uses request code 12; onActivityResult has no branch
        // of its own for 12.
        startActivityForResult(intent, 12);
    }

    /**
     * 当点击下一步时触发
     *
     * @param i
     * @param info
     */
    public void toNext(int i, VenuePeriodStockInfo.today info) {
        // Same as toPay, but targets the activity-creation step with is_creat_activity 1 and
        // is_free_activity_data 1.
        VenueShopCarInfo shopCarInfo = new VenueShopCarInfo();
        shopCarInfo.setCount(i);
        shopCarInfo.setInfo(info);
        List<VenueShopCarInfo> list = new ArrayList<>();
        list.add(shopCarInfo);
        Intent intent = new Intent(getContext(), ActivityCreatThreeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("is_creat_activity", 1);
        bundle.putInt("is_free_activity_data", 1);
        bundle.putInt(VENUEID_DATA, id);
        bundle.putString(ACTIVITYNAME_DATA, activityName);
        bundle.putString(ACTIVITYDETAIL_DATA, activityDetail);
        bundle.putString(POSTERURL_DATA, posterUrl);
        bundle.putString(QRCODEURL_DATA, qrcodeUrl);
        bundle.putSerializable(PICLIST_DATA, mCreatActivityOnePicInfoArrayList);
        bundle.putInt(SIGNVERIFY_DATA, signverify);
        bundle.putInt(REALNAME_DATA, realname);
        bundle.putInt(OPENPHONE_DATA, openphone);
        bundle.putInt(IDNUMBER_DATA, idnumber);
        bundle.putInt(NEEDPAY_DATA, needpay);
        bundle.putInt(ONLINEPAY_DATA, onlinepay);
        bundle.putSerializable(CONTENTLIST_DATA, mMoreList);

        bundle.putSerializable("venueshopcar_data", (Serializable) list);
        bundle.putString("venuename_data", mInfo.getTitle());
        bundle.putString("logo_data", mInfo.getLogo());
        bundle.putString("venueaddress_data", mInfo.getAddress());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }


    /**
     * 购物车中点击下一步时触发
     *
     */
    public void creatNext() {
        // Unlike toPay and toNext it passes the whole cart; an empty cart shows a prompt instead
        // of leaving the screen.
        if (mVenueShopCarInfos.size() != 0) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The source branches send the same argument values as toPay and toNext and differ in
            // target screen and the is_creat_activity flags.
            if (source == 1) {
                intent.setClass(getContext(), ActivityCreatVenueReserveActivity.class);
                bundle.putInt("is_creat_activity", 0);
                bundle.putInt(VENUEID_DATA, id);
                bundle.putString(ACTIVITYNAME_DATA, activityName);
                bundle.putString(ACTIVITYDETAIL_DATA, activityDetail);
                bundle.putString(POSTERURL_DATA, posterUrl);
                bundle.putString(QRCODEURL_DATA, qrcodeUrl);
                bundle.putSerializable(PICLIST_DATA, mCreatActivityOnePicInfoArrayList);
                bundle.putInt(SIGNVERIFY_DATA, signverify);
                bundle.putInt(REALNAME_DATA, realname);
                bundle.putInt(OPENPHONE_DATA, openphone);
                bundle.putInt(IDNUMBER_DATA, idnumber);
                bundle.putInt(NEEDPAY_DATA, needpay);
                bundle.putInt(ONLINEPAY_DATA, onlinepay);
                bundle.putSerializable(CONTENTLIST_DATA, mMoreList);

                bundle.putSerializable("venueshopcar_data", (Serializable) mVenueShopCarInfos);
                bundle.putString("venuename_data", mInfo.getTitle());
                bundle.putString("logo_data", mInfo.getLogo());
                bundle.putString("venueaddress_data", mInfo.getAddress());
            } else if (source == 2) {
                intent.setClass(getContext(), ActivityCreatThreeActivity.class);
                bundle.putInt("is_creat_activity", 1);
                bundle.putInt("is_free_activity_data", 1);
                bundle.putInt(VENUEID_DATA, id);
                bundle.putString(ACTIVITYNAME_DATA, activityName);
                bundle.putString(ACTIVITYDETAIL_DATA, activityDetail);
                bundle.putString(POSTERURL_DATA, posterUrl);
                bundle.putString(QRCODEURL_DATA, qrcodeUrl);
                bundle.putSerializable(PICLIST_DATA, mCreatActivityOnePicInfoArrayList);
                bundle.putInt(SIGNVERIFY_DATA, signverify);
                bundle.putInt(REALNAME_DATA, realname);
                bundle.putInt(OPENPHONE_DATA, openphone);
                bundle.putInt(IDNUMBER_DATA, idnumber);
                bundle.putInt(NEEDPAY_DATA, needpay);
                bundle.putInt(ONLINEPAY_DATA, onlinepay);
                bundle.putSerializable(CONTENTLIST_DATA, mMoreList);

                bundle.putSerializable("venueshopcar_data", (Serializable) mVenueShopCarInfos);
                bundle.putString("venuename_data", mInfo.getTitle());
                bundle.putString("logo_data", mInfo.getLogo());
                bundle.putString("venueaddress_data", mInfo.getAddress());
            }
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else {
            showMessage("您的购物车还是空的哟");
        }
    }

    @Override
    public void getVenueDetailSuccess(VenueDetailInfo info) {
        // Stored first, because the map jump, dialer, permits, share sheet and payment paths read
        // mInfo.
        mInfo = info;
        mTvFwzvdClubName.setText(info.getTitle());
        mTvFwzvdBackTitle.setText(info.getTitle());
        mTvFwzvdClubOpenTime.setText("营业时间:" + info.getOpen_time());
        // No comments shows 暂无评分; otherwise, for example, score 4.5 with 12 comments shows
        // 4.5(12人评).
        if (info.getComment_num() == 0) {
            mTvFwzvdClubEvaluate.setText("暂无评分");
        } else {
            mTvFwzvdClubEvaluate.setText(info.getScore() + "(" + info.getComment_num() + "人评)");
        }
        //设置星级
        if (Double.valueOf(info.getScore()) == 0) {
            mLlFwzvdClubStar1.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
            mLlFwzvdClubStar2.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
            mLlFwzvdClubStar3.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
            mLlFwzvdClubStar4.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
            mLlFwzvdClubStar5.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
        } else if (Double.valueOf(info.getScore()) > 0 && Double.valueOf(info.getScore()) < 1) {
            mLlFwzvdClubStar1.setImageResource(R.drawable.star_half_pic);
            mLlFwzvdClubStar2.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
            mLlFwzvdClubStar3.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
            mLlFwzvdClubStar4.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
            mLlFwzvdClubStar5.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
        } else if (Double.valueOf(info.getScore()) == 1) {
            mLlFwzvdClubStar1.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar2.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
            mLlFwzvdClubStar3.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
            mLlFwzvdClubStar4.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
            mLlFwzvdClubStar5.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
        } else if (Double.valueOf(info.getScore()) > 1 && Double.valueOf(info.getScore()) < 2) {
            mLlFwzvdClubStar1.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar2.setImageResource(R.drawable.star_half_pic);
            mLlFwzvdClubStar3.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
            mLlFwzvdClubStar4.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
            mLlFwzvdClubStar5.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
        } else if (Double.valueOf(info.getScore()) == 2) {
            mLlFwzvdClubStar1.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar2.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar3.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
            mLlFwzvdClubStar4.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
            mLlFwzvdClubStar5.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
        } else if (Double.valueOf(info.getScore()) > 2 && Double.valueOf(info.getScore()) < 3) {
            mLlFwzvdClubStar1.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar2.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar3.setImageResource(R.drawable.star_half_pic);
            mLlFwzvdClubStar4.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
            mLlFwzvdClubStar5.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
        } else if (Double.valueOf(info.getScore()) == 3) {
            mLlFwzvdClubStar1.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar2.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar3.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar4.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
            mLlFwzvdClubStar5.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
        } else if (Double.valueOf(info.getScore()) > 3 && Double.valueOf(info.getScore()) < 4) {
            mLlFwzvdClubStar1.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar2.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar3.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar4.setImageResource(R.drawable.star_half_pic);
            mLlFwzvdClubStar5.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
        } else if (Double.valueOf(info.getScore()) == 4) {
            mLlFwzvdClubStar1.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar2.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar3.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar4.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar5.setImageResource(R.drawable.find_attention_dynamic_collect_unselect_pic);
        } else if (Double.valueOf(info.getScore()) > 4 && Double.valueOf(info.getScore()) < 5) {
            mLlFwzvdClubStar1.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar2.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar3.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar4.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar5.setImageResource(R.drawable.star_half_pic);
        } else if (Double.valueOf(info.getScore()) == 5) {
            mLlFwzvdClubStar1.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar2.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar3.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar4.setImageResource(R.drawable.star_pic);
            mLlFwzvdClubStar5.setImageResource(R.drawable.star_pic);
        }

        //设置头像
        if (info.getCommentList() != null) {
            switch (info.getCommentList().size()) {
                case 6:

                    break;
                case 5:
                    mIvFwzvdClubAvatar1.setVisibility(View.GONE);
                    break;
                case 4:
                    mIvFwzvdClubAvatar1.setVisibility(View.GONE);
                    mIvFwzvdClubAvatar2.setVisibility(View.GONE);
                    break;
                case 3:
                    mIvFwzvdClubAvatar1.setVisibility(View.GONE);
                    mIvFwzvdClubAvatar2.setVisibility(View.GONE);
                    mIvFwzvdClubAvatar3.setVisibility(View.GONE);
                    break;
                case 2:
                    mIvFwzvdClubAvatar1.setVisibility(View.GONE);
                    mIvFwzvdClubAvatar2.setVisibility(View.GONE);
                    mIvFwzvdClubAvatar3.setVisibility(View.GONE);
                    mIvFwzvdClubAvatar4.setVisibility(View.GONE);
                    break;
                case 1:
                    mIvFwzvdClubAvatar1.setVisibility(View.GONE);
                    mIvFwzvdClubAvatar2.setVisibility(View.GONE);
                    mIvFwzvdClubAvatar3.setVisibility(View.GONE);
                    mIvFwzvdClubAvatar4.setVisibility(View.GONE);
                    mIvFwzvdClubAvatar5.setVisibility(View.GONE);
                    break;
                case 0:
                    mLlFwzvdClubAvatars.setVisibility(View.GONE);
                    break;
            }
            for (int i = 0; i < info.getCommentList().size(); i++) {
                if (i == 0) {
                    if (info.getCommentList().get(i).getAvatar() != null && !info.getCommentList().get(i).getAvatar().equals("")) {
                        // Anonymous comments (flag 1) load the app logo instead of the user's
                        // avatar. A null or empty avatar URL loads nothing and leaves the view's
                        // layout image; Glide shows default_avatar while loading and on error.
                        if (info.getCommentList().get(i).getAnonymous() == 1) {
                            Glide.with(getContext()).load(R.drawable.logo).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into(mIvFwzvdClubAvatar6);
                        } else {
                            Glide.with(getContext()).load(info.getCommentList().get(i).getAvatar()).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into(mIvFwzvdClubAvatar6);
                        }
                    }
                } else if (i == 1) {
                    if (info.getCommentList().get(i).getAvatar() != null && !info.getCommentList().get(i).getAvatar().equals("")) {
                        if (info.getCommentList().get(i).getAnonymous() == 1) {
                            Glide.with(getContext()).load(R.drawable.logo).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into(mIvFwzvdClubAvatar5);
                        } else {
                            Glide.with(getContext()).load(info.getCommentList().get(i).getAvatar()).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into(mIvFwzvdClubAvatar5);
                        }
                    }
                } else if (i == 2) {
                    if (info.getCommentList().get(i).getAvatar() != null && !info.getCommentList().get(i).getAvatar().equals("")) {
                        if (info.getCommentList().get(i).getAnonymous() == 1) {
                            Glide.with(getContext()).load(R.drawable.logo).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into(mIvFwzvdClubAvatar4);
                        } else {
                            Glide.with(getContext()).load(info.getCommentList().get(i).getAvatar()).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into(mIvFwzvdClubAvatar4);
                        }
                    }
                } else if (i == 3) {
                    if (info.getCommentList().get(i).getAvatar() != null && !info.getCommentList().get(i).getAvatar().equals("")) {
                        if (info.getCommentList().get(i).getAnonymous() == 1) {
                            Glide.with(getContext()).load(R.drawable.logo).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into(mIvFwzvdClubAvatar3);
                        } else {
                            Glide.with(getContext()).load(info.getCommentList().get(i).getAvatar()).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into(mIvFwzvdClubAvatar3);
                        }
                    }
                } else if (i == 4) {
                    if (info.getCommentList().get(i).getAvatar() != null && !info.getCommentList().get(i).getAvatar().equals("")) {
                        if (info.getCommentList().get(i).getAnonymous() == 1) {
                            Glide.with(getContext()).load(R.drawable.logo).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into(mIvFwzvdClubAvatar2);
                        } else {
                            Glide.with(getContext()).load(info.getCommentList().get(i).getAvatar()).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into(mIvFwzvdClubAvatar2);
                        }
                    }
                } else if (i == 5) {
                    if (info.getCommentList().get(i).getAvatar() != null && !info.getCommentList().get(i).getAvatar().equals("")) {
                        if (info.getCommentList().get(i).getAnonymous() == 1) {
                            Glide.with(getContext()).load(R.drawable.logo).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into(mIvFwzvdClubAvatar1);
                        } else {
                            Glide.with(getContext()).load(info.getCommentList().get(i).getAvatar()).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into(mIvFwzvdClubAvatar1);
                        }
                    }
                }
            }
        } else {
            // A null comment list hides the avatar row, just as an empty one does.
            mLlFwzvdClubAvatars.setVisibility(View.GONE);
        }

        //设置地址
        mTvFwzvdClubAddress.setText(info.getAddress());

        //设置上边的banner
        if (info.getMain_picture_list() != null) {
            // The banner is set up only when the picture list is non-null; otherwise it keeps its
            // layout state.
            mBannerPicList = new ArrayList<>();
            for (VenueDetailInfo.mainPictureList vo : info.getMain_picture_list()) {
                mBannerPicList.add(vo.getImage_url());
            }
            mBannerFwzvd.setImages(mBannerPicList);
            mBannerFwzvd.setImageLoader(new BannerPicassoImageLoader());
            mBannerFwzvd.setBannerAnimation(Transformer.DepthPage);
            //设置轮播时间
            mBannerFwzvd.setDelayTime(5000);
            //banner设置方法全部调用完毕时最后调用
            mBannerFwzvd.start();
        }

        //设置分类界面
        List<VenueConfigInfo> mConfigInfos = new ArrayList();
        // Copies id, title and image URL of each config entry into VenueConfigInfo, the type the
        // grid pages use.
        if (info.getVenue_config_list() != null) {
            for (VenueDetailInfo.venueConfigList vo : info.getVenue_config_list()) {
                VenueConfigInfo configInfo = new VenueConfigInfo();
                configInfo.setId(vo.getId());
                configInfo.setTitle(vo.getTitle());
                configInfo.setImageUrl(vo.getImage_url());
                mConfigInfos.add(configInfo);
            }
        }
        // Only a venue with config items gets the 機构 section built and a third tab appended, which
        // lets the scroll listener select tab 2.
        if (mConfigInfos.size() != 0) {
            VenueRVInfo infos = new VenueRVInfo();
            infos.setItemType(3);
            infos.setId(3);
            infos.setVenueConfigInfos(mConfigInfos);
            newAVenueModelTwoConfigAdapter(mIdvItemVmThreeClassification, mVpItemVmThreeCategory,
                    mRtlItemVmThree, infos);
            mTabs.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return "机构";
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });

        }


        // Set after the optional third tab is added, so the strip shows two or three tabs
        // depending on the detail.
        mTbFindHead.setTabData(mTabs);

        // Set only once mInfo exists, because onClickToBusinessPermits reads the licence from it.
        mLlFwztBusinessPermits.setOnClickListener(v -> {
            onClickToBusinessPermits();
        });

    }

    @Override
    public void getVenueNoticeListSuccess(List<NoticeInfo> infos) {
        // Each notice becomes one flipper child; calling setDisplayedChild(i) inside the loop
        // leaves the last one added on show. A null or empty list hides the whole notice block.
        if (infos != null && infos.size() != 0) {
            int i = 0;
            for (NoticeInfo info : infos) {
                NoticeIndexView view = new NoticeIndexView(getContext(), info);
                mVfFwzvdClubNotice.addView(view);
                mVfFwzvdClubNotice.setDisplayedChild(i);
                i++;
            }
        } else {
            mLlFwzvdClubNotice.setVisibility(View.GONE);
        }
        // Tapping toggles. While flipping, it stops, turns the arrow 180° and shows the full
        // content of the notice on display, using the child index as the list index. Otherwise it
        // restarts flipping, turns the arrow back and hides the detail.
        mRtlFwzvdClubNotice.setOnClickListener(v -> {
            if (infos != null && infos.size() != 0) {
                int childPos = mVfFwzvdClubNotice.getDisplayedChild();
                if (mVfFwzvdClubNotice.isFlipping()) {
                    //停止轮播
                    mVfFwzvdClubNotice.stopFlipping();
                    mIvFwzvdArrow.setRotation(180);
                    mTvFwzvdClubNoticeDetail.setText(infos.get(childPos).getContent());
                    mTvFwzvdClubNoticeDetail.setVisibility(View.VISIBLE);
                } else {
                    //开始轮播
                    mIvFwzvdArrow.setRotation(0);
                    mVfFwzvdClubNotice.startFlipping();
                    mTvFwzvdClubNoticeDetail.setVisibility(View.GONE);
                }
            } else {
                mLlFwzvdClubNotice.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void getVenuePeriodStockSuccess(List<VenuePeriodStockInfo> infos) {
        // The comment request goes out before the stock is handled, so it is sent even when there
        // is no stock.
        mPresenter.getVenueCommentList(id, 1, 2, 0, 1);
        if (infos != null && infos.size() != 0) {
            // Built only on the first response; later responses leave the existing dates and
            // sessions as they are.
            if (mModelOneDateAdapter == null) {
                mTimeList = new ArrayList<>();
                mTimeList.clear();
                // One date item per stock day, with id equal to its index and the first one
                // checked; three days give ids 0, 1 and 2, with 0 selected.
                for (int i = 0; i < infos.size(); i++) {
                    VenueModelDateInfo info = new VenueModelDateInfo();
                    if (i == 0) {
                        info.setChecked(true);
                    } else {
                        info.setChecked(false);
                    }
                    info.setId(i);
                    info.setTime(infos.get(i).getTime());
                    mTimeList.add(info);
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRvVenueDestineDate.setLayoutManager(linearLayoutManager);
                mModelOneDateAdapter = newAVenueModelOneDateAdapter(mTimeList);
                mRvVenueDestineDate.setAdapter(mModelOneDateAdapter);
                mModelOneDateAdapter.bindToRecyclerView(mRvVenueDestineDate);
                // Tapping a day moves the check to it and swaps the session list to that day's
                // stock, stored at the same position in mLists.
                mModelOneDateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    for (VenueModelDateInfo vo : mTimeList) {
                        vo.setChecked(false);
                    }
                    mTimeList.get(position).setChecked(true);
                    //需要更换recyclerview的数据
                    newAVenueModelOneSessionAdapter(infos.get(position).getList(), mRvVenueDestineSession, position);
                    mModelOneDateAdapter.notifyDataSetChanged();
                });
                // Shows day 0's sessions at the start, which also makes
                // mVenueModelOneSessionAdapter non-null before any popup can be opened.
                newAVenueModelOneSessionAdapter(infos.get(0).getList(), mRvVenueDestineSession, 0);
                mRtlVenueDestine.setVisibility(View.VISIBLE);
            }
        } else {
            mRtlVenueDestine.setVisibility(View.GONE);
        }
    }

    public void onClickToViewMoreComment() {
        // Opens the full comment list for this venue id.
        Intent intent = new Intent(getContext(), VenueUserCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(VENUEID_DATA, id);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    @Override
    public void getVenueCommentListSuccess(VenueConmentInfo infos) {
        // The detail is requested from here, so the header, stars and tabs fill in only after the
        // stock and comment responses.
        mPresenter.getVenueDetail(id, 6);
        if (infos != null) {
            if (infos.getTotal() != 0) {
                // With a total of 8, for example, the label reads 查看显示8条评价.
                mIvItemVmtViewMore.setText("查看显示" + infos.getTotal() + "条评价");
            } else {
                mIvItemVmtViewMore.setText("暂无评论");
            }

            mLlItemVmtViewMore.setOnClickListener(v -> {
                onClickToViewMoreComment();
            });
        }
        // A second comment-list request; it differs from the one in getVenuePeriodStockSuccess
        // only in its last argument, 0 instead of 1.
        mPresenter.getVenueCommentList(id, 1, 2, 0, 0);
    }

    @Override
    public void getVenueCommentAllListSuccess(VenueConmentInfo info) {
        // Only updates the label; the click handler set earlier stays in place.
        if (info != null) {
            if (info.getTotal() != 0) {
                mIvItemVmtViewMore.setText("查看显示" + info.getTotal() + "条评价");
            } else {
                mIvItemVmtViewMore.setText("暂无评论");
            }
        }
    }

    @Override
    public void getVenueConfigListSuccess(List<VenueConfigInfo> infos) {
    }

    @Override
    public void collectionSuccess(CollectionActivityOrVenueBackInfo info) {
        // Changing the local flag makes the next share sheet show the other label without
        // reloading the detail.
        mInfo.setIs_collection(true);
        showMessage("收藏成功");
    }

    @Override
    public void cancelCollectionSuccess(CollectionActivityOrVenueBackInfo info) {
        mInfo.setIs_collection(false);
        showMessage("取消收藏成功");
    }

    @OnClick({R.id.iv_fwzvd_back_to_funtion, R.id.ll_fwzvd_club_address, R.id.rtl_fwzvd_back_back,
            R.id.tv_fwzvd_club_phone, R.id.iv_fwzt_bottom_shop_car, R.id.tv_fwzt_bottom_to_pay})
    public void onViewClicked(View view) {
        // ButterKnife sends the six clicks listed in @OnClick here, keyed by view id.
        switch (view.getId()) {
            case R.id.iv_fwzvd_back_to_funtion:
                showBottomShare();
                break;
            case R.id.ll_fwzvd_club_address:
                // Builds the map target from the detail's title, coordinates and address, and does
                // nothing before the detail has loaded.
                if (mInfo != null) {
                    Bundle bundle = new Bundle();
                    String destName = mInfo.getTitle();
                    Double destLng = mInfo.getLongitude();
                    Double destLat = mInfo.getLatitude();
                    String address = mInfo.getAddress();
                    MapNavigationJumpVo detail = new MapNavigationJumpVo(destName, destLng, destLat, address);
                    bundle.putSerializable("intent_key_detail", detail);
                    openActivity(MapNavigationActivity.class, bundle);
                }
                break;
            case R.id.rtl_fwzvd_back_back:
                getActivity().onBackPressed();
                break;
            case R.id.tv_fwzvd_club_phone:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed. The tap does nothing until mInfo has loaded.
                if (mInfo != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mInfo.getContact_number()));
                    startActivity(intent);
                }
                break;
            case R.id.iv_fwzt_bottom_shop_car:
                // The overlay's visibility tells whether the cart sheet is open, so the icon
                // toggles it.
                if (mViewBackground.getVisibility() == View.VISIBLE) {
                    hideShopCar();
                } else {
                    onClickToShopCar();
                }
                break;
            case R.id.tv_fwzt_bottom_to_pay:
                // The pay button always works on the whole cart.
                creatNext();
                break;
        }
    }


    public void onClickToBusinessPermits() {
        // Passes the licence image path from mInfo under image_path.
        Intent intent = new Intent(getContext(), VenueBusinessPermitsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("image_path", mInfo.getBusiness_license());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    public void showBottomShare() {
        // Every action in the sheet reads mInfo, so the sheet is not shown until the detail has
        // loaded.
        if (mInfo == null) {
            return;
        }
        View view = LayoutInflater.from(getActivity()).
                inflate(R.layout.pop_bottom_venue_share, null, false);
        LinearLayout ll_pop_share_one = view.findViewById(R.id.ll_pop_share_one);
        LinearLayout ll_pop_share_two = view.findViewById(R.id.ll_pop_share_two);
        LinearLayout ll_pop_share_three = view.findViewById(R.id.ll_pop_share_three);
        LinearLayout ll_pop_share_four = view.findViewById(R.id.ll_pop_share_four);
        LinearLayout ll_pop_share_five = view.findViewById(R.id.ll_pop_share_five);
        LinearLayout ll_pop_share_six = view.findViewById(R.id.ll_pop_share_six);
        LinearLayout mLlPopShareSeven = view.findViewById(R.id.ll_pop_share_seven);
        TextView mTvPopShareSix = view.findViewById(R.id.tv_pop_share_six);

        // The sixth row's label follows the current collection state.
        if (mInfo.getIs_collection() == true) {
            mTvPopShareSix.setText("取消收藏");
        } else {
            mTvPopShareSix.setText("收藏");
        }
        // Each share row runs its action and then closes the sheet.
        ll_pop_share_one.setOnClickListener(v -> {
            onClickToShareLocal();
            mPopupWindowBottomShare.dismiss();
        });
        ll_pop_share_two.setOnClickListener(v -> {
            onClickToShareWechat();
            mPopupWindowBottomShare.dismiss();
        });
        ll_pop_share_three.setOnClickListener(v -> {
            onClickToShareWechatZone();
            mPopupWindowBottomShare.dismiss();
        });
        ll_pop_share_four.setOnClickListener(v -> {
            onClickToShreToQQ();
            mPopupWindowBottomShare.dismiss();
        });
        ll_pop_share_five.setOnClickListener(v -> {
            onClickToShareToQQZone();
            mPopupWindowBottomShare.dismiss();
        });
        ll_pop_share_six.setOnClickListener(v -> {
            // Uses target type 8 with the venue id; the success callbacks then change mInfo's
            // flag.
            if (mInfo.getIs_collection() == true) {
                mPresenter.cancelCollection(8, id);
            } else {
                mPresenter.collection(8, id);
            }
            mPopupWindowBottomShare.dismiss();
        });

        mLlPopShareSeven.setOnClickListener(v -> {
            if (mInfo != null) {
                Bundle bundle = new Bundle();
                // putSerializable accepts only Serializable values, so VenueDetailInfo is one.
                bundle.putSerializable("intent_key_detail", mInfo);
                openActivity(ReportActivity.class, bundle);
                mPopupWindowBottomShare.dismiss();
            }
        });

        // Full width and content height, placed at the bottom of the page root, with the same
        // dimming and restore as the booking popup.
        mPopupWindowBottomShare = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
        mPopupWindowBottomShare.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getActivity().getWindow().getAttributes();
            lp1.alpha = 1f;
            getActivity().getWindow().setAttributes(lp1);
        });
        mPopupWindowBottomShare.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindowBottomShare.setOutsideTouchable(true);
        mPopupWindowBottomShare.setTouchable(true);
        mPopupWindowBottomShare.setFocusable(true);
        if (!mPopupWindowBottomShare.isShowing()) {
            mPopupWindowBottomShare.showAtLocation(mRtlFwzvd, Gravity.BOTTOM,
                    0, 0);
        } else {
            mPopupWindowBottomShare.dismiss();
        }
    }


    private void onClickToShareLocal() {
        // Shares to the in-app dynamic screen as item type 5 with the venue id as associated id,
        // and a card made of the title, the address as content, and the logo.
        Intent intent = new Intent(getContext(), ShareDynamicActivity.class);
        Bundle bundle = new Bundle();
        ShareDynamicMulInfo infos = new ShareDynamicMulInfo();
        infos.setAssociated_id(id);
        infos.setItemType(5);
        ShareDynamicMulInfo.AssociatedArr arr = new ShareDynamicMulInfo.AssociatedArr();
        arr.setTitle(mInfo.getTitle());
        arr.setContent(mInfo.getAddress());
        arr.setImageUrl(mInfo.getLogo());
        infos.setAssociatedArr(arr);
        bundle.putSerializable("data_info", infos);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    private void onClickToShareWechatZone() {
        // Both share calls send the same link, title, address and icon, and differ only in the
        // last argument: 1 here, 0 in onClickToShareWechat.
        WeChatServiceImpl.getInstance().shareToTui(getContext(),
                "https://api.share-host.example/#/venue_detail?id=" + id, mInfo.getTitle(),
                mInfo.getAddress(), R.mipmap.test, 1);
    }

    private void onClickToShareWechat() {
        // Same link built from the venue id as the other share targets.
        WeChatServiceImpl.getInstance().shareToTui(getContext(),
                "https://api.share-host.example/#/venue_detail?id=" + id, mInfo.getTitle(),
                mInfo.getAddress(), R.mipmap.test, 0);
    }

    /**
     * Created in initView; both QQ share methods use it.
     */
    private Tencent mTencent;
    /**
     * This listener is the one given to Tencent in onActivityResult; the share calls pass new
     * MyIUiListener instances.
     */
    private IUiListener mIUiListener = new MyIUiListener();

    /**
     * 分享到qq
     */
    private void onClickToShreToQQ() {
        // Share keys read by the Tencent SDK: req_type 1, title, the address as summary, the link,
        // a local image path and the app name.
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", mInfo.getTitle());
        bundle.putString("summary", mInfo.getAddress());
        bundle.putString("targetUrl", "https://api.share-host.example/#/venue_detail?id=" + id);
        // Decodes the logo drawable and saves it as war_game_share_logo.jpg through
        // BitmapUtils.saveBitmap; the returned path goes out as the local image.
        String imgUrl = BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg");
        bundle.putString("imageLocalUrl", imgUrl);
        bundle.putString("appName", "窝跟");
        mTencent.shareToQQ(getActivity(), bundle, new MyIUiListener());

    }

    /**
     * 分享到qq空间
     */
    private void onClickToShareToQQZone() {
        // The Qzone variant uses req_type 0 and sends the same saved logo as a one-item list under
        // imageUrl.
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 0);
        bundle.putString("title", mInfo.getTitle());
        bundle.putString("summary", mInfo.getAddress());
        bundle.putString("targetUrl", "https://api.share-host.example/#/venue_detail?id=" + id);
        ArrayList<String> imgs = new ArrayList<>();
        String imgUrl = BitmapUtils.saveBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logo), "war_game_share_logo.jpg");
        imgs.add(imgUrl);
        bundle.putStringArrayList("imageUrl", imgs);
        mTencent.shareToQzone(getActivity(), bundle, new MyIUiListener());
    }


    public void hideShopCar() {
        // Hides the overlay first, so the next tap on the cart icon opens the cart again, then
        // animates the container out and sets it to GONE.
        mViewBackground.setVisibility(View.GONE);
        mMainStandard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_bottom));
        mMainStandard.setVisibility(View.GONE);
    }


    private void onClickToShopCar() {
        // Builds a new VenueShopCarFragment with the current cart each time the cart opens,
        // replacing whatever the container held; the child fragment manager ties it to this
        // fragment.
        Bundle bundle = new Bundle();
        bundle.putSerializable("venueshopcar_info", mVenueShopCarInfos);
        VenueShopCarFragment fragment = new VenueShopCarFragment();
        fragment.setArguments(bundle);
        ActivityUtil.replaceFragmentToActivity(getChildFragmentManager(), fragment, R.id.main_standard,
                VenueShopCarFragment.class.getSimpleName());

        //点击时背景变灰，底部列表展示
        mViewBackground.setVisibility(View.VISIBLE);
        mMainStandard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_bottom));
        mMainStandard.setVisibility(View.VISIBLE);
    }

    public void reSetShopCar(List<VenueShopCarInfo> list, VenueShopCarInfo infoReduce) {
        // Replaces the cart with list, works out the total again, and gives infoReduce's count
        // back to the stock of its session in every date list. Removing an entry of 2 from a
        // session with 3 left brings it back to 5.
        mVenueShopCarInfos.clear();
        mVenueShopCarInfos.addAll(list);
        BigDecimal totalPrice = new BigDecimal("0");
        for (VenueShopCarInfo vo : mVenueShopCarInfos) {
            totalPrice = totalPrice.add(new BigDecimal(String.valueOf(vo.getCount()))
                    .multiply(new BigDecimal(vo.getInfo().getPrice())));
        }
        // Formats differently from joinCar: rounds half-up to 2 places, then strips trailing
        // zeros, so 91.00 shows as 91 and 35.50 as 35.5.
        mTvFwztBottomPrice.setText(totalPrice.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        for (List<VenuePeriodStockInfo.today> todayList : mLists) {
            for (VenuePeriodStockInfo.today today : todayList) {
                if (today.getId().equals(infoReduce.getInfo().getId())) {
                    today.setRemaining_stock(today.getRemaining_stock() + Integer.valueOf(infoReduce.getCount()));
                }
            }
        }
        // Needs a session adapter, which exists once a day's sessions have been shown.
        mVenueModelOneSessionAdapter.notifyDataSetChanged();
        dbMessage.setBadgeNumber(mVenueShopCarInfos.size());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Tencent SDK with mIUiListener first; handleResultData is called
        // in addition only for the QQ API request code together with one of the three share result
        // codes.
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        // QQ分享结果回传
        if (requestCode == Constants.REQUEST_API && (resultCode == Constants.REQUEST_QQ_SHARE || resultCode == Constants.REQUEST_QZONE_SHARE || resultCode == Constants.REQUEST_OLD_SHARE)) {
            Tencent.handleResultData(data, mIUiListener);
        }
    }


    /**
     * 分享给QQ回调接口
     */
    class MyIUiListener implements IUiListener {

        /**
         * All three callbacks are empty, so share completion, errors and cancellation give no
         * feedback on this screen.
         */
        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError e) {

        }

        @Override
        public void onCancel() {

        }

    }
}
