/*
 * Shows a paged, pull-to-refresh list of system activities and opens a detail screen for a chosen
 * row. onCreateView inflates the shared recycler layout, binds views, then runs initPage and
 * initView, which installs the adapter and the refresh and load-more listeners and makes the first
 * getSystemActivity request. The presenter answers through getSystemActivitySuccess or
 * getSystemActivityFail. Both read the page counter to decide whether rows replace or extend the
 * list and how the refresh layout finishes. Refresh resets page to 1, load-more increments it, and
 * a failure rolls it back.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ActivityActivityAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.entity.CityActivityInfo;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.presenter.ActivityActivityPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.List;

public class ActivityActivityFragment  extends BaseFragment<ActivityContract.ActivityActivityView, ActivityActivityPresenter>
        implements ActivityContract.ActivityActivityView {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound view
     * fields are only usable between those two calls.
     */
    Unbinder mUnbinder;
    @BindView(R.id.iv_rvcommon_not_data)
    ImageView mIvRvcommonNotData;
    @BindView(R.id.ll_rvcommon_not_data)
    LinearLayout mLlRvcommonNotData;
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;
    @BindView(R.id.smartrefreshheard_rvcommon)
    MyMaterialHeader mSmartrefreshheardRvcommon;
    ActivityActivityAdapter mAdapter;
    @BindView(R.id.rv_rvcommon)
    RecyclerView mRvRvcommon;
    @BindView(R.id.smartrefreshlayout_rvcommon)
    SmartRefreshLayout mSmartrefreshlayoutRvcommon;
    @BindView(R.id.rtl_rvcommon)
    RelativeLayout mRtlRvcommon;
    @BindView(R.id.smartrefreshfoot_rvcommon)
    ClassicsFooter mSmartrefreshfootRvcommon;
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);

        // Binding must come before initView, which touches the bound views.
        mUnbinder = ButterKnife.bind(this, v);
        initPage();
        initView();
        return v;
    }

    private void initView() {
        initAdapter();
        mViewRvcommon.setVisibility(View.GONE);
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(refreshLayout -> {
            // A refresh re-enables load-more, because an empty result switches it off, and
            // restarts from the first page.
            mSmartrefreshlayoutRvcommon.setEnableLoadMore(true);
                    page = 1;
                    mPresenter.getSystemActivity(page, pageSize);
                }
        );
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(refreshLayout -> {
                    // Load-more requests the next page; getSystemActivityFail undoes this
                    // increment if the request fails.
                    page++;
                    mPresenter.getSystemActivity(page, pageSize);
                }
        );
        mPresenter.getSystemActivity(page, pageSize);
    }


    private void initAdapter() {
        mAdapter = new ActivityActivityAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // 设置为垂直布局，这也是默认的
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 设置布局管理器
        mRvRvcommon.setLayoutManager(layoutManager);
        // 设置Adapter
        mRvRvcommon.setAdapter(mAdapter);
    }


    @Override
    protected ActivityActivityPresenter createPresenter(Context context) {
        return new ActivityActivityPresenter(context);
    }


    public void onClickToJumpActivityDetail(CityActivityInfo.Rows rowsBean) {
        Intent intent = new Intent(getContext(), OfficialActivityDetailActivity.class);
        Bundle bundleData = new Bundle();
        // The row id travels as a string under "id_data", and the detail screen is started for a
        // result under request code 12.
        bundleData.putString("id_data", String.valueOf(rowsBean.getId()));
        intent.putExtras(bundleData);
        startActivityForResult(intent, 12);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void getSystemActivitySuccess(CityActivityInfo cityActivityInfo2) {

        // A banner slides in and is hidden 2000 ms later; the delayed step checks the activity and
        // the view so it does nothing once the fragment is detached or its views were unbound.
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        new Handler().postDelayed(() -> {
            if (getActivity() != null && mTvRvcommonUpdateText != null) {
                mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                mTvRvcommonUpdateText.setVisibility(View.GONE);
            }
        }, 2000);
        List<CityActivityInfo.Rows> data = cityActivityInfo2.getRows();

        // When CheckUtil.isEmpty reports the rows empty, page 1 clears the list and shows the
        // no-data view when rows are null or size 0, and load-more is disabled on every page.
        if (CheckUtil.isEmpty(data)) {
            if (page == 1) {
                mAdapter.setNewData(data);

                if (cityActivityInfo2 == null || cityActivityInfo2.getRows() == null
                        || cityActivityInfo2.getRows().size() == 0) {
                    mLlRvcommonNotData.setVisibility(View.VISIBLE);
                } else
                    mLlRvcommonNotData.setVisibility(View.GONE);

            }
            mSmartrefreshlayoutRvcommon.setEnableLoadMore(false);
        } else {
            // Page 1 replaces the list and later pages append, e.g. page 3 adds its rows after
            // those of pages 1 and 2.
            if (page == 1) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.addData(data);
            }
        }
        // Both finish calls run because this one callback serves refresh and load-more alike, and
        // only one of them is in progress.
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mSmartrefreshlayoutRvcommon.finishLoadMore();

        // On a later page with no rows, load-more is switched back on so the footer can show its
        // no-more-data state.
        if (page != 1) {
            if (cityActivityInfo2 == null || cityActivityInfo2.getRows() == null
                    || cityActivityInfo2.getRows().size() == 0) {
                mSmartrefreshlayoutRvcommon.setEnableLoadMore(true);
                mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();// 整体内容数据，已加载完毕
            } else
                return;
        }
    }

    @Override
    public void getSystemActivityFail(String errorDesc) {
        // Rolling back keeps the counter on the last loaded page: if page 3 fails it returns to 2,
        // so the next load-more asks for 3 again; page 1 is never lowered.
        if (page != 1)
            page--;
        // Passing false ends both gestures as failed.
        mSmartrefreshlayoutRvcommon.finishRefresh(false);
        mSmartrefreshlayoutRvcommon.finishLoadMore(false);
    }
}
