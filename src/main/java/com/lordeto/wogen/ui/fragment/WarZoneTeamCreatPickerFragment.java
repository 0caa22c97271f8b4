/*
 * Shows a two-wheel picker in which the main wheel lists provinces and the sub wheel lists the
 * cities of the selected province, both built from war zone info read through PreferencesUtil.
 * initView fills the wheels and joins them so that the city list follows the province selection.
 * Confirming finds the war zone id of the chosen pair, hands province, city and id to the parent
 * fragment, then asks the parent to hide the picker. Cancel or a tap on the background only hides
 * it. The fragment must be added as a child of WarZoneTeamCreatOneFragment, because each action
 * casts getParentFragment to that class.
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
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WarZoneTeamCreatPickerFragment extends Fragment {
    public static final String PICKERCITYINFOLIST = "pickerCityInfoList";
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
    /**
     * Source data for both wheels and for the id lookup on confirm. initView replaces it with the
     * stored list.
     */
    private List<WarZoneListInfo> mList = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Both sizes are copied into the shared wheel style, so selected and unselected rows currently
     * use the same value.
     */
    private int mSelectedTextSize = 16;
    private int mTextSize = 16;
    /**
     * Filled by createMainDatas and read by createSubDatas, so the two must run in that order.
     * Index i in the name and id lists refers to entry i of the source list.
     */
    List<String> mProvinceNameList;
    List<Integer> mProvinceIdList;
    /**
     * Rebuilt for each province inside createSubDatas. After that method returns, these hold only
     * the last province's cities.
     */
    List<String> mCityNameList;
    List<Integer> mCityIdList;
    /**
     * Number of rows each wheel shows at once.
     */
    private int mWheelSize = 5;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_war_zone_choose, container, false);
        // Binding must come before initView, because initView uses the bound wheel fields. The
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The wheels expect this list to hold at least one province, since the city wheel is
        // seeded from the current province selection.
        mList = PreferencesUtil.getInstance().getWarZoneInfo(getContext());

        mMainWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        mMainWheelview.setSkin(WheelView.Skin.Holo);
        mMainWheelview.setWheelSize(mWheelSize);
        // Besides returning the names, this call rebuilds the province id list that createSubDatas
        // iterates.
        mMainWheelview.setWheelData(createMainDatas(mList));
        // One style object configures both wheels, so the sub wheel gets the same colours and text
        // sizes.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = mSelectedTextSize;
        style.textSize = mTextSize;
        style.backgroundColor = ContextCompat.getColor(getContext(), R.color.white);
        style.selectedTextColor = ContextCompat.getColor(getContext(), R.color.login_contract_text);
        style.holoBorderColor = ContextCompat.getColor(getContext(), R.color.war_zone_choose_frame_background);
        mMainWheelview.setStyle(style);

        mSubWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        mSubWheelview.setSkin(WheelView.Skin.Holo);
        mSubWheelview.setWheelSize(mWheelSize);
        // Seeds the city wheel with the cities of the province at the main wheel's current
        // selection, found in the map by that province's name.
        mSubWheelview.setWheelData(createSubDatas(mList).get(createMainDatas(mList).get(mMainWheelview.getSelection())));
        mSubWheelview.setStyle(style);

        // Joining makes any change of the main selection reload the sub wheel from the map entry
        // keyed by the newly selected province name.
        mMainWheelview.join(mSubWheelview);
        mMainWheelview.joinDatas(createSubDatas(mList));
    }

    /**
     * Each call replaces both province lists rather than appending, so repeated calls do not add
     * duplicates. For example, entries A (id 1) and B (id 2) give names [A, B] and ids [1, 2].
     */
    private List<String> createMainDatas(List<WarZoneListInfo> list) {
        mProvinceNameList = new ArrayList<>();
        mProvinceIdList = new ArrayList<>();
        for (WarZoneListInfo data : list) {
            mProvinceNameList.add(data.getProvince_name());
            mProvinceIdList.add(data.getProvince_id());
        }
        return mProvinceNameList;
    }

    /**
     * Maps each province name to the names of its cities. If two entries share a province name,
     * the later entry's list replaces the earlier one in the map.
     */
    private HashMap<String, List<String>> createSubDatas(List<WarZoneListInfo> list) {
        HashMap<String, List<String>> districtMap = new HashMap<>();
        // Index i of the id and name lists matches index i of list, since both come from the same
        // pass in createMainDatas.
        for (int i = 0; i < mProvinceIdList.size(); i++) {
            mCityNameList = new ArrayList<>();
            mCityIdList = new ArrayList<>();
            for (WarZoneListInfo.cityList city : list.get(i).getCity_list()) {
                // Only cities whose pid equals the province's id are kept. For province id 3 with
                // cities of pid 3, 3 and 5, two names go into the list.
                if (mProvinceIdList.get(i).intValue() == city.getPid()) {
                    mCityNameList.add(city.getName());
                    mCityIdList.add(city.getId());
                }
            }
            districtMap.put(mProvinceNameList.get(i), mCityNameList);
        }
        return districtMap;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and their click listeners. A second call would throw from the
        // binding's unbind.
        unbinder.unbind();
    }

    @OnClick({R.id.view_war_zone_choose_background, R.id.tv_war_zone_choose_cancel, R.id.tv_war_zone_choose_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Background tap and cancel behave the same: the picker closes without passing any
            // choice to the parent.
            case R.id.view_war_zone_choose_background:
                ((WarZoneTeamCreatOneFragment)getParentFragment()).hideChooseCity();
                break;
            case R.id.tv_war_zone_choose_cancel:
                ((WarZoneTeamCreatOneFragment)getParentFragment()).hideChooseCity();
                break;
            case R.id.tv_war_zone_choose_confirm:
                onClickToConfirm();
                break;
        }
    }

    private void onClickToConfirm() {
        String provinceName = mMainWheelview.getSelectionItem().toString();
        String cityName = mSubWheelview.getSelectionItem().toString();
        // Stays -1 when no city of the selected province matches by name, and that value is passed
        // to the parent as is.
        int warZoneId = -1;
        // Matching is by name, not by wheel index, and neither loop stops early, so when names
        // repeat the last match wins.
        for (int i = 0; i < mList.size(); i++) {
            if (provinceName.equals(mList.get(i).getProvince_name())) {
                    for (WarZoneListInfo.cityList city:mList.get(i).getCity_list()){
                        if (cityName.equals(city.getName())){
                            warZoneId =city.getWar_zone_id();
                        }
                    }
            }
        }
        ((WarZoneTeamCreatOneFragment)getParentFragment()).setWarZoneText(provinceName,cityName,warZoneId);
        ((WarZoneTeamCreatOneFragment)getParentFragment()).hideChooseCity();
    }
}
