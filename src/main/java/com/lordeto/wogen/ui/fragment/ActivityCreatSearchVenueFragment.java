/*
 * Shows venues that match a search term, pages through them with pull-to-refresh and load-more,
 * and opens a venue's detail screen. The activity draft values this fragment received as arguments
 * are forwarded to that screen unchanged. onCreateView binds the views, and initView then reads
 * the arguments, wires the listeners and sends the first request through the presenter. Results
 * come back in two ways: searchItemForVenueSuccess replaces the contents of the shared mList, and
 * loadMoreSearchItemForVenue appends to it. The inherited page counter and mSearchContent decide
 * which page and term each request asks for.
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ActivityCreatSearchVenueAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.entity.CreatActivityOnePicInfo;
import com.lordeto.wogen.datasource.entity.VenueListInfo;
import com.lordeto.wogen.ui.activity.VenueDetailActivity;
import com.lordeto.wogen.ui.presenter.ActivityCreatSearchVenuePresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter drives the requests, and this class acts as the view that receives their results.
 */
public class ActivityCreatSearchVenueFragment extends BaseFragment<ActivityContract.ActivityCreatSearchVenueView, ActivityCreatSearchVenuePresenter> implements ActivityContract.ActivityCreatSearchVenueView {


    Unbinder mUnbinder;
    /**
     * This list is handed to the adapter by reference and is never reassigned. Results are
     * therefore applied by clearing or adding to it and then calling notifyDataSetChanged.
     */
    List<VenueListInfo.Rows> mList = new ArrayList<>();
    ActivityCreatSearchVenueAdapter mAdapter;
    /**
     * These bundle keys are used both for reading this fragment's arguments and for the extras
     * sent to the venue detail screen. This is how the draft values pass through under the same
     * names.
     */
    public static final String ACTIVITYNAME_DATA = "activityname_data";
    public static final String ACTIVITYDETAIL_DATA = "activitydetail_data";
    public static final String POSTERURL_DATA = "posterurl_data";
    public static final String QRCODEURL_DATA = "qrcodeurl_data";
    public static final String PICLIST_DATA = "piclist_data";
    public static final String SIGNVERIFY_DATA = "signverify_data";
    public static final String REALNAME_DATA = "realname_data";
    public static final String OPENPHONE_DATA = "openphone_data";
    public static final String IDNUMBER_DATA = "idnumber_data";
    public static final String NEEDPAY_DATA = "needpay_data";
    public static final String ONLINEPAY_DATA = "onlinepay_data";
    public static final String CONTENTLIST_DATA = "contentlist_data";

    private String activityName;
    private String activityDetail;
    private String posterUrl;
    private String qrcodeUrl;
    private ArrayList<CreatActivityOnePicInfo> mCreatActivityOnePicInfoArrayList = new ArrayList<>();
    /**
     * When arguments exist, getInt fills these fields with 0 for any key that is absent.
     */
    private Integer signverify;
    private Integer realname;
    private Integer openphone;
    private Integer idnumber;
    private Integer needpay;
    private Integer onlinepay;
    /**
     * Like the picture list, this list is replaced by the deserialized argument when arguments are
     * present.
     */
    ArrayList<String> mMoreList = new ArrayList<>();
    /**
     * Holds the term reused by load-more requests. It starts empty, the search button sets it, and
     * pull-to-refresh resets it to empty.
     */
    private String mSearchContent = "";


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
    @BindView(R.id.smartrefreshhead_search_venue)
    MyMaterialHeader mSmartrefreshheadSearchVenue;
    @BindView(R.id.rv_search_venue)
    RecyclerView mRvSearchVenue;
    @BindView(R.id.smartrefreshfoot_search_venue)
    ClassicsFooter mSmartrefreshfootSearchVenue;
    @BindView(R.id.smartrefreshlayout_search_venue)
    SmartRefreshLayout mSmartrefreshlayoutSearchVenue;
    @BindView(R.id.iv_search_venue_not_data)
    ImageView mIvSearchVenueNotData;
    @BindView(R.id.ll_search_venue_not_data)
    LinearLayout mLlSearchVenueNotData;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_venue, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // initPage is inherited. initView must run after the binding above because it configures
        // the bound views and immediately sends the first request.
        initPage();
        initView();
        return view;
    }

    private void initView() {
        // Without arguments, the draft fields keep their initial values and are forwarded as they
        // are.
        if (getArguments() != null) {
            activityName = getArguments().getString(ACTIVITYNAME_DATA);
            activityDetail = getArguments().getString(ACTIVITYDETAIL_DATA);
            posterUrl = getArguments().getString(POSTERURL_DATA);
            qrcodeUrl = getArguments().getString(QRCODEURL_DATA);
            // This is an unchecked cast, so the caller must have stored an ArrayList under this
            // key or a ClassCastException follows; the same rule applies to CONTENTLIST_DATA.
            mCreatActivityOnePicInfoArrayList = (ArrayList<CreatActivityOnePicInfo>) getArguments().getSerializable(PICLIST_DATA);
            signverify = getArguments().getInt(SIGNVERIFY_DATA);
            realname = getArguments().getInt(REALNAME_DATA);
            openphone = getArguments().getInt(OPENPHONE_DATA);
            idnumber = getArguments().getInt(IDNUMBER_DATA);
            needpay = getArguments().getInt(NEEDPAY_DATA);
            onlinepay = getArguments().getInt(ONLINEPAY_DATA);
            mMoreList = (ArrayList<String>) getArguments().getSerializable(CONTENTLIST_DATA);
        }
        // The stored coordinates are parsed once here, and a string that Double.valueOf cannot
        // parse throws NumberFormatException. They are final so that the refresh and load-more
        // listeners below can capture them.
        final double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
        final double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
        mEtSearchInput.setHint("输入机构名搜索");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvSearchVenue.setLayoutManager(manager);
        // Show the clear button only while the input has text
        mEtSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text, even a single space, counts as non-empty and shows the clear button.
                if (!s.toString().equals("")) {
                    mIvSearchInputTextShut.setVisibility(View.VISIBLE);
                } else {
                    mIvSearchInputTextShut.setVisibility(View.GONE);
                }
            }
        });
        // Pull-to-refresh reloads page 1 with an empty term, which drops any typed search, but the
        // text in the input box is left as it is.
        mSmartrefreshlayoutSearchVenue.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so that a later load-more continues from page 2.
                page = 1;
                String searchContent = "";
                mSearchContent = searchContent;
                mPresenter.searchItemForVenue(searchContent, lat, lng, page, pageSize, 3);
            }
        });
        mSmartrefreshlayoutSearchVenue.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page advances before the request. The term of the last search or refresh is
                // reused, so paging continues the same list.
                page++;
                mPresenter.searchItemForVenue(mSearchContent, lat, lng, page, pageSize, 3);
            }
        });
        // The first load uses an empty term and whatever value the inherited page field holds at
        // this point.
        mPresenter.searchItemForVenue("", lat, lng, page, pageSize, 3);
    }

    @Override
    protected ActivityCreatSearchVenuePresenter createPresenter(Context context) {
        return new ActivityCreatSearchVenuePresenter(context);
    }

    /**
     * Handles a first-page result. It stops the refresh spinner, empties mList and refills it with
     * the new rows, so an empty result leaves an empty list and shows the no-data image.
     */
    @Override
    public void searchItemForVenueSuccess(VenueListInfo venueListInfo) {
        mSmartrefreshlayoutSearchVenue.finishRefresh();
        mList.clear();
        if ((venueListInfo.getRows() == null || venueListInfo.getRows().size() == 0) && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // The no-data image reflects only this result, so it is hidden again as soon as a search
        // returns rows.
        if ((venueListInfo == null || venueListInfo.getRows() == null || venueListInfo.getRows().size() == 0)) {
            mIvSearchVenueNotData.setVisibility(View.VISIBLE);
        } else {
            mIvSearchVenueNotData.setVisibility(View.GONE);
        }
        if (venueListInfo != null && (venueListInfo.getRows() != null && venueListInfo.getRows().size() != 0)) {
            mList.addAll(venueListInfo.getRows());
        }
        // The adapter is created on the first result and receives this fragment along with the
        // shared list; later results only notify it of changes.
        if (mAdapter == null) {
            mAdapter = new ActivityCreatSearchVenueAdapter(R.layout.item_war_zone_venue, mList, this);
            mRvSearchVenue.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles a later page by appending its rows. An empty page does not roll page back: if page 3
     * comes back empty, page stays at 3 until a refresh or search resets it to 1.
     */
    @Override
    public void loadMoreSearchItemForVenue(VenueListInfo venueListInfo) {
        mSmartrefreshlayoutSearchVenue.finishLoadMore();
        if (venueListInfo.getRows() != null && venueListInfo.getRows().size() != 0) {
            mList.addAll(venueListInfo.getRows());
            if (mAdapter == null) {
                mAdapter = new ActivityCreatSearchVenueAdapter(R.layout.item_war_zone_venue, mList, this);
                mRvSearchVenue.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // This switches off further load-more until resetNoMoreData in onClickToSearch turns
            // it back on.
            mSmartrefreshlayoutSearchVenue.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Opens the venue detail screen for one row. It sends the venue id, a source value of 2 and
     * every draft value under the keys it arrived with, and starts the screen with request code
     * 12.
     */
    public void onClickToItem(VenueListInfo.Rows rows) {
        Intent intent = new Intent(getContext(), VenueDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("venueid_data", rows.getId());
        bundle.putInt("source_data", 2);
        bundle.putString(ACTIVITYNAME_DATA, activityName);
        bundle.putString(ACTIVITYDETAIL_DATA, activityDetail);
        bundle.putString(POSTERURL_DATA, posterUrl);
        bundle.putString(QRCODEURL_DATA, qrcodeUrl);
        bundle.putSerializable(PICLIST_DATA, mCreatActivityOnePicInfoArrayList);
        // These fields are unboxed from Integer when they are put into the bundle.
        bundle.putInt(SIGNVERIFY_DATA, signverify);
        bundle.putInt(REALNAME_DATA, realname);
        bundle.putInt(OPENPHONE_DATA, openphone);
        bundle.putInt(IDNUMBER_DATA, idnumber);
        bundle.putInt(NEEDPAY_DATA, needpay);
        bundle.putInt(ONLINEPAY_DATA, onlinepay);
        bundle.putSerializable(CONTENTLIST_DATA, mMoreList);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This releases the view fields and click listeners set by the binding, and they stay null
        // until onCreateView binds again.
        mUnbinder.unbind();
    }

    @OnClick({R.id.rtl_search_back, R.id.iv_search_input_text_shut, R.id.tv_search_to_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_search_back:
                getActivity().onBackPressed();
                break;
            case R.id.iv_search_input_text_shut:
                onClickToClearEditView();
                break;
            case R.id.tv_search_to_search:
                onClickToSearch();
                break;
        }
    }

    private void onClickToClearEditView() {
        // Setting empty text also triggers afterTextChanged, which hides the clear button as well.
        // The list is not searched again.
        mEtSearchInput.setText("");
        mIvSearchInputTextShut.setVisibility(View.GONE);
    }

    private void onClickToSearch() {
        // Only this path takes the typed text, which load-more then reuses. It restarts at page 1
        // and reads the stored coordinates again.
        String searchContent = mEtSearchInput.getText().toString();
        mSearchContent = searchContent;
        double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
        double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
        page = 1;
        // This turns load-more back on in case an earlier empty page had switched it off.
        mSmartrefreshlayoutSearchVenue.resetNoMoreData();
        mPresenter.searchItemForVenue(searchContent, lat, lng, page, pageSize, 3);
    }
}
