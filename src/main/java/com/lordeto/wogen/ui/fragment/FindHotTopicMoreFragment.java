/*
 * Shows a paged, pull-to-refresh list of hot topics and opens a topic's detail screen when a row
 * is chosen. onCreateView inflates a shared list layout, binds its views and sends the first
 * request through the presenter. A refresh resets to page one, and load-more advances the page
 * before asking again. The presenter answers through getHotTopicListSuccess or
 * getHotTopicListFail, which fill or extend the adapter, show or hide the empty panel and switch
 * load-more on or off, and they keep page in step with what was actually loaded.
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
import android.view.animation.Animation;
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
import com.lordeto.wogen.adapter.FindHotTopicMoreAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.contract.FindContract;
import com.lordeto.wogen.datasource.entity.HotTopicListInfo;
import com.lordeto.wogen.ui.activity.TopicDetailActivity;
import com.lordeto.wogen.ui.presenter.FindHotTopicMorePresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.List;

public class FindHotTopicMoreFragment extends BaseFragment<FindContract.FindHotTopicMoreView, FindHotTopicMorePresenter> implements FindContract.FindHotTopicMoreView {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which resets the
     * bound view fields to null.
     */
    Unbinder mUnbinder;
    @BindView(R.id.iv_rvcommon_not_data)
    ImageView mIvRvcommonNotData;
    @BindView(R.id.ll_rvcommon_not_data)
    LinearLayout mLlRvcommonNotData;
    @BindView(R.id.smartrefreshheard_rvcommon)
    MyMaterialHeader mSmartrefreshheardRvcommon;
    @BindView(R.id.rv_rvcommon)
    RecyclerView mRvRvcommon;
    @BindView(R.id.smartrefreshlayout_rvcommon)
    SmartRefreshLayout mSmartrefreshlayoutRvcommon;
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;
    @BindView(R.id.smartrefreshfoot_rvcommon)
    ClassicsFooter mSmartrefreshfootRvcommon;
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;
    @BindView(R.id.rtl_rvcommon)
    RelativeLayout mRtlRvcommon;
    private FindHotTopicMoreAdapter mAdapter;

    @Override
    public void showMsg(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // initPage is called before initView, whose first request reads page and pageSize.
        initPage();
        initView();
        return view;
    }

    private void initView() {
        initAdapter();
        //发送请求获得数据
        mPresenter.getHotTopicList(page, pageSize);
        // A refresh restarts at page one and re-enables load-more, which an earlier empty page may
        // have switched off.
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(refreshlayout -> {
            page = 1;
            mSmartrefreshlayoutRvcommon.setEnableLoadMore(true);
            mPresenter.getHotTopicList(page, pageSize);
        });
        // page is advanced before the request so that the success handler appends rows instead of
        // replacing them; if the request fails, getHotTopicListFail steps page back.
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(refreshlayout -> {
            page++;
            mPresenter.getHotTopicList(page, pageSize);
        });
    }

    private void initAdapter() {
        mAdapter = new FindHotTopicMoreAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(manager);
        mRvRvcommon.setAdapter(mAdapter);
    }

    /**
     * Called with the tapped row (the adapter is given this fragment); it passes the row's id and
     * title plus a fixed route string to the detail screen, and the result comes back under
     * request code 12.
     */
    public void onClickToJumpTopicDetail(HotTopicListInfo.Rows rows) {
        Intent intent = new Intent(getContext(), TopicDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("topicid_data", rows.getId());
        bundle.putString("jumpurl_data", "#/topic");
        bundle.putString("topicname_data", rows.getTitle());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    @Override
    protected FindHotTopicMorePresenter createPresenter(Context context) {
        return new FindHotTopicMorePresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void getHotTopicListSuccess(HotTopicListInfo hotTopicListInfo) {
        // A notice slides in from the top each time a page arrives, including on refresh and on
        // load-more.
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        Animation inTor = AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top);
        mTvRvcommonUpdateText.startAnimation(inTor);
        // After 2000 ms the notice slides out and is hidden; the check covers the case where the
        // fragment was detached or unbound in the meantime, since unbind sets this view field to
        // null.
        new Handler().postDelayed(() -> {
            if (getActivity() != null && mTvRvcommonUpdateText != null) {
                Animation outTor = AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top);
                mTvRvcommonUpdateText.startAnimation(outTor);
                mTvRvcommonUpdateText.setVisibility(View.GONE);
            }
        }, 2000L);
        //数据判空
        List<HotTopicListInfo.Rows> datas = hotTopicListInfo.getRows();
        // Example: with page 3 and rows returned, the rows are appended; with page 1 and rows
        // returned, they replace the list.
        if (!CheckUtil.isEmpty(datas)) {
            if (page == 1) {
                mAdapter.setNewData(datas);
            } else {
                mAdapter.addData(datas);
            }
        } else {
            // An empty first page clears the list and shows the no-data panel; an empty later page
            // leaves the rows already shown in place.
            if (page == 1) {
                mAdapter.setNewData(datas);
                if (hotTopicListInfo == null || hotTopicListInfo.getRows() == null || hotTopicListInfo.getRows().size() == 0) {
                    mLlRvcommonNotData.setVisibility(View.VISIBLE);
                } else {
                    mLlRvcommonNotData.setVisibility(View.GONE);
                }
            }
            // An empty page means there is no more data, so load-more stays off until the next
            // refresh turns it back on.
            mSmartrefreshlayoutRvcommon.setEnableLoadMore(false);
        }
        // Both finish calls are made because this handler cannot tell whether a refresh or a
        // load-more started the request.
        mSmartrefreshlayoutRvcommon.finishRefresh(true);
        mSmartrefreshlayoutRvcommon.finishLoadMore(true);
    }

    @Override
    public void getHotTopicListFail(String errorMassage) {
        // Undoes the increment made by load-more: if the request for page 3 fails, page goes back
        // to 2, so the next load-more asks for page 3 again; page 1 is never lowered.
        if (page != 1) {
            page--;
        }
        // Passing false ends the indicator as unsuccessful, and the list contents stay unchanged.
        mSmartrefreshlayoutRvcommon.finishRefresh(false);
        mSmartrefreshlayoutRvcommon.finishLoadMore(false);
    }
}
