/*
 * Shows three linked wheels for picking a year, month and day no later than today, and hands the
 * chosen date to the parent fragment as text. The year wheel is filled once, from the current year
 * down to 1900. The month wheel depends on the selected year, and the day wheel on both the
 * selected year and month, so the wheel listeners rebuild the wheels that follow a change. Each
 * click handler casts getParentFragment to LoginRegisteredCompleteDataFragment, so the picker has
 * to be hosted inside that fragment.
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

public class WarZoneTimePickerFragment extends Fragment {
    @BindView(R.id.tv_war_zone_choose_cancel)
    TextView mTvWarZoneChooseCancel;
    @BindView(R.id.tv_war_zone_choose_title)
    TextView mTvWarZoneChooseTitle;
    @BindView(R.id.tv_war_zone_choose_confirm)
    TextView mTvWarZoneChooseConfirm;
    @BindView(R.id.main_wheelview)
    WheelView mMainWheelview;
    @BindView(R.id.sub_wheelview)
    WheelView mSubWheelview;
    @BindView(R.id.child_wheelview)
    WheelView mChildWheelview;
    @BindView(R.id.ll_war_zone_choose_picker)
    LinearLayout mLlWarZoneChoosePicker;
    @BindView(R.id.ll_war_zone_choose_bottom)
    LinearLayout mLlWarZoneChooseBottom;
    @BindView(R.id.view_war_zone_choose_background)
    View mViewWarZoneChooseBackground;
    @BindView(R.id.rtl_war_zone_choose)
    RelativeLayout mRtlWarZoneChoose;
    Unbinder unbinder;
    List<String> mYearNameList; // 显示的年份数据
    List<String> mMonthNameList; // 显示的月份数据
    List<String> mDayNameList; // 显示的日数据
    List<Integer> mYearIdList; // 年的id集合
    List<Integer> mMonthIdList; // 月份的id集合
    List<Integer> mDayIdList; // 日的id集合
    private List<WarZoneListInfo> mList = new ArrayList<>();

    /**
     * Both text sizes are in sp and go into the one style that all three wheels share.
     */
    private int mSelectedTextSize = 16;
    private int mTextSize = 16;
    /**
     * Number of rows each wheel shows at once.
     */
    private int mWheelSize = 5;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pop_war_zone_time_choose, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = sdf.format(new Date());
        String[] dateParts = date.split("-");
        // Parsing strips leading zeros, so a month part "05" becomes 5, and String.valueOf(5) is
        // "5", which matches the unpadded wheel items.
        final int currentYear = Integer.parseInt(dateParts[0]);
        final int currentMonth = Integer.parseInt(dateParts[1]);
        final int currentDay = Integer.parseInt(dateParts[2]);


        mMainWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext())); // 文本数据源
        mMainWheelview.setSkin(WheelView.Skin.Holo); // common皮肤
        mMainWheelview.setWheelSize(mWheelSize); // 选项个数

        // The year data must be set before the month and day wheels are built, because their data
        // builders read the year wheel's selection.
        mMainWheelview.setWheelData(createMainDatas()); // 数据集合

        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = mSelectedTextSize;// 选中文字大小，单位:sp
        style.textSize = mTextSize;
        style.backgroundColor = ContextCompat.getColor(getContext(), R.color.white);
        style.selectedTextColor = ContextCompat.getColor(getContext(), R.color.login_contract_text);
        style.holoBorderColor = ContextCompat.getColor(getContext(), R.color.war_zone_choose_frame_background);
        mMainWheelview.setStyle(style);

        mMainWheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // The month list is rebuilt for the new year first, so the days follow the month it
                // leaves selected.
                List<String> data2 = createSubDatas(currentYear);
                mSubWheelview.setWheelData(data2);
                // The month in days-of-month is the one left selected after the month wheel was
                // refilled just above.
                List<String> data = createChildDatas(getLastDay(Integer.valueOf(mMainWheelview.getSelectionItem().toString()), Integer.valueOf(mSubWheelview.getSelectionItem().toString())), currentYear, currentMonth);
                mChildWheelview.setWheelData(data);
            }
        });

        mSubWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext())); // 文本数据源
        mSubWheelview.setSkin(WheelView.Skin.Holo); // common皮肤
        mSubWheelview.setWheelSize(mWheelSize); // 选项个数
        // The months offered depend on whichever year the year wheel has selected right after its
        // data was set.
        mSubWheelview.setWheelData(createSubDatas(currentYear)); // 数据集合
        mSubWheelview.setStyle(style);
        mSubWheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // A month change refills only the day wheel; the year wheel and the month list
                // stay as they are.
                List<String> data = createChildDatas(getLastDay(Integer.valueOf(mMainWheelview.getSelectionItem().toString()), Integer.valueOf(mSubWheelview.getSelectionItem().toString())), currentYear, currentMonth);
                mChildWheelview.setWheelData(data);
            }
        });

        mChildWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext())); // 文本数据源
        mChildWheelview.setSkin(WheelView.Skin.Holo); // common皮肤
        mChildWheelview.setWheelSize(mWheelSize); // 选项个数
        // The day wheel's first data comes from the selections the year and month wheels hold
        // right after setup.
        mChildWheelview.setWheelData(createChildDatas(getLastDay(Integer.valueOf(mMainWheelview.getSelectionItem().toString()), Integer.valueOf(mSubWheelview.getSelectionItem().toString())), currentYear, currentMonth)); // 数据集合
        mChildWheelview.setStyle(style);

    }

    private List<String> createMainDatas() {
        mYearNameList = new ArrayList<>(); // 承载年份显示数据
        /** 先获得当前时间的年份，再从当前年份开始循环至年份 1900，每次递减一年，获得年份数据 **/
        int year = Integer.valueOf(getCurrentYear());
        // Counts down and stops below 1900, so the list runs from the current year down to 1900,
        // newest first, with (current year − 1899) entries.
        for (; year > 1899; year--) {
            mYearNameList.add(year + "");
        }

        return mYearNameList;
    }

    /**
     * For the current year the months run from 1 to this month, so with today's month "05" they
     * are "1" to "5"; for any other year they are "1" to "12".
     */
    private List<String> createSubDatas(int currentYear) {
        List<String> data = new ArrayList<>();
        int currentMonth = 1;
        if (mMainWheelview.getSelectionItem().toString().equals(String.valueOf(currentYear))
                ) {
            //如果是当前年份
            int monthOfNow = Integer.valueOf(getCurrentMonth());
            for (; currentMonth <= monthOfNow; currentMonth++) {
                data.add(String.valueOf(currentMonth));
            }
        } else {
            for (; currentMonth <= 12; currentMonth++) {
                data.add(String.valueOf(currentMonth));
            }
        }

        return data;
    }

    /**
     * value is the month length from getLastDay. It is the upper bound unless the selected year
     * and month are the current ones, and then today's day is the bound instead, so month 2 of a
     * non-leap past year gives "1" to "28".
     */
    private List createChildDatas(int value, int currentYear, int currentMonth) {
        List<String> data = new ArrayList<>();
        int currentDay = 1;
        if (mMainWheelview.getSelectionItem().toString().equals(String.valueOf(currentYear))  //选择的是当前年份和月份,则日期不能大于当前的日期
                && mSubWheelview.getSelectionItem().toString().equals(String.valueOf(currentMonth))) {
            Integer day = Integer.valueOf(getCurrentDay());
            for (; currentDay <= day; currentDay++) {
                data.add(String.valueOf(currentDay));
            }
        } else {
            for (; currentDay <= value; currentDay++) {
                data.add(String.valueOf(currentDay));
            }
        }
        return data;
    }

    private int getLastDay(int year, int month) {
        // 30 is the default for months 4, 6, 9 and 11; February and the seven 31-day months are
        // handled below.
        int day = 30;
        if (month == 2) {
            day = isLeapYear(year) ? 29 : 28;
        } else if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            day = 31;
        }
        return day;
    }

    /**
     * 判断是否为闰年
     */
    private boolean isLeapYear(int year) {
        // Gregorian rule: year 1900 divides by 100 but not by 400, so it is not a leap year; 2000
        // divides by 400, so it is.
        if (((year % 100 == 0) && (year % 400 == 0)) || ((year % 100 != 0) && (year % 4 == 0))) {
            return true;
        }
        return false;
    }

    /**
     * 获取当前年份
     */
    public String getCurrentYear() {
        // Uses the default locale's formatting; the result is the year text that createMainDatas
        // parses.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(new Date());
    }

    /**
     * 获取当前月份
     */
    public String getCurrentMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        return sdf.format(new Date());
    }

    /**
     * 获取当前日期
     */
    public String getCurrentDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        return sdf.format(new Date());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_war_zone_choose_cancel, R.id.tv_war_zone_choose_confirm, R.id.view_war_zone_choose_background})
    public void onViewClicked(View view) {
        // Cancel and the background view both close the picker through the parent without reading
        // the wheels.
        switch (view.getId()) {
            case R.id.tv_war_zone_choose_cancel:
                ((LoginRegisteredCompleteDataFragment) getParentFragment()).hideTimeChooseCity();
                break;
            case R.id.tv_war_zone_choose_confirm:
                onClickToConfirm();
                break;
            case R.id.view_war_zone_choose_background:
                ((LoginRegisteredCompleteDataFragment) getParentFragment()).hideTimeChooseCity();
                break;
        }
    }

    private void onClickToConfirm() {
        // Reads the wheel items as they are displayed, so single-digit months and days stay
        // unpadded and month 3, day 7 end in "-3-7".
        String year = mMainWheelview.getSelectionItem().toString();
        String month = mSubWheelview.getSelectionItem().toString();
        String day = mChildWheelview.getSelectionItem().toString();
        ((LoginRegisteredCompleteDataFragment) getParentFragment()).hideTimeChooseCity();
        ((LoginRegisteredCompleteDataFragment) getParentFragment()).setBirthdayText(year + "-" + month + "-" + day);
    }

    HashMap<String, List<String>> hashMapSubTemp = new HashMap<>();
}
