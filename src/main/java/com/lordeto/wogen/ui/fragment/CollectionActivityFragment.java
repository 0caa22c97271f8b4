/*
 * Lists the activities the user has collected, with pull-to-refresh and paged load-more.
 * onCreateView binds the views with ButterKnife, then initView wires both gestures to the
 * presenter and requests the current page. The presenter replies through
 * getMyCollectionActivitySuccess for a fresh list and through loadMoregetMyCollectionActivity for
 * an appended page. Both replies fill mList, which the single adapter reads. The adapter receives
 * this fragment, whose two public navigation methods open the ordinary or the official detail
 * screen.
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
import com.lordeto.wogen.adapter.CollectionActivityAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.SearchResultActivityInfo;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.presenter.CollectionActivityPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏活动
 */
public class CollectionActivityFragment extends BaseFragment<UserContract.CollectionActivityView, CollectionActivityPresenter>
        implements UserContract.CollectionActivityView {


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

    CollectionActivityAdapter mAdapter;

    /**
     * Holds all rows shown so far: a refresh clears it and a load-more appends to it.
     */
    List<SearchResultActivityInfo.Rows> mList = new ArrayList<>();

    @Override
    public void showMsg(String message) {
        super.showMessage(message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initPage();
        initView();
        return view;
    }

    private void initView() {
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(refreshLayout -> {
            // page and pageSize come from BaseFragment; after two load-mores page goes from 1 to
            // 3, and each request asks for that single page.
            page++;
            mPresenter.getMyCollectionActivity(page, pageSize);
        });
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts at page 1, and its reply clears mList before adding rows.
            page = 1;
            mPresenter.getMyCollectionActivity(page, pageSize);
        });
        // The layout's view_rvcommon strip is hidden on this screen.
        mViewRvcommon.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(linearLayoutManager);
        // First load, sent with the page value left by initPage.
        mPresenter.getMyCollectionActivity(page, pageSize);
    }

    @Override
    protected CollectionActivityPresenter createPresenter(Context mContext) {
        return new CollectionActivityPresenter(mContext);
    }

    /**
     * 跳转活动详情
     */
    public void onClickToActivity(SearchResultActivityInfo.Rows rowsBean) {
        Intent intent = new Intent(getContext(), OrdinaryActivityDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id_data", String.valueOf(rowsBean.getId()));
        bundle.putString("userid_data",String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
        bundle.putString("image_data",rowsBean.getPoster());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * 跳转官方活动详情
     */
    public void onClickToOfficeActivity(SearchResultActivityInfo.Rows rowsBean) {
        Intent intent = new Intent(getContext(), OfficialActivityDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id_data", String.valueOf(rowsBean.getId()));
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    @Override
    public void getMyCollectionActivitySuccess(SearchResultActivityInfo info) {
        mSmartrefreshlayoutRvcommon.finishRefresh();//结束加载
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // Hides the update banner after 2000 ms; it is skipped if the fragment has no activity or
        // no view by then.
        new Handler().postDelayed(() -> {
            if (getActivity() != null && mTvRvcommonUpdateText != null) {
                mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                mTvRvcommonUpdateText.setVisibility(View.GONE);
            }
        }, 2000);
        mList.clear();
        //刷新过程中数据为空时不新增
        if ((info.getRows() == null || info.getRows().size() == 0) && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // The empty-state layout shows when the row list is missing or empty and is hidden
        // otherwise.
        if (info == null || info.getRows() == null || info.getRows().size() == 0) {
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        } else {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }
        if (info != null && (info.getRows() != null && info.getRows().size() != 0))
            mList.addAll(info.getRows());
        // The adapter is created once per view around mList; later loads mutate mList in place, so it must
        // never be reassigned.
        if (mAdapter == null) {
            mAdapter = new CollectionActivityAdapter(mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoregetMyCollectionActivity(SearchResultActivityInfo info) {
        mSmartrefreshlayoutRvcommon.finishLoadMore();//结束加载
        if (info.getRows() == null || info.getRows().size() == 0) {
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        } else {
            mList.addAll(info.getRows());
            if (mAdapter == null) {
                mAdapter = new CollectionActivityAdapter(mList, this);
                mRvRvcommon.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the view fields; clearing mAdapter makes the first reply after a new
        // onCreateView build an adapter and attach it to the new RecyclerView.
        super.onDestroyView();
        mUnbinder.unbind();
        mAdapter = null;
    }

}
