/*
 * Runs a topic picker screen: typing in the search box pages through server search results, and
 * below it sit a pull-to-refresh list of hot topics and a horizontal row of recently used topics.
 * Requests go out through PushTopicPresenter and come back through the UserContract.PushTopicView
 * callbacks. Those callbacks fill lists that the adapters hold by reference, so the lists are
 * cleared and refilled rather than replaced. Picking a hot, searched, recent or newly created
 * topic updates a most-recent-first history kept through PreferencesUtil, which these methods grow
 * to at most five entries. It then hands the topic id and title back to the host activity as a
 * result and leaves the screen.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.PushTopicHistoryAdapter;
import com.lordeto.wogen.adapter.PushTopicHotAdapter;
import com.lordeto.wogen.adapter.PushTopicSearchAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.CreatTopicInfo;
import com.lordeto.wogen.datasource.entity.HotTopicListInfo;
import com.lordeto.wogen.datasource.entity.SearchTopicListInfo;
import com.lordeto.wogen.datasource.entity.TopicSearchHistoryInfo;
import com.lordeto.wogen.ui.presenter.PushTopicPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for PushTopicPresenter and is also handed to each adapter it creates, next to
 * the list that adapter shows.
 */
public class PushTopicFragment extends BaseFragment<UserContract.PushTopicView, PushTopicPresenter> implements UserContract.PushTopicView {

    @BindView(R.id.iv_search_back)
    ImageView mIvSearchBack;
    @BindView(R.id.rtl_search_back)
    RelativeLayout mRtlSearchBack;
    @BindView(R.id.et_search_input)
    EditText mEtSearchInput;
    @BindView(R.id.iv_search_input_text_shut)
    ImageView mIvSearchInputTextShut;
    @BindView(R.id.rtl_search_input)
    RelativeLayout mRtlSearchInput;
    @BindView(R.id.tv_search_to_search)
    TextView mTvSearchToSearch;
    @BindView(R.id.toolbar_search)
    Toolbar mToolbarSearch;
    @BindView(R.id.tv_st_late_use)
    TextView mTvStLateUse;
    @BindView(R.id.view_st_late_use)
    View mViewStLateUse;
    @BindView(R.id.rv_st_late_use)
    RecyclerView mRvStLateUse;
    @BindView(R.id.smartrefreshheard_st_hot_topic)
    MyMaterialHeader mSmartrefreshheardStHotTopic;
    @BindView(R.id.tv_st_hot_topic)
    TextView mTvStHotTopic;
    @BindView(R.id.rv_st_hot_topic)
    RecyclerView mRvStHotTopic;
    @BindView(R.id.smartrefreshlayout_st_hot_topic)
    SmartRefreshLayout mSmartrefreshlayoutStHotTopic;
    @BindView(R.id.rtl_st_unsearch)
    RelativeLayout mRtlStUnsearch;
    @BindView(R.id.smartrefreshheard_st_creat_topic)
    MyMaterialHeader mSmartrefreshheardStCreatTopic;
    @BindView(R.id.tv_st_creat_topic)
    TextView mTvStCreatTopic;
    @BindView(R.id.view_st_creat_topic)
    View mViewStCreatTopic;
    @BindView(R.id.rv_st_creat_topic)
    RecyclerView mRvStCreatTopic;
    @BindView(R.id.smartrefreshlayout_st_creat_topic)
    SmartRefreshLayout mSmartrefreshlayoutStCreatTopic;
    @BindView(R.id.rtl_st_creat_topic)
    RelativeLayout mRtlStCreatTopic;
    @BindView(R.id.tv_st_creat_topic_pro)
    TextView mTvStCreatTopicPro;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views.
     */
    Unbinder mUnbinder;

    /**
     * The hot and search adapters are created lazily by the result callbacks and set back to null
     * in onDestroyView; the history adapter is built in initView only when saved history exists.
     */
    PushTopicHistoryAdapter mPushTopicHistoryAdapter;
    PushTopicHotAdapter mPushTopicHotAdapter;
    PushTopicSearchAdapter mPushTopicSearchAdapter;
    /**
     * Backing list owned by this fragment and given to the hot adapter; a first-page result clears
     * and refills it, a load-more result appends to it.
     */
    List<HotTopicListInfo.Rows> mHotTopicListInfos = new ArrayList<>();
    /**
     * Backing list for the search adapter, kept the same way as the hot list: cleared for a new
     * first page, appended for later pages.
     */
    List<SearchTopicListInfo.Rows>  mSearchTopicListInfos = new ArrayList<>();

    /**
     * Last non-empty query text; search load-more reuses it so every further page is fetched for
     * the query that started the search. The clear button empties it.
     */
    private String title;
    /**
     * 1-based page for search results, reset to 1 on every text change and advanced before each
     * load-more request.
     */
    private int searchPage = 1;
    /**
     * Rows asked for per search page; the first request for any query is page 1 of size 10.
     */
    private int searchPageSize = 10 ;

    /**
     * Extra keys under which the chosen topic's id (int) and title (String) go back to the calling
     * activity.
     */
    public static final String BACK_ID_DATA = "back_id_data";
    public static final String BACK_TITLE_DATA = "back_title_data";
    /**
     * Given to setResult as the result code whenever a topic is picked or created, so the caller
     * can match on this value.
     */
    public static final int BACK_REQUEST_CODE = 0X37;

    /**
     * Forwards presenter messages to the base class's showMessage.
     */
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_topic, container, false);
        // Views must be bound before initView runs, because initView sets listeners and adapters
        // on them and starts the first hot-topic request.
        mUnbinder = ButterKnife.bind(this, view);
        initPage();
        initView();
        return view;
    }


    /**
     * Wires the search box, the three lists and their refresh layouts, fills the recent row from
     * saved history, then asks for the first page of hot topics.
     */
    private void initView() {

        // No search button is needed: each text change triggers a search by itself.
        mTvSearchToSearch.setVisibility(View.GONE);

        mEtSearchInput.addTextChangedListener(new TextWatcher() {// 搜索监听
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any non-empty text, even only spaces, starts a new search: the create row shows
                // the text wrapped in # and paging restarts at 1. Typing "cat" shows "#cat#" and
                // requests page 1 of 10 for "cat".
                if (!charSequence.toString().equals("")) {
                    mIvSearchInputTextShut.setVisibility(View.VISIBLE);
                    mRtlStCreatTopic.setVisibility(View.VISIBLE);
                    mTvStCreatTopicPro.setText("#" + charSequence.toString() + "#");
                    title = charSequence.toString();
                    searchPage = 1;
                    // Clears a no-more-data state left by an earlier query, so load-more works
                    // again for the new one.
                    mSmartrefreshlayoutStCreatTopic.resetNoMoreData();

                    // 搜索
                    mPresenter.searchTopicList(charSequence.toString(), searchPage, searchPageSize);

                } else {
                    // Empty text sends no request; the search panel is hidden, and whatever
                    // results it held stay in its list until the next search.
                    mIvSearchInputTextShut.setVisibility(View.GONE);
                    mRtlStCreatTopic.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mEtSearchInput.setHint("输入话题名称搜索");

        // 最近使用
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置 recyclerview 布局方式为横向布局
        mRvStLateUse.setLayoutManager(linearLayoutManager);

        // 热门话题
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);// 设置 recyclerview 布局方式为纵向布局
        mRvStHotTopic.setLayoutManager(linearLayoutManager2);


        // 不搜索时候，展示下面的话题和历史话题

        mSmartrefreshlayoutStHotTopic.setOnRefreshListener(new OnRefreshListener() {// 刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts the hot list at page 1, using the page and pageSize fields this
                // class inherits from BaseFragment.
                page = 1;
                mPresenter.getHotTopicList(page, pageSize);
            }
        });

        mSmartrefreshlayoutStHotTopic.setOnLoadMoreListener(new OnLoadMoreListener() {// 加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and is not rolled back if that page
                // comes back empty.
                page = page + 1;
                mPresenter.getHotTopicList(page, pageSize);
            }
        });

        // 搜索用的
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getContext());
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        mRvStCreatTopic.setLayoutManager(linearLayoutManager3);

        mSmartrefreshlayoutStCreatTopic.setOnLoadMoreListener(new OnLoadMoreListener() {// 加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the stored title, not the live text, so the next page matches the query
                // whose results are on screen.
                searchPage = searchPage + 1;
                mPresenter.searchTopicList(title, searchPage, searchPageSize);
            }
        });
        // The search panel only loads more; it has no pull-to-refresh.
        mSmartrefreshlayoutStCreatTopic.setEnableRefresh(false);

        // 历史话题
        List<TopicSearchHistoryInfo> topicSearchHistoryInfos1 = new ArrayList<>();
        // getHistorySearch is read twice here; a null result counts as no history.
        if (PreferencesUtil.getInstance().getHistorySearch(getContext()) != null) {
            topicSearchHistoryInfos1.addAll(PreferencesUtil.getInstance().getHistorySearch(getContext()));// 给集合赋值
        }
        // With no history the recent row and its label are hidden and no history adapter is made.
        if (topicSearchHistoryInfos1.size() == 0) {
            mRvStLateUse.setVisibility(View.GONE);
            mTvStLateUse.setVisibility(View.GONE);
        } else {
            // The adapter is handed this fragment together with a copy of the saved history, not
            // the stored list itself.
            mPushTopicHistoryAdapter = new PushTopicHistoryAdapter(R.layout.item_search, topicSearchHistoryInfos1, this);
            mRvStLateUse.setAdapter(mPushTopicHistoryAdapter);
            mPushTopicHistoryAdapter.notifyDataSetChanged();
        }

        // 接口获取热门话题
        mPresenter.getHotTopicList(page, pageSize);
    }

    @Override
    protected PushTopicPresenter createPresenter(Context mContext) {
        // Factory used by BaseFragment to build the presenter with the given context.
        return new PushTopicPresenter(mContext);
    }

    @Override
    public void onDestroyView() {
        // Unbinding after super.onDestroyView releases every @BindView field; they must not be
        // touched until the view is created again.
        super.onDestroyView();
        mUnbinder.unbind();
        // Nulling these makes the next result callbacks build new adapters and attach them to the
        // new RecyclerViews, instead of only notifying adapters still attached to the destroyed
        // views.
        mPushTopicHotAdapter = null;
        mPushTopicSearchAdapter = null;
    }

    @OnClick({R.id.iv_search_back, R.id.rtl_search_back, R.id.iv_search_input_text_shut, R.id.tv_search_to_search, R.id.tv_st_creat_topic})
    public void onViewClicked(View view) {
        // Back arrow and its container both leave the screen; the clear icon empties the query;
        // the create label sends the typed text as a new topic.
        switch (view.getId()) {
            case R.id.iv_search_back:
            case R.id.rtl_search_back:
                getActivity().onBackPressed();
                break;
            case R.id.iv_search_input_text_shut:
                // setText("") fires the watcher with empty text, which hides the search panel;
                // title is then cleared as well.
                mEtSearchInput.setText("");
                title = "";
                mIvSearchInputTextShut.setVisibility(View.GONE);
                break;
            case R.id.tv_st_creat_topic:// 手动创建一个话题
                onClickToCreatTopic();
                break;
            default:
                break;
        }
    }

    /**
     * Creates a topic from the create label's text; its success callback finishes the pick like
     * any other choice.
     */
    private void onClickToCreatTopic() {
        String trim = mTvStCreatTopicPro.getText().toString();
        // Strips the leading and trailing # that the watcher adds: "#cat#" gives "cat".
        String proText = trim.substring(1, trim.length() - 1);
        // Text of only spaces, such as "#  #", trims to empty and is refused with a message
        // instead of being sent.
        if (proText.trim().equals("")) {
            showMessage("话题不能为空格");
        } else {
            mPresenter.addTopic(proText);
        }
    }

    /**
     * 获取热门话题列表
     */
    @Override
    public void getHotTopicListSuccess(HotTopicListInfo hotTopicListInfo) {
        // Ends the refresh header's state first, so a pull gesture stops spinning whether or not
        // rows came back.
        mSmartrefreshlayoutStHotTopic.finishRefresh();
        // The list is emptied before refilling, so an empty result leaves the hot list empty and
        // the adapter is notified of that.
        mHotTopicListInfos.clear();
        if (hotTopicListInfo.getRows() == null || hotTopicListInfo.getRows().size() == 0) {
            if (mPushTopicHotAdapter != null) {
                mPushTopicHotAdapter.notifyDataSetChanged();
            }
        }
        if (hotTopicListInfo != null) {
            if (hotTopicListInfo.getRows() == null || hotTopicListInfo.getRows().size() == 0) {
            } else {
                // Rows are copied into the shared list, not adopted, keeping the adapter's
                // reference valid.
                mHotTopicListInfos.addAll(hotTopicListInfo.getRows());
            }
        }
        // The adapter is created only on the first result for each view. Later results change
        // mHotTopicListInfos in place and just notify, so that list object must not be replaced.
        if (mPushTopicHotAdapter == null) {
            mPushTopicHotAdapter = new PushTopicHotAdapter(R.layout.item_push_topic_hot, mHotTopicListInfos, this);
            mRvStHotTopic.setAdapter(mPushTopicHotAdapter);
        } else {
            mPushTopicHotAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 获取热门话题列表 加载更多
     */
    @Override
    public void loadMoreGetHotTopicList(HotTopicListInfo hotTopicListInfo) {
        // Ends the footer's loading state before the rows are handled.
        mSmartrefreshlayoutStHotTopic.finishLoadMore();
        if (hotTopicListInfo.getRows() == null || hotTopicListInfo.getRows().size() == 0) {
            // An empty page marks the hot list as having no more data, which stops further
            // load-more calls; page keeps its advanced value.
            mSmartrefreshlayoutStHotTopic.finishLoadMoreWithNoMoreData();
        } else {
            // A further page is appended after the rows already shown.
            mHotTopicListInfos.addAll(hotTopicListInfo.getRows());
            if (mPushTopicHotAdapter == null) {
                // An adapter is created here only if none exists yet, using this item layout.
                mPushTopicHotAdapter = new PushTopicHotAdapter(R.layout.item_find_hot_topic, mHotTopicListInfos, this);
                mRvStHotTopic.setAdapter(mPushTopicHotAdapter);
            } else {
                mPushTopicHotAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 搜索
     */
    @Override
    public void searchTopicListSuccess(SearchTopicListInfo searchTopicListInfo) {
        // Refresh is disabled on this layout, so this only ends any refresh state it might hold.
        mSmartrefreshlayoutStCreatTopic.finishRefresh();
        // Each first-page result replaces all earlier search rows, so typing quickly keeps only
        // the latest response's rows on screen.
        mSearchTopicListInfos.clear();
        if (searchTopicListInfo.getRows() == null || searchTopicListInfo.getRows().size() == 0) {
            if (mPushTopicSearchAdapter != null) {
                mPushTopicSearchAdapter.notifyDataSetChanged();
            }
        }
        if (searchTopicListInfo != null) {
            if (searchTopicListInfo.getRows() == null || searchTopicListInfo.getRows().size() == 0) {
                // mViewStCreatTopic is shown only while the current query has at least one result.
                mViewStCreatTopic.setVisibility(View.GONE);
            } else {
                mSearchTopicListInfos.addAll(searchTopicListInfo.getRows());
                mViewStCreatTopic.setVisibility(View.VISIBLE);
            }
        }
        // The search adapter is created once per view and reuses mSearchTopicListInfos, which is
        // only cleared and refilled.
        if (mPushTopicSearchAdapter == null) {
            mPushTopicSearchAdapter = new PushTopicSearchAdapter(R.layout.item_push_topic_search, mSearchTopicListInfos, this);
            mRvStCreatTopic.setAdapter(mPushTopicSearchAdapter);
        } else {
            mPushTopicSearchAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void loadMoreSearchTopicList(SearchTopicListInfo searchTopicListInfo) {
        // Ends the search footer's loading state before the rows are handled.
        mSmartrefreshlayoutStCreatTopic.finishLoadMore();
        if (searchTopicListInfo.getRows() == null || searchTopicListInfo.getRows().size() == 0) {
            // No more search pages are loaded for this query until the next text change calls
            // resetNoMoreData.
            mSmartrefreshlayoutStCreatTopic.finishLoadMoreWithNoMoreData();
        } else {
            // Later pages are appended in arrival order to the current query's rows.
            mSearchTopicListInfos.addAll(searchTopicListInfo.getRows());
            if (mPushTopicSearchAdapter == null) {
                mPushTopicSearchAdapter = new PushTopicSearchAdapter(R.layout.item_push_topic_search, mSearchTopicListInfos, this);
                mRvStCreatTopic.setAdapter(mPushTopicSearchAdapter);
            } else {
                mPushTopicSearchAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 手动创建一个话题
     */
    @Override
    public void addTopicSuccess(CreatTopicInfo creatTopicInfo) {
        // Stores the new topic in the recent history, then returns it to the caller and leaves the
        // screen.
        List<TopicSearchHistoryInfo> topicSearchHistoryInfos1 = new ArrayList<>();
        if (PreferencesUtil.getInstance().getHistorySearch(getContext()) != null) {
            topicSearchHistoryInfos1.addAll(PreferencesUtil.getInstance().getHistorySearch(getContext()));// 给集合赋值
        }
        // With no history, the new topic becomes the only entry.
        if (topicSearchHistoryInfos1.size() == 0) {
            topicSearchHistoryInfos1 = new ArrayList<>();
            TopicSearchHistoryInfo topicSearchHistoryInfo = new TopicSearchHistoryInfo();// 创建一个实体类，为了存到缓存里面
            topicSearchHistoryInfo.setId(creatTopicInfo.getId());
            topicSearchHistoryInfo.setTitle(creatTopicInfo.getTitle());
            topicSearchHistoryInfos1.add(topicSearchHistoryInfo);

        } else if (topicSearchHistoryInfos1.size() > 0 && topicSearchHistoryInfos1.size() < 5) {
            // position stays -1 unless an entry with the same id is found in the existing history.
            int position = -1;
            for (int i = 0; i < topicSearchHistoryInfos1.size(); i++) {

                if (topicSearchHistoryInfos1.get(i).getId() == creatTopicInfo.getId()) {
                    TopicSearchHistoryInfo topicSearchHistoryInfo = new TopicSearchHistoryInfo();// 创建一个实体类，为了存到缓存里面
                    topicSearchHistoryInfo.setId(creatTopicInfo.getId());
                    topicSearchHistoryInfo.setTitle(creatTopicInfo.getTitle());
                    topicSearchHistoryInfos1.remove(i);
                    // A matching entry is removed and a fresh one built from the server reply goes
                    // to the front, so the title is refreshed too.
                    topicSearchHistoryInfos1.add(0, topicSearchHistoryInfo);
                    position = i;
                }
            }
            // An unseen id is put first and the list grows by one; a list of four becomes five.
            if (position == -1) {
                TopicSearchHistoryInfo topicSearchHistoryInfo = new TopicSearchHistoryInfo();// 创建一个实体类，为了存到缓存里面
                topicSearchHistoryInfo.setId(creatTopicInfo.getId());
                topicSearchHistoryInfo.setTitle(creatTopicInfo.getTitle());
                topicSearchHistoryInfos1.add(0, topicSearchHistoryInfo);
            }
        } else if (topicSearchHistoryInfos1.size() == 5) {
            int position = -1;
            for (int i = 0; i < topicSearchHistoryInfos1.size(); i++) {
                if (topicSearchHistoryInfos1.get(i).getId() == creatTopicInfo.getId()) {
                    TopicSearchHistoryInfo topicSearchHistoryInfo = new TopicSearchHistoryInfo();// 创建一个实体类，为了存到缓存里面
                    topicSearchHistoryInfo.setId(creatTopicInfo.getId());
                    topicSearchHistoryInfo.setTitle(creatTopicInfo.getTitle());
                    topicSearchHistoryInfos1.remove(i);
                    topicSearchHistoryInfos1.add(0, topicSearchHistoryInfo);
                    position = i;
                }
            }
            if (position == -1) {
                TopicSearchHistoryInfo topicSearchHistoryInfo = new TopicSearchHistoryInfo();// 创建一个实体类，为了存到缓存里面
                topicSearchHistoryInfo.setId(creatTopicInfo.getId());
                topicSearchHistoryInfo.setTitle(creatTopicInfo.getTitle());
                // Dropping index 4 keeps five entries: history [A,B,C,D,E] plus new X becomes
                // [X,A,B,C,D].
                topicSearchHistoryInfos1.remove(4);
                topicSearchHistoryInfos1.add(0, topicSearchHistoryInfo);
            }
        }
        // The updated history is saved before leaving; the recent row on this screen is not
        // redrawn, since the screen closes next.
        PreferencesUtil.getInstance().cacheHistorySearch(getContext(), topicSearchHistoryInfos1);

        Intent intents = new Intent();
        Bundle bundles = new Bundle();
        bundles.putInt(BACK_ID_DATA, creatTopicInfo.getId());
        bundles.putString(BACK_TITLE_DATA, creatTopicInfo.getTitle());
        intents.putExtras(bundles);
        // setResult must come before onBackPressed, which closes the screen, so the caller
        // receives this id and title.
        getActivity().setResult(BACK_REQUEST_CODE, intents);
        getActivity().onBackPressed();
    }

    /**
     * 点击热门话题
     */
    public void clickHotTopic(HotTopicListInfo.Rows rows) {
        // Applies the same history rules to a tapped hot topic: [A,B,C,D,E] with C tapped becomes
        // [C,A,B,D,E]; with an unseen X it becomes [X,A,B,C,D].
        List<TopicSearchHistoryInfo> topicSearchHistoryInfos = new ArrayList<>();

        if (PreferencesUtil.getInstance().getHistorySearch(getContext()) != null) {
            topicSearchHistoryInfos.addAll(PreferencesUtil.getInstance().getHistorySearch(getContext()));// 给集合赋值
        }
        if (topicSearchHistoryInfos.size() == 0) {
            topicSearchHistoryInfos = new ArrayList<>();
            TopicSearchHistoryInfo topicSearchHistoryInfo3 = new TopicSearchHistoryInfo();// 创建一个实体类，为了存到缓存里面
            topicSearchHistoryInfo3.setId(rows.getId());
            topicSearchHistoryInfo3.setTitle(rows.getTitle());
            topicSearchHistoryInfos.add(topicSearchHistoryInfo3);

        } else if (topicSearchHistoryInfos.size() > 0 && topicSearchHistoryInfos.size() < 5) {
            int position = -1;
            for (int i = 0; i < topicSearchHistoryInfos.size(); i++) {

                // Ids are compared directly; a hit replaces that entry with a fresh one carrying
                // the hot row's title.
                if (topicSearchHistoryInfos.get(i).getId() == rows.getId()) {
                    TopicSearchHistoryInfo topicSearchHistoryInfo3 = new TopicSearchHistoryInfo();// 创建一个实体类，为了存到缓存里面
                    topicSearchHistoryInfo3.setId(rows.getId());
                    topicSearchHistoryInfo3.setTitle(rows.getTitle());
                    topicSearchHistoryInfos.remove(i);
                    topicSearchHistoryInfos.add(0, topicSearchHistoryInfo3);
                    position = i;
                }
            }
            if (position == -1) {
                TopicSearchHistoryInfo topicSearchHistoryInfo3 = new TopicSearchHistoryInfo();// 创建一个实体类，为了存到缓存里面
                topicSearchHistoryInfo3.setId(rows.getId());
                topicSearchHistoryInfo3.setTitle(rows.getTitle());
                topicSearchHistoryInfos.add(0, topicSearchHistoryInfo3);
            }
        } else if (topicSearchHistoryInfos.size() == 5) {
            int position = -1;
            for (int i = 0; i < topicSearchHistoryInfos.size(); i++) {
                if (topicSearchHistoryInfos.get(i).getId() == rows.getId()) {
                    TopicSearchHistoryInfo topicSearchHistoryInfo3 = new TopicSearchHistoryInfo();// 创建一个实体类，为了存到缓存里面
                    topicSearchHistoryInfo3.setId(rows.getId());
                    topicSearchHistoryInfo3.setTitle(rows.getTitle());
                    topicSearchHistoryInfos.remove(i);
                    topicSearchHistoryInfos.add(0, topicSearchHistoryInfo3);
                    position = i;
                }
            }
            if (position == -1) {
                TopicSearchHistoryInfo topicSearchHistoryInfo3 = new TopicSearchHistoryInfo();// 创建一个实体类，为了存到缓存里面
                topicSearchHistoryInfo3.setId(rows.getId());
                topicSearchHistoryInfo3.setTitle(rows.getTitle());
                // With five entries and no match, the oldest entry at index 4 is dropped to make
                // room.
                topicSearchHistoryInfos.remove(4);
                topicSearchHistoryInfos.add(0, topicSearchHistoryInfo3);
            }
        }
        // Saved before the result is set and the screen is left, so the next visit shows this
        // topic first.
        PreferencesUtil.getInstance().cacheHistorySearch(getContext(), topicSearchHistoryInfos);

        Intent intents = new Intent();
        Bundle bundles = new Bundle();
        bundles.putInt(BACK_ID_DATA, rows.getId());
        bundles.putString(BACK_TITLE_DATA, rows.getTitle());
        intents.putExtras(bundles);
        // Returns the id and title with BACK_REQUEST_CODE, then closes the screen.
        getActivity().setResult(BACK_REQUEST_CODE, intents);
        getActivity().onBackPressed();
    }

    /**
     * 点击搜索到的话题
     */
    public void clickSearchTopic(SearchTopicListInfo.Rows rows) {
        // Applies the same history rules to a tapped search result, keyed by its id.
        List<TopicSearchHistoryInfo> topicSearchHistoryInfos = new ArrayList<>();

        if (PreferencesUtil.getInstance().getHistorySearch(getContext()) != null) {
            topicSearchHistoryInfos.addAll(PreferencesUtil.getInstance().getHistorySearch(getContext()));// 给集合赋值
        }
        if (topicSearchHistoryInfos.size() == 0) {
            topicSearchHistoryInfos = new ArrayList<>();
            TopicSearchHistoryInfo topicSearchHistoryInfo3 = new TopicSearchHistoryInfo();// 创建一个实体类，为了存到缓存里面
            topicSearchHistoryInfo3.setId(rows.getId());
            topicSearchHistoryInfo3.setTitle(rows.getTitle());
            topicSearchHistoryInfos.add(topicSearchHistoryInfo3);

        } else if (topicSearchHistoryInfos.size() > 0 && topicSearchHistoryInfos.size() < 5) {
            int position = -1;
            for (int i = 0; i < topicSearchHistoryInfos.size(); i++) {

                // A search row already in history moves to the front instead of being added twice.
                if (topicSearchHistoryInfos.get(i).getId() == rows.getId()) {
                    TopicSearchHistoryInfo topicSearchHistoryInfo3 = new TopicSearchHistoryInfo();// 创建一个实体类，为了存到缓存里面
                    topicSearchHistoryInfo3.setId(rows.getId());
                    topicSearchHistoryInfo3.setTitle(rows.getTitle());
                    topicSearchHistoryInfos.remove(i);
                    topicSearchHistoryInfos.add(0, topicSearchHistoryInfo3);
                    position = i;
                }
            }
            if (position == -1) {
                TopicSearchHistoryInfo topicSearchHistoryInfo3 = new TopicSearchHistoryInfo();// 创建一个实体类，为了存到缓存里面
                topicSearchHistoryInfo3.setId(rows.getId());
                topicSearchHistoryInfo3.setTitle(rows.getTitle());
                topicSearchHistoryInfos.add(0, topicSearchHistoryInfo3);
            }
        } else if (topicSearchHistoryInfos.size() == 5) {
            int position = -1;
            for (int i = 0; i < topicSearchHistoryInfos.size(); i++) {
                if (topicSearchHistoryInfos.get(i).getId() == rows.getId()) {
                    TopicSearchHistoryInfo topicSearchHistoryInfo3 = new TopicSearchHistoryInfo();// 创建一个实体类，为了存到缓存里面
                    topicSearchHistoryInfo3.setId(rows.getId());
                    topicSearchHistoryInfo3.setTitle(rows.getTitle());
                    topicSearchHistoryInfos.remove(i);
                    topicSearchHistoryInfos.add(0, topicSearchHistoryInfo3);
                    position = i;
                }
            }
            if (position == -1) {
                TopicSearchHistoryInfo topicSearchHistoryInfo3 = new TopicSearchHistoryInfo();// 创建一个实体类，为了存到缓存里面
                topicSearchHistoryInfo3.setId(rows.getId());
                topicSearchHistoryInfo3.setTitle(rows.getTitle());
                // With five entries and no match, index 4 is dropped so the history stays at five.
                topicSearchHistoryInfos.remove(4);
                topicSearchHistoryInfos.add(0, topicSearchHistoryInfo3);
            }
        }
        // Saved before returning, so the recent row lists this topic first next time.
        PreferencesUtil.getInstance().cacheHistorySearch(getContext(), topicSearchHistoryInfos);

        Intent intents = new Intent();
        Bundle bundles = new Bundle();
        bundles.putInt(BACK_ID_DATA, rows.getId());
        bundles.putString(BACK_TITLE_DATA, rows.getTitle());
        intents.putExtras(bundles);
        // Returns the search row's id and title to the caller and closes the screen.
        getActivity().setResult(BACK_REQUEST_CODE, intents);
        getActivity().onBackPressed();
    }

    /**
     * 点击历史缓存话题
     */
    public void clickHistoryTopic(TopicSearchHistoryInfo rows) {
        // Tapping a recent topic only reorders history: it never adds or removes entries, so the
        // count stays the same.
        List<TopicSearchHistoryInfo> topicSearchHistoryInfos = new ArrayList<>();
        if (PreferencesUtil.getInstance().getHistorySearch(getContext()) != null) {
            topicSearchHistoryInfos.addAll(PreferencesUtil.getInstance().getHistorySearch(getContext()));// 给集合赋值
        }
        for (int i = 0; i < topicSearchHistoryInfos.size(); i++) {
            // Each match is moved to the front as a fresh entry: [A,B,C] with C tapped becomes
            // [C,A,B]. An id that is not found leaves the order unchanged.
            if (topicSearchHistoryInfos.get(i).getId() == rows.getId()) {
                TopicSearchHistoryInfo topicSearchHistoryInfo3 = new TopicSearchHistoryInfo();// 创建一个实体类，为了存到缓存里面
                topicSearchHistoryInfo3.setId(rows.getId());
                topicSearchHistoryInfo3.setTitle(rows.getTitle());
                topicSearchHistoryInfos.remove(i);
                topicSearchHistoryInfos.add(0, topicSearchHistoryInfo3);
            }
        }

        // The reordered history is saved even when nothing moved.
        PreferencesUtil.getInstance().cacheHistorySearch(getContext(), topicSearchHistoryInfos);

        Intent intents = new Intent();
        Bundle bundles = new Bundle();
        bundles.putInt(BACK_ID_DATA, rows.getId());
        bundles.putString(BACK_TITLE_DATA, rows.getTitle());
        intents.putExtras(bundles);
        // Returns the recent topic's id and title with BACK_REQUEST_CODE, then closes the screen.
        getActivity().setResult(BACK_REQUEST_CODE, intents);
        getActivity().onBackPressed();
    }

}
