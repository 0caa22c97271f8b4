/*
 * Shows a two-wheel picker where the left wheel lists provinces and the right wheel lists the
 * cities of the selected province, built from a list of WarZoneListInfo passed in the arguments.
 * initView copies that list into mList and fills the province wheel through createMainDatas. It
 * then calls createSubDatas to build a map from province name to city names, which is joined to
 * the province wheel. Confirming looks the chosen names up again in mList to find the war zone id
 * and hands the text and id to the parent fragment, which is also asked to hide the picker on both
 * confirm and cancel.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 注册登陆选择战区弹出页
 */

public class WarZonePickerFragment extends Fragment {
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
     * Filled by createMainDatas with one entry per WarZoneListInfo, in list order, so index i in
     * both province lists refers to the same entry of mList.
     */
    List<String> mProvinceNameList;
    List<Integer> mProvinceIdList;
    List<String> mCityNameList;
    /**
     * Rebuilt for each province inside createSubDatas, so after it returns they hold only the last
     * province's cities.
     */
    List<Integer> mCityIdList;
    Unbinder unbinder;
    /**
     * Refilled from the arguments each time the view is created; onClickToConfirm searches it
     * again to turn the chosen names back into a war zone id.
     */
    private List<WarZoneListInfo> mList = new ArrayList<>();
    /**
     * Text sizes and the number of visible rows, shared by both wheels.
     */
    private int mSelectedTextSize = 16;
    private int mTextSize = 16;
    private int mWheelSize = 5;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_war_zone_choose, container, false);
        // Binding must come before initView, which reads the wheel fields; unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Without arguments mList is left as it was, not cleared. The arguments must hold an
        // ArrayList under PICKERCITYINFOLIST, because a missing key gives null, which addAll
        // rejects with a NullPointerException.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            mList.clear();
            mList.addAll((ArrayList) bundle.getSerializable(PICKERCITYINFOLIST));
        }

        ArrayWheelAdapter mainWheelAdapter = new ArrayWheelAdapter(getContext());
        mMainWheelview.setWheelAdapter(mainWheelAdapter);
        // holo皮肤的样式
        mMainWheelview.setSkin(WheelView.Skin.Holo);
        mMainWheelview.setWheelSize(mWheelSize);
        mMainWheelview.setWheelData(createMainDatas(mList));
        // One style object is set on both wheels, so their colours and sizes match.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = mSelectedTextSize;
        style.textSize = mTextSize;

        style.backgroundColor = ContextCompat.getColor(getContext(), R.color.white);//底色
        style.selectedTextColor = ContextCompat.getColor(getContext(), R.color.login_contract_text);//选中字体颜色
        style.holoBorderColor = ContextCompat.getColor(getContext(), R.color.war_zone_choose_frame_background);//居中选中框边框颜色

        mMainWheelview.setStyle(style);

        ArrayWheelAdapter subWheelAdapter = new ArrayWheelAdapter(getContext());
        mSubWheelview.setWheelAdapter(subWheelAdapter);
        mSubWheelview.setSkin(WheelView.Skin.Holo);
        mSubWheelview.setWheelSize(mWheelSize);
        // The city wheel starts on the cities of whatever province the main wheel has selected:
        // the selected index picks a province name, and that name is the key into the city map.
        // For example, selection 0 with provinces ["A","B"] loads the list stored under "A".
        mSubWheelview.setWheelData(createSubDatas(mList).get(createMainDatas(mList).get(mMainWheelview.getSelection())));
        mSubWheelview.setStyle(style);

        // Joining with a map keyed by province name is what lets the city wheel follow the
        // province wheel, so the keys must match the main wheel's items exactly.
        mMainWheelview.join(mSubWheelview);
        mMainWheelview.joinDatas(createSubDatas(mList));
    }

    /**
     * Also replaces mProvinceNameList and mProvinceIdList, which createSubDatas reads, so this
     * must run before it. Returns the name list itself, not a copy.
     */
    private List<String> createMainDatas(List<WarZoneListInfo> list) {
        mProvinceNameList = new ArrayList<>();
        mProvinceIdList = new ArrayList<>();
        for (WarZoneListInfo bean : list) {
            mProvinceNameList.add(bean.getProvince_name());
            mProvinceIdList.add(bean.getProvince_id());
        }
        return mProvinceNameList;
    }

    private HashMap<String, List<String>> createSubDatas(List<WarZoneListInfo> list) {
        HashMap<String, List<String>> subDatas = new HashMap<>();
        // Walks provinces by index, relying on mProvinceIdList having as many entries as list, in
        // the same order.
        for (int i = 0; i < mProvinceIdList.size(); i++) {
            mCityNameList = new ArrayList<>();
            mCityIdList = new ArrayList<>();
            List<WarZoneListInfo.cityList> cityInfoList = list.get(i).getCity_list();
            for (WarZoneListInfo.cityList cityInfo : cityInfoList) {
                // Only cities whose pid equals the province's id are kept, so a city listed under
                // a different province id is dropped.
                if (mProvinceIdList.get(i) == cityInfo.getPid()) {
                    mCityNameList.add(cityInfo.getName());
                    mCityIdList.add(cityInfo.getId());
                }
            }
            // Two provinces with the same name share one key, and the later one's cities replace
            // the earlier ones.
            subDatas.put(mProvinceNameList.get(i), mCityNameList);
        }

        return subDatas;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; a second unbind on the same binding
        // throws.
        unbinder.unbind();
    }

    @OnClick({R.id.view_war_zone_choose_background, R.id.tv_war_zone_choose_cancel, R.id.tv_war_zone_choose_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the background and tapping cancel both just ask the parent to hide the
            // picker, choosing nothing. The parent must be a LoginRegisteredCompleteDataFragment
            // or the cast fails.
            case R.id.view_war_zone_choose_background:
                //取消
                ((LoginRegisteredCompleteDataFragment)getParentFragment()).hideChooseCity();
                break;
            case R.id.tv_war_zone_choose_cancel:
                //取消
                ((LoginRegisteredCompleteDataFragment)getParentFragment()).hideChooseCity();
                break;
            case R.id.tv_war_zone_choose_confirm:
                //确定
                onClickToConfirm();
                break;
        }
    }

    /**
     * Matches by name rather than by index: the province wheel's selected text is compared with
     * every province_name in mList, then the city text with each city of the matching provinces.
     */
    private void onClickToConfirm() {
        String province = mMainWheelview.getSelectionItem().toString();
        String cityStr = mSubWheelview.getSelectionItem().toString();
        // Stays -1 when no city name matches.
        int warzoneId = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (province.equals(mList.get(i).getProvince_name())) {
                List<WarZoneListInfo.cityList> list = mList.get(i).getCity_list();
                for (WarZoneListInfo.cityList city : list) {
                    if (cityStr.equals(city.getName())) {
                        // Later matches overwrite earlier ones, so with duplicate names the last
                        // one wins.
                        warzoneId = city.getWar_zone_id();
                    }
                }

            }
        }
        ((LoginRegisteredCompleteDataFragment)getParentFragment()).setWarZoneText(province + " " + cityStr, warzoneId);
        ((LoginRegisteredCompleteDataFragment)getParentFragment()).hideChooseCity();
    }
}
