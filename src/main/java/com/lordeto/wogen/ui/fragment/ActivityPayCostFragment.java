/*
 * Shows the order items of an activity sign-up, puts their summed price on the pay button, and
 * starts payment through Alipay or WeChat. The sign-up data arrives as a serializable argument and
 * is flattened into mList, which feeds both the adapter and the total. Tapping pay records the
 * chosen channel in payType and asks the presenter for an order. The presenter then calls
 * payActivitySuccess, which reads that same payType to pick the SDK to launch. Alipay's result
 * returns from a worker thread through mHandler, which opens the success screen when the status
 * reports success.
 */
package com.lordeto.wogen.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ActivityPayCostAdapter;
import com.lordeto.wogen.alipay.AuthResult;
import com.lordeto.wogen.alipay.PayResult;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.entity.PayOrderInfo;
import com.lordeto.wogen.datasource.entity.signUpActivityBackInfo;
import com.lordeto.wogen.ui.activity.PaySuccessActivity;
import com.lordeto.wogen.ui.activity.WebCookingInstructionActivity;
import com.lordeto.wogen.ui.presenter.ActivityPayCostPresenter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActivityPayCostFragment extends BaseFragment<ActivityContract.ActivityPayCostView, ActivityPayCostPresenter> implements ActivityContract.ActivityPayCostView {


    @BindView(R.id.tv_apc_notice)
    TextView mTvApcNotice;
    @BindView(R.id.rv_apc_info)
    RecyclerView mRvApcInfo;
    @BindView(R.id.tv_apc_pay_type)
    TextView mTvApcPayType;
    @BindView(R.id.iv_apc_alipay_pic)
    ImageView mIvApcAlipayPic;
    @BindView(R.id.iv_apc_alipay_pro)
    TextView mIvApcAlipayPro;
    @BindView(R.id.rbt_apc_alipay)
    RadioButton mRbtApcAlipay;
    @BindView(R.id.ll_apc_alipay)
    LinearLayout mLlApcAlipay;
    @BindView(R.id.tv_apc_wechat_pay_pic)
    ImageView mTvApcWechatPayPic;
    @BindView(R.id.iv_apc_wechat_pay_pro)
    TextView mIvApcWechatPayPro;
    @BindView(R.id.rbt_apc_wechat_pay)
    RadioButton mRbtApcWechatPay;
    @BindView(R.id.ll_apc_wechat_pay)
    LinearLayout mLlApcWechatPay;
    @BindView(R.id.tv_apc_pay_immediately)
    TextView mTvApcPayImmediately;
    Unbinder mUnbinder;

    /**
     * Sign-up data read from the INFO_DATA argument; it stays null when no arguments were given,
     * which leaves the list empty and the total at zero.
     */
    signUpActivityBackInfo mInfo;
    /**
     * Argument key under which the caller must put the signUpActivityBackInfo; initView reads it
     * back with getSerializable.
     */
    public static final String INFO_DATA = "info_data";

    ActivityPayCostAdapter mAdapter;

    /**
     * Items both shown in the list and summed for the price; it is created in the constructor so
     * it is never null here, and it is filled once in initView.
     */
    List<signUpActivityBackInfo.venueOrderItem> mList;

    private IWXAPI mIWXAPI;//微信支付

    /**
     * Payment channel, 0 for Alipay and 1 for WeChat; onClickToPay sets it and payActivitySuccess
     * reads it later, so the response is handled by whatever channel the latest tap chose.
     */
    int payType = 0;

    //定义支付宝支付共用常量-订单支付
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Message type for an authorization result; the handler reports its status together with the
     * auth code.
     */
    private static final int SDK_AUTH_FLAG = 2;

    public ActivityPayCostFragment() {
        mList = new ArrayList<>();
    }

    @Override
    protected ActivityPayCostPresenter createPresenter(Context context) {
        return new ActivityPayCostPresenter(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_activity_pay_cost, container, false);

        mUnbinder = ButterKnife.bind(this, v);

        initView();

        return v;
    }

    private void initView() {

        // The WeChat handle is created and registered before any payment, because
        // payActivitySuccess sends its PayReq through this same instance.
        mIWXAPI = WXAPIFactory.createWXAPI(getContext(), null);
        //将应用的appId注册到微信
        mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");

        if (getArguments() != null) {
            mInfo = (signUpActivityBackInfo) getArguments().getSerializable(INFO_DATA);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvApcInfo.setLayoutManager(layoutManager);

        // Prefers the task's item list; only when that list is null or empty does it fall back to
        // the single venue item, so mList holds one source or the other, not both.
        if (mInfo != null) {
            if (mInfo.getTask_venue_order_item_list() != null && mInfo.getTask_venue_order_item_list().size() != 0) {
                mList.addAll(mInfo.getTask_venue_order_item_list());
            } else if (mInfo.getVenue_order_item() != null) {
                mList.add(mInfo.getVenue_order_item());
            }
        }

        // Sums the prices exactly with BigDecimal, then rounds to two places and drops trailing
        // zeros: prices 10.50 and 5 give 15.50, shown as 15.5, and a total of 20.00 is shown as 20
        // because toPlainString avoids the 2E+1 form.
        BigDecimal b = new BigDecimal("0");
        if (mList != null && mList.size() != 0) {
            for (signUpActivityBackInfo.venueOrderItem item : mList
                    ) {
                BigDecimal b2 = new BigDecimal(item.getPrice());
                b = b.add(b2);
            }
        }

        mTvApcPayImmediately.setText("立即支付(" + b.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + ")");

        mAdapter = new ActivityPayCostAdapter(R.layout.item_activity_pay_cost, mList, this);
        mRvApcInfo.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; after this every bound view field is null,
        // so no view may be touched until the view is created again.
        mUnbinder.unbind();
    }

    @OnClick({R.id.rbt_apc_alipay, R.id.rbt_apc_wechat_pay, R.id.tv_apc_pay_immediately})
    public void onViewClicked(View view) {
        // The two radio buttons are toggled by hand so that checking one always clears the other.
        switch (view.getId()) {
            case R.id.rbt_apc_alipay:
                mRbtApcAlipay.setChecked(true);
                mRbtApcWechatPay.setChecked(false);
                break;
            case R.id.rbt_apc_wechat_pay:
                mRbtApcAlipay.setChecked(false);
                mRbtApcWechatPay.setChecked(true);
                break;
            case R.id.tv_apc_pay_immediately:
                //立即支付
                onClickToPay();
                break;
        }
    }

    /**
     * Opens the cooking instruction page for the given venue id, passed under the key
     * venusid_data, and starts it for a result with request code 12.
     */
    public void onClickToCookingInstruction(int venusId) {
        //跳转煮饭说明
        Intent intent = new Intent(getContext(), WebCookingInstructionActivity.class);
        Bundle b = new Bundle();
        b.putInt("venusid_data", venusId);
        intent.putExtras(b);
        startActivityForResult(intent, 12);
    }

    /**
     * Any state other than Alipay checked counts as WeChat, including neither button checked. The
     * order is requested for the activity id of the first item only, with an empty string as the
     * last argument, and nothing is sent when the list is empty.
     */
    private void onClickToPay() {
        if (mRbtApcAlipay.isChecked()) {
            payType = 0;
        } else {
            payType = 1;
        }

        if (mList != null && mList.size() != 0) {
            mPresenter.payActivity(mList.get(0).getActivity_id(), payType, "");
        }

    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    /**
     * Receives the order built by the presenter. For WeChat it copies each signed field of the
     * server's WeChat order into a PayReq, sends it, and leaves the page without waiting for a
     * result. For Alipay it runs payV2 on a new thread, because that call blocks until the user
     * finishes paying.
     */
    @Override
    public void payActivitySuccess(PayOrderInfo info) {
        if (payType == 1) {
            //调起微信
            PreferencesUtil.getInstance().persistentIsActivityCreatWechatPay(this.getContext(), 5);
            PayReq request = new PayReq();
            request.appId = info.getWeChatPay().getAppid();
            request.partnerId = info.getWeChatPay().getPartnerid();
            request.prepayId = info.getWeChatPay().getPrepayid();
            request.packageValue = info.getWeChatPay().getPackageValue();
            request.nonceStr = info.getWeChatPay().getNoncestr();
            request.timeStamp = info.getWeChatPay().getTimestamp();
            request.sign = info.getWeChatPay().getSign();
            mIWXAPI.sendReq(request);

            //发起微信后退出页面
            getActivity().onBackPressed();

        } else if (payType == 0) {
            //调起支付宝
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(info.getAliPay(), true);
                Log.d(TAG, GsonUtil.getGsonInstance().toJson(result));
                // The result map cannot update views from this worker thread, so it is wrapped in
                // an SDK_PAY_FLAG message and handed to mHandler.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * Bound to the looper of the thread that creates the fragment, and turns SDK results back into
     * UI actions. A payment message is parsed with PayResult; on status 9000 it opens
     * PaySuccessActivity and leaves the page, and any other status shows nothing. The
     * getActivity() check skips this once the fragment is detached.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    Log.i(TAG, msg.obj.toString());
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (getActivity() != null) {
                            Intent intent = new Intent(getContext(), PaySuccessActivity.class);
                            startActivity(intent);
                            //发起支付后退出页面
                            getActivity().onBackPressed();
                        }
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // Both outcomes show the auth code; only the message prefix differs.
                        showMessage("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        // 其他状态值则为授权失败
                        showMessage("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
