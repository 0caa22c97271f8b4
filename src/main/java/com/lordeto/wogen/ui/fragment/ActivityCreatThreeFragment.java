/*
 * Third step of an activity-creation form. It collects the start, end and registration-cutoff
 * times, the total and minimum sign-up counts, a visible city, and a contact name, phone and
 * verification code, then submits them through ActivityCreatThreePresenter. Values from earlier
 * steps arrive as fragment arguments in initView. When IS_FREE_ACTIVITY_DATA is 1, the times and
 * total count are derived from the venue cart and their rows stay locked. Time and city pickers
 * are child fragments slid into FrameLayout containers, with public setXText and hideX methods
 * that validate a picked value or close a picker, while counts use PopupWindows.
 */
package com.lordeto.wogen.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dx.mobile.captcha.DXCaptchaEvent;
import com.dx.mobile.captcha.DXCaptchaListener;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.contract.VenueContract;
import com.lordeto.wogen.datasource.entity.ActivityCreatSuccessInfo;
import com.lordeto.wogen.datasource.entity.CreatActivityOnePicInfo;
import com.lordeto.wogen.datasource.entity.PayOrderInfo;
import com.lordeto.wogen.datasource.entity.UpDataCityEvent;
import com.lordeto.wogen.datasource.entity.VenueShopCarInfo;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.datasource.entity.contentList;
import com.lordeto.wogen.datasource.entity.venuePeriod;
import com.lordeto.wogen.ui.activity.ActivityCreatVenueReserveActivity;
import com.lordeto.wogen.ui.presenter.ActivityCreatThreePresenter;
import com.lordeto.wogen.view.CaptchaDialog;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the ActivityCreatThreeView of VenueContract, so results reach it through showMsg,
 * getWarZoneListSuccess, sendPhoneCodeSuccess, createActivitySuccess and payActivitySuccess.
 * createPresenter builds the presenter it talks to.
 */
public class ActivityCreatThreeFragment extends BaseFragment<VenueContract.ActivityCreatThreeView, ActivityCreatThreePresenter> implements VenueContract.ActivityCreatThreeView {

    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.rtl_back_title)
    RelativeLayout mRtlBackTitle;
    @BindView(R.id.toolbar_back)
    Toolbar mToolbarBack;
    @BindView(R.id.ll_activity_creat_three_one)
    LinearLayout mLlActivityCreatThreeOne;
    Unbinder mUnbinder;
    @BindView(R.id.ll_activity_creat_three_start_time)
    LinearLayout mLlActivityCreatThreeStartTime;
    @BindView(R.id.tv_activity_creat_three_start_time)
    TextView mTvActivityCreatThreeStartTime;
    @BindView(R.id.ll_activity_creat_three_end_time)
    LinearLayout mLlActivityCreatThreeEndTime;
    @BindView(R.id.tv_activity_creat_three_end_time)
    TextView mTvActivityCreatThreeEndTime;
    @BindView(R.id.tv_activity_creat_three_sign_number)
    TextView mTvActivityCreatThreeSignNumber;
    @BindView(R.id.ll_activity_creat_three_start_cutoff_time)
    LinearLayout mLlActivityCreatThreeStartCutoffTime;
    @BindView(R.id.tv_activity_creat_three_start_cutoff_time)
    TextView mTvActivityCreatThreeStartCutoffTime;
    @BindView(R.id.ll_activity_creat_three_min_sign_number)
    LinearLayout mLlActivityCreatThreeMinSignNumber;
    @BindView(R.id.tv_activity_creat_three_min_sign_number)
    TextView mTvActivityCreatThreeMinSignNumber;
    @BindView(R.id.ll_activity_creat_three_activity_address)
    LinearLayout mLlActivityCreatThreeActivityAddress;
    @BindView(R.id.tv_activity_creat_three_activity_address)
    TextView mTvActivityCreatThreeActivityAddress;
    @BindView(R.id.ll_activity_creat_three_activity_address_show)
    LinearLayout mLlActivityCreatThreeActivityAddressShow;
    @BindView(R.id.tv_activity_creat_three_activity_address_show)
    TextView mTvActivityCreatThreeActivityAddressShow;
    @BindView(R.id.et_activity_creat_three_connect_method_name)
    EditText mEtActivityCreatThreeConnectMethodName;
    @BindView(R.id.ll_activity_creat_three_connect_method)
    LinearLayout mLlActivityCreatThreeConnectMethod;
    @BindView(R.id.tv_activity_creat_three_connect_method_pro)
    TextView mTvActivityCreatThreeConnectMethodPro;
    @BindView(R.id.et_activity_creat_three_connect_method_phone)
    EditText mEtActivityCreatThreeConnectMethodPhone;
    @BindView(R.id.et_activity_creat_three_connect_method_verification)
    EditText mEtActivityCreatThreeConnectMethodVerification;
    @BindView(R.id.tv_activity_creat_three_connect_method_verification_get)
    TextView mTvActivityCreatThreeConnectMethodVerificationGet;
    @BindView(R.id.tv_activity_creat_three_connect_method_verification_pro)
    TextView mTvActivityCreatThreeConnectMethodVerificationPro;
    @BindView(R.id.view_background)
    View mViewBackground;
    @BindView(R.id.rtl_activity_creat_three)
    RelativeLayout mRtlActivityCreatThree;
    @BindView(R.id.ll_activity_creat_three_sign_number)
    LinearLayout mLlActivityCreatThreeSignNumber;
    @BindView(R.id.view_time_background)
    View mViewTimeBackground;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.view_start_time_background)
    View mViewStartTimeBackground;
    @BindView(R.id.main_standard)
    FrameLayout mMainStandard;
    @BindView(R.id.time_standard)
    FrameLayout mTimeStandard;
    @BindView(R.id.start_time_standard)
    FrameLayout mStartTimeStandard;
    @BindView(R.id.view_end_time_background)
    View mViewEndTimeBackground;
    @BindView(R.id.end_time_standard)
    FrameLayout mEndTimeStandard;
    /**
     * Created only after location permission is granted, so it stays null on denial. onDestroyView
     * checks for that before stopping it.
     */
    private AMapLocationClient mLocationClient;

    /**
     * Null until getWarZoneListSuccess runs, and onClickToChooseWarZone opens nothing while it is
     * null.
     */
    ArrayList<WarZoneListInfo> pickerCityInfoList;

    /**
     * Minimum-count popup. showPop assigns a fresh window on every call, and its option listeners
     * dismiss whichever window is current at tap time.
     */
    PopupWindow mPopupWindow;
    /**
     * Total-count popup, rebuilt by each showPopCount call in the same way as mPopupWindow.
     */
    PopupWindow mPopupWindowAllCount;
    /**
     * Countdown started by sendPhoneCodeSuccess and cancelled in onDestroyView.
     */
    private CountDownTimer mTimer;

    /**
     * Bundle keys. initView reads them from the arguments, and createActivitySuccess writes the
     * same keys into the bundle for ActivityCreatVenueReserveActivity, so reading and forwarding
     * stay in step.
     */
    public static final String ACTIVITYDETAIL_DATA = "activitydetail_data";
    public static final String REALNAME_DATA = "realname_data";
    public static final String SIGNVERIFY_DATA = "signverify_data";
    public static final String OPENPHONE_DATA = "openphone_data";
    public static final String IDNUMBER_DATA = "idnumber_data";
    public static final String POSTERURL_DATA = "posterurl_data";
    public static final String QRCODEURL_DATA = "qrcodeurl_data";
    public static final String CONTENTLIST_DATA = "contentlist_data";
    public static final String LOGO_DATA = "logo_data";
    public static final String PICLIST_DATA = "piclist_data";
    public static final String VENUENAME_DATA = "venuename_data";
    public static final String VENUESHOPCAR_DATA = "venueshopcar_data";
    public static final String VENUEADDRESS_DATA = "venueaddress_data";
    public static final String PAYTYPE_DATA = "paytype_data";
    public static final String ONLINEPAY_DATA = "onlinepay_data";
    public static final String VENUEID_DATA = "venueid_data";
    public static final String ACTIVITYNAME_DATA = "activityname_data";
    public static final String NEEDPAY_DATA = "needpay_data";
    public static final String IS_CREAT_ACTIVITY = "is_creat_activity";
    public static final String IS_FREE_ACTIVITY_DATA = "is_free_activity_data";
    /**
     * This key and CONNECTPHONE_DATA are only written into the forwarded bundle. initView never
     * reads them.
     */
    public static final String CONNECTNAME_DATA = "connectname_data";
    public static final String LEAVEMESSAGE_DATA = "leavemessage_data";
    public static final String CONNECTPHONE_DATA = "connectphone_data";
    /**
     * Venue id read from VENUEID_DATA and forwarded unchanged.
     */
    private int id;
    private String activityName;
    private String activityDetail;
    private String address;
    private String connectPhone;
    private String leaveMessage;
    private String posterUrl;
    private String qrcodeUrl;
    /**
     * Filled with Bundle.getInt in initView, which gives 0 for an absent key, and passed on as
     * given to createActivity and to the reserve bundle.
     */
    private Integer realname;
    private Integer signverify;
    private Integer openphone;
    private Integer idnumber;
    private String logo = "";
    private ArrayList<CreatActivityOnePicInfo> mCreatActivityOnePicInfoArrayList = new ArrayList<>();
    ArrayList<String> mMoreList = new ArrayList<>();
    ArrayList<VenueShopCarInfo> mVenueShopCarInfos = new ArrayList<>();
    private String venueAddress;
    private String venueName;
    private String connectName = "";
    /**
     * Total sign-up count. 0 means not set yet, -1 means unlimited, and any other value is the
     * number chosen in showPopCount or summed from the cart. showPop colours its options by it,
     * and onClickTooNext refuses 0.
     */
    private int count = 0;
    /**
     * True from MyTimer construction until its onFinish. While true, tapping the code button does
     * not open the captcha.
     */
    private boolean isSend = false;
    /**
     * Set by setWarZoneText together with the city label. onClickTooNext refuses to submit while
     * that label still equals the placeholder text.
     */
    private int warZoneId;
    private Integer needpay;
    private Integer onlinepay;
    private String orderId = "0";


    /**
     * A value of 1 makes initView fill start, end and count from the cart and show the venue
     * address, and makes onViewClicked ignore taps on those three rows. A value of 0 leaves them
     * to the user with placeholder labels; any other value does neither.
     */
    private int isFreeActivity = 0;
    private int isCreatActivity = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_activity_creat_three, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);

        // Binding has to come first because initView writes to the bound views.
        initView();

        return rootView;
    }

    /**
     * Starts a one-shot location fix, requests the warZone list, copies the arguments into fields,
     * then fills the labels according to isFreeActivity. Permission and location results arrive
     * asynchronously, so address can still be null when the form is submitted.
     */
    private void initView() {
        mTvBackTitle.setText("创建活动");
        mTvBackToFuntion.setText("创建");

        new RxPermissions(getActivity())
                .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {

                        mLocationClient = new AMapLocationClient(getContext());
                        // Keeps the first successful fix only. The address is stored and the
                        // client stopped as soon as an error code of 0 arrives; failed fixes leave
                        // the client running.
                        AMapLocationListener mAMapLocationListener = location -> {
                            if (null != location) {
                                if (location.getErrorCode() == 0) {

                                    address = location.getAddress(); //详细地址
                                    mLocationClient.stopLocation();
                                }
                            }
                        };
                        mLocationClient.setLocationListener(mAMapLocationListener);
                        AMapLocationClientOption option = new AMapLocationClientOption();
                        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                        mLocationClient.setLocationOption(option);
                        mLocationClient.startLocation();
                    } else {
                        showMessage("位置权限未开启，获取位置信息失败");
                    }
                });
        // The answer arrives in getWarZoneListSuccess, which fills pickerCityInfoList.
        mPresenter.getWarZoneList();

        // Missing keys give 0 for getInt and null for getString and getSerializable, so an empty
        // Bundle leaves isFreeActivity at 0 (manual mode).
        if (getArguments() != null) {
            isCreatActivity = getArguments().getInt(IS_CREAT_ACTIVITY);
            isFreeActivity = getArguments().getInt(IS_FREE_ACTIVITY_DATA);
            id = getArguments().getInt(VENUEID_DATA);
            activityName = getArguments().getString(ACTIVITYNAME_DATA);
            activityDetail = getArguments().getString(ACTIVITYDETAIL_DATA);
            posterUrl = getArguments().getString(POSTERURL_DATA);
            qrcodeUrl = getArguments().getString(QRCODEURL_DATA);
            // Replaces the empty default list. onClickTooNext iterates over this list directly.
            mCreatActivityOnePicInfoArrayList = (ArrayList<CreatActivityOnePicInfo>) getArguments().getSerializable(PICLIST_DATA);
            signverify = getArguments().getInt(SIGNVERIFY_DATA);
            realname = getArguments().getInt(REALNAME_DATA);
            openphone = getArguments().getInt(OPENPHONE_DATA);
            idnumber = getArguments().getInt(IDNUMBER_DATA);
            needpay = getArguments().getInt(NEEDPAY_DATA);
            onlinepay = getArguments().getInt(ONLINEPAY_DATA);
            // These become null when the key is absent. The cart list is null-checked before use
            // in initView and onClickTooNext, and mMoreList is checked in onClickTooNext.
            mMoreList = (ArrayList<String>) getArguments().getSerializable(CONTENTLIST_DATA);
            mVenueShopCarInfos = (ArrayList<VenueShopCarInfo>) getArguments().getSerializable(VENUESHOPCAR_DATA);
            venueAddress = getArguments().getString(VENUEADDRESS_DATA);
            venueName = getArguments().getString(VENUENAME_DATA);
            logo = getArguments().getString(LOGO_DATA);
        }

        if (isFreeActivity == 1) {
            mLlActivityCreatThreeActivityAddress.setVisibility(View.VISIBLE);
            mTvActivityCreatThreeActivityAddress.setText(venueAddress);
            // With a missing or empty cart, the time and count labels keep whatever the layout
            // gives them.
            if (mVenueShopCarInfos == null || mVenueShopCarInfos.size() == 0) {

            } else {
                // 时间以 HHmm 形式的整数比较，取最早开始与最晚结束
                int minStartTime = new Integer(2359);
                // Day of the first cart entry; only entries on that same day compete for the
                // earliest start. Example: entries day A 09:00-10:00, day A 14:00-15:00 and day B
                // 08:00-09:00 give a start of A 09:00, because B's 08:00 is on another day.
                String startDay = String.valueOf(TimeUtils.getTimeByTimeStamp(mVenueShopCarInfos.get(0).getInfo().getCurrent_time()));
                for (VenueShopCarInfo mVenueShopCarInfo : mVenueShopCarInfos) {
                    // Turns "HH:mm" into an HHmm int by dropping the colon, so "09:30" becomes
                    // "0930", which parses to 930. This needs a two-digit hour and minute at fixed
                    // positions.
                    int startTime = new Integer(mVenueShopCarInfo.getInfo().getStart_time().substring(0, 2) + mVenueShopCarInfo.getInfo().getStart_time().substring(3, 5));
                    if (startTime < minStartTime && startDay.equals(String.valueOf(TimeUtils.getTimeByTimeStamp(mVenueShopCarInfo.getInfo().getCurrent_time())))) {
                        minStartTime = new Integer(mVenueShopCarInfo.getInfo().getStart_time().substring(0, 2) + mVenueShopCarInfo.getInfo().getStart_time().substring(3, 5));
                    }
                }

                int maxEndTime = new Integer(0);
                // Mirrors the start search, seeded with 0 and restricted to the last entry's day.
                // In the example above only B's entry counts, so the end becomes B 09:00.
                String endDay = String.valueOf(TimeUtils.getTimeByTimeStamp(mVenueShopCarInfos.get(mVenueShopCarInfos.size() - 1).getInfo().getCurrent_time()));
                for (VenueShopCarInfo mVenueShopCarInfo : mVenueShopCarInfos) {
                    int endTime = new Integer(mVenueShopCarInfo.getInfo().getEnd_time().substring(0, 2) + mVenueShopCarInfo.getInfo().getEnd_time().substring(3, 5));
                    if (endTime > maxEndTime && endDay.equals(String.valueOf(TimeUtils.getTimeByTimeStamp(mVenueShopCarInfo.getInfo().getCurrent_time())))) {
                        maxEndTime = new Integer(mVenueShopCarInfo.getInfo().getEnd_time().substring(0, 2) + mVenueShopCarInfo.getInfo().getEnd_time().substring(3, 5));
                    }
                }

                // Splits HHmm back into parts: 930 / 100 gives 9 hours and 930 % 100 gives 30
                // minutes, padded below ten to "09" and "30".
                int hourstart = minStartTime / 100;
                int minutestart = minStartTime % 100;
                String hoursreal_s;
                String minutereal_s;
                if (hourstart < 10) {
                    hoursreal_s = "0" + hourstart;
                } else
                    hoursreal_s = hourstart + "";
                if (minutestart < 10) {
                    minutereal_s = "0" + minutestart;
                } else
                    minutereal_s = minutestart + "";

                // Same split and padding for the latest end, e.g. 1500 gives "15" and "00".
                int hourend = maxEndTime / 100;
                int minuteend = maxEndTime % 100;
                String hoursreal_e;
                String minutereal_e;
                if (hourend < 10) {
                    hoursreal_e = "0" + hourend;
                } else
                    hoursreal_e = hourend + "";
                if (minuteend < 10) {
                    minutereal_e = "0" + minuteend;
                } else
                    minutereal_e = minuteend + "";


                // The date comes from the first cart entry for the start and from the last entry
                // for the end. The list order therefore decides the days, while the clock times
                // are the earliest start on the first entry's day and the latest end on the last
                // entry's day.
                mTvActivityCreatThreeStartTime.setText(TimeUtils.getTimeByTimeStamp(mVenueShopCarInfos.get(0).getInfo().getCurrent_time()) + " " + hoursreal_s + ":" + minutereal_s);
                mTvActivityCreatThreeEndTime.setText(TimeUtils.getTimeByTimeStamp(mVenueShopCarInfos.get(mVenueShopCarInfos.size() - 1).getInfo().getCurrent_time()) + " " + hoursreal_e + ":" + minutereal_e);


                // Adds every cart entry's count to count, so entries of 3 and 4 people give 7 and
                // the label "7人". On a new instance count starts at 0.
                for (VenueShopCarInfo mVenueShopCarInfo : mVenueShopCarInfos) {
                    count += mVenueShopCarInfo.getCount();
                }
                mTvActivityCreatThreeSignNumber.setText(count + "人");
            }
        } else if (isFreeActivity == 0) {
            // Manual mode sets the placeholder text that onViewClicked and onClickTooNext compare
            // against, and hides the fixed address row.
            mTvActivityCreatThreeStartTime.setText("请设置");
            mTvActivityCreatThreeEndTime.setText("请设置");
            mTvActivityCreatThreeSignNumber.setText("请设置");
            mLlActivityCreatThreeActivityAddress.setVisibility(View.GONE);
            mTvActivityCreatThreeActivityAddress.setText("暂不支持选择地址");
        }
    }

    /**
     * Contract callback for messages, also used on captcha failure. Besides showing the text, it
     * ends the loading state and reopens the submit button by clearing isClick.
     */
    @Override
    public void showMsg(String msg) {
        hideLoading();
        isClick = 0;
        showMessage(msg);
    }

    private void onClickToChooseCutoffTime() {
        // Places a fresh cutoff picker into time_standard through the child fragment manager,
        // tagged with its class name, then shows the shade and slides the container up.
        // onViewClicked opens it only once a start time is set, because setCutoffText compares
        // against that label.
        CreatActivityThreeTimePickerFragment mCreatActivityThreeTimePickerFragment = new CreatActivityThreeTimePickerFragment();
        ActivityUtil.replaceFragmentToActivity(getChildFragmentManager(), mCreatActivityThreeTimePickerFragment, R.id.time_standard, CreatActivityThreeTimePickerFragment.class.getSimpleName());
        mViewTimeBackground.setVisibility(View.VISIBLE);
        mTimeStandard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_bottom));
        mTimeStandard.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses onClickToChooseCutoffTime: hides the shade and slides the cutoff picker out.
     */
    public void hideTimeChooseCutoff() {
        mViewTimeBackground.setVisibility(View.GONE);
        mTimeStandard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_bottom));
        mTimeStandard.setVisibility(View.GONE);
    }

    /**
     * Validates a picked registration cutoff against the activity start read from its label, both
     * in epoch seconds. The label keeps the new value only if it is strictly after now and
     * strictly before the activity start.
     */
    public void setCutoffText(String time) {
        // Stays 0 if the picked string fails to parse, and 0 is then refused by the first check as
        // earlier than now.
        long cutoffTime = 0;
        long currentTime;
        long activityStartTime = 0;

        try {
            // The cutoff picker only opens once a start time is set, so this label normally
            // parses. If parsing fails, activityStartTime stays 0 and every pick is refused as
            // later than the start.
            activityStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(mTvActivityCreatThreeStartTime.getText().toString()).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Now is counted in whole seconds, while picks are whole minutes. At 10:15:30, a pick of
        // 10:15 gives 10:15:00, which is below now and refused as earlier.
        currentTime = new Date().getTime() / 1000;
        try {
            cutoffTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Checks run in this order, so a pick that is both in the past and after the start only
        // gets the first message.
        if (cutoffTime < currentTime) {
            showMessage("所选择的报名截止时间不能早于当前时间");
        } else if (cutoffTime > activityStartTime) {
            showMessage("所选择的报名截止时间不能晚于活动开始时间");
        } else if (cutoffTime == currentTime) {
            showMessage("所选择的报名截止时间不能等于当前时间");
        } else if (cutoffTime == activityStartTime) {
            showMessage("所选择的报名截止时间不能等于活动开始时间");
        } else
            mTvActivityCreatThreeStartCutoffTime.setText(time);

    }

    private void onClickToChooseStart() {
        // Same pattern as onClickToChooseCutoffTime, for the start picker in start_time_standard.
        // onViewClicked opens it only in manual mode.
        CreatActivityThreeStartTimePickerFragment mCreatActivityThreeStartTimePickerFragment = new CreatActivityThreeStartTimePickerFragment();
        ActivityUtil.replaceFragmentToActivity(getChildFragmentManager(), mCreatActivityThreeStartTimePickerFragment, R.id.start_time_standard, CreatActivityThreeStartTimePickerFragment.class.getSimpleName());
        mViewStartTimeBackground.setVisibility(View.VISIBLE);
        mStartTimeStandard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_bottom));
        mStartTimeStandard.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses onClickToChooseStart by hiding its shade and sliding start_time_standard down.
     */
    public void hideTimeChooseStart() {
        mViewStartTimeBackground.setVisibility(View.GONE);
        mStartTimeStandard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_bottom));
        mStartTimeStandard.setVisibility(View.GONE);
    }

    /**
     * Accepts a start only if it is strictly later than now, in seconds. An unparsable string
     * leaves startTime at 0 and is refused as earlier. An end or cutoff already set is not
     * rechecked here; onClickTooNext checks the order again on submit.
     */
    public void setStartText(String time) {
        long startTime = 0;
        long currentTime;

        try {
            startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        currentTime = new Date().getTime() / 1000;

        if (startTime < currentTime) {
            showMessage("所选择的开始时间不能早于当前时间");
        } else if (startTime == currentTime) {
            showMessage("所选择的开始时间不能等于当前时间");
        } else
            mTvActivityCreatThreeStartTime.setText(time);

    }

    private void onClickToChooseEnd() {
        // End picker in end_time_standard. onViewClicked opens it only in manual mode and after a
        // start is set.
        CreatActivityThreeEndTimePickerFragment mCreatActivityThreeEndTimePickerFragment = new CreatActivityThreeEndTimePickerFragment();
        ActivityUtil.replaceFragmentToActivity(getChildFragmentManager(), mCreatActivityThreeEndTimePickerFragment, R.id.end_time_standard, CreatActivityThreeEndTimePickerFragment.class.getSimpleName());
        mViewEndTimeBackground.setVisibility(View.VISIBLE);
        mEndTimeStandard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_bottom));
        mEndTimeStandard.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses onClickToChooseEnd.
     */
    public void hideTimeChooseEnd() {
        mViewEndTimeBackground.setVisibility(View.GONE);
        mEndTimeStandard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_bottom));
        mEndTimeStandard.setVisibility(View.GONE);
    }

    /**
     * Keeps the end only if it is strictly after the start label. With a start of 09:00, an end of
     * 09:00 on the same day is refused as equal and 09:01 is kept. If the start label does not
     * parse, startTime stays 0 and any parsed end passes.
     */
    public void setEndText(String time) {
        long endTime = 0;
        long startTime = 0;
        try {
            endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(mTvActivityCreatThreeStartTime.getText().toString()).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();

        }

        if (endTime < startTime) {
            showMessage("选择的结束时间不能早于开始时间");
        } else if (endTime == startTime) {
            showMessage("选择的结束时间不能等于开始时间");
        } else
            mTvActivityCreatThreeEndTime.setText(time);

    }

    private void onClickToChooseWarZone() {
        // Passes the loaded list to the picker under the key "pickerCityInfoList". An empty
        // response still opens the picker, with an empty list.
        if (pickerCityInfoList != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("pickerCityInfoList", pickerCityInfoList);
            ActivityCreatThreeWarZonePickerFragment mActivityCreatThreeWarZonePickerFragment = new ActivityCreatThreeWarZonePickerFragment();
            mActivityCreatThreeWarZonePickerFragment.setArguments(bundle);
            ActivityUtil.replaceFragmentToActivity(getChildFragmentManager(), mActivityCreatThreeWarZonePickerFragment, R.id.main_standard, ActivityCreatThreeWarZonePickerFragment.class.getSimpleName());
            mViewBackground.setVisibility(View.VISIBLE);
            mMainStandard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_bottom));
            mMainStandard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes the city picker and its shade, the counterpart of onClickToChooseWarZone.
     */
    public void hideChooseCity() {
        mViewBackground.setVisibility(View.GONE);
        mMainStandard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_bottom));
        mMainStandard.setVisibility(View.GONE);
    }

    /**
     * Stores the label and its id together. createActivity receives warZoneId, not the label.
     */
    public void setWarZoneText(String city, int warzoneid) {
        mTvActivityCreatThreeActivityAddressShow.setText(city);
        warZoneId = warzoneid;

    }

    /**
     * Popup for the total count. All six options are enabled and map to 5, 10, 20, 30, 50 and -1
     * (unlimited). Confirm accepts a typed number of at least 2, or -1. The same layout serves
     * showPop for the minimum.
     */
    public void showPopCount() {
        // 加载弹出框的布局
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_creat_activity_three_min_people, null);

        TextView tvMinPeople1 = view.findViewById(R.id.tv_pop_minpopple_1);
        TextView tvMinPeople2 = view.findViewById(R.id.tv_pop_minpopple_2);
        TextView tvMinPeople3 = view.findViewById(R.id.tv_pop_minpopple_3);
        TextView tvMinPeople4 = view.findViewById(R.id.tv_pop_minpopple_4);
        TextView tvMinPeople5 = view.findViewById(R.id.tv_pop_minpopple_5);
        TextView tvMinPeople6 = view.findViewById(R.id.tv_pop_minpopple_6);

        TextView cancel = view.findViewById(R.id.tv_pop_minpopple_cancel);
        TextView confirm = view.findViewById(R.id.tv_pop_minpopple_confirm);

        EditText editText = view.findViewById(R.id.et_pop_minpopple);

        tvMinPeople1.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_green_background);
        tvMinPeople1.setTextColor(getResources().getColor(R.color.login_contract_text));
        tvMinPeople2.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_green_background);
        tvMinPeople2.setTextColor(getResources().getColor(R.color.login_contract_text));
        tvMinPeople3.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_green_background);
        tvMinPeople3.setTextColor(getResources().getColor(R.color.login_contract_text));
        tvMinPeople4.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_green_background);
        tvMinPeople4.setTextColor(getResources().getColor(R.color.login_contract_text));
        tvMinPeople5.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_green_background);
        tvMinPeople5.setTextColor(getResources().getColor(R.color.login_contract_text));
        tvMinPeople6.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_green_background);
        tvMinPeople6.setTextColor(getResources().getColor(R.color.login_contract_text));

        // Each preset writes count and the label, then closes this popup, whose dismiss listener
        // restores the window alpha.
        tvMinPeople1.setOnClickListener(view1 -> {
            setSignPeoPle(5);
            mPopupWindowAllCount.dismiss();
        });

        tvMinPeople2.setOnClickListener(view1 -> {
            setSignPeoPle(10);
            mPopupWindowAllCount.dismiss();
        });

        tvMinPeople3.setOnClickListener(view1 -> {
            setSignPeoPle(20);
            mPopupWindowAllCount.dismiss();
        });

        tvMinPeople4.setOnClickListener(view1 -> {
            setSignPeoPle(30);
            mPopupWindowAllCount.dismiss();
        });

        tvMinPeople5.setOnClickListener(view1 -> {
            setSignPeoPle(50);
            mPopupWindowAllCount.dismiss();
        });

        tvMinPeople6.setOnClickListener(view1 -> {
            setSignPeoPle(-1);
            mPopupWindowAllCount.dismiss();
        });

        cancel.setOnClickListener(view1 -> mPopupWindowAllCount.dismiss());

        confirm.setOnClickListener(view1 -> {
            // An empty field is ignored and the popup stays open.
            if (editText.getText().toString() == null || editText.getText().toString().isEmpty()) {

            } else {
                // new Integer parses a decimal integer. Text that is not one (or too large) is
                // refused with a message.
                Integer peopleCount = typedCount(editText);
                if (peopleCount == null) return;
                // Example: 1 is refused, 2 and 100 are accepted, and a hand-typed -1 means
                // unlimited, like the sixth option.
                if (peopleCount >= 2 || peopleCount == -1) {
                    setSignPeoPle(peopleCount);
                    mPopupWindowAllCount.dismiss();
                } else
                    showMessage("报名人数需在2以上");
            }

        });

        // 创建PopupWindow
        mPopupWindowAllCount = new PopupWindow(view, getResources().getDimensionPixelOffset(R.dimen.dp_270),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Dims the host window to 0.6 alpha while the popup shows. The dismiss listener sets it
        // back to 1.
        WindowManager.LayoutParams layoutParams = getActivity().getWindow()
                .getAttributes();
        layoutParams.alpha = 0.6f;
        getActivity().getWindow().setAttributes(layoutParams);

        // 添加popupWindow关闭事件
        mPopupWindowAllCount.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getActivity().getWindow()
                        .getAttributes();
                layoutParams.alpha = 1f;
                getActivity().getWindow().setAttributes(layoutParams);

            }
        });

        // 点击空白处关闭弹出框
        mPopupWindowAllCount.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 响应外部点击
        mPopupWindowAllCount.setOutsideTouchable(true);
        // 响应触摸事件
        mPopupWindowAllCount.setTouchable(true);
        // 设置获取焦点
        mPopupWindowAllCount.setFocusable(true);

        // Centres the popup over the root layout mRtlActivityCreatThree.
        if (!mPopupWindowAllCount.isShowing()) {
            mPopupWindowAllCount.showAtLocation(mRtlActivityCreatThree, Gravity.CENTER, 0, 0);
        } else
            mPopupWindowAllCount.dismiss();
    }

    /**
     * With -1, the total label reads "无限制", the minimum is fixed at "2人", and onViewClicked then
     * stops opening the minimum popup. A minimum chosen before a new total is kept; onClickTooNext
     * rejects it if it exceeds the total.
     */
    private void setSignPeoPle(int peopleCount) {
        count = peopleCount;
        if (count == -1) {
            mTvActivityCreatThreeMinSignNumber.setText("2人");
            mTvActivityCreatThreeSignNumber.setText("无限制");
        } else
            mTvActivityCreatThreeSignNumber.setText(count + "人");
    }

    /**
     * Minimum-count popup. A preset is green and clickable only when count reaches its value.
     * Example: count 25 enables 5, 10 and 20, while 30, 50 and the sixth option stay grey and
     * ignore taps.
     */
    public void showPop() {
        // 加载弹出框的布局
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_creat_activity_three_min_people, null);

        TextView tvMinPeople1 = view.findViewById(R.id.tv_pop_minpopple_1);
        TextView tvMinPeople2 = view.findViewById(R.id.tv_pop_minpopple_2);
        TextView tvMinPeople3 = view.findViewById(R.id.tv_pop_minpopple_3);
        TextView tvMinPeople4 = view.findViewById(R.id.tv_pop_minpopple_4);
        TextView tvMinPeople5 = view.findViewById(R.id.tv_pop_minpopple_5);
        TextView tvMinPeople6 = view.findViewById(R.id.tv_pop_minpopple_6);

        TextView cancel = view.findViewById(R.id.tv_pop_minpopple_cancel);
        TextView confirm = view.findViewById(R.id.tv_pop_minpopple_confirm);

        EditText editText = view.findViewById(R.id.et_pop_minpopple);

        // The branches cover count from below 5 up to 50 and above. onViewClicked returns before
        // calling showPop when count is 0 or -1.
        if (count < 5) {
            tvMinPeople1.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_gray_background);
            tvMinPeople1.setTextColor(getResources().getColor(R.color.gray));
            tvMinPeople2.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_gray_background);
            tvMinPeople2.setTextColor(getResources().getColor(R.color.gray));
            tvMinPeople3.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_gray_background);
            tvMinPeople3.setTextColor(getResources().getColor(R.color.gray));
            tvMinPeople4.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_gray_background);
            tvMinPeople4.setTextColor(getResources().getColor(R.color.gray));
            tvMinPeople5.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_gray_background);
            tvMinPeople5.setTextColor(getResources().getColor(R.color.gray));
            tvMinPeople6.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_gray_background);
            tvMinPeople6.setTextColor(getResources().getColor(R.color.gray));
        } else if (count >= 5 && count < 10) {
            tvMinPeople1.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_green_background);
            tvMinPeople1.setTextColor(getResources().getColor(R.color.login_contract_text));
            tvMinPeople2.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_gray_background);
            tvMinPeople2.setTextColor(getResources().getColor(R.color.gray));
            tvMinPeople3.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_gray_background);
            tvMinPeople3.setTextColor(getResources().getColor(R.color.gray));
            tvMinPeople4.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_gray_background);
            tvMinPeople4.setTextColor(getResources().getColor(R.color.gray));
            tvMinPeople5.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_gray_background);
            tvMinPeople5.setTextColor(getResources().getColor(R.color.gray));
            tvMinPeople6.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_gray_background);
            tvMinPeople6.setTextColor(getResources().getColor(R.color.gray));

        } else if (count >= 10 && count < 20) {
            tvMinPeople1.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_green_background);
            tvMinPeople1.setTextColor(getResources().getColor(R.color.login_contract_text));
            tvMinPeople2.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_green_background);
            tvMinPeople2.setTextColor(getResources().getColor(R.color.login_contract_text));
            tvMinPeople3.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_gray_background);
            tvMinPeople3.setTextColor(getResources().getColor(R.color.gray));
            tvMinPeople4.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_gray_background);
            tvMinPeople4.setTextColor(getResources().getColor(R.color.gray));
            tvMinPeople5.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_gray_background);
            tvMinPeople5.setTextColor(getResources().getColor(R.color.gray));
            tvMinPeople6.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_gray_background);
            tvMinPeople6.setTextColor(getResources().getColor(R.color.gray));
        } else if (count >= 20 && count < 30) {
            tvMinPeople1.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_green_background);
            tvMinPeople1.setTextColor(getResources().getColor(R.color.login_contract_text));
            tvMinPeople2.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_green_background);
            tvMinPeople2.setTextColor(getResources().getColor(R.color.login_contract_text));
            tvMinPeople3.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_green_background);
            tvMinPeople3.setTextColor(getResources().getColor(R.color.login_contract_text));
            tvMinPeople4.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_gray_background);
            tvMinPeople4.setTextColor(getResources().getColor(R.color.gray));
            tvMinPeople5.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_gray_background);
            tvMinPeople5.setTextColor(getResources().getColor(R.color.gray));
            tvMinPeople6.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_gray_background);
            tvMinPeople6.setTextColor(getResources().getColor(R.color.gray));
        } else if (count >= 30 && count < 50) {
            tvMinPeople1.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_green_background);
            tvMinPeople1.setTextColor(getResources().getColor(R.color.login_contract_text));
            tvMinPeople2.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_green_background);
            tvMinPeople2.setTextColor(getResources().getColor(R.color.login_contract_text));
            tvMinPeople3.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_green_background);
            tvMinPeople3.setTextColor(getResources().getColor(R.color.login_contract_text));
            tvMinPeople4.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_green_background);
            tvMinPeople4.setTextColor(getResources().getColor(R.color.login_contract_text));
            tvMinPeople5.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_gray_background);
            tvMinPeople5.setTextColor(getResources().getColor(R.color.gray));
            tvMinPeople6.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_gray_background);
            tvMinPeople6.setTextColor(getResources().getColor(R.color.gray));
        } else if (count >= 50) {
            tvMinPeople1.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_green_background);
            tvMinPeople1.setTextColor(getResources().getColor(R.color.login_contract_text));
            tvMinPeople2.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_green_background);
            tvMinPeople2.setTextColor(getResources().getColor(R.color.login_contract_text));
            tvMinPeople3.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_green_background);
            tvMinPeople3.setTextColor(getResources().getColor(R.color.login_contract_text));
            tvMinPeople4.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_green_background);
            tvMinPeople4.setTextColor(getResources().getColor(R.color.login_contract_text));
            tvMinPeople5.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_green_background);
            tvMinPeople5.setTextColor(getResources().getColor(R.color.login_contract_text));
            tvMinPeople6.setBackgroundResource(R.drawable.pop_creat_activity_three_min_people_gray_background);
            tvMinPeople6.setTextColor(getResources().getColor(R.color.gray));
        }

        // Each guard repeats the colour rule, so a grey option does nothing on tap.
        tvMinPeople1.setOnClickListener(view1 -> {
            if (count >= 5) {
                setminSignPeoPle(5);
                mPopupWindow.dismiss();
            }
        });

        tvMinPeople2.setOnClickListener(view12 -> {
            if (count >= 10) {
                setminSignPeoPle(10);
                mPopupWindow.dismiss();
            }
        });

        tvMinPeople3.setOnClickListener(view12 -> {
            if (count >= 20) {
                setminSignPeoPle(20);
                mPopupWindow.dismiss();
            }
        });

        tvMinPeople4.setOnClickListener(view12 -> {
            if (count >= 30) {
                setminSignPeoPle(30);
                mPopupWindow.dismiss();
            }
        });

        tvMinPeople5.setOnClickListener(view12 -> {
            if (count >= 50) {
                setminSignPeoPle(50);
                mPopupWindow.dismiss();
            }
        });

        // The sixth option has no action in this popup.
        tvMinPeople6.setOnClickListener(view12 -> {
        });

        cancel.setOnClickListener(view12 -> mPopupWindow.dismiss());

        confirm.setOnClickListener(view12 -> {
            if (editText.getText().toString() == null || editText.getText().toString().isEmpty()) {

            } else {
                Integer peopleCount = typedCount(editText);
                if (peopleCount == null) return;

                // A typed minimum must lie between 2 and count inclusive. With count 20, both 21
                // and 1 are refused and 20 is accepted.
                if (count == -1) {
                    return;
                } else if (peopleCount > count) {
                    showMessage("最小报名人数不可超过总人数");
                } else if (peopleCount < 2) {
                    showMessage("报名人数需在2人以上");
                } else {
                    setminSignPeoPle(peopleCount);
                    mPopupWindow.dismiss();
                }
            }
        });

        // 创建PopupWindow
        mPopupWindow = new PopupWindow(view, getResources().getDimensionPixelOffset(R.dimen.dp_270),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Same dimming and restore as in showPopCount.
        WindowManager.LayoutParams layoutParams = getActivity().getWindow()
                .getAttributes();
        layoutParams.alpha = 0.6f;
        getActivity().getWindow().setAttributes(layoutParams);

        // 添加popupWindow关闭事件
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getActivity().getWindow()
                        .getAttributes();
                layoutParams.alpha = 1f;
                getActivity().getWindow().setAttributes(layoutParams);

            }
        });

        // 点击空白处关闭弹出框
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 响应外部点击
        mPopupWindow.setOutsideTouchable(true);
        // 响应触摸事件
        mPopupWindow.setTouchable(true);
        // 设置获取焦点
        mPopupWindow.setFocusable(true);

        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(mRtlActivityCreatThree, Gravity.CENTER, 0, 0);
        } else
            mPopupWindow.dismiss();

    }

    /**
     * Only changes the label. onClickTooNext and createActivitySuccess later read the number back
     * by dropping the label's last character.
     */
    public void setminSignPeoPle(int peopleCount) {
        mTvActivityCreatThreeMinSignNumber.setText(peopleCount + "人");
    }

    /**
     * Submit latch. onViewClicked sets it to 1 before onClickTooNext and ignores further submit
     * taps until it is 0 again. Every failed check, showMsg and createActivitySuccess clear it.
     */
    private int isClick = 0;
    /**
     * Validates the form in a fixed order and stops at the first problem with hideLoading, a
     * cleared latch and a message. Otherwise it builds the arguments for createActivity. On the
     * success path the loading indicator stays until createActivitySuccess or showMsg runs.
     */
    public void onClickTooNext() {
        showLoading();
        String startTime = mTvActivityCreatThreeStartTime.getText().toString();
        String cutoffTime = mTvActivityCreatThreeStartCutoffTime.getText().toString();
        String endTime = mTvActivityCreatThreeEndTime.getText().toString();
        String signNumber = mTvActivityCreatThreeMinSignNumber.getText().toString();
        String activityAddress = mTvActivityCreatThreeActivityAddressShow.getText().toString();
        String connectMethodName = mEtActivityCreatThreeConnectMethodName.getText().toString();
        String connectMethodPhone = mEtActivityCreatThreeConnectMethodPhone.getText().toString();
        String connectMethodVerification = mEtActivityCreatThreeConnectMethodVerification.getText().toString();

        // A label still showing the placeholder text means no value was picked.
        if (startTime.equals("请设置")) {
            hideLoading();
            isClick = 0;
            showMessage("请设置活动开始时间");
            return;
        } else if (endTime.equals("请设置")) {
            hideLoading();
            isClick = 0;
            showMessage("请设置活动结束时间");
            return;
        } else if (cutoffTime.equals("请设置")) {
            hideLoading();
            isClick = 0;
            showMessage("请设置报名截止时间");
            return;
        } else if (count == 0) {
            hideLoading();
            isClick = 0;
            showMessage("请设置报名人数");
            return;
        } else if (signNumber.equals("请设置")) {
            hideLoading();
            isClick = 0;
            showMessage("请设置最小报名人数");
            return;
        }
        // Drops the last character, the unit suffix, so "5人" gives 5 and, with an unlimited total,
        // the forced "2人" gives 2. The placeholder check above keeps "请设置" from reaching this
        // parse.
        int minSignNumber =new Integer( mTvActivityCreatThreeMinSignNumber.getText().toString().substring(0,mTvActivityCreatThreeMinSignNumber.getText().toString().length()-1));
        // Skipped when count is -1, so any minimum passes with an unlimited total.
        if (count != -1 && minSignNumber > count) {
            hideLoading();
            isClick = 0;
            showMessage("最小报名人数不可超过总人数");
            return;
        } else if (activityAddress.equals("请设置")) {
            hideLoading();
            isClick = 0;
            showMessage("请设置活动可见城市");
            return;
        } else if (connectMethodName.equals("")) {
            hideLoading();
            isClick = 0;
            showMessage("请设置联系人姓名");
            return;
        } else if (connectMethodPhone.equals("")) {
            hideLoading();
            isClick = 0;
            showMessage("请设置联系人电话");
            return;
        } else if (!CheckUtil.isPhone(connectMethodPhone)) {
            hideLoading();
            isClick = 0;
            showMessage("联系人电话格式有误");
            return;
        }else if (connectMethodVerification.equals("")) {
            hideLoading();
            isClick = 0;
            showMessage("验证码不可为空");
            return;
        }

        // One venuePeriod per cart entry, carrying its stock id and people count. Without a cart
        // an empty list is sent.
        List<venuePeriod> chooesVenuePeriod = new ArrayList<>();

        if (mVenueShopCarInfos != null) {
            for (VenueShopCarInfo mPickerDayInfo1 : mVenueShopCarInfos) {
                venuePeriod mChooesVenuePeriod = new venuePeriod();
                mChooesVenuePeriod.setVenuePeriodStockId(mPickerDayInfo1.getInfo().getStock_id());
                mChooesVenuePeriod.setPeopleNum(mPickerDayInfo1.getCount());
                chooesVenuePeriod.add(mChooesVenuePeriod);
            }
        }


        // The times are parsed again from the labels. The variable named currentTime here holds
        // the registration cutoff, not the present time.
        long stopTime = 0;
        long currentTime = 0;
        long startFixTime = 0;

        try {
            startFixTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(mTvActivityCreatThreeStartTime.getText().toString()).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            stopTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(mTvActivityCreatThreeEndTime.getText().toString()).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(mTvActivityCreatThreeStartCutoffTime.getText().toString()).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Rechecks the order at submit time, because the start can change after the end or cutoff
        // were accepted. With a start of 10:00, an end of 10:00 is refused and a cutoff of 10:05
        // is refused, while a cutoff equal to the start passes here.
        if (stopTime<=startFixTime) {
            hideLoading();
            isClick = 0;
            showMessage("活动结束时间不可小于或等于活动开始时间");
            return;
        }else if (currentTime>startFixTime){
            hideLoading();
            isClick = 0;
            showMessage("报名截止时间不可大于活动开始时间");
            return;
        }
        // Joins the non-null URLs with commas and trims the last comma, so "a" and "b" give "a,b".
        // With no URLs the result is an empty string.
        String mPicList = "";
        for (CreatActivityOnePicInfo mCreatActivityOnePicInfo : mCreatActivityOnePicInfoArrayList) {
            if (mCreatActivityOnePicInfo.getUrl() != null)
                mPicList += mCreatActivityOnePicInfo.getUrl() + ",";
        }
        if (!mPicList.equals("")) {
            mPicList = mPicList.substring(0, mPicList.length() - 1);
        }

        // Wraps each extra content string in a contentList. A null mMoreList sends an empty list.
        List<contentList> mContentLists = new ArrayList<>();
        if (mMoreList != null) {
            for (String s : mMoreList) {
                contentList mContentList = new contentList();
                mContentList.setContent(s);
                mContentLists.add(mContentList);
            }
        }

        // The coordinates come from PreferencesUtil, not from the location fix in initView.
        // address is whatever that fix stored, possibly null.
        String lat = PreferencesUtil.getInstance().getLat(getContext());
        String lng = PreferencesUtil.getInstance().getLng(getContext());

        // The times go in as epoch seconds, in the order end, start, cutoff.
        mPresenter.createActivity(chooesVenuePeriod, stopTime, startFixTime, currentTime, address, lat, lng, connectMethodName, connectMethodPhone, idnumber, openphone,
                realname, signverify, minSignNumber, needpay, onlinepay,
                activityName, activityDetail, count, warZoneId, mPicList, posterUrl,
                qrcodeUrl, mContentLists, connectMethodVerification,0.00);
    }

    @Override
    protected ActivityCreatThreePresenter createPresenter(Context context) {
        return new ActivityCreatThreePresenter(context);
    }

    /**
     * One ButterKnife handler for every tappable row. In free mode the locked rows fall through
     * without action.
     */
    @OnClick({R.id.tv_back_to_funtion, R.id.ll_activity_creat_three_activity_address_show, R.id.ll_activity_creat_three_start_time, R.id.ll_activity_creat_three_end_time, R.id.ll_activity_creat_three_sign_number,
            R.id.ll_activity_creat_three_start_cutoff_time, R.id.ll_activity_creat_three_min_sign_number, R.id.rtl_back_back, R.id.tv_activity_creat_three_connect_method_verification_get, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rtl_back_back:
                getActivity().onBackPressed();
                break;
            case R.id.ll_activity_creat_three_start_time:
                if (isFreeActivity==0)
                onClickToChooseStart();

                break;
            case R.id.ll_activity_creat_three_end_time:
                if (isFreeActivity==0) {
                    if ("请设置".equals(mTvActivityCreatThreeStartTime.getText().toString())) {
                        showMessage("请设置活动开始时间");
                    } else
                        onClickToChooseEnd();
                }
                break;
            case R.id.ll_activity_creat_three_sign_number:
                if (isFreeActivity==0)
                showPopCount();
                break;
            // Allowed in both modes, but only once the start label holds a time.
            case R.id.ll_activity_creat_three_start_cutoff_time:
                if ("请设置".equals(mTvActivityCreatThreeStartTime.getText().toString())) {
                    showMessage("请设置活动开始时间");
                } else
                    onClickToChooseCutoffTime();
                break;
            case R.id.ll_activity_creat_three_activity_address_show:
                onClickToChooseWarZone();
                break;
            // Needs a total first. With an unlimited total the minimum stays at 2 and no popup
            // opens.
            case R.id.ll_activity_creat_three_min_sign_number:
                if (count == 0) {
                    showMessage("请先选择报名人数");
                    return;
                }
                if (count == -1){
                    return;
                }else
                showPop();
                break;
            // The phone is checked before the captcha opens. While a countdown runs (isSend), taps
            // do nothing.
            case R.id.tv_activity_creat_three_connect_method_verification_get:
                String phone = mEtActivityCreatThreeConnectMethodPhone.getText().toString();
                if (phone.equals("")) {
                    showMessage("电话号码不可为空");
                    return;
                }
                if (!CheckUtil.isPhone(phone)) {
                    showMessage("请输入正确格式的电话号码");
                    return;
                }
                if (!isSend)
                    showDialog();
                break;

            // The isClick latch stops a second tap from submitting again while the first is in
            // flight.
            case R.id.tv_back_to_funtion:
               if (isClick==0) {
                   isClick = 1;
                   onClickTooNext();
               }
                break;
        }
    }

    /**
     * Shows the captcha. Only a success requests a code, using the captcha token and the phone as
     * the field reads at that moment. A failure goes through showMsg, which also clears isClick
     * and hides loading.
     */
    public void showDialog() {
        final CaptchaDialog mCaptDialog = new CaptchaDialog(getActivity());
        mCaptDialog.setOnDismissListener(dialog -> {

        });

        mCaptDialog.setListener(new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView webView, DXCaptchaEvent dxCaptchaEvent, Map map) {
                Log.e(TAG, "dxCaptchaEvent:" + dxCaptchaEvent);
                switch (dxCaptchaEvent) {
                    case DXCAPTCHA_SUCCESS:
                        // Reads the token from the captcha result map and passes it to
                        // sendPhoneCode together with the phone.
                        String token = (String) map.get("token");
                        mCaptDialog.dismiss();
                        mPresenter.sendPhoneCode(mEtActivityCreatThreeConnectMethodPhone.getText()
                                .toString(), token);

                        break;
                    case DXCAPTCHA_VERIFYFAIL:
                    case DXCAPTCHA_FAIL:
                        showMsg("验证失败");
                        break;
                }
            }
        });

        if (!mCaptDialog.isShowing()) {
            mCaptDialog.show();
        }
    }

    @Override
    public void getWarZoneListSuccess(List<WarZoneListInfo> pickerCityInfos) {
        // Replaces the list on each call. A null or empty response leaves an empty list, so the
        // city picker can then open with nothing to show.
        pickerCityInfoList = new ArrayList<>();
        pickerCityInfoList.clear();
        if (pickerCityInfos == null || pickerCityInfos.size() == 0) {
            return;
        }
        pickerCityInfoList.addAll(pickerCityInfos);

    }

    @Override
    public void sendPhoneCodeSuccess(String str) {
        // 60-second countdown with one-second ticks. MyTimer sets isSend itself.
        mTimer = new MyTimer(60, 1);
        mTimer.start();
        showMessage(str);
    }

    /**
     * Posts UpDataCityEvent, ends loading and clears the submit latch, then branches on
     * data.getNeedPay(). With 1, it rebuilds the form values from the labels and opens
     * ActivityCreatVenueReserveActivity with request code 12. Otherwise it sends the
     * "broadcast_create_order_success" broadcast. The success message shows in both cases.
     */
    @Override
    public void createActivitySuccess(ActivityCreatSuccessInfo data) {
        EventBus.getDefault().post(new UpDataCityEvent());
        hideLoading();
        isClick = 0;

        if (data.getNeedPay()==1) {
            String connectMethodVerification = mEtActivityCreatThreeConnectMethodVerification.getText()
                    .toString();
            // Same suffix-dropping parse as in onClickTooNext.
            int minSignNumber = new Integer(mTvActivityCreatThreeMinSignNumber.getText().toString().substring(0, mTvActivityCreatThreeMinSignNumber.getText().toString().length() - 1));
            String connectName = mEtActivityCreatThreeConnectMethodName.getText().toString();
            String connectPhone = mEtActivityCreatThreeConnectMethodPhone.getText().toString();

            // Same parsing as in onClickTooNext; currentTime again holds the cutoff.
            long stopTime = 0;
            long currentTime = 0;
            long startFixTime = 0;

            try {
                startFixTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(mTvActivityCreatThreeStartTime.getText().toString()).getTime() / 1000;
            } catch (ParseException e) {
                e.printStackTrace();
            }

            try {
                stopTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(mTvActivityCreatThreeEndTime.getText().toString()).getTime() / 1000;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(mTvActivityCreatThreeStartCutoffTime.getText().toString()).getTime() / 1000;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Forwards every argument read in initView under the same keys, plus this step's own
            // values under literal keys and the server response as
            // "activitycreatsuccessinfo_data".
            Intent mIntent = new Intent(getContext(), ActivityCreatVenueReserveActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putInt(IS_CREAT_ACTIVITY, 1);
            mBundle.putInt(VENUEID_DATA, id);
            mBundle.putString(ACTIVITYNAME_DATA, activityName);
            mBundle.putString(ACTIVITYDETAIL_DATA, activityDetail);
            mBundle.putString(POSTERURL_DATA, posterUrl);
            mBundle.putString(QRCODEURL_DATA, qrcodeUrl);
            mBundle.putSerializable(PICLIST_DATA, mCreatActivityOnePicInfoArrayList);
            mBundle.putInt(SIGNVERIFY_DATA, signverify);
            mBundle.putInt(REALNAME_DATA, realname);
            mBundle.putInt(OPENPHONE_DATA, openphone);
            mBundle.putInt(IDNUMBER_DATA, idnumber);
            mBundle.putInt(NEEDPAY_DATA, needpay);
            mBundle.putInt(ONLINEPAY_DATA, onlinepay);
            mBundle.putSerializable(CONTENTLIST_DATA, mMoreList);
            mBundle.putSerializable(VENUESHOPCAR_DATA, mVenueShopCarInfos);
            mBundle.putString(VENUENAME_DATA, venueName);
            mBundle.putString(LOGO_DATA, logo);
            mBundle.putString(VENUEADDRESS_DATA, venueAddress);
            mBundle.putLong("starttime_data", startFixTime);
            mBundle.putLong("cutofftime_data", currentTime);
            mBundle.putLong("endtime_data", stopTime);
            mBundle.putInt("peoplecount_data", count);
            mBundle.putInt("minsign_data", minSignNumber);
            mBundle.putString("address_data", address);
            mBundle.putInt("warzoneid_data", warZoneId);
            mBundle.putString(CONNECTNAME_DATA, connectName);
            mBundle.putString(CONNECTPHONE_DATA, connectPhone);
            mBundle.putString("code_data", connectMethodVerification);
            mBundle.putSerializable("activitycreatsuccessinfo_data", data);
            mIntent.putExtras(mBundle);
            startActivityForResult(mIntent, 12);

        }else {
            getActivity().sendBroadcast(new Intent("broadcast_create_order_success"));
        }
        showMessage("创建成功");
    }

    /**
     * Contract callback with an empty body.
     */
    @Override
    public void payActivitySuccess(PayOrderInfo data) {
    }

    /**
     * The count typed in a popup, or null after a message when the text is not a number that an
     * int holds.
     */
    private Integer typedCount(EditText editText) {
        try {
            return new Integer(editText.getText().toString());
        } catch (NumberFormatException ex) {
            showMessage("请输入正确的人数");
            return null;
        }
    }

    /**
     * Besides unbinding, it cancels the countdown and stops and destroys the location client if
     * one was created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    /**
     * Countdown for the code button. It shows the remaining seconds at half alpha and, at the end,
     * restores the label and alpha and clears isSend. Its constructor takes seconds and converts
     * them to milliseconds.
     */
    private class MyTimer extends CountDownTimer {

        private WeakReference<ActivityCreatThreeFragment> mReference;

        private MyTimer(int finishTime, long countDownInterval) {
            // Example: MyTimer(60, 1) runs 60000 ms with a tick every 1000 ms.
            super(finishTime * 1000, countDownInterval * 1000);

            // Set in the constructor, so isSend is true as soon as the timer exists, before start
            // is called.
            isSend = true;
            mReference = new WeakReference<>(ActivityCreatThreeFragment.this);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Skips the update when the weak reference has been cleared.
            ActivityCreatThreeFragment mFragment = mReference.get();
            if (mFragment == null) {
                return;
            }

            // Integer division drops the remainder, so 59400 ms shows "59s".
            mFragment.mTvActivityCreatThreeConnectMethodVerificationGet.setText((millisUntilFinished / 1000) + "s");
            mFragment.mTvActivityCreatThreeConnectMethodVerificationGet.setTextColor(getResources().getColor(R.color.check_verification_code_get));
            mFragment.mTvActivityCreatThreeConnectMethodVerificationGet.setAlpha(0.5F);
        }

        @Override
        public void onFinish() {
            ActivityCreatThreeFragment mFragment = mReference.get();
            if (mFragment == null) {
                return;
            }

            mFragment.mTvActivityCreatThreeConnectMethodVerificationGet.setText("获取验证码");
            mFragment.mTvActivityCreatThreeConnectMethodVerificationGet.setTextColor(getResources().getColor(R.color.login_contract_text));
            mFragment.mTvActivityCreatThreeConnectMethodVerificationGet.setAlpha(1F);

            // Re-enables the captcha path in onViewClicked.
            isSend = false;
        }
    }
}
