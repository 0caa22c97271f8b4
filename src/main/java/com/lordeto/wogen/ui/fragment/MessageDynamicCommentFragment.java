/*
 * Shows a paged list of dynamic-comment messages with pull-to-refresh, load-more and an inline
 * reply box. onCreateView binds the views, and initView then asks the presenter for the first
 * page. Results come back through getMessageByDynamicCommentSuccess, which replaces the list, or
 * loadMoreGetMessageByDynamicComment, which appends to it; both fill mList, which the adapter
 * shares. The public onClick methods each act on one row: a reply click stores the row's ids and
 * opens the input, and the send button posts content with those ids. A type-0 detail click waits
 * for existDynamicSuccess before it either opens the detail or removes the row.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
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
import com.lordeto.wogen.adapter.Message.MessageDynamicCommentAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.entity.Message.MessageDynamicCommentAndAtMeBackInfo;
import com.lordeto.wogen.datasource.entity.Message.MessageDynamicCommentInfo;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneRaiderDetailActivity;
import com.lordeto.wogen.ui.presenter.MessageDynamicCommentPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * desc：动态消息回复界面
 */
public class MessageDynamicCommentFragment extends BaseFragment<MessageContract.MessageDynamicCommentView,MessageDynamicCommentPresenter>
        implements MessageContract.MessageDynamicCommentView {

    /**
     * Filled by ButterKnife.bind in onCreateView and set to null by unbind in onDestroyView; use
     * these view fields only between those two calls.
     */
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
    @BindView(R.id.et_rvcommon_comment)
    EditText mEtRvcommonComment;
    @BindView(R.id.tv_rvcommon_comment)
    TextView mTvRvcommonComment;
    /**
     * The reply bar: onClickToComment shows it and hideKeyBord hides it.
     */
    @BindView(R.id.rtl_rvcommon_comment)
    RelativeLayout mRtlRvcommonComment;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder mUnbinder;
    /**
     * Created on the first successful load and reused after that.
     */
    MessageDynamicCommentAdapter mAdapter;
    /**
     * The adapter is given this list itself, so it is cleared and refilled in place rather than
     * replaced; the adapter shows the changes after notifyDataSetChanged.
     */
    List<MessageDynamicCommentInfo.Rows> mList = new ArrayList<>();
    //当前回复条目
    private int currentParentId = 0;
    /**
     * Associate id of the row being replied to. onClickToComment sets it together with
     * currentParentId, and the send button posts it.
     */
    private int currentDynamicId = 0;

    /**
     * Latest text of the reply input, copied in afterTextChanged; it starts empty, so sending
     * before typing is refused.
     */
    private String content = "";

    @Override
    protected MessageDynamicCommentPresenter createPresenter(Context context) {
        return new MessageDynamicCommentPresenter(context);
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_message_common,container,false);
        // Binding has to come before initView, which uses the bound views right away.
        mUnbinder = ButterKnife.bind(this,view);
        initPage();
        initView();
        return view;
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(manager);
        // Loads the first page as soon as the list is set up; the first argument, 1, is passed
        // unchanged on every request here.
        mPresenter.getMessageByDynamicComment(1,page,pageSize);

        //初始化刷新
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(refreshlayout -> {
            //加载初始页
            page = 1;
            mPresenter.getMessageByDynamicComment(1,page,pageSize);
        });
        //上拉刷新加载
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(refreshlayout -> {
            // page is raised before the request, so the first load-more asks for page 2; an empty
            // page does not lower it again.
            page++;
            mPresenter.getMessageByDynamicComment(1,page,pageSize);
        });

        initSend();
    }

    private void initSend() {
        //回复
        mTvRvcommonComment.setOnClickListener(view -> {
            // Only a fully empty string is refused; text made only of spaces is still sent.
            if (content.isEmpty()) {
                showMessage("内容不可为空");
            } else {
                // Posts with the ids stored by the latest onClickToComment.
                mPresenter.commentDynamic(currentDynamicId,currentParentId,content);
            }
        });

        mEtRvcommonComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copying on every change keeps content in step, including the reset to "" when
                // onClickToComment calls setText("").
                content = s.toString();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, which is what the delayed banner task checks
        // for.
        mUnbinder.unbind();
    }

    @Override
    public void getMessageByDynamicCommentSuccess(MessageDynamicCommentInfo data) {
        // Stops the pull-to-refresh spinner, then slides the update banner in from the top.
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(),R.anim.in_from_top);
        mTvRvcommonUpdateText.startAnimation(animation);
        // Hides the update banner after 2000 ms. The checks skip this once the fragment is
        // detached or its view has been destroyed.
        new Handler().postDelayed(() -> {
            if (getActivity() != null && mTvRvcommonUpdateText != null) {
                Animation animation1 = AnimationUtils.loadAnimation(getContext(),R.anim.out_to_top);
                mTvRvcommonUpdateText.startAnimation(animation1);
                mTvRvcommonUpdateText.setVisibility(View.GONE);
            }
        },2000);
        // The list is emptied before it is filled, so a refresh replaces earlier pages; for
        // example, with three pages of 10 loaded, a refresh that returns 10 rows leaves mList
        // holding those 10.
        mList.clear();
        // With no rows and an existing adapter, the adapter is told at once that the list is now
        // empty.
        if ((data.getRows()==null||data.getRows().size()==0)&&mAdapter!=null) {
            mAdapter.notifyDataSetChanged();
        }
        // The empty-state panel is visible exactly when the response carries no rows.
        if (data==null||data.getRows()==null||data.getRows().size()==0) {
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        } else {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }
        if (data!=null&&(data.getRows()!=null&&data.getRows().size()!=0))
            mList.addAll(data.getRows());
        // The first success creates the adapter over mList; later ones only notify it.
        if (mAdapter==null) {
            mAdapter = new MessageDynamicCommentAdapter(R.layout.item_message_dynamic_comment,mList,this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreGetMessageByDynamicComment(MessageDynamicCommentInfo data) {
        // Stops the load-more spinner in both branches.
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        // An empty page marks the footer as having no more data, and rows already shown stay.
        if (data.getRows()==null||data.getRows().size()==0) {
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        } else {
            // A non-empty page is appended after the existing rows, so earlier pages are kept.
            mList.addAll(data.getRows());
            if (mAdapter==null) {
                mAdapter = new MessageDynamicCommentAdapter(R.layout.item_message_dynamic_comment,mList,this);
                mRvRvcommon.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    //跳转到动态或攻略详情
    public void onClickToDynamicDetail (MessageDynamicCommentInfo.Rows rows) {
        //0 动态 1攻略
        if (rows.getAssociate_arr().getType()==0) {
            // Type 0: the dynamic's existence is checked first. Navigation or row removal follows
            // in existDynamicSuccess, with this id as dynamicId.
            mPresenter.existDynamic(rows.getAssociate_id().longValue());
        } else if (rows.getAssociate_arr().getType()==1) {
            // Type 1 opens the detail screen directly, with no existence check, passing the route,
            // the current user id and the row's associate id.
            Intent intent = new Intent(getContext(),WarZoneRaiderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpourl_data", "#/strategy_detail");
            bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
            bundle.putString("articeid_data", String.valueOf(rows.getAssociate_id()));
            intent.putExtras(bundle);
            hideKeyBord();
            // Every launch in this class uses request code 12.
            startActivityForResult(intent, 12);
        }
    }

    //查看人的信息
    public void onClickToPersonalDetail(MessageDynamicCommentInfo.Rows rows) {
        Integer id = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("userid_data",rows.getAssociate_user_id());
        // flag_data is 0 when the row's user is the logged-in user and 1 otherwise; for example,
        // user id 42 with associate_user_id 42 gives 0.
        bundle.putInt("flag_data",id.equals(rows.getAssociate_user_id())?0:1);
        Intent intent = new Intent(getContext(), PersonalDetailActivity.class);
        intent.putExtras(bundle);
        hideKeyBord();
        startActivityForResult(intent,12);
    }

    //回复
    public void onClickToComment(MessageDynamicCommentInfo.Rows rows) {
        // Shows the reply bar, clears the input and puts the target's nickname in the hint.
        mRtlRvcommonComment.setVisibility(View.VISIBLE);
        mEtRvcommonComment.setText("");
        mEtRvcommonComment.setHint("@"+rows.getUser_info().getNickname());
        mEtRvcommonComment.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE) ;
        // showSoftInput shows the keyboard for the input field, whether or not it is already
        // showing.
        inputMethodManager.showSoftInput(mEtRvcommonComment, InputMethodManager.SHOW_IMPLICIT);
        // These two ids are what the send button posts; a reply click on another row overwrites
        // them.
        currentParentId = rows.getSecond_associate_id();
        currentDynamicId = rows.getAssociate_id();
    }

    //隐藏键盘
    public void hideKeyBord() {
        // Called before each activity launch; it hides the keyboard through the token of the
        // window's decor view.
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //获取当前窗口的DecorView
        View focusView = getActivity().getWindow().peekDecorView();
        if (focusView != null) {
            //隐藏输入法
            inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The reply bar is hidden even when no decor view was found.
        mRtlRvcommonComment.setVisibility(View.GONE);
    }

    @Override
    public void commentDynamicSuccess(MessageDynamicCommentAndAtMeBackInfo data) {
        // Only shows a notice; the input text and the stored ids are left as they were.
        showMessage("回复成功");
    }

    @Override
    public void existDynamicSuccess(Boolean isExist,Long dynamicId) {
        // When false, a notice is shown and rows whose associate id equals dynamicId are removed
        // from the adapter.
        if (isExist) {
            // dynamicId from the presenter callback is passed as a string extra, along with the
            // current user id.
            Intent intent = new Intent(getContext(),DynamicDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpurl_data", "#/dynamic");
            bundle.putString("dynamicid_data", String.valueOf(dynamicId));
            bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
            intent.putExtras(bundle);
            hideKeyBord();
            startActivityForResult(intent, 12);
        } else {
            showMessage("动态已删除");
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                MessageDynamicCommentInfo.Rows rows = mAdapter.getData().get(i);
                if (dynamicId.longValue() == rows.getAssociate_id().longValue()) {
                    mAdapter.remove(i);
                    // Stepping back after a removal rechecks the index the next row has moved
                    // into; for example, ids [5,5,7] with dynamicId 5: the removal at 0 gives
                    // [5,7], i returns to 0, the next removal gives [7], and 7 is kept.
                    i--;
                }
            }
        }
    }

}
