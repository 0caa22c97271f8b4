/*
 * Shows another user's follow list in a pull-to-refresh RecyclerView, pages through it via the
 * presenter, and lets the viewer follow or unfollow each listed user. initView reads the user id
 * from the arguments, wires refresh and load-more to getTAFanLogList and sends the first request.
 * getUserFanLogListSuccess replaces the shared row list and loadMoreGetUserFanLogList appends to
 * it. The adapter holds that same list, so each callback changes it and then notifies. Taps come
 * back through onClickToUserPage and showHint, and follow replies patch fan_status in place.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.TaPersonalAttentionAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.PersonalAttentionOrFansInfo;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.presenter.TaPersonalAttentionListPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 他人关注列表
 */
public class TaPersonalAttentionListFragment extends BaseFragment<UserContract.TaPersonalAttentionListView, TaPersonalAttentionListPresenter>
        implements UserContract.TaPersonalAttentionListView {


    /**
     * Created on the first result after each view is made and set back to null in onDestroyView,
     * so null means the current RecyclerView has no adapter yet.
     */
    TaPersonalAttentionAdapter mAdapter;
    /**
     * Returned by ButterKnife.bind in onCreateView; calling unbind in onDestroyView sets every
     * bound view field to null.
     */
    Unbinder mUnbinder;
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;
    @BindView(R.id.iv_rvcommon_not_data)
    ImageView mIvRvcommonNotData;
    /* 没有数据时提示框布局 */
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
     * Banner shown briefly after each first-page result, then hidden by a delayed task.
     */
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;

    /* 传入的用户id */
    private int userId = 0;
    /**
     * Argument key for the user whose list is shown; onClickToUserPage uses the same string as its
     * key when opening PersonalDetailActivity.
     */
    public static final String USERID_DATA = "userid_data";
    /**
     * Handed to the adapter by reference and never reassigned, only cleared and refilled, so a
     * notify is enough for the adapter to see changes. It outlives the view, since onDestroyView
     * does not clear it.
     */
    List<PersonalAttentionOrFansInfo.Rows> mPersonalAttentionOrFansInfos = new ArrayList<>();

    @Override
    public void showMsg(String message) {
        showMessage(message);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        // Binding must come before initView, which reads the bound RecyclerView and refresh
        // layout.
        mUnbinder = ButterKnife.bind(this, view);
        initPage();
        initView();
        return view;
    }

    private void initView() {
        if (getArguments() != null) {
            // With no arguments or no entry under the key, userId stays 0 and that value is sent
            // with every request.
            userId = getArguments().getInt(USERID_DATA, 0);
        }
        //创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        //设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        mRvRvcommon.setLayoutManager(layoutManager);

        // Pull-to-refresh sets the inherited page counter back to 1 before asking again, so the
        // request is for the first page.
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(refreshLayout -> {
            page = 1;
            //获取粉丝关注列表
            mPresenter.getTAFanLogList(page, pageSize, 1, 0, userId);
        });
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(refreshlayout -> {
            // Load-more increments the page first, so with page at 1 the request asks for page 2.
            page++;
            //获取粉丝关注列表
            mPresenter.getTAFanLogList(page, pageSize, 1, 0, userId);
        });

        // Initial load, sent once per created view with the same fixed arguments 1 and 0 as both
        // listeners.
        mPresenter.getTAFanLogList(page, pageSize, 1, 0, userId);
    }

    @Override
    protected TaPersonalAttentionListPresenter createPresenter(Context context) {
        return new TaPersonalAttentionListPresenter(context);
    }

    @Override
    public void getUserFanLogListSuccess(PersonalAttentionOrFansInfo personalAttentionOrFansInfo) {
        // The refresh spinner is stopped first, so it ends even when the result is empty.
        mSmartrefreshlayoutRvcommon.finishRefresh();
        //显示更新数据
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        //延迟取消显示
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && mTvRvcommonUpdateText != null) {
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        }, 2000);
        // The list is always cleared here, so an empty first page leaves it empty and shows the
        // no-data layout.
        mPersonalAttentionOrFansInfos.clear();
        // When the page is empty and an adapter already exists, it is notified here so the old
        // rows disappear.
        if ((personalAttentionOrFansInfo.getRows() == null || personalAttentionOrFansInfo.getRows().size() == 0) && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (personalAttentionOrFansInfo != null && personalAttentionOrFansInfo.getRows() != null && personalAttentionOrFansInfo.getRows().size() != 0) {
            mLlRvcommonNotData.setVisibility(View.GONE);
        } else {
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        }
        if (personalAttentionOrFansInfo != null && (personalAttentionOrFansInfo.getRows() != null && personalAttentionOrFansInfo.getRows().size() != 0)) {
            mPersonalAttentionOrFansInfos.addAll(personalAttentionOrFansInfo.getRows());
        }
        // The adapter is built only on the first result that arrives for each view. After that, the
        // list field is refilled and the same adapter is notified.
        if (mAdapter == null) {
            mAdapter = new TaPersonalAttentionAdapter(R.layout.item_attention_list, mPersonalAttentionOrFansInfos, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void loadMoreGetUserFanLogList(PersonalAttentionOrFansInfo personalAttentionOrFansInfo) {
        // The load-more spinner is stopped in every case. A null or empty row list tells the
        // layout there is no more data and leaves the list unchanged; otherwise rows are appended
        // after the ones already shown.
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        if (personalAttentionOrFansInfo.getRows() == null || personalAttentionOrFansInfo.getRows().size() == 0) {
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        } else {
            mPersonalAttentionOrFansInfos.addAll(personalAttentionOrFansInfo.getRows());
            if (mAdapter == null) {
                mAdapter = new TaPersonalAttentionAdapter(R.layout.item_attention_list, mPersonalAttentionOrFansInfos, this);
                mRvRvcommon.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 关注用户成功(修改用户关注状态)
     *
     * @param attentionListOperateBackInfo
     */
    @Override
    public void attentionUserSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo) {
        //根据当前状态进行判断是否互相关注
        for (PersonalAttentionOrFansInfo.Rows mPersonalAttentionOrFansInfo : mPersonalAttentionOrFansInfos) {
            // Rows are matched by getId against the reply's user id.
            // isAttention 1 sets status 2, and 0 sets status 1. Any other value leaves the status
            // unchanged.
            if (mPersonalAttentionOrFansInfo.getId().equals(attentionListOperateBackInfo.getUserId())) {
                if (attentionListOperateBackInfo.getIsAttention() == 1) {
                    mPersonalAttentionOrFansInfo.setFan_status(2);//互相关注
                } else if (attentionListOperateBackInfo.getIsAttention() == 0) {
                    mPersonalAttentionOrFansInfo.setFan_status(1);//取消关注(已关注)
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 取消关注(修改用户关注状态)
     *
     * @param attentionListOperateBackInfo
     */
    @Override
    public void cancelAttentionSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo) {
        for (PersonalAttentionOrFansInfo.Rows mPersonalAttentionOrFansInfo : mPersonalAttentionOrFansInfos) {
            // Status is reset to 0 only for rows whose getId equals the reply's user id.
            if (mPersonalAttentionOrFansInfo.getId().equals(attentionListOperateBackInfo.getUserId())) {
                mPersonalAttentionOrFansInfo.setFan_status(0);//未关注
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 点击跳到用户主页
     */
    public void onClickToUserPage(PersonalAttentionOrFansInfo.Rows rows) {
        // The signed-in user's id is compared with the row's user_id: equal ids send flag 0 and
        // different ids send 1.
        int longUserId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();//登录用户
        //跳转到用户个人主页
        Bundle bundle = new Bundle();
        // Navigation uses getUser_id, while the follow calls in onClickToAttentionOrCancel use
        // getId.
        bundle.putInt("userid_data", rows.getUser_id());//当前要查看的用户id
        bundle.putInt("flag_data", longUserId == rows.getUser_id() ? 0 : 1);//0自己，1他人
        openActivity(PersonalDetailActivity.class, bundle);
    }

    /**
     * 关注和取消关注弹框提示
     *
     * @param rows
     */
    public void showHint(PersonalAttentionOrFansInfo.Rows rows) {
        // Status 0 follows at once without a prompt, 1 or 2 asks for confirmation in a popup
        // first, and any other status does nothing.
        if (rows.getFan_status() == 0) {//关注
            onClickToAttentionOrCancel(rows);
        } else if (rows.getFan_status() == 1 || rows.getFan_status() == 2) {//取消关注
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_attention_or_fan_hint, null);
            TextView ll_pop_attention_or_fan_cancel = contentView.findViewById(R.id.ll_pop_attention_or_fan_cancel);//取消
            TextView ll_pop_attention_or_fan_confirm = contentView.findViewById(R.id.ll_pop_attention_or_fan_confirm);//确认
            // Both listeners read mPopupWindow at click time, after it is assigned below, so they
            // dismiss the popup created in this call.
            ll_pop_attention_or_fan_cancel.setOnClickListener(view -> mPopupWindow.dismiss());
            ll_pop_attention_or_fan_confirm.setOnClickListener(view -> {
                // Confirm sends the request before dismissing; the status is still 1 or 2 here, so
                // onClickToAttentionOrCancel unfollows.
                onClickToAttentionOrCancel(rows);
                mPopupWindow.dismiss();
            });
            // 设置Popwindow的宽和高
            mPopupWindow = new PopupWindow(contentView, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
            // 弹窗显示时背景变暗
            WindowManager.LayoutParams wlBackground = getActivity().getWindow().getAttributes();
            // Dims the whole activity window to alpha 0.3 while the popup is up; the dismiss
            // listener restores alpha 1 whether a button or an outside touch closed it.
            wlBackground.alpha = 0.3f;
            getActivity().getWindow().setAttributes(wlBackground);
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener(){
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams wlBackground = getActivity().getWindow().getAttributes();
                    wlBackground.alpha = 1f;
                    getActivity().getWindow().setAttributes(wlBackground);
                }
            });
            // 设置透明背景
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //外部是否可以触发事件 点击关闭
            mPopupWindow.setOutsideTouchable(true);
            //可触摸
            mPopupWindow.setTouchable(true);
            // 可获得焦点
            mPopupWindow.setFocusable(true);
            if (!mPopupWindow.isShowing()) {
                // Shown centred over the bound root layout.
                mPopupWindow.showAtLocation(mRtlRvcommon, Gravity.CENTER, 0, 0);
            } else {
                mPopupWindow.dismiss();
            }
        }
    }

    /**
     * Holds the most recent confirmation popup; each showHint call for status 1 or 2 replaces it.
     */
    PopupWindow mPopupWindow;

    /**
     * 关注和取消关注当前用户
     */
    public void onClickToAttentionOrCancel(PersonalAttentionOrFansInfo.Rows rows) {
        // Both calls target getId, and the success callbacks match replies back to rows by the
        // same getId. Statuses other than 0, 1 and 2 send nothing.
        if (rows.getFan_status() == 0) {//关注
            mPresenter.attentionUser(rows.getId());
        } else if (rows.getFan_status() == 1 || rows.getFan_status() == 2) {//取消关注
            mPresenter.cancelAttention(rows.getId());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null. Dropping the adapter makes the next result build
        // a new one for the next RecyclerView, while the row list itself is kept.
        mUnbinder.unbind();
        mAdapter = null;
    }
}
