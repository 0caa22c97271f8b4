/*
 * Shows a pull-to-refresh list of like records, requested from the presenter with type 0, a page
 * at a time, and opens a person's detail page when a row is clicked. onCreateView binds the views
 * and sends the first request. Pulling down resets page to 1 and pulling up advances it. Replies
 * come back through getUserPraiseLogListSuccess, which replaces the rows, or
 * loadMoreGetUserPraiseLogList, which appends them. Both callbacks share mRowsList and mAdapter,
 * and onDestroyView drops the adapter so the next view gets a new one.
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.PersonalLikeMeAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.PersonalLikeInfo;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.presenter.PersonalLikeMePresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class PersonalLikeMeFragment extends BaseFragment<UserContract.PersonalLikeMeView, PersonalLikeMePresenter> implements UserContract.PersonalLikeMeView{
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;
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
    @BindView(R.id.smartrefreshfoot_rvcommon)
    ClassicsFooter mSmartrefreshfootRvcommon;
    @BindView(R.id.rtl_rvcommon)
    RelativeLayout mRtlRvcommon;
    /**
     * Set in onCreateView and released in onDestroyView, where unbinding sets every bound view
     * field back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;

    PersonalLikeMeAdapter mAdapter;
    /**
     * This same list object is handed to the adapter and afterwards only changed in place, always
     * followed by notifyDataSetChanged; it is never reassigned, and it outlives view recreation
     * because it belongs to the fragment.
     */
    List<PersonalLikeInfo.Rows> mRowsList = new ArrayList<>();
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_common,container,false);
        unbinder = ButterKnife.bind(this,view);
        // initPage runs before initView because initView already sends the first request using
        // page and pageSize.
        initPage();
        initView();
        return view;
    }

    private void initView(){
        mViewRvcommon.setVisibility(View.GONE);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(llm);
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull-down always restarts from the first page, whatever number of pages were
                // loaded before.
                page = 1;
                mPresenter.getUserPraiseLogList(0, page, pageSize);
            }

        });
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is advanced before the request and is not stepped back when that page comes
                // back empty. Example: after pages 1 and 2, another pull-up asks for page 3.
                page +=1;
                mPresenter.getUserPraiseLogList(0, page, pageSize);
            }
        });
        // The first request goes out as soon as the view exists, with the current page value.
        mPresenter.getUserPraiseLogList(0, page, pageSize);

    }

    @Override
    protected PersonalLikeMePresenter createPresenter(Context context) {
        return new PersonalLikeMePresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which lets the delayed hide in
        // getUserPraiseLogListSuccess notice that the view is gone.
        unbinder.unbind();
        // Dropping the adapter makes the next successful reply create one and attach it to the new
        // RecyclerView instead of notifying an adapter tied to the destroyed one.
        mAdapter = null;
    }

    /**
     * Called with a clicked row; the row's praise_id is sent as the user to show. Example: if the
     * stored user id is 7, a row with praise_id 7 sends flag 0 and a row with praise_id 9 sends
     * flag 1.
     */
    public void onClickToUserPage(PersonalLikeInfo.Rows rows){
        Integer userId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("userid_data",rows.getPraise_id());
        // flag 0 marks the current user's own page
        if (userId == rows.getPraise_id()){
            bundle.putInt("flag_data",0);
        }else {
            bundle.putInt("flag_data",1);
        }
        openActivity(PersonalDetailActivity.class,bundle);
    }

    @Override
    public void getUserPraiseLogListSuccess(PersonalLikeInfo personalLikeInfo) {
        // The refresh state is finished on every reply, including the one for the first request.
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.in_from_top));
        // The banner shown above is hidden 2000 ms later, with its exit animation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed hide is skipped once the fragment has no activity or no view.
                if (getActivity() != null && mTvRvcommonUpdateText != null){
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        },2000);
        // Clearing first makes this reply replace the list rather than extend it. Example: with 15
        // rows shown, a reply with 10 rows leaves 10.
        mRowsList.clear();
        // An empty reply still notifies an existing adapter, so the rows cleared above disappear
        // from the screen.
        if ((personalLikeInfo.getRows() == null || personalLikeInfo.getRows().size() == 0) && mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
        // The no-data layout is shown exactly when the reply carries no rows and hidden otherwise.
        if (personalLikeInfo == null || personalLikeInfo.getRows() == null || personalLikeInfo.getRows().size() == 0){
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        }else {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }

        if (personalLikeInfo != null && (personalLikeInfo.getRows() != null && personalLikeInfo.getRows().size() != 0)){
            mRowsList.addAll(personalLikeInfo.getRows());
        }
        // The adapter is created and attached once per view, on the first response. Later responses
        // only notify it.
        if (mAdapter == null){
            mAdapter = new PersonalLikeMeAdapter(R.layout.item_like_list,mRowsList,this);
            mRvRvcommon.setAdapter(mAdapter);
        }else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreGetUserPraiseLogList(PersonalLikeInfo personalLikeInfo) {
        // The footer leaves its loading state on every reply, whether or not rows came back.
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        if (personalLikeInfo.getRows() != null && personalLikeInfo.getRows().size() != 0){
            // New rows go after the existing ones. Example: 10 rows shown plus a page of 4 gives
            // 14.
            mRowsList.addAll(personalLikeInfo.getRows());
            if (mAdapter == null){
                mAdapter = new PersonalLikeMeAdapter(R.layout.item_like_list,mRowsList,this);
                mRvRvcommon.setAdapter(mAdapter);
            }else {
                mAdapter.notifyDataSetChanged();
            }
        }else {
            // An empty page tells the layout that nothing more can be loaded.
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        }
    }
}
