/*
 * Shows a refund request form for one venue order, with a single-choice list of reasons built in
 * code and a free-text detail field. The order id comes from the fragment arguments.
 * ApplyRefundAdapter receives this fragment, and picking a reason goes through setCheck, which
 * records the chosen id and title. sumit checks both inputs and passes the order id, the reason
 * title and the detail to RefundApplyPresenter. On success, requestRefundSuccess hands the
 * response back to the host activity and closes it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ApplyRefundAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.contract.OrderContract;
import com.lordeto.wogen.datasource.entity.ApplyRefundInfo;
import com.lordeto.wogen.datasource.entity.ApplyRefundSuccessInfo;
import com.lordeto.wogen.ui.presenter.RefundApplyPresenter;

import java.util.ArrayList;
import java.util.List;

public class RefundApplyFragment extends BaseFragment<OrderContract.RefundApplyView, RefundApplyPresenter> implements OrderContract.RefundApplyView {

    @BindView(R.id.tv_apply_refund_type_pro)
    TextView mTvApplyRefundTypePro;
    @BindView(R.id.rv_apply_refund_type)
    RecyclerView mRvApplyRefundType;
    @BindView(R.id.rtl_apply_refund_type)
    RelativeLayout mRtlApplyRefundType;
    @BindView(R.id.tv_apply_refund_detail_pro)
    TextView mTvApplyRefundDetailPro;
    @BindView(R.id.et_apply_refund_detail)
    EditText mEtApplyRefundDetail;
    @BindView(R.id.rtl_apply_refund_detail)
    RelativeLayout mRtlApplyRefundDetail;
    Unbinder mUnbinder;
    ApplyRefundAdapter mAdapter;
    /**
     * Reason rows shared with the adapter; the list is rebuilt each time the view is created.
     */
    List<ApplyRefundInfo> mApplyRefundInfos = new ArrayList<>();
    private int venueOrderId;
    /**
     * Id of the selected reason, -1 while nothing is picked; setCheck sets it together with
     * refundApplyName.
     */
    private int RefundApplyType = -1;
    /**
     * Title of the selected reason; sumit treats the empty string as "no reason chosen".
     */
    private String refundApplyName = "";
    public static final  String VENUEORDERID_DATA = "venueorderid_data";

    /**
     * Result code passed to setResult on success; the response travels in the extras under
     * BACK_DATA.
     */
    public static final int  BACKID_DATA = 525;
    public static final String BACK_DATA = "back_data";
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apply_refund, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, so a missing argument sends order id 0.
            venueOrderId = getArguments().getInt(VENUEORDERID_DATA);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvApplyRefundType.setLayoutManager(layoutManager);
        mRvApplyRefundType.setNestedScrollingEnabled(false);
        // Clearing the list and resetting the selection keeps a recreated view, such as one
        // restored from the back stack, from showing the reasons twice or keeping an old choice.
        mApplyRefundInfos.clear();
        RefundApplyType = -1;
        refundApplyName = "";
        ApplyRefundInfo info1 = new ApplyRefundInfo();
        info1.setTitle("联系了商家，约不到时间");
        info1.setCheck(false);
        info1.setId(0);
        mApplyRefundInfos.add(info1);
        ApplyRefundInfo info2 = new ApplyRefundInfo();
        info2.setTitle("计划有变，不想要了");
        info2.setCheck(false);
        info2.setId(1);
        mApplyRefundInfos.add(info2);
        ApplyRefundInfo info3 = new ApplyRefundInfo();
        info3.setTitle("到机构后，无法单独使用");
        info3.setCheck(false);
        info3.setId(2);
        mApplyRefundInfos.add(info3);
        ApplyRefundInfo info4 = new ApplyRefundInfo();
        info4.setTitle("到机构后，商家不让用");
        info4.setCheck(false);
        info4.setId(3);
        mApplyRefundInfos.add(info4);
        ApplyRefundInfo info5 = new ApplyRefundInfo();
        info5.setTitle("机构已停业");
        info5.setCheck(false);
        info5.setId(4);
        mApplyRefundInfos.add(info5);
        ApplyRefundInfo info7 = new ApplyRefundInfo();
        info7.setTitle("其他");
        info7.setCheck(false);
        // The ids run 0 to 4 and then 6; setCheck matches rows by id, so each id must stay
        // distinct.
        info7.setId(6);
        mApplyRefundInfos.add(info7);
        // The adapter gets the same list object this fragment edits, so changes made in setCheck
        // appear after notifyDataSetChanged.
        mAdapter = new ApplyRefundAdapter(R.layout.item_feedback_type, mApplyRefundInfos, this);
        mRvApplyRefundType.setAdapter(mAdapter);
    }

    /**
     * Single choice: every row is unchecked first, then the row with the same id is checked and
     * its id and title are stored. If no row has that id, no row ends up checked but the earlier
     * type and name are kept.
     */
    public void setCheck(ApplyRefundInfo info) {
        for (ApplyRefundInfo mInfo : mApplyRefundInfos) {
            mInfo.setCheck(false);
        }
        for (ApplyRefundInfo mInfo : mApplyRefundInfos) {
            if (info.getId() == mInfo.getId()) {
                mInfo.setCheck(true);
                RefundApplyType = info.getId();
                refundApplyName = info.getTitle();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The checks run in order, empty detail first and missing reason second, and only the first
     * failure is shown. Text made only of spaces passes, because only "" is rejected. The reason
     * is sent by its title, not its id.
     */
    public void sumit() {
        String detail = mEtApplyRefundDetail.getText().toString();
        if (detail.equals("")) {
            showMessage("退款详情不能为空");
            return;
        }
        if (refundApplyName.equals("")) {
            showMessage("请选择退款原因");
            return;
        }
        mPresenter.requestRefund(venueOrderId, refundApplyName, detail);
    }

    @Override
    protected RefundApplyPresenter createPresenter(Context context) {
        return new RefundApplyPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, so they must not be used after this.
        mUnbinder.unbind();
    }

    @Override
    public void requestRefundSuccess(ApplyRefundSuccessInfo data) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BACK_DATA, data);
        intent.putExtras(bundle);
        // The custom code 525 is used instead of RESULT_OK, so the caller must compare against
        // BACKID_DATA. onBackPressed then closes the screen.
        getActivity().setResult(BACKID_DATA, intent);
        getActivity().onBackPressed();
    }
}
