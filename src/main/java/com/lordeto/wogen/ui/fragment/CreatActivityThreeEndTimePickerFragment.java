/*
 * Shows five wheels for picking an end date and time (year, month, day, hour and minute) and
 * passes the choice up to the parent fragment. The year wheel lists the current year and the next
 * 99. When the current year is selected the month wheel starts at the current month, and when the
 * current year and month are both selected the day wheel starts at today. Otherwise months run
 * from 1 to 12 and days from 1 to the month's length. Changing the year or the month rebuilds the
 * wheels that depend on it. Cancel or a tap on the background closes the picker through the
 * parent, and confirm joins the five selections into one string, closes the picker and hands the
 * string to the parent.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CreatActivityThreeEndTimePickerFragment extends Fragment {
    @BindView(R.id.view_war_zone_choose_background)
    View mViewWarZoneChooseBackground;
    @BindView(R.id.main_wheelview)
    WheelView mMainWheelview;
    @BindView(R.id.child_wheelview)
    WheelView mChildWheelview;
    @BindView(R.id.sub_wheelview)
    WheelView mSubWheelview;
    @BindView(R.id.midle_wheelview)
    WheelView mMidleWheelview;
    @BindView(R.id.small_wheelview)
    WheelView mSmallWheelview;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound views; unbinding twice
     * would throw.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_war_zone_choose_title)
    TextView mTvWarZoneChooseTitle;
    @BindView(R.id.tv_war_zone_choose_cancel)
    TextView mTvWarZoneChooseCancel;
    @BindView(R.id.tv_war_zone_choose_confirm)
    TextView mTvWarZoneChooseConfirm;
    @BindView(R.id.ll_war_zone_choose_bottom)
    LinearLayout mLlWarZoneChooseBottom;
    @BindView(R.id.rtl_war_zone_choose)
    RelativeLayout mRtlWarZoneChoose;
    @BindView(R.id.ll_war_zone_choose_picker)
    LinearLayout mLlWarZoneChoosePicker;
    List<String> mYearNameList;
    List<String> mMonthNameList;
    List<String> mDayNameList;
    List<Integer> mYearIdList;
    List<Integer> mMonthIdList;
    List<Integer> mDayIdList;
    HashMap<String, List<String>> hashMapSubTemp = new HashMap<>();
    private List<WarZoneListInfo> mList = new ArrayList<>();
    /**
     * Shared by all five wheels: both text sizes go into the single style object built in
     * initView, and mWheelSize is passed to setWheelSize on each wheel.
     */
    private int mSelectedTextSize = 16;
    private int mTextSize = 16;
    private int mWheelSize = 5;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pop_creat_activity_three_time_choose, container, false);
        // Binding must come before initView, because initView reads the wheel fields that this
        // call fills.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // Splits today's date into numbers, e.g. "2024-05-07" gives 2024, 5 and 7; parseInt drops
        // the leading zero, so the values match the unpadded strings in the month and day wheels.
        // currentYear and currentMonth are captured by the listeners below.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currTime = format.format(new Date());
        String[] split = currTime.split("-");
        int currentYear = Integer.parseInt(split[0]);
        int currentMonth = Integer.parseInt(split[1]);
        int currentDay = Integer.parseInt(split[2]);
        //主滚轮
        mMainWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        mMainWheelview.setSkin(WheelView.Skin.Holo);
        mMainWheelview.setWheelSize(mWheelSize);
        // The year data must be set before the month wheel is filled, since createSubDatas reads
        // the year wheel's selection.
        mMainWheelview.setWheelData(createMainDatas());  // 数据源
        // One style instance is reused by every wheel, so a change here restyles all five.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = mSelectedTextSize;
        style.textSize = mTextSize;
        style.backgroundColor = ContextCompat.getColor(getContext(), R.color.white);
        style.selectedTextColor = ContextCompat.getColor(getContext(), R.color.login_contract_text);
        style.holoBorderColor = ContextCompat.getColor(getContext(), R.color.war_zone_choose_frame_background);
        mMainWheelview.setStyle(style);
        mMainWheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // The month list is rebuilt first, so the day list below reads the updated month
                // selection together with the new year.
                mSubWheelview.setWheelData(createSubDatas(currentYear));
                mChildWheelview.setWheelData(createChildDatas(getLastDay(Integer.valueOf(mMainWheelview.getSelectionItem().toString()), Integer.valueOf(mSubWheelview.getSelectionItem().toString())), currentYear, currentMonth));
            }
        });
        //次滚轮
        mSubWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        mSubWheelview.setSkin(WheelView.Skin.Holo);
        mSubWheelview.setWheelSize(mWheelSize);
        mSubWheelview.setWheelData(createSubDatas(currentYear));  // 数据源
        mSubWheelview.setStyle(style);
        mSubWheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // Only the day wheel depends on the month, so it alone is rebuilt here.
                mChildWheelview.setWheelData(createChildDatas(getLastDay(Integer.valueOf(mMainWheelview.getSelectionItem().toString()), Integer.valueOf(mSubWheelview.getSelectionItem().toString())), currentYear, currentMonth));
            }
        });
        //子滚轮
        mChildWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        mChildWheelview.setSkin(WheelView.Skin.Holo);
        mChildWheelview.setWheelSize(mWheelSize);
        // Filled last among the date wheels because it reads both the year and month selections
        // through getLastDay and createChildDatas.
        mChildWheelview.setWheelData(createChildDatas(getLastDay(Integer.valueOf(mMainWheelview.getSelectionItem().toString()), Integer.valueOf(mSubWheelview.getSelectionItem().toString())), currentYear, currentMonth));  // 数据源
        mChildWheelview.setStyle(style);

        //时滚轮
        mMidleWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        mMidleWheelview.setSkin(WheelView.Skin.Holo);
        // Hours and minutes are fixed lists that do not depend on the date, so these wheels get no
        // listeners.
        mMidleWheelview.setWheelData(creatMidelDatas());  // 时数据源
        mMidleWheelview.setWheelSize(mWheelSize);
        mMidleWheelview.setStyle(style);
        //分滚轮
        mSmallWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        mSmallWheelview.setSkin(WheelView.Skin.Holo);
        mSmallWheelview.setWheelData(creatSmallDatas());  // 分数据源
        mSmallWheelview.setWheelSize(mWheelSize);
        mSmallWheelview.setStyle(style);

    }

    private List<String> createMainDatas() {
        mYearNameList = new ArrayList<>();
        // Builds 100 years starting at the current one, e.g. 2024 through 2123; the list is also
        // kept in mYearNameList.
        for (int i = Integer.valueOf(getCurrentYear()); i < Integer.valueOf(getCurrentYear()) + 100; i++) {
            mYearNameList.add("" + i);
        }
        return mYearNameList;

    }

    private List<String> creatMidelDatas() {

        List<String> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Pads single digits so hours read "00" to "23"; the minute list below uses the same
            // rule for "00" to "59".
            if (i < 10) {
                list.add("0" + i);
            } else {
                list.add("" + i);
            }
        }
        return list;

    }

    private List<String> creatSmallDatas() {
        List<String> list = new ArrayList<>();

        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                list.add("0" + i);
            } else {
                list.add("" + i);
            }
        }

        return list;
    }

    private List<String> createSubDatas(int currentYear) {
        List<String> list = new ArrayList<>();
        // The year selection is compared as text with the current year. If they are equal, months
        // start at the current month, e.g. in May 2024 the list is 5 to 12; otherwise it is 1 to
        // 12.
        if (mMainWheelview.getSelectionItem().toString().equals(String.valueOf(currentYear))) {
            for (int i = Integer.valueOf(getCurrentMonth()); i <= 12; i++) {
                list.add(String.valueOf(i));
            }
        } else {
            for (int i = 1; i <= 12; i++) {
                list.add(String.valueOf(i));
            }
        }
        return list;
    }

    private List createChildDatas(int currentDay, int currentYear, int currentMonth) {
        List<String> list = new ArrayList<>();
        // The first parameter is the month's last day from getLastDay. Days start at today only
        // when both the selected year and month are the current ones. For example, on 7 May 2024
        // with 2024 and 5 selected the list is 7 to 31, while June gives 1 to 30.
        if (mMainWheelview.getSelectionItem().toString().equals(String.valueOf(currentYear)) && mSubWheelview.getSelectionItem().toString().equals(String.valueOf(currentMonth))) {
            for (int i = Integer.valueOf(getCurrentDay()); i <= currentDay; i++) {
                list.add(String.valueOf(i));
            }
        } else {
            for (int i = 1; i <= currentDay; i++) {
                list.add(String.valueOf(i));
            }
        }
        return list;
    }

    private int getLastDay(int year, int month) {
        int day;
        // Months 4, 6, 9 and 11 fall to the default of 30, as would any value outside 1 to 12;
        // February takes 29 or 28 by the leap-year test.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                boolean leap = isLeapYear(year);
                day = leap == true ? 29 : 28;
                break;
            default:
                day = 30;
        }
        return day;
    }

    /**
     * @param year 年份
     * @return 是否是闰年
     */
    private boolean isLeapYear(int year) {
        // Century years are leap years only when divisible by 400, so 2000 gives true and 1900
        // false; other years need divisibility by 4, so 2024 is true and 2023 false.
        return year % 100 == 0 && year % 400 == 0 || year % 100 != 0 && year % 4 == 0;
    }


    /**
     * 获取当前年份
     *
     * @return 当前年份
     */
    public String getCurrentYear() {
        // These helpers format the current date afresh on every call. Month and day come back
        // zero-padded, e.g. "05", and callers convert them with Integer.valueOf.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(new Date());
    }

    public String getCurrentMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        return sdf.format(new Date());
    }

    public String getCurrentDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        return sdf.format(new Date());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the view hierarchy goes away; the wheel fields must not be
        // touched after this.
        unbinder.unbind();
    }

    @OnClick({R.id.view_war_zone_choose_background, R.id.tv_war_zone_choose_cancel, R.id.tv_war_zone_choose_confirm})
    public void onViewClicked(View view) {
        // The background and cancel only close the picker. The casts require the parent fragment
        // to be an ActivityCreatThreeFragment; otherwise a ClassCastException is thrown.
        switch (view.getId()) {
            case R.id.view_war_zone_choose_background:
                ((ActivityCreatThreeFragment) getParentFragment()).hideTimeChooseEnd();
                break;
            case R.id.tv_war_zone_choose_cancel:
                ((ActivityCreatThreeFragment) getParentFragment()).hideTimeChooseEnd();
                break;
            case R.id.tv_war_zone_choose_confirm:
                onClickToConfirm();
                break;
            default:
                break;
        }
    }

    private void onClickToConfirm() {
        String year = mMainWheelview.getSelectionItem().toString();
        String month = mSubWheelview.getSelectionItem().toString();
        String day = mChildWheelview.getSelectionItem().toString();
        String time = mMidleWheelview.getSelectionItem().toString();
        String fen = mSmallWheelview.getSelectionItem().toString();

        // Months and days are unpadded while hours and minutes are padded, e.g. 2024, 5, 7, 09 and
        // 05 give "2024-5-7 09:05".
        String chooseTimeText = year + "-" + month + "-" + day + " " + time + ":" + fen;
        ((ActivityCreatThreeFragment) getParentFragment()).hideTimeChooseEnd();
        ((ActivityCreatThreeFragment) getParentFragment()).setEndText(chooseTimeText);

    }
}
