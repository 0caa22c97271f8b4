/*
 * Builds a five-wheel start-time picker for year, month, day, hour and minute, and reports the
 * chosen value to the parent fragment. onCreateView binds the views and then initView fills the
 * wheels. The year wheel must be filled before the month wheel, and both before the day wheel,
 * because each later list is built from the selections of the earlier wheels. Selection listeners
 * on the year and month wheels rebuild the lists below them, so dates before today are not
 * offered. The confirm click reads all five selections and passes one formatted string to the
 * parent.
 */
package com.lordeto.wogen.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CreatActivityThreeStartTimePickerFragment extends Fragment {
    /**
     * Set in onCreateView and released in onDestroyView, so it is only valid between those two
     * calls.
     */
    Unbinder unbinder;

    @BindView(R.id.view_war_zone_choose_background)
    View mViewWarZoneChooseBackground;
    @BindView(R.id.tv_war_zone_choose_title)
    TextView mTvWarZoneChooseTitle;
    @BindView(R.id.main_wheelview)
    WheelView mMainWheelview;
    @BindView(R.id.sub_wheelview)
    WheelView mSubWheelview;
    @BindView(R.id.ll_war_zone_choose_picker)
    LinearLayout mLlWarZoneChoosePicker;
    @BindView(R.id.tv_war_zone_choose_cancel)
    TextView mTvWarZoneChooseCancel;
    @BindView(R.id.tv_war_zone_choose_confirm)
    TextView mTvWarZoneChooseConfirm;
    @BindView(R.id.ll_war_zone_choose_bottom)
    LinearLayout mLlWarZoneChooseBottom;
    @BindView(R.id.rtl_war_zone_choose)
    RelativeLayout mRtlWarZoneChoose;
    @BindView(R.id.child_wheelview)
    WheelView mChildWheelview;
    @BindView(R.id.midle_wheelview)
    WheelView mMidleWheelview;
    @BindView(R.id.small_wheelview)
    WheelView mSmallWheelview;

    List<String> mYearNameList;
    List<Integer> mYearIdList ;
    List<String> mMonthNameList;
    List<Integer> mMonthIdList ;
    List<String> mDayNameList;
    List<Integer> mDayIdList ;

    private List<WarZoneListInfo> mList = new ArrayList<>();
    /**
     * Text sizes and visible row count are shared by all five wheels through one style object
     * built in initView.
     */
    private int mSelectedTextSize = 16;
    private int mTextSize = 16;
    private int mWheelSize = 5;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain every id bound below, or ButterKnife.bind throws before initView
        // runs.
        View view = inflater.inflate(R.layout.pop_creat_activity_three_time_choose, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    HashMap<String, List<String>> hashMapSubTemp = new HashMap<>();

    /**
     * Order matters here: the month list reads the year wheel's selection, and the day list reads
     * both, so the wheels are filled top-down.
     */
    private void initView() {

        // 获取当前的年、月、日，java.text.DateFormat抽象类，所有日期/时间格式化类的父类
        // SimpleDateFormat是DateFormat的子类，并且是一种与区域设置相关的方法，用于使用定义好的模式对日期和时间进行格式化和分析
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date();
        String dateTime = format.format(date);
        // Splitting "yyyy-MM-dd" on '-' gives year, month and day; parseInt drops the padding, so
        // "03" becomes 3.
        String[] nowTime = dateTime.split("-");
        // These are declared final so the anonymous listeners below can capture them.
        final int currentYear = Integer.parseInt(nowTime[0]);
        final int currentMonth = Integer.parseInt(nowTime[1]);
        final int currentDay = Integer.parseInt(nowTime[2]);

        mMainWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        // 这里设置 WheelView 的皮肤
        mMainWheelview.setSkin(WheelView.Skin.Holo);
        // 设置WheelView 附属显示的个数
        mMainWheelview.setWheelSize(mWheelSize);
        mMainWheelview.setWheelData(createMainDatas());

        // WheelView的样式对象
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = mSelectedTextSize;
        style.textSize = mTextSize;
        style.backgroundColor = ContextCompat.getColor(getContext(), R.color.white);
        style.selectedTextColor = ContextCompat.getColor(getContext(), R.color.login_contract_text);
        style.holoBorderColor = ContextCompat.getColor(getContext(), R.color.war_zone_choose_frame_background);
        mMainWheelview.setStyle(style);

        // 监听选择器选择事件
        mMainWheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // When the year changes, the month list is rebuilt first, and the day list is then
                // computed from the month wheel's selection after that refill.
                mSubWheelview.setWheelData(createSubDatas(currentYear));
                mChildWheelview.setWheelData(createChildDatas(getLastDay(Integer.valueOf(mMainWheelview.getSelectionItem().toString()), Integer.valueOf(mSubWheelview.getSelectionItem().toString())), currentYear, currentMonth));
            }
        });

        mSubWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        // 这里设置 WheelView 的皮肤
        mSubWheelview.setSkin(WheelView.Skin.Holo);
        // 设置WheelView 附属显示的个数
        mSubWheelview.setWheelSize(mWheelSize);
        mSubWheelview.setWheelData(createSubDatas(currentYear));

        // 这里设置 WheelView 的样式对象
        mSubWheelview.setStyle(style);
        // 监听选择器选择事件
        mSubWheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // A month change only affects the day count, so only the day wheel is refilled.
                mChildWheelview.setWheelData(createChildDatas(getLastDay(Integer.valueOf(mMainWheelview.getSelectionItem().toString()), Integer.valueOf(mSubWheelview.getSelectionItem().toString())), currentYear, currentMonth));
            }
        });

        mChildWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        // 这里设置 WheelView 的皮肤
        mChildWheelview.setSkin(WheelView.Skin.Holo);
        // 设置WheelView 附属显示的个数
        mChildWheelview.setWheelSize(mWheelSize);
        // The initial day list uses the default year and month selections, so it relies on both
        // wheels already having data.
        mChildWheelview.setWheelData(createChildDatas(getLastDay(Integer.valueOf(mMainWheelview.getSelectionItem().toString()), Integer.valueOf(mSubWheelview.getSelectionItem().toString())), currentYear, currentMonth));
        // 这里设置 WheelView 的样式对象
        mChildWheelview.setStyle(style);
        mMidleWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        // 这里设置 WheelView 的皮肤
        mMidleWheelview.setSkin(WheelView.Skin.Holo);
        mMidleWheelview.setWheelData(creatMidelDatas());
        // 设置WheelView 附属显示的个数
        mMidleWheelview.setWheelSize(mWheelSize);
        // 这里设置 WheelView 的样式对象
        mMidleWheelview.setStyle(style);

        mSmallWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        // 这里设置 WheelView 的皮肤
        mSmallWheelview.setSkin(WheelView.Skin.Holo);
        mSmallWheelview.setWheelData(creatSmallDatas());
        // 设置WheelView 附属显示的个数
        mSmallWheelview.setWheelSize(mWheelSize);
        // 这里设置 WheelView 的样式对象
        mSmallWheelview.setStyle(style);
    }

    /**
     * Produces 100 consecutive years starting at the current one, for example Y through Y+99.
     */
    private List<String> createMainDatas() {
        mYearNameList = new ArrayList<>();
        for (int i = Integer.valueOf(getCurrentYear()); i < Integer.valueOf(getCurrentYear()) + 100; i++) {
            mYearNameList.add(i + "");
        }
        return mYearNameList;
    }

    /**
     * Produces the zero-padded hours "00" to "23"; "0" is prepended for values below 10.
     */
    private List<String> creatMidelDatas() {
        List<String> midleList = new ArrayList<>(24);
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                midleList.add("0" + i);
            }else{
                midleList.add("" + i);
            }
        }

        return midleList;
    }


    /**
     * Produces the zero-padded minutes "00" to "59", padded the same way as the hours.
     */
    private List<String> creatSmallDatas() {
        List<String> smallList = new ArrayList<>(60);
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                smallList.add("0" + i);
            }else{
                smallList.add("" + i);
            }
        }
        return smallList;
    }

    /**
     * If the selected year is the current one, the list starts at the current month, so a current
     * month of 10 gives "10","11","12". Any other year gives "1" to "12". The entries are
     * unpadded, which is why createChildDatas compares them with String.valueOf(month).
     */
    private List<String> createSubDatas(int year){
        ArrayList<String> monthsList = new ArrayList<>();
        if (mMainWheelview.getSelectionItem().toString().equals(String.valueOf(year))) {
            for (int i = Integer.valueOf(getCurrentMonth()); i <= 12; i++) {
                monthsList.add(String.valueOf(i));
            }
        }else{
            for (int i = 1; i <= 12; i++) {
                monthsList.add(String.valueOf(i));
            }
        }
        return monthsList;

    }

    /**
     * For the current year and month, days run from today to lastDayPositon. A current day of 28
     * in a 28-day February yields only "28". Otherwise days run from 1.
     */
    private List createChildDatas(int lastDayPositon, int year, int month) {
        List<String> daysList = new ArrayList<>();
        if (mMainWheelview.getSelectionItem().toString().equals(String.valueOf(year)) && mSubWheelview.getSelectionItem().toString().equals(String.valueOf(month))) {
            for (int i = Integer.valueOf(getCurrentDay()); i <= lastDayPositon; i++) {
                daysList.add(String.valueOf(i));
            }
        }else{
            for (int i = 1; i <= lastDayPositon; i++) {
                daysList.add(String.valueOf(i));
            }
        }
        return daysList;
    }

    /**
     * 获得该年该月的天数
     */
    private int getLastDay(int year, int month) {
        int day;
        switch (month) {
            case 2:
                if (isLeapYear(year)) {
                    day = 29;
                } else {
                    day = 28;
                }
                break;
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            default:
                day = 30;
                break;
        }
        return day;
    }

    /**
     * Applies the Gregorian rule. 400 is divisible by 100 and 400, so it is true. 100 is divisible
     * by 100 but not 400, so both branches fail and it returns false. 8 is not a century and is
     * divisible by 4, so it is true.
     */
    private boolean isLeapYear(int year) {
        if (year % 100 == 0 && year % 400 == 0) {
            return true;
        } else if (year % 100 != 0 && year % 4 == 0) {
            return true;
        } else {
            return false;
        }
    }

    public String getCurrentYear() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        return formatter.format(new Date());
    }

    /**
     * Returns the month zero-padded, such as "03". Callers pass it through Integer.valueOf, so the
     * padding does not reach the comparisons.
     */
    public String getCurrentMonth() {
        SimpleDateFormat formatter = new SimpleDateFormat("MM");
        return formatter.format(new Date());
    }

    public String getCurrentDay() {
        SimpleDateFormat formatter = new SimpleDateFormat("dd");
        return formatter.format(new Date());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields after the view hierarchy is gone; a second unbind throws.
        unbinder.unbind();
    }

    @OnClick({R.id.view_war_zone_choose_background, R.id.tv_war_zone_choose_cancel, R.id.tv_war_zone_choose_confirm})
    public void onViewClicked(View view) {
        // Background and cancel both only hide the picker; the cast requires the parent fragment
        // to be an ActivityCreatThreeFragment, otherwise it throws ClassCastException.
        switch (view.getId()) {
            case R.id.view_war_zone_choose_background:
                ((ActivityCreatThreeFragment) getParentFragment()).hideTimeChooseStart();
                break;
            case R.id.tv_war_zone_choose_cancel:
                ((ActivityCreatThreeFragment) getParentFragment()).hideTimeChooseStart();
                break;
            case R.id.tv_war_zone_choose_confirm:
                onClickToConfirm();
                break;
            default:
                break;
        }
    }

    /**
     * The selections are read before the picker is hidden. Month and day are unpadded while hour
     * and minute are padded, so the result looks like "Y-3-7 09:05".
     */
    private void onClickToConfirm() {
        String year = mMainWheelview.getSelectionItem().toString();
        String month = mSubWheelview.getSelectionItem().toString();
        String day = mChildWheelview.getSelectionItem().toString();
        String hour = mMidleWheelview.getSelectionItem().toString();
        String minite = mSmallWheelview.getSelectionItem().toString();
        ((ActivityCreatThreeFragment) getParentFragment()).hideTimeChooseStart();
        ((ActivityCreatThreeFragment) getParentFragment()).setStartText(year+"-"+month+"-"+day+" "+hour+":"+minite);
    }
}
