/*
 * Shows the posts that match a search keyword in a pull-to-refresh list and handles what a tap on
 * each row should open. Pages are requested through the presenter using the stored latitude and
 * longitude, and the results are collected in mList, which is the list mAdapter was built on.
 * Presenter callbacks change mList or the rows in it, then notify the adapter. Rows of type 0 or 3
 * are checked with existDynamic before their detail page opens, so a post that no longer exists is
 * removed instead of opened. A bottom popup offers five ways to share a post: the in-app share
 * page, WeChat friends, WeChat moments, QQ and Qzone. QQ and Qzone results come back through
 * onActivityResult to the Tencent SDK listener.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.SearchResultDynamicAdapter;
import com.lordeto.wogen.adapter.SearchResultDynamicMulTypeAdapter;
import com.lordeto.wogen.adapter.SearchResultDynamicPicThreeAdapter;
import com.lordeto.wogen.adapter.SearchResultDynamicTopicAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.AutoLinkHerfManager;
import com.lordeto.wogen.common.util.BitmapUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.common.util.autolinktextview.AutoLinkAllTextView;
import com.lordeto.wogen.contract.SearchContract;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicInfo;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicMulTypeInfo;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicTopic;
import com.lordeto.wogen.datasource.entity.ShareDynamicMulInfo;
import com.lordeto.wogen.service.impl.WeChatServiceImpl;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.activity.ShareDynamicActivity;
import com.lordeto.wogen.ui.activity.TopicDetailActivity;
import com.lordeto.wogen.ui.activity.VenueDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneRaiderDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.MedalWallActivity;
import com.lordeto.wogen.ui.presenter.SearchResultDynamicPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of SearchContract.SearchResultDynamicView. It inherits mPresenter, page,
 * pageSize, showMessage, putUserId and initPage from BaseFragment, because none of them is
 * declared here. The adapters are given this fragment, and its public bind and click methods are
 * the entry points they can call.
 */
public class SearchResultDynamicFragment extends BaseFragment<SearchContract.SearchResultDynamicView, SearchResultDynamicPresenter> implements SearchContract.SearchResultDynamicView {

    /**
     * ButterKnife binds these views from fragment_recyclerview_common in onCreateView, and
     * onDestroyView releases them through unbinder, which sets the fields back to null.
     */
    @BindView(R.id.smartrefreshheard_rvcommon)
    MyMaterialHeader mSmartrefreshheardRvcommon;
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;
    @BindView(R.id.iv_rvcommon_not_data)
    ImageView mIvRvcommonNotData;
    @BindView(R.id.ll_rvcommon_not_data)
    LinearLayout mLlRvcommonNotData;
    @BindView(R.id.rv_rvcommon)
    RecyclerView mRvRvcommon;
    @BindView(R.id.smartrefreshlayout_rvcommon)
    SmartRefreshLayout mSmartrefreshlayoutRvcommon;
    @BindView(R.id.smartrefreshfoot_rvcommon)
    ClassicsFooter mSmartrefreshfootRvcommon;
    @BindView(R.id.rtl_rvcommon)
    RelativeLayout mRtlRvcommon;
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;
    /**
     * Set by ButterKnife.bind in onCreateView. onDestroyView calls unbind on it, so it must not be
     * null when the view is destroyed.
     */
    Unbinder unbinder;
    /**
     * The same list instance is handed to every SearchResultDynamicAdapter created here. Results
     * reach the screen by clearing or adding to this list and then calling notifyDataSetChanged,
     * so the field must never be given a new list.
     */
    private List<SearchResultDynamicInfo.Rows> mList = new ArrayList<>();

    /**
     * Factory hook for BaseFragment. It gives it the presenter that every search, like, collect,
     * follow and existence request here goes through.
     */
    @Override
    protected SearchResultDynamicPresenter createPresenter(Context context) {
        return new SearchResultDynamicPresenter(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        // Binding must come before initView, because initView uses the bound refresh layout and
        // RecyclerView straight away.
        unbinder = ButterKnife.bind(this, view);
        // initPage runs before initView, which reads page and pageSize for the first request.
        initPage();
        initView();
        return view;
    }

    /**
     * The current search term. It is read from the "keyword_data" argument, stays null if the
     * fragment has no arguments, and is replaced by reSetSearchKeyword. Each request sends it as
     * it is.
     */
    String keyword;

    /**
     * Reads the keyword, prepares the Tencent instance, wires refresh and load-more, sets up the
     * list and sends the first search. It is called once per created view.
     */
    private void initView() {
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword_data");
        }
        // mTencent is used by the QQ and Qzone share methods. They run only from the share popup,
        // after the view exists, so it is set by then.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        // Load-more moves to the next page before asking for it. For example, with page at 1 the
        // request is for page 2 with the same keyword and pageSize.
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            // The coordinates are read from preferences again on each request, so a location
            // stored since the last request is used.
            double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext())).doubleValue();
            double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext())).doubleValue();

            mPresenter.searchItemForDynamic(keyword, lat, lng, page, pageSize, 2);
        });
        // Refresh goes back to page 1. searchItemForDynamicSuccess clears mList, so the refreshed
        // first page replaces the old rows instead of being appended to them.
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(refreshLayout -> {
            page = 1;
            double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext())).doubleValue();
            double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext())).doubleValue();

            mPresenter.searchItemForDynamic(keyword, lat, lng, page, pageSize, 2);
        });

        // Hides the view_rvcommon view of the shared layout, which this screen does not show.
        mViewRvcommon.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mRvRvcommon.setLayoutManager(linearLayoutManager);
        mRvRvcommon.setNestedScrollingEnabled(false);
        // On a new view mAdapter is null here, because the field starts as null and onDestroyView
        // clears it. The real adapter is set once the first results arrive.
        mRvRvcommon.setAdapter(mAdapter);

        double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext())).doubleValue();
        double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext())).doubleValue();

        // The first request uses whatever page holds after initPage. The final argument, 2, is the
        // same on every search request in this class.
        mPresenter.searchItemForDynamic(keyword, lat, lng, page, pageSize, 2);
    }

    /**
     * mAdapter is created when the first results arrive. It is cleared in onDestroyView so that a
     * recreated view gets a new adapter attached to its own RecyclerView.
     */
    SearchResultDynamicAdapter mAdapter;
    SearchResultDynamicTopicAdapter mSearchResultDynamicTopicAdapter;
    /**
     * Replaced each time setPicRV binds a row whose type is not 0, so it holds the adapter of the
     * most recently bound such row.
     */
    SearchResultDynamicMulTypeAdapter mSearchResultDynamicMulTypeAdapter;
    List<SearchResultDynamicTopic> mtopic = new ArrayList<>(); //话题
    List<SearchResultDynamicInfo.Rows.AlbumList> mAttentionPics = new ArrayList<>(); //图片


    /**
     * Builds the post text by putting each topic in front of the content as "#title# " and hands
     * it to AutoLinkHerfManager. For example, topics A and B with content "hi" give "#A# #B# hi".
     * Tapping a recognised link opens that topic, and tapping the rest of the text goes through
     * the existence check to the post's detail page.
     */
    public void setTopicRV(SearchResultDynamicInfo.Rows item, AutoLinkAllTextView autolink_attention_dynamic_item) {
        String topic_str = "";

        if (item.getTopicList() != null && item.getTopicList().size() != 0) {
            for (SearchResultDynamicInfo.Rows.TopicList topicList : item.getTopicList()) {
                topic_str += "#" + topicList.getTitle() + "# ";
            }
        }

        String a = topic_str + item.getContent();
        AutoLinkHerfManager.setAllContent(a, autolink_attention_dynamic_item, (type, data) -> {
            //查找点中的是哪个话题
            int index_id = -1;
            // The loop checks for a null topic list on every pass. The first topic whose "#title#"
            // appears in the tapped text wins, so when two topics share a title the earlier one is
            // opened.
            for (int i = 0; item.getTopicList() != null && i < item.getTopicList().size(); i++) {
                if (data.contains("#" + item.getTopicList().get(i).getTitle() + "#")) {
                    index_id = i;
                    break;
                }
            }

            // index_id stays -1 when no topic title matches the tapped text, and then nothing is
            // opened.
            if (index_id != -1) {
                Intent intent = new Intent(getContext(), TopicDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("topicid_data", item.getTopicList().get(index_id).getId());
                bundle.putString("jumpurl_data", "#/topic");
                bundle.putString("topicname_data", item.getTopicList().get(index_id).getTitle());
                intent.putExtras(bundle);
                // Request code 12 is used for every detail launch in this class. Each result is
                // still passed to the Tencent SDK in onActivityResult.
                startActivityForResult(intent, 12);
            }
        });

        autolink_attention_dynamic_item.setOnClickListener(view -> onClickToJumpDynamicDetail(item));
    }

    /**
     * Chooses how a row's media is shown. A type 0 video shows its cover as a single-column grid.
     * A type 0 row with pictures shows a grid of up to three columns, and one without pictures
     * hides the list. Any other type shows a vertical list holding one multi-type item for the
     * row.
     */
    public void setPicRV(SearchResultDynamicInfo.Rows item, RecyclerView rv_attention_dynamic_pic) {
        if (item.getType() == 0) { //该动态是自己动态时
            if (item.getDynamic_type() == 1) { //该动态是视频的时候需要按照图片格式显示封面
                rv_attention_dynamic_pic.setVisibility(View.VISIBLE);

                // The video is wrapped in a one-element AlbumList list so that the picture adapter
                // can show its cover and keep the video URL. This branch passes true to the
                // adapter where the picture branch passes false.
                List<SearchResultDynamicInfo.Rows.AlbumList> item1 = new ArrayList<>();
                SearchResultDynamicInfo.Rows.AlbumList a = new SearchResultDynamicInfo.Rows.AlbumList();
                a.setImageUrl(item.getCover_url());
                a.setVideoPath(item.getVideo_url());
                item1.add(a);

                rv_attention_dynamic_pic.setLayoutManager(new GridLayoutManager(getContext(), 1));
                rv_attention_dynamic_pic.setAdapter(new SearchResultDynamicPicThreeAdapter(R.layout.item_find_attention_item_picture_list_more5, item1, this, true));

            } else {
                if (item.getAlbumList() != null && item.getAlbumList().size() != 0) {
                    rv_attention_dynamic_pic.setVisibility(View.VISIBLE);
                    // The column count is capped at three. For example, five pictures give three
                    // columns in two rows, and two pictures give two columns.
                    int aa = item.getAlbumList().size();
                    if (aa > 3) {
                        aa = 3;
                    }

                    rv_attention_dynamic_pic.setLayoutManager(new GridLayoutManager(getActivity(), aa));
                    rv_attention_dynamic_pic.setAdapter(new SearchResultDynamicPicThreeAdapter(R.layout.item_find_attention_item_picture_list_more, item.getAlbumList(), this, false));
                } else {
                    rv_attention_dynamic_pic.setVisibility(View.GONE);
                }


            }
        } else {
            // Rows other than personal posts are wrapped in a SearchResultDynamicMulTypeInfo. Its
            // item type is the row's type, so the multi-type adapter can choose a layout for each
            // kind of row.
            rv_attention_dynamic_pic.setVisibility(View.VISIBLE);

            List<SearchResultDynamicMulTypeInfo> item1 = new ArrayList<>();

            SearchResultDynamicMulTypeInfo searchResultDynamicMulTypeInfo = new SearchResultDynamicMulTypeInfo();
            searchResultDynamicMulTypeInfo.setRows(item);
            searchResultDynamicMulTypeInfo.setItemType(item.getType());

            item1.add(searchResultDynamicMulTypeInfo);

            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
            linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
            rv_attention_dynamic_pic.setLayoutManager(linearLayoutManager1);
            mSearchResultDynamicMulTypeAdapter = new SearchResultDynamicMulTypeAdapter(item1, this);
            rv_attention_dynamic_pic.setAdapter(mSearchResultDynamicMulTypeAdapter);

        }
    }

    /**
     * The row's collection flag is read as it stands and is not toggled here. True sends
     * collectionDynamic and false sends cancelCollectionDynamic.
     */
    public void onClickToCollection(SearchResultDynamicInfo.Rows rows) {
        if (rows.getCollection()) {
            mPresenter.collectionDynamic(rows.getId());
        } else {
            mPresenter.cancelCollectionDynamic(rows.getId());
        }
    }

    /**
     * Like onClickToCollection, this reads the row's praise flag without changing it. True sends
     * likeDynamic and false sends cancelLikeDynamic.
     */
    public void onClickToLike(SearchResultDynamicInfo.Rows rows) {
        if (rows.getPraise()) {
            mPresenter.likeDynamic(rows.getId());
        } else {
            mPresenter.cancelLikeDynamic(rows.getId());
        }
    }

    /**
     * Chooses a target by the row's type code. Types 0 and 3 go through existDynamic, type 0 with
     * the row's own id and type 3 with its associated id. Types 1, 2 and 4 to 7 open their detail
     * page directly, and any other code does nothing.
     */
    public void onClickToJump(SearchResultDynamicInfo.Rows rows) {
        //需要判断跳转哪种动态 0 动态 1 普通活动 2 文章 3 占位专栏 4 话题 5 场馆 6 勋章墙 7 官方活动
        if (rows.getType() == 0) { //说明点的是个人动态
            //这里要判断是否被删除
            mPresenter.existDynamic(rows.getId().longValue());
        } else if (rows.getType() == 1) { //说明点的是普通活动
            Intent intent = new Intent(getContext(), OrdinaryActivityDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id_data", String.valueOf(rows.getAssociated_id()));
            // Only the ordinary activity, article and post detail pages get putUserId's extras.
            // The topic, venue, medal and official activity pages do not.
            putUserId(bundle);
            bundle.putString("image_data", rows.getAssociatedArr().getImageUrl());
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else if (rows.getType() == 2) { //说明点击的是文章
            Intent intent = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpourl_data", "#/strategy_detail");
            putUserId(bundle);
            bundle.putString("articeid_data", String.valueOf(rows.getAssociated_id()));
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else if (rows.getType() == 3) { //说明点击的是占位专栏
            // existDynamicSuccess then opens the post detail for the associated id. If that id
            // does not exist, it removes the adapter rows whose own id equals it.
            mPresenter.existDynamic(rows.getAssociated_id().longValue());
        } else if (rows.getType() == 4) { //说明点击的是话题
            Intent intent = new Intent(getContext(), TopicDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("topicid_data", rows.getAssociated_id());
            bundle.putString("jumpurl_data", "#/topic");
            bundle.putString("topicname_data", rows.getAssociatedArr().getTitle());
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else if (rows.getType() == 5) { //说明点击的是场馆
            Intent intent = new Intent(getContext(), VenueDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("venueid_data", rows.getAssociated_id());
            bundle.putInt("source_data", 2);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else if (rows.getType() == 6) { //说明点击的是勋章墙
            // The medal wall opens for the associated user, with avatar and nickname, when no user
            // info is stored or the ids differ. For the current user it opens with no extras and
            // through startActivity, so no result comes back.
            if (PreferencesUtil.getInstance().getUserInfo(getContext()) == null || !rows.getAssociated_id().equals(PreferencesUtil.getInstance().getUserInfo(getContext()).getId())) {
                Intent intent = new Intent(getContext(), MedalWallActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("jumpsource_data", 1);
                bundle.putInt("userid_data", rows.getAssociated_id());
                bundle.putString("avatar_data", rows.getAssociatedArr().getImageUrl());
                bundle.putString("nickname_data", rows.getAssociatedArr().getNickname());
                intent.putExtras(bundle);
                startActivityForResult(intent, 12);
            } else {
                startActivity(new Intent(getContext(), MedalWallActivity.class));
            }

        } else if (rows.getType() == 7) { //说明点的是官方活动
            Intent intent = new Intent(getContext(), OfficialActivityDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id_data", String.valueOf(rows.getAssociated_id()));
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }
    }

    /**
     * Opening a post always goes through existDynamic first. existDynamicSuccess decides whether
     * to open the detail page or remove the row.
     */
    public void onClickToJumpDynamicDetail(SearchResultDynamicInfo.Rows rows) {
        //先判断动态是否已被删除
        mPresenter.existDynamic(rows.getId().longValue());
    }

    /**
     * Opens the topic held by a topic search result, with the same extras as a topic link tapped
     * in a post's text.
     */
    public void onClickToTopic(SearchResultDynamicTopic item) {
        //话题
        Intent intent = new Intent(getContext(), TopicDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("topicid_data", item.getTopicList().getId());
        bundle.putString("jumpurl_data", "#/topic");
        bundle.putString("topicname_data", item.getTopicList().getTitle());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }


    /**
     * unbind sets the bound view fields to null, which is what the delayed task in
     * searchItemForDynamicSuccess checks for. Clearing mAdapter makes the next view build a new
     * adapter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        mAdapter = null;
    }


    /**
     * The like and collection callbacks only show the server message. They leave the row flags in
     * mList unchanged.
     */
    @Override
    public void likeDynamicSuccess(String message) {
        showMessage(message);
    }

    @Override
    public void cancelLikeDynamicSuccess(String message) {
        showMessage(message);
    }

    @Override
    public void collectionDynamicSuccess(String message) {
        showMessage(message);
    }

    @Override
    public void cancelCollectionDynamicSuccess(String message) {
        showMessage(message);
    }

    /**
     * Handles a first page, from the first load, a refresh or a new keyword. It ends the refresh
     * animation, briefly shows the update banner, replaces mList with the new rows, sets the empty
     * view and creates or notifies the adapter.
     */
    @Override
    public void searchItemForDynamicSuccess(SearchResultDynamicInfo backInfo) {
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // new Handler() uses the looper of the thread this callback runs on. The banner slides out
        // after 2000 ms.
        new Handler().postDelayed(() -> {
            // The fragment may be detached or its view unbound within those two seconds. Once
            // unbound, mTvRvcommonUpdateText is null, and the animation is skipped.
            if (SearchResultDynamicFragment.this.getActivity() != null && mTvRvcommonUpdateText != null) {
                mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(SearchResultDynamicFragment.this.getContext(), R.anim.out_to_top));
                mTvRvcommonUpdateText.setVisibility(View.GONE);
            }
        }, 2000);


        // mList is cleared before the new rows are added, so a refresh or new keyword replaces the
        // old results instead of adding to them.
        mList.clear();

        // With no rows and an existing adapter, this notify lets the cleared list show as empty.
        if ((backInfo.getRows() == null || backInfo.getRows().size() == 0) && (mAdapter != null)) {
            mAdapter.notifyDataSetChanged();
        }

        if (backInfo == null || backInfo.getRows() == null || backInfo.getRows().size() == 0) {
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        } else {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }

        if (backInfo != null && (backInfo.getRows() != null && backInfo.getRows().size() != 0)) {
            mList.addAll(backInfo.getRows());
        }
        // The first result set creates the adapter over mList, even when that set is empty. Later
        // sets reuse it and only notify.
        if (mAdapter == null) {
            mAdapter = new SearchResultDynamicAdapter(R.layout.item_find_attention, mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMsg(String backInfo) {
        showMessage(backInfo);
    }

    /**
     * Appends a further page to mList. An empty or null page marks the footer as having no more
     * data, which blocks further load-more until reSetSearchKeyword calls resetNoMoreData.
     */
    @Override
    public void loadMoreSearchItemForDynamic(SearchResultDynamicInfo backInfo) {
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        if (backInfo.getRows() != null && backInfo.getRows().size() != 0) {
            mList.addAll(backInfo.getRows());
            if (mAdapter == null) {
                mAdapter = new SearchResultDynamicAdapter(R.layout.item_find_attention, mList, this);
                mRvRvcommon.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Starts a new search from page 1 with the given term and coordinates, not the stored ones. It
     * clears the no-more-data state first so that load-more works again. mList is cleared when the
     * result arrives in searchItemForDynamicSuccess.
     */
    public void reSetSearchKeyword(String content, double lat, double lng) {
        this.keyword = content;
        page = 1;
        mSmartrefreshlayoutRvcommon.resetNoMoreData();
        mPresenter.searchItemForDynamic(content, lat, lng, page, pageSize, 2);
    }


    /**
     * The author id from the last follow or unfollow tap. The success callbacks apply their result
     * to every row by that author, and the field holds only one id at a time.
     */
    private int userId = 0;

    /**
     * A fan status of 1 or 2 sends cancelAttention, and 0 sends attentionUser. Any other value
     * sends nothing, but userId is still updated.
     */
    public void onClickToAttentionUser(SearchResultDynamicInfo.Rows rows) {
        userId = rows.getUser_id();
        //关注用户
        if (rows.getFanStatus() == 1 || rows.getFanStatus() == 2) {
            //取关
            mPresenter.cancelAttention(rows.getUser_id());
        } else if (rows.getFanStatus() == 0) {
            //关注
            mPresenter.attentionUser(rows.getUser_id());
        }
    }

    /**
     * Updates every row by userId so that all of that author's posts show the same state. For
     * example, isAttention 1 sets fan status 2 and isAttention 0 sets 1. Any other value leaves
     * the rows unchanged.
     */
    @Override
    public void attentionUserSuccess(AttentionListOperateBackInfo backInfo) {
        //关注成功
        for (SearchResultDynamicInfo.Rows rows : mList) {
            if (userId == rows.getUser_id()) {
                if (backInfo.getIsAttention() == 1) {
                    //互相关注
                    rows.setFanStatus(2);
                    continue;
                } else if (backInfo.getIsAttention() == 0) {
                    //自己单方面关注
                    rows.setFanStatus(1);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sets fan status 0 on every row by userId, which means the next tap on any of them sends
     * attentionUser.
     */
    @Override
    public void cancelAttentionSuccess(AttentionListOperateBackInfo backInfo) {
        //取消关注成功
        for (SearchResultDynamicInfo.Rows rows : mList) {
            if (userId == rows.getUser_id()) {
                rows.setFanStatus(0);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The id checked here is the row id for type 0 and the associated id for type 3. When the post
     * exists, its detail page opens with that id as a string. Otherwise a message is shown and the
     * adapter rows whose own id matches are removed.
     */
    @Override
    public void existDynamicSuccess(Boolean isExist, Long dynamicId) {
        if (isExist) {
            Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpurl_data", "#/dynamic");
            bundle.putString("dynamicid_data", String.valueOf(dynamicId));
            putUserId(bundle);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else {
            showMessage("动态已删除");

            for (int i = 0; i < mAdapter.getData().size(); i++) {
                SearchResultDynamicInfo.Rows row = mAdapter.getData().get(i);
                if (dynamicId.longValue() == row.getId().longValue()) {
                    mAdapter.remove(i);
                }
            }

        }
    }

    /**
     * The popup from the latest showBottomShare call. Each share row's listener dismisses it after
     * starting its share.
     */
    PopupWindow mPopupWindowBottomShare;

    /**
     * Builds a new bottom popup each time, with five rows wired to the local, WeChat friend,
     * WeChat moments, QQ and Qzone shares. The activity window is dimmed to alpha 0.6 while it
     * shows and set back to 1 on dismiss.
     */
    public void showBottomShare(SearchResultDynamicInfo.Rows item) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bottom_share, null);
        LinearLayout ll_pop_share_one = view.findViewById(R.id.ll_pop_share_one);
        LinearLayout ll_pop_share_two = view.findViewById(R.id.ll_pop_share_two);
        LinearLayout ll_pop_share_three = view.findViewById(R.id.ll_pop_share_three);
        LinearLayout ll_pop_share_four = view.findViewById(R.id.ll_pop_share_four);
        LinearLayout ll_pop_share_five = view.findViewById(R.id.ll_pop_share_five);
        ll_pop_share_one.setOnClickListener(view1 -> {
            onClickToShareLocal(item);
            mPopupWindowBottomShare.dismiss();
        });
        ll_pop_share_two.setOnClickListener(view1 -> {
            onClickToShareWechat(item);
            mPopupWindowBottomShare.dismiss();
        });
        ll_pop_share_three.setOnClickListener(view1 -> {
            onClickToShareWechatZone(item);
            mPopupWindowBottomShare.dismiss();
        });
        ll_pop_share_four.setOnClickListener(view1 -> {
            onClickToShreToQQ(item);
            mPopupWindowBottomShare.dismiss();
        });
        ll_pop_share_five.setOnClickListener(view1 -> {
            onClickToShareToQQZone(item);
            mPopupWindowBottomShare.dismiss();
        });

        mPopupWindowBottomShare = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = 0.6f;
        getActivity().getWindow().setAttributes(layoutParams);

        mPopupWindowBottomShare.setOnDismissListener(() -> {
            WindowManager.LayoutParams layoutParams1 = getActivity().getWindow().getAttributes();
            layoutParams1.alpha = 1f;
            getActivity().getWindow().setAttributes(layoutParams1);
        });

        // A background drawable, together with setOutsideTouchable and setFocusable, lets a touch
        // outside the popup or the back key dismiss it, and that runs the dismiss listener that
        // restores the window alpha.
        mPopupWindowBottomShare.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindowBottomShare.setOutsideTouchable(true);
        mPopupWindowBottomShare.setTouchable(true);
        mPopupWindowBottomShare.setFocusable(true);
        // The popup was only just created, so it is not showing yet and appears at the bottom of
        // mRtlRvcommon.
        if (!mPopupWindowBottomShare.isShowing()) {
            mPopupWindowBottomShare.showAtLocation(mRtlRvcommon, Gravity.BOTTOM, 0, 0);
        } else {
            mPopupWindowBottomShare.dismiss();
        }
    }

    /**
     * Builds the ShareDynamicMulInfo for ShareDynamicActivity. The id is the row's own id for type
     * 0 and the associated id for any other type. The item type is 1 for types 1 and 7, 3 for type
     * 0, and the row's own type otherwise. For example, a venue row of type 5 gets item type 5 and
     * its associated id.
     */
    private void onClickToShareLocal(SearchResultDynamicInfo.Rows item) {
        Intent intent = new Intent(getContext(), ShareDynamicActivity.class);
        Bundle bundle = new Bundle();
        ShareDynamicMulInfo shareDynamicMulInfo = new ShareDynamicMulInfo();
        //0 动态 1 普通活动 2 文章 3 占位专栏 4 话题 5 场馆 6 勋章墙 7 官方活动

        if (item.getType() == 0) { //说明关联的是个人动态
            shareDynamicMulInfo.setAssociated_id(item.getId());
        } else { //其他的
            shareDynamicMulInfo.setAssociated_id(item.getAssociated_id());
        }

        if (item.getType() == 7 || item.getType() == 1) {
            shareDynamicMulInfo.setItemType(1);
        } else {
            if (item.getType() == 0) { //分享我的动态和分享占位专栏是一样的 所以我自己的专栏要单独设上型
                shareDynamicMulInfo.setItemType(3);
            } else {
                shareDynamicMulInfo.setItemType(item.getType());
            }
        }

        ShareDynamicMulInfo.AssociatedArr associatedArr1 = new ShareDynamicMulInfo.AssociatedArr();

        // Topics are joined here with no space between them, unlike in setTopicRV. For example,
        // topics A and B give "#A##B#" before the content.
        if (item.getType() == 0) { //0 动态
            associatedArr1.setNickname(item.getNickname());
            String topic_str = "";
            if (item.getTopicList() != null && item.getTopicList().size() != 0) {
                for (SearchResultDynamicInfo.Rows.TopicList topicList : item.getTopicList()) {
                    topic_str += "#" + topicList.getTitle() + "#";
                }
            }
            associatedArr1.setContent(topic_str + item.getContent());
        } else if (item.getType() == 1) { //普通活动
            associatedArr1.setNickname(item.getAssociatedArr().getNickname());
            // Ordinary and official activities use their creation time, turned into a string, as
            // the share content.
            associatedArr1.setContent(item.getAssociatedArr().getCreateTime() + "");
        } else if (item.getType() == 2) { //文章
            associatedArr1.setNickname(item.getAssociatedArr().getTitle());
            associatedArr1.setContent(item.getAssociatedArr().getContent());
        } else if (item.getType() == 3) { //占位专栏
            associatedArr1.setNickname(item.getAssociatedArr().getNickname());
            associatedArr1.setContent(item.getAssociatedArr().getContent());
        } else if (item.getType() == 4) { //话题
            associatedArr1.setNickname(item.getAssociatedArr().getTitle());
            associatedArr1.setContent(item.getAssociatedArr().getContent());
        } else if (item.getType() == 5) { //场馆
            associatedArr1.setNickname(item.getAssociatedArr().getTitle());
            associatedArr1.setContent(item.getAssociatedArr().getContent());
        } else if (item.getType() == 6) { //勋章墙
            associatedArr1.setNickname(item.getAssociatedArr().getNickname());
            associatedArr1.setContent(item.getAssociatedArr().getContent());
        } else if (item.getType() == 7) { //官方活动
            associatedArr1.setNickname(item.getAssociatedArr().getNickname());
            associatedArr1.setContent(item.getAssociatedArr().getCreateTime() + "");
        }

        if (item.getType() == 0) { //0 动态
            // A personal post uses its first picture and falls back to the author's avatar. Every
            // other type uses the associated item's image.
            if (item.getAlbumList() != null && item.getAlbumList().size() != 0) {
                associatedArr1.setImageUrl(item.getAlbumList().get(0).getImageUrl());
            } else {
                associatedArr1.setImageUrl(item.getAvatar());
            }
        } else if (item.getType() == 1) { //普通活动
            associatedArr1.setImageUrl(item.getAssociatedArr().getImageUrl());
        } else if (item.getType() == 2) { //文章
            associatedArr1.setImageUrl(item.getAssociatedArr().getImageUrl());
        } else if (item.getType() == 3) { //占位专栏
            associatedArr1.setImageUrl(item.getAssociatedArr().getImageUrl());
        } else if (item.getType() == 4) { //话题
            associatedArr1.setImageUrl(item.getAssociatedArr().getImageUrl());
        } else if (item.getType() == 5) { //场馆
            associatedArr1.setImageUrl(item.getAssociatedArr().getImageUrl());
        } else if (item.getType() == 6) { //勋章墙
            associatedArr1.setImageUrl(item.getAssociatedArr().getImageUrl());
        } else if (item.getType() == 7) { //官方活动
            associatedArr1.setImageUrl(item.getAssociatedArr().getImageUrl());
        }

        shareDynamicMulInfo.setAssociatedArr(associatedArr1);

        // putSerializable compiles here only because ShareDynamicMulInfo implements Serializable.
        // The receiver reads it back under "data_info".
        bundle.putSerializable("data_info", shareDynamicMulInfo);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);

    }


    /**
     * The title and the description are both the topic-prefixed content. The link carries the
     * row's own id, even for rows that are linked to another item.
     */
    private void onClickToShareWechatZone(SearchResultDynamicInfo.Rows item) {
        String topic_str = "";
        if (item.getTopicList() != null && item.getTopicList().size() != 0) {
            for (SearchResultDynamicInfo.Rows.TopicList topicList : item.getTopicList()) {
                topic_str += "#" + topicList.getTitle() + "#";
            }
        }

        String openUrl = "https://share.example/#/share_dynamic?id=" + item.getId();
        String title = topic_str + item.getContent();//分享标题
        String description = topic_str + item.getContent();//分享的内容简介
        int resId = R.mipmap.test;

        // The call differs from onClickToShareWechat only in this final argument, which is 1 here
        // and 0 there.
        WeChatServiceImpl.getInstance().shareToTui(this.getContext(), openUrl, title, description, resId, 1);//1 代表分享到朋友圈
    }

    private void onClickToShareWechat(SearchResultDynamicInfo.Rows item) {
        String topic_str = "";
        if (item.getTopicList() != null && item.getTopicList().size() != 0) {
            for (SearchResultDynamicInfo.Rows.TopicList topicList : item.getTopicList()) {
                topic_str += "#" + topicList.getTitle() + "#";
            }
        }

        String openUrl = "https://share.example/#/share_dynamic?id=" + item.getId();
        String title = topic_str + item.getContent();//分享标题
        String description = topic_str + item.getContent();//分享的内容简介
        int resId = R.mipmap.test;

        WeChatServiceImpl.getInstance().shareToTui(this.getContext(), openUrl, title, description, resId, 0);//0 代表分享给微信好友

    }

    /**
     * Builds a QQ share bundle with req_type 1, "@" and the author's nickname as the title, and
     * the topic-prefixed content as the summary. The logo is decoded and saved as a local file
     * each time, and its path is sent as imageLocalUrl.
     */
    private void onClickToShreToQQ(SearchResultDynamicInfo.Rows item) {

        String topic_str = "";
        if (item.getTopicList() != null && item.getTopicList().size() != 0) {
            for (SearchResultDynamicInfo.Rows.TopicList topicList : item.getTopicList()) {
                topic_str += "#" + topicList.getTitle() + "#";
            }
        }

        String title = topic_str + (item.getContent());

        Bundle params = new Bundle();
        params.putInt("req_type", 1);//分享的类型
        params.putString("title", "@" + item.getNickname());//标题
        params.putString("summary", title);  //描述
        params.putString("targetUrl", "https://share.example/#/share_dynamic?id=" + item.getId());//点击分享后跳转的URL地址
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        String imagePath = BitmapUtils.saveBitmap(bitmap, "war_game_share_logo.jpg");
        params.putString("imageLocalUrl", imagePath);//分享的本地图片路径
        params.putString("appName", "救援猫");

        // mTencent comes from initView. Each share gets a new MyIUiListener, while
        // onActivityResult uses mIUiListener.
        mTencent.shareToQQ(getActivity(), params, new MyIUiListener());//分享的相关事件（类似于activity的监听事件）
    }


    private String getResourcesUri(@DrawableRes int id) {
        Resources resources = getResources();
        String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(id) + "/" +
                resources.getResourceTypeName(id) + "/" +
                resources.getResourceEntryName(id);
        return uriPath;
    }

    /**
     * Same as the QQ share, but with req_type 0. The saved logo path goes in a one-element list
     * under "imageUrl", as Qzone takes a list of images.
     */
    private void onClickToShareToQQZone(SearchResultDynamicInfo.Rows item) {

        String topic_str = "";
        if (item.getTopicList() != null && item.getTopicList().size() != 0) {
            for (SearchResultDynamicInfo.Rows.TopicList topicList : item.getTopicList()) {
                topic_str += "#" + topicList.getTitle() + "#";
            }
        }

        String title = topic_str + (item.getContent());

        Bundle params = new Bundle();
        params.putInt("req_type", 0);//分享的类型
        params.putString("title", "@" + item.getNickname());//标题
        params.putString("summary", title);  //描述
        params.putString("targetUrl", "https://share.example/#/share_dynamic?id=" + item.getId());//点击分享后跳转的URL地址
        ArrayList<String> pathList = new ArrayList<>();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        String imagePath = BitmapUtils.saveBitmap(bitmap, "war_game_share_logo.jpg");
        pathList.add(imagePath);
        params.putStringArrayList("imageUrl", pathList);//图片资源

        mTencent.shareToQzone(getActivity(), params, new MyIUiListener());//分享的相关事件（类似于activity的监听事件）
    }


    /**
     * Created in initView, so it is null until the view has been set up.
     */
    private Tencent mTencent;
    /**
     * The listener that onActivityResult passes to the Tencent SDK.
     */
    private IUiListener mIUiListener = new MyIUiListener();

    /**
     * Results are forwarded to the Tencent SDK so a QQ share can report back through the listener.
     * Only the listed result codes for request code Constants.REQUEST_API are also passed to handleResultData.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for every request code, including 12, which this fragment uses for its detail
        // launches.
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        if (requestCode == Constants.REQUEST_API) {
            if (resultCode == Constants.REQUEST_QQ_SHARE ||
                    resultCode == Constants.REQUEST_QZONE_SHARE || resultCode == Constants.REQUEST_OLD_SHARE) {
                Tencent.handleResultData(data, mIUiListener);
            }

        }
    }

    //QQ分享的事件
    class MyIUiListener implements IUiListener {
        /**
         * All three callbacks are empty, so a completed, failed or cancelled QQ or Qzone share
         * changes nothing on this screen.
         */
        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError e) {
        }

        @Override
        public void onCancel() {
        }
    }


}
