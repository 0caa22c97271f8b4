/*
 * Shows one category's list of articles, with the category id taken from the fragment arguments.
 * The first page fills up to three header cards (one big, two small) from its first rows, and any
 * rows after the third go into a RecyclerView. Pull-to-refresh asks for page 1 again, and
 * load-more asks for the next page, whose rows are appended to the list shown by the adapter.
 * mList is the adapter's list, trimmed of the three header rows. mListTemp keeps the whole first
 * page, so header clicks can look up their article ids. Each click opens the detail activity with
 * the article id in a Bundle.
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
import com.lordeto.wogen.adapter.RaiderMoreAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.RaiderListDetailinfo;
import com.lordeto.wogen.ui.activity.WarZoneRaiderDetailActivity;
import com.lordeto.wogen.ui.presenter.RaiderMorePresenter;
import com.lordeto.wogen.view.MyMaterialHeader;
import com.lordeto.wogen.view.RoundAngleImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:  全部攻略
 */

public class RaiderMoreFragment extends BaseFragment<WarZoneContract.RaiderMoreView, RaiderMorePresenter> implements WarZoneContract.RaiderMoreView {

  @BindView(R.id.iv_fwzr_not_data)
  ImageView mIvFwzrNotData;
  @BindView(R.id.ll_fwzr_not_data)
  LinearLayout mLlFwzrNotData;
  @BindView(R.id.tv_fwzr_big_title)
  TextView mTvFwzrBigTitle;
  @BindView(R.id.iv_fwzr_two_background)
  RoundAngleImageView mIvFwzrTwoBackground;
  @BindView(R.id.tv_fwzr_two_title)
  TextView mTvFwzrTwoTitle;
  @BindView(R.id.tv_fwzr_two_name)
  TextView mTvFwzrTwoName;
  @BindView(R.id.iv_fwzr_two_avatar)
  CircleImageView mIvFwzrTwoAvatar;
  @BindView(R.id.rtl_fwzr_two)
  RelativeLayout mRtlFwzrTwo;
  @BindView(R.id.iv_fwzr_three_background)
  RoundAngleImageView mIvFwzrThreeBackground;
  @BindView(R.id.tv_fwzr_three_title)
  TextView mTvFwzrThreeTitle;
  @BindView(R.id.tv_fwzr_three_name)
  TextView mTvFwzrThreeName;
  @BindView(R.id.iv_fwzr_three_avatar)
  CircleImageView mIvFwzrThreeAvatar;
  @BindView(R.id.rtl_fwzr_three)
  RelativeLayout mRtlFwzrThree;
  @BindView(R.id.ll_fwzr_small)
  LinearLayout mLlFwzrSmall;
  @BindView(R.id.tv_fwzr_update_text)
  TextView mTvFwzrUpdateText;
  @BindView(R.id.rv_fwzr)
  RecyclerView mRvFwzr;
  @BindView(R.id.smartrefreshfoot_fwzr)
  ClassicsFooter mSmartrefreshfootFwzr;
  @BindView(R.id.smartrefreshlayout_fwzr)
  SmartRefreshLayout mSmartrefreshlayoutFwzr;
  @BindView(R.id.iv_fwzr_big_avatar)
  CircleImageView mIvFwzrBigAvatar;
  @BindView(R.id.iv_fwzr_big_background)
  RoundAngleImageView mIvFwzrBigBackground;
  @BindView(R.id.smartrefreshheard_fwzr)
  MyMaterialHeader mSmartrefreshheardFwzr;
  @BindView(R.id.rtl_fwzr_big)
  RelativeLayout mRtlFwzrBig;
  @BindView(R.id.nsv_fwzr)
  NestedScrollView mNsvFwzr;

  Unbinder unbinder;
  /**
   * Rows for the RecyclerView. On the first page it holds every row, and when there are four or
   * more the first three are removed after they fill the header cards. Load-more appends to it.
   */
  List<RaiderListDetailinfo.Rows> mList = new ArrayList<>();
  /**
   * Untrimmed copy of the latest first page. onViewClicked reads indexes 0, 1 and 2 from it, so it
   * must stay in step with whatever the header cards show.
   */
  List<RaiderListDetailinfo.Rows> mListTemp = new ArrayList<>();

  RaiderMoreAdapter mAdapter;

  /**
   * Category id for every request. It stays 0 when the fragment has no arguments or the key is
   * missing.
   */
  public int id = 0;

  @Override
  public void showMsg(String msg) {
    showMessage(msg);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
      Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_war_zone_all_raiders, container, false);
    // Binding must come before initView, because the listeners and the first request use the bound
    // views.
    unbinder = ButterKnife.bind(this, v);
    initBundle();
    initPage();
    initView();
    return v;
  }

  private void initBundle() {
    if (getArguments() != null) {
      // The default of 0 applies when the key is absent.
      id = getArguments().getInt("intent_key_detail", 0);
    }
  }

  private void initView() {

    // Refresh resets page to 1, so the next load-more asks for page 2. Both listeners send the
    // same request, and only the page number differs.
    mSmartrefreshlayoutFwzr.setOnRefreshListener(refreshLayout -> {
      page = 1;
      mPresenter.getRaidersListByCategoryId(id, page, pageSize);
    });

    mSmartrefreshlayoutFwzr.setOnLoadMoreListener(refreshLayout -> {
      // page is raised before the request, so it is already advanced even if that page comes back
      // empty.
      page = page + 1;
      mPresenter.getRaidersListByCategoryId(id, page, pageSize);
    });

    LinearLayoutManager manager = new LinearLayoutManager(getContext());
    manager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
    mRvFwzr.setLayoutManager(manager);
    // Nested scrolling starts off so the outer NestedScrollView handles the drag.
    // mOnScrollChangeListener turns it on only at the bottom.
    mRvFwzr.setNestedScrollingEnabled(false);
    mNsvFwzr.setOnScrollChangeListener(mOnScrollChangeListener);
    // 请求数据
    mPresenter.getRaidersListByCategoryId(id, page, pageSize);
  }

  @Override
  protected RaiderMorePresenter createPresenter(Context context) {
    return new RaiderMorePresenter(context);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding releases the views. mAdapter is then cleared so that the next view, with its new
    // RecyclerView, builds and attaches a fresh adapter instead of notifying one bound to the old
    // view.
    unbinder.unbind();
    mAdapter = null;
  }

  @Override
  public void getRaidersListByCategoryIdSuccess(RaiderListDetailinfo raiderListDetailinfo) {
    // This callback also handles the first load, which was not started by a pull, so it ends the
    // header animation in every case.
    mSmartrefreshlayoutFwzr.finishRefresh();

    // 显示更新动画
    mTvFwzrUpdateText.setVisibility(View.VISIBLE);
    mTvFwzrUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
    // The banner is hidden 2000 ms later. The check skips the work once the fragment has left its
    // activity or the views have been unbound, since unbinding sets bound fields back to null.
    new Handler().postDelayed(() -> {
      if (RaiderMoreFragment.this.getActivity() != null && mTvFwzrUpdateText != null) {
        mTvFwzrUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(),
            R.anim.out_to_top));
        mTvFwzrUpdateText.setVisibility(View.GONE);
      }
    }, 2000);


    // Both lists are emptied before the new page is added, so a refresh replaces the content
    // instead of adding to it.
    mList.clear();
    mListTemp.clear();
    // An empty result still notifies an existing adapter, so the RecyclerView drops the rows it
    // showed before mList was cleared.
    if ((raiderListDetailinfo.getRows() == null || raiderListDetailinfo.getRows().size() == 0) && mAdapter != null) {
      mAdapter.notifyDataSetChanged();
    }

    // With no rows, every content area is hidden and only the no-data view shows. With rows, only
    // the no-data view is hidden here, and the size branches below set the rest.
    if (raiderListDetailinfo == null || raiderListDetailinfo.getRows() == null || raiderListDetailinfo.getRows().size() == 0) {
      mRtlFwzrBig.setVisibility(View.GONE);
      mLlFwzrSmall.setVisibility(View.GONE);
      mRvFwzr.setVisibility(View.GONE);
      // 显示暂时无法获取
      mLlFwzrNotData.setVisibility(View.VISIBLE);
    }else {
      mLlFwzrNotData.setVisibility(View.GONE);
    }

    if (raiderListDetailinfo == null || raiderListDetailinfo.getRows() == null || raiderListDetailinfo.getRows().size() == 0) {
      return;
    }
    mList.addAll(raiderListDetailinfo.getRows());
    mListTemp.addAll(raiderListDetailinfo.getRows());

    // From here mList is not empty. Exactly one branch runs for one, two, three, or four-or-more
    // rows.
    if (mList.size() == 0) {
      return;
    }if (mList.size() == 1) {
      mRtlFwzrBig.setVisibility(View.VISIBLE);
      mLlFwzrSmall.setVisibility(View.GONE);
      mRvFwzr.setVisibility(View.GONE);
      // An image is loaded only for a non-empty URL. Otherwise the ImageView keeps whatever the
      // previous page showed. Glide shows gray while loading and on error.
      if (mList.get(0).getImage_url() != null && !mList.get(0).getImage_url().equals("")) {
        Glide.with(getContext()).load(mList.get(0).getImage_url())
            .apply(
                new RequestOptions()
                    .error(R.color.gray)
                    .placeholder(R.color.gray)
            ).into(mIvFwzrBigBackground);
      }
      if (mList.get(0).getAvatar() != null && !mList.get(0).getAvatar().equals("")) {
        Glide.with(getContext()).load(mList.get(0).getAvatar())
            .apply(
                new RequestOptions()
                    .error(R.drawable.default_avatar)
                    .placeholder(R.drawable.default_avatar)
            ).into(mIvFwzrBigAvatar);
      } else {
        // With no avatar URL, a fixed drawable is used instead of the default_avatar that Glide
        // uses for placeholder and error.
        mIvFwzrBigAvatar.setImageResource(R.drawable.share_circle_pic);
      }
      mTvFwzrBigTitle.setText(mList.get(0).getTitle());
    } else if (mList.size() == 2) {
      mRtlFwzrBig.setVisibility(View.VISIBLE);
      mLlFwzrSmall.setVisibility(View.VISIBLE);
      mRvFwzr.setVisibility(View.GONE);
      mRtlFwzrTwo.setVisibility(View.VISIBLE);
      // INVISIBLE, not GONE, so the empty third slot still takes its space and the second card
      // keeps its size in the small row.
      mRtlFwzrThree.setVisibility(View.INVISIBLE);

      //第一个位置
      if (mList.get(0).getImage_url() != null && !mList.get(0).getImage_url().equals("")) {
        Glide.with(getContext()).load(mList.get(0).getImage_url())
            .apply(
                new RequestOptions()
                    .error(R.color.gray)
                    .placeholder(R.color.gray)
            ).into(mIvFwzrBigBackground);
      }
      if (mList.get(0).getAvatar() != null && !mList.get(0).getAvatar().equals("")) {
        Glide.with(getContext()).load(mList.get(0).getAvatar())
            .apply(
                new RequestOptions()
                    .error(R.drawable.default_avatar)
                    .placeholder(R.drawable.default_avatar)
            ).into(mIvFwzrBigAvatar);
      } else {
        mIvFwzrBigAvatar.setImageResource(R.drawable.share_circle_pic);
      }
      mTvFwzrBigTitle.setText(mList.get(0).getTitle());

      //第二个位置
      if (mList.get(1).getImage_url() != null && !mList.get(1).getImage_url().equals("")) {
        Glide.with(getContext()).load(mList.get(1).getImage_url())
            .apply(
                new RequestOptions()
                    .error(R.color.gray)
                    .placeholder(R.color.gray)
            ).into(mIvFwzrTwoBackground);
      }
      if (mList.get(1).getAvatar() != null && !mList.get(1).getAvatar().equals("")) {
        Glide.with(getContext()).load(mList.get(1).getAvatar())
            .apply(
                new RequestOptions()
                    .error(R.drawable.default_avatar)
                    .placeholder(R.drawable.default_avatar)
            ).into(mIvFwzrTwoAvatar);
        // The nickname is set only when an avatar URL exists. Otherwise the fixed fallback text on
        // the else path replaces it.
        mTvFwzrTwoName.setText(mList.get(1).getNickname());
      } else {
        mIvFwzrTwoAvatar.setImageResource(R.drawable.share_circle_pic);
        mTvFwzrTwoName.setText("\u6551\u63f4\u732b");
      }
      mTvFwzrTwoTitle.setText(mList.get(1).getTitle());

    } else if (mList.size() == 3) {
      mRtlFwzrBig.setVisibility(View.VISIBLE);
      mLlFwzrSmall.setVisibility(View.VISIBLE);
      mRvFwzr.setVisibility(View.GONE);
      mRtlFwzrTwo.setVisibility(View.VISIBLE);
      mRtlFwzrThree.setVisibility(View.VISIBLE);

      //第一个位置
      if (mList.get(0).getImage_url() != null && !mList.get(0).getImage_url().equals("")) {
        Glide.with(getContext()).load(mList.get(0).getImage_url())
            .apply(
                new RequestOptions()
                    .error(R.color.gray)
                    .placeholder(R.color.gray)
            ).into(mIvFwzrBigBackground);
      }
      if (mList.get(0).getAvatar() != null && !mList.get(0).getAvatar().equals("")) {
        Glide.with(getContext()).load(mList.get(0).getAvatar())
            .apply(
                new RequestOptions()
                    .error(R.drawable.default_avatar)
                    .placeholder(R.drawable.default_avatar)
            ).into(mIvFwzrBigAvatar);
      } else {
        mIvFwzrBigAvatar.setImageResource(R.drawable.share_circle_pic);
      }
      mTvFwzrBigTitle.setText(mList.get(0).getTitle());

      // Row 2 goes to the third card and row 1 to the second card. The two cards are separate
      // views, so the order in which they are filled does not matter.
      if (mList.get(2).getImage_url() != null && !mList.get(2).getImage_url().equals("")) {
        Glide.with(getContext()).load(mList.get(2).getImage_url())
            .apply(
                new RequestOptions()
                    .error(R.color.gray)
                    .placeholder(R.color.gray)
            ).into(mIvFwzrThreeBackground);
      }
      if (mList.get(2).getAvatar() != null && !mList.get(2).getAvatar().equals("")) {
        Glide.with(getContext()).load(mList.get(2).getAvatar())
            .apply(
                new RequestOptions()
                    .error(R.drawable.default_avatar)
                    .placeholder(R.drawable.default_avatar)
            ).into(mIvFwzrThreeAvatar);
        mTvFwzrThreeName.setText(mList.get(2).getNickname());
      } else {
        mIvFwzrThreeAvatar.setImageResource(R.drawable.share_circle_pic);
        mTvFwzrThreeName.setText("\u6551\u63f4\u732b");
      }
      mTvFwzrThreeTitle.setText(mList.get(2).getTitle());

      if (mList.get(1).getImage_url() != null && !mList.get(1).getImage_url().equals("")) {
        Glide.with(getContext()).load(mList.get(1).getImage_url())
            .apply(
                new RequestOptions()
                    .error(R.color.gray)
                    .placeholder(R.color.gray)
            ).into(mIvFwzrTwoBackground);
      }
      if (mList.get(1).getAvatar() != null && !mList.get(1).getAvatar().equals("")) {
        Glide.with(getContext()).load(mList.get(1).getAvatar())
            .apply(
                new RequestOptions()
                    .error(R.drawable.default_avatar)
                    .placeholder(R.drawable.default_avatar)
            ).into(mIvFwzrTwoAvatar);
        mTvFwzrTwoName.setText(mList.get(1).getNickname());
      } else {
        mIvFwzrTwoAvatar.setImageResource(R.drawable.share_circle_pic);
        mTvFwzrTwoName.setText("\u6551\u63f4\u732b");
      }
      mTvFwzrTwoTitle.setText(mList.get(1).getTitle());
    } else {
      // Four or more rows: the three header cards take rows 0 to 2, and the rest go to the list.
      // For example, with 5 rows, rows 0, 1 and 2 fill the cards, and mList keeps rows 3 and 4
      // after the removals below.
      mRtlFwzrBig.setVisibility(View.VISIBLE);
      mLlFwzrSmall.setVisibility(View.VISIBLE);
      mRvFwzr.setVisibility(View.VISIBLE);
      mRtlFwzrTwo.setVisibility(View.VISIBLE);
      mRtlFwzrThree.setVisibility(View.VISIBLE);

      //第一个位置
      if (mList.get(0).getImage_url() != null && !mList.get(0).getImage_url().equals("")) {
        Glide.with(getContext()).load(mList.get(0).getImage_url())
            .apply(
                new RequestOptions()
                    .error(R.color.gray)
                    .placeholder(R.color.gray)
            ).into(mIvFwzrBigBackground);
      }
      if (mList.get(0).getAvatar() != null && !mList.get(0).getAvatar().equals("")) {
        Glide.with(getContext()).load(mList.get(0).getAvatar())
            .apply(
                new RequestOptions()
                    .error(R.drawable.default_avatar)
                    .placeholder(R.drawable.default_avatar)
            ).into(mIvFwzrBigAvatar);
      } else {
        mIvFwzrBigAvatar.setImageResource(R.drawable.share_circle_pic);
      }
      mTvFwzrBigTitle.setText(mList.get(0).getTitle());

      if (mList.get(2).getImage_url() != null && !mList.get(2).getImage_url().equals("")) {
        Glide.with(getContext()).load(mList.get(2).getImage_url())
            .apply(
                new RequestOptions()
                    .error(R.color.gray)
                    .placeholder(R.color.gray)
            ).into(mIvFwzrThreeBackground);
      }
      if (mList.get(2).getAvatar() != null && !mList.get(2).getAvatar().equals("")) {
        Glide.with(getContext()).load(mList.get(2).getAvatar())
            .apply(
                new RequestOptions()
                    .error(R.drawable.default_avatar)
                    .placeholder(R.drawable.default_avatar)
            ).into(mIvFwzrThreeAvatar);
        mTvFwzrThreeName.setText(mList.get(2).getNickname());
      } else {
        mIvFwzrThreeAvatar.setImageResource(R.drawable.share_circle_pic);
        mTvFwzrThreeName.setText("\u6551\u63f4\u732b");
      }
      mTvFwzrThreeTitle.setText(mList.get(2).getTitle());

      if (mList.get(1).getImage_url() != null && !mList.get(1).getImage_url().equals("")) {
        Glide.with(getContext()).load(mList.get(1).getImage_url())
            .apply(
                new RequestOptions()
                    .error(R.color.gray)
                    .placeholder(R.color.gray)
            ).into(mIvFwzrTwoBackground);
      }
      if (mList.get(1).getAvatar() != null && !mList.get(1).getAvatar().equals("")) {
        Glide.with(getContext()).load(mList.get(1).getAvatar())
            .apply(
                new RequestOptions()
                    .error(R.drawable.default_avatar)
                    .placeholder(R.drawable.default_avatar)
            ).into(mIvFwzrTwoAvatar);
        mTvFwzrTwoName.setText(mList.get(1).getNickname());
      } else {
        mIvFwzrTwoAvatar.setImageResource(R.drawable.share_circle_pic);
        mTvFwzrTwoName.setText("\u6551\u63f4\u732b");
      }
      mTvFwzrTwoTitle.setText(mList.get(1).getTitle());

      if (mList.size() != 0) {
        // Each remove(0) shifts the list left, so three calls drop the original rows 0, 1 and 2.
        // mListTemp still holds them for the header clicks.
        mList.remove(0);
        mList.remove(0);
        mList.remove(0);
      } else {
        mList.clear();
      }

      mRvFwzr.setVisibility(View.VISIBLE);
      // The adapter is built once per view, on the first page with four or more rows. Later pages
      // only notify it.
      if (mAdapter == null) {
        mAdapter = new RaiderMoreAdapter(R.layout.item_war_zone_raiders, mList, this);
        mRvFwzr.setAdapter(mAdapter);
      } else {
        mAdapter.notifyDataSetChanged();
      }

    }
  }

  @Override
  public void loadMoregetRaidersListByCategoryIdSuccess(RaiderListDetailinfo raiderListDetailinfo) {
    // Load-more is ended before any check, so the footer stops spinning whether or not rows came
    // back.
    mSmartrefreshlayoutFwzr.finishLoadMore();
    if (raiderListDetailinfo.getRows() != null && raiderListDetailinfo.getRows().size() != 0) {
      // New rows are appended to mList, which after a first page of four or more rows holds only
      // the rows beyond the header cards.
      mList.addAll(raiderListDetailinfo.getRows());
      // If the first page had three rows or fewer, no adapter exists yet. It is created here from
      // mList as it stands after the append.
      if (mAdapter == null) {
        mAdapter = new RaiderMoreAdapter(R.layout.item_war_zone_raiders, mList, this);
        mRvFwzr.setAdapter(mAdapter);
      } else {
        mAdapter.notifyDataSetChanged();
      }
    } else {
      // 显示没有更多了
      mSmartrefreshlayoutFwzr.finishLoadMoreWithNoMoreData();
    }
  }


  /**
   * Opens the detail screen for one list row. The row's numeric id is passed as a string, and the
   * route key and request code 12 are the same as for the header cards.
   */
  public void onClickToJupToRaider(RaiderListDetailinfo.Rows data) {
    Intent intent = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("jumpourl_data", "#/strategy_detail");
    // The user id is read from stored preferences on every click, and passed only when stored.
    putUserId(bundle);
    bundle.putString("articeid_data", String.valueOf(data.getId()));
    intent.putExtras(bundle);
    startActivityForResult(intent, 12);
  }

  /**
   * 优化滚动效果
   */
  private NestedScrollView.OnScrollChangeListener mOnScrollChangeListener = new NestedScrollView.OnScrollChangeListener() {

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      // The condition holds only when the scroll offset equals content height minus viewport
      // height. For example, with a 3000 px child in a 1200 px view, nested scrolling turns on at
      // scrollY 1800 and off everywhere else.
      if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
        // 滚到底部
        mRvFwzr.setNestedScrollingEnabled(true);
      } else {
        // 没到底部
        mRvFwzr.setNestedScrollingEnabled(false);
      }
    }
  };

  @OnClick({R.id.rtl_fwzr_big, R.id.rtl_fwzr_three, R.id.rtl_fwzr_two})
  public void onViewClicked(View view) {
    // Each card maps to a fixed mListTemp index: big to 0, two to 1, three to 2. A card is
    // clickable only while visible, and it is visible only when its index exists in the current
    // first page.
    switch (view.getId()) {
      case R.id.rtl_fwzr_two:
        Intent intent_one = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
        Bundle bundle_one = new Bundle();
        bundle_one.putString("jumpourl_data", "#/strategy_detail");
        putUserId(bundle_one);
        // The second card shows row 1 of the first page.
        bundle_one.putString("articeid_data", String.valueOf(mListTemp.get(1).getId()));
        intent_one.putExtras(bundle_one);
        startActivityForResult(intent_one, 12);
        break;
      case R.id.rtl_fwzr_three:
        Intent intent_two = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
        Bundle bundle_two = new Bundle();
        bundle_two.putString("jumpourl_data", "#/strategy_detail");
        putUserId(bundle_two);
        // The third card shows row 2, which is filled only when the page had three or more rows.
        bundle_two.putString("articeid_data", String.valueOf(mListTemp.get(2).getId()));
        intent_two.putExtras(bundle_two);
        startActivityForResult(intent_two, 12);
        break;
      case R.id.rtl_fwzr_big:
        Intent intent_three = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
        Bundle bundle_three = new Bundle();
        bundle_three.putString("jumpourl_data", "#/strategy_detail");
        putUserId(bundle_three);
        // The big card shows row 0, which exists whenever any header card is visible.
        bundle_three.putString("articeid_data", String.valueOf(mListTemp.get(0).getId()));
        intent_three.putExtras(bundle_three);
        startActivityForResult(intent_three, 12);
        break;
      default:
        break;
    }
  }
}
