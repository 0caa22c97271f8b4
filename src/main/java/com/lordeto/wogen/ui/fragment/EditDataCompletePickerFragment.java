/*
 * Shows a two-level province/city wheel picker inside a parent EditDataCompleteFragment and
 * reports the chosen war zone back to it. onCreateView inflates and binds the layout, and initView
 * reads the province list from the arguments. It fills the main wheel with province names and
 * joins the sub wheel to a map from each province name to its city names. Background and cancel
 * taps ask the parent to hide the picker. Confirm looks the two selected names up in mList, passes
 * the combined text and war zone id to the parent, then hides it. The parent must be an
 * EditDataCompleteFragment or the casts fail.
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
 * 省/市二级联动选择，确认后回传所选战区id
 */

public class EditDataCompletePickerFragment extends Fragment {
    /**
     * Argument key under which the caller stores a serializable ArrayList of WarZoneListInfo.
     */
    public static final String PICKERCITYINFOLIST = "pickerCityInfoList";
    /**
     * Province entries as received. Index i here lines up with index i in mProvinceNameList and
     * mProvinceIdList.
     */
    private List<WarZoneListInfo> mList = new ArrayList<>();
    /**
     * Rebuilt by each createMainDatas call and read by createSubDatas, so the name and id lists
     * must both come from the same mList.
     */
    List<String> mProvinceNameList;
    List<Integer> mProvinceIdList;
    List<String> mCityNameList;
    List<Integer> mCityIdList;
    // 选中字体大小
    private int mSelectedTextSize = 16;
    // 默认字体大小
    private int mTextSize = 16;
    // 显示条目数量
    private int mWheelSize = 5;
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
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_war_zone_choose, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Without arguments mList stays empty. The main wheel then gets an empty list, the sub
        // wheel gets no initial data, and joinDatas receives an empty map.
        if (getArguments() != null) {
            Bundle bundle = this.getArguments();
            // Clearing first keeps a repeated initView, such as after the view is recreated, from
            // appending a second copy of the list.
            mList.clear();
            mList.addAll((ArrayList<WarZoneListInfo>) bundle.getSerializable(PICKERCITYINFOLIST));
        }

        mMainWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext())); // 文本数据源
        mMainWheelview.setSkin(WheelView.Skin.Holo); // Holo皮肤
        mMainWheelview.setWheelSize(mWheelSize);
        mMainWheelview.setWheelData(createMainDatas(mList));  // 数据集合

        // One style object is built and applied to both wheels, so a change here affects both.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = mSelectedTextSize;
        style.textSize = mTextSize;
        style.backgroundColor = ContextCompat.getColor(getContext(), R.color.white);
        style.selectedTextColor = ContextCompat.getColor(getContext(), R.color.login_contract_text);
        style.holoBorderColor = ContextCompat.getColor(getContext(), R.color.war_zone_choose_frame_background);
        mMainWheelview.setStyle(style);

        mSubWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext())); // 文本数据源
        mSubWheelview.setSkin(WheelView.Skin.Holo); // Holo皮肤
        mSubWheelview.setWheelSize(mWheelSize);
        // The sub wheel starts with the cities of the selected province, looked up by its name;
        // with no provinces in mList the sub wheel is left without data.
        if (!mList.isEmpty()) {
            // createSubDatas is evaluated first and uses the id list left by the earlier
            // createMainDatas call. The main wheel's current index then picks a province name; for
            // example, selection 0 with provinces [A, B] shows A's city names.
            mSubWheelview.setWheelData(createSubDatas(mList).get(createMainDatas(mList).get(mMainWheelview.getSelection())));  // 数据集合
        }
        mSubWheelview.setStyle(style);
        // join makes the sub wheel follow the main wheel. joinDatas supplies the city list to show
        // for each province name.
        mMainWheelview.join(mSubWheelview);
        //联动效果，joinDatas才是关键
        mMainWheelview.joinDatas(createSubDatas(mList));
    }

    /**
     * 设置主菜单数据
     * @return List<String>
     */

    private List<String> createMainDatas(List<WarZoneListInfo> _list) {
        // Replaces both province lists rather than appending, so after a call they hold the names
        // and ids of exactly the entries of _list, in its order.
        mProvinceNameList = new ArrayList<String>();
        mProvinceIdList = new ArrayList<Integer>();
        for (WarZoneListInfo list : _list) {
            mProvinceNameList.add(list.getProvince_name());
            mProvinceIdList.add(list.getProvince_id());
        }
        return mProvinceNameList;
    }

    /**
     * 设置二级菜单数据
     * @return HashMap<String, List<String>>
     */

    private HashMap<String, List<String>> createSubDatas(List<WarZoneListInfo> _list) {
        // Must follow createMainDatas on the same list. The loop bound and the keys come from
        // mProvinceIdList and mProvinceNameList, while the cities come from _list at the same
        // index.
        HashMap<String, List<String>> mSubDatasMap = new HashMap<String, List<String>>();
        for (int i = 0; i < mProvinceIdList.size(); i++) {
            mCityNameList = new ArrayList<String>();
            mCityIdList = new ArrayList<Integer>();
            // Only cities whose pid equals their province's id are kept. For example, a province
            // with id 3 and cities with pid 3, 3 and 5 yields two names.
            for (WarZoneListInfo.cityList list : _list.get(i).getCity_list()) {
                if (mProvinceIdList.get(i).intValue() == list.getPid()) {
                    mCityNameList.add(list.getName());
                    mCityIdList.add(list.getId());
                }
            }
            // Keyed by province name, so when two provinces share a name, only the later one's
            // cities remain in the map.
            mSubDatasMap.put(mProvinceNameList.get(i), mCityNameList);
        }
        return mSubDatasMap;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the @BindView fields are null, so nothing may touch the wheels once the
        // view is destroyed.
        unbinder.unbind();
    }

    @OnClick({R.id.view_war_zone_choose_background, R.id.tv_war_zone_choose_cancel, R.id.tv_war_zone_choose_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping outside the picker closes it without a result, the same as cancel.
            case R.id.view_war_zone_choose_background:
                ((EditDataCompleteFragment) getParentFragment()).hideChooseCity();
                break;
            case R.id.tv_war_zone_choose_cancel:
                ((EditDataCompleteFragment) getParentFragment()).hideChooseCity();
                break;
            case R.id.tv_war_zone_choose_confirm:
                onClickToConfirm();
                break;
        }
    }

    private void onClickToConfirm() {
        String _mainSelectItem = mMainWheelview.getSelectionItem().toString();
        String _subSelectItem = mSubWheelview.getSelectionItem().toString();
        // Stays -1 when the selected names match no city. The parent still receives the text in
        // that case.
        int war_zone_id = -1;
        // The search does not stop at the first match. If several cities under matching provinces
        // share the selected name, the last one's war zone id wins.
        for (int i = 0; i < mList.size(); i++) {
            if (_mainSelectItem.equals(mList.get(i).getProvince_name())) {
                for (WarZoneListInfo.cityList list : mList.get(i).getCity_list()) {
                    if (_subSelectItem.equals(list.getName())) {
                        war_zone_id = list.getWar_zone_id();
                    }
                }
            }
        }
        ((EditDataCompleteFragment) getParentFragment()).setWarZoneText(_mainSelectItem + " " + _subSelectItem, war_zone_id);
        ((EditDataCompleteFragment) getParentFragment()).hideChooseCity();
    }
}
