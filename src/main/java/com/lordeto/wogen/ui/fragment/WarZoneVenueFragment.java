/*
 * Shows a paged list of venues for the current war zone, with an advert banner above it and three
 * dropdown popups for location, sort order and label filters. On view creation it asks the
 * presenter for the region list, the adverts and the filter labels. The region result loads the
 * first venue page and fills the location popup. Every later reload reads the shared state
 * sortType, labelIds, mCurrentSelectArea and the first entry of mRegionListVoList, so each popup
 * changes only its own part of that state and then reloads page 1. Presenter callbacks either
 * replace or append to mList, which the venue adapter renders.
 */
package com.lordeto.wogen.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.luck.picture.lib.permissions.RxPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.UserAreaAdapter;
import com.lordeto.wogen.adapter.UserCityAdapter;
import com.lordeto.wogen.adapter.VenueListAdapter;
import com.lordeto.wogen.adapter.WarZoneVenueConfigAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.BannerPicassoImageLoader;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.AdvertInfo;
import com.lordeto.wogen.datasource.entity.CacheCity;
import com.lordeto.wogen.datasource.entity.CityUpDateEvent;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.VenueConfigInfo;
import com.lordeto.wogen.datasource.entity.VenueConfigInsertInfo;
import com.lordeto.wogen.datasource.entity.VenueListInfo;
import com.lordeto.wogen.datasource.entity.vo.RegionListVo;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.InviteFriendActivity;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.VenueDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneRaiderDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.PosterActivity;
import com.lordeto.wogen.ui.presenter.WarZoneVenuePresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/// 主页 -- 战区 -- 场馆
public class WarZoneVenueFragment extends BaseFragment<WarZoneContract.WarZoneVenueVeiw, WarZoneVenuePresenter> implements WarZoneContract.WarZoneVenueVeiw {

    @BindView(R.id.ll_fwzt_location)
    LinearLayout mLlFwztLocation;
    @BindView(R.id.iv_fwzt_location_arrow)
    ImageView mIvFwztLocationArrow;   // 切换位置按钮
    /**
     * Made visible whenever a dropdown opens, and hidden again by each popup's dismiss listener.
     */
    @BindView(R.id.view_fwzt)
    View mViewFwzt;
    @BindView(R.id.abl_fwzt)
    AppBarLayout mAblFwzt;
    @BindView(R.id.smartrefreshhead_fwzt)
    MyMaterialHeader mSmartrefreshheadFwzt;
    @BindView(R.id.banner_fwzt) // banner图
            Banner mBannerFwzt;
    @BindView(R.id.smartrefreshlayout_fwzt_inside)
    SmartRefreshLayout mSmartrefreshlayoutFwztInside;
    @BindView(R.id.smartrefreshfoot_fwzt_inside)
    ClassicsFooter mSmartrefreshfootFwztInside;
    /**
     * Vertical venue list. Its adapter is created on the first result in getVenueListSuccess or
     * loadMoreGetVenueList, not here.
     */
    @BindView(R.id.nsv_fwzt)
    RecyclerView mNsvFwzt;
    @BindView(R.id.ll_fwzt_sort)
    LinearLayout mLlFwztSort;  // 切换排序按钮
    @BindView(R.id.ll_fwzt_filter)
    LinearLayout mLlFwztFilter;    // 切换筛选按钮
    /**
     * Anchor bar for all three dropdowns. Each popup is shown below it with showAsDropDown.
     */
    @BindView(R.id.rtl_fwzt_condition)
    RelativeLayout mRtlFwztCondition;
    @BindView(R.id.cl_fwzt_content)
    CoordinatorLayout mClFwztContent;   // 整个内容布局
    @BindView(R.id.smartrefreshlayout_fwzt)
    SmartRefreshLayout mSmartrefreshlayoutFwzt;   // 刷新
    @BindView(R.id.tv_fwzt_location)
    TextView mTvFwztLocation;  // 切换位置文字
    @BindView(R.id.tv_fwzt_sort)
    TextView mTvFwztSort;  // 切换排序文字
    @BindView(R.id.tv_fwzt_filter)
    TextView mTvFwztFilter;    // 切换筛选文字
    /**
     * Slides in after every page-1 venue result and is hidden again 2000 ms later.
     */
    @BindView(R.id.tv_fwzt_update_text)
    TextView mTvFwztUpdateText;// 更新场馆信息条目
    @BindView(R.id.iv_fwzt_sort_arrow)
    ImageView mIvFwztSortArrow;   // 切换排序按钮
    @BindView(R.id.iv_fwzt_filter_arrow)
    ImageView mIvFwztFilterArrow;    // 切换筛选按钮
    /**
     * Looked up in the host activity's layout in initView, so it stays null until initView runs.
     * It is toggled together with mViewFwzt by every popup.
     */
    View mMainView; // 底部导航条
    Unbinder mUnbinder;
    UserInfo mUserInfo;
    /**
     * Rebuilt on each loginHint call, so its buttons always dismiss the newest dialog.
     */
    PopupWindow mPermissionPopWindow;


    private RecyclerView mRvCity;
    private RecyclerView mRvArea;
    private List<String> mStrings = new ArrayList<>();
    /**
     * Kept so the banner listener can map a clicked position back to its advert. Image URLs are
     * added in the same order, so position n is mAdvList.get(n).
     */
    private List<AdvertInfo.Rows> mAdvList; // 广告图
    /**
     * Replaced with a new window on every showSortPopWindow call.
     */
    PopupWindow mPopupWindow;   // 场馆排序
    PopupWindow mPopupWindowelect;  // 场馆筛选
    private PopupWindow mCityPopupWindow;
    /**
     * Only 1, 2 or 3 is ever assigned, matching the first, second and third option text in the
     * sort popup.
     */
    private int sortType = 1;   // 默认智能排序
    VenueListAdapter mAdapter;
    /**
     * The list instance handed to VenueListAdapter. It is cleared and refilled in place, never
     * reassigned, so notifyDataSetChanged is enough to show new rows.
     */
    List<VenueListInfo.Rows> mList = new ArrayList<>();
    /**
     * Each entry wraps one VenueConfigInfo with two flags. checkFlag is the applied filter that
     * feeds labelIds; checkFlageTemp is the pending choice while the filter popup is open.
     */
    List<VenueConfigInsertInfo> mVenueConfigInfos = new ArrayList<>();  // 最终显示给用户的参数
    WarZoneVenueConfigAdapter mWarZoneVenueConfigAdapter;
    /**
     * Null until an area is tapped in the location popup, and null again after setNewPlaceRefresh.
     * Null means the request carries no area id and no distance.
     */
    private RegionListVo mCurrentSelectArea;// 当前选中的区域及范围
    /**
     * Rebuilt by getRegionListSuccess. Index 0 is the fetched region, whose id every venue request
     * sends as its last argument; the distance group follows it.
     */
    private List<RegionListVo> mRegionListVoList;
    /**
     * Comma separated ids of the applied filter labels, or "0" when none is applied.
     */
    private String labelIds = "0";
    /**
     * Starts at 2 and is replaced by the cached city's war zone id when that id is non-zero. It is
     * the value sent to getRegionList.
     */
    int warZoneId = 2; // 当前场馆地区 ID
    private UserCityAdapter mUserCityAdapter;
    private UserAreaAdapter mUserAreaAdapter;

    @Override
    public void showMsg(String msg) {
        // Besides showing the message, this ends the pull-to-refresh spinner, so a failed request
        // doesn't leave it running.
        showMessage(msg);
        mSmartrefreshlayoutFwzt.finishRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered before anything else so CityUpDateEvent reaches onCityUpDateEvent;
        // onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_war_zone_venue, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // The order matters. initView builds the city and area adapters that getRegionListSuccess
        // fills, and sets warZoneId from the cache, so it must run before initData sends that id.
        initPage();
        initView();
        initData();
        return view;
    }

    private void initData() {
        // Type 0 marks the initial load and refreshRegionListData passes 1. getRegionListSuccess
        // handles both in the same way.
        mPresenter.getRegionList(warZoneId, 0);
    }

    /**
     * Clears the inner layout's no-more-data state first, so load more works again once the region
     * reload restarts paging.
     */
    private void refreshRegionListData() {
        //刷新没有数据的情况
        mSmartrefreshlayoutFwztInside.resetNoMoreData();
        mPresenter.getRegionList(warZoneId, 1);
    }


    private void initView() {
        initCityPopupWindow();
        CacheCity cache = PreferencesUtil.getInstance().getCity(getContext());
        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        // A cached city overrides the default warZoneId only when its war zone id is non-zero. Its
        // name then becomes the location label.
        if (cache != null && cache.getSelectCity() != null && cache.getSelectCity().getWar_zone_id() != 0) {
            warZoneId = cache.getSelectCity().getWar_zone_id();
            mTvFwztLocation.setText(cache.getSelectCity().getName());
        }
        // The user's own area is used only while warZoneId is still 0 and the stored area id is
        // present and non-zero.
        if (mUserInfo != null && warZoneId == 0) {
            if(mUserInfo.getAreaId() != null && mUserInfo.getAreaId() != 0) {
                warZoneId = mUserInfo.getAreaId();
                mTvFwztLocation.setText(mUserInfo.getAreaName());
            }
        }
        double mLatitude = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
        double mLongitude = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
        // Taken from the activity, not the fragment view, so getActivity() must already be
        // attached here.
        mMainView = getActivity().findViewById(R.id.view_bottom);
        // Pulling the outer layout clears the inner layout's no-more-data flag and reloads page 1
        // through refreshData, which also checks the location permission.
        mSmartrefreshlayoutFwzt.setOnRefreshListener(refreshlayout -> {
            mSmartrefreshlayoutFwztInside.resetNoMoreData();
            refreshData();
        });

        // Load more advances page before building the request. The area branching matches
        // refreshVenueList, and the results reach loadMoreGetVenueList, which appends them to
        // mList.
        mSmartrefreshlayoutFwztInside.setOnLoadMoreListener(refreshlayout -> {
            page++;
            double mLatitude2 = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
            double mLongitude2 = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
            // Coordinates are reread from preferences on every page. Double.valueOf throws
            // NumberFormatException if the stored text is not a number.
            if (mCurrentSelectArea != null) {
                if (mCurrentSelectArea.getId() != null) {
                    //表示是自定义地区
                    mPresenter.getVenueList(page, pageSize, sortType, mLatitude2, mLongitude2, labelIds, mCurrentSelectArea.getId(), 0.0, 1, mRegionListVoList.get(0).getId());
                } else {
                    //表示是自定义附近距离
                    if (mCurrentSelectArea.getAppNearby() == 0.0) {
                        mPresenter.getVenueList(page, pageSize, sortType, mLatitude2, mLongitude2, labelIds, 0, 0.0, 1, mRegionListVoList.get(0).getId());
                    } else {
                        mPresenter.getVenueList(page, pageSize, sortType, mLatitude2, mLongitude2, labelIds, 0, mCurrentSelectArea.getAppNearby(), 2, mRegionListVoList.get(0).getId());
                    }

                }
            } else {
                // With no area chosen and no region list fetched yet, no request is sent.
                if (mRegionListVoList != null) {
                    mPresenter.getVenueList(page, pageSize, sortType, mLatitude2, mLongitude2, labelIds, 0, 0.0, 1, mRegionListVoList.get(0).getId());
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // A plain vertical list; the adapter is attached later, when the first venue result
        // arrives.
        mNsvFwzt.setLayoutManager(manager);

        //获取广告轮播信息
        mPresenter.getAdvertByType(3, 1, 20);
        //获取场馆筛选数据
        mPresenter.getVenueConfigList();
    }

    /**
     * Builds the location popup once, with a region column backed by mUserCityAdapter and an area
     * column backed by mUserAreaAdapter. Both adapters start empty and are filled by
     * getRegionListSuccess.
     */
    private void initCityPopupWindow() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.window_city, null);

        mUserCityAdapter = new UserCityAdapter();
        mUserCityAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The adapter's selectIndex holds the checked row. The previous row is unchecked only
            // if it differs from the tapped one and still lies within the item count; for example,
            // index 3 in a 2-item list is skipped.
            int preSelectIndex = mUserCityAdapter.selectIndex;
            if (preSelectIndex != position && preSelectIndex <= mUserCityAdapter.getItemCount() - 1) {
                RegionListVo regionListVo = (RegionListVo) adapter.getItem(preSelectIndex);
                regionListVo.setAppCheck(false);
            }

            RegionListVo regionListVo = (RegionListVo) adapter.getItem(position);
            regionListVo.setAppCheck(true);
            mUserCityAdapter.selectIndex = position;
            adapter.notifyDataSetChanged();
            // The area column is replaced only when a different region is picked, so tapping the
            // checked region again keeps its area list.
            if (preSelectIndex != position) {
                mUserAreaAdapter.setNewData(regionListVo.getList());
            }

        });
        mRvCity = view.findViewById(R.id.rv_city);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRvCity.setLayoutManager(manager);
        mRvCity.setAdapter(mUserCityAdapter);

        mUserAreaAdapter = new UserAreaAdapter();
        mUserAreaAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Picking an area stores it as mCurrentSelectArea and shows its name. It then resets
            // paging and the no-more-data state, reloads from page 1 and closes the popup.
            mSmartrefreshlayoutFwztInside.setEnableRefresh(true);

            mCurrentSelectArea = (RegionListVo) adapter.getItem(position);
            mTvFwztLocation.setText(mCurrentSelectArea.getName());
            initPage();
            //刷新没有数据的情况
            mSmartrefreshlayoutFwztInside.resetNoMoreData();
            refreshData();
            mCityPopupWindow.dismiss();
        });
        mRvArea = view.findViewById(R.id.rv_area);
        LinearLayoutManager manager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRvArea.setLayoutManager(manager2);
        mRvArea.setAdapter(mUserAreaAdapter);


        // 位置选择
        mCityPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mCityPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent));
        // Restores the idle look that onViewClicked changed: white label, down arrow, and both
        // overlay views hidden.
        mCityPopupWindow.setOnDismissListener(() -> {
            mTvFwztLocation.setTextColor(getContext().getResources().getColor(R.color.white));
            mIvFwztLocationArrow.setImageResource(R.drawable.personal_common_problem_arrow_down);
            mViewFwzt.setVisibility(View.GONE);
            mMainView.setVisibility(View.GONE);
        });
        // A focusable popup takes input focus, so the back key closes it before reaching the
        // activity.
        mCityPopupWindow.setFocusable(true);    // 获取焦点
    }

    // 展示排序结果窗口
    private void showSortPopWindow() {
        // Inflates a new sort popup on every call. The option matching sortType is drawn in the
        // highlight colour and the other two in white; for example, sortType 2 highlights the
        // second text.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_war_zone_venue_sort, null);
        // 三个排序选项文本框
        TextView zhipaixu = view.findViewById(R.id.pop_wzvs_text1);
        TextView syspaixu = view.findViewById(R.id.pop_wzvs_text2);
        TextView pspaixu = view.findViewById(R.id.pop_wzvs_text3);
        if (sortType == 1) {
            zhipaixu.setTextColor(getContext().getResources().getColor(R.color.login_contract_text));
            syspaixu.setTextColor(getContext().getResources().getColor(R.color.white));
            pspaixu.setTextColor(getContext().getResources().getColor(R.color.white));
        } else if (sortType == 2) {
            zhipaixu.setTextColor(getContext().getResources().getColor(R.color.white));
            syspaixu.setTextColor(getContext().getResources().getColor(R.color.login_contract_text));
            pspaixu.setTextColor(getContext().getResources().getColor(R.color.white));
        } else if (sortType == 3) {
            zhipaixu.setTextColor(getContext().getResources().getColor(R.color.white));
            syspaixu.setTextColor(getContext().getResources().getColor(R.color.white));
            pspaixu.setTextColor(getContext().getResources().getColor(R.color.login_contract_text));
        }
        // Each option copies its own text into the sort label, sets sortType to its fixed value,
        // reloads page 1 and closes the popup.
        zhipaixu.setOnClickListener(v -> {
            mTvFwztSort.setText(zhipaixu.getText().toString());
            sortType = 1;
            //调用更新列表接口
            refreshVenueList();
            mPopupWindow.dismiss();
        });
        syspaixu.setOnClickListener(v -> {
            mTvFwztSort.setText(syspaixu.getText().toString());
            sortType = 2;
            //调用更新列表接口
            refreshVenueList();
            mPopupWindow.dismiss();
        });
        pspaixu.setOnClickListener(v -> {
            mTvFwztSort.setText(pspaixu.getText().toString());
            sortType = 3;
            //调用更新列表接口
            refreshVenueList();
            mPopupWindow.dismiss();
        });
        // The field is replaced here, so the option listeners above, which run later, dismiss this
        // newest window.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOnDismissListener(() -> {
            mTvFwztSort.setTextColor(getContext().getResources().getColor(R.color.white));
            mIvFwztSortArrow.setImageResource(R.drawable.personal_common_problem_arrow_down);
            mViewFwzt.setVisibility(View.GONE);
            mMainView.setVisibility(View.GONE);
        });
        mPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.white));
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        // The window was just created and is not yet showing, so this shows it below the condition
        // bar.
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAsDropDown(mRtlFwztCondition);
        } else {
            mPopupWindow.dismiss();
        }
    }

    // 刷新场馆列表数据
    public void refreshVenueList() {
        // Reloads page 1 with the current sort, labels and area. An area with an id sends that id
        // with distance 0.0 and mode 1. An area without an id and with distance 0.0 sends 0, 0.0,
        // mode 1. Any other distance d sends 0, d, mode 2. No area sends 0, 0.0, mode 1. For
        // example, an area with no id and distance 2.0 gives getVenueList(1, pageSize, sortType,
        // lat, lng, labelIds, 0, 2.0, 2, regionId).
        double latitude = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
        double longitude = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
        // Resetting page keeps the load-more counter in step with the fresh first page.
        page = 1;
        if (mCurrentSelectArea != null) {
            if (mCurrentSelectArea.getId() != null) {
                //表示是自定义地区
                mPresenter.getVenueList(page, pageSize, sortType, latitude, longitude, labelIds, mCurrentSelectArea.getId(), 0.0, 1, mRegionListVoList.get(0).getId());
            } else {
                //表示是自定义附近距离
                if (mCurrentSelectArea.getAppNearby() == 0.0) {
                    mPresenter.getVenueList(page, pageSize, sortType, latitude, longitude, labelIds, 0, 0.0, 1, mRegionListVoList.get(0).getId());
                } else {
                    mPresenter.getVenueList(page, pageSize, sortType, latitude, longitude, labelIds, 0, mCurrentSelectArea.getAppNearby(), 2, mRegionListVoList.get(0).getId());
                }
            }
        } else {
            // Before any region list has arrived, nothing is requested.
            if (mRegionListVoList != null) {
                mPresenter.getVenueList(page, pageSize, sortType, latitude, longitude, labelIds, 0, 0.0, 1, mRegionListVoList.get(0).getId());
            }
        }
    }

    // 场馆筛选
    public void showSelectPopWindow() {
        // Builds the filter popup: a wrapping, row-direction flexbox grid of label chips, plus
        // reset and confirm buttons. This method only creates the window; onViewClicked shows it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_venue_config, null);
        TextView cz = view.findViewById(R.id.tv_pop_venue_config_reset);
        TextView qd = view.findViewById(R.id.tv_pop_venue_config_confirm);
        RecyclerView rv = view.findViewById(R.id.rv_pop_venue_config);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());//创建FlexboxLayoutManager对象
        manager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        manager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        rv.setLayoutManager(manager);

        // The adapter is given mVenueConfigInfos itself and this fragment, so the chip state lives
        // in the shared entries, not in a copy.
        mWarZoneVenueConfigAdapter = new WarZoneVenueConfigAdapter(R.layout.item_pop_venue_config, mVenueConfigInfos, this);
        rv.setAdapter(mWarZoneVenueConfigAdapter);

        // Confirm commits each pending flag to checkFlag, then refreshByConfig rebuilds labelIds
        // from the committed flags and reloads page 1.
        qd.setOnClickListener(v -> {
            for (VenueConfigInsertInfo venueConfigInsertInfo : mVenueConfigInfos) {
                if (venueConfigInsertInfo.isCheckFlageTemp()) {
                    venueConfigInsertInfo.setCheckFlag(true);
                } else {
                    venueConfigInsertInfo.setCheckFlag(false);
                }
            }
            //更新列表接口
            refreshByConfig();
            mPopupWindowelect.dismiss();
        });

        // Reset clears both flags on every entry and redraws the chips. clearByConfig then finds
        // no checked entry and sends "0".
        cz.setOnClickListener(v -> {
            for (VenueConfigInsertInfo venueConfigInsertInfo : mVenueConfigInfos) {
                venueConfigInsertInfo.setCheckFlageTemp(false);
                venueConfigInsertInfo.setCheckFlag(false);
            }
            mWarZoneVenueConfigAdapter.notifyDataSetChanged();
            //直接刷新列表数据
            clearByConfig();
            mPopupWindowelect.dismiss();
        });

        mPopupWindowelect = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Copies each committed flag back to the pending one, so choices toggled but not confirmed
        // are dropped when the popup closes. After confirm or reset the two flags already match.
        mPopupWindowelect.setOnDismissListener(() -> {
            for (VenueConfigInsertInfo venueConfigInsertInfo : mVenueConfigInfos) {
                if (venueConfigInsertInfo.isCheckFlag()) {
                    venueConfigInsertInfo.setCheckFlageTemp(true);
                } else {
                    venueConfigInsertInfo.setCheckFlageTemp(false);
                }
            }
            mTvFwztFilter.setTextColor(getContext().getResources().getColor(R.color.white));
            mIvFwztFilterArrow.setImageResource(R.drawable.personal_common_problem_arrow_down);
            mViewFwzt.setVisibility(View.GONE);
            mMainView.setVisibility(View.GONE);
        });
        mPopupWindowelect.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindowelect.setOutsideTouchable(true);
        mPopupWindowelect.setTouchable(true);
        mPopupWindowelect.setFocusable(true);
    }


    // 刷新场馆列表
    public void refreshData() {
        //判断是否赋予了权限
        RxPermissions rxPermission = new RxPermissions(getActivity());
        // The permission request runs on every refresh. When granted, page 1 reloads with the same
        // area branching as refreshVenueList. When denied, loginHint ends the spinner and explains
        // that the location permission is off.
        rxPermission.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (granted) {//已授权
                page = 1;
                double mLatitude2 = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
                double mLongitude2 = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
                if (mCurrentSelectArea != null) {
                    if (mCurrentSelectArea.getId() != null) {
                        //表示是自定义地区
                        mPresenter.getVenueList(page, pageSize, sortType, mLatitude2, mLongitude2, labelIds, mCurrentSelectArea.getId(), 0.0, 1, mRegionListVoList.get(0).getId());
                    } else {
                        //表示是自定义附近距离
                        if (mCurrentSelectArea.getAppNearby() == 0.0) {
                            mPresenter.getVenueList(page, pageSize, sortType, mLatitude2, mLongitude2, labelIds, 0, 0.0, 1, mRegionListVoList.get(0).getId());
                        } else {
                            mPresenter.getVenueList(page, pageSize, sortType, mLatitude2, mLongitude2, labelIds, 0, mCurrentSelectArea.getAppNearby(), 2, mRegionListVoList.get(0).getId());
                        }
                    }
                } else {
                    if (mRegionListVoList != null) {
                        mPresenter.getVenueList(page, pageSize, sortType, mLatitude2, mLongitude2, labelIds, 0, 0.0, 1, mRegionListVoList.get(0).getId());
                    }
                }

            } else {
                loginHint();
            }
        });
    }

    @Override
    protected WarZoneVenuePresenter createPresenter(Context mContext) {
        return new WarZoneVenuePresenter(mContext);
    }

    /**
     * Delivered on the main thread because setNewPlaceRefresh updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityUpDateEvent(CityUpDateEvent event) {
        setNewPlaceRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration and binding in onCreateView. After unbind the bound view
        // fields are null, which the delayed task in getVenueListSuccess checks for.
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
        // Dropping the adapter makes the next created view's RecyclerView get a new adapter on its
        // first result.
        mAdapter = null;
    }

    @OnClick({R.id.ll_fwzt_location, R.id.ll_fwzt_sort, R.id.ll_fwzt_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Location tab: highlights its label and arrow, shows both overlay views, then toggles
            // the popup. This popup is built once in initCityPopupWindow, so it can already be
            // showing here.
            case R.id.ll_fwzt_location:
                mTvFwztLocation.setTextColor(getContext().getResources().getColor(R.color.login_contract_text));
                mIvFwztLocationArrow.setImageResource(R.drawable.venue_arrow_screen_up_pic);
                mViewFwzt.setVisibility(View.VISIBLE);
                mMainView.setVisibility(View.VISIBLE);
                // 当前位置/位置
                if (!mCityPopupWindow.isShowing()) {
                    mCityPopupWindow.showAsDropDown(mRtlFwztCondition);
                } else {
                    mCityPopupWindow.dismiss();
                }
                break;
            case R.id.ll_fwzt_sort:
                onClickToSort();
                break;
            // The filter popup is rebuilt on each click, so the isShowing check finds the new
            // window hidden and shows it.
            case R.id.ll_fwzt_filter:
                mTvFwztFilter.setTextColor(getContext().getResources().getColor(R.color.login_contract_text));
                mIvFwztFilterArrow.setImageResource(R.drawable.venue_arrow_screen_up_pic);
                mViewFwzt.setVisibility(View.VISIBLE);
                mMainView.setVisibility(View.VISIBLE);
                showSelectPopWindow();
                if (!mPopupWindowelect.isShowing()) {
                    mPopupWindowelect.showAsDropDown(mRtlFwztCondition);
                } else {
                    mPopupWindowelect.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Applies the same highlight as the other tabs, then showSortPopWindow both builds the popup
     * and shows it.
     */
    private void onClickToSort() {
        // 排序
        mTvFwztSort.setTextColor(getContext().getResources().getColor(R.color.login_contract_text));
        mIvFwztSortArrow.setImageResource(R.drawable.venue_arrow_screen_up_pic);
        mViewFwzt.setVisibility(View.VISIBLE);
        mMainView.setVisibility(View.VISIBLE);
        showSortPopWindow();
    }

    @Override
    public void getAdvertByTypeSuccess(AdvertInfo advertInfo) {
        // A null row list leaves the banner as it was.
        if (advertInfo.getRows() == null) {
            return;
        }
        mAdvList = advertInfo.getRows();
        mBannerFwzt.setImageLoader(new BannerPicassoImageLoader());
        // URL order follows mAdvList, which mOnBannerListener relies on to turn a position into an
        // advert.
        List<String> imgUrls = new ArrayList<>(mAdvList.size());
        for (AdvertInfo.Rows advert : mAdvList) {
            imgUrls.add(advert.getImg_url());
        }
        mBannerFwzt.setImages(imgUrls);
        mBannerFwzt.setBannerAnimation(Transformer.DepthPage);
        // Each slide stays for 5000 ms before the depth-page transition.
        mBannerFwzt.setDelayTime(5000);
        mBannerFwzt.setOnBannerListener(mOnBannerListener);
        mBannerFwzt.start();
    }

    @Override
    public void getVenueListSuccess(VenueListInfo venueListInfo) {
        // Stops both the refresh and the load-more indicators of the outer layout, whichever one
        // started the request.
        mSmartrefreshlayoutFwzt.finishRefresh();
        mSmartrefreshlayoutFwzt.finishLoadMore();
        mTvFwztUpdateText.setVisibility(View.VISIBLE);

        mTvFwztUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // The hide runs 2000 ms later. By then the fragment may be detached or its views unbound,
        // with mTvFwztUpdateText null, and in that case the animation is skipped.
        new Handler().postDelayed(() -> {
            if (getActivity() == null || mTvFwztUpdateText == null) {
                return;
            }
            mTvFwztUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
            mTvFwztUpdateText.setVisibility(View.GONE);
        }, 2000);
        // mList is cleared in place. A null or empty result leaves it empty, and the adapter, if
        // it exists, is told to redraw.
        mList.clear();
        if (venueListInfo.getRows() == null || venueListInfo.getRows().size() == 0) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        if (venueListInfo != null && venueListInfo.getRows() != null && venueListInfo.getRows().size() != 0) {
            mList.addAll(venueListInfo.getRows());
        }
        // The first result creates the adapter on mNsvFwzt. Later results only notify it, because
        // it holds mList itself.
        if (mAdapter == null) {
            mAdapter = new VenueListAdapter(R.layout.item_war_zone_venue, mList, this);
            mNsvFwzt.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void onClickToItem(VenueListInfo.Rows rows) {
        // Opens venue detail with source 1; banner jump type 5 opens the same screen with source
        // 2. Request code 12 is used for every screen this fragment opens except the settings
        // page.
        Intent intent = new Intent(getContext(), VenueDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("venueid_data", rows.getId());
        bundle.putInt("source_data", 1);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    @Override
    public void loadMoreGetVenueList(VenueListInfo venueListInfo) {
        // Ends the inner layout's load more. An empty page marks it as having no more data, which
        // blocks further load more until a refresh, area pick or settings return calls
        // resetNoMoreData.
        mSmartrefreshlayoutFwztInside.finishLoadMore();
        if (venueListInfo.getRows() == null || venueListInfo.getRows().size() == 0) {
            mSmartrefreshlayoutFwztInside.setEnableLoadMore(true);
            mSmartrefreshlayoutFwztInside.finishLoadMoreWithNoMoreData();
        } else {
            // Later pages are appended after the rows already shown.
            mList.addAll(venueListInfo.getRows());
            if (mAdapter == null) {
                mAdapter = new VenueListAdapter(R.layout.item_war_zone_venue, mList, this);
                mNsvFwzt.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void getVenueConfigListSuccess(List<VenueConfigInfo> venueConfigInfoList) {
        // mVenueConfigInfos is rebuilt in place with new wrappers, so every flag starts unset. The
        // list object is kept because the filter adapter holds it.
        mVenueConfigInfos.clear();
        for (VenueConfigInfo venueConfigInfo : venueConfigInfoList) {
            VenueConfigInsertInfo info = new VenueConfigInsertInfo();
            info.setVenueConfigInfo(venueConfigInfo);
            mVenueConfigInfos.add(info);
        }
    }

    @Override
    public void getRegionListSuccess(RegionListVo regionListVoNew, int type) {
        // Both types restart at page 1 with pageSize 15, and request venues for the new region's
        // id with no area, distance 0.0 and mode 1.
        if (type == 1) {
            page = 1;
            pageSize = 15;
            double mLatitude2 = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
            double mLongitude2 = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
            mPresenter.getVenueList(page, pageSize, sortType, mLatitude2, mLongitude2, labelIds, 0, 0.0, 1, regionListVoNew.getId());
        }
        if (type == 0) {
            page = 1;
            pageSize = 15;
            double mLatitude2 = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
            double mLongitude2 = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
            mPresenter.getVenueList(page, pageSize, sortType, mLatitude2, mLongitude2, labelIds, 0, 0.0, 1, regionListVoNew.getId());
        }

        // Rebuilt from scratch: the fetched region first when it is non-null, then a group of
        // fixed distance entries.
        mRegionListVoList = new ArrayList<>();
        mRegionListVoList.clear();
        if (regionListVoNew != null) {
            mRegionListVoList.add(regionListVoNew);
        }
        // The group holds seven entries, each pairing a label with a double: 0.5, 1.0, 2.0, 3.0,
        // 5.0, 10.0, and 0.0 for the last. Loaders treat a chosen area without an id by its
        // getAppNearby value, and 0.0 sends no distance with mode 1.
        RegionListVo currentCityData = new RegionListVo("附近");
        List<RegionListVo> areaList = new ArrayList<>();

        RegionListVo regionListVoNew2 = new RegionListVo("附近", Double.valueOf(0.5));
        areaList.add(regionListVoNew2);

        RegionListVo regionListVoNew3 = new RegionListVo("1千米", Double.valueOf(1.0));
        areaList.add(regionListVoNew3);

        RegionListVo regionListVoNew4 = new RegionListVo("2千米", Double.valueOf(2.0));
        areaList.add(regionListVoNew4);

        RegionListVo regionListVoNew5 = new RegionListVo("3千米", Double.valueOf(3.0));
        areaList.add(regionListVoNew5);

        RegionListVo regionListVoNew6 = new RegionListVo("5千米", Double.valueOf(5.0));
        areaList.add(regionListVoNew6);

        RegionListVo regionListVoNew7 = new RegionListVo("10千米", Double.valueOf(10.0));
        areaList.add(regionListVoNew7);

        RegionListVo regionListVoNew8 = new RegionListVo("全城", Double.valueOf(0.0));
        areaList.add(regionListVoNew8);

        currentCityData.setList(areaList);
        mRegionListVoList.add(currentCityData);

        // The first entry is marked checked, and its own sub-list fills the area column.
        mRegionListVoList.get(0).setAppCheck(true);
        mUserCityAdapter.setNewData(mRegionListVoList);

        mUserAreaAdapter.setNewData(mRegionListVoList.get(0).getList());
    }

    @Override
    public void existDynamicSuccess(Boolean isExist, Long dynamicId) {
        // Answers existDynamic, which banner jump type 1 calls. An existing dynamic opens in
        // DynamicDetailActivity with its id as a string; otherwise a message is shown.
        if (isExist) {
            Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpurl_data", "#/dynamic");
            bundle.putString("dynamicid_data", String.valueOf(dynamicId));
            putUserId(bundle);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else {
            showMessage("动态已删除");
        }
    }

    // Configs 多选
    public void refreshByConfig() {
        // Builds labelIds from the committed flags. For example, ids 3 and 7 give "3,7," and the
        // trailing comma is cut to "3,7"; no checked entry gives "0". It then reloads page 1 with
        // the same area branching as refreshVenueList.
        labelIds = "";
        for (VenueConfigInsertInfo venueConfigInsertInfo : mVenueConfigInfos) {
            if (venueConfigInsertInfo.isCheckFlag()) {
                labelIds += venueConfigInsertInfo.getVenueConfigInfo().getId() + ",";
            }
        }
        if (labelIds.equals("")) {
            labelIds = "0";
        } else {
            labelIds = labelIds.substring(0, labelIds.length() - 1);
        }
        page = 1;
        double mLatitude2 = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
        double mLongitude2 = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
        if (mCurrentSelectArea != null) {
            if (mCurrentSelectArea.getId() != null) {
                //表示是自定义地区
                mPresenter.getVenueList(page, pageSize, sortType, mLatitude2, mLongitude2, labelIds, mCurrentSelectArea.getId(), 0.0, 1, mRegionListVoList.get(0).getId());
            } else {
                //表示是自定义附近距离
                if (mCurrentSelectArea.getAppNearby() == 0.0) {
                    mPresenter.getVenueList(page, pageSize, sortType, mLatitude2, mLongitude2, labelIds, 0, 0.0, 1, mRegionListVoList.get(0).getId());
                } else {
                    mPresenter.getVenueList(page, pageSize, sortType, mLatitude2, mLongitude2, labelIds, 0, mCurrentSelectArea.getAppNearby(), 2, mRegionListVoList.get(0).getId());
                }
            }
        } else {
            if (mRegionListVoList != null) {
                mPresenter.getVenueList(page, pageSize, sortType, mLatitude2, mLongitude2, labelIds, 0, 0.0, 1, mRegionListVoList.get(0).getId());
            }
        }
    }

    public void clearByConfig() {
        // Same computation as refreshByConfig. It is called after reset has cleared every
        // checkFlag, so labelIds comes out as "0".
        labelIds = "";
        for (VenueConfigInsertInfo venueConfigInsertInfo : mVenueConfigInfos) {
            if (venueConfigInsertInfo.isCheckFlag()) {
                labelIds += venueConfigInsertInfo.getVenueConfigInfo().getId() + ",";
            }
        }
        if (labelIds.equals("")) {
            labelIds = "0";
        } else {
            labelIds = labelIds.substring(0, labelIds.length() - 1);
        }
        page = 1;
        double mLatitude2 = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
        double mLongitude2 = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
        if (mCurrentSelectArea != null) {
            if (mCurrentSelectArea.getId() != null) {
                //表示是自定义地区
                mPresenter.getVenueList(page, pageSize, sortType, mLatitude2, mLongitude2, labelIds, mCurrentSelectArea.getId(), 0.0, 1, mRegionListVoList.get(0).getId());
            } else {
                //表示是自定义附近距离
                if (mCurrentSelectArea.getAppNearby() == 0.0) {
                    mPresenter.getVenueList(page, pageSize, sortType, mLatitude2, mLongitude2, labelIds, 0, 0.0, 1, mRegionListVoList.get(0).getId());
                } else {
                    mPresenter.getVenueList(page, pageSize, sortType, mLatitude2, mLongitude2, labelIds, 0, mCurrentSelectArea.getAppNearby(), 2, mRegionListVoList.get(0).getId());
                }
            }
        } else {
            if (mRegionListVoList != null) {
                mPresenter.getVenueList(page, pageSize, sortType, mLatitude2, mLongitude2, labelIds, 0, 0.0, 1, mRegionListVoList.get(0).getId());
            }
        }
    }


    /**
     * Resets all list conditions to their defaults: no area, no labels, sort type 1 with its
     * label, and every filter flag cleared, with the chips redrawn if the filter popup was ever
     * built. The region and venues reload only when a cached city exists, using that city's war
     * zone id and name.
     */
    public void setNewPlaceRefresh() {
        System.out.println("setNewPlaceRefresh1 == ");
        //场馆默认重置内容
        mCurrentSelectArea = null;
        labelIds = "0";
        sortType = 1;
        mTvFwztSort.setText("智能排序");
        for (VenueConfigInsertInfo venueConfigInsertInfo : mVenueConfigInfos) {
            venueConfigInsertInfo.setCheckFlag(false);
            venueConfigInsertInfo.setCheckFlageTemp(false);
        }
        if (mWarZoneVenueConfigAdapter != null) {
            mWarZoneVenueConfigAdapter.notifyDataSetChanged();
        }
        //有缓存的城市时才刷新
        CacheCity cache = PreferencesUtil.getInstance().getCity(getContext());
        if (cache != null) {
            warZoneId = cache.getSelectCity().getWar_zone_id();
            mTvFwztLocation.setText(cache.getSelectCity().getName());
            refreshRegionListData();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On request 101 with RESULT_OK and a cached city, page returns to 1 and warZoneId takes
        // the city's war zone id. Nothing is reloaded here.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            CacheCity cache = PreferencesUtil.getInstance().getCity(getContext());
            if (cache != null) {
                page = 1;
                warZoneId = cache.getSelectCity().getWar_zone_id();
                double latitude = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
                double longitude = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
            }
        }
        // Request 77 is the app settings screen that loginHint opens. Returning from it, whatever
        // the result, reruns refreshData, which checks the location permission again.
        if (requestCode == 77) {
            //刷新没有数据的情况
            mSmartrefreshlayoutFwztInside.resetNoMoreData();
            refreshData();
        }
    }

    public void loginHint() {
        // Ends the pull spinner first, because a denied permission means no request will finish
        // it.
        mSmartrefreshlayoutFwzt.finishRefresh();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_login_hint, null);
        TextView qx = view.findViewById(R.id.ll_pop_login_cancel);
        TextView qd = view.findViewById(R.id.ll_pop_login_confirm);
        TextView body = view.findViewById(R.id.tv_pop_login_body);
        body.setText("位置权限未开启，可能导致数据获取失败");
        qd.setText("前去开启");
        qx.setOnClickListener(v -> {
            mPermissionPopWindow.dismiss();
        });
        // Confirm opens this app's system settings page so the user can grant location, then
        // closes the dialog.
        qd.setOnClickListener(v -> {
            getAppDetailSettingIntent(getContext());
            mPermissionPopWindow.dismiss();
        });
        mPermissionPopWindow = new PopupWindow(view, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
        // 弹窗显示时调暗背景
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the whole activity window while the dialog is open. The dismiss listener below puts
        // alpha back to 1, so every way of closing the dialog restores the brightness.
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
        mPermissionPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        mPermissionPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPermissionPopWindow.setOutsideTouchable(true);
        mPermissionPopWindow.setTouchable(true);
        mPermissionPopWindow.setFocusable(true);
        // The dialog was just created, so this shows it centred over the refresh layout.
        if (!mPermissionPopWindow.isShowing()) {
            mPermissionPopWindow.showAtLocation(mSmartrefreshlayoutFwzt, Gravity.CENTER, 0, 0);
        } else {
            mPermissionPopWindow.dismiss();
        }
    }


    private void getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();

        // On API 9 and above this opens the system app details page for this package through a
        // package: Uri. It is started with request code 77, so onActivityResult can reload when
        // the user returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        startActivityForResult(localIntent, 77);
    }


    private OnBannerListener mOnBannerListener = position -> {
        // Turns the clicked banner position into its advert and acts on the jump type. 1 asks the
        // presenter whether the dynamic exists; 2 opens raider detail; 3 opens official activity
        // detail; 4 opens the jump URL with VIEW; 5 opens venue detail; 6 opens a poster; 7 opens
        // the invite page. Each type is tested separately, so any other value does nothing.
        AdvertInfo.Rows record = mAdvList.get(position);
        if (record == null) return;
        if (1 == (record.getJump_type())) {
            mPresenter.existDynamic(record.getJump_id().longValue());
        }
        if (2 == (record.getJump_type())) {
            Intent intent = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpourl_data", "#/strategy_detail");
            putUserId(bundle);
            bundle.putString("articeid_data", String.valueOf(record.getJump_id()));
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }

        if (3 == (record.getJump_type())) {
            Intent intent = new Intent(getContext(), OfficialActivityDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id_data", String.valueOf(record.getJump_id()));
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }
        if (4 == (record.getJump_type())) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(record.getJump_url()));
            intent.setAction("android.intent.action.VIEW");
            startActivityForResult(intent, 12);
        }
        if (5 == (record.getJump_type())) {
            Intent intent = new Intent(getContext(), VenueDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("venueid_data", record.getJump_id());
            bundle.putInt("source_data", 2);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }
        if (6 == (record.getJump_type())) {//海报
            Intent intent = new Intent(getContext(), PosterActivity.class);
            Bundle bundle = new Bundle();
            // The id is narrowed to int and then widened back to long by putLong.
            bundle.putLong("intent_key_detail", record.getJump_id().intValue());
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }
        if (7 == (record.getJump_type())) {//邀请有礼
            // Without a stored token, loginTimeOut runs instead and the invite page is not opened.
            if (PreferencesUtil.getInstance().getToken(getContext()) == null) {
                loginTimeOut();
                return;
            }
            Intent intent = new Intent(getContext(), InviteFriendActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("intent_key_page_jump", "#/invite_friend");
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }

    };

}
