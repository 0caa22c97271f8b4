/*
 * Shows a city picker. It loads war zone lists, flattens their cities, sorts them by pinyin and
 * groups them under letter headers in a RecyclerView, with a side letter bar for jumping between
 * letters. onCreateView binds the views first. initView then sets up the cached GPS city label, an
 * empty adapter and the letter bar listener, and only after that does initData ask the presenter
 * for data. getWarZoneListSuccess rebuilds the header list, gives it to the adapter and copies it
 * into cityHeadListTemp2, where the letter bar listener maps a tapped letter to a list position.
 */
package com.lordeto.wogen.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.CityPickerAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.CacheCity;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo.cityList;
import com.lordeto.wogen.ui.presenter.AddressSelectPresenter;
import com.lordeto.wogen.view.SideLetterBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AddressSelectFragment extends BaseFragment<WarZoneContract.AddressSelectView, AddressSelectPresenter> implements WarZoneContract.AddressSelectView {



    @BindView(R.id.rv_city_picker)
    RecyclerView mRvCityPicker;
    Unbinder unbinder;

    @BindView(R.id.side_letter_bar)
    SideLetterBar mSideLetterBar;
    @BindView(R.id.tv_letter_overlay)
    TextView mTvLetterOverlay;
    @BindView(R.id.tv_city)
    TextView mTvCity;

    private CityPickerAdapter mCityPickerAdapter;
    /**
     * Holds the same header objects in the same order as the adapter, so a position found here is
     * also an adapter position. It is empty until the first successful load, so a letter tap
     * before then scrolls to position 0.
     */
    private List<cityList> cityHeadListTemp2 = new ArrayList<>();//这个list方便和侧边栏的index对应。
    private AMapLocationClient mLocationClient;
    private String mLocationCity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address_select, container, false);
        // Binding has to come before initView, which reads the bound views. The returned Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();//获取城市列表
        return view;
    }

    @Override
    protected AddressSelectPresenter createPresenter(Context context) {
        return new AddressSelectPresenter(context);
    }

    private void initView() {

        // Reads the last cached GPS city. When none is cached, the label is set to an empty string
        // instead of being left unchanged.
        cityList gpsCity = PreferencesUtil.getInstance().getCity(getContext()).getGpsCity();
        mTvCity.setText(gpsCity == null ? "" : gpsCity.getName());

        // Starts with an empty list. getWarZoneListSuccess later replaces it through setNewData.
        mCityPickerAdapter = new CityPickerAdapter(new ArrayList<>(),this);
        mRvCityPicker.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        mRvCityPicker.setAdapter(mCityPickerAdapter);

        mSideLetterBar.setOverlay(mTvLetterOverlay);
        // Looks for the first header whose first letter equals the tapped letter. If none matches,
        // index stays 0 and the list jumps to the top, which is the history header.
        mSideLetterBar.setOnLetterChangedListener((letter, position) -> {
            int index = 0;
            for (int i = 0; i < cityHeadListTemp2.size(); i++) {
                if (cityHeadListTemp2.get(i).getFirst().equals(letter)) {
                    index = i;
                    break;
                }
            }
            mRvCityPicker.scrollToPosition(index);
            // scrollToPosition only brings the row into view; scrollToPositionWithOffset with 0
            // then pins the header to the top edge. The cast holds because initView installs a
            // LinearLayoutManager.
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRvCityPicker.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(index, 0);
        });
    }

    /**
     * 定位相关
     */
    @SuppressLint("CheckResult")
    private void initLocation() {
        if (getActivity() != null) {
            RxPermissions mRxPermissions = new RxPermissions(getActivity());
            mRxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(granted -> {
                        if (granted) {
                            mLocationClient = new AMapLocationClient(getContext());
                            // 设置定位监听
                            AMapLocationListener mLocationListener = aMapLocation -> {
                                if (null != aMapLocation && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                                    mLocationCity = aMapLocation.getCity();

                                    CacheCity cacheCity = PreferencesUtil.getInstance().getCity(getContext());
                                    cacheCity.setGpsCity(new cityList(mLocationCity));
                                    PreferencesUtil.getInstance().cacheCity(getContext(),cacheCity);


                                    mTvCity.setText(mLocationCity);
                                    mLocationClient.stopLocation();//定位成功后停止定位
                                }
                            };
                            mLocationClient.setLocationListener(mLocationListener);//为客户端设置定位监听
                            AMapLocationClientOption option = new AMapLocationClientOption();
                            mLocationClient.setLocationOption(option);//设置定位参数
                            mLocationClient.startLocation();
                        } else {
                            showMessage("位置权限未开启，获取位置信息失败");
                        }
                    });
        }
    }

    private void initData() {

        mPresenter.getWarZoneList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The client is only created once location has been started, so it is released only when
        // set. Stopping it before onDestroy ends any running request first.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }


    //字母索引，下标加1即为城市头列表中对应字母头的位置
    private static final List<String> mLetter = Arrays.asList("A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V"
            ,"W","X","Y","Z");


    /**
     * Builds a fresh header list on each call. Position 0 is the history header with item type 1,
     * and positions 1 to 26 are the letters A to Z with item type 2, so each letter's position is
     * its mLetter index plus 1. A new list is needed for every load because headers collect their
     * cities as children.
     */
    private List<cityList> initCityHead() {
        //初始化城市侧边栏的 头
        List<cityList> cityHead = new ArrayList<>();
        cityHead.add(new cityList("历史访问城市",1));
        cityHead.add(new cityList("A",2));
        cityHead.add(new cityList("B",2));
        cityHead.add(new cityList("C",2));
        cityHead.add(new cityList("D",2));
        cityHead.add(new cityList("E",2));
        cityHead.add(new cityList("F",2));
        cityHead.add(new cityList("G",2));
        cityHead.add(new cityList("H",2));
        cityHead.add(new cityList("I",2));
        cityHead.add(new cityList("J",2));
        cityHead.add(new cityList("K",2));
        cityHead.add(new cityList("L",2));
        cityHead.add(new cityList("M",2));
        cityHead.add(new cityList("N",2));
        cityHead.add(new cityList("O",2));
        cityHead.add(new cityList("P",2));
        cityHead.add(new cityList("Q",2));
        cityHead.add(new cityList("R",2));
        cityHead.add(new cityList("S",2));
        cityHead.add(new cityList("T",2));
        cityHead.add(new cityList("U",2));
        cityHead.add(new cityList("V",2));
        cityHead.add(new cityList("W",2));
        cityHead.add(new cityList("X",2));
        cityHead.add(new cityList("Y",2));
        cityHead.add(new cityList("Z",2));
        return cityHead;
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public void getWarZoneListSuccess(List<WarZoneListInfo> warZoneListInfo) {
        // When isEmpty reports no zones, the method returns and the previous list and letter bar
        // stay as they were.
        if (isEmpty(warZoneListInfo)){
            return;
        }
        List<cityList> cityHeadList = initCityHead();
        //拉取好城市列表，

        List<cityList> cityList = new ArrayList<>();
        // Merges the cities of every zone into one list, skipping zones whose city list is empty.
        for (WarZoneListInfo info :warZoneListInfo){
            if (isEmpty(info.getCity_list())){
                continue;
            }
            cityList.addAll(info.getCity_list());
        }

        // Cities are appended to headers in list order, so sorting first leaves each header's
        // children in pinyin order.
        Collections.sort(cityList, (o1, o2) -> o1.getPinyin().compareTo(o2.getPinyin()));//按照拼音排序

        // Example: a city whose first letter is "C" gets mLetter index 2, so it goes under
        // cityHeadList position 3, the C header. A first letter that is not in mLetter gives -1,
        // and that city is left out.
        for (cityList city : cityList) {//把每个城市 放到 头里面
            int index = mLetter.indexOf(city.getFirst());
            if (index != -1) {//找到了Index
                cityList first = cityHeadList.get(index + 1);
                // Children lists are created only when a letter gets its first city, so a null
                // children list marks a letter with no cities.
                if(first.getChildren() == null){//如果头还没有 集合，就new一个集合
                    first.setChildren(new ArrayList<>());
                }
            }
            if (index != -1) {
                cityList first = cityHeadList.get(index + 1);
                first.getChildren().add(city);
            }

        }
        //把没有城市的 字母头删掉。
        List<cityList> cityHeadList2 = new ArrayList<>();
        // Keeps the history header always, and a letter header only if it received a city. For
        // example, cities under only A and C leave three headers: history, A and C.
        for (int j = 0; j < cityHeadList.size(); j++) {
            if ((cityHeadList.get(j).getChildren() != null && cityHeadList.get(j).getItemType() == 2) || cityHeadList.get(j).getItemType() == 1) {
                cityHeadList2.add(cityHeadList.get(j));
            }
        }
        //获取入口有多少头
        StringBuilder cityHeadStr = new StringBuilder();
        // Joins the kept header names with commas. The split then drops the trailing empty entry,
        // so the history label, A and C become exactly three labels for the bar.
        for (int i = 0; i < cityHeadList2.size(); i++) {
            cityHeadStr.append(cityHeadList2.get(i).getFirst()).append(",");
        }

        mSideLetterBar.setNewData(cityHeadStr.toString().split(","));
        mSideLetterBar.invalidate();
        // Refilled with the same objects the adapter gets, so letter positions and adapter
        // positions stay aligned.
        cityHeadListTemp2.clear();
        cityHeadListTemp2.addAll(cityHeadList2);
        mCityPickerAdapter.setNewData(cityHeadList2);
    }



}
