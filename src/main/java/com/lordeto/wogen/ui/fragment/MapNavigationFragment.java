/*
 * Shows a map centred on the device location kept in preferences, with one marker there and one at
 * a destination passed in the fragment arguments, plus the destination's title and address.
 * onCreateView binds the views, reads the MapNavigationJumpVo argument and creates the MapView
 * before building the map and labels, because those steps read both the argument and the map. The
 * lifecycle callbacks are passed on to the MapView. The route button opens a dialog that hands the
 * destination to an external navigation app for walking directions, and the back icon finishes the
 * host activity.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.common.util.NavigationTool;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.vo.MapNavigationJumpVo;

public class MapNavigationFragment extends BaseFragment {

    /**
     * The click handler matches positions 0 and 1 of this array, so reordering the entries changes
     * which navigation type each one launches.
     */
    private String[] jumpDialogItems = {"使用高德地图", "使用百度地图"};

    Unbinder unbinder;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.bt_view_route)
    Button mBtViewRoute;
    /**
     * Looked up with findViewById rather than bound, so that it gets onCreate with the saved state
     * before getMap is called.
     */
    private MapView mMvMap;
    private AMap mAMap;
    private MapNavigationJumpVo mJumpVo;
    /**
     * Marker for the device location read from preferences.
     */
    private Marker mMyMarker;

    @Override
    protected BasePresenter createPresenter(Context context) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_map_navigation, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Must run before initView, which reads mJumpVo for the labels and the destination marker.
        // Without arguments mJumpVo is never assigned.
        initBundle();
        mMvMap = view.findViewById(R.id.mv_map);
        // The MapView needs its own onCreate with the saved state before getMap returns the map
        // that initMap draws on.
        mMvMap.onCreate(savedInstanceState);
        mAMap = mMvMap.getMap();
        initView();
        return view;
    }

    private void initBundle() {
        if (getArguments() != null) {
            // The caller must put the value under this same key for it to be found.
            mJumpVo = (MapNavigationJumpVo) getArguments().getSerializable("intent_key_detail");
        }
    }

    private void initView() {
        initMap();
        mTvTitle.setText(mJumpVo.getTitle());
        mTvDetail.setText(mJumpVo.getAddress());
    }

    private void initMap() {
        MarkerOptions markerOptions = new MarkerOptions();
        // Preferences hold the coordinates as strings, so they are parsed here. LatLng takes
        // latitude first, which is why the order is swapped when the values are used below.
        double longitude = Double.parseDouble(PreferencesUtil.getInstance().getLng(getContext()));
        double latitude = Double.parseDouble(PreferencesUtil.getInstance().getLat(getContext()));
        // These are two camera moves. The first centres on the stored location, and the second
        // sets zoom level 17 without moving the centre.
        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(17f));
        markerOptions.position(new LatLng(latitude, longitude));
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.venue_map_location));
        // The returned marker is kept, while the destination marker added next is not stored.
        mMyMarker = mAMap.addMarker(markerOptions);
        //导航位置显示
        mAMap.addMarker(new MarkerOptions().position(new LatLng(mJumpVo.getLatitude(), mJumpVo.getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.venue_map_nav)));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings when the view is gone. The map itself is torn down only in
        // onDestroy.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMvMap.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMvMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMvMap.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map state into the same bundle that onCreate later passes back to the MapView.
        mMvMap.onSaveInstanceState(outState);
    }

    @OnClick({R.id.iv_back, R.id.bt_view_route})
    public void onViewClicked(View view) {
        // Both bound views share this handler, and the view id chooses the action.
        switch (view.getId()) {
            case R.id.bt_view_route:
                // Because it is not cancelable, the dialog closes only through an item tap or the
                // cancel button. The item callback gets the tapped position in which.
                AlertDialog dialog = new AlertDialog.Builder(getContext())
                        .setCancelable(false)
                        .setNegativeButton("取消", (dialog1, which) -> dialog1.cancel())
                        .setItems(jumpDialogItems, (dialog1, which) -> {
                            switch (which) {
                                case 0:
                                    // A false result from NavigationTool.start leads to a message
                                    // asking the user to install that map app.
                                    if (!NavigationTool.start(getContext(), NavigationTool.Type.GAODE, NavigationTool.Method.WALK,
                                            String.valueOf(mJumpVo.getLatitude()), String.valueOf(mJumpVo.getLongitude()),
                                            String.valueOf(mJumpVo.getTitle()))) {
                                        showMessage("请先安装高德地图");
                                    }
                                    break;
                                case 1:
                                    if (!NavigationTool.start(getContext(), NavigationTool.Type.BAIDU, NavigationTool.Method.WALK,
                                            String.valueOf(mJumpVo.getLatitude()), String.valueOf(mJumpVo.getLongitude()),
                                            String.valueOf(mJumpVo.getTitle()))) {
                                        showMessage("请先安装百度地图");
                                    }
                                    break;
                                default:
                                    break;
                            }
                        })
                        .show();
                //宽度占屏幕的0.67
                int widthPixels = getResources().getDisplayMetrics().widthPixels;
                // Copying the shown dialog's window attributes keeps its other settings, so only
                // the width and height change. For example, on a 1080-pixel-wide screen the width
                // becomes (int)(1080 × 0.67) = 723.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(dialog.getWindow().getAttributes());
                params.width = (int) (widthPixels * 0.67);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(params);
                break;
            case R.id.iv_back:
                // Closes the whole host activity, not only this fragment.
                getActivity().finish();
                break;
        }
    }


}
