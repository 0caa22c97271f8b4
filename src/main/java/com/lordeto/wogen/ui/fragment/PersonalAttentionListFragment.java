/*
 * Shows the current user's attention list in a pull-to-refresh RecyclerView and lets the user
 * follow or unfollow the users listed. onCreateView binds the views; initView then sets up the
 * list and asks the presenter for the first page. Refresh resets page to 1 and load-more advances
 * it. The presenter answers through getUserFanLogListSuccess, which replaces the shared row list,
 * or loadMoreGetUserFanLogList, which appends to it; both redraw the one adapter built on that
 * list. showHint and onClickToAttentionOrCancel flip a row's clickStatus and send a follow or
 * unfollow request, and the two success callbacks then reconcile the rows, using changeUserId to
 * recognise the row toggled last.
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
import com.lordeto.wogen.adapter.PersonalAttentionAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.PersonalAttentionOrFansInfo;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.presenter.PersonalAttentionListPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心关注列表
 */
public class PersonalAttentionListFragment extends BaseFragment<UserContract.PersonalAttentionListView, PersonalAttentionListPresenter> implements UserContract.PersonalAttentionListView {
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
    /**
     * Returned by ButterKnife.bind; onDestroyView uses it to null the bound views.
     */
    Unbinder mUnbinder;
    /**
     * The adapter is built on this same list instance, so every change is a clear or addAll on it
     * followed by notifyDataSetChanged, never a reassignment.
     */
    List<PersonalAttentionOrFansInfo.Rows> mPersonalAttentionOrFansInfos = new ArrayList<>();
    PersonalAttentionAdapter mPersonalAttentionAdapter;
    PopupWindow mPopupWindow;
    /**
     * User id of the row most recently toggled; the success callbacks compare against it to decide
     * whether the rows still need updating.
     */
    private int changeUserId;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        // Binding has to happen before initView, because initView uses mRvRvcommon and
        // mSmartrefreshlayoutRvcommon right away.
        mUnbinder = ButterKnife.bind(this, inflate);
        initPage();
        initView();
        return inflate;
    }

    private void initView() {
        //关注数据
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(linearLayoutManager);
        //  开启刷新
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh always starts again from page 1; its answer arrives in
                // getUserFanLogListSuccess, which replaces the list.
                page = 1;
                mPresenter.getUserFanLogList(page, pageSize, 1);
            }
        });
        //  开启加载
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is advanced before the request, so with page at 1 the load-more asks for
                // page 2. An empty answer does not step page back.
                page++;
                mPresenter.getUserFanLogList(page, pageSize, 1);
            }
        });
        // Initial load with the current page and pageSize, before the user has done anything.
        mPresenter.getUserFanLogList(page, pageSize, 1);
    }

    @Override
    protected PersonalAttentionListPresenter createPresenter(Context context) {
        return new PersonalAttentionListPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views. The adapter is dropped as well, so the next successful
        // load builds a new adapter and attaches it to the new RecyclerView instead of notifying
        // one attached to the old view.
        mUnbinder.unbind();
        mPersonalAttentionAdapter = null;
    }

    /**
     * 跳转到用户页面
     */
    public void onClickToUserPage( PersonalAttentionOrFansInfo.Rows rows) {
        Integer id = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("userid_data", rows.getUser_id());
        // flag_data is 0 when the logged-in user's id and the row's user_id compare equal with ==,
        // otherwise 1.
        bundle.putInt("flag_data", id == rows.getUser_id() ? 0 : 1);
        openActivity(PersonalDetailActivity.class, bundle);

    }



    /**
     * 关注列表获取数据成功
     *
     * @param personalAttentionOrFansInfo
     */
    @Override
    public void getUserFanLogListSuccess(PersonalAttentionOrFansInfo personalAttentionOrFansInfo) {
        // Ends the refresh indicator, then shows the update banner sliding in from the top.
        mSmartrefreshlayoutRvcommon.finishRefresh();
        //  添加效果
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // 两秒后消失动画
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && mTvRvcommonUpdateText != null) {
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        }, 2000);
        // A first-page answer replaces the whole list, so old rows are dropped before the new ones
        // are added.
        mPersonalAttentionOrFansInfos.clear();
        //  如果是刷新且没有数据，刷新列表
        if ((personalAttentionOrFansInfo.getRows() == null || personalAttentionOrFansInfo.getRows().size() == 0) && mPersonalAttentionAdapter != null) {
            mPersonalAttentionAdapter.notifyDataSetChanged();
        }
        //  设置显示隐藏
        if (personalAttentionOrFansInfo == null || personalAttentionOrFansInfo.getRows() == null || personalAttentionOrFansInfo.getRows().size() == 0) {
            mLlRvcommonNotData.setVisibility(View.VISIBLE);

        } else {
            mLlRvcommonNotData.setVisibility(View.GONE);

        }
        //  申明判断用的条件
        boolean judge = personalAttentionOrFansInfo != null && (personalAttentionOrFansInfo.getRows() != null && personalAttentionOrFansInfo.getRows().size() != 0)  ;
        if (judge) {
            mPersonalAttentionOrFansInfos.addAll(personalAttentionOrFansInfo.getRows());
        }
        //  如果adapter为空
        if (mPersonalAttentionAdapter == null) {
            //  新建adapter、绑定数据
            mPersonalAttentionAdapter = new PersonalAttentionAdapter(R.layout.item_attention_list, mPersonalAttentionOrFansInfos, this);
            mRvRvcommon.setAdapter(mPersonalAttentionAdapter);
        } else {
            //  刷新数据
            mPersonalAttentionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 关注列表获取加载更多成功
     */
    @Override
    public void loadMoreGetUserFanLogList(PersonalAttentionOrFansInfo personalAttentionOrFansInfo) {
        // Ends the load-more indicator whether or not rows came back.
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        if (personalAttentionOrFansInfo.getRows() != null && personalAttentionOrFansInfo.getRows().size() != 0) {
            mPersonalAttentionOrFansInfos.addAll(personalAttentionOrFansInfo.getRows());
            //  如果adapter为空
            if (mPersonalAttentionAdapter == null) {
                //  新建adapter、绑定数据
                mPersonalAttentionAdapter = new PersonalAttentionAdapter(R.layout.item_attention_list, mPersonalAttentionOrFansInfos, this);
                mRvRvcommon.setAdapter(mPersonalAttentionAdapter);
            } else {
                //  刷新数据
                mPersonalAttentionAdapter.notifyDataSetChanged();
            }
        } else {
            //  没有更多数据
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        }
    }


    /**
     * 显示取消关注提示弹窗
     *
     * @param rows
     */
    public void showHint(PersonalAttentionOrFansInfo.Rows rows) {
        // clickStatus false asks for confirmation in a popup before toggling; true toggles
        // straight away. Traced through onClickToAttentionOrCancel: false with confirm becomes
        // true and sends cancelAttention, while true becomes false and sends attentionUser.
        if (!rows.isClickStatus()) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_attention_or_fan_hint, null);
            TextView mLlPopAttentionOrFanCancel = inflate.findViewById(R.id.ll_pop_attention_or_fan_cancel);
            TextView mLlPopAttentionOrFanConfirm = inflate.findViewById(R.id.ll_pop_attention_or_fan_confirm);
            mLlPopAttentionOrFanCancel.setOnClickListener(v -> {
                // Both buttons close the popup, and its dismiss listener restores the window's
                // full opacity.
                mPopupWindow.dismiss();
            });
            mLlPopAttentionOrFanConfirm.setOnClickListener(v -> {
                onClickToAttentionOrCancel(rows);
                mPopupWindow.dismiss();
            });
            //  设置弹窗的宽高
            mPopupWindow = new PopupWindow(inflate, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
            //  设置区域外，背景变暗
            WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
            // The whole activity window is dimmed to alpha 0.3 while the popup shows; the dismiss
            // listener below sets it back to 1.
            attributes.alpha = 0.3f;
            getActivity().getWindow().setAttributes(attributes);
            //  消失监听
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                    attributes.alpha = 1f;
                    getActivity().getWindow().setAttributes(attributes);
                }
            });

            //设置PopupWindow弹出窗体可点击
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setFocusable(true);
            //  显示
            if (!mPopupWindow.isShowing()) {
                // Centred over mRtlRvcommon, the root layout bound from the shared list layout.
                mPopupWindow.showAtLocation(mRtlRvcommon, Gravity.CENTER, 0, 0);
            } else {
                mPopupWindow.dismiss();
            }
        } else {
            onClickToAttentionOrCancel(rows);
        }
    }

    /**
     * Flips clickStatus and then sends the request matching the new value: true sends
     * cancelAttention, false sends attentionUser. changeUserId is set afterward, so it marks the
     * row whose request went out last.
     */
    public void onClickToAttentionOrCancel(PersonalAttentionOrFansInfo.Rows rows) {
        //  点击事件改变
        if (!rows.isClickStatus()) {
            rows.setClickStatus(true);
        } else {
            rows.setClickStatus(false);
        }
        //  关注或取消关注
        if (rows.isClickStatus()) {
            mPresenter.cancelAttention(rows.getUser_id());
        } else {
            mPresenter.attentionUser(rows.getUser_id());
        }
        changeUserId = rows.getUser_id();
    }

    /**
     * 用户关注成功
     *
     * @param attentionListOperateBackInfo
     */
    @Override
    public void attentionUserSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo) {
        // When the answer is for the row toggled last, that row already holds its new state, so
        // only a redraw is needed. Otherwise every row with the answered user id is set back to
        // clickStatus false before redrawing.
        if (changeUserId == attentionListOperateBackInfo.getUserId()) {
            mPersonalAttentionAdapter.notifyDataSetChanged();
        } else {
            for (PersonalAttentionOrFansInfo.Rows mPersonalAttentionOrFansInfo : mPersonalAttentionOrFansInfos) {
                if (mPersonalAttentionOrFansInfo.getUser_id().equals(attentionListOperateBackInfo.getUserId())) {
                    mPersonalAttentionOrFansInfo.setClickStatus(false);
                }
            }
            mPersonalAttentionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 取消关注成功
     *
     * @param attentionListOperateBackInfo
     */
    @Override
    public void cancelAttentionSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo) {
        // Mirrors attentionUserSuccess, except that rows for a user id other than changeUserId are
        // set to clickStatus true.
        if (changeUserId == attentionListOperateBackInfo.getUserId()) {
            mPersonalAttentionAdapter.notifyDataSetChanged();
        } else {
            for (PersonalAttentionOrFansInfo.Rows mPersonalAttentionOrFansInfo : mPersonalAttentionOrFansInfos) {
                if (mPersonalAttentionOrFansInfo.getUser_id().equals(attentionListOperateBackInfo.getUserId())) {
                    mPersonalAttentionOrFansInfo.setClickStatus(true);
                }
            }
            mPersonalAttentionAdapter.notifyDataSetChanged();
        }
    }

}
