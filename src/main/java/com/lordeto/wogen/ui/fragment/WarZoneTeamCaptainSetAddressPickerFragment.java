/*
 * Shows a three-level province, city and county picker built from the address tree read from
 * preferences, and hands the confirmed choice to the parent WarZoneTeamCaptainSetFragment.
 * initView fills the wheels through createMainDatas, createSubDatas and createChildDatas, which
 * share state through list fields: createMainDatas must run before createSubDatas, and the latest
 * createChildDatas call decides which cities onClickToConfirm searches. Choosing a province
 * re-keys the county data; confirming maps wheel positions back to ids and coordinates. The parent
 * must be a WarZoneTeamCaptainSetFragment, since each button casts getParentFragment() to it.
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

public class WarZoneTeamCaptainSetAddressPickerFragment extends Fragment {
    List<Integer> mCityIdList;
    List<String> mCityNameList;
    List<String> mProvinceNameList;
    List<Integer> mProvinceIdList;

    List<Integer> mCountryIdList;
    List<String> mCountryNameList;


    /**
     * Cities flattened by the latest createChildDatas call, with their names and ids at the same
     * indices; onClickToConfirm reads these to find the city whose counties are on screen.
     */
    List<AddressAreaInfo.CityList> mTemporarilyCityList;
    List<String> mTemporarilyCityNameList;
    List<Integer> mTemporarilyCityIdList;


    private List<AddressAreaInfo> mList = new ArrayList<>();
    private int mSelectedTextSize = 16;
    private int mTextSize = 16;
    private int mWheelSize = 5;
    @BindView(R.id.main_wheelview)
    WheelView mMainWheelview;
    @BindView(R.id.sub_wheelview)
    WheelView mSubWheelview;
    @BindView(R.id.child_wheelview)
    WheelView mChildWheelview;
    @BindView(R.id.tv_wztac_cancel)
    TextView mTvWztacCancel;
    @BindView(R.id.tv_wztac_confirm)
    TextView mTvWztacConfirm;
    @BindView(R.id.tv_wztac_title)
    TextView mTvWztacTitle;
    @BindView(R.id.ll_wztac_bottom)
    LinearLayout mLlWztacBottom;
    @BindView(R.id.ll_wztac_picker)
    LinearLayout mLlWztacPicker;
    @BindView(R.id.view_wztac_background)
    View mViewWztacBackground;
    @BindView(R.id.rtl_wztac)
    RelativeLayout mRtlWztac;

    public static final String PICKERCITYINFOLIST = "pickerCityInfoList";

    RelativeLayout mRtlWarZoneChoose;
    /**
     * Every county that passes the pid check in any createChildDatas call is appended here and
     * nothing removes it, so one county can appear several times; onClickToConfirm scans it for
     * coordinates.
     */
    List<AddressAreaInfo.CityList.CountyList> mCountyLists = new ArrayList<>();
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_war_zone_team_address_choose, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Main-wheel positions equal indices into this list, which onClickToConfirm relies on when
        // it reads ids back.
        mList = PreferencesUtil.getInstance().getAddressAreaInfo(getContext());
        mMainWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext())); // 文本数据源
        mMainWheelview.setSkin(WheelView.Skin.Holo); // Holo皮肤
        mMainWheelview.setWheelSize(mWheelSize); // 选项个数
        mMainWheelview.setWheelData(createMainDatas(mList)); // 数据

        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = mSelectedTextSize;
        style.textSize = mTextSize;
        style.backgroundColor = ContextCompat.getColor(getContext(), R.color.white);
        style.selectedTextColor = ContextCompat.getColor(getContext(), R.color.login_contract_text);
        style.holoBorderColor = ContextCompat.getColor(getContext(), R.color.war_zone_choose_frame_background);
        mMainWheelview.setStyle(style);


        mSubWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext())); // 文本数据源
        mSubWheelview.setSkin(WheelView.Skin.Holo); // Holo皮肤
        mSubWheelview.setWheelSize(mWheelSize); // 选项个数
        // The sub wheel starts with the city list of whichever province the main wheel currently
        // selects, looked up by province name.
        mSubWheelview.setWheelData(createSubDatas(mList).get(createMainDatas(mList).get(mMainWheelview.getSelection()))); // 数据
        mSubWheelview.setStyle(style);
        // After join, the main wheel changes the sub wheel's data itself, taking the list stored
        // under the newly selected province name in the map passed to joinDatas.
        mMainWheelview.join(mSubWheelview);
        mMainWheelview.joinDatas(createSubDatas(mList));

        mChildWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext())); // 文本数据源
        mChildWheelview.setSkin(WheelView.Skin.Holo); // Holo皮肤
        mChildWheelview.setWheelSize(mWheelSize); // 选项个数
        // The child map is keyed by city name across every province; the province listener below
        // puts the selected province's lists over the others'.
        mChildWheelview.setWheelData(createChildDatas(mList, createSubDatas(mList)).get(createSubDatas(mList).get(createMainDatas(mList).get(mMainWheelview.getSelection())).get(mSubWheelview.getSelection())));
        mChildWheelview.setStyle(style);

        mSubWheelview.join(mChildWheelview);
        // Built once from every province; where two cities share a name, the one processed last
        // holds the key.
        HashMap<String, List<String>> allCounties = createChildDatas(mList, createSubDatas(mList));
        mSubWheelview.joinDatas(allCounties);
        // City names repeat across provinces, so on each province change the selected province's
        // county lists are put over the others' before the county wheel is filled.
        WheelView.OnWheelItemSelectedListener onProvinceSelected = (position, item) -> {
            // Copied so allCounties stays untouched and each province change starts again from the
            // full map.
            HashMap<String, List<String>> counties = new HashMap<>(allCounties);
            // subList(position, position + 1) is just the selected province, so its cities'
            // counties win any name clash; for example, if two provinces both have a city X,
            // choosing the second shows the second's counties under X. This call also leaves
            // mTemporarilyCityList holding only that province's cities.
            counties.putAll(createChildDatas(mList.subList(position, position + 1), createSubDatas(mList)));
            mSubWheelview.joinDatas(counties);
            mChildWheelview.setWheelData(counties.get(mSubWheelview.getSelectionItem().toString()));
        };
        mMainWheelview.setOnWheelItemSelectedListener(onProvinceSelected);
        // Run once by hand so the selected province's override and narrowed city list are in place
        // before any scroll.
        onProvinceSelected.onItemSelected(mMainWheelview.getSelection(), mMainWheelview.getSelectionItem());
    }


    private List<String> createMainDatas(List<AddressAreaInfo> addressAreaInfos) {
        mProvinceNameList = new ArrayList<>();
        mProvinceIdList = new ArrayList<>();
        for (AddressAreaInfo addressAreaInfo : addressAreaInfos) {
            mProvinceNameList.add(addressAreaInfo.getName());
            mProvinceIdList.add(addressAreaInfo.getId());
        }
        return mProvinceNameList;
    }

    /**
     * Index i pairs entry i of addressAreaInfos with the name and id createMainDatas last stored,
     * so both calls must get the same list. Only cities whose pid equals their province's id are
     * kept; a province with none still gets an empty list.
     */
    private HashMap<String, List<String>> createSubDatas(List<AddressAreaInfo> addressAreaInfos) {
        HashMap<String, List<String>> cityMap = new HashMap<>();
        for (int i = 0; i < mProvinceIdList.size(); i++) {
            mCityNameList = new ArrayList<>();
            mCityIdList = new ArrayList<>();
            for (AddressAreaInfo.CityList cityList : addressAreaInfos.get(i).getCityList()) {
                if (cityList.getPid().intValue() == mProvinceIdList.get(i).intValue()) {
                    mCityNameList.add(cityList.getName());
                    mCityIdList.add(cityList.getId());
                }
            }
            cityMap.put(mProvinceNameList.get(i), mCityNameList);
        }
        return cityMap;
    }

    /**
     * Flattens the given provinces' cities, then maps each city name to the names of its counties
     * whose pid equals that city's id, adding those counties to mCountyLists too. A later city
     * with the same name replaces an earlier one's entry, and the mTemporarily lists are reset
     * first, so they describe only this call's provinces.
     */
    private HashMap<String, List<String>> createChildDatas(List<AddressAreaInfo> addressAreaInfos, HashMap<String, List<String>> cityMap) {
        mTemporarilyCityList = new ArrayList<>();
        mTemporarilyCityNameList = new ArrayList<>();
        mTemporarilyCityIdList = new ArrayList<>();
        for (AddressAreaInfo addressAreaInfo : addressAreaInfos) {
            mTemporarilyCityList.addAll(addressAreaInfo.getCityList());
        }
        for (AddressAreaInfo.CityList cityList : mTemporarilyCityList) {
            mTemporarilyCityNameList.add(cityList.getName());
            mTemporarilyCityIdList.add(cityList.getId());
        }

        HashMap<String, List<String>> countyMap = new HashMap<>();
        for (int i = 0; i < mTemporarilyCityList.size(); i++) {
            mCountryNameList = new ArrayList<>();
            mCountryIdList = new ArrayList<>();
            for (AddressAreaInfo.CityList.CountyList countyList : mTemporarilyCityList.get(i).getCountyList()) {
                if (countyList.getPid().intValue() == mTemporarilyCityIdList.get(i).intValue()) {
                    mCountryNameList.add(countyList.getName());
                    mCountryIdList.add(countyList.getId());
                    mCountyLists.add(countyList);
                }
            }
            countyMap.put(mTemporarilyCityNameList.get(i), mCountryNameList);
        }
        return countyMap;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.view_wztac_background, R.id.tv_wztac_cancel, R.id.tv_wztac_confirm})
    public void onViewClicked(View view) {
        // Tapping the background and tapping cancel both close the picker without reporting
        // anything; only confirm reports a choice.
        switch (view.getId()) {
            case R.id.view_wztac_background:
                ((WarZoneTeamCaptainSetFragment) getParentFragment()).hideChooseCity();
                break;
            case R.id.tv_wztac_cancel:
                ((WarZoneTeamCaptainSetFragment) getParentFragment()).hideChooseCity();
                break;
            case R.id.tv_wztac_confirm:
                onClickToConfirm();
                break;
        }
    }

    /**
     * Turns the three wheel positions into province, city and county ids plus coordinates, then
     * passes them with the shown names to the parent before closing.
     */
    private void onClickToConfirm() {
        String provinceName = mMainWheelview.getSelectionItem().toString();
        String cityName = mSubWheelview.getSelectionItem().toString();
        String countryName = mChildWheelview.getSelectionItem().toString();
        // Wheel positions count only the cities and counties kept by the pid checks, and the
        // counties shown are those of the city that the child map holds under the city name.
        int provinceIndex = mMainWheelview.getCurrentPosition();
        int cityIndex = mSubWheelview.getCurrentPosition();
        int countryIndex = mChildWheelview.getCurrentPosition();
        int provinceId = mProvinceIdList.get(provinceIndex);
        AddressAreaInfo.CityList selectedCity = null;
        int position = 0;
        for (AddressAreaInfo.CityList cityList : mList.get(provinceIndex).getCityList()) {
            // The && short-circuit advances position only on cities that pass the pid check,
            // matching createSubDatas. For example, with pids P, Q, P and cityIndex 1, the first
            // city counts as 0, the second is skipped and the third matches as 1.
            if (cityList.getPid().intValue() == provinceId && position++ == cityIndex) {
                selectedCity = cityList;
                break;
            }
        }
        AddressAreaInfo.CityList shownCity = null;
        int shownCityId = 0;
        // Searches the cities left by the latest createChildDatas call, which after the province
        // listener are the selected province's; the last one with the shown name wins, as in the
        // child map. The name must be found, since shownCity is dereferenced below.
        for (int i = 0; i < mTemporarilyCityList.size(); i++) {
            if (cityName.equals(mTemporarilyCityNameList.get(i))) {
                shownCity = mTemporarilyCityList.get(i);
                shownCityId = mTemporarilyCityIdList.get(i);
            }
        }
        AddressAreaInfo.CityList.CountyList selectedCounty = null;
        position = 0;
        // Counts counties the same way as the city loop, so countryIndex lines up with the
        // pid-filtered list that filled the county wheel.
        for (AddressAreaInfo.CityList.CountyList countyList : shownCity.getCountyList()) {
            if (countyList.getPid().intValue() == shownCityId && position++ == countryIndex) {
                selectedCounty = countyList;
                break;
            }
        }
        // Both stay 0.0 when no stored county matches the shown name and city id.
        Double lat = 0.0;
        Double lng = 0.0;
        // The match is by name over counties of the shown city. The last match wins.
        for (AddressAreaInfo.CityList.CountyList countyList : mCountyLists) {
            if (countryName.equals(countyList.getName()) && countyList.getPid().intValue() == shownCityId) {
                lat = Double.valueOf(countyList.getLat());
                lng = Double.valueOf(countyList.getLng());
            }
        }
        ((WarZoneTeamCaptainSetFragment) getParentFragment()).setAddressText(provinceName, cityName, countryName,
                mList.get(provinceIndex).getId(), selectedCity.getId(), selectedCounty.getId(), lat, lng);
        ((WarZoneTeamCaptainSetFragment) getParentFragment()).hideChooseCity();
    }
}
