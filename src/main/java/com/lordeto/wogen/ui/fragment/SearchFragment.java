/*
 * Runs a search screen that keeps a five-slot history of recent keywords in PreferencesUtil and
 * shows hot keywords supplied by the presenter. onCreateView seeds an empty history with five
 * nulls, binds the adapters, requests hot words, and shows or hides the history block depending on
 * whether any slot holds a keyword; onResume repeats that refresh. A typed search and
 * onClickToHotWord both move the keyword to the front of the stored history, or insert it there
 * and drop the last slot. Both then open SearchResultActivity with the keyword under
 * "searchstring_data".
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.SearchHistoryAdapter;
import com.lordeto.wogen.adapter.SearchHotWordAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.SearchContract;
import com.lordeto.wogen.datasource.entity.SearchWordInfo;
import com.lordeto.wogen.ui.activity.SearchResultActivity;
import com.lordeto.wogen.ui.presenter.SearchPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchFragment extends BaseFragment<SearchContract.SearchView, SearchPresenter> implements SearchContract.SearchView {
    @BindView(R.id.et_search_input)
    EditText mEtSearchInput;
    @BindView(R.id.iv_search_input_text_shut)
    ImageView mIvSearchInputTextShut;
    @BindView(R.id.rtl_search_back)
    RelativeLayout mRtlSearchBack;
    @BindView(R.id.iv_search_back)
    ImageView mIvSearchBack;
    @BindView(R.id.rtl_search_input)
    RelativeLayout mRtlSearchInput;
    @BindView(R.id.tv_search_to_search)
    TextView mTvSearchToSearch;
    @BindView(R.id.toolbar_search)
    Toolbar mToolbarSearch;
    @BindView(R.id.rv_search_hot)
    RecyclerView mRvSearchHot;
    @BindView(R.id.rtl_search_head_layout)
    RelativeLayout mRtlSearchHeadLayout;
    @BindView(R.id.rv_search_history)
    RecyclerView mRvSearchHistory;
    @BindView(R.id.view_search_history)
    View mViewSearchHistory;
    @BindView(R.id.iv_search_head_delete_pic)
    ImageView mIvSearchHeadDeletePic;
    Unbinder mUnbinder;

    private SearchHistoryAdapter mSearchHistoryAdapter;
    /**
     * Shared with mSearchHotWordAdapter: getHotKeywordSuccess clears and refills this same list in
     * place and then notifies the adapter.
     */
    List<SearchWordInfo> mList = new ArrayList<>();
    SearchHotWordAdapter mSearchHotWordAdapter;
    @Override
    protected SearchPresenter createPresenter(Context context) {
        return new SearchPresenter(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }
    private void initData() {
        mSearchHistoryAdapter.setNewData(PreferencesUtil.getInstance().getCommonHistorySearch(getContext()));
        // tag becomes true if any slot holds a keyword. If every slot is null, the header, divider
        // and history list are hidden.
        boolean tag = false;
        for (String s : PreferencesUtil.getInstance().getCommonHistorySearch(getContext())) {
            if (s != null) {
                tag = true;
            }
        }
        if (tag) {
            mRtlSearchHeadLayout.setVisibility(View.VISIBLE);
            mViewSearchHistory.setVisibility(View.VISIBLE);
            mRvSearchHistory.setVisibility(View.VISIBLE);
        } else {
            mRtlSearchHeadLayout.setVisibility(View.GONE);
            mViewSearchHistory.setVisibility(View.GONE);
            mRvSearchHistory.setVisibility(View.GONE);
        }
    }
    private void initView() {
        // The history must be seeded before initData iterates it, and initAdapter must create
        // mSearchHistoryAdapter before initData fills it.
        initHistorySearch();
        initAdapter();
        // The reply comes back in getHotKeywordSuccess, which creates the adapter for
        // mRvSearchHot.
        mPresenter.getHotKeyword();

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        // Wrapping rows let hot words flow onto the next line when a row is full.
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        mRvSearchHot.setLayoutManager(layoutManager);
    }
    private void initAdapter() {
        mSearchHistoryAdapter = new SearchHistoryAdapter(R.layout.item_search);
        mSearchHistoryAdapter.bindToRecyclerView(mRvSearchHistory);
        mSearchHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            mEtSearchInput.setText((String) adapter.getItem(position));
            onClickToSearch();
        });
        mRvSearchHistory.setLayoutManager(new FlexboxLayoutManager(getContext()));
        mRvSearchHistory.setAdapter(mSearchHistoryAdapter);
    }
    /**
     * 历史记录设置为
     * [null,null,null,null,null]
     */
    private void initHistorySearch() {
        if (PreferencesUtil.getInstance().getCommonHistorySearch(getContext()) == null) {
            // Five null slots; the search paths drop index 4 on a new keyword and so rely on this
            // fixed size.
            List<String> strings = new ArrayList<>(Arrays.asList(new String[5]));
            PreferencesUtil.getInstance().cacheCommonHistorySearch(getContext(), strings);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        // Nulled so the next getHotKeywordSuccess after the view is recreated builds a new adapter
        // for the new RecyclerView.
        mSearchHotWordAdapter = null;
    }

    @OnClick({R.id.rtl_search_back, R.id.tv_search_to_search, R.id.iv_search_back, R.id.iv_search_head_delete_pic, R.id.iv_search_input_text_shut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_search_back:
            case R.id.iv_search_back:
                getActivity().onBackPressed();
                break;
            case R.id.tv_search_to_search:
                onClickToSearch();
                break;
            case R.id.iv_search_head_delete_pic:
                // Clearing resets the history to five nulls rather than an empty list, which keeps
                // the size the search paths need. The history block's visibility is not changed
                // here.
                List<String> strings = new ArrayList<>(Arrays.asList(new String[5]));
                PreferencesUtil.getInstance().cacheCommonHistorySearch(getContext(), strings);
                mSearchHistoryAdapter.setNewData(null);
                break;
            case R.id.iv_search_input_text_shut:
                mEtSearchInput.setText("");
                break;
            default:
                break;
        }
    }
    /**
     * 把关键词放到搜索历史首位，再打开搜索结果页
     */
    private void onClickToSearch() {
        String keyword = mEtSearchInput.getText().toString();
        // Input made only of whitespace counts as empty and shows a message instead of searching.
        if (keyword.trim().equals("")) {
            showMessage("搜索内容不能为空");
        }else {
            if (!isEmpty(keyword.trim())) {
                List<String> commonHistorySearch = PreferencesUtil.getInstance().getCommonHistorySearch(getContext());
                // The match uses the untrimmed keyword. For example, history [a, b, c, null, null]
                // searched with "c" finds index 2 and becomes [c, a, b, null, null]. A match at
                // index 0 leaves the history unchanged.
                int index = -1;
                for (int i = 0; i < commonHistorySearch.size(); i++) {
                    if (commonHistorySearch.get(i) != null) {
                        if (commonHistorySearch.get(i).equals(keyword)) {
                            index = i;
                            break;
                        }
                    }
                }
                List<String> temp = null;
                if (index != -1) {
                    if (index != 0) {
                        temp = new ArrayList<>();
                        temp.add(commonHistorySearch.get(index));
                        commonHistorySearch.remove(index);
                        temp.addAll(commonHistorySearch);
                    }
                } else {
                    // A new keyword drops the last slot and then goes first, so the size stays
                    // five: [a, b, c, null, null] plus "d" becomes [d, a, b, c, null].
                    commonHistorySearch.remove(4);
                    commonHistorySearch.add(0, keyword);
                }
                if (temp != null) {
                    PreferencesUtil.getInstance().cacheCommonHistorySearch(getContext(), temp);
                } else {
                    PreferencesUtil.getInstance().cacheCommonHistorySearch(getContext(), commonHistorySearch);
                }
            }

            Intent intent = new Intent(getContext(), SearchResultActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("searchstring_data", keyword);
            intent.putExtras(bundle);
            // Request code 12 is passed with the result activity.
            startActivityForResult(intent, 12);
        }

    }

    @Override
    public void getHotKeywordSuccess(List<SearchWordInfo> searchWordInfoList) {
        // The list is emptied first, so a null or empty reply leaves the hot-word list blank after
        // the notify.
        mList.clear();
        if(searchWordInfoList==null|| searchWordInfoList.size()==0){
            if(mSearchHotWordAdapter!=null){
                mSearchHotWordAdapter.notifyDataSetChanged();
            }
        }
        if(!(searchWordInfoList==null|| searchWordInfoList.size()==0)){
            mList.addAll(searchWordInfoList);
        }
        // The first reply creates and attaches the adapter, and later replies only notify it of
        // the refilled mList.
        if(mSearchHotWordAdapter==null){
            mSearchHotWordAdapter = new SearchHotWordAdapter(R.layout.item_search,mList,this);
            mRvSearchHot.setAdapter(mSearchHotWordAdapter);
        }else {
            mSearchHotWordAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    public void onClickToHotWord(SearchWordInfo searchWordInfo) {
        // Updates the history the same way as onClickToSearch, using the hot word's keyword. It
        // then puts the keyword in the input and shows the clear icon before opening the result
        // page.
        List<String> commonHistorySearch = PreferencesUtil.getInstance().getCommonHistorySearch(getContext());
        int index = -1;
        for (int i = 0; i < commonHistorySearch.size(); i++) {
            if (commonHistorySearch.get(i) != null) {
                if (commonHistorySearch.get(i).equals(searchWordInfo.getKeyword())) {
                    index = i;
                    break;
                }
            }
        }
        List<String> temp = null;
        if (index != -1) {
            if (index != 0) {
                temp = new ArrayList<>();
                temp.add(commonHistorySearch.get(index));
                commonHistorySearch.remove(index);
                temp.addAll(commonHistorySearch);
            }
        } else {
            commonHistorySearch.remove(4);
            commonHistorySearch.add(0, searchWordInfo.getKeyword());
        }
        if (temp != null) {
            PreferencesUtil.getInstance().cacheCommonHistorySearch(getContext(), temp);
        } else {
            PreferencesUtil.getInstance().cacheCommonHistorySearch(getContext(), commonHistorySearch);
        }
        mEtSearchInput.setText(searchWordInfo.getKeyword());
        mIvSearchInputTextShut.setVisibility(View.VISIBLE);

        Intent intent = new Intent(getContext(), SearchResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("searchstring_data", searchWordInfo.getKeyword());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here shows any history change made by a search once the user comes back to
        // this screen.
        mSearchHistoryAdapter.setNewData(PreferencesUtil.getInstance().getCommonHistorySearch(getContext()));
        boolean tag = false;
        for (String s : PreferencesUtil.getInstance().getCommonHistorySearch(getContext())) {
            if (s != null) {
                tag = true;
            }
        }
        if (tag) {
            mRtlSearchHeadLayout.setVisibility(View.VISIBLE);
            mViewSearchHistory.setVisibility(View.VISIBLE);
            mRvSearchHistory.setVisibility(View.VISIBLE);
        } else {
            mRtlSearchHeadLayout.setVisibility(View.GONE);
            mViewSearchHistory.setVisibility(View.GONE);
            mRvSearchHistory.setVisibility(View.GONE);
        }
    }
}
