/*
 * Shows places around the phone's stored position in a paged list, lets the user search them by
 * keyword, and hands the chosen place back to the hosting activity as a result. onCreateView binds
 * the views, sets up the list and footer, then reads the stored coordinates and starts the first
 * asynchronous search. One search listener handles every later page, keyword search and reset. The
 * page counter is shared by the load-more handler, the search callback and the click handlers, so
 * each fresh search sets it to 1 and the callback uses it to decide between replacing and
 * appending rows.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.LocationSelectAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.PushContract;
import com.lordeto.wogen.ui.presenter.PushAddressPresenter;

import java.util.ArrayList;

/**
 * Acts as its own PushAddressView, so the presenter built in createPresenter reports messages back
 * through showMsg.
 */
public class PushAddressFragment extends BaseFragment<PushContract.PushAddressView, PushAddressPresenter>
        implements PushContract.PushAddressView {

    @BindView(R.id.rtl_search_back)
    RelativeLayout mRtlSearchBack;
    @BindView(R.id.et_search_input)
    EditText mEtSearchInput;
    @BindView(R.id.tv_search_to_search)
    TextView mTvSearchToSearch;
    @BindView(R.id.tv_sl_unshow_location_pro)
    TextView mTvSlUnshowLocationPro;

    @BindView(R.id.rv_sl_location_list)
    RecyclerView mRvSlLocationList;
    @BindView(R.id.f_list)
    ClassicsFooter mFList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    /**
     * Handle returned by ButterKnife.bind. Calling unbind on it nulls every bound view field, so
     * code that runs after onDestroyView must check views for null, as the search callback does.
     */
    Unbinder mUnbinder;
    @BindView(R.id.ll_sl_location_reset)
    LinearLayout mLlSlLocationReset;

    /**
     * poi搜索类
     */
    private PoiSearch mSearch;
    /**
     * poi搜索条件类
     */
    private PoiSearch.Query mQuery;

    /**
     * Created in initAdapter. The search callback replaces its rows on page 1 and appends to them
     * on later pages.
     */
    private LocationSelectAdapter mAdapter;
    /**
     * 用户手机地理位置的经度
     */
    private Double mLng;
    /**
     * 用户手机地理位置的纬度
     */
    private Double mLat;
    /**
     * Result code sent for both outcomes, a picked place and the opt-out, so the caller tells them
     * apart by PUSHADDRESS_NOT rather than by this code.
     */
    public static final int PUSHADDRESS_RESULTCODE = 458;
    /**
     * Extra key for the chosen place's title. It is set only when a list row is tapped.
     */
    public static final String PUSHADDRESS_DATA="pushaddress_data";
    /**
     * Extra key for a flag: 1 when a place was picked, 0 when the user chose not to show a
     * location.
     */
    public static final String PUSHADDRESS_NOT="pushaddress_not";

    @Override
    protected PushAddressPresenter createPresenter(Context context) {
        return new PushAddressPresenter(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_location, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initPage();
        // initView must run before initData, because the first search starts inside initData and
        // its callback writes into mAdapter and mSrlList, which initView sets up.
        initView();
        initData();
        return view;
    }

    private void initData() {
        // The coordinates come from stored preferences, not from a live fix. They must be set
        // before initQuery, which builds the search circle around them.
        mLng=Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
        mLat=Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
        initQuery();
    }

    private void initView() {
        initAdapter();
    }

    private void initAdapter() {
        // A finish duration of 0 removes the pause the footer keeps after a load ends, so the next
        // pull can start at once.
        mFList.setFinishDuration(0);
        mSrlList.setEnableOverScrollBounce(false);//关闭越界回弹
        mSrlList.setEnableRefresh(false);//关闭下啦刷新
        mSrlList.setEnableLoadMore(true);//打开上拉加载
        // Each pull-up asks for the next page of the current query. The counter rises before the
        // request and is rolled back in the callback if the request fails: page 2 becomes 3, a
        // failure returns it to 2, and the next pull asks for 3 again.
        mSrlList.setOnLoadMoreListener(refresh -> {
            page++;
            if (mSearch != null) {
                mQuery.setPageNum(page);
                mSearch.searchPOIAsyn();

            }
        });

        //设置适配器
        mAdapter = new LocationSelectAdapter();
        // Tapping a row returns that PoiItem's title as the address with the flag set to 1, then
        // leaves through a back press so the host closes with that result.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PoiItem item= (PoiItem) adapter.getItem(position);
            String address=item.getTitle();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString(PUSHADDRESS_DATA,address);
            bundle.putInt(PUSHADDRESS_NOT,1);
            intent.putExtras(bundle);
            getActivity().setResult(PUSHADDRESS_RESULTCODE, intent);
            getActivity().onBackPressed();

        });
        mRvSlLocationList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvSlLocationList.setAdapter(mAdapter);
    }

    private void initQuery() {
        // The first query has no keyword, type or city, so only the bound set below narrows what
        // comes back.
        mQuery = new PoiSearch.Query("", "", "");
        mQuery.setPageNum(page);
        mQuery.setPageSize(pageSize);
        mSearch = new PoiSearch(getContext(), mQuery);
        // Limits results to a circle of radius 3000 around the stored point. LatLonPoint takes
        // latitude first, so the argument order is the reverse of the fields' declaration order.
        mSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mLat, mLng), 3000));
        // One listener serves every request made here: the first load, load-more, reset and
        // keyword search. It reads the shared page counter to know which kind of answer it has
        // received.
        mSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // After onDestroyView the bound views are null, so a late answer stops here
                // instead of touching a destroyed view.
                if (mSrlList == null) {
                    return;
                }
                if (i == 1000) {//搜索成功
                    ArrayList<PoiItem> pois = poiResult.getPois();
                    if (!CheckUtil.isEmpty(pois)) {
                        // Page 1 means a fresh query, so the old rows are replaced. Later pages
                        // extend the list.
                        if (page == 1) {
                            mAdapter.setNewData(pois);//设置数据
                        } else {
                            mAdapter.addData(pois);
                        }
                    } else {
                        // An empty page ends paging. Load-more stays off until refreshData or a
                        // new keyword search turns it back on. On page 1 the list is also cleared,
                        // so rows from the previous query disappear.
                        if (page == 1) {
                            mAdapter.setNewData(new ArrayList<>());
                        }
                        mSrlList.setEnableLoadMore(false);//关闭加载
                    }
                    mSrlList.finishLoadMore(true);//完成加载
                } else {
                    Toast.makeText(getContext(), "搜索失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    // The counter was raised before the request. Undoing it keeps the counter
                    // equal to the last page that loaded, and page 1 is left alone so the counter
                    // never drops to 0.
                    if (page != 1) {
                        page--;//保证page是真实的page
                    }
                    mSrlList.finishLoadMore(false);//完成加载（失败）
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        // Requests the first page. Results arrive later in onPoiSearched.
        mSearch.searchPOIAsyn();
    }
    /**
     * 刷新数据
     */
    private void refreshData() {
        // Re-runs whatever mQuery now holds, either the nearby query or the last keyword search,
        // from the first page. It also turns load-more back on in case an empty page switched it
        // off.
        page = 1;
        mSrlList.setEnableLoadMore(true);
        if (mSearch != null) {
            mQuery.setPageNum(page);
            mSearch.searchPOIAsyn();//开始搜索
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings. The binding throws if unbind runs a second time.
        mUnbinder.unbind();
    }


    @OnClick({R.id.rtl_search_back, R.id.tv_search_to_search, R.id.tv_sl_unshow_location_pro,
            R.id.ll_sl_location_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sl_location_reset:
                refreshData();
                break;
            case R.id.tv_search_to_search://搜索按钮
                if (mSearch != null) {
                    // A new Query replaces the old one, so the page number, page size and
                    // load-more state are reset with it. setQuery keeps the same PoiSearch, so the
                    // existing listener handles the answer.
                    mQuery = new PoiSearch.Query(mEtSearchInput.getText().toString(), "", "");
                    page = 1;
                    mSrlList.setEnableLoadMore(true);
                    mQuery.setPageNum(page);
                    mQuery.setPageSize(pageSize);
                    mSearch.setQuery(mQuery);
                    mSearch.searchPOIAsyn();
                    // Hides the keyboard once the request is sent, skipping this when the service
                    // is missing or not active.
                    InputMethodManager imm = (InputMethodManager) mEtSearchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);//隐藏软键盘
                    if (imm != null && imm.isActive()) {
                        imm.hideSoftInputFromWindow(mEtSearchInput.getApplicationWindowToken(), 0);
                    }
                }
                break;
            case R.id.rtl_search_back://返回按钮
                // Closes without calling setResult here, so no PUSHADDRESS_RESULTCODE is sent on
                // this path.
                getActivity().finish();
                break;
            case R.id.tv_sl_unshow_location_pro:
                // Opt-out path: sends flag 0 and no address, using the same result code as a
                // picked place.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt(PUSHADDRESS_NOT,0);
                intent.putExtras(bundle);
                getActivity().setResult(PUSHADDRESS_RESULTCODE, intent);
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }


}
