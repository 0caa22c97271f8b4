/*
 * Shows the signed-in user's collected raider articles as a paged feed with a featured header. The
 * presenter is asked for a page through getMyCollectionRaiders, and its replies come back into the
 * two view callbacks. A full reload puts the first three rows into one large card and two small
 * cards and hands any further rows to a RecyclerView adapter. A later page is appended to the same
 * list. mList backs the adapter and loses its first three rows once the header takes them, so
 * mListTemp keeps the whole reloaded page for the header click targets; every card click opens the
 * same detail activity with the user id and article id.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.CollectionRaiderAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.SearchResultRaiderInfo;
import com.lordeto.wogen.ui.activity.WarZoneRaiderDetailActivity;
import com.lordeto.wogen.ui.presenter.CollectionRaiderPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;
import com.lordeto.wogen.view.RoundAngleImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the collection view contract for the presenter built in createPresenter. The refresh
 * layout wraps a NestedScrollView that stacks the three header cards above the RecyclerView.
 */
public class CollectionRaiderFragment extends BaseFragment<UserContract.CollectionRaiderView, CollectionRaiderPresenter> implements UserContract.CollectionRaiderView {


    @BindView(R.id.nsv_fwzr)
    NestedScrollView mNsvFwzr;
    @BindView(R.id.iv_fwzr_big_avatar)
    CircleImageView mIvFwzrBigAvatar;
    @BindView(R.id.tv_fwzr_big_title)
    TextView mTvFwzrBigTitle;
    @BindView(R.id.iv_fwzr_big_background)
    RoundAngleImageView mIvFwzrBigBackground;
    @BindView(R.id.iv_fwzr_two_avatar)
    CircleImageView mIvFwzrTwoAvatar;
    @BindView(R.id.tv_fwzr_two_title)
    TextView mTvFwzrTwoTitle;
    @BindView(R.id.iv_fwzr_two_background)
    RoundAngleImageView mIvFwzrTwoBackground;
    @BindView(R.id.iv_fwzr_three_avatar)
    CircleImageView mIvFwzrThreeAvatar;
    @BindView(R.id.tv_fwzr_three_title)
    TextView mTvFwzrThreeTitle;
    @BindView(R.id.iv_fwzr_three_background)
    RoundAngleImageView mIvFwzrThreeBackground;
    @BindView(R.id.rtl_fwzr_big)
    RelativeLayout mRtlFwzrBig;
    @BindView(R.id.rtl_fwzr_two)
    RelativeLayout mRtlFwzrTwo;
    @BindView(R.id.rtl_fwzr_three)
    RelativeLayout mRtlFwzrThree;
    @BindView(R.id.rv_fwzr)
    RecyclerView mRvFwzr;
    @BindView(R.id.smartrefreshheard_fwzr)
    MyMaterialHeader mSmartrefreshheardFwzr;
    @BindView(R.id.tv_fwzr_two_name)
    TextView mTvFwzrTwoName;
    @BindView(R.id.tv_fwzr_three_name)
    TextView mTvFwzrThreeName;
    @BindView(R.id.ll_fwzr_not_data)
    LinearLayout mLlFwzrNotData;
    @BindView(R.id.iv_fwzr_not_data)
    ImageView mIvFwzrNotData;
    @BindView(R.id.smartrefreshfoot_fwzr)
    ClassicsFooter mSmartrefreshfootFwzr;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView. After unbinding,
     * ButterKnife clears the bound view fields to null, which is why the delayed banner work
     * checks its view before using it.
     */
    Unbinder unbinder;

    /**
     * Created on first need, either when a reload has four or more rows or when a load-more page
     * arrives. It is then reused, so later updates only call notifyDataSetChanged.
     */
    CollectionRaiderAdapter mAdapter;
    @BindView(R.id.smartrefreshlayout_fwzr)
    SmartRefreshLayout mSmartrefreshlayoutFwzr;
    @BindView(R.id.tv_fwzr_update_text)
    TextView mTvFwzrUpdateText;
    @BindView(R.id.ll_fwzr_small)
    LinearLayout mLlFwzrSmall;

    /**
     * Rows shown by the RecyclerView. After a reload it holds the whole page, but with four or
     * more rows its first three entries are removed. Load-more pages are appended at its end.
     */
    List<SearchResultRaiderInfo.Rows> mList = new ArrayList<>();

    /**
     * Copy of the most recent reload's rows that is never trimmed, index-aligned with the header
     * cards: entries 0, 1 and 2 are what the big, second and third cards show. Clicks look them up
     * here because mList may already have lost them.
     */
    List<SearchResultRaiderInfo.Rows>mListTemp = new ArrayList<>();

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    /**
     * Inflates the all-raiders layout and binds its views, then sets up paging and requests the
     * first page.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_war_zone_all_raiders, container, false);
        // Binding must come before initView, which uses the bound refresh layout, list and scroll
        // view.
        unbinder = ButterKnife.bind(this, root);
        initPage();
        initView();
        return root;
    }

    /**
     * Wires pull-to-refresh and load-more to the presenter, fires the first request, and sets up
     * the list so the outer scroll view does the scrolling.
     */
    private void initView() {
        /*
          无子线程方式解决NestedScrollView嵌套RecycleView卡顿问题
          关键点：1、RecyclerView.setNestedScrollingEnabled(false);
                 2、获取到子View，与容器高度对比，以判断它是滑动到底部
         */
        mSmartrefreshlayoutFwzr.setOnRefreshListener(refreshlayout -> {
            // A refresh restarts from the first page, so the reply rebuilds the header and list
            // from scratch.
            page = 1;
            mPresenter.getMyCollectionRaiders(page, pageSize);
        });
        mSmartrefreshlayoutFwzr.setOnLoadMoreListener(refreshlayout -> {
            // Load-more advances the counter before asking: after pages 1 and 2 the next request
            // is page 3. Only a refresh resets it.
            page++;
            mPresenter.getMyCollectionRaiders(page, pageSize);
        });
        // The initial load uses whatever page and pageSize hold at this point.
        mPresenter.getMyCollectionRaiders(page, pageSize);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvFwzr.setLayoutManager(linearLayoutManager);
        // Starts with the list's own nested scrolling off; the scroll listener below turns it on
        // only at the outer view's end.
        mRvFwzr.setNestedScrollingEnabled(false);
        mNsvFwzr.setOnScrollChangeListener(mOnScrollChangeListener);
    }

    /**
     * Toggles the inner list's nested scrolling depending on whether the outer view has reached
     * its end.
     */
    private NestedScrollView.OnScrollChangeListener mOnScrollChangeListener = new NestedScrollView.OnScrollChangeListener() {

        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // The end offset is content height minus viewport height. A 3000-pixel child in an
            // 1800-pixel view ends at scrollY 1200, and only that exact value enables the list;
            // any other position, even 1199, disables it again.
            if (scrollY == ((v.getChildAt(0)).getMeasuredHeight() - v.getMeasuredHeight())) {
                mRvFwzr.setNestedScrollingEnabled(true);
            } else {
                mRvFwzr.setNestedScrollingEnabled(false);
            }
        }
    };

    /**
     * Supplies the presenter type named in the class's generic arguments, built with the given
     * context.
     */
    @Override
    protected CollectionRaiderPresenter createPresenter(Context mContext) {
        return new CollectionRaiderPresenter(mContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();// 防止内存泄漏
    }

    /**
     * Handles a full reload: it ends the refresh spinner, flashes the update banner, resets both
     * row lists and then lays the rows out by count.
     */
    @Override
    public void getMyCollectionRaidersSuccess(SearchResultRaiderInfo data) {
        mSmartrefreshlayoutFwzr.finishRefresh();
        mTvFwzrUpdateText.setVisibility(View.VISIBLE);
        mTvFwzrUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // The banner slides in now and slides out and hides 2000 ms later. The check skips that
        // step if the fragment has left its activity or its views were unbound in the meantime.
        new Handler().postDelayed(() -> {
            if (getActivity() != null && mTvFwzrUpdateText != null) {
                mTvFwzrUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                mTvFwzrUpdateText.setVisibility(View.GONE);
            }
        }, 2000);
        // Both lists are cleared first so a reload never mixes old and new rows.
        mList.clear();
        mListTemp.clear();
        // When the reply is empty, an existing adapter is told to redraw from the now-empty mList
        // so stale rows disappear.
        if ((data.getRows() == null || data.getRows().size() == 0) && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // A non-empty reply hides the empty-state view. An empty one hides the header cards and
        // the list and shows the empty state instead.
        if (data != null && data.getRows() != null && data.getRows().size() != 0) {
            mLlFwzrNotData.setVisibility(View.GONE);
        } else {
            mRtlFwzrBig.setVisibility(View.GONE);
            mLlFwzrSmall.setVisibility(View.GONE);
            mRvFwzr.setVisibility(View.GONE);
            mLlFwzrNotData.setVisibility(View.VISIBLE);
        }
        if (data != null && (data.getRows() != null && data.getRows().size() != 0)) {
            mList.addAll(data.getRows());
            mListTemp.addAll(data.getRows());
        }
        // Layout depends on the row count. Zero leaves only the empty state, one shows just the
        // big card, two adds the second card with the third kept invisible, three fills all three
        // cards, and four or more also shows the RecyclerView.
        if (mList.size() == 0) {
            return;
        } else if (mList.size() == 1) {
            mRtlFwzrBig.setVisibility(View.VISIBLE);
            mLlFwzrSmall.setVisibility(View.GONE);
            mRvFwzr.setVisibility(View.GONE);
            // A null or empty image URL leaves the background as it is. Otherwise Glide shows gray
            // while loading and on failure.
            if (mList.get(0).getImage_url() != null && !mList.get(0).getImage_url().equals("")) {
                Glide.with(getContext())
                        .load(mList.get(0).getImage_url())
                        .apply(new RequestOptions()
                                .error(R.color.gray)
                                .placeholder(R.color.gray))
                        .into(mIvFwzrBigBackground);
            }
            if (mList.get(0).getAvatar() != null && !mList.get(0).getAvatar().equals("")) {
                Glide.with(getContext())
                        .load(mList.get(0).getAvatar())
                        .apply(new RequestOptions()
                                .error(R.drawable.default_avatar)
                                .placeholder(R.drawable.default_avatar))
                        .into(mIvFwzrBigAvatar);
            } else {
                // A missing avatar URL gets a fixed drawable, distinct from the default avatar
                // used when a load fails.
                mIvFwzrBigAvatar.setImageResource(R.drawable.share_circle_pic);
            }
            mTvFwzrBigTitle.setText(mList.get(0).getTitle());
        } else if (mList.size() == 2) {
            mRtlFwzrBig.setVisibility(View.VISIBLE);
            mLlFwzrSmall.setVisibility(View.VISIBLE);
            mRvFwzr.setVisibility(View.GONE);
            mRtlFwzrTwo.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE hides the third card but keeps its space in the layout.
            mRtlFwzrThree.setVisibility(View.INVISIBLE);
            if (mList.get(0).getImage_url() != null && !mList.get(0).getImage_url().equals("")) {
                Glide.with(getContext())
                        .load(mList.get(0).getImage_url())
                        .apply(new RequestOptions()
                                .error(R.color.gray)
                                .placeholder(R.color.gray))
                        .into(mIvFwzrBigBackground);
            }
            if (mList.get(0).getAvatar() != null && !mList.get(0).getAvatar().equals("")) {
                Glide.with(getContext())
                        .load(mList.get(0).getAvatar())
                        .apply(new RequestOptions()
                                .error(R.drawable.default_avatar)
                                .placeholder(R.drawable.default_avatar))
                        .into(mIvFwzrBigAvatar);
            } else {
                mIvFwzrBigAvatar.setImageResource(R.drawable.share_circle_pic);
            }
            mTvFwzrBigTitle.setText(mList.get(0).getTitle());
            if (mList.get(1).getImage_url() != null && !mList.get(1).getImage_url().equals("")) {
                Glide.with(getContext())
                        .load(mList.get(1).getImage_url())
                        .apply(new RequestOptions()
                                .error(R.color.gray)
                                .placeholder(R.color.gray))
                        .into(mIvFwzrTwoBackground);
            }
            if (mList.get(1).getAvatar() != null && !mList.get(1).getAvatar().equals("")) {
                Glide.with(getContext())
                        .load(mList.get(1).getAvatar())
                        .apply(new RequestOptions()
                                .error(R.drawable.default_avatar)
                                .placeholder(R.drawable.default_avatar))
                        .into(mIvFwzrTwoAvatar);
                // The row's own nickname is shown only when it has an avatar URL.
                mTvFwzrTwoName.setText(mList.get(1).getNickname());
            } else {
                mIvFwzrTwoAvatar.setImageResource(R.drawable.share_circle_pic);
                // Rows without an avatar URL get a fixed fallback nickname instead of their own.
                mTvFwzrTwoName.setText("救援猫");
            }
            mTvFwzrTwoTitle.setText(mList.get(1).getTitle());
        } else if (mList.size() == 3) {
            mRtlFwzrBig.setVisibility(View.VISIBLE);
            mLlFwzrSmall.setVisibility(View.VISIBLE);
            mRvFwzr.setVisibility(View.GONE);
            mRtlFwzrTwo.setVisibility(View.VISIBLE);
            mRtlFwzrThree.setVisibility(View.VISIBLE);
            if (mList.get(0).getImage_url() != null && !mList.get(0).getImage_url().equals("")) {
                Glide.with(getContext())
                        .load(mList.get(0).getImage_url())
                        .apply(new RequestOptions()
                                .error(R.color.gray)
                                .placeholder(R.color.gray))
                        .into(mIvFwzrBigBackground);
            }
            if (mList.get(0).getAvatar() != null && !mList.get(0).getAvatar().equals("")) {
                Glide.with(getContext())
                        .load(mList.get(0).getAvatar())
                        .apply(new RequestOptions()
                                .error(R.drawable.default_avatar)
                                .placeholder(R.drawable.default_avatar))
                        .into(mIvFwzrBigAvatar);
            } else {
                mIvFwzrBigAvatar.setImageResource(R.drawable.share_circle_pic);
            }
            mTvFwzrBigTitle.setText(mList.get(0).getTitle());
            if (mList.get(2).getImage_url() != null && !mList.get(2).getImage_url().equals("")) {
                Glide.with(getContext())
                        .load(mList.get(2).getImage_url())
                        .apply(new RequestOptions()
                                .error(R.color.gray)
                                .placeholder(R.color.gray))
                        .into(mIvFwzrThreeBackground);
            }
            if (mList.get(2).getAvatar() != null && !mList.get(2).getAvatar().equals("")) {
                Glide.with(getContext())
                        .load(mList.get(2).getAvatar())
                        .apply(new RequestOptions()
                                .error(R.drawable.default_avatar)
                                .placeholder(R.drawable.default_avatar))
                        .into(mIvFwzrThreeAvatar);
                mTvFwzrThreeName.setText(mList.get(2).getNickname());
            } else {
                mIvFwzrThreeAvatar.setImageResource(R.drawable.share_circle_pic);
                mTvFwzrThreeName.setText("救援猫");
            }
            mTvFwzrThreeTitle.setText(mList.get(2).getTitle());

            if (mList.get(1).getImage_url() != null && !mList.get(1).getImage_url().equals("")) {
                Glide.with(getContext())
                        .load(mList.get(1).getImage_url())
                        .apply(new RequestOptions()
                                .error(R.color.gray)
                                .placeholder(R.color.gray))
                        .into(mIvFwzrTwoBackground);
            }
            if (mList.get(1).getAvatar() != null && !mList.get(1).getAvatar().equals("")) {
                Glide.with(getContext())
                        .load(mList.get(1).getAvatar())
                        .apply(new RequestOptions()
                                .error(R.drawable.default_avatar)
                                .placeholder(R.drawable.default_avatar))
                        .into(mIvFwzrTwoAvatar);
                mTvFwzrTwoName.setText(mList.get(1).getNickname());
            } else {
                mIvFwzrTwoAvatar.setImageResource(R.drawable.share_circle_pic);
                mTvFwzrTwoName.setText("救援猫");
            }
            mTvFwzrTwoTitle.setText(mList.get(1).getTitle());
        } else {
            mRtlFwzrBig.setVisibility(View.VISIBLE);
            mLlFwzrSmall.setVisibility(View.VISIBLE);
            mRvFwzr.setVisibility(View.VISIBLE);
            mRtlFwzrTwo.setVisibility(View.VISIBLE);
            mRtlFwzrThree.setVisibility(View.VISIBLE);
            if (mList.get(0).getImage_url() != null && !mList.get(0).getImage_url().equals("")) {
                Glide.with(getContext())
                        .load(mList.get(0).getImage_url())
                        .apply(new RequestOptions()
                                .error(R.color.gray)
                                .placeholder(R.color.gray))
                        .into(mIvFwzrBigBackground);
            }
            if (mList.get(0).getAvatar() != null && !mList.get(0).getAvatar().equals("")) {
                Glide.with(getContext())
                        .load(mList.get(0).getAvatar())
                        .apply(new RequestOptions()
                                .error(R.drawable.default_avatar)
                                .placeholder(R.drawable.default_avatar))
                        .into(mIvFwzrBigAvatar);
            } else {
                mIvFwzrBigAvatar.setImageResource(R.drawable.share_circle_pic);
            }
            mTvFwzrBigTitle.setText(mList.get(0).getTitle());
            if (mList.get(2).getImage_url() != null && !mList.get(2).getImage_url().equals("")) {
                Glide.with(getContext())
                        .load(mList.get(2).getImage_url())
                        .apply(new RequestOptions()
                                .error(R.color.gray)
                                .placeholder(R.color.gray))
                        .into(mIvFwzrThreeBackground);
            }
            if (mList.get(2).getAvatar() != null && !mList.get(2).getAvatar().equals("")) {
                Glide.with(getContext())
                        .load(mList.get(2).getAvatar())
                        .apply(new RequestOptions()
                                .error(R.drawable.default_avatar)
                                .placeholder(R.drawable.default_avatar))
                        .into(mIvFwzrThreeAvatar);
                mTvFwzrThreeName.setText(mList.get(2).getNickname());
            } else {
                mIvFwzrThreeAvatar.setImageResource(R.drawable.share_circle_pic);
                mTvFwzrThreeName.setText("救援猫");
            }
            mTvFwzrThreeTitle.setText(mList.get(2).getTitle());
            if (mList.get(1).getImage_url() != null && !mList.get(1).getImage_url().equals("")) {
                Glide.with(getContext())
                        .load(mList.get(1).getImage_url())
                        .apply(new RequestOptions()
                                .error(R.color.gray)
                                .placeholder(R.color.gray))
                        .into(mIvFwzrTwoBackground);
            }
            if (mList.get(1).getAvatar() != null && !mList.get(1).getAvatar().equals("")) {
                Glide.with(getContext())
                        .load(mList.get(1).getAvatar())
                        .apply(new RequestOptions()
                                .error(R.drawable.default_avatar)
                                .placeholder(R.drawable.default_avatar))
                        .into(mIvFwzrTwoAvatar);
                mTvFwzrTwoName.setText(mList.get(1).getNickname());
            } else {
                mIvFwzrTwoAvatar.setImageResource(R.drawable.share_circle_pic);
                mTvFwzrTwoName.setText("救援猫");
            }
            mTvFwzrTwoTitle.setText(mList.get(1).getTitle());
            // Removing index 0 three times drops the rows already shown in the cards. With 5 rows,
            // rows 3 and 4 remain in mList for the list, while mListTemp still holds all 5.
            if (mList.size() != 0) {
                mList.remove(0);
                mList.remove(0);
                mList.remove(0);
            } else {
                mList.clear();
            }
            mRvFwzr.setVisibility(View.VISIBLE);
            // The adapter is created over mList the first time. Later reloads refill mList and
            // then only call notifyDataSetChanged.
            if (mAdapter == null) {
                mAdapter = new CollectionRaiderAdapter(R.layout.item_war_zone_raiders, mList, CollectionRaiderFragment.this);
                mRvFwzr.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles a later page: it ends the load-more spinner and appends rows after those already
     * listed.
     */
    @Override
    public void loadMoregetMyCollectionRaiders(SearchResultRaiderInfo data) {
        mSmartrefreshlayoutFwzr.finishLoadMore();
        // The header cards are not rebuilt here. New rows only extend mList, and mListTemp stays
        // as the last reload left it.
        if (data.getRows() != null && data.getRows().size() != 0) {
            mList.addAll(data.getRows());
            if (mAdapter == null) {
                mAdapter = new CollectionRaiderAdapter(R.layout.item_war_zone_raiders, mList,CollectionRaiderFragment.this);
                mRvFwzr.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty page puts the footer into its no-more-data state instead of just finishing
            // the load.
            mSmartrefreshlayoutFwzr.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Each header card opens its article's detail page. The card's position picks the row from
     * mListTemp: the big card is 0, the second 1 and the third 2.
     */
    @OnClick({R.id.rtl_fwzr_big, R.id.rtl_fwzr_two, R.id.rtl_fwzr_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_fwzr_big:
                Intent intent = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
                Bundle bundle = new Bundle();
                // The bundle carries a page route, the signed-in user's id from stored preferences
                // and the article id, all as strings.
                bundle.putString("jumpourl_data", "#/strategy_detail");
                bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
                bundle.putString("articeid_data", String.valueOf(mListTemp.get(0).getId()));
                intent.putExtras(bundle);
                // Every detail launch in this fragment uses request code 12.
                startActivityForResult(intent, 12);
                break;
            case R.id.rtl_fwzr_two:
                Intent intent1 = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("jumpourl_data", "#/strategy_detail");
                bundle1.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
                bundle1.putString("articeid_data", String.valueOf(mListTemp.get(1).getId()));
                intent1.putExtras(bundle1);
                startActivityForResult(intent1, 12);
                break;
            case R.id.rtl_fwzr_three:
                Intent intent2 = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("jumpourl_data", "#/strategy_detail");
                bundle2.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
                bundle2.putString("articeid_data", String.valueOf(mListTemp.get(2).getId()));
                intent2.putExtras(bundle2);
                startActivityForResult(intent2, 12);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the detail page for a row passed in by the caller, with the same route, user id and
     * request code as the header cards. The row comes from the argument rather than from
     * mListTemp.
     */
    public void onClickToJupToRaider(SearchResultRaiderInfo.Rows data) {
        Intent intent = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jumpourl_data", "#/strategy_detail");
        bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
        bundle.putString("articeid_data", String.valueOf(data.getId()));
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }
}
