/*
 * Shows a pull-to-refresh list of same-city activities for one war zone, which initView picks from
 * the cached selected city, then the user's area, or else leaves at 0. The presenter is asked for
 * page 1 on start, on pull-down and on two EventBus events, and for the next page on pull-up. It
 * answers through getCityActivitySuccess, which replaces the rows in mRowsList, or
 * loadMoreGetCityActivitySuccess, which appends to them. The adapter is built on the first answer
 * around mRowsList, so later answers only change that list and notify. Taps open city selection,
 * ended activities, an activity's detail, or creation after a team check.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ActivitySameCityAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.entity.CacheCity;
import com.lordeto.wogen.datasource.entity.CityActivityInfo;
import com.lordeto.wogen.datasource.entity.CityUpDateEvent;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.UpDataCityEvent;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.activity.ActivityCreatOneActivity;
import com.lordeto.wogen.ui.activity.ActivityEndActivity;
import com.lordeto.wogen.ui.activity.AddressSelectActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.presenter.ActivitySameCityPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivitySameCityFragment extends BaseFragment<ActivityContract.ActivitySameCityView, ActivitySameCityPresenter>
        implements ActivityContract.ActivitySameCityView {

    @BindView(R.id.iv_same_city_local)
    ImageView mIvSameCityLocal;
    @BindView(R.id.tv_same_city_local)
    TextView mTvSameCityLocal;
    @BindView(R.id.ll_same_city_local)
    LinearLayout mLlSameCityLocal;
    @BindView(R.id.rtl_same_city_head)
    RelativeLayout mRtlSameCityHead;
    @BindView(R.id.rv_same_city_activity)
    RecyclerView mRvSameCityActivity;
    @BindView(R.id.smartrefreshhead_find_hot)
    MyMaterialHeader mSmartrefreshheadFindHot;
    @BindView(R.id.smartrefreshlayout_find_hot)
    SmartRefreshLayout mSmartrefreshlayoutFindHot;
    @BindView(R.id.ll_same_city_view_end_activity)
    LinearLayout mLlSameCityViewEndActivity;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view fields
     * are usable only between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_same_city_update_text)
    TextView mTvSameCityUpdateText;
    @BindView(R.id.smartrefreshfoot_rvcommon)
    ClassicsFooter mSmartrefreshfootRvcommon;
    ActivitySameCityAdapter mAdapter;
    /**
     * The one list instance handed to the adapter; the success callbacks only clear it or add to
     * it and never reassign it, so notifying the adapter is enough to show new rows.
     */
    List<CityActivityInfo.Rows> mRowsList = new ArrayList<>();
    @BindView(R.id.tv_same_city_add_activity)
    TextView mTvSameCityAddActivity;
    /**
     * Read once in initView; the click handlers reload the user from preferences instead of using
     * this field.
     */
    UserInfo mUserInfo;
    /**
     * War zone sent with every list request; 0 means neither the cached city nor the user's area
     * supplied one. Only initView and onCityUpDateEvent change it.
     */
    int warZoneId = 0;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    /**
     * Registers for EventBus before anything else, paired with the unregister in onDestroyView, so
     * each created view registers once. initView runs last because it needs the bound views and
     * issues the first request.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //注册事件总线
        EventBus.getDefault().register(this);
        //布局加载
        View view = inflater.inflate(R.layout.fragment_activity_same_city, container, false);
        //绑定框架
        unbinder = ButterKnife.bind(this, view);
        //初始页面
        initPage();
        initView();
        return view;
    }

    private void initView() {
        CacheCity cacheCity = PreferencesUtil.getInstance().getCity(getContext());
        //初始化城市和战区ID，如果有
        mTvSameCityLocal.setText(cacheCity != null && cacheCity.getSelectCity() != null ? cacheCity.getSelectCity().getName() : "厦门");
        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        // A cached city counts only with a non-zero war zone id. A cached city with id 0 keeps its
        // name shown but leaves warZoneId at 0, so the user's area below can still take over both.
        if (cacheCity != null && cacheCity.getSelectCity() != null && cacheCity.getSelectCity().getWar_zone_id() != 0) {
            warZoneId = cacheCity.getSelectCity().getWar_zone_id();
            mTvSameCityLocal.setText(cacheCity.getSelectCity().getName());
        }

        //若无战区ID根据用户身份获取
        if (mUserInfo != null && warZoneId == 0 && mUserInfo.getAreaId() != null && mUserInfo.getAreaId() != 0) {
            warZoneId = mUserInfo.getAreaId();
            mTvSameCityLocal.setText(mUserInfo.getAreaName());
        }

        //初始化展示列表
        LinearLayoutManager mLinearLayoutManagerLocal = new LinearLayoutManager(getContext());
        mLinearLayoutManagerLocal.setOrientation(LinearLayoutManager.VERTICAL);
        mRvSameCityActivity.setLayoutManager(mLinearLayoutManagerLocal);
        mSmartrefreshlayoutFindHot.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, so the first pull-up after the initial load
                // asks for the page after it.
                page++;
                mPresenter.getCityActivity(1, warZoneId, page, pageSize);
            }
        });
        mSmartrefreshlayoutFindHot.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down starts over from page 1, whose answer replaces the list in
                // getCityActivitySuccess.
                page = 1;
                mPresenter.getCityActivity(1, warZoneId, page, pageSize);
            }
        });

        //请求列表
        mPresenter.getCityActivity(1, warZoneId, page, pageSize);
    }

    @Override
    protected ActivitySameCityPresenter createPresenter(Context context) {
        return new ActivitySameCityPresenter(context);
    }

    /**
     * Reloads page 1 with the current warZoneId unchanged. onCityUpDateEvent instead rereads the
     * cached city first. ThreadMode.MAIN delivers the event on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpDataCityEvent(UpDataCityEvent upDataCityEvent) {
        page = 1;
        mPresenter.getCityActivity(1, warZoneId, page, pageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityUpDateEvent(CityUpDateEvent cityUpDateEvent) {
        // Rereads the selected city and switches the shown name, warZoneId and page together, so
        // later pulls keep using the new zone. With no cached city nothing changes.
        CacheCity cacheCity = PreferencesUtil.getInstance().getCity(getContext());
        if (cacheCity != null) {
            mTvSameCityLocal.setText(cacheCity.getSelectCity().getName());
            page = 1;
            warZoneId = cacheCity.getSelectCity().getWar_zone_id();
            mPresenter.getCityActivity(1, cacheCity.getSelectCity().getWar_zone_id(), page, pageSize);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the register in onCreateView; unbinding afterwards nulls the
        // bound view fields, which the delayed hint Runnable checks.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @OnClick({R.id.ll_same_city_local, R.id.tv_same_city_add_activity, R.id.ll_same_city_view_end_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_same_city_local:
                onClickToChangeCity();
                break;
            case R.id.tv_same_city_add_activity:
                onClickToAddActivity();
                break;
            case R.id.ll_same_city_view_end_activity:
                onClickToEndActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the detail screen with the row id and poster as strings. The user id is added only
     * when a user is cached. Request code 12 is shared with the ended list and the creation
     * screen.
     */
    public void onClickToActivity(CityActivityInfo.Rows data) {
        Intent newAct = new Intent(getContext(), OrdinaryActivityDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id_data",String.valueOf(data.getId()));
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (userInfo != null) {
            bundle.putString("userid_data",String.valueOf(userInfo.getId()));
        }
        bundle.putString("image_data",data.getPoster());
        newAct.putExtras(bundle);
        startActivityForResult(newAct, 12);
    }

    //切换城市
    private void onClickToChangeCity() {
        Intent newAct = new Intent(getContext(), AddressSelectActivity.class);
        // Request code 101; onActivityResult only passes results to super, so choosing a city does
        // not reload here by itself.
        startActivityForResult(newAct, 101);
    }

    //创建活动
    private void onClickToAddActivity() {

        //判断是否是队长
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        // Only a cached user with a non-zero teamId reaches the presenter check, and
        // judgeUserTeamSuccess then decides. With no cached user the tap does nothing, not even a
        // message.
        if (userInfo != null) {
            if(userInfo.getTeamId()!=0){
                mPresenter.judgeUserTeam(userInfo.getTeamId());
            }else {
                showMessage("您不是救援队队长，无法创建活动！");
            }
        }
        //是,跳转创建活动，传递类型活动，这里为1不是0
        //否，toast无法创建活动
    }

    /**
     * 点击跳转已结束活动列表
     */
    private void onClickToEndActivity() {
        //点击查看已结束列表
        Intent newAct = new Intent(getContext(), ActivityEndActivity.class);
        startActivityForResult(newAct, 12);
    }

    @Override
    public void closeRefresh() {
        mSmartrefreshlayoutFindHot.finishRefresh();
        mSmartrefreshlayoutFindHot.finishLoadMore();
    }

    @Override
    public void getCityActivitySuccess(CityActivityInfo cityActivityInfo) {
        // Ends the pull-down indicator for any page-1 answer, including the start request and
        // event reloads, which started none.
        mSmartrefreshlayoutFindHot.finishRefresh();
        //刷新提醒
        mTvSameCityUpdateText.setVisibility(View.VISIBLE);
        mTvSameCityUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // Hides the hint 2000 ms later. The checks skip this once the fragment is detached or its
        // view is unbound.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && mTvSameCityUpdateText != null) {
                    mTvSameCityUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                    mTvSameCityUpdateText.setVisibility(View.GONE);
                }
            }
        }, 2000);

        // Clearing first makes a page-1 answer replace the old rows. When it brings no rows and an
        // adapter exists, the adapter is told at once so the empty list shows.
        mRowsList.clear();
        if ((cityActivityInfo.getRows() == null || cityActivityInfo.getRows().size() == 0) && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        if (cityActivityInfo != null && (cityActivityInfo.getRows() != null && cityActivityInfo.getRows().size() != 0)) {
            mRowsList.addAll(cityActivityInfo.getRows());
        }

        // The first answer builds the adapter on mRowsList and attaches it; later answers only
        // notify it.
        if (mAdapter == null) {
            mAdapter = new ActivitySameCityAdapter(R.layout.item_activity_small, mRowsList, this);
            mRvSameCityActivity.setAdapter(mAdapter);
        } else {
            //刷新列表
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreGetCityActivitySuccess(CityActivityInfo cityActivityInfo) {
        mSmartrefreshlayoutFindHot.finishLoadMore();
        // New rows go after those already shown. A null or empty page marks the footer as having
        // no more data instead of notifying the adapter.
        if (cityActivityInfo.getRows() != null && cityActivityInfo.getRows().size() != 0) {
            mRowsList.addAll(cityActivityInfo.getRows());
            //刷新列表
            if (mAdapter == null) {
                mAdapter = new ActivitySameCityAdapter(R.layout.item_activity_small, mRowsList, this);
                mRvSameCityActivity.setAdapter(mAdapter);
            } else {
                //刷新列表
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mSmartrefreshlayoutFindHot.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void judgeUserTeamSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo) {
        // Only user_type 2 may open the creation screen, which gets
        // ActivityCreatOneFragment.PAGE_TYPE_ADD under intent_key_type and request code 12. Any
        // other type gets the same message as a user with teamId 0.
        if (judgeJoinTeamInfo.getUser_type() == 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("intent_key_type", ActivityCreatOneFragment.PAGE_TYPE_ADD);
            openActivityForResult(ActivityCreatOneActivity.class, bundle, 12);
        } else {
            showMessage("您不是救援队队长，无法创建活动！");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
