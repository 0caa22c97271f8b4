/*
 * Shows a paged, pull-to-refresh list of city activities and opens a detail screen for a chosen
 * entry. On view creation it binds the layout, picks the war zone id from stored user info or the
 * selected city, and requests the current page from the presenter. The refresh and load-more
 * listeners request further pages through the shared page counter. Results arrive through
 * getCityActivitySuccess, which replaces the rows, and loadMoreGetCityActivitySuccess, which
 * appends to them. Both fill mRowsList, the same list instance the adapter was built with, so
 * notifying the adapter is enough to redraw.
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
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ActivitySameCityEndAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.entity.CacheCity;
import com.lordeto.wogen.datasource.entity.CityActivityInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.presenter.ActivityEndPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class ActivityEndFragment extends BaseFragment<ActivityContract.ActivityEndView,ActivityEndPresenter>
        implements ActivityContract.ActivityEndView {

    /**
     * Area filter sent with every request. It stays 0 unless initView finds a user area id or a
     * nonzero zone on the selected city.
     */
    int warZoneId = 0;

    /**
     * Handed to the adapter by reference, so it is changed in place with clear and addAll rather
     * than replaced.
     */
    List<CityActivityInfo.Rows> mRowsList = new ArrayList<>();
    ActivitySameCityEndAdapter mAdapter;

    UserInfo mUserInfo;
    Unbinder mUnbinder;
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;
    @BindView(R.id.iv_rvcommon_not_data)
    ImageView mIvRvcommonNotData;
    @BindView(R.id.ll_rvcommon_not_data)
    LinearLayout mLlRvcommonNotData;
    @BindView(R.id.smartrefreshheard_rvcommon)
    MyMaterialHeader mSmartrefreshheardRvcommon;
    @BindView(R.id.rv_rvcommon)
    RecyclerView mRvRvcommon;
    @BindView(R.id.smartrefreshfoot_rvcommon)
    ClassicsFooter mSmartrefreshfootRvcommon;
    @BindView(R.id.smartrefreshlayout_rvcommon)
    SmartRefreshLayout mSmartrefreshlayoutRvcommon;
    @BindView(R.id.rtl_rvcommon)
    RelativeLayout mRtlRvcommon;
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        // Binding must come before initView, which uses mRvRvcommon and the refresh layout. The
        // returned unbinder is released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // A selected city's nonzero war zone id overrides the user's area id. For example, user
        // area 5 with a city zone of 0 gives 5, and with a city zone of 9 gives 9.
        CacheCity city = PreferencesUtil.getInstance().getCity(getContext());
        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (mUserInfo!=null) {
            warZoneId = mUserInfo.getAreaId();
            if (mUserInfo.getAreaName() != null) {
                if (!mUserInfo.getAreaName().equals("")) {
                }
            }
        }
        if (city!=null) {
            if (city.getSelectCity()!=null) {
                if (city.getSelectCity().getWar_zone_id() != 0) {
                    warZoneId = city.getSelectCity().getWar_zone_id();
                }
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(layoutManager);
        // When the view is recreated, the adapter and rows already held are reattached before the
        // first new result arrives.
        if (mAdapter != null) {
            mRvRvcommon.setAdapter(mAdapter);
        }
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request, so the first load-more after page 1 asks
                // for page 2.
                page++;
                mPresenter.getCityActivity(2, warZoneId,page,pageSize);
            }
        });
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh restarts paging at 1, so the next load-more asks for page 2 again.
                page = 1;
                mPresenter.getCityActivity(2, warZoneId,page,pageSize);
            }
        });
        // The first request uses whatever value page currently holds.
        mPresenter.getCityActivity(2, warZoneId,page,pageSize);
    }

    @Override
    protected ActivityEndPresenter createPresenter(Context context) {
        return new ActivityEndPresenter(context);
    }

    @Override
    public void getCityActivitySuccess(CityActivityInfo cityActivityInfo) {
        // Ends the refresh spinner and slides in the update banner. A task posted for 2000 ms
        // later slides the banner out again.
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed task can run after the view is gone. unbind nulls
                // mTvRvcommonUpdateText and getActivity() returns null once the fragment is
                // detached, so either check skips the animation in that case.
                if (getActivity()!=null && mTvRvcommonUpdateText != null){
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        }, 2000);

        // A refresh replaces the content: the list is emptied first. An empty result leaves it
        // empty and is pushed to an existing adapter immediately.
        mRowsList.clear();
        if (cityActivityInfo.getRows()==null||cityActivityInfo.getRows().size()==0){
            if (mAdapter!=null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        if (cityActivityInfo!=null&&!(cityActivityInfo.getRows() == null || cityActivityInfo.getRows().size() == 0)){
            mRowsList.addAll(cityActivityInfo.getRows());
        }
        // The adapter is created on the first result and shares mRowsList. Later results only
        // notify it.
        if (mAdapter == null) {
            mAdapter = new ActivitySameCityEndAdapter(R.layout.item_activity_small,mRowsList,this);
            mRvRvcommon.setAdapter(mAdapter);
        }else {
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void loadMoreGetCityActivitySuccess(CityActivityInfo cityActivityInfo) {
        // An empty page marks the end of the data and returns without touching the list, so rows
        // loaded earlier stay visible.
        mSmartrefreshlayoutRvcommon.finishLoadMore();

        if (cityActivityInfo.getRows()==null||cityActivityInfo.getRows().size()==0) {
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
            return;
        }
        mRowsList.addAll(cityActivityInfo.getRows());
        if (mAdapter == null) {
            mAdapter = new ActivitySameCityEndAdapter(R.layout.item_activity_small,mRowsList,this);
            mRvRvcommon.setAdapter(mAdapter);
        }else {
            mAdapter.notifyDataSetChanged();
        }
        if (page != 1&&(cityActivityInfo == null || cityActivityInfo.getRows().size() == 0)) {
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null until onCreateView binds a new view.
        mUnbinder.unbind();
    }

    /**
     * 跳转到详情
     */
    public void onClickToActivity(CityActivityInfo.Rows rows){
        // The detail screen receives the id as a string under "id_data" and the poster under
        // "image_data". It is started with request code 12 so its result can be matched when it
        // returns.
        Intent intent = new Intent(getContext(), OrdinaryActivityDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id_data", String.valueOf(rows.getId()));
        // The user id is passed only when user info is stored.
        putUserId(bundle);
        bundle.putString("image_data", rows.getPoster());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }
}
