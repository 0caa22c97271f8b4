/*
 * Hosts a search screen made of an input box prefilled with the keyword passed in the arguments,
 * plus a tab strip and pager holding seven result fragments that each receive that keyword.
 * onCreateView binds the views, then initView reads the keyword, wires the clear-icon watcher and
 * builds the pager, so the view fields and the seven fragment fields are set before any click can
 * arrive. A tap on the search label saves the query into the recent-search history in preferences
 * and pushes the new keyword and stored coordinates to every result fragment.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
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

import com.flyco.tablayout.SlidingTabLayout;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ViewPagerAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.SearchContract;
import com.lordeto.wogen.ui.presenter.SearchResultPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseFragment<SearchContract.SearchResultView, SearchResultPresenter> implements SearchContract.SearchResultView {


    /**
     * Argument key under which the caller passes the initial search keyword.
     */
    public static final String SEARCHSTRING_DATA = "searchstring_data";
    @BindView(R.id.iv_search_back)
    ImageView mIvSearchBack;
    @BindView(R.id.rtl_search_back)
    RelativeLayout mRtlSearchBack;
    @BindView(R.id.iv_search_input_text_shut)
    ImageView mIvSearchInputTextShut;
    @BindView(R.id.et_search_input)
    EditText mEtSearchInput;
    @BindView(R.id.rtl_search_input)
    RelativeLayout mRtlSearchInput;
    @BindView(R.id.tv_search_to_search)
    TextView mTvSearchToSearch;
    @BindView(R.id.toolbar_search)
    Toolbar mToolbarSearch;
    @BindView(R.id.tb_search_result)
    SlidingTabLayout mTbSearchResult;
    @BindView(R.id.vp_search_result)
    ViewPager mVpSearchResult;
    /**
     * Kept as fields so onClickToSearch can reach each page directly instead of going through the
     * adapter.
     */
    SearchResultActivityFragment mSearchResultActivityFragment;
    SearchResultAllFragment mSearchResultAllFragment;
    SearchResultDynamicFragment mSearchResultDynamicFragment;
    SearchResultRaiderFragment mSearchResultRaiderFragment;
    SearchResultTeamFragment mSearchResultTeamFragment;
    SearchResultUserFragment mSearchResultUserFragment;
    SearchResultVenueFragment mSearchResultVenueFragment;

    Unbinder mUnbinder;
    /**
     * Initial keyword from the arguments; null when there are no arguments or the key is missing.
     */
    private String keyword;


    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result, container, false);
        // Binding must come before initView, which dereferences the bound fields; the Unbinder is
        // kept for onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (getArguments() != null) {
            keyword = getArguments().getString(SEARCHSTRING_DATA);
        }
        mEtSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the box holds text, so clearing the box through
                // the icon also hides the icon.
                if (!s.toString().equals("")) {
                    mIvSearchInputTextShut.setVisibility(View.VISIBLE);
                } else {
                    mIvSearchInputTextShut.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // setText fires the watcher above; the next line then forces the clear icon visible
        // whatever the keyword was, including null or empty.
        mEtSearchInput.setText(keyword);
        mIvSearchInputTextShut.setVisibility(View.VISIBLE);
        initViewPager();
    }

    private void initViewPager() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        mSearchResultAllFragment = new SearchResultAllFragment();
        Bundle data = new Bundle();
        // Each page gets its own Bundle with the same keyword under keyword_data; the order of the
        // addFragment calls fixes the tab order that setMorePage indexes, 0 for the first page
        // added here and 6 for the last.
        data.putString("keyword_data", keyword);
        mSearchResultAllFragment.setArguments(data);
        adapter.addFragment(mSearchResultAllFragment, "全部");
        mSearchResultActivityFragment = new SearchResultActivityFragment();
        Bundle data1 = new Bundle();
        data1.putString("keyword_data", keyword);
        mSearchResultActivityFragment.setArguments(data1);
        adapter.addFragment(mSearchResultActivityFragment, "活动");
        mSearchResultDynamicFragment = new SearchResultDynamicFragment();
        Bundle data2 = new Bundle();
        data2.putString("keyword_data", keyword);
        mSearchResultDynamicFragment.setArguments(data2);
        adapter.addFragment(mSearchResultDynamicFragment, "动态");
        mSearchResultVenueFragment = new SearchResultVenueFragment();
        Bundle data3 = new Bundle();
        data3.putString("keyword_data", keyword);
        mSearchResultVenueFragment.setArguments(data3);
        adapter.addFragment(mSearchResultVenueFragment, "机构");
        mSearchResultRaiderFragment = new SearchResultRaiderFragment();
        Bundle data4 = new Bundle();
        data4.putString("keyword_data", keyword);
        mSearchResultRaiderFragment.setArguments(data4);
        adapter.addFragment(mSearchResultRaiderFragment, "文章");
        mSearchResultTeamFragment = new SearchResultTeamFragment();
        Bundle data5 = new Bundle();
        data5.putString("keyword_data", keyword);
        mSearchResultTeamFragment.setArguments(data5);
        adapter.addFragment(mSearchResultTeamFragment, "救援队");
        mSearchResultUserFragment = new SearchResultUserFragment();
        Bundle data6 = new Bundle();
        data6.putString("keyword_data", keyword);
        mSearchResultUserFragment.setArguments(data6);
        adapter.addFragment(mSearchResultUserFragment, "用户");
        // With seven pages, a limit of seven keeps every page within range of any other, so none
        // is destroyed while swiping and all of them stay reachable when a new search arrives.
        mVpSearchResult.setOffscreenPageLimit(7);
        mVpSearchResult.setAdapter(adapter);
        // Ties the tab strip to the pager so that tab taps and swipes stay in step.
        mTbSearchResult.setViewPager(mVpSearchResult);
        //关联起来
    }


    @Override
    protected SearchResultPresenter createPresenter(Context context) {
        return new SearchResultPresenter(context);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields and detaches the click listeners; a second call
        // would throw IllegalStateException.
        mUnbinder.unbind();
    }

    @OnClick({R.id.rtl_search_back, R.id.iv_search_input_text_shut, R.id.tv_search_to_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_search_back:
                getActivity().onBackPressed();
                break;
            case R.id.iv_search_input_text_shut:
                mEtSearchInput.setText("");
                break;
            case R.id.tv_search_to_search:
                onClickToSearch();
                break;
        }
    }

    /**
     * 搜索
     */
    private void onClickToSearch() {
        // Shadows the field keyword, so the field keeps the value from the arguments.
        String keyword = mEtSearchInput.getText().toString();
        if (!isEmpty(keyword.trim())) {
            List<String> list = PreferencesUtil.getInstance().getCommonHistorySearch(getContext());
            //先看历史中是否存在，存在则判断位置，不在第一个就把这条提到第一个，不存在则加入到最前面
            int mark = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null && list.get(i).equals(keyword)) {
                    mark = i;
                    break;
                }
            }
            List<String> temp = null;
            if (mark != -1) {
                if (mark != 0) {
                    temp = new ArrayList<>();
                    temp.add(list.get(mark));
                    list.remove(mark);
                    temp.addAll(list);
                }
            } else {
                // For a new query when the history already holds five or more entries, the fifth
                // is dropped before insertion, so [a, b, c, d, e] plus k becomes [k, a, b, c, d].
                if (list.size() > 4) {
                    list.remove(4);
                }
                list.add(0, keyword);
            }
            // temp is non-null only after a move to the front; every other path saves list as
            // modified in place.
            temp = temp != null ? temp : list;

            PreferencesUtil.getInstance().cacheCommonHistorySearch(getContext(), temp);
        }
        // Runs even when the query was blank; Double.valueOf throws NumberFormatException if the
        // stored value is not numeric.
        double mLat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
        double mLng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
        // Each fragment field is non-null here because initViewPager assigned it during
        // onCreateView.
        mSearchResultAllFragment.reSetSearchKeyword(keyword, mLat, mLng);
        mSearchResultActivityFragment.reSetSearchKeyword(keyword, mLat, mLng);
        mSearchResultDynamicFragment.reSetSearchKeyword(keyword, mLat, mLng);
        mSearchResultVenueFragment.reSetSearchKeyword(keyword, mLat, mLng);
        mSearchResultRaiderFragment.reSetSearchKeyword(keyword, mLat, mLng);
        mSearchResultTeamFragment.reSetSearchKeyword(keyword, mLat, mLng);
        mSearchResultUserFragment.reSetSearchKeyword(keyword, mLat, mLng);
    }

    public void setMorePage(int currentItem) {
        // currentItem follows the tab order set in initViewPager.
        mVpSearchResult.setCurrentItem(currentItem);
    }
}
