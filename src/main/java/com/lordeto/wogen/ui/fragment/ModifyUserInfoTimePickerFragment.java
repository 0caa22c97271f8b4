/*
 * Shows a three-wheel birthday picker: years from the current year down to 1900, months, and days.
 * initView reads today's date, fills the year wheel, then builds months from the selected year and
 * days from the selected year and month. Its listeners rebuild months and then days when the year
 * changes, and rebuild days when the month changes. When today's year, or today's year and month,
 * are selected, the lists stop at today, so no later date can be chosen. Confirm hides the picker
 * and sends "year-month-day" to the parent EditDataFragment.
 */
package com.lordeto.wogen.ui.fragment;

import android.annotation.SuppressLint;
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

public class ModifyUserInfoTimePickerFragment extends Fragment {
    @BindView(R.id.view_war_zone_choose_background)
    View mViewWarZoneChooseBackground;
    @BindView(R.id.tv_war_zone_choose_title)
    TextView mTvWarZoneChooseTitle;
    @BindView(R.id.main_wheelview)
    WheelView mMainWheelview;
    @BindView(R.id.sub_wheelview)
    WheelView mSubWheelview;
    @BindView(R.id.child_wheelview)
    WheelView mChildWheelview;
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
    Unbinder unbinder;
    private List<WarZoneListInfo> mList = new ArrayList<>();
    List<String> mYearNameList; //这是数据的变量
    List<String> mMonthNameList;
    List<String> mDayNameList;
    List<Integer> mYearIdList;
    List<Integer> mMonthIdList;
    List<Integer> mDayIdList;
    private int mSelectedTextSize = 16;
    private int mTextSize = 16;
    private int mWheelSize = 5;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_war_zone_time_choose, container, false);
        //绑定ButterKnife
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    @SuppressLint("SimpleDateFormat")
    private void initView() {
        // Integer.parseInt drops leading zeros, so "07" becomes 7, which matches the unpadded
        // month and day strings the wheels show.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = formatter.format(new Date());
        String sDate[] = date.split("-");
        int currentYear = Integer.parseInt(sDate[0]);
        int currentMonth = Integer.parseInt(sDate[1]);
        int currentDay = Integer.parseInt(sDate[2]);

        mMainWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext())); // 文本数据源

        mMainWheelview.setSkin(WheelView.Skin.Holo); // Holo皮肤
        mMainWheelview.setWheelSize(mWheelSize);

        // The year wheel is filled first, because createSubDatas and createChildDatas both read
        // its selected item.
        mMainWheelview.setWheelData(createMainDatas());  // 数据集合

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
                //年份改变时，日和月的数据也要跟着改变
                // When the current year is selected, the month list shrinks to months up to the
                // current one, before the days are built from the month left selected.
                mSubWheelview.setWheelData(createSubDatas(currentYear));
                // The months were rebuilt on the previous line, so the month read here comes from
                // the new list; getLastDay gives that month's length, which createChildDatas may
                // still cap at today's day.
                mChildWheelview.setWheelData(createChildDatas(getLastDay(Integer.valueOf(mMainWheelview.getSelectionItem().toString()),
                        Integer.valueOf(mSubWheelview.getSelectionItem().toString())), currentYear, currentMonth));
            }
        });

        mSubWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext()));

        mSubWheelview.setSkin(WheelView.Skin.Holo); // Holo皮肤
        mSubWheelview.setWheelSize(mWheelSize);

        // Same month build the year listener performs, applied once for the initial selection.
        mSubWheelview.setWheelData(createSubDatas(currentYear)); // 数据集合

        mSubWheelview.setStyle(style);
        // A month change leaves the year unchanged, so only the day list is rebuilt.
        mSubWheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                //月份改变时，日的数据也要跟着改变
                mChildWheelview.setWheelData(createChildDatas(getLastDay(Integer.valueOf(mMainWheelview.getSelectionItem().toString()),
                        Integer.valueOf(mSubWheelview.getSelectionItem().toString())), currentYear, currentMonth));

            }
        });


        mChildWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext()));

        mChildWheelview.setSkin(WheelView.Skin.Holo); // Holo皮肤
        mChildWheelview.setWheelSize(mWheelSize);

        // The day wheel is filled last because it needs the year and month wheels to already hold
        // data.
        mChildWheelview.setWheelData(createChildDatas(getLastDay(Integer.valueOf(mMainWheelview.getSelectionItem().toString()),
                Integer.valueOf(mSubWheelview.getSelectionItem().toString())), currentYear, currentMonth)); // 数据集合

        mChildWheelview.setStyle(style);
    }

    /**
     * 获取从今年到1900年的年份集合
     */
    private List<String> createMainDatas() {
        // Counts down from the current year to 1900 inclusive, so index 0 is the current year and
        // 1900 is the last item.
        mYearNameList = new ArrayList<>();

        for (int i = Integer.valueOf(getCurrentYear()); i > 1899; i--) {
            mYearNameList.add(i + "");
        }
        return mYearNameList;
    }

    /**
     * 月份集合
     *
     * @param currentYear 若选中的是当前年，则月份只到当前月
     */
    private List<String> createSubDatas(int currentYear) {
        ArrayList<String> monthArrayList = new ArrayList<>();

        // The selected year text is compared with currentYear as a string. For the current year
        // the months run from 1 to today's month (Integer.valueOf("07") gives 7), otherwise from 1
        // to 12.
        if (mMainWheelview.getSelectionItem().toString().equals(String.valueOf(currentYear))) {
            for (int i = 1; i <= Integer.valueOf(getCurrentMonth()); i++) {
                monthArrayList.add(String.valueOf(i));
            }
        } else {
            for (int i = 1; i <= 12; i++) {
                monthArrayList.add(String.valueOf(i));
            }
        }
        return monthArrayList;
    }

    /**
     * 日期集合
     *
     * @param day          月份天数
     * @param currentYear  当前年
     * @param currentMonth 当前月
     */
    private List createChildDatas(int day, int currentYear, int currentMonth) {
        ArrayList dayArrayList = new ArrayList();

        // Days are capped at today only when both the year and the month equal today's. For
        // example, if today is the 15th of month 7 and both are selected, the list is 1 to 15; any
        // other month gives 1 to day.
        if (mMainWheelview.getSelectionItem().toString().equals(String.valueOf(currentYear)) && mSubWheelview.getSelectionItem().toString().equals(String.valueOf(currentMonth))) {
            for (int i = 1; i <= Integer.valueOf(getCurrentDay()); i++) {
                dayArrayList.add(String.valueOf(i));
            }
        } else {
            for (int i = 1; i <= day; i++) {
                dayArrayList.add(String.valueOf(i));
            }
        }
        return dayArrayList;
    }

    /**
     * 通过年份跟月份的选择返回这个月有多少天
     *
     * @param year  年
     * @param month 月
     * @return month月份天数
     */
    private int getLastDay(int year, int month) {
        // Months 1, 3, 5, 7, 8, 10 and 12 get 31 days and months 4, 6, 9 and 11 get 30. February
        // gets 29 or 28 depending on isLeapYear. Any other number falls to the default of 30.
        int DayNum;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                DayNum = 31;
                break;

            case 4:
            case 6:
            case 9:
            case 11:
                DayNum = 30;
                break;

            case 2:
                if (isLeapYear(year)) {
                    DayNum = 29;
                } else {
                    DayNum = 28;
                }
                break;

            default:
                DayNum = 30;
                break;
        }
        return DayNum;
    }

    /**
     * 公历闰年计算方法
     * <p>
     * 能被四除尽，而不能被100除尽
     * 能被四百除尽
     *
     * @param year 需要验证的年
     * @return true=闰年，false=非闰年
     */
    private boolean isLeapYear(int year) {
        // Worked cases: 2000 gives %100 == 0 and %400 == 0, so it is a leap year; 1900 gives %100
        // == 0 but %400 == 300, so it is not; 1996 gives %100 != 0 and %4 == 0, so it is.
        return (year % 100 == 0 && year % 400 == 0) || (year % 100 != 0 && year % 4 == 0);
    }

    /**
     * 获取当前年份
     *
     * @return 格式为yyyy的年份字符串
     */
    @SuppressLint("SimpleDateFormat")
    public String getCurrentYear() {
        // Each of these three getters builds its own formatter in the default locale and reads the
        // clock separately. They return zero-padded text such as "07", which callers turn into
        // numbers with Integer.valueOf.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    /**
     * 获取当前月份
     *
     * @return 格式为MM的月份字符串
     */
    @SuppressLint("SimpleDateFormat")
    public String getCurrentMonth() {
        SimpleDateFormat formatter = new SimpleDateFormat("MM");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    /**
     * 获取当前日
     *
     * @return 格式为dd的日字符串
     */
    @SuppressLint("SimpleDateFormat")
    public String getCurrentDay() {
        SimpleDateFormat formatter = new SimpleDateFormat("dd");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.view_war_zone_choose_background, R.id.tv_war_zone_choose_cancel,
            R.id.tv_war_zone_choose_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_war_zone_choose_background:
                ((EditDataFragment) getParentFragment()).hideTimeChooseCity();
                break;
            case R.id.tv_war_zone_choose_cancel:
                ((EditDataFragment) getParentFragment()).hideTimeChooseCity();
                break;
            case R.id.tv_war_zone_choose_confirm:
                onClickToConfirm();
                break;
            default:
                break;
        }
    }

    HashMap<String, List<String>> hashMapSubTemp = new HashMap<>();

    private void onClickToConfirm() { // 生日
        // textPro, textCity and textCounty hold the year, month and day text, so the result looks
        // like "1990-7-15", with no zero padding.
        String textPro = mMainWheelview.getSelectionItem().toString();
        String textCity = mSubWheelview.getSelectionItem().toString();
        String textCounty = mChildWheelview.getSelectionItem().toString();

        ((EditDataFragment) getParentFragment()).hideTimeChooseCity();

        ((EditDataFragment) getParentFragment()).setBirthdayText(textPro + "-" + textCity + "-" + textCounty);
    }
}
