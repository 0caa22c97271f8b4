/*
 * Shows a paged list of the user's fans in a RecyclerView with pull-to-refresh and load-more, and
 * lets each row follow or unfollow that fan. onCreateView binds the views, then initView wires the
 * refresh layout so that refresh resets page to 1 and load-more increments it, each asking the
 * presenter for that page. The presenter answers through getUserFanLogListSuccess, which replaces
 * the list, or loadMoreGetUserFanLogList, which appends to it. The adapter calls back into
 * onClickToUserPage and showHint, and showHint may show a confirmation popup before
 * onClickToAttentionOrCancel sends a follow or unfollow request whose result arrives in
 * attentionUserSuccess or cancelAttentionSuccess.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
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
import com.lordeto.wogen.adapter.PersonalFanAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.PersonalAttentionOrFansInfo;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.presenter.PersonalFansListPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class PersonalFansListFragment extends BaseFragment<UserContract.PersonalFansListView, PersonalFansListPresenter>
        implements UserContract.PersonalFansListView {
    @BindView(R.id.iv_rvcommon_not_data)
    ImageView mIvRvcommonNotData;
    @BindView(R.id.ll_rvcommon_not_data)
    LinearLayout mLlRvcommonNotData;
    @BindView(R.id.smartrefreshheard_rvcommon)
    MyMaterialHeader mSmartrefreshheardRvcommon;
    @BindView(R.id.rv_rvcommon)
    RecyclerView mRvRvcommon;
    @BindView(R.id.smartrefreshlayout_rvcommon)
    SmartRefreshLayout mSmartrefreshlayoutRvcommon;
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;
    @BindView(R.id.rtl_rvcommon)
    RelativeLayout mRtlRvcommon;
    @BindView(R.id.smartrefreshfoot_rvcommon)
    ClassicsFooter mSmartrefreshfootRvcommon;
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;
    Unbinder mUnbinder;
    /**
     * Backing list shared by reference with the adapter. It outlives the view, is emptied and
     * refilled on every refresh success and is extended by load-more.
     */
    List<PersonalAttentionOrFansInfo.Rows> mPersonalAttentionOrFansInfos = new ArrayList<>();
    PersonalFanAdapter mPersonalFanAdapter;
    /**
     * Holds the latest confirmation popup so the button listeners created alongside it can dismiss
     * it.
     */
    PopupWindow mPopupWindow;
    /**
     * Compared against the server reply in attentionUserSuccess and cancelAttentionSuccess to
     * choose between a plain redraw and flipping the matching rows.
     */
    private int changeUserId;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        view = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        // Views must be bound before initPage and initView, since initView configures the bound
        // RecyclerView and refresh layout.
        mUnbinder = ButterKnife.bind(this, view);
        initPage();

        initView();
        return view;
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(linearLayoutManager);
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlaout) {
                // Refresh always restarts at the first page, and its success callback replaces the
                // list rather than appending to it.
                page = 1;
                mPresenter.getUserFanLogList(page, pageSize, 0);
            }
        });
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is advanced before the request, so the page loaded by the initial call is
                // followed by the next one, for example 1 then 2 then 3.
                ++page;
                mPresenter.getUserFanLogList(page, pageSize, 0);
            }
        });
        // The first request uses whatever page and pageSize hold after initPage. The third
        // argument is passed as 0 on every call in this class.
        mPresenter.getUserFanLogList(page, pageSize, 0);
    }

    @Override
    protected PersonalFansListPresenter createPresenter(Context context) {
        return new PersonalFansListPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, which is why the delayed hide in
        // getUserFanLogListSuccess checks the banner for null.
        mUnbinder.unbind();
        // Dropping the adapter makes the next success callback after a recreated view build a new
        // adapter and attach it to the new RecyclerView. The row list itself is kept.
        mPersonalFanAdapter = null;
    }

    @Override
    public void getUserFanLogListSuccess(PersonalAttentionOrFansInfo info) {
        // Ends the refresh spinner first, so it stops whether or not rows came back.
        mSmartrefreshlayoutRvcommon.finishRefresh();

        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // Hides the update banner again 2000 ms later. The runnable may fire after the fragment
        // has left its activity or been unbound, hence the checks before touching the view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || mTvRvcommonUpdateText == null) {
                    return;
                }
                mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                mTvRvcommonUpdateText.setVisibility(View.GONE);
            }
        }, 2000);
        // A refresh replaces the whole list, so the old rows are dropped before the new page is
        // added.
        mPersonalAttentionOrFansInfos.clear();
        if (info.getRows() == null || info.getRows().size() == 0) {
            // With no rows, an existing adapter must still be notified that the list is now empty,
            // or it would keep showing the previous rows.
            if (mPersonalFanAdapter != null) {
                mPersonalFanAdapter.notifyDataSetChanged();
            }
        }
        if (info == null || info.getRows() == null || info.getRows().size() == 0) {
            // Shows the empty-state panel when the reply carries no rows, and hides it otherwise.
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        } else {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }
        if (!(info == null || info.getRows() == null || info.getRows().size() == 0)) {
            mPersonalAttentionOrFansInfos.addAll(info.getRows());
        }
        // The adapter is created once per view and holds mPersonalAttentionOrFansInfos itself, so
        // later changes only need a notify.
        if (mPersonalFanAdapter == null) {
            mPersonalFanAdapter = new PersonalFanAdapter(R.layout.item_attention_list, mPersonalAttentionOrFansInfos, this);
            mRvRvcommon.setAdapter(mPersonalFanAdapter);
        } else {
            mPersonalFanAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Opens the detail page of the clicked fan. flag_data is 0 when that fan is the logged-in user
     * and 1 for anyone else; for example, own id 7 and fan id 7 gives 0.
     */
    public void onClickToUserPage(PersonalAttentionOrFansInfo.Rows rows) {
        Integer userId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("userid_data", rows.getFan_id());
        bundle.putInt("flag_data", userId == rows.getFan_id() ? 0 : 1);
        openActivity(PersonalDetailActivity.class, bundle);
    }

    /**
     * Decides whether a follow-button tap needs confirmation. The effective follow state is
     * is_attention, flipped when clickStatus is true. A tap that would follow goes straight to
     * onClickToAttentionOrCancel. A confirmation popup appears only when the tap would unfollow:
     * clickStatus false with is_attention 1, or clickStatus true with is_attention 0.
     */
    public void showHint(PersonalAttentionOrFansInfo.Rows rows) {
        if(!rows.isClickStatus()){
            if (rows.getIs_attention() == 0) {
                onClickToAttentionOrCancel(rows);
            }else if (rows.getIs_attention() == 1){
                // Confirm sends the toggle and closes the popup; cancel only closes it and leaves
                // the row unchanged.
                View viewdialog = LayoutInflater.from(getActivity()).inflate(R.layout.pop_attention_or_fan_hint, null);
                TextView mLlPopAttentionOrFanCancel = viewdialog.findViewById(R.id.ll_pop_attention_or_fan_cancel);
                TextView mLlPopAttentionOrFanConfirm = viewdialog.findViewById(R.id.ll_pop_attention_or_fan_confirm);
                mLlPopAttentionOrFanCancel.setOnClickListener(v -> {
                    mPopupWindow.dismiss();
                });
                mLlPopAttentionOrFanConfirm.setOnClickListener(view -> {
                    onClickToAttentionOrCancel(rows);
                    mPopupWindow.dismiss();
                });
                mPopupWindow = new PopupWindow(viewdialog,
                        getResources().getDimensionPixelOffset(R.dimen.dp_270),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                //手动阴影
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                // Dims the whole activity window to 30 percent while the popup is up. The dismiss
                // listener restores full opacity, so every way of closing the popup, including an
                // outside tap, undoes the dimming.
                lp.alpha = 0.3f;
                getActivity().getWindow().setAttributes(lp);
                mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams ll = getActivity().getWindow().getAttributes();
                        ll.alpha = 1f;
                        getActivity().getWindow().setAttributes(ll);
                    }
                });
                //点击外部隐藏pop
                mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
                //外部面板可点击标志
                mPopupWindow.setOutsideTouchable(true);
                //设置可以获得点击事件
                mPopupWindow.setTouchable(true);
                // Being focusable, together with the background drawable, lets an outside touch or
                // the back key dismiss the popup.
                mPopupWindow.setFocusable(true);
                //判断popwindow是否在展示
                if (!mPopupWindow.isShowing()) {
                    // The popup is centred over the list's root layout.
                    mPopupWindow.showAtLocation(mRtlRvcommon, Gravity.CENTER, 0, 0);
                } else {
                    mPopupWindow.dismiss();
                }
            }
        }else {
            if (rows.getIs_attention() == 1) {
                onClickToAttentionOrCancel(rows);
            }else if (rows.getIs_attention() == 0){
                // Same confirmation popup as the branch above, reached when the row was already
                // toggled once locally and now counts as followed.
                View viewdialog = LayoutInflater.from(getActivity()).inflate(R.layout.pop_attention_or_fan_hint, null);
                TextView mLlPopAttentionOrFanCancel = viewdialog.findViewById(R.id.ll_pop_attention_or_fan_cancel);
                TextView mLlPopAttentionOrFanConfirm = viewdialog.findViewById(R.id.ll_pop_attention_or_fan_confirm);
                mLlPopAttentionOrFanCancel.setOnClickListener(v -> {
                    mPopupWindow.dismiss();
                });
                mLlPopAttentionOrFanConfirm.setOnClickListener(view -> {
                    onClickToAttentionOrCancel(rows);
                    mPopupWindow.dismiss();
                });
                mPopupWindow = new PopupWindow(viewdialog,
                        getResources().getDimensionPixelOffset(R.dimen.dp_270),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                //手动阴影
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 0.3f;
                getActivity().getWindow().setAttributes(lp);
                mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams ll = getActivity().getWindow().getAttributes();
                        ll.alpha = 1f;
                        getActivity().getWindow().setAttributes(ll);
                    }
                });
                //点击外部隐藏pop
                mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
                //外部面板可点击标志
                mPopupWindow.setOutsideTouchable(true);
                //设置可以获得点击事件
                mPopupWindow.setTouchable(true);
                mPopupWindow.setFocusable(true);
                //判断popwindow是否在展示
                if (!mPopupWindow.isShowing()) {
                    mPopupWindow.showAtLocation(mRtlRvcommon, Gravity.CENTER, 0, 0);
                } else {
                    mPopupWindow.dismiss();
                }
            }
        }
    }

    /**
     * clickStatus marks a row whose follow state was toggled locally since it was loaded. The flag
     * is flipped first, then the request is chosen from its new value. For example, is_attention 0
     * with clickStatus false becomes true and sends attentionUser; a second tap makes it false and
     * sends cancelAttention, back to the loaded state. is_attention values other than 0 or 1 send
     * nothing but still flip the flag.
     */
    public void onClickToAttentionOrCancel(PersonalAttentionOrFansInfo.Rows rows) {
        if (!rows.isClickStatus()) {
            rows.setClickStatus(true);
        } else {
            rows.setClickStatus(false);
        }
        if (rows.isClickStatus()) {
            if (rows.getIs_attention() == 0) {
                mPresenter.attentionUser(rows.getFan_id());
            } else if (rows.getIs_attention() == 1) {
                mPresenter.cancelAttention(rows.getFan_id());
            }
        } else {
            if (rows.getIs_attention() == 0) {
                mPresenter.cancelAttention(rows.getFan_id());
            } else if (rows.getIs_attention() == 1) {
                mPresenter.attentionUser(rows.getFan_id());
            }
        }
    }

    @Override
    public void loadMoreGetUserFanLogList(PersonalAttentionOrFansInfo attentionInfo) {
        // Ends the load-more spinner. An empty page then marks the list as having no more data, so
        // the footer stops offering further loads.
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        if (attentionInfo.getRows() == null || attentionInfo.getRows().size() == 0) {
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        } else {
            // Rows are appended to the same list the adapter holds, so a notify is enough once the
            // adapter exists.
            mPersonalAttentionOrFansInfos.addAll(attentionInfo.getRows());
            // The adapter can still be missing if load-more answers before any refresh success has
            // created it.
            if (mPersonalFanAdapter == null) {
                mPersonalFanAdapter = new PersonalFanAdapter(R.layout.item_attention_list, mPersonalAttentionOrFansInfos, this);
                mRvRvcommon.setAdapter(mPersonalFanAdapter);
            } else {
                mPersonalFanAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void attentionUserSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo) {
        // When the reply's user id equals changeUserId the rows are only redrawn. Otherwise each
        // row whose fan_id equals changeUserId has its clickStatus flipped before the redraw.
        if (changeUserId == attentionListOperateBackInfo.getUserId()) {
            mPersonalFanAdapter.notifyDataSetChanged();
        } else {
            for (PersonalAttentionOrFansInfo.Rows rows : mPersonalAttentionOrFansInfos) {
                if (rows.getFan_id() == changeUserId) {
                    if (rows.isClickStatus()) {
                        rows.setClickStatus(false);
                    } else {
                        rows.setClickStatus(true);
                    }
                }
            }
            mPersonalFanAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cancelAttentionSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo) {
        // Handles a completed unfollow the same way attentionUserSuccess handles a follow.
        if (changeUserId == attentionListOperateBackInfo.getUserId()) {
            mPersonalFanAdapter.notifyDataSetChanged();
        } else {
            for (PersonalAttentionOrFansInfo.Rows rows : mPersonalAttentionOrFansInfos) {
                if (rows.getFan_id() == changeUserId) {
                    if (rows.isClickStatus()) {
                        rows.setClickStatus(false);
                    } else {
                        rows.setClickStatus(true);
                    }
                }
            }
            mPersonalFanAdapter.notifyDataSetChanged();
        }
    }
}
