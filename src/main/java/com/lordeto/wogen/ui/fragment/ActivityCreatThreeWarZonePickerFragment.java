/*
 * Shows a two-wheel picker for choosing a province and then a city, hosted inside the step-three
 * create fragment. The list passed in the arguments is copied into mList. From it, createMainDatas
 * builds the province names and ids, and createSubDatas maps each province name to its cities; the
 * main wheel is joined to the sub wheel through that map. Confirming matches the chosen pair
 * against mList again to find a war zone id, and hands the text and the id to the parent fragment.
 * Cancel and background taps only tell the parent to hide the picker.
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
 * Must be added as a child of ActivityCreatThreeFragment, because every button handler casts
 * getParentFragment to that class.
 */
public class ActivityCreatThreeWarZonePickerFragment extends Fragment {

  @BindView(R.id.view_war_zone_choose_background)
  View mViewWarZoneChooseBackground;
  @BindView(R.id.tv_war_zone_choose_title)
  TextView mTvWarZoneChooseTitle;
  @BindView(R.id.tv_war_zone_choose_cancel)
  TextView mTvWarZoneChooseCancel;
  @BindView(R.id.tv_war_zone_choose_confirm)
  TextView mTvWarZoneChooseConfirm;
  @BindView(R.id.ll_war_zone_choose_bottom)
  LinearLayout mLlWarZoneChooseBottom;
  @BindView(R.id.main_wheelview)
  WheelView mMainWheelview;
  @BindView(R.id.sub_wheelview)
  WheelView mSubWheelview;
  @BindView(R.id.ll_war_zone_choose_picker)
  LinearLayout mLlWarZoneChoosePicker;
  @BindView(R.id.rtl_war_zone_choose)
  RelativeLayout mRtlWarZoneChoose;
  Unbinder unbinder;
  /**
   * Argument key under which the host stores the serializable list of WarZoneListInfo that
   * initView reads.
   */
  public static final String PICKERCITYINFOLIST = "pickerCityInfoList";
  /**
   * Source data for both wheels and for the lookup on confirm; initView refills it in place rather
   * than replacing it.
   */
  private List<WarZoneListInfo> mList = new ArrayList<>();
  private int mSelectedTextSize = 16;
  private int mTextSize = 16;
  private int mWheelSize = 5;
  /**
   * Rebuilt on every createMainDatas or createSubDatas call; createSubDatas pairs index i of the
   * province lists with mList.get(i), so the lists must come from the same list.
   */
  List<String> mProvinceNameList;
  List<String> mCityNameList;
  List<Integer> mProvinceIdList;
  List<Integer> mCityIdList;

  public ActivityCreatThreeWarZonePickerFragment() {
    // Required empty public constructor
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Binding right after inflation fills the @BindView fields that initView uses next.
    View view = inflater.inflate(R.layout.pop_war_zone_choose, container, false);
    unbinder = ButterKnife.bind(this, view);
    initView();
    return view;
  }

  private void initView() {
    if (getArguments() != null) {
      Bundle bundle = getArguments();
      // Cleared first so that a repeated initView does not add the provinces twice.
      mList.clear();
      mList.addAll((ArrayList<WarZoneListInfo>) bundle.getSerializable(PICKERCITYINFOLIST));
    }
    //  mainWheelView
    //wheelview的adapter，可以自己实现，继承AbstractWheelAdapter
    mMainWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext()));
    //设置皮肤样式
    mMainWheelview.setSkin(WheelView.Skin.Holo);
    //设置可改项的数字，必须单数，不然第一项没法滚
    mMainWheelview.setWheelSize(mWheelSize);
    //滚轮要展示的数据
    mMainWheelview.setWheelData(createMainDatas(mList));
    //滚轮样式
    WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
    //设置字体大小，整个WheelView大小会改变
    style.selectedTextSize = mSelectedTextSize;
    //设置字体大小，同上
    style.textSize = mTextSize;
    //设置背景为白色，默认透明
    style.backgroundColor = ContextCompat.getColor(getContext(), R.color.white);
    //设置选中个字体颜色
    style.selectedTextColor = ContextCompat.getColor(getContext(), R.color.login_contract_text);
    //设置边框颜色，必须先设置style.backgroundColor背景，MaskHolo的背景颜色就是设置的style.backgroundColor的颜色
    //这里如果你的设置的颜色和默认一样可以不必再单独设置，默认的MaskHolo颜色为red
    style.holoBorderColor =
        ContextCompat.getColor(getContext(), R.color.war_zone_choose_frame_background);

    mMainWheelview.setStyle(style);
    //subwheelview
    mSubWheelview.setWheelAdapter(new ArrayWheelAdapter(getContext()));
    mSubWheelview.setSkin(WheelView.Skin.Holo);
    mSubWheelview.setWheelSize(mWheelSize);
    // Depends on createMainDatas having run above, because createSubDatas reads mProvinceIdList.
    // With an empty list there is no province at the selected index, so the right wheel stays empty.
    if (mList.isEmpty()) {
      mSubWheelview.setWheelData(new ArrayList<String>());
    } else {
      // Example: with provinces A and B and the main wheel at selection 0, this rebuilds the name
      // list, picks A, and shows A's cities on the right wheel.
      mSubWheelview.setWheelData(createSubDatas(mList).get(createMainDatas(mList).get(mMainWheelview.getSelection())));
    }
    // Both wheels share one style object, so they get the same text sizes and colours.
    mSubWheelview.setStyle(style);

    //将副滚轮加入主滚轮
    mMainWheelview.join(mSubWheelview);
    // The map is keyed by province name, so when two provinces share a name, the later one's
    // cities replace the earlier one's.
    mMainWheelview.joinDatas(createSubDatas(mList));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the bound views; the @BindView fields are null from here on.
    unbinder.unbind();
  }

  @OnClick({R.id.view_war_zone_choose_background, R.id.tv_war_zone_choose_cancel,
      R.id.tv_war_zone_choose_confirm})
  public void onViewClicked(View view) {
    // Background and cancel only close the picker, while confirm reports the choice first; there
    // is no default branch, so other ids do nothing.
    switch (view.getId()) {
      case R.id.view_war_zone_choose_background:
        ((ActivityCreatThreeFragment) getParentFragment()).hideChooseCity();
        break;
      case R.id.tv_war_zone_choose_cancel:
        ((ActivityCreatThreeFragment) getParentFragment()).hideChooseCity();
        break;
      case R.id.tv_war_zone_choose_confirm:
        onClickToConfirm();
    }
  }

  private void onClickToConfirm() {
    // With an empty list the wheels have no selection, so there is nothing to send.
    if (mList.isEmpty()) {
      ((ActivityCreatThreeFragment) getParentFragment()).hideChooseCity();
      return;
    }
    // The wheels hold display strings only, so the id has to be found again by matching names.
    String mainItem = mMainWheelview.getSelectionItem().toString();
    String subItem = mSubWheelview.getSelectionItem().toString();
    // Stays -1 when no province and city pair matches. The loops have no break, so with duplicate
    // names the last match wins. Example: main A and sub X, where X has war_zone_id 7, gives
    // setWarZoneText("A X", 7).
    int warZone = -1;
    for (int i = 0; i < mList.size(); i++) {
      if (mainItem.equals(mList.get(i).getProvince_name())) {
        // Unlike createSubDatas, this scans every city in the province's list without checking
        // pid.
        for (WarZoneListInfo.cityList cityList : mList.get(i).getCity_list()) {
          if (subItem.equals(cityList.getName())) {
            warZone = cityList.getWar_zone_id();
          }
        }
      }
    }

    ((ActivityCreatThreeFragment) getParentFragment()).setWarZoneText(
        mainItem + " " + subItem, warZone);
    ((ActivityCreatThreeFragment) getParentFragment()).hideChooseCity();
  }

  /**
   * 创建滚轮数据
   */
  private List<String> createMainDatas(List<WarZoneListInfo> mList) {

    // Fresh lists on each call, so calling it twice, as initView does, keeps only the state from
    // the latest call.
    mProvinceNameList = new ArrayList<>();
    mProvinceIdList = new ArrayList<>();

    for (WarZoneListInfo warZoneListInfo : mList) {
      mProvinceNameList.add(warZoneListInfo.getProvince_name());
      mProvinceIdList.add(warZoneListInfo.getProvince_id());
    }
    return mProvinceNameList;
  }

  /**
   * 创建滚轮的子数据
   */
  private HashMap<String, List<String>> createSubDatas(List<WarZoneListInfo> mList) {

    HashMap<String, List<String>> items = new HashMap<>();
    // Walks the ids from the latest createMainDatas rather than mList itself, and reads mList by
    // the same index.
    for (int i = 0; i < mProvinceIdList.size(); i++) {
      mCityNameList = new ArrayList<>();
      mCityIdList = new ArrayList<>();
      for (WarZoneListInfo.cityList cityList : mList.get(i).getCity_list()) {
        // Only cities whose pid equals the province id are listed, so a province with none maps to
        // an empty list.
        if (mProvinceIdList.get(i) == cityList.getPid()) {
          mCityNameList.add(cityList.getName());
          mCityIdList.add(cityList.getId());
        }
      }
      items.put(mProvinceNameList.get(i), mCityNameList);
    }
    return items;
  }
}
