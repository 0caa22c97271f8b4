/*
 * Shows a feed screen: a block of up to six ranked hot topics above a two-column staggered list of
 * selected dynamics, loaded ten at a time. onCreateView binds the views and initView sends the
 * first requests through the presenter. Results come back through the view callbacks:
 * getHotTopicListSuccess fills the topic slots, selectedDynamicSuccess replaces the feed and
 * loadMoreSelectedDynamic appends to it. Pull-to-refresh and onToTopEvent reset dynamicPage to 1,
 * while load-more and a scroll threshold advance it; the isTop and isDown flags hold back the
 * scroll trigger while a reload or a page is pending. Taps on feed rows, banner ads and topic
 * slots either open a screen directly or first ask the presenter whether a dynamic exists, with
 * dynamicType and selectPosition carrying the choice to existDynamicSuccess. mList mirrors the
 * adapter's rows index by index, so removals and row updates change both.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.FindHotAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.FindContract;
import com.lordeto.wogen.datasource.entity.AdvertInfo;
import com.lordeto.wogen.datasource.entity.HotTopicListInfo;
import com.lordeto.wogen.datasource.entity.SelecteDynamicInfo;
import com.lordeto.wogen.datasource.entity.ToTopEvent;
import com.lordeto.wogen.datasource.entity.UpDynamicInfoEvent;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.FindHotTopicMoreActivity;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.TopicDetailActivity;
import com.lordeto.wogen.ui.activity.VenueDetailActivity;
import com.lordeto.wogen.ui.activity.VideoDetailListActivity;
import com.lordeto.wogen.ui.activity.WarZoneRaiderDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.PosterActivity;
import com.lordeto.wogen.ui.presenter.FindHotPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the fragment and as the FindHotView that FindHotPresenter reports to; the presenter
 * comes from createPresenter and is reached through mPresenter.
 */
public class FindHotFragment extends BaseFragment<FindContract.FindHotView, FindHotPresenter> implements FindContract.FindHotView {

    /**
     * Every bound view is set by ButterKnife.bind in onCreateView and released by unbinder.unbind
     * in onDestroyView, so they can only be used between those two calls.
     */
    @BindView(R.id.nsv_find_hot)
    NestedScrollView mNsvFindHot;
    @BindView(R.id.banner_find_hot)
    Banner mBannerFindHot;
    @BindView(R.id.tv_find_hot_more_pro)
    TextView mTvFindHotMorePro;
    @BindView(R.id.iv_find_hot_more)
    ImageView mIvFindHotMore;
    @BindView(R.id.ll_find_hot_topic_title)
    LinearLayout mLlFindHotTopicTitle;
    @BindView(R.id.iv_find_hot_topic_rank_one_flag)
    ImageView mIvFindHotTopicRankOneFlag;
    @BindView(R.id.tv_find_hot_topic_rank_one_text)
    TextView mTvFindHotTopicRankOneText;
    @BindView(R.id.ll_find_hot_topic_rank_one)
    RelativeLayout mLlFindHotTopicRankOne;
    @BindView(R.id.iv_find_hot_topic_rank_two_flag)
    ImageView mIvFindHotTopicRankTwoFlag;
    @BindView(R.id.tv_find_hot_topic_rank_two_text)
    TextView mTvFindHotTopicRankTwoText;
    @BindView(R.id.ll_find_hot_topic_rank_two)
    RelativeLayout mLlFindHotTopicRankTwo;
    @BindView(R.id.tv_find_hot_topic_rank_three_flag)
    ImageView mTvFindHotTopicRankThreeFlag;
    @BindView(R.id.tv_find_hot_topic_rank_three_text)
    TextView mTvFindHotTopicRankThreeText;
    @BindView(R.id.ll_find_hot_topic_rank_three)
    RelativeLayout mLlFindHotTopicRankThree;
    @BindView(R.id.tv_find_hot_topic_rank_four_flag)
    ImageView mTvFindHotTopicRankFourFlag;
    @BindView(R.id.tv_find_hot_topic_rank_four_text)
    TextView mTvFindHotTopicRankFourText;
    @BindView(R.id.ll_find_hot_topic_rank_four)
    RelativeLayout mLlFindHotTopicRankFour;
    @BindView(R.id.tv_find_hot_topic_rank_five_flag)
    ImageView mTvFindHotTopicRankFiveFlag;
    @BindView(R.id.tv_find_hot_topic_rank_five_text)
    TextView mTvFindHotTopicRankFiveText;
    @BindView(R.id.ll_find_hot_topic_rank_five)
    RelativeLayout mLlFindHotTopicRankFive;
    @BindView(R.id.tv_find_hot_topic_rank_six_flag)
    ImageView mTvFindHotTopicRankSixFlag;
    @BindView(R.id.tv_find_hot_topic_rank_six_text)
    TextView mTvFindHotTopicRankSixText;
    @BindView(R.id.ll_find_hot_topic_rank_six)
    RelativeLayout mLlFindHotTopicRankSix;
    @BindView(R.id.ll_find_hot_topic_body_item_left)
    LinearLayout mLlFindHotTopicBodyItemLeft;
    @BindView(R.id.ll_find_hot_topic_body_item_right)
    LinearLayout mLlFindHotTopicBodyItemRight;
    @BindView(R.id.ll_find_hot_topic_body)
    LinearLayout mLlFindHotTopicBody;
    @BindView(R.id.tv_find_hot_featured_news)
    TextView mTvFindHotFeaturedNews;
    @BindView(R.id.rv_find_hot_featured_news)
    RecyclerView mRvFindHotFeaturedNews;

    /**
     * Badge images for the six topic slots; each one is shown only when its topic's getNew() is
     * true.
     */
    @BindView(R.id.tv_find_hot_topic_rank_one_new)
    ImageView mTvFindHotTopicRankOneNew;
    @BindView(R.id.tv_find_hot_topic_rank_two_new)
    ImageView mTvFindHotTopicRankTwoNew;
    @BindView(R.id.tv_find_hot_topic_rank_three_new)
    ImageView mTvFindHotTopicRankThreeNew;
    @BindView(R.id.tv_find_hot_topic_rank_four_new)
    ImageView mTvFindHotTopicRankFourNew;
    @BindView(R.id.tv_find_hot_topic_rank_five_new)
    ImageView mTvFindHotTopicRankFiveNew;
    @BindView(R.id.tv_find_hot_topic_rank_six_new)
    ImageView mTvFindHotTopicRankSixNew;
    /**
     * Drives both pull-to-refresh and load-more. Its spinners are stopped by showMsg,
     * selectedDynamicSuccess and loadMoreSelectedDynamic.
     */
    @BindView(R.id.smartrefreshlayout_find_hot)
    SmartRefreshLayout mSmartrefreshlayoutFindHot;
    /**
     * Notice that slides in after each first-page result and is hidden again 2000 ms later.
     */
    @BindView(R.id.tv_find_hot_finish_update)
    TextView mTvFindHotFinishUpdate;
    @BindView(R.id.smartrefreshfoot_find_hot)
    ClassicsFooter mSmartrefreshfootFindHot;
    Unbinder unbinder;



    private List<String> mStrings = new ArrayList<String>();
    /**头部广告栏*/
    private List<AdvertInfo.Rows> mAdvList;
    /**
     * Created by whichever page callback runs first, so it is null until the first page of
     * dynamics has been delivered.
     */
    private FindHotAdapter mFindHotAdapter;

    /**
     * Topic ids for the six ranked slots, in slot order. Each is -1 until getHotTopicListSuccess
     * fills its slot, and a slot keeps its old id when a later list is shorter.
     */
    private Integer mHotTopicRandOne = -1;
    private Integer mHotTopicRandTwo = -1;
    private Integer mHotTopicRandThree = -1;
    private Integer mHotTopicRandFour = -1;
    private Integer mHotTopicRandFive = -1;
    private Integer mHotTopicRandSix = -1;
    /**
     * Set before each existence check. When existDynamicSuccess reports the dynamic exists, 0
     * opens the dynamic detail page and any other value opens the video list.
     */
    private int dynamicType;
    /**
     * 1-based page index of dynamics. Refresh and onToTopEvent reset it to 1; load-more and the
     * scroll trigger raise it by one per request.
     */
    private int dynamicPage = 1;
    private int dynamicPageSize = 10;
    /**
     * Mirror of the adapter's rows, kept aligned with it by index. It is rebuilt on first-page
     * results, appended on later pages, and edited at the same index as the adapter in
     * existDynamicSuccess and getDynamicDetailSuccess.
     */
    List<SelecteDynamicInfo.Rows> mList = new ArrayList<>();

    /**
     * Feed index of the last tapped row; existDynamicSuccess reads mList at this index to pass the
     * row to the video screen.
     */
    private int selectPosition;

    /**
     * Besides showing the message, ends any running refresh or load-more, so the spinner stops
     * whichever request produced the message.
     */
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
        mSmartrefreshlayoutFindHot.finishRefresh();
        mSmartrefreshlayoutFindHot.finishLoadMore();
    }


    /**
     * Registers with EventBus first so onUpDynamicInfoEvent and onToTopEvent can be delivered;
     * onDestroyView unregisters, pairing the two once per view lifecycle. Views must be bound
     * before initView, because it attaches listeners to bound views and starts the first requests.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        View inflate = inflater.inflate(R.layout.fragment_find_hot, container, false);

        //绑定View
        unbinder = ButterKnife.bind(this, inflate);
        //初始化页面
        initPage();
        //初始化View
        initView();
        return inflate;
    }

    /**
     * Wires the refresh, load-more and scroll listeners and configures the grid. It then requests
     * the hot topics with pageSize 6, one per slot, then page 1 of dynamics, then adverts.
     */
    private void initView() {
        // Refresh requests page 1 of dynamics, which arrives in selectedDynamicSuccess and
        // replaces the feed, and reloads the topics. pageSize and page are inherited fields;
        // pageSize is set to 6 again to match the six topic slots.
        mSmartrefreshlayoutFindHot.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            dynamicPage = 1;
            //刷新操作
            mPresenter.selectedDynamic(dynamicPage,dynamicPageSize);
            pageSize = 6;
            mPresenter.getHotTopicList(page,pageSize);
        });

        // Each load-more asks for the next page; loadMoreSelectedDynamic appends its rows.
        mSmartrefreshlayoutFindHot.setOnLoadMoreListener(refreshlayout -> {
            dynamicPage++;
            mPresenter.selectedDynamic(dynamicPage,dynamicPageSize);
        });

        // Two vertical columns. GAP_HANDLING_NONE keeps the manager from moving items between
        // columns to close gaps, so rows do not jump after a page loads.
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        /**items不交换位置*/
        mStaggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRvFindHotFeaturedNews.setLayoutManager(mStaggeredGridLayoutManager);
        // The cast requires the RecyclerView's default DefaultItemAnimator to still be installed.
        // With change animations off and a change duration of 0, notifyItemChanged from
        // getDynamicDetailSuccess redraws a row in place without a cross-fade.
        DefaultItemAnimator animator = (DefaultItemAnimator) mRvFindHotFeaturedNews.getItemAnimator();
        /**关闭条目变更动画*/
        animator.setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) mRvFindHotFeaturedNews.getItemAnimator()).setSupportsChangeAnimations(false);
        /**设置更新没有动画效果*/
        ((SimpleItemAnimator)mRvFindHotFeaturedNews.getItemAnimator()).setChangeDuration(0);
        // Tells the RecyclerView that adapter changes do not alter its own size, so item changes
        // do not make it lay itself out again.
        mRvFindHotFeaturedNews.setHasFixedSize(true);
        /** 滚动监听*/
        mRvFindHotFeaturedNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            // Prefetch trigger. On a downward scroll (dy > 0), once the last visible position in
            // the first column reaches five before the end, the next page is requested. With 10
            // loaded rows the trigger point is position 5; with 20 rows it is position 15.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) mRvFindHotFeaturedNews.getLayoutManager();
                int[] into = new int[2];
                int totalItemCount = staggeredGridLayoutManager.getItemCount();
                //获取最后一个可见view的位置
                int lastVisibleItemPostion = staggeredGridLayoutManager.findLastVisibleItemPositions(into)[0];
                if (lastVisibleItemPostion >= mFindHotAdapter.getData().size()-5&&dy>0) {
                    // isTop holds the trigger back during a scroll-to-top reload. isDown stays
                    // true until loadMoreSelectedDynamic runs, so each crossing of the threshold
                    // sends only one page request.
                    if (!isTop&&!isDown){
                        isDown = true;
                        dynamicPage++;
                        mPresenter.selectedDynamic(dynamicPage,dynamicPageSize);
                    }

                }
            }
        });

        // The outer scroll view's listener decides when the list may take part in nested
        // scrolling; see mOnScrollChangeListener.
        mNsvFindHot.setOnScrollChangeListener(mOnScrollChangeListener);

        //热门话题列表
        pageSize = 6;
        mPresenter.getHotTopicList(page,pageSize);

        //获取精选文章
        mPresenter.selectedDynamic(dynamicPage,dynamicPageSize);

        //获取动态广告
        mPresenter.getAdvertByType(1,1,20);

    }

    @Override
    protected FindHotPresenter createPresenter(Context context) {
        return new FindHotPresenter(context);
    }


    /**
     * 更新动态
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpDynamicInfoEvent(UpDynamicInfoEvent event) {
        // Each row whose id equals the event id is fetched again. Its index is passed along so
        // getDynamicDetailSuccess can replace that exact row.
        for (int i = 0; i < mFindHotAdapter.getData().size(); i++) {
            if (event.getId().equals(mFindHotAdapter.getData().get(i).getId())){
                mPresenter.getDynamicDetail(event.getId(),i);
            }
        }

    }

    /**
     * 回到顶部并刷新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToTopEvent(ToTopEvent event) {
        // isTop is set before autoRefresh so the scroll trigger stays off while the list jumps
        // back and reloads; selectedDynamicSuccess clears it when page 1 arrives. autoRefresh runs
        // the refresh listener from initView, which requests page 1 and the topics again.
        isTop = true;
        dynamicPage = 1;
        mSmartrefreshlayoutFindHot.autoRefresh();
        mRvFindHotFeaturedNews.scrollToPosition(0);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Undoes onCreateView: views are unbound and EventBus stops delivering events to this
        // fragment once its views are gone.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void cancelLikeDynamicSuccess(String msg) {

    }

    /**
     * 0 cancels a like and 1 adds one; any other value sends nothing. Results return through
     * cancelLikeDynamicSuccess and likeDynamicSuccess.
     */
    public void onClickToLike(int isLike,int dynamicId){
        switch (isLike){
            case 0:
                mPresenter.cancelLikeDynamic(dynamicId);
                break;
            case 1:
                mPresenter.likeDynamic(dynamicId);
            default:



                break;
        }

    }

    @Override
    public void likeDynamicSuccess(String msg) {
    }

    /**
     * isTop is true from a scroll-to-top request until page 1 arrives. isDown is true from a
     * scroll-triggered page request until that page arrives. Either one stops onScrolled from
     * requesting more.
     */
    private boolean isTop = false;
    private boolean isDown = false;

    /**
     * Routes a feed tap by getDynamic_type. 0 and 1 set dynamicType and ask whether the dynamic
     * still exists, but only when user info is stored. 2 is an ad row handled by its ad type. Any
     * other type, or type 2 without an ad, is treated as a plain dynamic when user info is stored.
     * With no stored user, a plain dynamic tap sends only the read count request.
     */
    public void onClickViewDynamic(SelecteDynamicInfo.Rows rows, int position) {
        // The read count is sent before any branch runs, so it goes out even when no screen opens.
        mPresenter.incrReadNum(rows.getId());
        // Kept for existDynamicSuccess, which reads mList at this index for the video screen.
        this.selectPosition = position;
        if (rows.getDynamic_type().intValue() == 0){
            dynamicType = 0;
            if (PreferencesUtil.getInstance().getUserInfo(getContext()) != null){
                mPresenter.existDynamic(rows.getId());
            }
        }else if (rows.getDynamic_type().intValue() == 1){
            dynamicType = 1;
            if (PreferencesUtil.getInstance().getUserInfo(getContext()) != null){
                mPresenter.existDynamic(rows.getId());
            }
        }else if (rows.getDynamic_type().intValue() == 2){

            // Ad types: 1 opens the hot topic list, 2 an article page, 3 or 4 an existence check
            // on the associated id, 5 the link URL through ACTION_VIEW, 6 an official activity, 7
            // a venue and 8 a poster page. Types outside 1 to 8 open nothing.
            if (rows.getAd()!=null){
                if (1 == rows.getAd().getType()){
                    //跳转热门话题
                    startActivityForResult(new Intent(getContext(),FindHotTopicMoreActivity.class),12);
                }
                if (2 == rows.getAd().getType()){
                    //跳转战区文章
                    Intent intent = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("jumpourl_data","#/strategy_detail");
                    // The stored user's id is passed only when user info is stored.
                    putUserId(bundle);
                    bundle.putString("articeid_data",String.valueOf(rows.getAd().getAssociated_id()));
                    intent.putExtras(bundle);
                    startActivityForResult(intent,12);
                }
                // Unlike the plain dynamic branches, this check runs without needing stored user
                // info. dynamicType 0 sends an existing dynamic to the detail page.
                if (3==rows.getAd().getType() || 4==rows.getAd().getType()){
                    dynamicType = 0;
                    mPresenter.existDynamic(rows.getAd().getAssociated_id().longValue());
                }
                if (5 == rows.getAd().getType()){
                    //跳转到网址
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(rows.getAd().getLink_url()));//Url 就是你要打开的网址
                    intent.setAction(Intent.ACTION_VIEW);
                    startActivityForResult(intent,12);
                }
                if (6 == rows.getAd().getType()){
                    //跳转官方活动
                    Intent intent = new Intent(getContext(), OfficialActivityDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id_data",String.valueOf(rows.getAd().getAssociated_id()));
                    intent.putExtras(bundle);
                    startActivityForResult(intent,12);
                }

                if (7 == rows.getAd().getType()){
                    //跳转到比赛场馆
                    Intent intent = new Intent(getContext(), VenueDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("venueid_data",rows.getAd().getAssociated_id());
                    bundle.putInt("source_data",2);

                    intent.putExtras(bundle);
                    startActivityForResult(intent,12);
                }
                if (8 == rows.getAd().getType()){
                    Intent intent = new Intent(getContext(), PosterActivity.class);
                    Bundle bundle = new Bundle();
                    // putLong receives the int value widened to long, so the receiving screen must
                    // read this extra as a long.
                    bundle.putLong("intent_key_detail",rows.getAd().getAssociated_id().intValue());
                    intent.putExtras(bundle);
                    startActivityForResult(intent,12);
                }
            }else {
                if (PreferencesUtil.getInstance().getUserInfo(getContext()) != null){
                    dynamicType = 0;
                    mPresenter.existDynamic(rows.getId());
                }
            }
        }else {
            if (PreferencesUtil.getInstance().getUserInfo(getContext()) != null){
                dynamicType = 0;
                mPresenter.existDynamic(rows.getId());
            }
        }
    }

    /**
     * Both the "more" text and the "more" icon open the topic list. Each rank slot passes its
     * 1-based rank to onClickToHotTopicRank.
     */
    @OnClick({R.id.ll_find_hot_topic_rank_two, R.id.tv_find_hot_more_pro, R.id.ll_find_hot_topic_rank_five, R.id.ll_find_hot_topic_rank_six, R.id.ll_find_hot_topic_rank_one, R.id.iv_find_hot_more, R.id.ll_find_hot_topic_rank_three, R.id.ll_find_hot_topic_rank_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_find_hot_more:
                onClickToMoreTopic();
                break;
            case R.id.tv_find_hot_more_pro:
                onClickToMoreTopic();
                break;
            case R.id.ll_find_hot_topic_rank_one:
                onClickToHotTopicRank(1);
                break;
            case R.id.ll_find_hot_topic_rank_two:
                onClickToHotTopicRank(2);
                break;
            case R.id.ll_find_hot_topic_rank_three:
                onClickToHotTopicRank(3);
                break;
            case R.id.ll_find_hot_topic_rank_four:
                onClickToHotTopicRank(4);
                break;
            case R.id.ll_find_hot_topic_rank_five:
                onClickToHotTopicRank(5);
                break;
            case R.id.ll_find_hot_topic_rank_six:
                onClickToHotTopicRank(6);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the topic page for one slot, using the id stored by getHotTopicListSuccess and the
     * title the slot currently shows. Before any list arrives the id is -1 and the title is the
     * layout's text. Ranks outside 1 to 6 open nothing.
     */
    private void onClickToHotTopicRank(int rank) {
        //跳转热门话题
        Intent intent = new Intent(getContext(), TopicDetailActivity.class);
        Bundle bundle = new Bundle();
        switch (rank) {
            case 1:
                bundle.putInt("topicid_data",mHotTopicRandOne);
                bundle.putString("jumpurl_data","#/topic");
                bundle.putString("topicname_data", mTvFindHotTopicRankOneText.getText().toString());
                intent.putExtras(bundle);
                startActivityForResult(intent,12);
                break;
            case 2:
                bundle.putInt("topicid_data",mHotTopicRandTwo);
                bundle.putString("jumpurl_data","#/topic");
                bundle.putString("topicname_data", mTvFindHotTopicRankTwoText.getText().toString());
                intent.putExtras(bundle);
                startActivityForResult(intent,12);
                break;
            case 3:
                bundle.putInt("topicid_data",mHotTopicRandThree);
                bundle.putString("jumpurl_data","#/topic");
                bundle.putString("topicname_data", mTvFindHotTopicRankThreeText.getText().toString());
                intent.putExtras(bundle);
                startActivityForResult(intent,12);
                break;
            case 4:
                bundle.putInt("topicid_data",mHotTopicRandFour);
                bundle.putString("jumpurl_data","#/topic");
                bundle.putString("topicname_data", mTvFindHotTopicRankFourText.getText().toString());
                intent.putExtras(bundle);
                startActivityForResult(intent,12);
                break;
            case 5:
                bundle.putInt("topicid_data",mHotTopicRandFive);
                bundle.putString("jumpurl_data","#/topic");
                bundle.putString("topicname_data", mTvFindHotTopicRankFiveText.getText().toString());
                intent.putExtras(bundle);
                startActivityForResult(intent,12);
                break;
            case 6:
                bundle.putInt("topicid_data",mHotTopicRandSix);
                bundle.putString("jumpurl_data","#/topic");
                bundle.putString("topicname_data", mTvFindHotTopicRankSixText.getText().toString());
                intent.putExtras(bundle);
                startActivityForResult(intent,12);
                break;
            default:
                break;
        }
    }

    private void onClickToMoreTopic() {
        startActivityForResult(new Intent(getContext(), FindHotTopicMoreActivity.class),12);
    }


    /**
     * Lets the inner list take part in nested scrolling only when the outer view is exactly at its
     * bottom. The bottom is where scrollY equals content height minus viewport height: with 3000
     * px of content in a 1200 px view that is scrollY 1800, while at 1799 nested scrolling stays
     * off.
     */
    private NestedScrollView.OnScrollChangeListener mOnScrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            int height = v.getChildAt(0).getMeasuredHeight();
            int size = v.getMeasuredHeight();
            if (scrollY == height-size){
                //外层已滚到底，内层开始滚动
                mRvFindHotFeaturedNews.setNestedScrollingEnabled(true);
            }else {
                //内层不参与嵌套滚动
                mRvFindHotFeaturedNews.setNestedScrollingEnabled(false);
            }
        }
    };

    /**
     * 头部广告点击
     */
    private OnBannerListener mOnBannerListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
            // The row is looked up in mAdvList by banner position. A null row is ignored, but the
            // list itself must hold that position.
            AdvertInfo.Rows rows = mAdvList.get(position);
            if (rows == null){
                return;
            }
            if (1 == rows.getJump_type().intValue()){
                //跳转热门话题
                startActivityForResult(new Intent(getContext(),FindHotTopicMoreActivity.class),12);
            }
            if (2 == rows.getJump_type().intValue()){
                //跳转战区文章
                Intent intent = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("jumpourl_data","#/strategy_detail");
                putUserId(bundle);
                bundle.putString("articeid_data",String.valueOf(rows.getJump_id()));
                intent.putExtras(bundle);
                startActivityForResult(intent,12);
            }
            // dynamicType is not set on this path, so existDynamicSuccess uses the value left by
            // the last feed tap, which is 0 before any tap.
            if (3 == rows.getJump_type().intValue() || 4 == rows.getJump_type().intValue()){
                mPresenter.existDynamic(rows.getJump_id().longValue());
            }
            if (5 == rows.getJump_type().intValue()){
                //跳转到网址
                Intent intent = new Intent();
                intent.setData(Uri.parse(rows.getJump_url()));
                intent.setAction(Intent.ACTION_VIEW);
                startActivityForResult(intent,12);
            }
            if (6 == rows.getJump_type().intValue()){
                //跳转官方活动
                Intent intent = new Intent(getContext(), OfficialActivityDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id_data",String.valueOf(rows.getJump_id()));
                intent.putExtras(bundle);
                startActivityForResult(intent,12);
            }
            if (7 == rows.getJump_type().intValue()){
                //跳转到比赛场馆
                Intent intent = new Intent(getContext(), VenueDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("venueid_data",rows.getJump_id());
                bundle.putInt("source_data",2);
                intent.putExtras(bundle);
                startActivityForResult(intent,12);
            }
            if (8 == rows.getJump_type().intValue()){
                Intent intent = new Intent(getContext(), PosterActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("intent_key_detail",rows.getJump_id().intValue());
                intent.putExtras(bundle);
                startActivityForResult(intent,12);
            }
        }
    };

    /**
     * 获取热门话题列表
     * @param topicListInfo
     */
    @Override
    public void getHotTopicListSuccess(HotTopicListInfo topicListInfo) {
        // The slots are laid out as a left column (ranks 1 to 3) and a right column (ranks 4 to
        // 6). Three or fewer topics hide the whole right column with GONE. Four or five topics
        // hide only the unused slots with INVISIBLE, so the filled right-hand rows keep their
        // positions. Zero topics hide both the title and the body. A null list leaves the views as
        // they are. Every slot is made visible first, then the unused ones are hidden.
        if (topicListInfo.getRows()!=null){
            mLlFindHotTopicBody.setVisibility(View.VISIBLE);
            mLlFindHotTopicTitle.setVisibility(View.VISIBLE);
            mLlFindHotTopicBodyItemRight.setVisibility(View.VISIBLE);
            mLlFindHotTopicRankTwo.setVisibility(View.VISIBLE);
            mLlFindHotTopicRankThree.setVisibility(View.VISIBLE);
            mLlFindHotTopicRankFive.setVisibility(View.VISIBLE);
            mLlFindHotTopicRankSix.setVisibility(View.VISIBLE);
            if (topicListInfo.getRows().size() == 0){
                mLlFindHotTopicBody.setVisibility(View.GONE);
                mLlFindHotTopicTitle.setVisibility(View.GONE);
            }else if (topicListInfo.getRows().size() == 1){
                mLlFindHotTopicBodyItemRight.setVisibility(View.GONE);
                mLlFindHotTopicRankTwo.setVisibility(View.GONE);
                mLlFindHotTopicRankThree.setVisibility(View.GONE);
            } else if (topicListInfo.getRows().size() == 2){
                mLlFindHotTopicBodyItemRight.setVisibility(View.GONE);
                mLlFindHotTopicRankThree.setVisibility(View.GONE);
            }else if (topicListInfo.getRows().size() == 3){
                mLlFindHotTopicBodyItemRight.setVisibility(View.GONE);
            }else if (topicListInfo.getRows().size() == 4){
                mLlFindHotTopicRankFive.setVisibility(View.INVISIBLE);
                mLlFindHotTopicRankSix.setVisibility(View.INVISIBLE);
            } else if (topicListInfo.getRows().size() == 5){
                mLlFindHotTopicRankSix.setVisibility(View.INVISIBLE);
            }
            // Fills slot i from row i: the title, the new badge from getNew(), and the id that
            // onClickToHotTopicRank sends. Rows past the sixth are not shown, and with more than
            // six rows every slot stays visible.
            for (int i = 0; i < topicListInfo.getRows().size(); i++) {
                if (i == 0){
                    mTvFindHotTopicRankOneText.setText(topicListInfo.getRows().get(i).getTitle());
                    if (!topicListInfo.getRows().get(i).getNew()){
                        mTvFindHotTopicRankOneNew.setVisibility(View.GONE);
                    }else {
                        mTvFindHotTopicRankOneNew.setVisibility(View.VISIBLE);
                    }
                    mHotTopicRandOne=topicListInfo.getRows().get(i).getId();
                }else if (i == 1){
                    mTvFindHotTopicRankTwoText.setText(topicListInfo.getRows().get(i).getTitle());
                    if (!topicListInfo.getRows().get(i).getNew()){
                        mTvFindHotTopicRankTwoNew.setVisibility(View.GONE);
                    }else {
                        mTvFindHotTopicRankTwoNew.setVisibility(View.VISIBLE);
                    }
                    mHotTopicRandTwo=topicListInfo.getRows().get(i).getId();
                }else if(i == 2){
                    mTvFindHotTopicRankThreeText.setText(topicListInfo.getRows().get(i).getTitle());
                    if (!topicListInfo.getRows().get(i).getNew()){
                        mTvFindHotTopicRankThreeNew.setVisibility(View.GONE);
                    }else {
                        mTvFindHotTopicRankThreeNew.setVisibility(View.VISIBLE);
                    }
                    mHotTopicRandThree=topicListInfo.getRows().get(i).getId();
                }else if (i == 3){
                    mTvFindHotTopicRankFourText.setText(topicListInfo.getRows().get(i).getTitle());
                    if (!topicListInfo.getRows().get(i).getNew()){
                        mTvFindHotTopicRankFourNew.setVisibility(View.GONE);
                    }else {
                        mTvFindHotTopicRankFourNew.setVisibility(View.VISIBLE);
                    }
                    mHotTopicRandFour=topicListInfo.getRows().get(i).getId();

                }else if (i == 4){
                    mTvFindHotTopicRankFiveText.setText(topicListInfo.getRows().get(i).getTitle());
                    if (!topicListInfo.getRows().get(i).getNew()){
                        mTvFindHotTopicRankFiveNew.setVisibility(View.GONE);
                    }else {
                        mTvFindHotTopicRankFiveNew.setVisibility(View.VISIBLE);
                    }
                    mHotTopicRandFive=topicListInfo.getRows().get(i).getId();
                }else if (i == 5){
                    mTvFindHotTopicRankSixText.setText(topicListInfo.getRows().get(i).getTitle());
                    if (!topicListInfo.getRows().get(i).getNew()){
                        mTvFindHotTopicRankSixNew.setVisibility(View.GONE);
                    }else {
                        mTvFindHotTopicRankSixNew.setVisibility(View.VISIBLE);
                    }
                    mHotTopicRandSix=topicListInfo.getRows().get(i).getId();
                }

            }
        }

    }

    /**
     * 精选动态
     * @param list
     */
    @Override
    public void selectedDynamicSuccess(SelecteDynamicInfo list) {
        // Handles a page-1 result. It ends the refresh spinner and slides in the finish notice,
        // then hides the notice 2000 ms later.
        mSmartrefreshlayoutFindHot.finishRefresh();
        mTvFindHotFinishUpdate.setVisibility(View.VISIBLE);
        mTvFindHotFinishUpdate.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.in_from_top));
        new Handler().postDelayed(()->{
            // The delayed task can outlive the view, so it animates only while an activity is
            // attached and the bound view is still set.
            if (getActivity()!=null && mTvFindHotFinishUpdate!=null){
                mTvFindHotFinishUpdate.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.out_to_top));
                mTvFindHotFinishUpdate.setVisibility(View.GONE);
            }
        },2000);
        // The mirror list is rebuilt from this page. The adapter gets the same rows through
        // setNewData, or a new adapter is made on the first result.
        mList.clear();
        if ((list.getRows() == null || list.getRows().size() == 0)){
            if (mFindHotAdapter!=null){
                mFindHotAdapter.notifyDataSetChanged();
            }
        }
        if (list != null ){
            if (!(list.getRows() == null || list.getRows().size() == 0)){
                mList.addAll(list.getRows());
            }
        }

        if (mFindHotAdapter == null){
            mFindHotAdapter = new FindHotAdapter(list.getRows(),this);
            mRvFindHotFeaturedNews.setAdapter(mFindHotAdapter);
        }else {
            mFindHotAdapter.setNewData(list.getRows());
        }
        // Clearing isTop turns the scroll trigger back on after a scroll-to-top reload.
        isTop = false;
    }

    /**
     * 加载更多
     * @param list
     */
    @Override
    public void loadMoreSelectedDynamic(SelecteDynamicInfo list) {
        // isDown is cleared first, so the scroll trigger can request again even when this page
        // turns out empty.
        isDown = false;
        mSmartrefreshlayoutFindHot.finishLoadMore();
        // A null or empty page ends paging through finishLoadMoreWithNoMoreData, and nothing is
        // added.
        if (list.getRows() == null || list.getRows().size() == 0){
            //到底
            mSmartrefreshlayoutFindHot.finishLoadMoreWithNoMoreData();
            return;
        }else {
            mList.addAll(list.getRows());
            if (mFindHotAdapter == null){
                mFindHotAdapter = new FindHotAdapter(list.getRows(),this);
                mRvFindHotFeaturedNews.setAdapter(mFindHotAdapter);
            }else {
                mFindHotAdapter.addData(list.getRows());
            }
        }
    }
    /**
     * 获取动态广告
     *
     * @param advertInfo
     */
    @Override
    public void getAdvertByTypeSuccess(AdvertInfo advertInfo) {
        if (advertInfo.getRows() == null) return;

    }



    /**
     * 是否存在动态
     * @param isExist
     */
    @Override
    public void existDynamicSuccess(Boolean isExist,Long id) {
        // Handles the presenter's answer for the id sent to existDynamic. If the dynamic exists,
        // dynamicType 0 opens the detail page; any other value opens the video list with the mList
        // row at selectPosition.
        if (isExist){
            if (dynamicType==0){
                //跳转动态详情
                Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("jumpurl_data","#/dynamic");
                bundle.putString("dynamicid_data",String.valueOf(id));
                putUserId(bundle);
                intent.putExtras(bundle);
                startActivityForResult(intent,12);
            }else {
                //视频详情
                Intent intent = new Intent(getActivity(), VideoDetailListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("video_data",mList.get(selectPosition));
                intent.putExtras(bundle);
                startActivity(intent);
            }

        }else {
            // For a deleted dynamic, rows are removed from the adapter when either their own id or
            // their ad's associated id equals the returned id. The same rows are removed from mList.
            showMessage("动态已删除");
            // Walks backwards so removing index i does not shift rows not yet checked. Removing
            // the same index from mList keeps it aligned with the adapter.
            for (int i = mFindHotAdapter.getData().size() - 1; i >= 0; i--) {
                SelecteDynamicInfo.Rows dynamic = mFindHotAdapter.getData().get(i);

                if (id.longValue() == dynamic.getId().longValue()){
                    mFindHotAdapter.remove(i);
                    mList.remove(i);
                }else if (dynamic.getAd() != null){
                    if (id.longValue() == dynamic.getAd().getAssociated_id().longValue()){
                        mFindHotAdapter.remove(i);
                        mList.remove(i);
                    }
                }
            }

        }


    }

    /**
     * 获取动态详情成功
     * @param position
     * @param rows
     */
    @Override
    public void getDynamicDetailSuccess(int position, SelecteDynamicInfo.Rows rows) {
        // position is the index found in onUpDynamicInfoEvent. The refreshed row replaces the old
        // one in both lists, and only that item is redrawn.
        mList.set(position,rows);
        mFindHotAdapter.getData().set(position,rows);
        mFindHotAdapter.notifyItemChanged(position);
    }

    /**
     * Every screen here is started with request code 12, and the result is only passed on to the
     * base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
