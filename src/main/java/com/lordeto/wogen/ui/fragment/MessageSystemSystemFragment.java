/*
 * Shows the user's system messages as a paged pull-to-refresh list and sends a tapped message to a
 * matching screen. onCreateView binds the views, and initView then requests the first page. The
 * presenter answers through the View callbacks: getMessageBySystemSuccess replaces mList,
 * loadMoregetMessageBySystem appends to it, and either one creates the adapter when it is still
 * missing. A tap reaches onClickToLayout, which records teamId and asks the presenter for team
 * membership or medals. The matching success callback then opens the team detail or medal detail
 * screen.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.Message.MessageSystemSystemAdapter;
import com.lordeto.wogen.common.MyApplication;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.Message.SystemSystemMessageInfo;
import com.lordeto.wogen.datasource.entity.vo.UserMedalVo;
import com.lordeto.wogen.ui.activity.MedalDetailsActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamDetailActivity;
import com.lordeto.wogen.ui.presenter.MessageSystemSystemPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class MessageSystemSystemFragment extends BaseFragment<MessageContract.MessageSystemSystemView, MessageSystemSystemPresenter>
implements MessageContract.MessageSystemSystemView{

    Unbinder mUnbinder;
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
    @BindView(R.id.smartrefreshfoot_rvcommon)
    ClassicsFooter mSmartrefreshfootRvcommon;
    @BindView(R.id.smartrefreshlayout_rvcommon)
    SmartRefreshLayout mSmartrefreshlayoutRvcommon;
    @BindView(R.id.rtl_rvcommon)
    RelativeLayout mRtlRvcommon;
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;

    /**
     * Created on the first successful load and reset to null in onDestroyView, so a recreated view
     * gets a fresh adapter attached to its new RecyclerView.
     */
    MessageSystemSystemAdapter mAdapter;
    /**
     * Backing rows handed to the adapter; it is cleared and refilled in place and never
     * reassigned.
     */
    List<SystemSystemMessageInfo.Rows> mList = new ArrayList<>();

    /**
     * Associate id of the last tapped message. judgeUserTeamSuccess reads it, so it must be set
     * before the presenter call that leads there.
     */
    private int teamId = 0;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_message_common, container, false);
        // Binding comes before initView, which uses the bound RecyclerView and refresh layout.
        mUnbinder = ButterKnife.bind(this, view);
        initPage();
        initView();
        return view;

    }

    private void initView(){
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(layout);
        // page and pageSize are inherited fields. The first request goes out as soon as the view
        // exists.
        mPresenter.getMessageBySystem(page,pageSize);
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(refreshlayout -> {
            // A pull-down restarts at the first page: after two load-mores page is 3, and a
            // refresh drops it back to 1.
            page = 1;
            mPresenter.getMessageBySystem(page, pageSize);
        });
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(refreshlayout -> {
            // page is advanced before the request and is not rolled back if that page comes back
            // empty.
            page ++;
            mPresenter.getMessageBySystem(page,pageSize);
        });
    }

    @Override
    protected MessageSystemSystemPresenter createPresenter(Context context) {
        return new MessageSystemSystemPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mAdapter = null;
        mUnbinder.unbind();
    }

    @Override
    public void getMessageBySystemSuccess(SystemSystemMessageInfo info) {
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.in_from_top));
        // Hides the update banner after 2000 ms. The checks skip this once the fragment has been
        // detached or its view has been destroyed.
        new Handler().postDelayed(() -> {
            if (getActivity() != null && mTvRvcommonUpdateText != null) {
                mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                mTvRvcommonUpdateText.setVisibility(View.GONE);
            }
        }, 2000);
        // The whole list is replaced, so the old rows are dropped before any new ones are added.
        mList.clear();
        if((info.getRows() == null || info.getRows().size() == 0) && mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
        if(info == null || info.getRows() == null || info.getRows().size() == 0){
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        }else {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }
        if(info != null && (info.getRows() != null && info.getRows().size() != 0)){
            mList.addAll(info.getRows());
        }
        // The first response for this view creates the adapter and gives it mList and the fragment
        // itself. Later responses only notify it.
        if(mAdapter == null){
		mAdapter = new MessageSystemSystemAdapter(R.layout.item_message_system_system,mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        }else {
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void loadMoregetMessageBySystem(SystemSystemMessageInfo info) {
        // An empty page stops further load-more attempts through finishLoadMoreWithNoMoreData. A
        // non-empty page is appended after the existing rows.
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        if(info.getRows() == null || info.getRows().size() == 0){
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        }else {
            mList.addAll(info.getRows());
            if(mAdapter == null){
			mAdapter = new MessageSystemSystemAdapter(R.layout.item_message_system_system,mList, this);
                mRvRvcommon.setAdapter(mAdapter);
            }else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void judgeUserTeamSuccess(JudgeJoinTeamInfo info) {
        // Opens team details with the current user's id, the teamId recorded by onClickToLayout,
        // and the join status and user type from the response, all under the *_data keys.
        int userid = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
        Intent intent = new Intent(getContext(), WarZoneTeamDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("userid_data", userid);
        bundle.putInt("teamid_data",teamId);
        bundle.putInt("isjoin_data",info.getIs_join());
        bundle.putInt("usertype_data",info.getUser_type());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void getMedalListByIdSuccess(ArrayList<UserMedalVo.MedalInfoBean.MedalBean> list) {
        // Does nothing once the fragment is detached, because the activity's window is needed for
        // the screenshot.
        if (getActivity() != null) {
            View decorview = getActivity().getWindow().getDecorView();
            decorview.setDrawingCacheEnabled(true);
            decorview.buildDrawingCache();
            // Copies the window as a bitmap without the decor view's bottom padding. For example,
            // a 1080x1920 view with 96 px of bottom padding gives a 1080x1824 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(decorview.getDrawingCache(), 0, 0, decorview.getMeasuredWidth(), decorview.getMeasuredHeight() - decorview.getPaddingBottom());
            decorview.setDrawingCacheEnabled(false);
            decorview.destroyDrawingCache();
            // The screenshot goes into the static MyApplication.sBitmap, not the bundle. The
            // bundle carries the medal list and selection index 0.
            MyApplication.sBitmap = bitmap;
            Bundle bundle = new Bundle();
            bundle.putSerializable("intent_key_detail", list);
            bundle.putInt("intent_key_select", 0);
            openActivity(MedalDetailsActivity.class, bundle);
            // Called right after openActivity so that the bottom-slide transition applies to the
            // activity just started.
            getActivity().overridePendingTransition(R.anim.push_in_from_bottom, R.anim.no_anim);
            decorview.setDrawingCacheEnabled(false);
        }
    }

    public void onClickToLayout(SystemSystemMessageInfo.Rows rows) {
        // teamId is recorded before any presenter call. Types 21, 54 and 22 check team membership,
        // which leads to judgeUserTeamSuccess. Type 10 and any unlisted type do nothing.
        teamId = rows.getAssociate_id();
        //俱乐部邀请
        if(rows.getType().intValue() == 21){
            mPresenter.judgeUserTeam(rows.getAssociate_id());
        }
        //俱乐部申请加入俱乐部的结果通知(包含审核通过或拒绝)
        else if(rows.getType().intValue() == 54){
            mPresenter.judgeUserTeam(rows.getAssociate_id());
        }
        //用户使用邀请码注册成功的系统消息
        else if(rows.getType().intValue() == 10){

        }
        //勋章奖励成功的系统消息
        else if(rows.getType().intValue() == 11){
            // For a medal message, the associate id, widened to long, is used as the medal lookup
            // id.
            mPresenter.getMedalListById((long) teamId);
        }
        //俱乐部审核通过的系统消息
        else if(rows.getType().intValue() == 22){
            mPresenter.judgeUserTeam(rows.getAssociate_id());
        }
    }
}
