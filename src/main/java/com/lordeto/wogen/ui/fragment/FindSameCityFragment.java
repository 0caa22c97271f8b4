/*
 * Builds a same-city discovery screen: a small map that cannot be panned, centred on a chosen or
 * stored location, a row of up to five avatars with a count of people posting locally, a
 * horizontal strip of local activities, and a paged two-column feed of dynamics. onCreateView
 * binds the views and registers for EventBus, then initView resolves warZoneId from stored user
 * info and the cached selected city and starts three presenter requests with it. The presenter
 * answers through the FindContract.FindSameCityView callbacks, which refill mRowsList and mList in
 * place and notify adapters created on first use. Pull-to-refresh resets page to 1, load-more
 * advances it, and a CityUpDateEvent swaps warZoneId and repeats all three requests. Opening a
 * dynamic goes through a login check and a server existence check first, and onDestroyView
 * releases the map, the bindings and the EventBus registration in that order.
 */
package com.lordeto.wogen.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.permissions.RxPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.FindSameActivityAdapter;
import com.lordeto.wogen.adapter.FindSameCityAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.FindContract;
import com.lordeto.wogen.datasource.entity.AttentionDynamicInfo;
import com.lordeto.wogen.datasource.entity.CacheCity;
import com.lordeto.wogen.datasource.entity.CityActivityInfo;
import com.lordeto.wogen.datasource.entity.CityUpDateEvent;
import com.lordeto.wogen.datasource.entity.SameWarZonePushDynamicUserInfo;
import com.lordeto.wogen.datasource.entity.SelecteDynamicInfo;
import com.lordeto.wogen.datasource.entity.UpDynamicInfoEvent;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.ui.activity.AddressSelectActivity;
import com.lordeto.wogen.ui.activity.CityPositioningActivity;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.activity.VideoDetailListActivity;
import com.lordeto.wogen.ui.presenter.FindSameCityPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindSameCityFragment extends BaseFragment<FindContract.FindSameCityView, FindSameCityPresenter> implements FindContract.FindSameCityView {

    /**
     * Map widget whose lifecycle calls are forwarded by hand from onCreateView, onResume, onPause
     * and onDestroyView; getMap is only used after onCreate has been forwarded.
     */
    @BindView(R.id.map_find_same_city)
    MapView mMapFindSameCity;
    @BindView(R.id.rtl_find_same_city_map_bottom)
    RelativeLayout mRtlFindSameCityMapBottom;
    @BindView(R.id.rtl_find_same_city_map)
    RelativeLayout mRtlFindSameCityMap;
    /**
     * Five avatar slots that countCityDynamicUserSuccess fills back to front: the first user goes
     * into slot 5 and slot 1 is used only when five or more users come back.
     */
    @BindView(R.id.iv_find_same_city_avatar1)
    CircleImageView mIvFindSameCityAvatar1;
    @BindView(R.id.iv_find_same_city_avatar2)
    CircleImageView mIvFindSameCityAvatar2;
    @BindView(R.id.iv_find_same_city_avatar3)
    CircleImageView mIvFindSameCityAvatar3;
    @BindView(R.id.iv_find_same_city_avatar4)
    CircleImageView mIvFindSameCityAvatar4;
    @BindView(R.id.iv_find_same_city_avatar5)
    CircleImageView mIvFindSameCityAvatar5;
    @BindView(R.id.tv_find_same_city_activity)
    TextView mTvFindSameCityActivity;
    @BindView(R.id.iv_find_same_city_arrow)
    ImageView mIvFindSameCityArrow;
    @BindView(R.id.rv_find_same_city_activity)
    RecyclerView mRvFindSameCityActivity;
    /**
     * Holds the "total plus suffix" count line written in countCityDynamicUserSuccess.
     */
    @BindView(R.id.iv_find_same_city_dynamic_number)
    TextView mIvFindSameCityDynamicNumber;
    @BindView(R.id.tv_find_same_city_dynamic)
    TextView mTvFindSameCityDynamic;
    @BindView(R.id.rv_find_same_city_dynamic)
    RecyclerView mRvFindSameCityDynamic;
    @BindView(R.id.ll_find_same_city_activity)
    LinearLayout mLlFindSameCityActivity;
    /**
     * Banner shown briefly after each successful feed result and hidden again 2000 ms later.
     */
    @BindView(R.id.tv_find_same_city_update_text)
    TextView mTvFindSameCityUpdateText;
    @BindView(R.id.smartrefreshhead_find_same)
    MyMaterialHeader mSmartrefreshheadFindSame;
    @BindView(R.id.smartrefreshfoot_find_same)
    ClassicsFooter mSmartrefreshfootFindSame;
    @BindView(R.id.smartrefreshlayout_find_same)
    SmartRefreshLayout mSmartrefreshlayoutFindSame;
    @BindView(R.id.ll_find_same_city_avatars)
    LinearLayout mLlFindSameCityAvatars;
    @BindView(R.id.iv_find_same_city_activity_more_pic)
    ImageView mIvFindSameCityActivityMorePic;
    @BindView(R.id.tv_find_same_city_activity_more_pro)
    TextView mTvFindSameCityActivityMorePro;
    @BindView(R.id.ll_find_same_city_local)
    LinearLayout mLlFindSameCityLocal;
    @BindView(R.id.tv_find_same_city_local)
    TextView mTvFindSameCityLocal;
    @BindView(R.id.iv_find_same_city_local)
    ImageView mIvFindSameCityLocal;
    @BindView(R.id.nsv_find_same_city)
    NestedScrollView mNsvFindSameCity;
    /**
     * Feed adapter backed by mList, created on the first feed result rather than in initView, so
     * it is null until then.
     */
    FindSameCityAdapter mFindSameCityAdapter;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView; afterwards the bound view fields
     * are null.
     */
    Unbinder mUnbinder;

    /**
     * Activity-strip adapter backed by mRowsList, created lazily in getCityActivitySuccess.
     */
    FindSameActivityAdapter mAdapter;
    /**
     * Shared with mAdapter; it is cleared and refilled, never reassigned, so the adapter keeps
     * reading the same list object.
     */
    List<CityActivityInfo.Rows> mRowsList = new ArrayList<>();
    /**
     * Backing list of the feed; positions handed to onClickViewDynamic and getDynamicDetailSuccess
     * index into it.
     */
    List<AttentionDynamicInfo.Rows> mList = new ArrayList<>();
    private int dynamicType;
    /**
     * Written by onClickViewDynamic and read by existDynamicSuccess, because the existence
     * callback returns only the dynamic id, not the row that was tapped.
     */
    private int selectPosition;
    UserInfo mUserInfo;
    /**
     * Latest popup built by loginHint, kept in a field so its button listeners can dismiss it.
     */
    PopupWindow mPopupWindow;

    /**
     * Zone id sent with every feed, avatar and activity request; it stays 0 when neither stored
     * user info nor a cached city supplies one.
     */
    int warZoneId = 0;

    @Override
    protected FindSameCityPresenter createPresenter(Context context) {
        return new FindSameCityPresenter(context);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration here is paired with unregister in onDestroyView, so each created view
        // registers exactly once and main-thread handlers find bound views.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_find_same_city, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        // The saved state is forwarded before getMap is called, since the map object is only ready
        // after onCreate.
        mMapFindSameCity.onCreate(savedInstanceState);
        UiSettings uiSettings = mMapFindSameCity.getMap().getUiSettings();
        uiSettings.setZoomPosition(1);
        // With panning off, the map stays on the marker placed by initMap and drags fall through
        // to the surrounding scroll view.
        uiSettings.setScrollGesturesEnabled(false);

        initPage();
        // Runs after binding because it reads bound views and fires presenter requests.
        initView();
        return view;
    }


    /**
     * Centres the map and places a single ic_cur_location marker. It uses the cached selected
     * city's lng and lat when both are present and positive. When there is no usable cached city,
     * it uses the stored lng and lat, but only for a user with a non-zero area id and a non-empty
     * area name. In every other case it falls back to fixed coordinates. Non-numeric stored
     * strings make Double.parseDouble throw NumberFormatException, which is not caught here.
     */
    private void initMap() {
        String lng ="";
        String lat ="";
        CacheCity city = PreferencesUtil.getInstance().getCity(getContext());
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        // This branch needs a cached city, a selected city and a non-null lng; failing any of
        // these moves to the user-info branch below rather than straight to the defaults.
        if (city!=null&&city.getSelectCity()!=null&&city.getSelectCity().getLng() != null) {
            if (!TextUtils.isEmpty(city.getSelectCity().getLng())&&!TextUtils.isEmpty(city.getSelectCity().getLat())) {
                double lngDouble = Double.parseDouble(city.getSelectCity().getLng());
                double latDouble = Double.parseDouble(city.getSelectCity().getLat());
                // Both values must be strictly positive. For example, a lng of "0" with a lat of
                // "24.5" gives lngDouble 0, fails the test, and uses the fixed coordinates.
                if (lngDouble > 0 && latDouble > 0) {
                    lng = city.getSelectCity().getLng();
                    lat = city.getSelectCity().getLat();
                    mMapFindSameCity.getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng))));

                    MarkerOptions markerOption = new MarkerOptions();
                    markerOption.position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                    markerOption.visible(true);

                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_cur_location)));
                    // Clearing first removes markers from earlier calls, so only the new marker
                    // remains.
                    mMapFindSameCity.getMap().clear();
                    mMapFindSameCity.getMap().addMarker(markerOption);
                } else {
                    // Fixed fallback coordinates; the same pair is used by every branch that finds
                    // no usable location.
                    lng = "118.134638";
                    lat = "24.501141";
                    mMapFindSameCity.getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng))));

                    MarkerOptions markerOption = new MarkerOptions();
                    markerOption.position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                    markerOption.visible(true);

                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_cur_location)));
                    mMapFindSameCity.getMap().clear();
                    mMapFindSameCity.getMap().addMarker(markerOption);
                }
            } else {
                lng = "118.134638";
                lat = "24.501141";
                mMapFindSameCity.getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng))));

                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                markerOption.visible(true);

                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_cur_location)));
                mMapFindSameCity.getMap().clear();
                mMapFindSameCity.getMap().addMarker(markerOption);
            }

        }else{
            // Stored coordinates are used only for a user with a non-null, non-zero area id and a
            // non-empty area name; otherwise the defaults apply.
            if(userInfo!=null&&userInfo.getAreaId()!=null&&userInfo.getAreaId()!=0&&!CheckUtil.isEmpty(userInfo.getAreaName())){

                // Coordinates come from the separately stored lng and lat preferences, not from
                // the cached city.
                if (!TextUtils.isEmpty(PreferencesUtil.getInstance().getLng(getContext())) && !TextUtils.isEmpty(PreferencesUtil.getInstance().getLat(getContext()))) {
                    double lngDouble = Double.parseDouble(PreferencesUtil.getInstance().getLng(getContext()));
                    double latDouble = Double.parseDouble(PreferencesUtil.getInstance().getLat(getContext()));
                    if (lngDouble > 0 && latDouble > 0) {
                        lng = PreferencesUtil.getInstance().getLng(getContext());
                        lat = PreferencesUtil.getInstance().getLat(getContext());
                        mMapFindSameCity.getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng))));

                        MarkerOptions markerOption = new MarkerOptions();
                        markerOption.position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                        markerOption.visible(true);

                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_cur_location)));
                        // In this branch the marker is added without a preceding clear.
                        mMapFindSameCity.getMap().addMarker(markerOption);
                    }else{
                        lng = "118.134638";
                        lat = "24.501141";
                        mMapFindSameCity.getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng))));

                        MarkerOptions markerOption = new MarkerOptions();
                        markerOption.position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                        markerOption.visible(true);

                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_cur_location)));
                        mMapFindSameCity.getMap().addMarker(markerOption);
                    }
                } else {
                    lng = "118.134638";
                    lat = "24.501141";
                    mMapFindSameCity.getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng))));

                    MarkerOptions markerOption = new MarkerOptions();
                    markerOption.position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                    markerOption.visible(true);

                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_cur_location)));
                    mMapFindSameCity.getMap().clear();
                    mMapFindSameCity.getMap().addMarker(markerOption);
                }

            }else{
                lng = "118.134638";
                lat = "24.501141";
                mMapFindSameCity.getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng))));

                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                markerOption.visible(true);

                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_cur_location)));
                mMapFindSameCity.getMap().clear();
                mMapFindSameCity.getMap().addMarker(markerOption);
            }
        }
        // changeLatLng only moves the centre, so the zoom of 15 is applied separately after
        // whichever branch ran.
        mMapFindSameCity.getMap().moveCamera(CameraUpdateFactory.zoomTo(15));
    }


    /**
     * Sets up the map and location label, resolves warZoneId, configures both lists and the
     * refresh callbacks, then starts the initial requests.
     */
    private void initView(){

        initMap();

        CacheCity city = PreferencesUtil.getInstance().getCity(getContext());
        // The label starts as the cached city's name, or a fixed city name when nothing has been
        // selected; stored user info may overwrite it just below.
        mTvFindSameCityLocal.setText(city!=null&&city.getSelectCity()!=null?city.getSelectCity().getName():"厦门");

        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if(mUserInfo!=null){
            // The user's area id is taken first so that a cached city with a non-zero zone can
            // override it below.
            warZoneId = mUserInfo.getAreaId();
            if(mUserInfo.getAreaName()!=null&&!mUserInfo.getAreaName().equals("")){
                // Finds the index of the last comma so that only the final segment of the area
                // name is shown.
                int num=-1;
                for(int i=0 ; i<mUserInfo.getAreaName().length() ;i++){
                    if(','==mUserInfo.getAreaName().charAt(i)){
                        num=i;
                    }
                }
                // For example, "A,B,C" puts num at 3 and shows "C". A name without a comma leaves
                // num at -1, so substring(0) shows the whole name.
                String area = !mUserInfo.getAreaName().equals("")? mUserInfo.getAreaName().substring(num+1,mUserInfo.getAreaName().length()): "";

                mTvFindSameCityLocal.setText(area);
            }
        }

        // The cached city's zone wins over the user's area when it is non-zero, so the order of
        // these two assignments matters.
        if(city!=null&&city.getSelectCity()!=null&&city.getSelectCity().getWar_zone_id()!=0){
            warZoneId = city.getSelectCity().getWar_zone_id();
        }

        LinearLayoutManager mLlManager = new LinearLayoutManager(getContext());
        mLlManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvFindSameCityActivity.setLayoutManager(mLlManager);

        // Two vertical columns of staggered cards for the feed.
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRvFindSameCityDynamic.setLayoutManager(mStaggeredGridLayoutManager);
        ((DefaultItemAnimator) mRvFindSameCityDynamic.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) mRvFindSameCityDynamic.getItemAnimator()).setSupportsChangeAnimations(false);
        // Together with the disabled change animations, this makes notifyItemChanged from
        // getDynamicDetailSuccess redraw a row without a cross-fade.
        mRvFindSameCityDynamic.getItemAnimator().setChangeDuration(0);
        mRvFindSameCityDynamic.setHasFixedSize(true);
        mRvFindSameCityDynamic.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Nested scrolling of the feed is switched on only at the bottom of the outer scroll view;
        // see mOnScrollChangeListener.
        mNsvFindSameCity.setOnScrollChangeListener(mOnScrollChangeListener);

        // A refresh restarts from page 1; cityDynamicSuccess then replaces mList instead of
        // appending to it.
        mSmartrefreshlayoutFindSame.setOnRefreshListener((refreshLayout)->{
            page = 1;
            mPresenter.cityDynamic(warZoneId,page, pageSize);

        });
        // page is advanced before the request, so the request asks for the next page;
        // loadMoreCityDynamic appends the rows it gets back.
        mSmartrefreshlayoutFindSame.setOnLoadMoreListener((refreshlayout -> {
            page++;
            mPresenter.cityDynamic(warZoneId, page, pageSize);

        }));

        //请求网络加载数据
        mPresenter.cityDynamic(warZoneId,page, pageSize);
        // Initial requests for the zone resolved above; onCityUpDateEvent repeats this same trio
        // for a newly chosen city.
        mPresenter.countCityDynamicUser(warZoneId);
        mPresenter.getCityActivity(1, warZoneId, 1, 10);

    }

    /**
     * Finds every feed row whose id matches the event and asks the presenter for fresh details
     * with that row's position; getDynamicDetailSuccess writes the result back. The loop does not
     * stop at the first match, so duplicate ids are each refetched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpDynamicInfoEvent (UpDynamicInfoEvent event) {
        for (int i = 0; i < mFindSameCityAdapter.getData().size(); i++) {
            // Ids are compared with equals, so boxed values match by value rather than by
            // reference.
            if (event.getId().equals(mFindSameCityAdapter.getData().get(i).getId())) {

                mPresenter.getDynamicDetail(event.getId(), i);
            }
        }
    }

    /**
     * Lets the feed take nested scrolls only when the outer view sits exactly at its bottom. For
     * example, with 3000 px of content in an 1800 px viewport, nested scrolling is enabled only at
     * scrollY 1200 and is disabled again at any other offset.
     */
    private NestedScrollView.OnScrollChangeListener mOnScrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            //判断是否到底部了
            if (scrollY==v.getChildAt(0).getMeasuredHeight()-v.getMeasuredHeight()){

                mRvFindSameCityDynamic.setNestedScrollingEnabled(true);

            }else{

                mRvFindSameCityDynamic.setNestedScrollingEnabled(false);

            }

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded so the map resumes drawing together with the fragment.
        mMapFindSameCity.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded so the map pauses together with the fragment.
        mMapFindSameCity.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed while its bound field is still set, then the bindings are released,
        // and EventBus is unregistered last.
        mMapFindSameCity.onDestroy();
        super.onDestroyView();
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
    }



    /**
     * Replaces the activity strip's contents with the new rows, creates mAdapter on first use, and
     * hides both the strip and its header when no rows remain.
     */
    @Override
    public void getCityActivitySuccess(CityActivityInfo activityInfo) {

        // Clearing first means each result replaces the list instead of appending to it.
        mRowsList.clear();
        if ((activityInfo.getRows() == null || activityInfo.getRows().size() == 0) && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (activityInfo == null || (activityInfo.getRows() == null || activityInfo.getRows().size() == 0)) {

        } else {
            // Rows are copied into the shared list rather than replacing it, so an existing
            // adapter sees them after notify.
            mRowsList.addAll(activityInfo.getRows());

        }
        if (mAdapter == null) {
            mAdapter = new FindSameActivityAdapter(R.layout.item_find_same_city_activity, mRowsList, this);
            mRvFindSameCityActivity.setAdapter(mAdapter);

        } else {
            mAdapter.notifyDataSetChanged();
        }
        // The strip and its header container are hidden or shown together, based on the list size
        // after refill.
        if(mRowsList.size()==0){

            mRvFindSameCityActivity.setVisibility(View.GONE);
            mLlFindSameCityActivity.setVisibility(View.GONE);

        }else{

            mRvFindSameCityActivity.setVisibility(View.VISIBLE);
            mLlFindSameCityActivity.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Opens the activity detail screen for a tapped strip item. A missing stored user triggers
     * loginTimeOut and stops here. Otherwise the item id, the user id and the poster URL are
     * passed as string extras, with request code 12.
     */
    public void onClickToSameCityActivity(CityActivityInfo.Rows item) {

        if (PreferencesUtil.getInstance().getUserInfo(getContext()) == null) {
            loginTimeOut();
            return;
        }
        Intent intent = new Intent(getContext(), OrdinaryActivityDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id_data", String.valueOf( item.getId()));
        bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance()
                .getUserInfo(getContext())
                .getId()));
        bundle.putString("image_data", item.getPoster());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);

    }

    /**
     * Writes the "total plus suffix" count line, then shows as many avatar slots as users
     * returned. With n users below five, the lowest 5 - n slots are hidden, and the loop fills
     * slots 5, 4, 3 and so on. For example, three users hide slots 1 and 2 and fill slots 5, 4 and
     * 3. Users after the fifth match no branch in the loop and are not shown.
     */
    @Override
    public void countCityDynamicUserSuccess(SameWarZonePushDynamicUserInfo info) {

        mIvFindSameCityDynamicNumber.setText(info.getTotal() + "人在此发布动态");

        if (info.getUser().size() != 5) {
            if (info.getUser().size() == 4) {
                mIvFindSameCityAvatar1.setVisibility(View.GONE);
            } else if (info.getUser().size() == 3) {
                mIvFindSameCityAvatar1.setVisibility(View.GONE);
                mIvFindSameCityAvatar2.setVisibility(View.GONE);
            } else if (info.getUser().size() == 2) {
                mIvFindSameCityAvatar1.setVisibility(View.GONE);
                mIvFindSameCityAvatar2.setVisibility(View.GONE);
                mIvFindSameCityAvatar3.setVisibility(View.GONE);
            } else if (info.getUser().size() == 1) {
                mIvFindSameCityAvatar1.setVisibility(View.GONE);
                mIvFindSameCityAvatar2.setVisibility(View.GONE);
                mIvFindSameCityAvatar3.setVisibility(View.GONE);
                mIvFindSameCityAvatar4.setVisibility(View.GONE);
            } else if (info.getUser().size() == 0) {
                // INVISIBLE keeps the row's space in the layout. Because the loop below does not
                // run for zero users, the row stays invisible until a later non-empty result sets
                // it visible.
                mLlFindSameCityAvatars.setVisibility(View.INVISIBLE);
            }
        }
        for (int i = 0; i < info.getUser().size(); i++) {

            if (i == 0) {
                // Glide shows the default avatar while loading and when loading fails.
                Glide.with(getContext()).load(info.getUser().get(i).getAvatar()).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into(mIvFindSameCityAvatar5);
                mIvFindSameCityAvatar5.setVisibility(View.VISIBLE);
                mLlFindSameCityAvatars.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                Glide.with(getContext()).load(info.getUser().get(i).getAvatar()).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into(mIvFindSameCityAvatar4);
                mIvFindSameCityAvatar4.setVisibility(View.VISIBLE);
                mLlFindSameCityAvatars.setVisibility(View.VISIBLE);
            } else if (i == 2) {
                Glide.with(getContext()).load(info.getUser().get(i).getAvatar()).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into(mIvFindSameCityAvatar3);
                mIvFindSameCityAvatar3.setVisibility(View.VISIBLE);
                mLlFindSameCityAvatars.setVisibility(View.VISIBLE);
            } else if (i == 3) {
                Glide.with(getContext()).load(info.getUser().get(i).getAvatar()).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into(mIvFindSameCityAvatar2);
                mIvFindSameCityAvatar2.setVisibility(View.VISIBLE);
                mLlFindSameCityAvatars.setVisibility(View.VISIBLE);
            } else if (i == 4) {
                Glide.with(getContext()).load(info.getUser().get(i).getAvatar()).apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into(mIvFindSameCityAvatar1);
                mIvFindSameCityAvatar1.setVisibility(View.VISIBLE);
                mLlFindSameCityAvatars.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Ends the refresh animation and slides in the update banner, then replaces mList with the new
     * rows. The feed adapter is created on first use, and the feed header is hidden when the
     * result is empty.
     */
    @Override
    public void cityDynamicSuccess(AttentionDynamicInfo list) {
        mSmartrefreshlayoutFindSame.finishRefresh();
        mTvFindSameCityUpdateText.setVisibility(View.VISIBLE);
        mTvFindSameCityUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // The delayed hide checks that the fragment still has an activity and that the bound view
        // is non-null, since unbinding in onDestroyView may have nulled it within the 2000 ms.
        new Handler().postDelayed(() -> {
            if (getActivity() != null && mTvFindSameCityUpdateText != null) {
                mTvFindSameCityUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                mTvFindSameCityUpdateText.setVisibility(View.GONE);
            }
        }, 2000);
        // Clearing first makes a page-1 result replace the feed rather than extend it.
        mList.clear();
        if ((list.getRows() == null || list.getRows().size() == 0) && mFindSameCityAdapter != null) {
            mFindSameCityAdapter.notifyDataSetChanged();
        }
        if (list == null || (list.getRows() == null || list.getRows().size() == 0)) {

        } else {
            mList.addAll(list.getRows());

        }
        if (mFindSameCityAdapter == null) {
            mFindSameCityAdapter = new FindSameCityAdapter(mList, this);
            mRvFindSameCityDynamic.setAdapter(mFindSameCityAdapter);
        } else {
            mFindSameCityAdapter.notifyDataSetChanged();
        }

        if(mList.size()==0){

            mTvFindSameCityDynamic.setVisibility(View.GONE);

        }else{

            mTvFindSameCityDynamic.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Appends one further page to mList. An empty or null page switches the footer to its
     * no-more-data state and leaves the list unchanged.
     */
    @Override
    public void loadMoreCityDynamic(AttentionDynamicInfo list) {
        mSmartrefreshlayoutFindSame.finishLoadMore();
        if (list.getRows() == null || list.getRows().size() == 0) {
            mSmartrefreshlayoutFindSame.finishLoadMoreWithNoMoreData();
        } else {
            mList.addAll(list.getRows());
            if (mFindSameCityAdapter == null) {
                mFindSameCityAdapter = new FindSameCityAdapter(mList, this);
                mRvFindSameCityDynamic.setAdapter(mFindSameCityAdapter);
            } else {
                mFindSameCityAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void likeDynamicSuccess(String message) {
        showMessage(message);
    }

    @Override
    public void cancelLikeDynamicSuccess(String message) {
        showMessage(message);
    }

    /**
     * Answer to the existence check started in onClickViewDynamic. When the dynamic still exists,
     * the row at selectPosition is opened: type 1 goes to the video list screen, and any other
     * type goes to the detail page with request code 12. When it is gone, a message is shown and
     * every feed row with that id is removed.
     */
    @Override
    public void existDynamicSuccess(Boolean isExist,Long dynamicId) {
        if (isExist) {
            AttentionDynamicInfo.Rows item = mList.get(selectPosition);
            if (item.getDynamic_type() == 1){
                Intent intent = new Intent(getActivity(), VideoDetailListActivity.class);
                Bundle bundle = new Bundle();
                // The video screen takes a SelecteDynamicInfo.Rows, so the needed fields are
                // copied one by one from the feed row and the object is passed as a Serializable
                // extra.
                SelecteDynamicInfo.Rows row = new SelecteDynamicInfo.Rows();
                row.setNickname(item.getNickname());
                row.setFrame_url(item.getFrame_url());
                row.setShareImageUrl(item.getShareImageUrl());
                row.setFrame_height(item.getFrame_height());
                row.setFrame_width(item.getFrame_width());
                row.setLike_num(item.getLike_num());
                row.setPraise(item.getPraise());
                row.setCollection_num(item.getCollection_num());
                row.setCollection(item.getCollection());
                row.setAttention(item.getAttention());
                row.setAvatar(item.getAvatar());
                List<SelecteDynamicInfo.Rows.TopicList> topicLists = new ArrayList<>();
                // The null check runs on every pass, so a null topic list simply produces an empty
                // list.
                for (int i = 0; item.getTopicList() != null && i < item.getTopicList().size(); i++) {
                    SelecteDynamicInfo.Rows.TopicList topicList = new SelecteDynamicInfo.Rows.TopicList();
                    topicList.setId(item.getTopicList().get(i).getId());
                    topicList.setTitle(item.getTopicList().get(i).getTitle());
                    topicList.setLarge_picture(item.getTopicList().get(i).getLarge_picture());
                    topicList.setSmall_picture(item.getTopicList().get(i).getSmall_picture());
                    topicList.setHot(item.getTopicList().get(i).getHot());
                    topicList.setQuantity(item.getTopicList().get(i).getQuantity());
                    topicList.setIntroduction(item.getTopicList().get(i).getIntroduction());
                    topicList.setCreate_time(item.getTopicList().get(i).getCreate_time());
                    topicList.setIs_enable(item.getTopicList().get(i).getIs_enable());
                    topicList.setDelete_time(item.getTopicList().get(i).getDelete_time());
                    topicList.setUser_id(item.getTopicList().get(i).getUser_id());
                    topicLists.add(topicList);
                }
                row.setTopicList(topicLists);
                row.setContent(item.getContent());
                row.setShare_num(item.getShare_num());
                row.setComments_num(item.getComments_num());
                row.setUser_id(item.getUser_id());
                row.setVideo_url(item.getVideo_url());
                row.setCover_url(item.getCover_url());
                row.setId(item.getId());

                bundle.putSerializable("video_data", row);
                intent.putExtras(bundle);
                startActivity(intent);
            }else{
                Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail page receives a route string, the dynamic id from the callback, and
                // the stored user id, all as string extras.
                bundle.putString("jumpurl_data", "#/dynamic");
                bundle.putString("dynamicid_data", String.valueOf(dynamicId));
                bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
                intent.putExtras(bundle);
                startActivityForResult(intent, 12);
            }
        } else {
            showMessage("动态已删除");
            // The loop walks backwards so that removing a row does not shift rows not yet visited.
            // For example, ids [5, 7, 5] with dynamicId 5 remove index 2 and then index 0.
            for (int i = mFindSameCityAdapter.getData().size() - 1; i >= 0; i--) {
                AttentionDynamicInfo.Rows rows = mFindSameCityAdapter.getData().get(i);
                // The ids are compared as primitive longs, which avoids comparing two Long objects
                // by reference.
                if (dynamicId.longValue()==rows.getId().longValue()){
                    mFindSameCityAdapter.remove(i);
                }
            }
        }
    }

    /**
     * Puts the refreshed row at the given position in both mList and the adapter's data, then
     * redraws only that item.
     */
    @Override
    public void getDynamicDetailSuccess(int position, AttentionDynamicInfo.Rows row) {
        mList.set(position,row);
        mFindSameCityAdapter.getData().set(position,row);
        mFindSameCityAdapter.notifyItemChanged(position);


    }

    /**
     * Code 0 cancels a like and code 1 adds one; any other code is ignored. The presenter reports
     * the outcome through likeDynamicSuccess or cancelLikeDynamicSuccess, which only show a
     * message.
     */
    public void onClickToLike(int dynamicType, int id) {
        switch (dynamicType) {
            case 0:
                mPresenter.cancelLikeDynamic(id);
                break;
            case 1:
                mPresenter.likeDynamic(id);

                break;
            default:
                break;
        }
    }

    /**
     * Remembers the tapped position for existDynamicSuccess and reports a read for the dynamic
     * before any login check. It then asks the server whether the dynamic still exists, but only
     * with a non-null, non-empty token and stored user info; otherwise loginTimeOut runs.
     */
    public void onClickViewDynamic(int position) {
        this.selectPosition=position;
        AttentionDynamicInfo.Rows item = mList.get(position);
        String token = PreferencesUtil.getInstance().getToken(getContext());
        mPresenter.incrReadNum(item.getId());
        if (token!=null){
            if (!token.equals("")){
                if (PreferencesUtil.getInstance().getUserInfo(getContext())!=null){
                    mPresenter.existDynamic(item.getId());
                }else{
                    loginTimeOut();
                }
            }else{
                loginTimeOut();
            }
        }else{
            loginTimeOut();
        }
    }

    /**
     * Handles clicks for four views. Both "more activities" controls store the value 1 with
     * persistentJumpActivitySameCity, open MainActivity and send the "broadcast_login" broadcast.
     * The location label opens AddressSelectActivity with request code 101. The bottom of the map
     * asks for coarse location and then opens the positioning screen, or shows the hint popup when
     * permission is refused.
     */
    @OnClick({R.id.iv_find_same_city_activity_more_pic, R.id.tv_find_same_city_activity_more_pro, R.id.ll_find_same_city_local, R.id.rtl_find_same_city_map_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_find_same_city_activity_more_pro:
            case R.id.iv_find_same_city_activity_more_pic:
                PreferencesUtil.getInstance().persistentJumpActivitySameCity(getContext(), 1);
                openActivity(MainActivity.class);
                getActivity().sendBroadcast(new Intent("broadcast_login"));
                break;
            case R.id.ll_find_same_city_local:
                Intent intent = new Intent(getContext(), AddressSelectActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.rtl_find_same_city_map_bottom:
                //权限
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(aBoolean -> {
                    if (aBoolean) {
                        openActivity(CityPositioningActivity.class);

                    } else {
                        loginHint();
                    }
                });
                break;
        }
    }


    /**
     * 打开应用详情设置页
     */
    private void getAppDetailSettingIntent(Context context) {
        // Builds the settings intent for this app's package: the details action with a package URI
        // on SDK 9 and later, and the older settings component otherwise.
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        // Request code 99 lets onActivityResult request location permission again when the user
        // returns from settings.
        startActivityForResult(intent,99);
    }

    /**
     * Shows a centred popup saying location permission is off, with a cancel button and a button
     * that opens the app's settings screen. The activity window is dimmed to alpha 0.6 while the
     * popup is up and restored to 1 in the dismiss listener, so each way of closing the popup
     * undoes the dimming.
     */
    public void loginHint() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_login_hint, null);
        TextView cancelTv = view.findViewById(R.id.ll_pop_login_cancel);
        TextView registerTv = view.findViewById(R.id.ll_pop_login_confirm);

        TextView bodyTv = view.findViewById(R.id.tv_pop_login_body);
        bodyTv.setText("位置权限未开启，可能导致数据获取失败");
        registerTv.setText("前去开启");

        // Both buttons close the popup through the field, so they always act on the window built
        // in this call.
        cancelTv.setOnClickListener(view1 -> mPopupWindow.dismiss());
        registerTv.setOnClickListener(view1 -> {
            getAppDetailSettingIntent(getContext());
            mPopupWindow.dismiss();
        });

        mPopupWindow = new PopupWindow(view, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp;
        lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp;
                lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

        // The transparent background, together with outside-touch and focus, lets a tap outside
        // the popup or the back key dismiss it and so run the alpha restore.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        // mPopupWindow was created a few lines above, so this call shows it centred over the
        // refresh layout.
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(mSmartrefreshlayoutFindSame, Gravity.CENTER, 0, 0);
        } else {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Runs after the selected city changes. It reloads the cached city, updates the label,
     * restarts paging at 1, takes the new zone id, and repeats the feed, avatar and activity
     * requests for that zone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityUpDateEvent (CityUpDateEvent event) {

        CacheCity city = PreferencesUtil.getInstance().getCity(getContext());
        mTvFindSameCityLocal.setText(city.getSelectCity().getName());
        if(city!=null){
            page = 1;
            // warZoneId is replaced so that later refresh and load-more calls query the new zone
            // too.
            warZoneId = city.getSelectCity().getWar_zone_id();

            mPresenter.cityDynamic(city.getSelectCity().getWar_zone_id(),page, pageSize);
            mPresenter.countCityDynamicUser(city.getSelectCity().getWar_zone_id());
            mPresenter.getCityActivity(1, city.getSelectCity().getWar_zone_id(), 1, 10);

        }
    }

    @Override
    public void getWarZoneListSuccess(List<WarZoneListInfo> list) {
    }

    @Override
    public void showMsg(String string) {
        // Presenter messages are shown through the base fragment's showMessage.
        showMessage(string);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the return from the settings screen (code 99) is handled: location permission is
        // requested again and the result is ignored. Other request codes reach only the
        // superclass.
        if (requestCode==99){
            //权限
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(aBoolean -> {
            });
        }


    }
}
