/*
 * Builds the city picker as a list of sections. A type 1 section holds a three-column grid of
 * recently chosen cities read from the preference cache. Each type 2 section holds a heading and a
 * vertical list of its child cities. Every bind creates a fresh nested adapter with its own click
 * listener. A tap in either nested list updates the cached selection and history, saves the cache,
 * posts CityUpDateEvent on the default EventBus, and finishes the host activity with RESULT_OK.
 */
package com.lordeto.wogen.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.CacheCity;
import com.lordeto.wogen.datasource.entity.CityUpDateEvent;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.ui.fragment.AddressSelectFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 查询省市区
 */
public class CityPickerAdapter extends BaseMultiItemQuickAdapter<WarZoneListInfo.cityList, BaseViewHolder> {
    /**
     * Used only to reach the host activity once a city is chosen.
     */
    private AddressSelectFragment mAddressSelectFragment;

    public CityPickerAdapter(List<WarZoneListInfo.cityList> data, AddressSelectFragment addressSelectFragment) {
        super(data);
        this.mAddressSelectFragment = addressSelectFragment;
        addItemType(1, R.layout
                .item_hot_city);
        addItemType(2, R.layout
                .item_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarZoneListInfo.cityList item) {
        // The view type equals the item type registered in the constructor, so 1 binds the history
        // grid and 2 binds a lettered group.
        switch (helper.getItemViewType()) {
            case 1:
                // getFirst supplies the section title text for both section types.
                helper.setText(R.id.tv_city_grid_title, item.getFirst());
                // The grid reads history from the cache on every bind, not from the item, so it
                // reflects the last saved selection.
                List<WarZoneListInfo.cityList> grid_cityList = PreferencesUtil.getInstance().getCity(mContext).getHistoryCityList();
                List<WarZoneListInfo.cityList> tempList = new ArrayList<>();
                // Null slots in the cached history are dropped, so the grid shows only real
                // cities.
                for(WarZoneListInfo.cityList city : grid_cityList){
                    if(city != null){
                        tempList.add(city);
                    }
                }
                CityGridAdapter gridAdapter = new CityGridAdapter(R.layout.item_city_grid, tempList);
                gridAdapter.setOnItemClickListener((adapter1, view, position) -> {
                    //获取缓存省市区
                    CacheCity cacheCity = PreferencesUtil.getInstance().getCity(mContext);
                    //设置当前点击的对象
                    cacheCity.setSelectCity((WarZoneListInfo.cityList) adapter1.getItem(position));
                    // The match is by name, not object identity, so a city from the list matches
                    // its cached copy.
                    int selectPosition = -1;
                    //先遍历列表找到当前选中位置
                    for (int i = 0; i < cacheCity.getHistoryCityList().size(); i++) {
                        if (cacheCity.getHistoryCityList().get(i) != null &&
                                cacheCity.getHistoryCityList().get(i).getName().equals(cacheCity.getSelectCity().getName())) {
                            selectPosition = i;
                            break;
                        }
                    }
                    // Stays null unless the city was found past index 0; in every other case the
                    // cached history is edited in place or left as is.
                    List<WarZoneListInfo.cityList> replaceList = null;
                    if (selectPosition != -1) {
                        //判断当前选中位置之前是否包含有选中项
                        if (selectPosition != 0) {
                            // Moves a found city to the front and keeps the others in order: for
                            // history [A, B, C] and a tap on C, index 2 gives [C, A, B].
                            replaceList = new ArrayList<>();
                            replaceList.add(cacheCity.getHistoryCityList().get(selectPosition));
                            cacheCity.getHistoryCityList().remove(selectPosition);
                            replaceList.addAll(cacheCity.getHistoryCityList());
                        }
                    } else {
                        //在集合中没找到，需要把最后一个删除，然后把最新的选中添加到第一位
                        cacheCity.getHistoryCityList().remove(2);
                        // Together with removing index 2 just before, this keeps a three-entry
                        // history at three entries: tapping D with [A, B, C] gives [D, A, B].
                        cacheCity.getHistoryCityList().add(0, (WarZoneListInfo.cityList) adapter1.getItem(position));
                    }
                    if (replaceList != null) {
                        cacheCity.setHistoryCityList(replaceList);
                    }
                    //保存选中城市
                    PreferencesUtil.getInstance().cacheCity(mContext, cacheCity);
                    //发布缓存地址跟新事件
                    EventBus.getDefault().post(new CityUpDateEvent());
                    //关闭省市区选择界面
                    //设置RESULT_OK，返回成功状态码
                    mAddressSelectFragment.getActivity().setResult(Activity.RESULT_OK);
                    // finish runs after setResult, so the caller of the activity receives
                    // RESULT_OK.
                    mAddressSelectFragment.getActivity().finish();
                });
                // Three columns lay out the history cities in a single grid.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                RecyclerView grid_city_rv = helper.getView(R.id.rv_city_grid_detail);
                grid_city_rv.setLayoutManager(gridLayoutManager);
                // A new grid adapter is set on every bind, replacing any adapter the recycled view
                // held.
                grid_city_rv.setAdapter(gridAdapter);
                break;
            case 2:
                helper.setText(R.id.tv_city_title, item.getFirst());
                // Each group's cities come from the item's children, not from the cache.
                CityListAdapter listAdapter = new CityListAdapter(R.layout.item_city_list, item.getChildren());
                listAdapter.setOnItemClickListener((adapter1, view, position) -> {
                    //获取缓存省市区
                    CacheCity cacheCity = PreferencesUtil.getInstance().getCity(mContext);
                    //设置当前点击的对象
                    cacheCity.setSelectCity((WarZoneListInfo.cityList) adapter1.getItem(position));
                    //先遍历列表，找到是否已包含
                    int selectPosition = -1;
                    // Same name match as in the grid handler; the break keeps the first matching
                    // slot.
                    for (int i = 0; i < cacheCity.getHistoryCityList().size(); i++) {
                        if (cacheCity.getHistoryCityList().get(i) != null &&cacheCity.getHistoryCityList().get(i).getName().equals(cacheCity
                                .getSelectCity().getName())) {
                            selectPosition = i;
                            break;
                        }
                    }
                    List<WarZoneListInfo.cityList> replaceList = null;
                    //选中项在缓存列表中已存在
                    if (selectPosition != -1) {
                        //判断在集合中是不是第0个，不是则需要更换位置
                        if (selectPosition != 0) {
                            replaceList = new ArrayList<>();
                            replaceList.add(cacheCity.getHistoryCityList().get(selectPosition));
                            cacheCity.getHistoryCityList().remove(selectPosition);
                            replaceList.addAll(cacheCity.getHistoryCityList());
                        }
                    } else {
                        // Same cap as the grid handler: drop the third slot, then insert the new
                        // city first.
                        cacheCity.getHistoryCityList().remove(2);
                        cacheCity.getHistoryCityList().add(0, (WarZoneListInfo.cityList) adapter1.getItem(position));
                    }
                    if (replaceList != null) {
                        // The rebuilt list replaces the cached history; when replaceList is null,
                        // the in-place edits above stand.
                        cacheCity.setHistoryCityList(replaceList);
                    }
                    //保存选中城市
                    PreferencesUtil.getInstance().cacheCity(mContext, cacheCity);
                    //发布缓存地址跟新事件
                    EventBus.getDefault().post(new CityUpDateEvent());
                    //关闭省市区选择界面
                    //设置RESULT_OK，返回成功状态码
                    mAddressSelectFragment.getActivity().setResult(Activity.RESULT_OK);
                    mAddressSelectFragment.getActivity().finish();
                });
                LinearLayoutManager listLayoutManager = new LinearLayoutManager(mContext);
                RecyclerView recyclerView = helper.getView(R.id.rv_city_list);
                recyclerView.setLayoutManager(listLayoutManager);
                // A new list adapter is attached on each bind, along with its own click listener.
                recyclerView.setAdapter(listAdapter);
                break;
        }
    }
}
