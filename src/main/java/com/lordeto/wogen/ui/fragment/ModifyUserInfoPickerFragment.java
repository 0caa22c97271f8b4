/*
 * Shows a two-wheel picker: the left wheel lists province names and the right wheel lists the
 * cities of the selected province, all built from a serialized WarZoneListInfo list passed in the
 * fragment arguments. onCreateView binds the views and runs initView, which fills mList, builds
 * the name and id lists with createMainDatas, builds a province-to-cities map with createSubDatas,
 * and links the two wheels. Backdrop and cancel clicks close the picker through the parent
 * EditDataFragment. Confirm sends the chosen names and their war zone id to that parent before
 * closing.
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

@SuppressWarnings({"unchecked", "rawtypes"})
public class ModifyUserInfoPickerFragment extends Fragment {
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
    // Cleared before each refill in initView, so recreating the view replaces the data instead of
    // appending a second copy.
    private List<WarZoneListInfo> mList = new ArrayList<>();  //里面放了一级列表和二级列表
    // Rebuilt by every createMainDatas call; index i here and in mProvinceIdList refers to the
    // same entry as index i of mList, and createSubDatas depends on that.
    List<String> mProvinceNameList; //这是名字列表的变量
    // Replaced for each province inside createSubDatas, so after a call these hold only the last
    // province's cities.
    List<String> mCityNameList;
    List<Integer> mProvinceIdList;  //这是名字列表的ID列表变量
    List<Integer> mCityIdList;
    // One style object carries these sizes to both wheels, and mWheelSize sets how many rows each
    // wheel shows.
    private int mSelectedTextSize = 16;
    private int mTextSize = 16;
    private int mWheelSize = 5;

    public static final String PICKERCITYINFOLIST = "pickerCityInfoList";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_war_zone_choose, container, false);
        //绑定ButterKnife
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    private void initView() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            mList.clear();
            // The argument stored under PICKERCITYINFOLIST must be an ArrayList of WarZoneListInfo
            // for this cast to succeed.
            mList.addAll((ArrayList<WarZoneListInfo>) bundle.getSerializable(PICKERCITYINFOLIST));
        }
        mMainWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext())); // 文本数据源

        mMainWheelview.setSkin(WheelView.Skin.Holo); // Holo皮肤
        mMainWheelview.setWheelSize(mWheelSize);

        // This must run before createSubDatas, because createSubDatas loops over the
        // mProvinceIdList that this call fills.
        mMainWheelview.setWheelData(createMainDatas(mList));  // 数据集合

        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = mSelectedTextSize;
        style.textSize = mTextSize;
        style.backgroundColor = ContextCompat.getColor(getContext(), R.color.white);
        style.selectedTextColor = ContextCompat.getColor(getContext(), R.color.login_contract_text);
        style.holoBorderColor = ContextCompat.getColor(getContext(), R.color.war_zone_choose_frame_background);
        mMainWheelview.setStyle(style);

        mSubWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext()));

        mSubWheelview.setSkin(WheelView.Skin.Holo); // Holo皮肤
        mSubWheelview.setWheelSize(mWheelSize);

        // With no data the sub wheel gets an empty list; otherwise it gets the city list keyed by
        // the province name at the main wheel's current selection index, e.g. selection 0 shows
        // the cities of mList's first entry.
        mSubWheelview.setWheelData(mList.isEmpty() ? new ArrayList<String>()
                : createSubDatas(mList).get(createMainDatas(mList).get(mMainWheelview.getSelection()))); // 数据集合

        mSubWheelview.setStyle(style);

        // Links the sub wheel to the main one and hands over the whole map keyed by province name,
        // so the sub wheel's list can follow the selected province.
        mMainWheelview.join(mSubWheelview);
        mMainWheelview.joinDatas(createSubDatas(mList));
    }

    //将字符串数据添加到数据源中
    private List<String> createMainDatas(List<WarZoneListInfo> list) {
        // Walks the list in order, so names and ids line up index for index with the list; the
        // returned list is the same object kept in mProvinceNameList.
        mProvinceNameList = new ArrayList<>();
        mProvinceIdList = new ArrayList<>();

        for (WarZoneListInfo info : list) {
            mProvinceNameList.add(info.getProvince_name());
            mProvinceIdList.add(info.getProvince_id());
        }
        return mProvinceNameList;
    }

    // Maps each province name to its city names. Position i pairs list.get(i) with
    // mProvinceIdList.get(i), so the list must be the one last given to createMainDatas. Two
    // provinces with the same name share one key, and the later province's cities replace the
    // earlier ones.
    private HashMap<String, List<String>> createSubDatas(List<WarZoneListInfo> list) {
        HashMap<String, List<String>> hashMapsub = new HashMap<>();     //new  hashMap子
        for (int i = 0; i < mProvinceIdList.size(); i++) {
            mCityNameList = new ArrayList<>();  //new 集合子
            mCityIdList = new ArrayList<>();
            List<WarZoneListInfo.cityList> listchange = list.get(i).getCity_list();
            for (WarZoneListInfo.cityList infochile : listchange) {     // infochile是子列表中的对象

                // Only cities whose pid matches their own province's id are kept, e.g. a province
                // with id 5 keeps only entries whose pid is 5.
                if (mProvinceIdList.get(i) == infochile.getPid()) {
                    mCityNameList.add(infochile.getName());
                    mCityIdList.add(infochile.getId());
                }
            }
            hashMapsub.put(mProvinceNameList.get(i), mCityNameList);
        }
        return hashMapsub;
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
                ((EditDataFragment) getParentFragment()).hideChooseCity();
                break;
            case R.id.tv_war_zone_choose_cancel:
                ((EditDataFragment) getParentFragment()).hideChooseCity();
                break;
            case R.id.tv_war_zone_choose_confirm:
                onClickToConfirm();
                break;
            default:
                break;
        }
    }

    // Finds the war zone id by matching the selected province text and city text against mList.
    // cityId stays -1 when nothing matches. Neither loop stops at a match, so with repeated names
    // the last matching city wins. The parent then gets "province,city" plus that id, and the
    // picker is hidden.
    private void onClickToConfirm() { // 战区ID
        int cityId = -1;
        String textPro = mMainWheelview.getSelectionItem().toString();
        String textCity = mSubWheelview.getSelectionItem().toString();
        for (int i = 0; i < mList.size(); i++) {
            if (textPro.equals(mList.get(i).getProvince_name())) {
                List<WarZoneListInfo.cityList> listInfo = mList.get(i).getCity_list();
                for (WarZoneListInfo.cityList info : listInfo) {
                    if (textCity.equals(info.getName())){   //市对比
                        cityId = info.getWar_zone_id();
                    }
                }
            }
        }

        ((EditDataFragment) getParentFragment()).setWarZoneText(textPro + "," + textCity, cityId);
        ((EditDataFragment) getParentFragment()).hideChooseCity();
    }
}
