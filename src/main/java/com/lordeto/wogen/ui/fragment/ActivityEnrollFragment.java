/*
 * Shows the sign-up form for one activity and submits it through the presenter. The entry list
 * passed in the arguments becomes one adapter row per entry name. On confirm, the acceptance
 * button must be ticked and every row must have a value; the rows are then serialized with Gson
 * and sent with the activity id and the remark. The presenter answers through
 * signUpActivitySuccess, which uses the need_pay argument to choose between opening the payment
 * screen and showing success, then leaves the host activity. ButterKnife binds the views in
 * onCreateView before initView runs, and onDestroyView releases them.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ActivityEnrollAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.entity.ActivityEnrollAdapterInfo;
import com.lordeto.wogen.datasource.entity.ActivityEnrollInfo;
import com.lordeto.wogen.datasource.entity.signUpActivityBackInfo;
import com.lordeto.wogen.ui.activity.ActivityPayCostActivity;
import com.lordeto.wogen.ui.activity.PaySuccessActivity;
import com.lordeto.wogen.ui.activity.WebDeclarationClauseActivity;
import com.lordeto.wogen.ui.presenter.ActivityEnrollPresenter;

import java.util.ArrayList;
import java.util.List;

public class ActivityEnrollFragment extends BaseFragment<ActivityContract.ActivityEnrollView, ActivityEnrollPresenter> implements ActivityContract.ActivityEnrollView {
    @BindView(R.id.rv_ae_item)
    RecyclerView mRvAeItem;
    @BindView(R.id.tv_ae_remark)
    TextView mTvAeRemark;
    @BindView(R.id.tv_ae_count_number)
    TextView mTvAeCountNumber;
    @BindView(R.id.et_ae_remark)
    EditText mEtAeRemark;
    @BindView(R.id.rbt_ae_accept_contract)
    RadioButton mRbtAeAcceptContract;
    @BindView(R.id.tv_ae_contract_pro)
    TextView mTvAeContractPro;
    @BindView(R.id.tv_ae_contract)
    TextView mTvAeContract;
    @BindView(R.id.tv_ae_confirm)
    TextView mTvAeConfirm;

    ActivityEnrollAdapter mAdapter;
    /**
     * Rows built in initView from mActivityEnrollInfos; onClickToConfirm later checks and
     * serializes these same objects as the submitted entries.
     */
    ArrayList<ActivityEnrollAdapterInfo> mInfos = new ArrayList<>();

    Unbinder mUnbinder;

    /**
     * Argument keys a caller uses to pass the entry list (a Serializable ArrayList), the activity
     * id and the payment flag.
     */
    public final static String ENROLL_DATA = "enroll_data";
    public final static String ID_DATA = "id_data";
    public final static String NEED_PAY_DATA = "need_pay_data";

    List<ActivityEnrollInfo> mActivityEnrollInfos = new ArrayList<>();

    /**
     * These stay 0 when no arguments are set, and getInt also yields 0 for a missing key. need_pay
     * 1 takes the payment path, 0 the direct-success path.
     */
    int id = 0;
    int need_pay = 0;
    /**
     * Mirrors the acceptance button so each click flips it, since a RadioButton does not uncheck
     * itself when tapped again.
     */
    int checkFlag = 0;
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_enroll, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }
    private void initView(){
        if (null != getArguments()){
            if (getArguments().getSerializable(ENROLL_DATA) != null){
                mActivityEnrollInfos.addAll((ArrayList) getArguments().getSerializable(ENROLL_DATA));
            }
            id = getArguments().getInt(ID_DATA);
            need_pay = getArguments().getInt(NEED_PAY_DATA);
        }

        if (mActivityEnrollInfos == null || mActivityEnrollInfos.size() == 0){

        }else {
            // One row per entry, in the same order, copying only the name. For example, entries
            // named A and B give rows A and B.
            for (int i = 0; i < mActivityEnrollInfos.size(); i ++){
                ActivityEnrollAdapterInfo info = new ActivityEnrollAdapterInfo();
                info.setName(mActivityEnrollInfos.get(i).getName());
                mInfos.add(info);
            }
        }

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvAeItem.setLayoutManager(manager);
        // The adapter is given mInfos and this fragment; onClickToConfirm reads values back from
        // mInfos, so input must end up in these row objects.
        mAdapter = new ActivityEnrollAdapter(R.layout.item_activity_enroll, mInfos,this);
        mRvAeItem.setAdapter(mAdapter);


    }
    @Override
    protected ActivityEnrollPresenter createPresenter(Context context) {
        return new ActivityEnrollPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @OnClick({R.id.rbt_ae_accept_contract, R.id.tv_ae_contract, R.id.tv_ae_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_ae_accept_contract:
                // Toggles between 0 and 1. For example, a first click checks the button and sets
                // 1, and a second click unchecks it and sets 0.
                if (checkFlag == 0){
                    mRbtAeAcceptContract.setChecked(true);
                    checkFlag = 1;
                }else if (checkFlag == 1){
                    mRbtAeAcceptContract.setChecked(false);
                    checkFlag = 0;
                }
                break;
            case R.id.tv_ae_contract:
                onClickToCopyWriting();
                break;
            case R.id.tv_ae_confirm:
                onClickToConfirm();
                break;
        }
    }

    /**
     * 点击确定
     */
    private void onClickToConfirm(){
        boolean contractFlag = mRbtAeAcceptContract.isChecked();
        String remark = mEtAeRemark.getText().toString();

        // Checks run in order: acceptance first, then the rows. The first row with an empty value
        // shows a message naming it and stops the loop, so at most one message appears and nothing
        // is sent.
        if (!contractFlag){
            showMessage("请勾选阅读并同意免责声明");
            return;
        }
         boolean flag = false;

        if (mInfos == null || mInfos.size() == 0){

        }else {
            for (ActivityEnrollAdapterInfo info : mInfos){
                if (info.getValue().equals("")){
                    flag = true;
                    showMessage(info.getName() + "信息填写有误");
                    break;
                }
            }
        }

        if (!flag){
            // With no rows, a literal empty JSON array is sent, so the presenter receives a JSON
            // string in both branches.
            if (mInfos == null || mInfos.size() == 0){
                mPresenter.signUpActivity(id , remark , "[]");
            }else {
                Gson gson = new Gson();
                String json = gson.toJson(mInfos);
                mPresenter.signUpActivity(id , remark , json);
            }
        }


    }

    /**
     * 文案
     */
    public void onClickToCopyWriting(){
        Intent intent = new Intent(getContext(), WebDeclarationClauseActivity.class);
        Bundle bundle = new Bundle();
        // Route fragment and type value read by WebDeclarationClauseActivity to choose the page it
        // shows.
        bundle.putString("jumpourl_data", "#/invitation_rules");
        bundle.putInt("type_data" , 6);
        intent.putExtras(bundle);
        startActivityForResult(intent , 12);
    }

    @Override
    public void signUpActivitySuccess(signUpActivityBackInfo info) {
        // need_pay 1 opens the payment screen with the server reply, if there is one, and then
        // backs out of this screen right away. Values other than 0 and 1 do nothing.
        if (need_pay == 1){
            if (info != null){
                Intent intent = new Intent(getContext(), ActivityPayCostActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("info_data", info);
                intent.putExtras(bundle);
                startActivityForResult(intent , 12);
            }
            if (getActivity() != null){
                getActivity().onBackPressed();
            }
        }else if (need_pay == 0){
            showMessage("报名成功");
            // getNeed_sign_verify returns a Boolean that may be null. The null check avoids
            // unboxing null, and only true opens PaySuccessActivity.
            if (info.getNeed_sign_verify() != null){
                if (info.getNeed_sign_verify()){
                    startActivity(new Intent(getContext(), PaySuccessActivity.class));
                }
            }

            if (getActivity() != null){
                getActivity().onBackPressed();
            }
        }
    }
}
