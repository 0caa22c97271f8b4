/*
 * Shows a venue's user comments with four filter labels and a paged comment list inside a
 * pull-to-refresh layout. onCreateView binds views and runs initView, which reads the venue id,
 * builds the labels, wires refresh and load-more, and asks the presenter for label counts and the
 * first page. The presenter answers through getVenueCommentListSuccess, which replaces the list,
 * loadMoreVenueCommentList, which appends, and getCountVenueCommentTypeSuccess, which fills label
 * counts. page and pageSize come from the base class and, with searchType, form the shared state
 * every list request uses.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.VenueCommentLabelAdapter;
import com.lordeto.wogen.adapter.VenueCommentListAdapter;
import com.lordeto.wogen.adapter.VenueCommentListPicThreeAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.contract.VenueContract;
import com.lordeto.wogen.datasource.entity.VenueCommentLabelInfo;
import com.lordeto.wogen.datasource.entity.VenueCommentNumberInfo;
import com.lordeto.wogen.datasource.entity.VenueConmentInfo;
import com.lordeto.wogen.ui.presenter.VenueUserCommentPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class VenueUserCommentFragment extends BaseFragment<VenueContract.VenueUserCommentView, VenueUserCommentPresenter> implements VenueContract.VenueUserCommentView {

    /**
     * Argument key for the venue id; without arguments venueId stays 0.
     */
    public static final String VENUEID_DATA = "venueid_data";
    @BindView(R.id.rv_fuc_label)
    RecyclerView mRvFucLabel;
    @BindView(R.id.rv_fuc_comment_bottom)
    RecyclerView mRvFucCommentBottom;
    @BindView(R.id.nsv_fuc)
    NestedScrollView mNsvFuc;
    @BindView(R.id.sfh_fuc)
    MyMaterialHeader mSfhFuc;
    @BindView(R.id.sff_fuc)
    ClassicsFooter mSffFuc;
    @BindView(R.id.sfl_fuc)
    SmartRefreshLayout mSflFuc;
    Unbinder mUnbinder;
    VenueCommentLabelAdapter mVenueCommentLabelAdapter;
    VenueCommentListAdapter mAdapter;
    /**
     * Shared with the comment adapter, so it is always mutated in place.
     */
    List<VenueConmentInfo.Rows> mList = new ArrayList<>();
    /**
     * The order of this list matters: getCountVenueCommentTypeSuccess writes counts by index 0 to
     * 3.
     */
    List<VenueCommentLabelInfo> mVenueCommentLabelInfos = new ArrayList<>();
    private int venueId = 0;
    /**
     * Holds the id of the selected label; 0 matches the label checked at start.
     */
    private int searchType = 0;

    @Override
    public void showMsg(String text) {
        showMessage(text);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_comment, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // initPage runs before initView, which builds its first request from the base class's
        // paging fields.
        initPage();
        initView();
        return view;
    }

    private void initView() {
        if (getArguments() != null) {
            venueId = getArguments().getInt(VENUEID_DATA);
        }

        // The list is a field that outlives the view, so it is cleared to avoid duplicate labels
        // when the view is recreated.
        mVenueCommentLabelInfos.clear();
        // Label ids 0 to 3 double as the searchType values sent to the presenter.
        VenueCommentLabelInfo labelAllInfo = new VenueCommentLabelInfo();
        labelAllInfo.setId(0);
        labelAllInfo.setLabelText("全部");
        labelAllInfo.setCheckFlag(true);
        mVenueCommentLabelInfos.add(labelAllInfo);
        VenueCommentLabelInfo labelGoodInfo = new VenueCommentLabelInfo();
        labelGoodInfo.setId(1);
        labelGoodInfo.setLabelText("好评");
        labelGoodInfo.setCheckFlag(false);
        mVenueCommentLabelInfos.add(labelGoodInfo);
        VenueCommentLabelInfo labelBadInfo = new VenueCommentLabelInfo();
        labelBadInfo.setId(2);
        labelBadInfo.setLabelText("差评");
        labelBadInfo.setCheckFlag(false);
        mVenueCommentLabelInfos.add(labelBadInfo);
        VenueCommentLabelInfo labelImageInfo = new VenueCommentLabelInfo();
        labelImageInfo.setId(3);
        labelImageInfo.setLabelText("有图");
        labelImageInfo.setCheckFlag(false);
        mVenueCommentLabelInfos.add(labelImageInfo);

        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        // Wrapping lets the labels flow onto extra rows when they do not fit in one.
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        mRvFucLabel.setLayoutManager(manager);
        mVenueCommentLabelAdapter = new VenueCommentLabelAdapter(R.layout.item_user_comment_top, mVenueCommentLabelInfos, this);
        mRvFucLabel.setAdapter(mVenueCommentLabelAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvFucCommentBottom.setLayoutManager(linearLayoutManager);
        // The comment list starts without its own nested scrolling so the NestedScrollView scrolls
        // the whole page; the scroll listener switches it on at the bottom.
        mRvFucCommentBottom.setNestedScrollingEnabled(false);
        mNsvFuc.setOnScrollChangeListener(mOnScrollChangeListener);
        mSflFuc.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at the first page with the current filter.
                page = 1;
                mPresenter.getVenueCommentList(venueId, page, pageSize, searchType);
            }
        });
        mSflFuc.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number advances before the request so the next page is fetched.
                page++;
                mPresenter.getVenueCommentList(venueId, page, pageSize, searchType);
            }
        });

        // Two independent requests: counts for the labels and the first page of comments.
        mPresenter.getCountVenueCommentType(venueId);
        mPresenter.getVenueCommentList(venueId, page, pageSize, searchType);
    }

    /**
     * Enables inner scrolling only when the outer view sits exactly at its bottom; with content
     * 3000 px tall and a 1800 px viewport, that is scrollY 1200.
     */
    private NestedScrollView.OnScrollChangeListener mOnScrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView nsv, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            View contentView = nsv.getChildAt(0);
            if (scrollY == (contentView.getMeasuredHeight() - nsv.getMeasuredHeight())) {
                mRvFucCommentBottom.setNestedScrollingEnabled(true);
            } else {
                mRvFucCommentBottom.setNestedScrollingEnabled(false);
            }
        }
    };


    /**
     * Keeps a single selection by checking only the label whose id matches, then reloads from page
     * 1 with that id as searchType.
     */
    public void onClickToLabel(VenueCommentLabelInfo info) {
        for (VenueCommentLabelInfo labelInfo : mVenueCommentLabelInfos) {
            if (info.getId().equals(labelInfo.getId())) {
                labelInfo.setCheckFlag(true);
            } else {
                labelInfo.setCheckFlag(false);
            }
        }
        mVenueCommentLabelAdapter.notifyDataSetChanged();

        searchType = info.getId();
        page = 1;
        mPresenter.getVenueCommentList(venueId, page, pageSize, searchType);
    }

    /**
     * Hides the picture grid when the row has no image list or an empty one; otherwise shows
     * entries whose URL is neither null nor empty.
     */
    public void setPicRV(VenueConmentInfo.Rows item, RecyclerView recyclerView) {
        if (item.getComment_image_list() == null || item.getComment_image_list().size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            List<VenueConmentInfo.Rows.commentImageList> picList = new ArrayList<>();
            for (VenueConmentInfo.Rows.commentImageList imageList : item.getComment_image_list()) {
                if (!(imageList.getImage_url() == null || imageList.getImage_url().isEmpty())) {
                    picList.add(imageList);
                }
            }

            // A new three-column grid manager and adapter are set on every call, so recycled row
            // views are rebuilt for the current row.
            GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(manager);
            VenueCommentListPicThreeAdapter adapter = new VenueCommentListPicThreeAdapter(R.layout.item_find_attention_item_picture_list_more, picList, this);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected VenueUserCommentPresenter createPresenter(Context context) {
        return new VenueUserCommentPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        // Dropping the adapter makes the next list result create one and attach it to the
        // RecyclerView of the recreated view.
        mAdapter = null;
    }

    @Override
    public void getVenueCommentListSuccess(VenueConmentInfo info) {
        mSflFuc.finishRefresh();
        // A first-page result replaces the whole list rather than appending.
        mList.clear();
        if ((info.getRows() == null || info.getRows().size() == 0) && mAdapter != null)
            mAdapter.notifyDataSetChanged();
        if (!(info == null || (info.getRows() == null || info.getRows().size() == 0))) {
            mList.addAll(info.getRows());
        }
        // The adapter is created lazily on the first result, as initView attaches none.
        if (mAdapter == null) {
            mAdapter = new VenueCommentListAdapter(R.layout.item_user_comment_bottom, mList, this);
            mRvFucCommentBottom.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreVenueCommentList(VenueConmentInfo info) {
        mSflFuc.finishLoadMore();
        // An empty or missing page ends paging: the footer is told there is no more data.
        if (info.getRows() != null && info.getRows().size() != 0) {
            mList.addAll(info.getRows());
            if (mAdapter == null) {
                mAdapter = new VenueCommentListAdapter(R.layout.item_user_comment_bottom, mList, this);
                mRvFucCommentBottom.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mSflFuc.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getCountVenueCommentTypeSuccess(VenueCommentNumberInfo info) {
        // Counts are written by position, matching the order the labels were added in initView.
        mVenueCommentLabelInfos.get(0).setLabelNumber(info.getAll_count());
        mVenueCommentLabelInfos.get(1).setLabelNumber(info.getPraise_count());
        mVenueCommentLabelInfos.get(2).setLabelNumber(info.getBad_review_count());
        mVenueCommentLabelInfos.get(3).setLabelNumber(info.getHas_image_count());
        mVenueCommentLabelAdapter.notifyDataSetChanged();
    }
}
