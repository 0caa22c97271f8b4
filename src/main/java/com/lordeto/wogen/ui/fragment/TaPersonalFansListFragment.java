/*
 * Shows the followers of one user, whose id comes from the fragment arguments, in a
 * pull-to-refresh list and lets the viewer follow or unfollow each of them. The first load and
 * pull-to-refresh request page one from the presenter, and load-more advances the inherited page
 * counter before requesting. The presenter answers through getUserFanLogListSuccess, which
 * replaces the rows, or loadMoreGetUserFanLogList, which appends them. Row taps reach showHint,
 * onClickToAttentionOrCancel and onClickToUserPage. Follow and unfollow replies change the
 * matching rows' fan status in place and redraw the list.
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
import com.lordeto.wogen.adapter.TaPersonalFanAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.PersonalAttentionOrFansInfo;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.presenter.TaPersonalFansListPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class TaPersonalFansListFragment extends BaseFragment<UserContract.TaPersonalFansListView, TaPersonalFansListPresenter> implements UserContract.TaPersonalFansListView {


    @BindView(R.id.rv_rvcommon)
    RecyclerView mRvRvcommon;
    @BindView(R.id.ll_rvcommon_not_data)
    LinearLayout mLlRvcommonNotData;
    @BindView(R.id.smartrefreshheard_rvcommon)
    MyMaterialHeader mSmartrefreshheardRvcommon;
    @BindView(R.id.iv_rvcommon_not_data)
    ImageView mIvRvcommonNotData;
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;
    @BindView(R.id.smartrefreshfoot_rvcommon)
    ClassicsFooter mSmartrefreshfootRvcommon;
    @BindView(R.id.smartrefreshlayout_rvcommon)
    SmartRefreshLayout mSmartrefreshlayoutRvcommon;
    @BindView(R.id.rtl_rvcommon)
    RelativeLayout mRtlRvcommon;
    Unbinder mUnbinder;
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;
    TaPersonalFanAdapter mAdapter;
    /**
     * Id of the user whose followers are listed; it stays 0 when the fragment has no arguments or
     * the key is absent.
     */
    private int userId = 0;

    /**
     * Rows currently shown. Replacing replies clear and refill it, load-more replies append to it,
     * and follow replies change items in it, each followed by notifyDataSetChanged.
     */
    List<PersonalAttentionOrFansInfo.Rows> mPersonalAttentionOrFansInfos = new ArrayList<>();

    /**
     * Popup for the row last handled by showHint; both popup buttons dismiss whatever popup this
     * field holds when clicked.
     */
    PopupWindow mPopupWindow;
    /**
     * Argument key for the listed user's id; onClickToUserPage writes the same literal key for the
     * profile screen.
     */
    public static final String USERID_DATA = "userid_data";

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        // Views must be bound before initView runs, since it configures the recycler and refresh
        // layout right away.
        mUnbinder = ButterKnife.bind(this, inflate);
        initPage();
        initView();
        return inflate;
    }

    private void initView() {
        if (getArguments() != null) {
            userId = getArguments().getInt(USERID_DATA, 0);
        }

        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
        mRvRvcommon.setLayoutManager(linearLayoutManager);

        //刷新的监听
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets the counter to 1 before requesting, so later load-more calls continue
                // from page 2.
                page = 1;
                mPresenter.getTAFanLogList(page, pageSize, 0, 0, userId);
            }
        });
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter advances before the request, so with page at 1 the first load-more
                // asks for page 2.
                page++;
                mPresenter.getTAFanLogList(page, pageSize, 0, 0, userId);
            }
        });

        // The first load is issued as soon as the view is built, without waiting for a pull
        // gesture.
        mPresenter.getTAFanLogList(page, pageSize, 0, 0, userId);
    }

    @Override
    protected TaPersonalFansListPresenter createPresenter(Context context) {
        return new TaPersonalFansListPresenter(context);
    }

    @Override
    public void getUserFanLogListSuccess(PersonalAttentionOrFansInfo personalAttentionOrFansInfo) {
        // Ends the pull animation first; the banner then slides in from the top, and a handler
        // hides it 2000 ms later.
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.in_from_top));

        //自动隐藏刷新成功提示
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed hide is skipped once the fragment has no activity or no view.
                if(getActivity()!=null && mTvRvcommonUpdateText!=null){
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        }, 2000);

        //清空集合
        mPersonalAttentionOrFansInfos.clear();

        //如果当前数据集合为空，并且适配器不为空，刷新一下适配器
        if (personalAttentionOrFansInfo.getRows() == null || personalAttentionOrFansInfo.getRows().size() == 0) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }

        //显示和隐藏没有数据的界面
        if (personalAttentionOrFansInfo == null || personalAttentionOrFansInfo.getRows() == null || personalAttentionOrFansInfo.getRows().size() == 0) {
            // An empty or absent row set shows the no-data layout instead of a blank list.
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        } else {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }

        //不为空则添加
        if (personalAttentionOrFansInfo != null && (personalAttentionOrFansInfo.getRows() != null && personalAttentionOrFansInfo.getRows().size() != 0)) {
            // Rows are added only after the clear above, so the list shows exactly the returned
            // rows: 3 old rows and a reply of 2 leave 2.
            mPersonalAttentionOrFansInfos.addAll(personalAttentionOrFansInfo.getRows());
        }

        // The adapter is built on the first reply and again after onDestroyView nulls it, so a
        // recreated view gets an adapter on its new recycler; otherwise the existing adapter is
        // told the data changed.
        if (mAdapter == null) {
            mAdapter = new TaPersonalFanAdapter(R.layout.item_attention_list, mPersonalAttentionOrFansInfos, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreGetUserFanLogList(PersonalAttentionOrFansInfo personalAttentionOrFansInfo) {
        // Stops the load-more spinner before looking at the reply.
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        //为空就不刷新了
        if (personalAttentionOrFansInfo.getRows() == null || personalAttentionOrFansInfo.getRows().size() == 0) {
            //加载更多数据为空的时候 就触发 回弹没部数据
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
            // An empty page marks the footer as having no more data and leaves the current rows
            // and adapter untouched.
            return;
        }
        mPersonalAttentionOrFansInfos.addAll(personalAttentionOrFansInfo.getRows());
        if (mAdapter == null) {
            mAdapter = new TaPersonalFanAdapter(R.layout.item_attention_list, mPersonalAttentionOrFansInfos, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void attentionUserSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo) {
        // Every row whose id equals the reply's user id is updated, so repeated rows for one user
        // all change together.
        for (PersonalAttentionOrFansInfo.Rows rows : mPersonalAttentionOrFansInfos) {
            if (rows.getId().equals(attentionListOperateBackInfo.getUserId())) {
                // A reply with isAttention 1 sets status 2 and one with 0 sets status 1; any other
                // value leaves the row as it was, though the list is still redrawn.
                if (attentionListOperateBackInfo.getIsAttention() == 1) {//已关注
                    rows.setFan_status(2);
                } else if (attentionListOperateBackInfo.getIsAttention() == 0) {
                    rows.setFan_status(1);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancelAttentionSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo) {
        for (PersonalAttentionOrFansInfo.Rows rows : mPersonalAttentionOrFansInfos) {
            if (rows.getId().equals(attentionListOperateBackInfo.getUserId())) {
                // Each matching row goes back to status 0, so the next tap on it follows again
                // without a popup.
                rows.setFan_status(0);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Status 0 follows at once; 1 or 2 first asks for confirmation in a centered popup; any other
     * status does nothing.
     */
    public void showHint(PersonalAttentionOrFansInfo.Rows item) {
        if (item.getFan_status() == 0) {
            onClickToAttentionOrCancel(item);
        } else if (item.getFan_status() == 1 || item.getFan_status() == 2) {
            final View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_attention_or_fan_hint, null);
            re_attentionorfan_2cancel(inflate);
            re_attentionorfan_2confirm(inflate, item);//确定执行事件
            // The popup takes its width from the dp_270 dimension and its height from its content.
            mPopupWindow = new PopupWindow(inflate, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
            // Dims the host window to 30% opacity while the popup shows; the dismiss listener sets
            // it back to 1, so every way of closing the popup restores the screen.
            attributes.alpha = 0.3f;
            getActivity().getWindow().setAttributes(attributes);
            //设置Pop关闭监听，用于改变背景透明度
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                    attributes.alpha = 1f;
                    getActivity().getWindow().setAttributes(attributes);
                }
            });
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//要为popWindow设置一个背景才有效
            mPopupWindow.setOutsideTouchable(true);//设置可以点击
            mPopupWindow.setTouchable(true);
            // Focusable together with outside-touchable lets an outside tap or the back key close
            // the popup, which also runs the alpha restore.
            mPopupWindow.setFocusable(true);
            if (!mPopupWindow.isShowing()) {
                // Anchored to the root layout and centered on screen with no offset.
                mPopupWindow.showAtLocation(mRtlRvcommon, Gravity.CENTER, 0, 0);
            } else {
                mPopupWindow.dismiss();
            }
        }
    }

    /**
     * 确定事件
     *
     * @param inflate
     */
    private void re_attentionorfan_2confirm(View inflate, PersonalAttentionOrFansInfo.Rows FanLogInfo) {
        //确定
        TextView confirmView = inflate.findViewById(R.id.ll_pop_attention_or_fan_confirm);
        // Sends the follow or unfollow request for the row captured when the popup was built, then
        // closes the popup.
        confirmView.setOnClickListener(v -> {
            onClickToAttentionOrCancel(FanLogInfo);
            mPopupWindow.dismiss();
        });
    }

    /**
     * Status 0 follows; 1 or 2 unfollows. The success callbacks find the rows by the reply's user id.
     */
    public void onClickToAttentionOrCancel(PersonalAttentionOrFansInfo.Rows item) {
        if (item.getFan_status() == 0) {
            mPresenter.attentionUser(item.getId());
        } else if (item.getFan_status() == 1 || item.getFan_status() == 2) {
            mPresenter.cancelAttention(item.getId());
        }
    }

    private void re_attentionorfan_2cancel(View view) {
        //取消
        TextView leftButtonReturn = view.findViewById(R.id.ll_pop_attention_or_fan_cancel);
        //取消事件
        leftButtonReturn.setOnClickListener(v -> {
            // Cancel only closes the popup; no request is made, and the dismiss listener restores
            // the window alpha.
            mPopupWindow.dismiss();
        });
    }

    public void onClickToUserPage(PersonalAttentionOrFansInfo.Rows item) {
        //跳转到个人页面
        Integer id = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("userid_data", item.getFan_id());
        bundle.putInt("flag_data", id == item.getFan_id() ? 0 : 1);
        openActivity(PersonalDetailActivity.class, bundle);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; the delayed banner hide checks for that before touching
        // the text view.
        mUnbinder.unbind();
        // Clearing the adapter makes the next list reply create a fresh one for the recreated view
        // instead of notifying one tied to the old recycler.
        mAdapter = null;
    }
}
