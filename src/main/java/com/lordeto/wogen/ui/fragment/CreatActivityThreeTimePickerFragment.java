/*
 * Shows a five-wheel picker for year, month, day, hour and minute and reports the chosen value to
 * the parent fragment. initView reads today's date once and fills the wheels in a fixed order:
 * year, then month, then day, because each later list depends on the earlier wheel's selection.
 * Picking a year rebuilds the month and day lists, and picking a month rebuilds the day list. The
 * day count comes from getLastDay and isLeapYear. Confirm builds a "year-month-day hour:minute"
 * string and passes it to the parent, which must be an ActivityCreatThreeFragment.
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

/**
 * 创建活动（第三步）时间选择器
 */
public class CreatActivityThreeTimePickerFragment extends Fragment {

    /**
     * createMainDatas rebuilds this list, and it holds the year labels shown on the main wheel.
     */
    List<String> mYearNameList;
    List<String> mMonthNameList;
    List<String> mDayNameList;

    List<Integer> mYearIdList;
    List<Integer> mMonthIdList;
    List<Integer> mDayIdList;

    private List<WarZoneListInfo> mList = new ArrayList<>();
    /**
     * Text sizes and the visible row count used by every wheel. All five wheels share one style
     * object built in initView.
     */
    private int mSelectedTextSize = 16;
    private int mTextSize = 16;
    private int mWheelSize = 5;
    HashMap<String, List<String>> hashMapSubTemp = new HashMap<>();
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is bound before initView runs, because initView uses the bound wheel fields at
        // once.
        View view = inflater.inflate(R.layout.pop_creat_activity_three_time_choose, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Splits today's "yyyy-MM-dd" text into integers, so a month of "03" parses to 3. The
        // listeners below capture these values as a fixed "today" for the life of the view.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dqTime = simpleDateFormat.format(new Date());
        String[] dqstr = dqTime.split("-");
        int currentyear = Integer.parseInt(dqstr[0]);
        int currentmonth = Integer.parseInt(dqstr[1]);
        int currentday = Integer.parseInt(dqstr[2]);

        mMainWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext())); // 文本数据源
        mMainWheelview.setSkin(WheelView.Skin.Holo); // Holo皮肤
        mMainWheelview.setWheelSize(mWheelSize);


        // The year wheel must have data before the month wheel is set up, because createSubDatas
        // reads the main wheel's current selection.
        mMainWheelview.setWheelData(createMainDatas());

        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = mSelectedTextSize;
        style.textSize = mTextSize;
        style.backgroundColor = ContextCompat.getColor(getContext(), R.color.white);
        style.selectedTextColor = ContextCompat.getColor(getContext(), R.color.login_contract_text);
        style.holoBorderColor = ContextCompat.getColor(getContext(), R.color.war_zone_choose_frame_background);

        mMainWheelview.setStyle(style);

        // A new year can make the month list start at the current month or at 1, so the month list
        // is rebuilt first. The day list comes next because it reads the month wheel's new
        // selection.
        mMainWheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                mSubWheelview.setWheelData(createSubDatas(currentyear));
                mChildWheelview.setWheelData(createChildDatas(getLastDay(Integer.valueOf(mMainWheelview.getSelectionItem().toString()), Integer.valueOf(mSubWheelview.getSelectionItem().toString())), currentyear, currentmonth));
            }
        });

        mSubWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext())); // 文本数据源
        mSubWheelview.setSkin(WheelView.Skin.Holo); // Holo皮肤
        mSubWheelview.setWheelSize(mWheelSize);
        mSubWheelview.setWheelData(createSubDatas(currentyear));

        mSubWheelview.setStyle(style);

        // A month change only rebuilds the day list. Its length comes from getLastDay for the
        // selected year and month.
        mSubWheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                mChildWheelview.setWheelData(createChildDatas(getLastDay(Integer.valueOf(mMainWheelview.getSelectionItem().toString()), Integer.valueOf(mSubWheelview.getSelectionItem().toString())), currentyear, currentmonth));
            }
        });

        mChildWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext())); // 文本数据源
        mChildWheelview.setSkin(WheelView.Skin.Holo); // Holo皮肤
        mChildWheelview.setWheelSize(mWheelSize);
        // The first day list is built only after both the year and month wheels hold data.
        mChildWheelview.setWheelData(createChildDatas(getLastDay(Integer.valueOf(mMainWheelview.getSelectionItem().toString()), Integer.valueOf(mSubWheelview.getSelectionItem().toString())), currentyear, currentmonth));
        mChildWheelview.setStyle(style);

        mMidleWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext())); // 文本数据源
        mMidleWheelview.setSkin(WheelView.Skin.Holo); // Holo皮肤
        // The hour and minute wheels do not depend on the date and are never rebuilt.
        mMidleWheelview.setWheelData(creatMidelDatas());
        mMidleWheelview.setWheelSize(mWheelSize);
        mMidleWheelview.setStyle(style);

        mSmallWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext())); // 文本数据源
        mSmallWheelview.setSkin(WheelView.Skin.Holo); // Holo皮肤
        mSmallWheelview.setWheelData(creatSmallDatas());
        mSmallWheelview.setWheelSize(mWheelSize);
        mSmallWheelview.setStyle(style);
    }

    /**
     * Builds 100 consecutive year labels starting at the current year, so the last selectable year
     * is the current year plus 99.
     */
    private List<String> createMainDatas() {
        mYearNameList = new ArrayList<>();
        for (int i = Integer.valueOf(getCurrentYear()); i < Integer.valueOf(getCurrentYear()) + 100; i++) {
            mYearNameList.add("" + i);
        }
        return mYearNameList;
    }

    /**
     * Hours 0 to 23 as two-digit text: 7 becomes "07" and 15 stays "15".
     */
    private List<String> creatMidelDatas() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                list.add("0" + i);
            } else {
                list.add("" + i);
            }
        }
        return list;
    }

    /**
     * Minutes 0 to 59, zero-padded the same way as the hours, for 60 entries.
     */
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

    /**
     * If the selected year is the current year, months run from today's month to 12; current month
     * 9 gives 9..12, four entries. Otherwise all 12 months appear. Labels are unpadded ("3", not
     * "03"), which createChildDatas needs when it compares them with currentmonth.
     */
    private List<String> createSubDatas(int currentyear) {
        List<String> list = new ArrayList<>();
        if (mMainWheelview.getSelectionItem().toString().equals(String.valueOf(currentyear))) {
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

    /**
     * Day labels run from 1 to lastday. When the selected year and month both match today's, the
     * list starts at today's day instead: today being the 20th of a 30-day month gives 20..30,
     * eleven entries. A "dd" value such as "05" parses to 5.
     */
    private List createChildDatas(int lastday, int currentyear, int currentmonth) {
        List list = new ArrayList<>();
        if (mMainWheelview.getSelectionItem().toString().equals(String.valueOf(currentyear)) && mSubWheelview.getSelectionItem().toString().equals(String.valueOf(currentmonth))) {
            for (int i = Integer.valueOf(getCurrentDay()); i <= lastday; i++) {
                list.add(String.valueOf(i));
            }
        } else {
            for (int i = 1; i <= lastday; i++) {
                list.add(String.valueOf(i));
            }
        }
        return list;
    }

    /**
     * Month 2 gives 29 or 28 depending on isLeapYear. Months 1, 3, 5, 7, 8, 10 and 12 give 31, and
     * every other value gives 30, so month 4 gives 30.
     */
    private int getLastDay(int mYear, int mMonth) {
        int mLastDay;
        if (mMonth == 2) {
            mLastDay = isLeapYear(mYear) ? 29 : 28; //闰年2月29天，平年2月28天
        } else if (mMonth == 1 || mMonth == 3 || mMonth == 5 || mMonth == 7
                || mMonth == 8 || mMonth == 10 || mMonth == 12) {
            mLastDay = 31;
        } else {
            mLastDay = 30;
        }
        return mLastDay;
    }

    /**
     * 是否是闰年
     */
    private boolean isLeapYear(int mYear) {
        // A year divisible by 100 is a leap year only if it is also divisible by 400. Any other
        // year is a leap year when divisible by 4, so a year divisible by 100 but not 400 returns
        // false.
        return (mYear % 100 == 0 && mYear % 400 == 0)
                || (mYear % 100 != 0 && mYear % 4 == 0);
    }

    /**
     * Formats the current clock. The "MM" and "dd" variants below return two-digit, zero-padded
     * text that callers parse with Integer.valueOf.
     */
    public String getCurrentYear() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        Date curDate = new Date();
        String time = simpleDateFormat.format(curDate);
        return time;
    }

    public String getCurrentMonth() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
        Date curDate = new Date();
        String time = simpleDateFormat.format(curDate);
        return time;
    }

    public String getCurrentDay() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
        Date curDate = new Date();
        String time = simpleDateFormat.format(curDate);
        return time;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they are not kept after the view is destroyed.
        unbinder.unbind();
    }

    /**
     * A background tap and cancel both just ask the parent to hide the picker; only confirm reads
     * the wheels. The parent is cast to ActivityCreatThreeFragment, so this fragment must be
     * hosted as that fragment's child.
     */
    @OnClick({R.id.view_war_zone_choose_background, R.id.tv_war_zone_choose_cancel, R.id.tv_war_zone_choose_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_war_zone_choose_background:
                ((ActivityCreatThreeFragment) getParentFragment()).hideTimeChooseCutoff();
                break;
            case R.id.tv_war_zone_choose_cancel:
                ((ActivityCreatThreeFragment) getParentFragment()).hideTimeChooseCutoff();
                break;
            case R.id.tv_war_zone_choose_confirm:
                onClickToConfirm();
                break;
        }
    }

    /**
     * Reads all five selections and gives the parent text like "<year>-3-5 08:07": month and day
     * unpadded, hour and minute zero-padded. The picker is hidden before the text is set.
     */
    private void onClickToConfirm() {
        String strYear = mMainWheelview.getSelectionItem().toString();
        String strMonth = mSubWheelview.getSelectionItem().toString();
        String strDay = mChildWheelview.getSelectionItem().toString();
        String strHour = mMidleWheelview.getSelectionItem().toString();
        String strMin = mSmallWheelview.getSelectionItem().toString();
        ((ActivityCreatThreeFragment) getParentFragment()).hideTimeChooseCutoff();
        ((ActivityCreatThreeFragment) getParentFragment()).setCutoffText(strYear + "-" + strMonth + "-" + strDay + " " + strHour + ":" + strMin);
    }
}
