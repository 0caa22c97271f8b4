/*
 * Runs a checkout screen that pays for a venue booking or an activity, in one of four modes picked
 * by the integer stored under IS_CREAT_ACTIVITY. initView reads the fragment arguments, fills the
 * booked-item list and the contact fields, and works out the price shown on the pay button. A tap
 * on pay sends a request through the inherited mPresenter, recording the chosen method in payType.
 * The view callbacks scheduledVenueSuccess, payActivitySuccess and payVenueOrderSuccess then
 * receive a PayOrderInfo and start WeChat or Alipay payment according to that payType. Alipay
 * results come back through mHandler, which opens the order detail page or goes back and sends a
 * broadcast; contact edits come back through onActivityResult.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ActivityCreatVenueReserveAdapter;
import com.lordeto.wogen.alipay.AuthResult;
import com.lordeto.wogen.alipay.PayResult;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.VenueContract;
import com.lordeto.wogen.datasource.entity.ActivityCreatSuccessInfo;
import com.lordeto.wogen.datasource.entity.CreatActivityOnePicInfo;
import com.lordeto.wogen.datasource.entity.OrderListAdapterInfo;
import com.lordeto.wogen.datasource.entity.PayOrderInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.VenueShopCarInfo;
import com.lordeto.wogen.datasource.entity.venuePeriod;
import com.lordeto.wogen.ui.activity.ActivityCreatVenueReserveEditContactActivity;
import com.lordeto.wogen.ui.activity.OrderDetailWebActivity;
import com.lordeto.wogen.ui.activity.WebCookingInstructionActivity;
import com.lordeto.wogen.ui.presenter.ActivityCreatVenueReservePresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view side of VenueContract.ActivityCreatVenueReserveView: it sends pay requests
 * through mPresenter and reacts to the three success callbacks that carry the server's payment
 * data.
 */
public class ActivityCreatVenueReserveFragment extends BaseFragment<VenueContract.ActivityCreatVenueReserveView, ActivityCreatVenueReservePresenter> implements VenueContract.ActivityCreatVenueReserveView {

    /**
     * Alipay option row. Its RadioButton and the WeChat one below are kept mutually exclusive by
     * the listeners set at the end of initView.
     */
    @BindView(R.id.iv_venue_reserve_alipay_pic)
    ImageView mIvVenueReserveAlipayPic;
    @BindView(R.id.iv_venue_reserve_alipay_pro)
    TextView mIvVenueReserveAlipayPro;
    @BindView(R.id.ll_venue_reserve_alipay)
    LinearLayout mLlVenueReserveAlipay;
    @BindView(R.id.rbt_venue_reserve_alipay)
    RadioButton mRbtVenueReserveAlipay;

    @BindView(R.id.iv_venue_reserve_wechat_pay_pro)
    TextView mIvVenueReserveWechatPayPro;
    @BindView(R.id.tv_venue_reserve_wechat_pay_pic)
    ImageView mTvVenueReserveWechatPayPic;
    @BindView(R.id.ll_venue_reserve_wechat_pay)
    LinearLayout mLlVenueReserveWechatPay;
    @BindView(R.id.rbt_venue_reserve_wechat_pay)
    RadioButton mRbtVenueReserveWechatPay;

    /**
     * Contact rows. In mode 0 onClickToPay reads the name and phone back from these text views, so
     * whatever onActivityResult writes here is what the booking sends.
     */
    @BindView(R.id.tv_venue_reserve_connect_method_name)
    TextView mTvVenueReserveConnectMethodName;
    @BindView(R.id.tv_venue_reserve_connect_method_phone)
    TextView mTvVenueReserveConnectMethodPhone;
    @BindView(R.id.tv_venue_reserve_connect_method_leave_message_pro)
    TextView mTvVenueReserveConnectMethodLeaveMessagePro;
    @BindView(R.id.et_venue_reserve_connect_method_leave_message)
    EditText mEtVenueReserveConnectMethodLeaveMessage;
    @BindView(R.id.rtl_venue_reserve_connect_method)
    RelativeLayout mRtlVenueReserveConnectMethod;

    /**
     * Price row. initView fills it with the computed amount, always shown with two decimal places.
     */
    @BindView(R.id.tv_venue_reserve_data_real_price_pro)
    TextView mTvVenueReserveDataRealPricePro;
    @BindView(R.id.tv_venue_reserve_data_real_price)
    TextView mTvVenueReserveDataRealPrice;
    @BindView(R.id.tv_venue_reserve_data_real_price_unit)
    TextView mTvVenueReserveDataRealPriceUnit;
    @BindView(R.id.rtl_venue_reserve_data)
    RelativeLayout mRtlVenueReserveData;
    /**
     * Booked-item list. Its adapter is built on mVenueShopCarInfosTemp, not on the argument list.
     */
    @BindView(R.id.rv_venue_reserve_data)
    RecyclerView mRvVenueReserveData;
    /**
     * Kept so onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_venue_reserve_pay_type)
    TextView mTvVenueReservePayType;
    /**
     * Edit icon for the contact. initView hides it in modes 1 and 2 and 3, so only mode 0 shows
     * it.
     */
    @BindView(R.id.iv_venue_reserve_connect_method_edit)
    ImageView mIvVenueReserveConnectMethodEdit;
    @BindView(R.id.nsv_venue_reserve)
    NestedScrollView mNsvVenueReserve;
    @BindView(R.id.rtl_venue_reserve)
    RelativeLayout mRtlVenueReserve;

    private void initView() {
        //布局管理
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRvVenueReserveData.setLayoutManager(layoutManager1);
        mAdapter = new ActivityCreatVenueReserveAdapter(R.layout.item_venue_reserve, mVenueShopCarInfosTemp, this);
        mRvVenueReserveData.setAdapter(mAdapter);

        // With no arguments every field keeps its declared default: mode 0, remark "", and an
        // empty mVenueShopCarInfos, so the total works out to 0.
        if (getArguments() != null) {
            // Mode values used below: 0 books venues through scheduledVenue, 1 pays for the
            // activity in mActivityCreatSuccessInfo, 2 pays an activity named by an order-list
            // entry, 3 pays a venue order from an order-list entry.
            isCreatActivity = getArguments().getInt(IS_CREAT_ACTIVITY);
            id = getArguments().getInt(VENUEID_DATA);
            activityName = getArguments().getString(ACTIVITYNAME_DATA);
            activityDetail = getArguments().getString(ACTIVITYDETAIL_DATA);
            posterUrl = getArguments().getString(POSTERURL_DATA);
            qrcodeUrl = getArguments().getString(QRCODEURL_DATA);
            mCreatActivityOnePicInfoArrayList = (ArrayList<CreatActivityOnePicInfo>) getArguments().getSerializable(PICLIST_DATA);
            signverify = getArguments().getInt(SIGNVERIFY_DATA);
            realname = getArguments().getInt(REALNAME_DATA);
            openphone = getArguments().getInt(OPENPHONE_DATA);
            idnumber = getArguments().getInt(IDNUMBER_DATA);
            needpay = getArguments().getInt(NEEDPAY_DATA);
            onlinepay = getArguments().getInt(ONLINEPAY_DATA);
            mMoreList = (ArrayList<String>) getArguments().getSerializable(CONTENTLIST_DATA);
            mVenueShopCarInfos = (ArrayList<VenueShopCarInfo>) getArguments().getSerializable(VENUESHOPCAR_DATA);
            venueName = getArguments().getString(VENUENAME_DATA);
            logo = getArguments().getString(LOGO_DATA);
            venueAddress = getArguments().getString(VENUEADDRESS_DATA);
            // Bundle.getLong and getInt return 0 when a key is missing, so these boxed fields get
            // 0 and not null.
            startTime = getArguments().getLong(STARTTIME_DATA);
            endTime = getArguments().getLong(ENDTIME_DATA);
            cutOffTime = getArguments().getLong(CUTOFFTIME_DATA);
            count = getArguments().getInt(PEOPLECOUNT_DATA);
            minSign = getArguments().getInt(MINSIGN_DATA);
            address = getArguments().getString(ADDRESS_DATA);
            warZoneId = getArguments().getInt(WARZONEID_DATA);
            connectName = getArguments().getString(CONNECTNAME_DATA);
            connectPhone = getArguments().getString(CONNECTPHONE_DATA);
            code = getArguments().getString(CODE_DATA);
            mActivityCreatSuccessInfo = (ActivityCreatSuccessInfo) getArguments().getSerializable(ACTIVITYCREATSUCCESSINFO_DATA);
            mOrderListAdapterInfo = (OrderListAdapterInfo) getArguments().getSerializable(ORDERLISTADAPTERINFO_DATA);
            // The two-argument getString returns "" when the key is missing or holds null, so
            // remark is non-null after this line.
            remark = getArguments().getString(REMARK_DATA, "");
        }

        // The stored user supplies the default contact name and phone for mode 0; modes 1 to 3
        // overwrite them below.
        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());

        // mVenueShopCarInfosTemp is the same list the adapter was built with above, so items must
        // be added to it in place and then announced with the notifyDataSetChanged below. If
        // arguments exist but lack VENUESHOPCAR_DATA, mVenueShopCarInfos is null here and addAll
        // throws.
        mVenueShopCarInfosTemp.addAll(mVenueShopCarInfos);
        //赋值
        mTvVenueReserveConnectMethodPhone.setText("" + mUserInfo.getPhone());
        mTvVenueReserveDataClubName.setText(venueName);
        if (mUserInfo.getNickname() != null)
            mTvVenueReserveConnectMethodName.setText("" + mUserInfo.getNickname());
        // The logo field starts as "", but the getString above returns null for a missing key, so
        // both cases are checked. When neither applies, the avatar keeps whatever the layout gives
        // it.
        if (logo != null && !logo.equals("")) {

            // The default avatar is shown if Glide fails to load the logo URL.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar);
            Glide.with(getContext()).load(logo)
                    .apply(options)
                    .into(mIvVenueReserveDataAvatar);
        }

        mAdapter.notifyDataSetChanged();
        // One WeChat API object per view; the three success callbacks use it to send the PayReq.
        mIWXAPI = WXAPIFactory.createWXAPI(getContext(), null);
        mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");
        // Mode 0 total is the sum of count times unit price. Example: items 2 at "15.5" and 1 at
        // "20" give 31 + 20 = 51.
        if (isCreatActivity == 0) {
            BigDecimal peopleCount = new BigDecimal("0");
            BigDecimal sumPrice = new BigDecimal("0");
            for (VenueShopCarInfo venueShopCarInfo : mVenueShopCarInfos) {
                // peopleCount is replaced on each pass and only sumPrice accumulates. A price
                // string that BigDecimal cannot parse throws NumberFormatException here.
                peopleCount = new BigDecimal(String.valueOf(venueShopCarInfo.getCount()));
                sumPrice = sumPrice.add(peopleCount.multiply(new BigDecimal(venueShopCarInfo.getInfo().getPrice())));
            }

            // The button label strips trailing zeros while the price row keeps two decimals. For
            // 51 the button reads 立即支付(51) and the row reads 51.00; for 17.50 the button shows
            // 17.5.
            mTvVenueReservePayImmediately.setText("" + "立即支付(" + sumPrice.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + ")");
            mTvVenueReserveDataRealPrice.setText("" + sumPrice.setScale(2, RoundingMode.HALF_UP).toPlainString());
            mEtVenueReserveConnectMethodLeaveMessage.setText(remark);
        } else if (isCreatActivity == 1) {
            BigDecimal peopleCount = new BigDecimal("0");
            BigDecimal sumPrice = new BigDecimal("0");
            BigDecimal sumCount = new BigDecimal("0");
            for (VenueShopCarInfo venueShopCarInfo : mVenueShopCarInfos) {
                peopleCount = new BigDecimal(String.valueOf(venueShopCarInfo.getCount()));
                sumCount = sumCount.add(peopleCount);
                sumPrice = sumPrice.add(peopleCount.multiply(new BigDecimal(venueShopCarInfo.getInfo().getPrice())));
            }
            // Worked example: items 1 at "10" and 2 at "10.01" give 30.02 / 3 = 10.0066…, which
            // becomes 10.01. HALF_DOWN only differs from HALF_UP on an exact half. A list that is
            // empty or has a total count of zero makes this divide throw ArithmeticException.
            sumPrice = sumPrice.divide(sumCount, 2, BigDecimal.ROUND_HALF_DOWN);

            mTvVenueReservePayImmediately.setText("" + "立即支付(" + sumPrice.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + ")");
            mTvVenueReserveDataRealPrice.setText("" + sumPrice.setScale(2, RoundingMode.HALF_UP).toPlainString());
            // The contact comes from the arguments instead of the stored user, and the edit icon
            // is hidden.
            mTvVenueReserveConnectMethodPhone.setText(connectPhone);
            mTvVenueReserveConnectMethodName.setText(connectName);
            mEtVenueReserveConnectMethodLeaveMessage.setText(remark);
            mIvVenueReserveConnectMethodEdit.setVisibility(View.GONE);//预约支付不允许再次编辑

        } else if (isCreatActivity == 2) {
            BigDecimal peopleCount = new BigDecimal("0");
            BigDecimal sumPrice = new BigDecimal("0");
            BigDecimal sumCount = new BigDecimal("0");
            for (VenueShopCarInfo venueShopCarInfo : mVenueShopCarInfos) {
                peopleCount = new BigDecimal(String.valueOf(venueShopCarInfo.getCount()));
                sumCount = sumCount.add(peopleCount);
                sumPrice = sumPrice.add(peopleCount.multiply(new BigDecimal(venueShopCarInfo.getInfo().getPrice())));
            }
            sumPrice = sumPrice.divide(sumCount, 2, BigDecimal.ROUND_HALF_DOWN);

            mTvVenueReservePayImmediately.setText("" + "立即支付(" + sumPrice.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + ")");
            mTvVenueReserveDataRealPrice.setText("" + sumPrice.setScale(2, RoundingMode.HALF_UP).toPlainString());
            mTvVenueReserveConnectMethodPhone.setText(mOrderListAdapterInfo.getRows().getContact_info());
            mTvVenueReserveConnectMethodName.setText(mOrderListAdapterInfo.getRows().getContact());
            // A non-empty remark is shown but cannot be edited. Otherwise the message label, the
            // field and the divider are all hidden.
            if (remark != null && !remark.isEmpty()) {
                mEtVenueReserveConnectMethodLeaveMessage.setText(remark);
                mEtVenueReserveConnectMethodLeaveMessage.setEnabled(false);
                mEtVenueReserveConnectMethodLeaveMessage.setVisibility(View.VISIBLE);
                mTvVenueReserveConnectMethodLeaveMessagePro.setVisibility(View.VISIBLE);
                mViewVenueReserveConnectMethod.setVisibility(View.VISIBLE);
            } else {
                mEtVenueReserveConnectMethodLeaveMessage.setVisibility(View.GONE);
                mTvVenueReserveConnectMethodLeaveMessagePro.setVisibility(View.GONE);
                mViewVenueReserveConnectMethod.setVisibility(View.GONE);
            }
            mIvVenueReserveConnectMethodEdit.setVisibility(View.GONE);//预约支付不允许再次编辑

        } else if (isCreatActivity == 3) {
            BigDecimal sumPrice = new BigDecimal("0");
            BigDecimal peopleCount = new BigDecimal("0");
            for (VenueShopCarInfo venueShopCarInfo : mVenueShopCarInfos) {
                peopleCount = new BigDecimal(String.valueOf(venueShopCarInfo.getCount()));
                sumPrice = sumPrice.add(peopleCount.multiply(new BigDecimal(venueShopCarInfo.getInfo().getPrice())));
            }

            mTvVenueReservePayImmediately.setText("" + "立即支付(" + sumPrice.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + ")");
            mTvVenueReserveDataRealPrice.setText("" + sumPrice.setScale(2, RoundingMode.HALF_UP).toPlainString());
            mTvVenueReserveConnectMethodPhone.setText(mOrderListAdapterInfo.getRows().getContact_info());
            mTvVenueReserveConnectMethodName.setText(mOrderListAdapterInfo.getRows().getContact());
            if (remark != null && !remark.isEmpty()) {
                mEtVenueReserveConnectMethodLeaveMessage.setText(remark);
                mEtVenueReserveConnectMethodLeaveMessage.setEnabled(false);
                mEtVenueReserveConnectMethodLeaveMessage.setVisibility(View.VISIBLE);
                mTvVenueReserveConnectMethodLeaveMessagePro.setVisibility(View.VISIBLE);
                mViewVenueReserveConnectMethod.setVisibility(View.VISIBLE);
            } else {
                mEtVenueReserveConnectMethodLeaveMessage.setVisibility(View.GONE);
                mTvVenueReserveConnectMethodLeaveMessagePro.setVisibility(View.GONE);
                mViewVenueReserveConnectMethod.setVisibility(View.GONE);
            }
            mIvVenueReserveConnectMethodEdit.setVisibility(View.GONE);//预约支付不允许再次编辑

        }

        // Keeps exactly one method checked once either is checked. Checking Alipay while WeChat is
        // on unchecks WeChat. That fires the WeChat listener with false, and because Alipay is
        // already checked it stays off. Unchecking Alipay while WeChat is off checks it again.
        // setChecked only calls a listener when the state actually changes, so this does not loop.
        mRbtVenueReserveAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (mRbtVenueReserveWechatPay.isChecked()) {
                        mRbtVenueReserveWechatPay.setChecked(false);
                        mRbtVenueReserveAlipay.setChecked(true);
                    } else {
                        mRbtVenueReserveAlipay.setChecked(true);
                    }
                } else {
                    if (mRbtVenueReserveWechatPay.isChecked()) {
                        mRbtVenueReserveAlipay.setChecked(false);
                    } else {
                        mRbtVenueReserveAlipay.setChecked(true);
                    }
                }
            }
        });
        // Mirror of the Alipay listener with the two buttons swapped.
        mRbtVenueReserveWechatPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (mRbtVenueReserveAlipay.isChecked()) {
                        mRbtVenueReserveWechatPay.setChecked(true);
                        mRbtVenueReserveAlipay.setChecked(false);
                    } else {
                        mRbtVenueReserveWechatPay.setChecked(true);
                    }
                } else {
                    if (mRbtVenueReserveAlipay.isChecked()) {
                        mRbtVenueReserveWechatPay.setChecked(false);
                    } else {
                        mRbtVenueReserveWechatPay.setChecked(true);
                    }
                }
            }
        });

    }

    /**
     * Supplies the presenter that the base class keeps as mPresenter, used by onClickToPay.
     */
    @Override
    protected ActivityCreatVenueReservePresenter createPresenter(Context context) {
        return new ActivityCreatVenueReservePresenter(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_venue_reserve, container, false);
        // Binding has to come before initView, which uses the bound views straight away.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Lets the presenter show text through the base class's showMessage.
     */
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }


    @BindView(R.id.ll_venue_reserve_data_head)
    LinearLayout mLlVenueReserveDataHead;
    @BindView(R.id.view_venue_reserve_data_01)
    View mViewVenueReserveData01;
    @BindView(R.id.view_venue_reserve_data_02)
    View mViewVenueReserveData02;
    /**
     * Divider under the message field; it is hidden together with the field in modes 2 and 3 when
     * there is no remark.
     */
    @BindView(R.id.view_venue_reserve_connect_method)
    View mViewVenueReserveConnectMethod;

    /**
     * Pay button. initView sets its label to include the computed price.
     */
    @BindView(R.id.tv_venue_reserve_pay_immediately)
    TextView mTvVenueReservePayImmediately;
    @BindView(R.id.tv_venue_reserve_data_club_name)
    TextView mTvVenueReserveDataClubName;
    @BindView(R.id.iv_venue_reserve_data_avatar)
    CircleImageView mIvVenueReserveDataAvatar;
    @BindView(R.id.tv_venue_reserve_data_cooking_instructions_pic)
    ImageView mTvVenueReserveDataCookingInstructionsPic;
    @BindView(R.id.tv_venue_reserve_data_cooking_instructions)
    TextView mTvVenueReserveDataCookingInstructions;
    /**
     * Adapter over mVenueShopCarInfosTemp, created in initView.
     */
    ActivityCreatVenueReserveAdapter mAdapter;
    private ArrayList<CreatActivityOnePicInfo> mCreatActivityOnePicInfoArrayList = new ArrayList<>();
    ArrayList<String> mMoreList = new ArrayList<>();
    /**
     * Replaced by the list from the arguments in initView. The price sums and the mode 0 booking
     * request iterate it, while the adapter shows the separate temp list.
     */
    ArrayList<VenueShopCarInfo> mVenueShopCarInfos = new ArrayList<>();
    ArrayList<VenueShopCarInfo> mVenueShopCarInfosTemp = new ArrayList<>();

    /**
     * Argument keys. A caller must store each value with the type initView reads it back with, for
     * example putLong for the three time keys and putInt for the mode.
     */
    public static final String IS_CREAT_ACTIVITY = "is_creat_activity";

    public static final String VENUEID_DATA = "venueid_data";
    public static final String ACTIVITYNAME_DATA = "activityname_data";
    public static final String ACTIVITYDETAIL_DATA = "activitydetail_data";
    public static final String POSTERURL_DATA = "posterurl_data";
    public static final String QRCODEURL_DATA = "qrcodeurl_data";
    public static final String PICLIST_DATA = "piclist_data";
    public static final String SIGNVERIFY_DATA = "signverify_data";
    public static final String REALNAME_DATA = "realname_data";
    public static final String OPENPHONE_DATA = "openphone_data";
    public static final String IDNUMBER_DATA = "idnumber_data";
    public static final String NEEDPAY_DATA = "needpay_data";
    public static final String ONLINEPAY_DATA = "onlinepay_data";
    public static final String CONTENTLIST_DATA = "contentlist_data";
    public static final String VENUESHOPCAR_DATA = "venueshopcar_data";
    public static final String VENUENAME_DATA = "venuename_data";
    public static final String LOGO_DATA = "logo_data";
    public static final String VENUEADDRESS_DATA = "venueaddress_data";
    public static final String STARTTIME_DATA = "starttime_data";
    public static final String ENDTIME_DATA = "endtime_data";
    public static final String CUTOFFTIME_DATA = "cutofftime_data";
    public static final String PEOPLECOUNT_DATA = "peoplecount_data";
    public static final String MINSIGN_DATA = "minsign_data";
    public static final String ADDRESS_DATA = "address_data";
    public static final String WARZONEID_DATA = "warzoneid_data";
    public static final String CONNECTNAME_DATA = "connectname_data";
    public static final String CONNECTPHONE_DATA = "connectphone_data";
    public static final String CODE_DATA = "code_data";

    public static final String ACTIVITYCREATSUCCESSINFO_DATA = "activitycreatsuccessinfo_data";
    public static final String ORDERLISTADAPTERINFO_DATA = "orderlistadapterinfo_data";


    public static final String REMARK_DATA = "remark_data";
    private int id;
    private String activityName;
    private String activityDetail;
    private String posterUrl;
    private String qrcodeUrl;

    private Integer signverify;
    private Integer realname;
    private Integer openphone;
    private Integer idnumber;
    private Integer needpay;
    private Integer onlinepay;
    private String venueName;
    private String logo = "";
    private String venueAddress;
    private Long startTime;
    private Long endTime;
    private Long cutOffTime;
    private Integer count;
    private Integer minSign;
    private String address;
    private Integer warZoneId;
    private String connectName;
    private String connectPhone;
    private String code;
    ActivityCreatSuccessInfo mActivityCreatSuccessInfo;
    UserInfo mUserInfo;

    /**
     * Mode from the arguments, 0 by default. Click handling, price maths and the pay-result
     * handler all branch on it.
     */
    private int isCreatActivity = 0;
    /**
     * Stays "0" until a success callback stores the server's order id; the Alipay result handler
     * passes it to the order detail page.
     */
    private String orderId = 0 + "";
    private String remark = "";

    OrderListAdapterInfo mOrderListAdapterInfo;

    /**
     * The pay button, the two cooking-instruction views and the edit icon all come through here.
     */
    @OnClick({R.id.tv_venue_reserve_pay_immediately, R.id.tv_venue_reserve_data_cooking_instructions_pic, R.id.tv_venue_reserve_data_cooking_instructions, R.id.iv_venue_reserve_connect_method_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_venue_reserve_pay_immediately://立即支付
                onClickToPay();
                break;
            case R.id.tv_venue_reserve_data_cooking_instructions_pic://烹饪说明
                onClickToJumpToCookingInstructions();
                break;
            case R.id.tv_venue_reserve_data_cooking_instructions://烹饪说明
                onClickToJumpToCookingInstructions();
                break;
            case R.id.iv_venue_reserve_connect_method_edit://编辑
                // Edit taps do nothing in modes 2 and 3. Mode 1 also does nothing, because
                // onClickToEditInfo only acts in mode 0.
                if(isCreatActivity==2||isCreatActivity==3){

                }else {
                    onClickToEditInfo();
                }
                break;
        }
    }

    /**
     * Sends the contact currently on screen to the edit screen, so a second edit starts from the
     * last result and not from the user profile.
     */
    private void onClickToEditInfo() {
        if (isCreatActivity == 0) {
            Intent intent = new Intent(getContext(), ActivityCreatVenueReserveEditContactActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("contactname_data", mTvVenueReserveConnectMethodName.getText().toString());
            bundle.putString("contactphone_data", mTvVenueReserveConnectMethodPhone.getText().toString());
            intent.putExtras(bundle);
            // Request code 12 is also used for the cooking-instruction screen; onActivityResult
            // tells results apart only by result code.
            startActivityForResult(intent, 12);
        }
    }


    /**
     * Written by onClickToPay and read by the success callbacks: -1 means no method is checked, 0
     * is Alipay, 1 is WeChat. It stays null until the first pay tap, and the callbacks unbox it.
     * With -1 a callback only stores orderId and starts no payment.
     */
    private Integer payType;

    /**
     * Each mode reads the radio buttons into payType before calling the presenter, because the
     * later success callback depends on that value.
     */
    private void onClickToPay() {
        if (isCreatActivity == 1) {
            payType = -1;
            // WeChat is tested second, so it would win if both were checked; the listeners in
            // initView keep that from happening.
            if (mRbtVenueReserveAlipay.isChecked()) {
                payType = 0;
            }
            if (mRbtVenueReserveWechatPay.isChecked()) {
                payType = 1;
            }
            // Mode 1 pays for the newly created activity by its id and sends the typed message.
            mPresenter.payActivity(mActivityCreatSuccessInfo.getActivity().getId(),
                    payType,
                    mEtVenueReserveConnectMethodLeaveMessage.getText().toString());
        } else if (isCreatActivity == 0) {
            // Mode 0 turns each cart entry into a period with stock id and head count for the
            // booking request. A null list gives an empty request.
            List<venuePeriod> mList = new ArrayList<>();
            if (mVenueShopCarInfos != null) {
                for (VenueShopCarInfo venueShopCarInfo : mVenueShopCarInfos) {
                    venuePeriod object = new venuePeriod();
                    object.setVenuePeriodStockId(venueShopCarInfo.getInfo().getStock_id());
                    object.setPeopleNum(venueShopCarInfo.getCount());
                    mList.add(object);
                }
            }

            payType = -1;
            if (mRbtVenueReserveAlipay.isChecked()) {
                payType = 0;
            }
            if (mRbtVenueReserveWechatPay.isChecked()) {
                payType = 1;
            }

            // Name and phone are read from the text views, so a contact changed through
            // onActivityResult is what gets sent.
            mPresenter.scheduledVenue(mList,
                    mTvVenueReserveConnectMethodName.getText().toString(),
                    mTvVenueReserveConnectMethodPhone.getText().toString(),
                    payType,
                    mEtVenueReserveConnectMethodLeaveMessage.getText().toString());

        } else if (isCreatActivity == 2) {
            payType = -1;
            if (mRbtVenueReserveAlipay.isChecked()) {
                payType = 0;
            }
            if (mRbtVenueReserveWechatPay.isChecked()) {
                payType = 1;
            }
            // Mode 2 pays through the same activity endpoint as mode 1, taking the activity id
            // from the order-list entry.
            mPresenter.payActivity(mOrderListAdapterInfo.getRows().getActivity_id(),
                    payType,
                    mEtVenueReserveConnectMethodLeaveMessage.getText().toString());
        } else if (isCreatActivity == 3) {
            payType = -1;
            if (mRbtVenueReserveAlipay.isChecked()) {
                payType = 0;
            }
            if (mRbtVenueReserveWechatPay.isChecked()) {
                payType = 1;
            }
            // Mode 3 pays an existing venue order by its row id and sends no message text.
            mPresenter.payVenueOrder(mOrderListAdapterInfo.getRows().getId(),
                    payType);
        }

    }

    /**
     * Opens the instruction web screen for the venue id read from VENUEID_DATA; that id is passed
     * under the key "venusid_data".
     */
    private void onClickToJumpToCookingInstructions() {
        Intent intent = new Intent(getContext(), WebCookingInstructionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("venusid_data", id);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    private IWXAPI mIWXAPI;

    /**
     * Answer to the mode 0 booking request. orderId is stored first, so the Alipay handler can use
     * it later.
     */
    @Override
    public void scheduledVenueSuccess(PayOrderInfo info) {
        orderId = String.valueOf(info.getVenue_order_id());
        if (payType == 1) {
            // The PayReq fields are copied one to one from the server's WeChat block; the WeChat
            // app then takes over.
            PayReq req = new PayReq();
            req.appId = info.getWeChatPay().getAppid();
            req.partnerId = info.getWeChatPay().getPartnerid();
            req.prepayId = info.getWeChatPay().getPrepayid();
            req.packageValue = info.getWeChatPay().getPackageValue();
            req.nonceStr = info.getWeChatPay().getNoncestr();
            req.timeStamp = info.getWeChatPay().getTimestamp();
            req.sign = info.getWeChatPay().getSign();
            mIWXAPI.sendReq(req);
            // No code in this fragment receives the WeChat result. The marker value 0 and the
            // order id are saved to preferences for whatever reads them later; the other two
            // callbacks save 1 and 2.
            PreferencesUtil.getInstance().persistentIsActivityCreatWechatPay(getContext(), 0);
            PreferencesUtil.getInstance().persistentActivityCreatWechatPayOrderId(getContext(), orderId);
        } else if (payType == 0) {
            // The Alipay branch calls payV2 off the main thread, because payV2 only returns after
            // the Alipay flow ends. The second argument asks for the SDK's loading indicator.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(getActivity());
                    Map<String, String> result = alipay.payV2(info.getAliPay(), true);
                    Log.d(TAG, GsonUtil.getGsonInstance().toJson(result));

                    // The result map is posted to mHandler, so the navigation in handleMessage
                    // runs on the handler's thread and not on this worker thread.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * Answer for modes 1 and 2. It saves the activity id to preferences before handling payment as
     * scheduledVenueSuccess does, with WeChat marker 1.
     */
    @Override
    public void payActivitySuccess(PayOrderInfo info) {
        PreferencesUtil.getInstance()
                .persistentCreatActivityID(getContext(), info.getActivity_id());
        orderId = String.valueOf(info.getVenue_order_id());
        if (payType == 1) {
            PayReq req = new PayReq();
            req.appId = info.getWeChatPay().getAppid();
            req.partnerId = info.getWeChatPay().getPartnerid();
            req.prepayId = info.getWeChatPay().getPrepayid();
            req.packageValue = info.getWeChatPay().getPackageValue();
            req.nonceStr = info.getWeChatPay().getNoncestr();
            req.timeStamp = info.getWeChatPay().getTimestamp();
            req.sign = info.getWeChatPay().getSign();
            mIWXAPI.sendReq(req);
            PreferencesUtil.getInstance().persistentIsActivityCreatWechatPay(getContext(), 1);
            PreferencesUtil.getInstance().persistentActivityCreatWechatPayOrderId(getContext(), orderId);
        } else if (payType == 0) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(getActivity());
                    Map<String, String> result = alipay.payV2(info.getAliPay(), true);
                    Log.d(TAG, GsonUtil.getGsonInstance().toJson(result));

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * Answer for mode 3. Same flow as the other two callbacks, with WeChat marker 2.
     */
    @Override
    public void payVenueOrderSuccess(PayOrderInfo info) {
        orderId = String.valueOf(info.getVenue_order_id());
        if (payType == 1) {
            PayReq req = new PayReq();
            req.appId = info.getWeChatPay().getAppid();
            req.partnerId = info.getWeChatPay().getPartnerid();
            req.prepayId = info.getWeChatPay().getPrepayid();
            req.packageValue = info.getWeChatPay().getPackageValue();
            req.nonceStr = info.getWeChatPay().getNoncestr();
            req.timeStamp = info.getWeChatPay().getTimestamp();
            req.sign = info.getWeChatPay().getSign();
            mIWXAPI.sendReq(req);
            PreferencesUtil.getInstance().persistentIsActivityCreatWechatPay(getContext(), 2);
            PreferencesUtil.getInstance().persistentActivityCreatWechatPayOrderId(getContext(), orderId);
        } else if (payType == 0) {
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(getActivity());
                    Map<String, String> result = alipay.payV2(info.getAliPay(), true);
                    Log.d(TAG, GsonUtil.getGsonInstance().toJson(result));

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * Message codes for mHandler. The three Alipay threads above send only SDK_PAY_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_AUTH_FLAG = 2;

    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, so the UI
     * work in handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    Log.i(TAG, msg.obj.toString());
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // After a successful payment, modes 0 and 1 open the order detail page for
                        // orderId. They differ only in the is_activity_data flag ("0" or "1") and
                        // in which broadcast they send.
                        if (isCreatActivity == 0) {

                            Intent intent = new Intent(getActivity(), OrderDetailWebActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("jumpourl_data", "#order_detail");
                            bundle.putString("is_activity_data", "0");
                            bundle.putString("orderid_data", orderId);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            getActivity().sendBroadcast(new Intent("broadcast_buy_venue_order_success"));

                        } else if (isCreatActivity == 1) {
                            Intent intent = new Intent(getActivity(), OrderDetailWebActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("jumpourl_data", "#order_detail");
                            bundle.putString("is_activity_data", "1");
                            bundle.putString("orderid_data", orderId);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            getActivity().sendBroadcast(new Intent("broadcast_create_order_success"));
                        } else if (isCreatActivity == 2) {
                            // Modes 2 and 3 were opened from an order list, so they close this
                            // screen and broadcast instead of opening the detail page.
                            getActivity().onBackPressed();
                            getActivity().sendBroadcast(new Intent("broadcast_buy_venue_order_success"));
                        } else if (isCreatActivity == 3) {
                            getActivity().onBackPressed();
                            getActivity().sendBroadcast(new Intent("broadcast_buy_venue_order_success"));
                        }
                    } else {
                        // Any other status still opens the order detail page in modes 0 and 1,
                        // with messagejump_data set to 1. In modes 2 and 3 it does nothing, so the
                        // user stays on this screen.
                        if (isCreatActivity == 0) {
                            Intent intent = new Intent(getActivity(), OrderDetailWebActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("jumpourl_data", "#order_detail");
                            bundle.putString("is_activity_data", "0");
                            bundle.putString("orderid_data", orderId);

                            bundle.putInt("messagejump_data", 1);
                            getActivity().sendBroadcast(new Intent("broadcast_buy_venue_order_success"));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else if (isCreatActivity == 1) {
                            Intent intent = new Intent(getActivity(), OrderDetailWebActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("jumpourl_data", "#order_detail");
                            bundle.putString("is_activity_data", "1");
                            bundle.putString("orderid_data", orderId);
                            bundle.putInt("messagejump_data", 1);
                            getActivity().sendBroadcast(new Intent("broadcast_create_order_success"));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                    break;
                }
                // Alipay authorization result. Success needs both the status check and result code
                // "200"; either outcome is shown as a message with the auth code.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; bound fields must not be used after this.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 23 updates the contact. Its extras use the same keys onClickToEditInfo
        // sends, and data must be non-null when that code is returned.
        if (resultCode == ActivityCreatVenueReserveEditContactFragment.BACK_REQUEST_CODE) {
            Bundle bundle = data.getExtras();
            String contactName = bundle.getString("contactname_data");
            String contactPhone = bundle.getString("contactphone_data");
            mTvVenueReserveConnectMethodPhone.setText(contactPhone);
            mTvVenueReserveConnectMethodName.setText(contactName);
        }
    }
}
