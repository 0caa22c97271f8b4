/*
 * Shows a paged list of messages mentioning the user, supports an inline reply, and opens the
 * related dynamic, article or profile. initView requests the first page, registers refresh and
 * load-more handlers and wires the send button. The success callback replaces mList and the
 * load-more callback appends to it, through one adapter that wraps mList. Replying takes two
 * steps: onClickToComment records the row's ids and opens the reply box, then the send button
 * posts the typed text with those ids. Opening a dynamic first asks the presenter whether it still
 * exists, and existDynamicSuccess then either navigates or removes its rows.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.lordeto.wogen.adapter.Message.MessageDynamicAtMeAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.entity.Message.MessageDynamicAtMeInfo;
import com.lordeto.wogen.datasource.entity.Message.MessageDynamicCommentAndAtMeBackInfo;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneRaiderDetailActivity;
import com.lordeto.wogen.ui.presenter.MessageDynamicAtMePresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class MessageDynamicAtMeFragment extends BaseFragment<MessageContract.MessageDynamicAtMeView, MessageDynamicAtMePresenter> implements MessageContract.MessageDynamicAtMeView{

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
    @BindView(R.id.et_rvcommon_comment)
    EditText mEtRvcommonComment1;
    @BindView(R.id.tv_rvcommon_comment)
    TextView mTvRvcommonComment;
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;
    @BindView(R.id.rtl_rvcommon_comment)
    RelativeLayout mRtlRvcommonComment;
    Unbinder mUnbinder;
    /**
     * Unlike the view fields, the adapter is kept when the view is destroyed, so initView
     * reattaches it to the new RecyclerView.
     */
    MessageDynamicAtMeAdapter mAdapter;
    List<MessageDynamicAtMeInfo.Rows> mList = new ArrayList<>();
    /**
     * Target of the next reply, set by onClickToComment from the row that was clicked. Both stay 0
     * until a row's comment action has been used.
     */
    private  int currentParentId=0;
    private int currentDynamicId=0;
    /**
     * Last text read from the reply box when send was pressed.
     */
    private String content = "";

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_recyclerview_message_common, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        initPage();
        initView();
        return root;
    }

    private void initView() {
        // 布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(layoutManager);
        // A retained adapter from an earlier view still wraps mList, so the list reappears right
        // away instead of waiting for the first page.
        if (mAdapter!=null){
            mRvRvcommon.setAdapter(mAdapter);
        }
        //初始化消息列表
        mPresenter.getMessageByDynamicAtMe(2,page,pageSize);

        // Refresh resets page to 1 and load more advances it, so after a refresh two load-more
        // gestures fetch pages 2 and 3. Every request passes the same first argument, 2.
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.getMessageByDynamicAtMe(2,page,pageSize);
        });

        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(refreshLayout -> {
            ++page;
            mPresenter.getMessageByDynamicAtMe(2,page,pageSize);
        });
        initSend();
    }

    private void initSend() {
        // Reads the box on each click. Empty text only shows a message and sends nothing;
        // otherwise the reply goes to the ids stored by the last onClickToComment.
        mTvRvcommonComment.setOnClickListener(v->{
            content = mEtRvcommonComment1.getText().toString();
            if (content.isEmpty())
                showMessage("内容不可为空");
            else
                mPresenter.commentDynamic(currentDynamicId,currentParentId,content);
        });
    }

    @Override
    protected MessageDynamicAtMePresenter createPresenter(Context context) {
        return new MessageDynamicAtMePresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解绑
        mUnbinder.unbind();
    }

    @Override
    public void getMessageByDynamicAtMeSuccess(MessageDynamicAtMeInfo result) {
        // Ends the refresh spinner and slides the update banner in from the top.
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.in_from_top));
        // Hides the update banner after 2000 ms, but only while the fragment is still attached and its view exists.
        new Handler().postDelayed(() -> {
            if (getActivity()!=null && mTvRvcommonUpdateText!=null){
                mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.out_to_top));
                mTvRvcommonUpdateText.setVisibility(View.GONE);
            }
        },2000);
        // Replaces the list. It is emptied, the no-data layout is toggled by whether the result
        // has rows, and only a non-empty row list is copied in. With 3 rows the placeholder hides
        // and mList holds exactly those 3.
        mList.clear();
        if ((result.getRows() == null || result.getRows().size() == 0) && mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
        if (result==null || result.getRows()==null || result.getRows().size()==0){
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        }else{
            mLlRvcommonNotData.setVisibility(View.GONE);
        }
        if (result!=null && (!(result.getRows()==null || result.getRows().size()==0))){
            mList.addAll(result.getRows());
        }
        // The first result for a fresh fragment creates the adapter over mList and attaches it.
        // Later results only notify it.
        if (mAdapter==null){
            mAdapter = new MessageDynamicAtMeAdapter(R.layout.item_message_dynamic_at_me,mList,this);
            mRvRvcommon.setAdapter(mAdapter);
        }else{
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoregetMessageByDynamicAtMe(MessageDynamicAtMeInfo result) {
        // An empty page marks the footer as having no more data and leaves the list as it is.
        // Otherwise the rows are appended after those already shown.
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        if (result.getRows()==null || result.getRows().size()==0){
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        }else{
            mList.addAll(result.getRows());
            if (mAdapter==null){
                mAdapter = new MessageDynamicAtMeAdapter(R.layout.item_message_dynamic_at_me,mList,this);
                mRvRvcommon.setAdapter(mAdapter);
            }else{
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    public void onClickToDynamicDetail(MessageDynamicAtMeInfo.Rows item){
        // Type 0 goes through an existence check whose answer arrives in existDynamicSuccess. Type
        // 1 opens the article detail directly, and any other type does nothing.
        if (item.getAssociate_arr().getType()==0){
            //判断动态是否存在
            mPresenter.existDynamic(item.getAssociate_id().longValue());
        }else if (item.getAssociate_arr().getType()==1){
            //跳转到攻略详情
            Intent intent=new Intent(getContext(),WarZoneRaiderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpourl_data","#/strategy_detail");
            bundle.putString("userid_data",String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
            bundle.putString("articeid_data",String.valueOf(item.getAssociate_id()));
            intent.putExtras(bundle);
            // Hides the keyboard and the reply box before leaving, so neither is left open behind
            // the new screen.
            hideKeyBord();
            startActivityForResult(intent,12);
        }
    }

    public void onClickToPersonalDetail(MessageDynamicAtMeInfo.Rows item){
        // flag_data is 0 when the row's user is the logged-in user and 1 otherwise. equals
        // compares the boxed id by value.
        Integer id = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("userid_data",item.getAssociate_user_id());
        bundle.putInt("flag_data",id.equals(item.getAssociate_user_id())?0:1);
        Intent intent = new Intent(getContext(),PersonalDetailActivity.class);
        intent.putExtras(bundle);
        hideKeyBord();
        startActivityForResult(intent,12);
    }
    public void onClickToComment(MessageDynamicAtMeInfo.Rows item){
        // Shows the reply box with its previous text cleared, then focuses it and shows the soft
        // keyboard for it.
        mRtlRvcommonComment.setVisibility(View.VISIBLE);
        mEtRvcommonComment1.setText("");
        mEtRvcommonComment1.setHint("写评论...");
        mEtRvcommonComment1.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(mEtRvcommonComment1, InputMethodManager.SHOW_IMPLICIT);

        // These ids decide where the next send goes: the row's second associate id becomes the
        // parent and its associate id becomes the dynamic.
        currentParentId=item.getSecond_associate_id();
        currentDynamicId=item.getAssociate_id();
    }
    /**
     * Hides the soft keyboard through the decor view's window token, skipping this when
     * peekDecorView returns null because no decor view exists yet. The reply box is hidden in
     * either case.
     */
    public void hideKeyBord(){
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        mRtlRvcommonComment.setVisibility(View.GONE);
    }
    /**
     * Only reports success. The reply box, its text and the stored target ids are left as they
     * are.
     */
    @Override
    public void commentDynamicSuccess(MessageDynamicCommentAndAtMeBackInfo result) {
        showMessage("回复成功");
    }

    @Override
    public void existDynamicSuccess(Boolean isExist, Long dynamicId) {
        // For an existing dynamic, opens its detail screen with the route, the dynamic id and the
        // logged-in user's id, all as strings.
        if (isExist){
            Intent intent = new Intent(getContext(),DynamicDetailActivity.class);
            Bundle data = new Bundle();
            data.putString("jumpurl_data","#/dynamic");
            data.putString("dynamicid_data",String.valueOf(dynamicId));
            data.putString("userid_data",String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
            intent.putExtras(data);
            hideKeyBord();
            startActivityForResult(intent,12);
        }else{
            showMessage("动态已删除");
            // Removes adapter rows whose associate id equals the deleted dynamic's id, compared as
            // long values.
            for (int i = mAdapter.getData().size() - 1; i >= 0; i--) {
                MessageDynamicAtMeInfo.Rows rows = mAdapter.getData().get(i);
                if (dynamicId.longValue()==rows.getAssociate_id().longValue()){
                    mAdapter.remove(i);
                }
            }
        }
    }
}
