/*
 * Shows the strategy-article results of a keyword search in three tiers: the first result in a
 * large card, the second and third in two small cards, and every result after the third in a
 * RecyclerView. The keyword comes from the "keyword_data" argument or from reSetSearchKeyword.
 * Each request goes through the presenter with the stored latitude and longitude, the inherited
 * page and pageSize fields, and a final argument of 4. Page-one answers arrive in
 * searchItemForRaiderSuccess, which rebuilds both lists; later pages arrive in
 * loadMoreSearchItemForRaider, which appends to the adapter's list. mListTemp keeps the whole
 * first page so the top cards can find their article by index, while mList drops its first three
 * rows before the adapter shows it.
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
import com.lordeto.wogen.adapter.SearchResultRaiderAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.SearchContract;
import com.lordeto.wogen.datasource.entity.SearchResultRaiderInfo;
import com.lordeto.wogen.ui.activity.WarZoneRaiderDetailActivity;
import com.lordeto.wogen.ui.presenter.SearchResultRaiderPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;
import com.lordeto.wogen.view.RoundAngleImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's SearchResultRaiderView; the presenter comes from createPresenter and
 * is reached through the inherited mPresenter in the listeners and in reSetSearchKeyword.
 */
public class SearchResultRaiderFragment extends BaseFragment<SearchContract.SearchResultRaiderView,
    SearchResultRaiderPresenter> implements SearchContract.SearchResultRaiderView {
  @BindView(R.id.tv_fwzr_update_text)
  TextView mTvFwzrUpdateText;
  @BindView(R.id.iv_fwzr_big_background)
  RoundAngleImageView mIvFwzrBigBackground;
  @BindView(R.id.iv_fwzr_big_avatar)
  CircleImageView mIvFwzrBigAvatar;
  @BindView(R.id.tv_fwzr_big_title)
  TextView mTvFwzrBigTitle;
  @BindView(R.id.rtl_fwzr_big)
  RelativeLayout mRtlFwzrBig;
  @BindView(R.id.iv_fwzr_two_background)
  RoundAngleImageView mIvFwzrTwoBackground;
  @BindView(R.id.iv_fwzr_two_avatar)
  CircleImageView mIvFwzrTwoAvatar;
  @BindView(R.id.tv_fwzr_two_title)
  TextView mTvFwzrTwoTitle;
  @BindView(R.id.tv_fwzr_two_name)
  TextView mTvFwzrTwoName;
  @BindView(R.id.rtl_fwzr_two)
  RelativeLayout mRtlFwzrTwo;
  @BindView(R.id.iv_fwzr_three_background)
  RoundAngleImageView mIvFwzrThreeBackground;
  @BindView(R.id.iv_fwzr_three_avatar)
  CircleImageView mIvFwzrThreeAvatar;
  @BindView(R.id.tv_fwzr_three_title)
  TextView mTvFwzrThreeTitle;
  @BindView(R.id.tv_fwzr_three_name)
  TextView mTvFwzrThreeName;
  @BindView(R.id.rtl_fwzr_three)
  RelativeLayout mRtlFwzrThree;
  @BindView(R.id.ll_fwzr_small)
  LinearLayout mLlFwzrSmall;
  @BindView(R.id.smartrefreshheard_fwzr)
  MyMaterialHeader mSmartrefreshheardFwzr;
  @BindView(R.id.rv_fwzr)
  RecyclerView mRvFwzr;
  @BindView(R.id.smartrefreshfoot_fwzr)
  ClassicsFooter mSmartrefreshfootFwzr;
  @BindView(R.id.smartrefreshlayout_fwzr)
  SmartRefreshLayout mSmartrefreshlayoutFwzr;
  @BindView(R.id.nsv_fwzr)
  NestedScrollView mNsvFwzr;
  @BindView(R.id.iv_fwzr_not_data)
  ImageView mIvFwzrNotData;
  @BindView(R.id.ll_fwzr_not_data)
  LinearLayout mLlFwzrNotData;
  /**
   * Holds the ButterKnife binding made in onCreateView and released in onDestroyView; the bound
   * view fields are not to be used after that release.
   */
  Unbinder mUnbinder;
  /**
   * The same list object is handed to the adapter, so changing it and calling notifyDataSetChanged
   * is how the RecyclerView refreshes. After a page-one answer with four or more rows it holds
   * rows from index 3 onward, and load-more pages are appended after them.
   */
  List<SearchResultRaiderInfo.Rows> mList = new ArrayList<>();
  /**
   * Untrimmed copy of the page-one rows; onViewClicked reads indexes 0, 1 and 2 here because mList
   * has already lost those rows.
   */
  List<SearchResultRaiderInfo.Rows> mListTemp = new ArrayList<>();
  /**
   * Created lazily, either by the first page-one answer with four or more rows or by the first
   * non-empty load-more page; nulled in onDestroyView so a recreated view gets a new adapter bound
   * to its new RecyclerView.
   */
  SearchResultRaiderAdapter mAdapter;
  /**
   * Reused by refresh and load-more, so it has to stay the term that produced the rows on screen.
   */
  String keyword;

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_war_zone_all_raiders, container, false);
    // Views must be bound before initView, which touches them right away.
    mUnbinder = ButterKnife.bind(this, view);
    // initPage runs before initView because the first request in initView reads page and pageSize.
    initPage();
    initView();
    return view;
  }

  private void initView() {
    // Without arguments the keyword stays null and is sent as null.
    if (getArguments() != null) {
      keyword = getArguments().getString("keyword_data");
    }
    //下拉刷新, 上拉加载更多
    mSmartrefreshlayoutFwzr.setOnRefreshListener(refreshlayout -> {
      // Pull-to-refresh starts again from page 1, so its answer replaces the list instead of
      // extending it.
      page = 1;
      // Location is stored as text and parsed on every request, so a value saved after the
      // fragment was created is picked up; a null or non-numeric stored value makes Double.valueOf
      // throw.
      double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
      double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
      mPresenter.searchItemForRaider(keyword, lat, lng, page, pageSize, 4);
    });
    mSmartrefreshlayoutFwzr.setOnLoadMoreListener(refreshlayout -> {
      // The counter moves forward before the request: after the first page (page 1), the first
      // pull-up asks for page 2.
      page = page + 1;
      double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
      double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
      mPresenter.searchItemForRaider(keyword, lat, lng, page, pageSize, 4);
    });
    double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
    double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
    // The first request is sent before the RecyclerView is set up; its answer comes back later
    // through the callbacks.
    mPresenter.searchItemForRaider(keyword, lat, lng, page, pageSize, 4);
    LinearLayoutManager manager = new LinearLayoutManager(getContext());
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    mRvFwzr.setLayoutManager(manager);
    // Nested scrolling starts off so the NestedScrollView scrolls the cards and list as one page;
    // mOnScrollChangeListener turns it on only at the bottom.
    mRvFwzr.setNestedScrollingEnabled(false);
    mNsvFwzr.setOnScrollChangeListener(mOnScrollChangeListener);
    // The page shows the empty state until the first answer decides which tiers to show.
    mRtlFwzrBig.setVisibility(View.GONE);
    mLlFwzrSmall.setVisibility(View.GONE);
    mRvFwzr.setVisibility(View.GONE);
    mLlFwzrNotData.setVisibility(View.VISIBLE);
  }

  @Override
  protected SearchResultRaiderPresenter createPresenter(Context context) {
    return new SearchResultRaiderPresenter(context);
  }

  @Override
  public void showMsg(String msg) {
    showMessage(msg);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    mUnbinder.unbind();
    // Drops the adapter that belonged to the destroyed view, so the next answer builds a new one.
    mAdapter = null;
  }

  /**********************************************  回调关系 Start  ******************************************/
  /**
   * 搜索结果返回(首次加载或刷新)
   * @param result
   */
  @Override
  public void searchItemForRaiderSuccess(SearchResultRaiderInfo result) {
    // Also ends the refresh state when the answer is for the first load.
    mSmartrefreshlayoutFwzr.finishRefresh();
    // The update banner slides in, then slides out after 2000 ms. The delayed task checks the
    // activity and the view field, because by then the fragment may be detached or unbound, and
    // ButterKnife's unbind sets the field to null.
    mTvFwzrUpdateText.setVisibility(View.VISIBLE);
    mTvFwzrUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
    new Handler().postDelayed(() -> {
      if (getActivity() != null && mTvFwzrUpdateText != null) {
        mTvFwzrUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
        mTvFwzrUpdateText.setVisibility(View.GONE);
      }
    }, 2000);
    // Both lists are emptied so a page-one answer replaces, never extends, what was shown.
    mList.clear();
    mListTemp.clear();
    // With no rows, an existing adapter is told its now-empty list changed so old rows disappear.
    if (result.getRows() == null || result.getRows().size() == 0) {
      if (mAdapter != null) {
        mAdapter.notifyDataSetChanged();
      }
    }
    // No rows means every tier is hidden and only the empty-state layout shows.
    if (result == null || result.getRows() == null || result.getRows().size() == 0) {
      mRtlFwzrBig.setVisibility(View.GONE);
      mLlFwzrSmall.setVisibility(View.GONE);
      mRvFwzr.setVisibility(View.GONE);
      mLlFwzrNotData.setVisibility(View.VISIBLE);
    } else {
      mLlFwzrNotData.setVisibility(View.GONE);
    }
    if (result != null && result.getRows() != null && result.getRows().size() != 0) {
      mList.addAll(result.getRows());
      mListTemp.addAll(result.getRows());
    }
    // Nothing further to fill; the empty state was already set above.
    if (mList.size() == 0) {
      return;
    }
    // One result: only the large card is shown.
    if (mList.size() == 1) {
      mRtlFwzrBig.setVisibility(View.VISIBLE);
      mLlFwzrSmall.setVisibility(View.GONE);
      mRvFwzr.setVisibility(View.GONE);
      // A null or empty image URL skips the load, so the background keeps whatever it showed
      // before; a failed load shows the gray color.
      if (mList.get(0).getImage_url() != null && !mList.get(0).getImage_url().equals("")) {
        Glide.with(getContext()).load(mList.get(0).getImage_url()).apply(new RequestOptions()
            .error(R.color.gray)
            .placeholder(R.color.gray))
            .into(mIvFwzrBigBackground);
      }
      // A missing avatar URL shows share_circle_pic, while a URL that fails to load shows
      // default_avatar.
      if (mList.get(0).getAvatar() != null && !mList.get(0).getAvatar().equals("")) {
        Glide.with(getContext())
            .load(mList.get(0).getAvatar())
            .apply(new RequestOptions()
                .error(R.drawable.default_avatar)
                .placeholder(R.drawable.default_avatar)
            )
            .into(mIvFwzrBigAvatar);
      } else {
        mIvFwzrBigAvatar.setImageResource(R.drawable.share_circle_pic);
      }
      mTvFwzrBigTitle.setText(mList.get(0).getTitle());
    } else if (mList.size() == 2) {
      // Two results: the third card is set INVISIBLE rather than GONE, so it still takes its place
      // in the row and the second card keeps its position.
      mRtlFwzrBig.setVisibility(View.VISIBLE);
      mLlFwzrSmall.setVisibility(View.VISIBLE);
      mRvFwzr.setVisibility(View.GONE);
      mRtlFwzrTwo.setVisibility(View.VISIBLE);
      mRtlFwzrThree.setVisibility(View.INVISIBLE);
      if (mList.get(0).getImage_url() != null && !mList.get(0).getImage_url().equals("")) {
        Glide.with(getContext()).load(mList.get(0).getImage_url()).apply(new RequestOptions()
            .error(R.color.gray)
            .placeholder(R.color.gray))
            .into(mIvFwzrBigBackground);
      }
      if (mList.get(0).getAvatar() != null && !mList.get(0).getAvatar().equals("")) {
        Glide.with(getContext())
            .load(mList.get(0).getAvatar())
            .apply(new RequestOptions()
                .error(R.drawable.default_avatar)
                .placeholder(R.drawable.default_avatar)
            )
            .into(mIvFwzrBigAvatar);
      } else {
        mIvFwzrBigAvatar.setImageResource(R.drawable.share_circle_pic);
      }
      mTvFwzrBigTitle.setText(mList.get(0).getTitle());

      if (mList.get(1).getImage_url() != null && !mList.get(1).getImage_url().equals("")) {
        Glide.with(getContext()).load(mList.get(1).getImage_url()).apply(new RequestOptions()
            .error(R.color.gray)
            .placeholder(R.color.gray))
            .into(mIvFwzrTwoBackground);
      }
      if (mList.get(1).getAvatar() != null && !mList.get(1).getAvatar().equals("")) {
        Glide.with(getContext())
            .load(mList.get(1).getAvatar())
            .apply(new RequestOptions()
                .error(R.drawable.default_avatar)
                .placeholder(R.drawable.default_avatar)
            )
            .into(mIvFwzrTwoAvatar);
        // The nickname is set only when an avatar URL exists; otherwise the fixed text below is
        // shown with the fallback picture.
        mTvFwzrTwoName.setText(mList.get(1).getNickname());
      } else {
        mIvFwzrTwoAvatar.setImageResource(R.drawable.share_circle_pic);
        mTvFwzrTwoName.setText("救援猫");
      }
      mTvFwzrTwoTitle.setText(mList.get(1).getTitle());
    } else if (mList.size() == 3) {
      // Three results: the large card and both small cards are shown, but no list.
      mRtlFwzrBig.setVisibility(View.VISIBLE);
      mLlFwzrSmall.setVisibility(View.VISIBLE);
      mRvFwzr.setVisibility(View.GONE);
      mRtlFwzrTwo.setVisibility(View.VISIBLE);
      mRtlFwzrThree.setVisibility(View.VISIBLE);
      if (mList.get(0).getImage_url() != null && !mList.get(0).getImage_url().equals("")) {
        Glide.with(getContext()).load(mList.get(0).getImage_url()).apply(new RequestOptions()
            .error(R.color.gray)
            .placeholder(R.color.gray))
            .into(mIvFwzrBigBackground);
      }
      if (mList.get(0).getAvatar() != null && !mList.get(0).getAvatar().equals("")) {
        Glide.with(getContext())
            .load(mList.get(0).getAvatar())
            .apply(new RequestOptions()
                .error(R.drawable.default_avatar)
                .placeholder(R.drawable.default_avatar)
            )
            .into(mIvFwzrBigAvatar);
      } else {
        mIvFwzrBigAvatar.setImageResource(R.drawable.share_circle_pic);
      }
      mTvFwzrBigTitle.setText(mList.get(0).getTitle());

      // The third card is filled before the second; each card uses only its own row, so the order
      // has no effect.
      if (mList.get(2).getImage_url() != null && !mList.get(2).getImage_url().equals("")) {
        Glide.with(getContext()).load(mList.get(2).getImage_url()).apply(new RequestOptions()
            .error(R.color.gray)
            .placeholder(R.color.gray))
            .into(mIvFwzrThreeBackground);
      }
      if (mList.get(2).getAvatar() != null && !mList.get(2).getAvatar().equals("")) {
        Glide.with(getContext())
            .load(mList.get(2).getAvatar())
            .apply(new RequestOptions()
                .error(R.drawable.default_avatar)
                .placeholder(R.drawable.default_avatar)
            )
            .into(mIvFwzrThreeAvatar);
        mTvFwzrThreeName.setText(mList.get(2).getNickname());
      } else {
        mIvFwzrThreeAvatar.setImageResource(R.drawable.share_circle_pic);
        mTvFwzrThreeName.setText("救援猫");
      }
      mTvFwzrThreeTitle.setText(mList.get(2).getTitle());

      if (mList.get(1).getImage_url() != null && !mList.get(1).getImage_url().equals("")) {
        Glide.with(getContext()).load(mList.get(1).getImage_url()).apply(new RequestOptions()
            .error(R.color.gray)
            .placeholder(R.color.gray))
            .into(mIvFwzrTwoBackground);
      }
      if (mList.get(1).getAvatar() != null && !mList.get(1).getAvatar().equals("")) {
        Glide.with(getContext())
            .load(mList.get(1).getAvatar())
            .apply(new RequestOptions()
                .error(R.drawable.default_avatar)
                .placeholder(R.drawable.default_avatar)
            )
            .into(mIvFwzrTwoAvatar);
        mTvFwzrTwoName.setText(mList.get(1).getNickname());
      } else {
        mIvFwzrTwoAvatar.setImageResource(R.drawable.share_circle_pic);
        mTvFwzrTwoName.setText("救援猫");
      }
      mTvFwzrTwoTitle.setText(mList.get(1).getTitle());
    } else {
      // Four or more results: all three cards plus the RecyclerView for the rest.
      mRtlFwzrBig.setVisibility(View.VISIBLE);
      mLlFwzrSmall.setVisibility(View.VISIBLE);
      mRvFwzr.setVisibility(View.VISIBLE);
      mRtlFwzrTwo.setVisibility(View.VISIBLE);
      mRtlFwzrThree.setVisibility(View.VISIBLE);
      if (mList.get(0).getImage_url() != null && !mList.get(0).getImage_url().equals("")) {
        Glide.with(getContext()).load(mList.get(0).getImage_url()).apply(new RequestOptions()
            .error(R.color.gray)
            .placeholder(R.color.gray))
            .into(mIvFwzrBigBackground);
      }
      if (mList.get(0).getAvatar() != null && !mList.get(0).getAvatar().equals("")) {
        Glide.with(getContext())
            .load(mList.get(0).getAvatar())
            .apply(new RequestOptions()
                .error(R.drawable.default_avatar)
                .placeholder(R.drawable.default_avatar)
            )
            .into(mIvFwzrBigAvatar);
      } else {
        mIvFwzrBigAvatar.setImageResource(R.drawable.share_circle_pic);
      }
      mTvFwzrBigTitle.setText(mList.get(0).getTitle());

      if (mList.get(2).getImage_url() != null && !mList.get(2).getImage_url().equals("")) {
        Glide.with(getContext()).load(mList.get(2).getImage_url()).apply(new RequestOptions()
            .error(R.color.gray)
            .placeholder(R.color.gray))
            .into(mIvFwzrThreeBackground);
      }
      if (mList.get(2).getAvatar() != null && !mList.get(2).getAvatar().equals("")) {
        Glide.with(getContext())
            .load(mList.get(2).getAvatar())
            .apply(new RequestOptions()
                .error(R.drawable.default_avatar)
                .placeholder(R.drawable.default_avatar)
            )
            .into(mIvFwzrThreeAvatar);
        mTvFwzrThreeName.setText(mList.get(2).getNickname());
      } else {
        mIvFwzrThreeAvatar.setImageResource(R.drawable.share_circle_pic);
        mTvFwzrThreeName.setText("救援猫");
      }
      mTvFwzrThreeTitle.setText(mList.get(2).getTitle());

      if (mList.get(1).getImage_url() != null && !mList.get(1).getImage_url().equals("")) {
        Glide.with(getContext()).load(mList.get(1).getImage_url()).apply(new RequestOptions()
            .error(R.color.gray)
            .placeholder(R.color.gray))
            .into(mIvFwzrTwoBackground);
      }
      if (mList.get(1).getAvatar() != null && !mList.get(1).getAvatar().equals("")) {
        Glide.with(getContext())
            .load(mList.get(1).getAvatar())
            .apply(new RequestOptions()
                .error(R.drawable.default_avatar)
                .placeholder(R.drawable.default_avatar)
            )
            .into(mIvFwzrTwoAvatar);
        mTvFwzrTwoName.setText(mList.get(1).getNickname());
      } else {
        mIvFwzrTwoAvatar.setImageResource(R.drawable.share_circle_pic);
        mTvFwzrTwoName.setText("救援猫");
      }
      mTvFwzrTwoTitle.setText(mList.get(1).getTitle());

      // Removing index 0 three times drops the rows already shown in the cards. For 10 rows, mList
      // ends with the former rows 3 to 9 (7 items) while mListTemp still has all 10.
      if (mList.size() != 0) {
        mList.remove(0);
        mList.remove(0);
        mList.remove(0);
      } else {
        mList.clear();
      }
      mRvFwzr.setVisibility(View.VISIBLE);
      // The first such answer creates the adapter over mList; later ones only notify, because the
      // adapter already points to this list.
      if (mAdapter == null) {
        mAdapter = new SearchResultRaiderAdapter(R.layout.item_war_zone_raiders, mList, this);
        mRvFwzr.setAdapter(mAdapter);
      } else {
        mAdapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * 加载更多
   * @param result
   */
  @Override
  public void loadMoreSearchItemForRaider(SearchResultRaiderInfo result) {
    // Ends the load-more spinner before the rows are checked, whether or not any arrived.
    mSmartrefreshlayoutFwzr.finishLoadMore();
    // An empty page turns off further loading; page is not rolled back, and reSetSearchKeyword
    // calls resetNoMoreData to turn loading back on.
    if (result.getRows() == null || result.getRows().size() == 0) {
      mSmartrefreshlayoutFwzr.finishLoadMoreWithNoMoreData();
    } else {
      // New rows go after the rows already in the list, behind the three shown in the cards.
      mList.addAll(result.getRows());
      // The adapter may not exist yet if page one had fewer than four rows, so the first non-empty
      // extra page creates it here.
      if (mAdapter == null) {
        mAdapter = new SearchResultRaiderAdapter(R.layout.item_war_zone_raiders, mList, this);
        mRvFwzr.setAdapter(mAdapter);
      } else {
        mAdapter.notifyDataSetChanged();
      }
    }
  }
  /**********************************************  回调关系 End    ******************************************/
  /**
   * 实现父布局 侦听 子布局的 滚动 效果
   */
  private NestedScrollView.OnScrollChangeListener mOnScrollChangeListener =
      new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
            int oldScrollY) {
          // 滚动到底部时才允许 RecyclerView 嵌套滚动
          if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
            // The bottom is reached when scrollY equals content height minus viewport height: with
            // 3000 px of content in an 1800 px viewport, that happens at scrollY 1200. Only there
            // does the RecyclerView take over scrolling; anywhere else it is switched off again.
            mRvFwzr.setNestedScrollingEnabled(true);
          } else {
            mRvFwzr.setNestedScrollingEnabled(false);
          }
        }
      };

  //================ 顶部item的点击事件：跳转Detail Start ===================//
  @OnClick({R.id.rtl_fwzr_big, R.id.rtl_fwzr_two, R.id.rtl_fwzr_three})
  public void onViewClicked(View view) {
    // Each card opens the detail screen for the row at the same index in mListTemp; a card is
    // visible only when at least that many rows arrived.
    switch (view.getId()) {
      case R.id.rtl_fwzr_big:
        Intent intentBig = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
        Bundle bundleBig = new Bundle();
        // The detail screen gets the same route string, the user id from putUserId and the article
        // id as text, and it is started with request code 12.
        bundleBig.putString("jumpourl_data", "#/strategy_detail");
        putUserId(bundleBig);
        // Read from mListTemp, not mList, because mList no longer holds the first three rows when
        // there are four or more results.
        bundleBig.putString("articeid_data", String.valueOf(mListTemp.get(0).getId()));
        intentBig.putExtras(bundleBig);
        startActivityForResult(intentBig, 12);
        break;
      case R.id.rtl_fwzr_two:
        Intent intentTwo = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
        Bundle bundleTwo = new Bundle();
        bundleTwo.putString("jumpourl_data", "#/strategy_detail");
        putUserId(bundleTwo);
        bundleTwo.putString("articeid_data", String.valueOf(mListTemp.get(1).getId()));
        intentTwo.putExtras(bundleTwo);
        startActivityForResult(intentTwo, 12);
        break;
      case R.id.rtl_fwzr_three:
        Intent intentThree = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
        Bundle bundleThree = new Bundle();
        bundleThree.putString("jumpourl_data", "#/strategy_detail");
        putUserId(bundleThree);
        bundleThree.putString("articeid_data", String.valueOf(mListTemp.get(2).getId()));
        intentThree.putExtras(bundleThree);
        startActivityForResult(intentThree, 12);
        break;
    }
  }

  /**
   * 实现子布局 传递点击Item到跳转 的 操作事件
   * @param item
   */
  public void onClickToJupToRaider(SearchResultRaiderInfo.Rows item) {
    // Called by the adapter for rows in the RecyclerView; the row object is passed in directly, so
    // no index lookup is needed.
    Intent intent = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("jumpourl_data", "#/strategy_detail");
    putUserId(bundle);
    bundle.putString("articeid_data", String.valueOf(item.getId()));
    intent.putExtras(bundle);
    startActivityForResult(intent, 12);
  }

  /**
   * 以新的关键字重新搜索
   * @param newKeyword    搜索关键字
   * @param lat           纬度
   * @param lng           经度
   */
  public void reSetSearchKeyword(String newKeyword, double lat, double lng) {
    // The new keyword is kept so later refresh and load-more requests use it.
    keyword = newKeyword;
    // Starting again from page 1 makes the answer come back as a full replacement.
    page = 1;
    // Turns loading back on in case an earlier empty page turned it off.
    mSmartrefreshlayoutFwzr.resetNoMoreData();
    // Uses the latitude and longitude passed in by the caller instead of the stored preferences
    // the listeners read.
    mPresenter.searchItemForRaider(keyword, lat, lng, page, pageSize, 4);
  }
}
