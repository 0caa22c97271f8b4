/*
 * Shows a map centred on the user's area and places an avatar marker for each dynamic user the
 * presenter returns for that area. onCreateView hands the saved state to the MapView and takes its
 * AMap controller. initMap then picks a centre and sets mWarZoneId, before initData asks the
 * presenter for the users of that zone. The presenter answers through
 * getAllCityDynamicUserSuccess, which replaces every previous user marker. A result with request
 * code 101 recentres the camera, updates the host activity's title and repeats the request, and
 * the fragment's lifecycle callbacks are forwarded to the MapView.
 */
package com.lordeto.wogen.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.FindContract;
import com.lordeto.wogen.datasource.entity.CacheCity;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.vo.DynamicUserVo;
import com.lordeto.wogen.ui.activity.CityPositioningActivity;
import com.lordeto.wogen.ui.presenter.CityPositioningPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 同城定位
 */
public class CityPositioningFragment extends BaseFragment<FindContract.CityPositioningView, CityPositioningPresenter>
        implements FindContract.CityPositioningView {
    /**
     * 地图组件实体对象
     */
    private MapView mMvMap;
    /**
     * 地图控制器
     */
    private AMap mAMap;
    /**
     * 地图动态用户标识
     */
    private List<Marker> mMarkerList = new ArrayList<>();
    /**
     * 自己的标识
     */
    private Marker mMyMarker;
    /**
     * Zone id sent with every user request; it stays 0 when neither the verified area nor a cached
     * city supplies one.
     */
    private Long mWarZoneId = 0L;

    @Override
    protected CityPositioningPresenter createPresenter(Context mContext) {
        return new CityPositioningPresenter(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_city_positioning, container, false);
        mMvMap = view.findViewById(R.id.mv_map);
        //此方法必须重写
        mMvMap.onCreate(savedInstanceState);
        // 获取地图对象
        mAMap = mMvMap.getMap();
        // initView must run before initData, since initMap is what sets mWarZoneId for the first
        // request.
        initView();
        initData();
        return view;
    }

    private void initData() {
        mPresenter.getAllCityDynamicUser(mWarZoneId);
    }


    private void initView() {
        initMap();
    }

    /**
     * 地图资料初始化
     */
    private void initMap() {
        // The centre is chosen in this order: the user's verified area with the stored
        // coordinates, then the cached selected city, then the fixed default point; the same point
        // is used for the camera and for the user's own marker.
        MarkerOptions markerOptions = new MarkerOptions();
        CacheCity cacheCity = PreferencesUtil.getInstance().getCity(getContext());
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        //有认证城区优先检索认证信息
        String cityName;//区域名称
        double lng;//经度
        double lat;//纬度
        if (userInfo != null && userInfo.getAreaId() != null && userInfo.getAreaId() != 0 && !CheckUtil.isEmpty(userInfo.getAreaName())) {
            // Double.parseDouble throws on a null or non-numeric stored value, so this branch
            // requires stored lng and lat strings.
            lng = Double.parseDouble(PreferencesUtil.getInstance().getLng(getContext()));
            lat = Double.parseDouble(PreferencesUtil.getInstance().getLat(getContext()));
            mAMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat, lng)));
            markerOptions.position(new LatLng(lat, lng));
            // Takes the second comma-separated part of the area name, so the name needs at least
            // one comma; for a value like "A,B" the title becomes B.
            cityName = userInfo.getAreaName().split(",")[1];
            //当前认证城区id
            mWarZoneId = Long.valueOf(userInfo.getAreaId());
        } else if (cacheCity != null && cacheCity.getSelectCity() != null && cacheCity.getSelectCity().getLng() != null) {
            lng = Double.parseDouble(cacheCity.getSelectCity().getLng());
            lat = Double.parseDouble(cacheCity.getSelectCity().getLat());
            mAMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat, lng)));
            markerOptions.position(new LatLng(lat, lng));
            cityName = cacheCity.getSelectCity().getName();
            mWarZoneId = Long.valueOf(cacheCity.getSelectCity().getWar_zone_id());
        } else {//缓存城区都为空 默认显示厦门市中心
            // mWarZoneId is not assigned in this branch, so on first creation it keeps 0.
            mAMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(24.501141, 118.134638)));
            markerOptions.position(new LatLng(24.501141, 118.134638));
            cityName = "厦门";
        }
        // Zoom level 17 is applied after the centre move, whichever branch chose the centre.
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(17));//设置地图放到倍数
        // 设置覆盖物图标
        markerOptions.icon(BitmapDescriptorFactory
                .fromResource(R.drawable.local_add_location));
        // 在地图上添加覆盖物
        mMyMarker = mAMap.addMarker(markerOptions);
        // The host must be a CityPositioningActivity, whose public title view receives the area
        // name; the cast fails under any other host.
        if (getActivity() != null)
            ((CityPositioningActivity) getActivity()).mTvHeadTitle.setText(cityName);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * MapView needs these calls forwarded by its host; its onCreate was forwarded in onCreateView
     * with the same saved state.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //在fragment执行onDestroy时执行mMvMap.onDestroy()，销毁地图
        mMvMap.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在fragment执行onResume时执行mMvMap.onResume ()，重新绘制加载地图
        mMvMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在fragment执行onPause时执行mMvMap.onPause ()，暂停地图的绘制
        mMvMap.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        //在fragment执行onSaveInstanceState时执行mMvMap.onSaveInstanceState (outState)，保存地图当前的状态
        mMvMap.onSaveInstanceState(outState);
    }

    /**
     * Only request code 101 with RESULT_OK is handled: it rereads the selected city from
     * preferences, moves the camera without changing the zoom and reloads users for the new zone,
     * but mMyMarker is not moved.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    CacheCity cacheCity = PreferencesUtil.getInstance().getCity(getContext());
                    double lng = Double.parseDouble(cacheCity.getSelectCity().getLng());
                    double lat = Double.parseDouble(cacheCity.getSelectCity().getLat());
                    mWarZoneId = Long.valueOf(cacheCity.getSelectCity().getWar_zone_id());
                    mAMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat, lng)));
                    if (getActivity() != null)
                        ((CityPositioningActivity) getActivity()).mTvHeadTitle.setText(cacheCity.getSelectCity().getName());
                    mPresenter.getAllCityDynamicUser(mWarZoneId);
                    break;
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        super.showMessage(msg);
    }

    /**
     * Removes every marker from the previous load before drawing the new set, so markers never
     * accumulate across reloads.
     */
    @Override
    public void getAllCityDynamicUserSuccess(List<DynamicUserVo> rows) {
        for (Marker marker : mMarkerList) {
            if (!marker.isRemoved())
                marker.remove();
        }
        mMarkerList.clear();
        if (!super.isEmpty(rows)) {
            for (DynamicUserVo dynamicUserVo : rows) {
                // Each user gets a separately inflated view, because the callback below re-renders
                // the marker from that exact view once the avatar arrives.
                final View view = LayoutInflater.from(getContext()).inflate(R.layout.view_marker_user_avatar, null);
                CircleImageView avatarView = view.findViewById(R.id.iv_avatar);
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(new LatLng(dynamicUserVo.getLat().doubleValue(), dynamicUserVo.getLng().doubleValue()))
                        .icon(BitmapDescriptorFactory.fromView(view));
                // The marker is added at once with the view as it stands before the image loads;
                // its icon is a snapshot and does not follow later changes to the view.
                final Marker marker = mAMap.addMarker(markerOptions);
                mMarkerList.add(marker);
                Picasso.get().load(dynamicUserVo.getAvatar()).into(avatarView, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Skipped when a newer load has already removed this marker; a failed load
                        // leaves the first icon in place.
                        if (!marker.isRemoved())
                            marker.setIcon(BitmapDescriptorFactory.fromView(view));
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
            }
        }
    }
}
