/*
 * Shows a list of common problems in a pull-to-refresh list fed by CommonProblemPresenter.
 * onCreateView binds the shared recycler layout and calls initView, which makes pull-to-refresh
 * reload the whole list, turns load-more off and requests the data. getCommonProblemListSuccess
 * replaces the contents of mList and numbers each entry by its position. It creates the adapter on
 * the first response and only notifies it afterwards.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lordeto.wogen.adapter.CommonProblemAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.CommonProblemInfo;
import com.lordeto.wogen.ui.presenter.CommonProblemPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class CommonProblemFragment extends BaseFragment<UserContract.CommonProblemView, CommonProblemPresenter>
    implements UserContract.CommonProblemView
{
    @BindView(R.id.iv_rvcommon_not_data)
    ImageView mIvRvcommonNotData;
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
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;
    @BindView(R.id.rtl_rvcommon)
    RelativeLayout mRtlRvcommon;
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;
    /**
     * Released in onDestroyView; the delayed banner callback checks for the text view that this
     * leaves null.
     */
    Unbinder mUnbinder;
    CommonProblemAdapter mAdapter;
    /**
     * Cleared and refilled in place on each response, never reassigned, because the adapter is
     * built with it.
     */
    List<CommonProblemInfo> mList = new ArrayList<>();

    @Override
    public void showMsg(String msg)
    {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView()
    {
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout)
            {
                // A refresh reloads the complete list. There is no paging, which is why load-more
                // is disabled next.
                mPresenter.getCommonProblemList();
            }
        });
        mSmartrefreshlayoutRvcommon.setEnableLoadMore(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        //设置布局管理器
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(mLayoutManager);
        // Reattaches an adapter kept from an earlier view of this fragment; on first creation it
        // is null and the success callback attaches it.
        if (mAdapter != null)
        {
            mRvRvcommon.setAdapter(mAdapter);
        }
        // This initial load is answered through getCommonProblemListSuccess.
        mPresenter.getCommonProblemList();

    }

    @Override
    protected CommonProblemPresenter createPresenter(Context context)
    {
        return new CommonProblemPresenter(context);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void getCommonProblemListSuccess(List<CommonProblemInfo> commonProblemInfos)
    {
        // Ends the pull-down animation and slides the update banner in; it is hidden again 2000 ms
        // later.
        mSmartrefreshlayoutRvcommon.finishRefresh();
        //动画：更新数据提示语句
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // new Handler() is tied to the looper of the thread running this callback, so the hide
        // runs on that thread.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // The banner is hidden only while an activity is still attached and the view exists.
                if (getActivity() != null && mTvRvcommonUpdateText != null)
                {
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        }, 2000);
        mList.clear();
        // When a list that was shown before comes back null or empty, the adapter is told at once
        // so the cleared list is drawn.
        if ((commonProblemInfos == null || commonProblemInfos.size() == 0) && mAdapter != null)
        {
            mAdapter.notifyDataSetChanged();
        }
        if (commonProblemInfos != null&&commonProblemInfos.size() !=0)
        {
            mList.addAll(commonProblemInfos);
        }
        // Each entry gets its position as titleId, so three items get 0, 1 and 2. Because the list
        // is rebuilt from scratch, the numbering is redone on every refresh. setTitleId changes
        // the objects passed in, since mList holds those same references.
        for (int i = 0 ; i < mList.size() ;i++){
            mList.get(i).setTitleId(i);
        }
        // The first response builds the adapter around mList and attaches it; later responses only
        // notify it.
        if (mAdapter == null)
        {

            mAdapter = new CommonProblemAdapter(R.layout.item_common_problem, mList, CommonProblemFragment.this);

            mRvRvcommon.setAdapter(mAdapter);
        } else
        {
            mAdapter.notifyDataSetChanged();
        }
    }
}
