/*
 * Shows the user results of a keyword search as a pull-to-refresh, paginated list, and lets the
 * user follow or unfollow a listed user. The keyword comes from the fragment arguments or from
 * reSetSearchKeyword. Every request goes to the presenter with the inherited page counter and page
 * size plus a pair of coordinates. Results come back through searchItemForUserSuccess, which
 * rebuilds mList, or loadMoreSearchItemForUser, which appends to it. Follow actions come back
 * through attentionUserSuccess and cancelAttentionSuccess, which patch the fan status of the
 * matching rows in mList before the adapter is notified.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.SearchResultUserAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.SearchContract;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.SearchResultUserInfo;
import com.lordeto.wogen.ui.presenter.SearchResultUserPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class SearchResultUserFragment extends BaseFragment<SearchContract.SearchResultUserView, SearchResultUserPresenter> implements SearchContract.SearchResultUserView{

    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;
    @BindView(R.id.iv_rvcommon_not_data)
    ImageView mIvRvcommonNotData;
    /*无数据*/
    @BindView(R.id.ll_rvcommon_not_data)
    LinearLayout mLlRvcommonNotData;
    @BindView(R.id.smartrefreshheard_rvcommon)
    MyMaterialHeader mSmartrefreshheardRvcommon;
    @BindView(R.id.rv_rvcommon)
    RecyclerView mRvRvcommon;
    @BindView(R.id.smartrefreshfoot_rvcommon)
    ClassicsFooter mSmartrefreshfootRvcommon;
    @BindView(R.id.smartrefreshlayout_rvcommon)
    SmartRefreshLayout mSmartrefreshlayoutRvcommon;
    @BindView(R.id.rtl_rvcommon)
    RelativeLayout mRtlRvcommon;


    /**
     * Holds the binding created in onCreateView so onDestroyView can release the bound views.
     */
    Unbinder mUnbinder;


    /**
     * Built by the first success handler that finds it null, and set to null in onDestroyView, so
     * a recreated view gets a fresh adapter attached to its new RecyclerView.
     */
    SearchResultUserAdapter mAdapter;
    /**
     * Rows currently listed; the handlers clear and refill this same list rather than replacing
     * it, and the follow callbacks search it by id.
     */
    List<SearchResultUserInfo.Rows> mList = new ArrayList<>();
    /**
     * Read from the "keyword_data" argument or set by reSetSearchKeyword, and reused by every
     * later refresh and load-more request.
     */
    String keyword;
    /**
     * Latest confirmation popup; the click listeners built in showHint dismiss it through this
     * field.
     */
    PopupWindow mPopupWindow;


    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        // Binding must come before initView, which touches the bound views at once.
        mUnbinder = ButterKnife.bind(this, rootView);
        // initPage from the base fragment runs before initView sends the first request with page
        // and pageSize.
        initPage();
        initView();
        return rootView;
    }

    private void initView() {

        // Without arguments the keyword stays null and is still sent with the first request.
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword_data");
        }

        // Hides this view of the shared list layout; this screen does not use it.
        mViewRvcommon.setVisibility(View.GONE);

        // Each pull restarts from page 1 and reads the stored coordinates again, so the latest
        // saved location is used.
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
                double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
                mPresenter.searchItemForUser(keyword, lat, lng, page, pageSize, 6);
            }
        });
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request: after the first page, two pull-ups ask for pages
                // 2 and then 3.
                page++;
                double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
                double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
                mPresenter.searchItemForUser(keyword, lat, lng, page, pageSize, 6);
            }
        });

        // The first search goes out as soon as the view is built, with whatever page value is
        // current.
        double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
        double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
        mPresenter.searchItemForUser(keyword, lat, lng, page, pageSize, 6);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(manager);
    }

    @Override
    protected SearchResultUserPresenter createPresenter(Context mContext) {
        return  new SearchResultUserPresenter(mContext);
    }

    @Override
    public void searchItemForUserSuccess(SearchResultUserInfo data) {

        // Ends the refresh spinner even when the result is empty.
        mSmartrefreshlayoutRvcommon.finishRefresh();
        /*设置顶部刷新文本显示*/
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        // The banner slides in now and is slid out and hidden by the task posted below after 2000
        // ms.
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed task can run after the view is destroyed; unbind sets the bound
                // field to null, so this check keeps it off a released view.
                if (getActivity() != null && mTvRvcommonUpdateText != null) {
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        }, 2000L);

        /*刷新*/
        mList.clear();
        // An existing adapter is notified even when no rows came back, so the rows just cleared
        // from mList disappear from screen.
        if (data.getRows() == null||data.getRows().size() == 0) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }

        // The empty-state panel is visible exactly when the result has no rows.
        if (data == null || data.getRows() == null || data.getRows().size() == 0) {
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        } else {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }

        if (data != null && (data.getRows() != null && data.getRows().size() != 0)) {
            mList.addAll(data.getRows());
        }

        // The first result creates the adapter over mList and later ones only notify it; for
        // example, 10 rows and then a refresh with 0 rows leaves an empty list and shows the empty
        // panel.
        if (mAdapter == null) {
            mAdapter = new SearchResultUserAdapter(R.layout.item_attention_list, mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreSearchItemForUser(SearchResultUserInfo data) {
        // Ends the load-more spinner in every case.
        mSmartrefreshlayoutRvcommon.finishLoadMore();

        // An empty or missing page marks the footer as having no more data, which stops further
        // load-more until reSetSearchKeyword calls resetNoMoreData.
        if (data.getRows() != null && data.getRows().size() != 0) {
            mList.addAll(data.getRows());
            if (mAdapter == null) {
                mAdapter = new SearchResultUserAdapter(R.layout.item_attention_list, mList, this);
                mRvRvcommon.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this every bound view field is null, which is why the delayed banner task checks
        // for it.
        mUnbinder.unbind();
        // Dropping the adapter makes the next success handler build one for the new view.
        mAdapter = null;
    }

    /**
     * Status 0 follows at once; status 1 or 2 first asks for confirmation in a centred popup; any
     * other status does nothing.
     */
    public void showHint(final SearchResultUserInfo.Rows item) {
        if (item.getFanStatus()==0) {
            onClickToAttentionOrCancel(item);
        } else if (item.getFanStatus() == 1 || item.getFanStatus() == 2) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_attention_or_fan_hint, null);
            TextView cancel = contentView.findViewById(R.id.ll_pop_attention_or_fan_cancel);
            TextView confirm = contentView.findViewById(R.id.ll_pop_attention_or_fan_confirm);
            cancel.setOnClickListener(v -> mPopupWindow.dismiss());
            confirm.setOnClickListener(v -> {
                onClickToAttentionOrCancel(item);
                mPopupWindow.dismiss();
            });

            // Width is the dp_270 dimension and height wraps the content.
            mPopupWindow = new PopupWindow(contentView, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);

            // Dims the whole activity window to 30% opacity while the popup is up; the dismiss
            // listener restores full opacity, so every way out of the popup must go through
            // dismiss.
            final WindowManager.LayoutParams wl = getActivity().getWindow().getAttributes();
            wl.alpha = 0.3f;
            getActivity().getWindow().setAttributes(wl);
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams wl = getActivity().getWindow().getAttributes();
                    wl.alpha = 1.0f;
                    getActivity().getWindow().setAttributes(wl);
                }
            });

            // A background drawable plus outside touch lets a tap outside the popup dismiss it,
            // and focusable lets it take key events such as Back.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setFocusable(true);

            // A freshly built popup is not yet showing, so this shows it centred over the root
            // layout.
            if (!mPopupWindow.isShowing()) {
                mPopupWindow.showAtLocation(mRtlRvcommon, Gravity.CENTER, 0, 0);
            } else {
                mPopupWindow.dismiss();
            }
        }
    }

    /**
     * Chooses the request from the row's current status: 0 sends attentionUser, 1 or 2 sends
     * cancelAttention, any other value sends nothing.
     */
    public void onClickToAttentionOrCancel(SearchResultUserInfo.Rows item) {
        if (item.getFanStatus()==0) {
            mPresenter.attentionUser(item.getId());
        } else if (item.getFanStatus() == 1 || item.getFanStatus() == 2) {
            mPresenter.cancelAttention( item.getId());
        }
    }
    @Override
    public void attentionUserSuccess(AttentionListOperateBackInfo data) {
        /*修改*/
        for (SearchResultUserInfo.Rows item : mList) {
            // Every row with the returned user id is updated: isAttention 1 sets status 2, 0 sets
            // status 1, and other values leave it as is; a status-0 row answered with isAttention
            // 1 ends at 2.
            if (item.getId().equals(data.getUserId())) {
                if (data.getIsAttention() == 1) {
                    item.setFanStatus(2);
                } else if(data.getIsAttention() == 0) {
                    item.setFanStatus(1);
                }
            }
        }
        // The whole list is redrawn, since the changed row's position is not tracked.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancelAttentionSuccess(AttentionListOperateBackInfo data) {
        for (SearchResultUserInfo.Rows item : mList) {
            // Matching rows go back to status 0, so the next tap follows again without a popup.
            if (item.getId().equals(data.getUserId())) {
                item.setFanStatus(0);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike the refresh listeners, this uses the coordinates passed by the caller instead of the
     * stored ones.
     */
    public void reSetSearchKeyword(String keyword, double lat, double lng) {
        this.keyword = keyword;
        page = 1;
        // Clears the no-more-data state left by the previous keyword so the new results can load
        // further pages.
        mSmartrefreshlayoutRvcommon.resetNoMoreData();
        mPresenter.searchItemForUser(keyword, lat, lng, page, pageSize, 6);
    }
}
