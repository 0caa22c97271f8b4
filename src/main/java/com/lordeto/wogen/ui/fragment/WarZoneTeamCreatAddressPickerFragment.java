/*
 * Shows a three-wheel province, city and county picker inside a parent fragment and reports the
 * chosen place back to it. initView loads the stored address tree and turns it into name lists and
 * name-keyed maps through createMainDatas, createSubDatas and createChildDatas. It joins the
 * wheels so that a province change refills the cities and a city change refills the counties. The
 * builders share list fields: createSubDatas reads the province lists left by the latest
 * createMainDatas call, so it must run after it. On confirm, the wheel positions index back into
 * the same tree to fetch ids and coordinates.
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
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.AddressAreaInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WarZoneTeamCreatAddressPickerFragment extends Fragment {
    public static final String PICKERCITYINFOLIST = "pickerCityInfoList";

    @BindView(R.id.view_wztac_background)
    View mViewWztacBackground;
    @BindView(R.id.tv_wztac_title)
    TextView mTvWztacTitle;
    @BindView(R.id.main_wheelview)
    WheelView mMainWheelview;
    @BindView(R.id.sub_wheelview)
    WheelView mSubWheelview;
    @BindView(R.id.child_wheelview)
    WheelView mChildWheelview;
    @BindView(R.id.ll_wztac_picker)
    LinearLayout mLlWztacPicker;
    @BindView(R.id.tv_wztac_cancel)
    TextView mTvWztacCancel;
    @BindView(R.id.tv_wztac_confirm)
    TextView mTvWztacConfirm;
    @BindView(R.id.ll_wztac_bottom)
    LinearLayout mLlWztacBottom;
    @BindView(R.id.rtl_wztac)
    RelativeLayout mRtlWztac;

    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields and listeners.
     */
    Unbinder unbinder;
    RelativeLayout mRtlWarZoneChoose;

    /**
     * Tree of provinces, each holding cities, which hold counties; on confirm the wheel positions
     * are used as indexes into it, so its order must match the order the wheels were filled in.
     */
    private List<AddressAreaInfo> mList = new ArrayList<>();
    /**
     * 省名字集合
     */
    List<String> mProvinceNameList;
    /**
     * 省id集合
     */
    List<Integer> mProvinceIdList;
    /**
     * 市的名字集合
     */
    List<String> mCityNameList;
    /**
     * 市id集合
     */
    List<Integer> mCityIdList;
    /**
     * 县名字集合
     */
    List<String> mCountryNameList;
    /**
     * 县id集合
     */
    List<Integer> mCountryIdList;

    /**
     * Both text sizes go into the one shared wheel style below.
     */
    private int mSelectedTextSize = 16;
    private int mTextSize = 16;
    /**
     * Passed to setWheelSize on all three wheels.
     */
    private int mWheelSize = 5;
    /**
     * 临时存放cityList
     */
    List<AddressAreaInfo.CityList> mTemporarilyCityList;
    /**
     * 临时存放cityNameList
     */
    List<String> mTemporarilyCityNameList;

    /**
     * 临时存放cityIdList
     */
    List<Integer> mTemporarilyCityIdList;
    /**
     * 临时存放countyList
     */
    List<AddressAreaInfo.CityList.CountyList> mCountyLists = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pop_war_zone_team_address_choose, container, false);
        // Binding must come before initView, which reads the wheel fields.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        //获取地址信息
        mList = PreferencesUtil.getInstance().getAddressAreaInfo(getContext());
        //设置main滚轮
        mMainWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        mMainWheelview.setSkin(WheelView.Skin.Holo);
        mMainWheelview.setWheelSize(mWheelSize);
        // This call also refills mProvinceNameList and mProvinceIdList, which every createSubDatas
        // call below depends on.
        mMainWheelview.setWheelData(createMainDatas(mList));
        // One style object is shared by all three wheels.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = mSelectedTextSize;
        style.textSize = mTextSize;
        style.backgroundColor = ContextCompat.getColor(getContext(), R.color.white);
        style.selectedTextColor = ContextCompat.getColor(getContext(), R.color.login_contract_text);
        style.holoBorderColor = ContextCompat.getColor(getContext(), R.color.war_zone_choose_frame_background);
        mMainWheelview.setStyle(style);

        //设置sub滚轮
        mSubWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        mSubWheelview.setSkin(WheelView.Skin.Holo);
        mSubWheelview.setWheelSize(mWheelSize);
        // Fills the city wheel for the initially selected province: the province name at the main
        // wheel's selection is the key into the city map.
        mSubWheelview.setWheelData(createSubDatas(mList).get(createMainDatas(mList).get(mMainWheelview.getSelection())));
        mSubWheelview.setStyle(style);
        //滚轮二级联动设置
        mMainWheelview.join(mSubWheelview);
        // Gives the main wheel the province-name-to-cities map, so a province change refills the
        // city wheel from it.
        mMainWheelview.joinDatas(createSubDatas(mList));

        //设置child滚轮
        mChildWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        mChildWheelview.setSkin(WheelView.Skin.Holo);
        mChildWheelview.setWheelSize(mWheelSize);
        // Same lookup one level deeper: the province name gives the city list, the selected city
        // name in it gives the county list.
        mChildWheelview.setWheelData(createChildDatas(mList, createSubDatas(mList)).get(createSubDatas(mList).get(createMainDatas(mList).get(mMainWheelview.getSelection())).get(mSubWheelview.getSelection())));
        mChildWheelview.setStyle(style);
        //滚轮三级联动设置
        mSubWheelview.join(mChildWheelview);
        // Built from all provinces at once; when two provinces have a city of the same name, the
        // later province's counties win because HashMap.put replaces the earlier entry.
        HashMap<String, List<String>> allCounties = createChildDatas(mList, createSubDatas(mList));
        mSubWheelview.joinDatas(allCounties);
        // City names repeat across provinces, so on each province change the selected province's
        // county lists are put over the others' before the county wheel is filled.
        WheelView.OnWheelItemSelectedListener onProvinceSelected = (position, item) -> {
            // Copied so allCounties stays whole for the next change. Example: the province at
            // position 2 gives subList(2, 3), a one-element list, whose city entries then replace
            // any same-named ones from the full map.
            HashMap<String, List<String>> counties = new HashMap<>(allCounties);
            counties.putAll(createChildDatas(mList.subList(position, position + 1), createSubDatas(mList)));
            mSubWheelview.joinDatas(counties);
            // Refills the county wheel for the city now selected on the sub wheel, using the
            // corrected map.
            mChildWheelview.setWheelData(counties.get(mSubWheelview.getSelectionItem().toString()));
        };
        mMainWheelview.setOnWheelItemSelectedListener(onProvinceSelected);
        // Runs the listener once by hand so the first county list shown also comes from the
        // selected province.
        onProvinceSelected.onItemSelected(mMainWheelview.getSelection(), mMainWheelview.getSelectionItem());
    }

    /**
     * 创建mainWheelView的Datas，返回省表集合
     */
    private List<String> createMainDatas(List<AddressAreaInfo> list) {
        /* 省名字集合*/
        mProvinceNameList = new ArrayList<>();
        //省id集合
        mProvinceIdList = new ArrayList<>();
        // Index i in both lists matches index i in list, which createSubDatas relies on.
        for (AddressAreaInfo areaInfo : list) {
            mProvinceNameList.add(areaInfo.getName());
            mProvinceIdList.add(areaInfo.getId());
        }
        return mProvinceNameList;
    }

    /**
     * 创建subWheelView的Datas，返回市表集合
     */
    private HashMap<String, List<String>> createSubDatas(List<AddressAreaInfo> list) {
        HashMap<String, List<String>> hashMap = new HashMap<>();
        // Loops over mProvinceIdList rather than list, so list must be the one passed to the last
        // createMainDatas call.
        for (int i = 0; i < mProvinceIdList.size(); i++) {
            mCityNameList = new ArrayList<>();
            //市的id集合
            mCityIdList = new ArrayList<>();
            for (AddressAreaInfo.CityList cityList : list.get(i).getCityList()) {
                // Keeps only cities whose parent id equals this province's id; the rest are left
                // out.
                if (cityList.getPid().intValue() == mProvinceIdList.get(i).intValue()) {
                    mCityNameList.add(cityList.getName());
                    mCityIdList.add(cityList.getId());
                }
            }
            // Keyed by province name; a repeated name overwrites the earlier city list.
            hashMap.put(mProvinceNameList.get(i), mCityNameList);
        }
        return hashMap;
    }

    /**
     * 创建childWheelView的Datas，返回县表集合
     */
    private HashMap<String, List<String>> createChildDatas(List<AddressAreaInfo> list, HashMap<String, List<String>> hashMap) {
        mTemporarilyCityList = new ArrayList<>();
        mTemporarilyCityNameList = new ArrayList<>();
        mTemporarilyCityIdList = new ArrayList<>();
        for (AddressAreaInfo areaInfo : list) {
            // Flattens the cities of all given provinces in order, so index i lines up across the
            // three temporary lists.
            mTemporarilyCityList.addAll(areaInfo.getCityList());
        }
        //所有CityList的name
        for (AddressAreaInfo.CityList cityList : mTemporarilyCityList) {
            mTemporarilyCityNameList.add(cityList.getName());
            //所有CityList的id
            mTemporarilyCityIdList.add(cityList.getId());
        }
        HashMap<String, List<String>> childHashMap = new HashMap<>();
        for (int i = 0; i < mTemporarilyCityList.size(); i++) {
            mCountryNameList = new ArrayList<>();
            //县的id集合
            mCountryIdList = new ArrayList<>();
            for (AddressAreaInfo.CityList.CountyList countyList : mTemporarilyCityList.get(i).getCountyList()) {
                // Keeps only counties whose parent id equals this city's id.
                if (countyList.getPid().intValue() == mTemporarilyCityIdList.get(i).intValue()) {
                    mCountryNameList.add(countyList.getName());
                    mCountryIdList.add(countyList.getId());
                    // mCountyLists is never cleared, so each call appends again; it is the pool
                    // onClickToConfirm searches for coordinates.
                    mCountyLists.add(countyList);
                }
            }
            // Keyed by city name, so a later city with the same name replaces an earlier one.
            childHashMap.put(mTemporarilyCityNameList.get(i), mCountryNameList);
        }
        return childHashMap;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and the click listeners; a second call throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.view_wztac_background, R.id.tv_wztac_cancel, R.id.tv_wztac_confirm})
    public void onViewClicked(View view) {
        // Background and cancel only hide the picker; the parent must be a
        // WarZoneTeamCreatOneFragment or the cast fails.
        switch (view.getId()) {
            case R.id.view_wztac_background:
                ((WarZoneTeamCreatOneFragment) getParentFragment()).hideChooseCity();
                break;
            case R.id.tv_wztac_cancel:
                ((WarZoneTeamCreatOneFragment) getParentFragment()).hideChooseCity();
                break;
            case R.id.tv_wztac_confirm:
                onClickToConfirm();
                break;
            default:
                break;
        }
    }

    /**
     * 点击确定执行事件
     */
    private void onClickToConfirm() {
        //选择的省级行政区
        String stringMain = mMainWheelview.getSelectionItem().toString();
        //选择的市级行政区
        String stringSub = mSubWheelview.getSelectionItem().toString();
        //选择的县一级级行政区
        String stringChild = mChildWheelview.getSelectionItem().toString();
        //存放省级行政区数组角标
        int wheelMain = mMainWheelview.getCurrentPosition();
        //存放市级行政区数组角标
        int wheelSub = mSubWheelview.getCurrentPosition();
        //存放县级行政区数组角标
        int wheelChild = mChildWheelview.getCurrentPosition();
        //根据CountyList的name与当前指向的name对比，获取到CountyList的经纬度
        Double countyLat = 0.0;
        // Both stay 0.0 if no county matches.
        Double countyLng = 0.0;
        // A name alone is not unique, so the county's parent id must also equal the selected
        // city's id; since mCountyLists holds repeated entries, the last match wins, with the same
        // values.
        for (AddressAreaInfo.CityList.CountyList countyList : mCountyLists) {
            if (stringChild.equals(countyList.getName())
                    && countyList.getPid().intValue() == mList.get(wheelMain).getCityList().get(wheelSub).getId().intValue()) {
                countyLat = Double.valueOf(countyList.getLat());
                countyLng = Double.valueOf(countyList.getLng());
            }
        }
        //给所在地设置值
        ((WarZoneTeamCreatOneFragment) getParentFragment()).setAddressText(stringMain, stringSub, stringChild, mList.get(wheelMain).getId(), mList.get(wheelMain).getCityList().get(wheelSub).getId(), mList.get(wheelMain).getCityList().get(wheelSub).getCountyList().get(wheelChild).getId(), countyLat, countyLng);
        //调用取消事件来隐藏选择地址布局
        ((WarZoneTeamCreatOneFragment) getParentFragment()).hideChooseCity();
    }
}
