/*
 * Lists the user's blacklisted accounts with pull-to-refresh, and removes an account after a
 * confirmation popup. initView turns off load-more, wires refresh to the presenter's fetch and
 * starts the first fetch. getUserBlackListSuccess refills the shared mList, toggles the
 * empty-state view and either creates the adapter or notifies it. onClickToDeleteBlackList builds
 * the popup for one row; confirming asks the presenter to delete that user, and
 * deleteUserBlackSuccess fetches the list again.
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.BlackListAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.UserBlackListInfo;
import com.lordeto.wogen.ui.presenter.BlacklistPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class BlacklistFragment extends BaseFragment<UserContract.BlacklistView, BlacklistPresenter> implements UserContract.BlacklistView {


    @BindView(R.id.smartrefreshheard_rvcommon)
    MyMaterialHeader mSmartrefreshheardRvcommon;
    @BindView(R.id.smartrefreshfoot_rvcommon)
    ClassicsFooter mSmartrefreshfootRvcommon;
    @BindView(R.id.smartrefreshlayout_rvcommon)
    SmartRefreshLayout mSmartrefreshlayoutRvcommon;
    @BindView(R.id.rtl_rvcommon)
    RelativeLayout mRtlRvcommon;
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;
    @BindView(R.id.iv_rvcommon_not_data)
    ImageView mIvRvcommonNotData;
    @BindView(R.id.ll_rvcommon_not_data)
    LinearLayout mLlRvcommonNotData;
    @BindView(R.id.rv_rvcommon)
    RecyclerView mRvRvcommon;
    Unbinder mUnbinder;

    BlackListAdapter mAdapter;
    /**
     * Shared with the adapter by reference. Results are written into this same list rather than a
     * new one, which is why notifyDataSetChanged shows them.
     */
    List<UserBlackListInfo.Rows> mList = new ArrayList<>();
    /**
     * Replaced on every delete prompt. It is kept as a field so the button listeners and
     * onDestroyView can dismiss it.
     */
    PopupWindow mPopupWindow;


    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();

        return view;
    }

    private void initView() {
        // With load-more off, pulling to refresh is the only way to fetch again.
        mSmartrefreshlayoutRvcommon.setEnableLoadMore(false);
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getUserBlackList();
            }
        });
        // The first fetch is issued here; the adapter itself is attached only when the first
        // result arrives.
        mPresenter.getUserBlackList();

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(llm);
    }

    public void onClickToDeleteBlackList(UserBlackListInfo.Rows rows) {
        // Inflated with no parent because it becomes the popup's content view.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_blacklist_hint, null);


        TextView tv_pop_blacklist_body =  inflate.findViewById(R.id.tv_pop_blacklist_body);
        TextView tv_pop_blacklist_cancel = inflate.findViewById(R.id.tv_pop_blacklist_cancel);
        TextView tv_pop_blacklist_confirm = inflate.findViewById(R.id.tv_pop_blacklist_confirm);

        tv_pop_blacklist_cancel.setOnClickListener(v -> mPopupWindow.dismiss());
        tv_pop_blacklist_confirm.setOnClickListener(v -> {
            mPresenter.deleteUserBlack(rows.getBlack_user_id());
            mPopupWindow.dismiss();
        });


        String text = rows.getNickname();
        // Only the nickname is coloured. The span starts after the four-character prefix and
        // covers the nickname's length, so a three-character nickname is coloured from index 4 to
        // 7.
        SpannableString s = new SpannableString("确认要把" + text + "从黑名单中移除");
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.login_contract_text)), "确认要把".length(), "确认要把".length() + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_pop_blacklist_body.setText(s);

        mPopupWindow = new PopupWindow(inflate, getResources().getDimensionPixelOffset(R.dimen.dp_270), LinearLayout.LayoutParams.WRAP_CONTENT);

        // Dims the activity window to 0.3 alpha while the popup shows. The dismiss listener
        // restores 1, so every way of closing the popup must go through dismiss.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.3f;
        getActivity().getWindow().setAttributes(lp);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));// 透明背景
        mPopupWindow.setOutsideTouchable(true);// 点击外部消失
        mPopupWindow.setTouchable(true); //设置可以点击
        mPopupWindow.setFocusable(true); //设置可获取焦点
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(mRtlRvcommon, Gravity.CENTER, 0, 0);
        } else {
            mPopupWindow.dismiss();
        }

    }

    @Override
    protected BlacklistPresenter createPresenter(Context context) {
        return new BlacklistPresenter(context);
    }

    @Override
    public void onDestroyView() {
        // Dismissing before teardown runs the dismiss listener while the activity is still there,
        // which restores the window alpha.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroyView();
        mUnbinder.unbind();
        // Nulling the adapter makes the next view create and attach a new one on its first result,
        // because the old adapter belonged to the destroyed RecyclerView.
        mAdapter = null;
    }

    @Override
    public void getUserBlackListSuccess(UserBlackListInfo userBlackListInfo) {
        // Stops the refresh indicator on every result, empty or not.
        mSmartrefreshlayoutRvcommon.finishRefresh();

        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // The banner hides after 2000 ms. The animation is skipped if the fragment is no longer
        // attached or its view is gone by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && mTvRvcommonUpdateText != null) {
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        }, 2000);

        // Cleared before refilling, so each response replaces the earlier rows instead of
        // appending to them.
        mList.clear();
        if ((userBlackListInfo.getRows() == null || userBlackListInfo.getRows().size() == 0) && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        // Null info, null rows or zero rows show the empty-state view; otherwise it is hidden and
        // the rows are copied into mList below.
        if (userBlackListInfo == null || userBlackListInfo.getRows() == null || userBlackListInfo.getRows().size() == 0) {
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        } else {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }
        if (!(userBlackListInfo == null || userBlackListInfo.getRows() == null || userBlackListInfo.getRows().size() == 0)) {
            mList.addAll(userBlackListInfo.getRows());
        }

        // The adapter is created once per view, on the first result. Later results only notify it of the
        // refilled mList.
        if (mAdapter == null) {
            mAdapter = new BlackListAdapter(R.layout.item_blacklist, mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteUserBlackSuccess(String result) {
        // Shows the returned message, then fetches again so the removed row drops out of the list.
        showMessage(result);
        mPresenter.getUserBlackList();
    }
}
