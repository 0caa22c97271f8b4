/*
 * Shows two lists of teams inside a pull-to-refresh scroll view: a horizontal row of recommended
 * teams and a vertical, sortable list of teams to find. Data is loaded from initView, from
 * pull-to-refresh, from load-more, after a sort choice and after returning from other screens.
 * Each load reads the stored coordinates, uses fixed default coordinates when either is zero, and
 * passes them to the presenter with the page numbers kept in this fragment. The presenter answers
 * through the view callbacks, which refill the shared row lists and either create the adapters or
 * refresh them. Tapping a row first asks the presenter whether the user belongs to that team, then
 * opens the detail screen with the answer.
 */
package com.lordeto.wogen.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.luck.picture.lib.permissions.RxPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.WarZoneTeamFindAdapter;
import com.lordeto.wogen.adapter.WarZoneTeamRecommendAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.FindTeamInfo;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.RecommendTeamInfo;
import com.lordeto.wogen.ui.activity.WarZoneTeamDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamRecommendMoreActivity;
import com.lordeto.wogen.ui.presenter.WarZoneTeamPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class WarZoneTeamFragment extends BaseFragment<WarZoneContract.WarZoneTeamView, WarZoneTeamPresenter> implements WarZoneContract.WarZoneTeamView {
    @BindView(R.id.rv_wzt_find_team)
    RecyclerView mRvWztFindTeam;
    @BindView(R.id.iv_wzt_find_team_more_pic)
    ImageView mIvWztFindTeamMorePic;
    @BindView(R.id.nsv_wzt)
    NestedScrollView mNsvWzt;
    @BindView(R.id.smartrefreshlayout_wzt)
    SmartRefreshLayout mSmartrefreshlayoutWzt;
    @BindView(R.id.iv_wzt_recommend_team_more_pic)
    ImageView mIvWztRecommendTeamMorePic;
    @BindView(R.id.tv_wzt_recommend_team_more)
    TextView mTvWztRecommendTeamMore;
    @BindView(R.id.rv_wzt_recommend_team)
    RecyclerView mRvWztRecommendTeam;
    @BindView(R.id.tv_wzt_recommend_team)
    TextView mTvWztRecommendTeam;
    @BindView(R.id.tv_wzt_find_team_pro)
    TextView mTvWztFindTeamPro;
    @BindView(R.id.tv_wzt_find_team_more)
    TextView mTvWztFindTeamMore;
    @BindView(R.id.smartrefreshhead_wzt)
    MyMaterialHeader mSmartrefreshheadWzt;
    @BindView(R.id.tv_wzt_update_text)
    TextView mTvWztUpdateText;
    /**
     * Sort menu built once in initPopupWindow; onViewClicked toggles it, and each of its items
     * sets sort, relabels the header and reloads the list.
     */
    private PopupWindow mSortWindow;
    private WarZoneTeamFindAdapter mActivityTeamFindAdapter;
    /**
     * Backing list for the find adapter; the adapter is built around this same instance, so the
     * callbacks clear and refill it rather than replacing it.
     */
    private List<FindTeamInfo.Rows> mFindTeamInfos = new ArrayList<>();
    /**
     * Location-permission hint window; loginHint builds a new one on each call, and the cancel and
     * confirm buttons dismiss whichever window is stored here.
     */
    private PopupWindow mPopupWindow;
    Unbinder mUnbinder;
    /**
     * Recommended row last tapped, kept so judgeUserTeamSuccess can read its id once the presenter
     * answers.
     */
    private RecommendTeamInfo.Rows mInfo;
    /**
     * Found row last tapped, kept for judgeUserTeamSuccess2 in the same way.
     */
    private FindTeamInfo.Rows findInfo;
    List<RecommendTeamInfo.Rows> mRecommendTeamInfos = new ArrayList<>();
    private WarZoneTeamRecommendAdapter mActivityTeamRecommendAdapter;
    /**
     * One-based page of the find list; refresh paths reset it to 1 and load-more raises it by one
     * before requesting.
     */
    int pageFind = 1;
    int pageSizeFind = 10;
    /**
     * Sort mode sent to getTeamBySort, 0 to 3, set only by the four sort menu items; it persists
     * across refreshes and load-more.
     */
    int sort = 0;
    /**
     * These two fields hold coordinates only for the first load in initView; later paths read the
     * preferences again into locals of the same names.
     */
    private double lng;
    private double lat;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_war_zone_team, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        // initPage comes from the base class; initView runs after binding because it configures
        // the bound views and calls the presenter.
        initPage();
        initView();
        return root;
    }

    private void initPopupWindow() {
        // The popup layout has no parent, so it is inflated with a null root; the popup window
        // becomes its container.
        View childView = LayoutInflater.from(getContext()).inflate(R.layout.window_bubble_up, null);
        TextView mCooperativeSort, mNearestMeSort, mMostPeopleSort, mHighestRankSort;
        mCooperativeSort = childView.findViewById(R.id.tv_comprehensive_sort);
        mCooperativeSort.setOnClickListener(v -> {
            sort = 0;
            mTvWztFindTeamMore.setText("综合排序");
            // Changing the sort restarts the find list at page 1 through refreshTeamData, so pages
            // already loaded under the old order are replaced.
            refreshTeamData();
            mSortWindow.dismiss();
        });
        mNearestMeSort = childView.findViewById(R.id.tv_nearest_me);
        mNearestMeSort.setOnClickListener(v -> {
            sort = 1;
            mTvWztFindTeamMore.setText("离我最近");
            refreshTeamData();
            mSortWindow.dismiss();
        });
        mMostPeopleSort = childView.findViewById(R.id.tv_most_people);
        mMostPeopleSort.setOnClickListener(v -> {
            sort = 2;
            mTvWztFindTeamMore.setText("人数最多");
            refreshTeamData();
            mSortWindow.dismiss();
        });
        mHighestRankSort = childView.findViewById(R.id.tv_highest_rank);
        mHighestRankSort.setOnClickListener(v -> {
            sort = 3;
            mTvWztFindTeamMore.setText("等级最高");
            refreshTeamData();
            mSortWindow.dismiss();
        });
        // Width is 90dp converted to pixels for the current screen, e.g. 90 × 2.0 = 180 px at
        // density 2.0; the height wraps the content.
        mSortWindow = new PopupWindow(childView, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics()), WindowManager.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so the focusable popup can be dismissed by touches outside
        // it and by the back key.
        mSortWindow.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent));
        // Restores the arrow that onViewClicked turned 180 degrees while the menu is open,
        // whichever way the menu closes.
        mSortWindow.setOnDismissListener(() -> mIvWztFindTeamMorePic.setRotation(0));
        mSortWindow.setFocusable(true);
    }

    /**
     * Reloads only the find list, and only after location permission is granted; a refusal shows
     * the permission hint instead.
     */
    private void refreshTeamData() {
        new RxPermissions(getActivity())
                .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        pageFind = 1;
                        Double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
                        Double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
                        // Either coordinate being zero is treated as having no location fix, and
                        // both are replaced by the default pair, not just the zero one.
                        if (lat == 0 || lng == 0) {
                            lat = 24.501141;
                            lng = 118.134638;
                        }
                        mPresenter.getTeamBySort(pageFind,
                                pageSizeFind,
                                sort, lat, lng);
                    } else {
                        loginHint();
                    }
                });
    }


    private void initView() {
        initPopupWindow();
        // The first load runs without asking for permission; later refreshes go through
        // RxPermissions first.
        lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
        lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
        // 未取得定位时使用默认坐标
        if (lat == 0 || lng == 0) {
            lat = 24.501141;
            lng = 118.134638;
        }
        // page and pageSize are inherited from the base class; the final 5 is passed to
        // getRecommendTeam unchanged on every call in this class.
        mPresenter.getRecommendTeam(page, pageSize, lat, lng, 5);
        mPresenter.getTeamBySort(pageFind, pageSizeFind, sort, lat, lng);

        mSmartrefreshlayoutWzt.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads both lists from page 1 once permission is granted; a
                // refusal shows the hint, whose first step ends the refresh animation.
                new RxPermissions(getActivity())
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                pageFind = 1;
                                page = 1;
                                Double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
                                Double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
                                if (lat == 0 || lng == 0) {
                                    lat = 24.501141;
                                    lng = 118.134638;
                                }
                                mPresenter.getRecommendTeam(page, pageSize, lat, lng, 5);
                                mPresenter.getTeamBySort(pageFind, pageSizeFind, sort, lat, lng);
                            } else {
                                loginHint();
                            }
                        });
            }
        });

        mSmartrefreshlayoutWzt.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so after the first page the next call
                // asks for page 2 at the same size of 10; loadMorGetTeamBySort appends the result.
                pageFind++;
                Double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
                Double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
                if (lat == 0 || lng == 0) {
                    lat = 24.501141;
                    lng = 118.134638;
                }
                mPresenter.getTeamBySort(pageFind,
                        pageSizeFind,
                        sort, lat, lng);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Recommended teams scroll sideways, while the find list below scrolls vertically inside
        // the NestedScrollView.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvWztRecommendTeam.setLayoutManager(manager);
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRvWztFindTeam.setLayoutManager(manager1);
        // Nested scrolling starts off so the outer scroll view moves the whole page; the listener
        // below switches it on only at the bottom.
        mRvWztFindTeam.setNestedScrollingEnabled(false);
        mNsvWzt.setOnScrollChangeListener(mOnScrollChangeListener);

    }


    private NestedScrollView.OnScrollChangeListener mOnScrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // True only when the scroll view is at its maximum offset, e.g. a 3000 px child in a
            // 1000 px view at scrollY 2000; any other position turns nested scrolling off again.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                mRvWztFindTeam.setNestedScrollingEnabled(true);
            } else {
                mRvWztFindTeam.setNestedScrollingEnabled(false);
            }
        }
    };

    /**
     * Sets the activity window's alpha, where 1 is fully opaque, to dim or restore the screen
     * behind a popup.
     */
    private void bgAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * 推荐列表跳转
     */
    public void onClickToTeamDetail(RecommendTeamInfo.Rows info) {
        String token = PreferencesUtil.getInstance().getToken(getContext());
        this.mInfo = info;
        // A null stored token skips the membership check and goes to loginTimeOut instead.
        if (token == null) {
            loginTimeOut();
        } else {
            // The row is stored before the request so the answer can be matched to it; this path
            // and onClickToTeamFindDetail differ only in the flag and stored field used.
            mPresenter.judgeUserTeam(info.getId(), 1);
        }

    }

    /**
     * 搜寻列表跳转，可以调到详情页
     */
    public void onClickToTeamFindDetail(FindTeamInfo.Rows findInfo) {
        String token = PreferencesUtil.getInstance().getToken(getContext());
        this.findInfo = findInfo;
        if (token == null) {
            loginTimeOut();
        } else {
            mPresenter.judgeUserTeam(findInfo.getId(), 2);
        }
    }

    @Override
    protected WarZoneTeamPresenter createPresenter(Context context) {
        return new WarZoneTeamPresenter(context);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the bound views; the delayed runnable in getTeamBySortSuccess checks
        // its view for null because of this.
        mUnbinder.unbind();
        // Dropping the adapters makes the next success callback build new ones and attach them to
        // the newly inflated RecyclerViews.
        mActivityTeamFindAdapter = null;
        mActivityTeamRecommendAdapter = null;
    }

    @OnClick({R.id.iv_wzt_find_team_more_pic, R.id.tv_wzt_find_team_more, R.id.iv_wzt_recommend_team_more_pic, R.id.tv_wzt_recommend_team_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_wzt_find_team_more_pic:
            case R.id.tv_wzt_find_team_more:
                // The arrow and label both toggle the sort menu; it drops below the label, shifted
                // 25dp left, e.g. -50 px at density 2.0.
                if (mSortWindow.isShowing()) {
                    mSortWindow.dismiss();
                } else {
                    mIvWztFindTeamMorePic.setRotation(180);
                    mSortWindow.showAsDropDown(mTvWztFindTeamMore, -(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics()), 0);
                }
                break;
            case R.id.iv_wzt_recommend_team_more_pic:
            case R.id.tv_wzt_recommend_team_more:
                onClicktoMoreRecommendTeam();
                break;
            default:
                break;
        }
    }


    private void onClicktoMoreRecommendTeam() {
        // Request code 12 is shared with the detail screen; onActivityResult reloads everything
        // when either returns.
        startActivityForResult(new Intent(getContext(), WarZoneTeamRecommendMoreActivity.class), 12);
    }


    @Override
    public void getRecommendTeamSuccess(RecommendTeamInfo info) {
        // The list is cleared first, and the adapter is told at once when the new response is
        // empty, so stale rows never stay on screen.
        mRecommendTeamInfos.clear();
        if ((info.getRows() == null || info.getRows().size() == 0) && mActivityTeamRecommendAdapter != null) {
            mActivityTeamRecommendAdapter.notifyDataSetChanged();
        }
        if (info != null && (info.getRows() != null && info.getRows().size() != 0)) {
            mRecommendTeamInfos.addAll(info.getRows());
        }
        // The adapter is built once around mRecommendTeamInfos and later only handed the refilled
        // list through setNewData.
        if (mActivityTeamRecommendAdapter == null) {
            mActivityTeamRecommendAdapter = new WarZoneTeamRecommendAdapter(R.layout.item_war_zone_recommend_team, mRecommendTeamInfos, this);
            mRvWztRecommendTeam.setAdapter(mActivityTeamRecommendAdapter);
        } else {
            mActivityTeamRecommendAdapter.setNewData(mRecommendTeamInfos);
        }
    }

    @Override
    public void loadMoreGetRecommendTeam(RecommendTeamInfo info) {
        if (info.getRows() != null && info.getRows().size() != 0) {
            mRecommendTeamInfos.addAll(info.getRows());
            if (mActivityTeamRecommendAdapter == null) {
                mActivityTeamRecommendAdapter = new WarZoneTeamRecommendAdapter(R.layout.item_war_zone_recommend_team, mRecommendTeamInfos, this);
                mRvWztRecommendTeam.setAdapter(mActivityTeamRecommendAdapter);
            } else {
                mActivityTeamRecommendAdapter.setNewData(mRecommendTeamInfos);
            }
        } else {
            mSmartrefreshlayoutWzt.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getTeamBySortSuccess(FindTeamInfo info) {
        // Stops the pull-to-refresh animation and shows the update banner, which a delayed task
        // hides again two seconds later.
        mSmartrefreshlayoutWzt.finishRefresh();
        mTvWztUpdateText.setVisibility(View.VISIBLE);
        mTvWztUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The delayed task may run after the user has left; a null activity or unbound
                // view skips the animation.
                if (getActivity() != null && mTvWztUpdateText != null) {
                    mTvWztUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                    mTvWztUpdateText.setVisibility(View.GONE);
                }
            }
        }, 2000);
        // Replaces the find list rather than appending, since every caller of getTeamBySort with
        // page 1 expects a fresh first page.
        mFindTeamInfos.clear();
        if ((info.getRows() == null || info.getRows().size() == 0) && mActivityTeamFindAdapter != null) {
            mActivityTeamFindAdapter.notifyDataSetChanged();
        }
        if (info != null && (info.getRows() != null && info.getRows().size() != 0)) {
            mFindTeamInfos.addAll(info.getRows());
        }
        if (mActivityTeamFindAdapter == null) {
            mActivityTeamFindAdapter = new WarZoneTeamFindAdapter(R.layout.item_war_zone_find_team, mFindTeamInfos, this);
            mRvWztFindTeam.setAdapter(mActivityTeamFindAdapter);
        } else {
            mActivityTeamFindAdapter.setNewData(mFindTeamInfos);
        }
    }

    @Override
    public void loadMorGetTeamBySort(FindTeamInfo info) {
        // Load-more is finished before the rows are checked; an empty page then switches the
        // layout to its no-more-data state, which stops later load-more calls.
        mSmartrefreshlayoutWzt.finishLoadMore();
        if (info.getRows() != null && info.getRows().size() != 0) {
            mFindTeamInfos.addAll(info.getRows());
            if (mActivityTeamFindAdapter == null) {
                mActivityTeamFindAdapter = new WarZoneTeamFindAdapter(R.layout.item_war_zone_find_team, mFindTeamInfos, this);
                mRvWztFindTeam.setAdapter(mActivityTeamFindAdapter);
            } else {
                mActivityTeamFindAdapter.setNewData(mFindTeamInfos);
            }
        } else {
            mSmartrefreshlayoutWzt.finishLoadMoreWithNoMoreData();
        }
    }


    @Override
    public void judgeUserTeamSuccess(JudgeJoinTeamInfo info) {
        // The detail screen receives the current user's id, the team id from the tapped
        // recommended row, and the membership flag and user type from the presenter's answer.
        int userid_data = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
        Intent intent = new Intent(getContext(), WarZoneTeamDetailActivity.class);
        Bundle data = new Bundle();
        data.putInt("userid_data", userid_data);
        data.putInt("teamid_data", mInfo.getId());
        data.putInt("isjoin_data", info.getIs_join());
        data.putInt("usertype_data", info.getUser_type());
        intent.putExtras(data);
        // Request code 12 makes onActivityResult reload both lists when the detail screen closes.
        startActivityForResult(intent, 12);
    }

    @Override
    public void judgeUserTeamSuccess2(JudgeJoinTeamInfo info) {
        int userid_data = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
        Intent intent = new Intent(getContext(), WarZoneTeamDetailActivity.class);
        Bundle data = new Bundle();
        data.putInt("userid_data", userid_data);
        // Same as judgeUserTeamSuccess but reads the team id from the row tapped in the find list.
        data.putInt("teamid_data", findInfo.getId());
        data.putInt("isjoin_data", info.getIs_join());
        data.putInt("usertype_data", info.getUser_type());
        intent.putExtras(data);
        startActivityForResult(intent, 12);
    }

    public void loginHint() {
        // Ends any running refresh first, since the permission refusal means no data request was
        // sent.
        mSmartrefreshlayoutWzt.finishRefresh();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_login_hint, null);
        TextView mHandoverExchangeCancel = view.findViewById(R.id.ll_pop_login_cancel);
        TextView mHandoverExchangeConfirm = view.findViewById(R.id.ll_pop_login_confirm);
        TextView mHandoverExchangeQuestion = view.findViewById(R.id.tv_pop_login_body);
        mHandoverExchangeQuestion.setText("位置权限未开启，可能导致数据获取失败");
        mHandoverExchangeConfirm.setText("前去开启");
        // The buttons dismiss whatever window is stored in mPopupWindow; it is assigned below,
        // before either button can be clicked.
        mHandoverExchangeCancel.setOnClickListener(v -> mPopupWindow.dismiss());
        mHandoverExchangeConfirm.setOnClickListener(v -> {
            // Confirm opens this app's system settings page so the user can grant the location
            // permission.
            getAppDetailSettingIntent(getContext());
            mPopupWindow.dismiss();
        });
        mPopupWindow = new PopupWindow(view,
                getResources().getDimensionPixelOffset(R.dimen.dp_270),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the screen behind the hint to 60% opacity; the dismiss listener puts it back to
        // fully opaque whichever way the hint closes.
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        // The window was just created and is not yet showing, so the hint is shown centred over
        // the refresh layout.
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(mSmartrefreshlayoutWzt, Gravity.CENTER, 0, 0);
        } else {
            mPopupWindow.dismiss();
        }
    }

    private void getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();
        // API 9 and later use the application details settings action with a package URI; the
        // branch for API 8 and below opens the installed-app details screen by class name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        // Request code 55 lets onActivityResult ask for the location permission again when the
        // user returns from settings.
        startActivityForResult(localIntent, 55);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 55) {
            // Back from settings, the permission is requested again and both lists reload from
            // page 1 only if it is now granted; a refusal does nothing.
            new RxPermissions(getActivity()).request(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(aBoolean -> {
                        Double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
                        Double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
                        if (lat == 0 || lng == 0) {
                            lat = 24.501141;
                            lng = 118.134638;
                        }
                        if (aBoolean) {
                            pageFind = 1;
                            page = 1;
                            mPresenter.getRecommendTeam(page, pageSize, lat, lng, 5);
                            mPresenter.getTeamBySort(pageFind, pageSizeFind, sort, lat, lng);
                        }
                    });
        } else if (requestCode == 12) {
            // Back from the detail or recommend-more screens, where team membership may have
            // changed.
            refreshAllData();
        }

    }

    /**
     * Reloads both lists from page 1 without a permission request, then asks the parent fragment
     * to reload user information.
     */
    public void refreshAllData() {
        Double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
        Double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
        if (lat == 0 || lng == 0) {
            lat = 24.501141;
            lng = 118.134638;
        }
        pageFind = 1;
        page = 1;
        mPresenter.getRecommendTeam(page, pageSize, lat, lng, 5);
        mPresenter.getTeamBySort(pageFind, pageSizeFind, sort, lat, lng);
        ((WarZoneFragment) getParentFragment()).regetUserInfo();

    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
        // Called with error messages too, so the refresh animation is stopped here in case no
        // success callback will run.
        mSmartrefreshlayoutWzt.finishRefresh();
    }


}
