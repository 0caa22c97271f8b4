/*
 * Runs the main screen: a bottom navigation bar switches the main_content container among four tab
 * fragments, and a fifth item slides a PushAddFragment panel up into center_content over a
 * backdrop view. At startup it caches city data and asks for coarse location; once a fix arrives,
 * it saves the latitude, longitude and GPS city through PreferencesUtil. It then starts MyService
 * and shows the find tab, and two stored flags can move the start to the battle-circle or doing
 * tab. mCurrentFragment tracks the shown tab so each switch knows which fragment it replaces. The
 * back key closes the panel if it is open, and otherwise exits on a second press within two
 * seconds.
 */
package com.lordeto.wogen.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.CacheCity;
import com.lordeto.wogen.datasource.entity.ToTopEvent;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.service.MyService;
import com.lordeto.wogen.ui.fragment.ActivityFragment;
import com.lordeto.wogen.ui.fragment.FindFragment;
import com.lordeto.wogen.ui.fragment.PersonalFragment;
import com.lordeto.wogen.ui.fragment.PushAddFragment;
import com.lordeto.wogen.ui.fragment.WarZoneFragment;
import com.lordeto.wogen.view.MainBottomNavigation;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件说明：主界面
 *
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.main_content)
    FrameLayout mMainContent;
    @BindView(R.id.bottom_navigation_view)
    MainBottomNavigation mBottomNavigationView;
    @BindView(R.id.center_content)
    FrameLayout mCenterContent;
    @BindView(R.id.view_center)
    View mViewCenter;
    @BindView(R.id.rtl_main)
    RelativeLayout mRtlMain;

    private FindFragment mFindFragment;
    private WarZoneFragment mWarZoneFragment;
    private ActivityFragment mActivityFragment;
    private PersonalFragment mPersonalFragment;
    /**
     * The tab fragment now in main_content; it is null until selectIndex adds the first one, and
     * it is passed as the outgoing fragment to each later switch.
     */
    private Fragment mCurrentFragment;
    /**
     * Time in milliseconds of the last back press that did not exit; it starts at 0, so the first
     * press never exits.
     */
    private long mCurrentTimeMillis;
    /**
     * Time of the last tap that isFastDoubleClick did not count as a double tap.
     */
    private long lastClickTime;

    private AMapLocationClient mLocationClient;
    /**
     * City name from the latest successful location fix; null until one arrives.
     */
    private String mLocationCity;

    private final int SDK_PERMISSION_REQUEST = 127;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setImmersiveStyle(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // initCityInfo runs before initLocation so that a CacheCity has been passed to cacheCity
        // before the location listener reads one back to set its GPS city.
        initView();
        initCityInfo();
        initLocation();
        // selectIndex adds the find tab first, so mCurrentFragment is set before either flag below
        // switches tabs.
        selectIndex();

        startService(new Intent(this, MyService.class));

        // A stored jump-team value of 1 opens the battle-circle tab; the value is reset to 0 first
        // so the jump happens once. The bar is updated separately because calling
        // selectBattleCircle directly bypasses the navigation listener.
        if (PreferencesUtil.getInstance().getJumpTeam(this) == 1) {
            PreferencesUtil.getInstance().persistentJumpTeam(this, 0);
            selectBattleCircle();
            mBottomNavigationView.onClickBattleCircle();
        }

        if (PreferencesUtil.getInstance().getJumpActivitySameCity(this) == 1) {
            selectDoing();
            mBottomNavigationView.onClickDoing();
        }
    }

    private void initView() {
        mBottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
    }

    /**
     * 初始化城市信息
     */
    private void initCityInfo() {
        CacheCity city = PreferencesUtil.getInstance().getCity(this);
        // With no stored city, a new one is made whose history list holds three null entries, so
        // it starts with three empty slots.
        if (city == null) {
            city = new CacheCity();
            city.setHistoryCityList(new ArrayList<>());
            city.getHistoryCityList().add(null);
            city.getHistoryCityList().add(null);
            city.getHistoryCityList().add(null);
        }
        // The GPS city is set here only if a fix has already given mLocationCity a value; the
        // location listener also writes it when a fix arrives.
        if (mLocationCity != null) {
            city.setGpsCity(new WarZoneListInfo.cityList(mLocationCity));
        }
        PreferencesUtil.getInstance().cacheCity(this, city);
    }

    private boolean selectIndex() {
        // Returns at once if the find tab is already shown. With no tab shown yet, the fragment is
        // added; otherwise it replaces mCurrentFragment.
        if (mCurrentFragment != null && mCurrentFragment == mFindFragment) {
            return true;
        }
        mFindFragment = (FindFragment) getSupportFragmentManager().findFragmentByTag(FindFragment.class.getSimpleName());
        if (mFindFragment == null) {
            mFindFragment = new FindFragment();
        }
        if (mCurrentFragment == null) {
            ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFindFragment, R.id.main_content, FindFragment.class.getSimpleName());
        } else {
            ActivityUtil.switchFragmentOnActivity(getSupportFragmentManager(), mCurrentFragment, mFindFragment, R.id.main_content, FindFragment.class.getSimpleName());
        }
        mCurrentFragment = mFindFragment;
        return true;
    }

    /**
     * 判断是否为快速双击
     *
     * @return 双击返回true， 其它返回false
     */
    public boolean isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // Taps less than 800 ms apart count as a double tap, and the earlier time is kept, so the
        // window is measured from the last single tap. Example: taps at 1000, 1500 and 1900 ms
        // give false, true, then false, since 1900 is 900 ms after 1000. A gap of 0 ms is not a
        // double tap.
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    private boolean selectFind() {
        // A second tap on the find item within 800 ms posts a ToTopEvent through EventBus and
        // returns without switching. A single tap switches to the find tab and refreshes it if it
        // already exists.
        boolean fastDoubleClick = isFastDoubleClick();
        if (fastDoubleClick) {// 双击回到顶部
            ToTopEvent event = new ToTopEvent();
            EventBus.getDefault().post(event);
            return false;
        }

        mFindFragment = (FindFragment) getSupportFragmentManager().findFragmentByTag(FindFragment.class.getSimpleName());
        if (mFindFragment == null) {
            mFindFragment = new FindFragment();
        } else {
            mFindFragment.refreshData();
        }
        ActivityUtil.switchFragmentOnActivity(getSupportFragmentManager(), mCurrentFragment, mFindFragment, R.id.main_content, FindFragment.class.getSimpleName());
        mCurrentFragment = mFindFragment;
        return true;
    }

    private boolean selectBattleCircle() {
        // An existing fragment found by tag is reused and refreshed; otherwise a new one is made.
        // The doing and personal tabs follow the same pattern, except that the doing tab is not
        // refreshed.
        mWarZoneFragment = (WarZoneFragment) getSupportFragmentManager().findFragmentByTag(WarZoneFragment.class.getSimpleName());
        if (mWarZoneFragment == null) {
            mWarZoneFragment = new WarZoneFragment();
        } else {
            mWarZoneFragment.refreshData();
        }
        ActivityUtil.switchFragmentOnActivity(getSupportFragmentManager(), mCurrentFragment, mWarZoneFragment, R.id.main_content, WarZoneFragment.class.getSimpleName());
        mCurrentFragment = mWarZoneFragment;
        return true;
    }

    private boolean selectDoing() {
        mActivityFragment = (ActivityFragment) getSupportFragmentManager().findFragmentByTag(ActivityFragment.class.getSimpleName());
        if (mActivityFragment == null) {
            mActivityFragment = new ActivityFragment();
        }
        ActivityUtil.switchFragmentOnActivity(getSupportFragmentManager(), mCurrentFragment, mActivityFragment, R.id.main_content, ActivityFragment.class.getSimpleName());
        mCurrentFragment = mActivityFragment;
        return true;
    }

    private boolean selectPersonal() {
        mPersonalFragment = (PersonalFragment) getSupportFragmentManager().findFragmentByTag(PersonalFragment.class.getSimpleName());
        if (mPersonalFragment == null) {
            mPersonalFragment = new PersonalFragment();
        } else {
            mPersonalFragment.refreshData();
        }
        ActivityUtil.switchFragmentOnActivity(getSupportFragmentManager(), mCurrentFragment, mPersonalFragment, R.id.main_content, PersonalFragment.class.getSimpleName());
        mCurrentFragment = mPersonalFragment;
        return true;
    }

    private boolean selectCenterAdd() {
        // A new PushAddFragment is added to center_content on each call. The backdrop view is
        // shown and the panel slides in from the bottom; hideCenterAdd reverses these visibility
        // changes.
        PushAddFragment pushAddFragment = new PushAddFragment();
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), pushAddFragment, R.id.center_content, PushAddFragment.class.getSimpleName());
        mViewCenter.setVisibility(View.VISIBLE);
        mCenterContent.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_in_from_bottom));
        mCenterContent.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * Maps the tapped item's view id to its select method and returns that method's result; an
     * unknown id returns false.
     */
    private MainBottomNavigation.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = item -> {
        switch (item.getId()) {
            case R.id.ll_find:
                return selectFind();
            case R.id.ll_battle_circle:
                return selectBattleCircle();
            case R.id.ll_doing:
                return selectDoing();
            case R.id.ll_personal:
                return selectPersonal();
            case R.id.ll_center_add:
                return selectCenterAdd();
            default:
                break;
        }
        return false;
    };

    public void hideCenterAdd() {
        mViewCenter.setVisibility(View.GONE);
        mCenterContent.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_out_to_bottom));
        mCenterContent.setVisibility(View.GONE);
    }

    @SuppressLint("CheckResult")
    private void initLocation() {
        // Location updates start only after ACCESS_COARSE_LOCATION is granted. A refusal shows a
        // toast and leaves mLocationClient null, which onDestroy checks for.
        new RxPermissions(this).request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (granted) {
                mLocationClient = new AMapLocationClient(getApplicationContext());
                AMapLocationListener amapLocationListener = location -> {
                    // An error code of 0 is a successful fix. The first good fix saves the
                    // position, updates the cached city and stops updates, so only one fix is used.
                    if (null != location && location.getErrorCode() == 0) {
                        PreferencesUtil.getInstance().persistentLat(this, String.valueOf(location.getLatitude()));
                        PreferencesUtil.getInstance().persistentLng(this, String.valueOf(location.getLongitude()));
                        mLocationCity = location.getCity();
                        CacheCity city = PreferencesUtil.getInstance().getCity(this);
                        city.setGpsCity(new WarZoneListInfo.cityList(mLocationCity));
                        PreferencesUtil.getInstance().cacheCity(this, city);
                        mLocationClient.stopLocation();
                    }
                };
                mLocationClient.setLocationListener(amapLocationListener);
                // Default client options are used unchanged.
                AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
                mLocationClient.setLocationOption(locationClientOption);
                mLocationClient.startLocation();
            } else {
                showSupportMiToast(this, "位置权限未开启，获取位置信息失败", true);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the add panel is shown, back only hides it. Otherwise a press more than 2000
            // ms after the last recorded press only records its time, while a press within 2000 ms
            // finishes the activity and ends the process.
            if (mViewCenter.getVisibility() == View.VISIBLE) {
                hideCenterAdd();
            } else {

                long currentTimeMiles = System.currentTimeMillis();
                Toast mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
                mToast.setText("再按一次返回键退出应用");
                mToast.show();

                if ((currentTimeMiles - mCurrentTimeMillis) > 2000) {
                    mCurrentTimeMillis = System.currentTimeMillis();
                } else {
                    finish();
                    System.exit(0);
                }

            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if location permission was granted; it is stopped first and then
        // released.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @OnClick(R.id.view_center)
    public void onViewClicked() {
    }
}
