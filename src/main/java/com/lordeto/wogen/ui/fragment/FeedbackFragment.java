/*
 * Shows a feedback form with five fixed categories in a vertical list and a free-text field, and
 * sends the chosen category id plus the text through the presenter. onCreateView binds the views
 * and then runs initView, which builds the category list and its adapter; the adapter is handed
 * this fragment. The fragment keeps one selected id in feedbackType: setCheck updates it,
 * submitFeedback checks it, and submitFeedbackSuccess resets it. The same list instance is shared
 * with the adapter, so any change to an item's check flag needs a notifyDataSetChanged to appear.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.FeedbackAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.FeedbackInfo;
import com.lordeto.wogen.ui.presenter.FeedbackPresenter;

import java.util.ArrayList;
import java.util.List;

public class FeedbackFragment extends BaseFragment<UserContract.FeedbackView,FeedbackPresenter> implements UserContract.FeedbackView{

    @BindView(R.id.rtl_feedback_detail)
    RelativeLayout mRtlFeedbackDetail;
    @BindView(R.id.tv_feedback_type_pro)
    TextView mTvFeedbackTypePro;
    @BindView(R.id.rtl_feedback_type)
    RelativeLayout mRtlFeedbackType;
    @BindView(R.id.tv_feedback_detail_pro)
    TextView mTvFeedbackDetailPro;
    @BindView(R.id.et_feedback_detail)
    EditText mEtFeedbackDetail;
    @BindView(R.id.rv_feedback_type)
    RecyclerView mRvFeedbackType;
    Unbinder mUnbinder;
    FeedbackAdapter mAdapter;
    List<FeedbackInfo> mFeedbackInfos = new ArrayList<>();
    /**
     * A value of -1 means no category is chosen, and submitFeedback will not send while it stays
     * -1; real ids run from 0 to 4, as set in initView.
     */
    private int feedbackType = -1;//反馈类型ID

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_feedback,container,false);
        // Binding has to happen before initView, which uses mRvFeedbackType. The returned Unbinder
        // is kept so onDestroyView can release the views.
        mUnbinder=ButterKnife.bind(this,view);
        initView();
        return view;
    }

    @Override
    protected FeedbackPresenter createPresenter(Context context) {
        return new FeedbackPresenter(context);
    }

    private void initView() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRvFeedbackType.setLayoutManager(llm);
        mRvFeedbackType.setNestedScrollingEnabled(false);
        // When the view is recreated, the fragment instance and this list can survive. Clearing
        // the list stops the five entries from being appended again, and resetting the id drops
        // any earlier choice.
        mFeedbackInfos.clear();
        feedbackType = -1;
        FeedbackInfo feedbackInfo1=new FeedbackInfo();
        feedbackInfo1.setTitle("勋章申诉");
        feedbackInfo1.setCheck(false);
        feedbackInfo1.setId(0);
        mFeedbackInfos.add(feedbackInfo1);
        FeedbackInfo feedbackInfo2=new FeedbackInfo();
        feedbackInfo2.setTitle("签到问题");
        feedbackInfo2.setCheck(false);
        feedbackInfo2.setId(1);
        mFeedbackInfos.add(feedbackInfo2);
        FeedbackInfo feedbackInfo3=new FeedbackInfo();
        feedbackInfo3.setTitle("APP使用问题");
        feedbackInfo3.setCheck(false);
        feedbackInfo3.setId(2);
        mFeedbackInfos.add(feedbackInfo3);
        FeedbackInfo feedbackInfo4=new FeedbackInfo();
        feedbackInfo4.setTitle("关于机构");
        feedbackInfo4.setCheck(false);
        feedbackInfo4.setId(3);
        mFeedbackInfos.add(feedbackInfo4);
        FeedbackInfo feedbackInfo5=new FeedbackInfo();
        feedbackInfo5.setTitle("其他");
        feedbackInfo5.setCheck(false);
        feedbackInfo5.setId(4);
        mFeedbackInfos.add(feedbackInfo5);
        // The adapter gets the same list object, so the flag changes made in setCheck and
        // submitFeedbackSuccess reach the rows it draws.
        mAdapter = new FeedbackAdapter(R.layout.item_feedback_type, mFeedbackInfos,this);
        mRvFeedbackType.setAdapter(mAdapter);
    }


    /**
     * Keeps a single selection by comparing ids, not object identity. The first pass unchecks
     * every item, and the second checks the item whose id matches and records that id. For
     * example, choosing id 2 after id 0 leaves only the third item checked and sets feedbackType
     * to 2.
     */
    public void setCheck(FeedbackInfo info) {
        for(FeedbackInfo f : mFeedbackInfos){
            f.setCheck(false);
        }
        for (FeedbackInfo f : mFeedbackInfos){
            if(info.getId()==f.getId()){
                f.setCheck(true);
                feedbackType = info.getId();
            }
        }
        // A full refresh covers both the row that was unchecked and the row that was newly
        // checked.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void submitFeedbackSuccess(String msg) {
        showMessage(msg);
        // The form is reset before leaving the screen, so a fragment instance that is shown again
        // starts empty with no category chosen.
        mEtFeedbackDetail.setText("");
        for(FeedbackInfo f : mFeedbackInfos){
            f.setCheck(false);
        }
        feedbackType=-1;
        mAdapter.notifyDataSetChanged();
        getActivity().onBackPressed();
    }

    public void submitFeedback() {
        // Length is counted in Java chars. Three chars are rejected, while 4 and 300 are accepted
        // and 301 is rejected. The text is checked before the category, so a bad text shows its
        // message first.
        String feedbackDetail = mEtFeedbackDetail.getText().toString();
        if (feedbackDetail.length() < 4 || feedbackDetail.length() > 300) {
            showMessage("问题详情不可少于4字或大于300字");
            return;
        }
        if (feedbackType==-1) {
            showMessage("请选择反馈类型");
            return;
        }
        mPresenter.submitFeedback(feedbackDetail,feedbackType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound view fields after the view is torn down. It relies on onCreateView
        // having set mUnbinder.
        mUnbinder.unbind();
    }
}
