/*
 * Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api.location), which no
 * registry serves here. startLocation() reads Android's last known position from LocationManager
 * (the newest fix over all providers; a test sets it with Robolectric's ShadowLocationManager)
 * and reports it once, on the main thread, as an AMapLocation whose province, city and address
 * are those of the nearest place in the stand-in place table (PlaceTable). With no known position
 * (or no permission to read it) the report carries error code 12 and no place.
 * stopLocation() and onDestroy() drop a report not yet delivered.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceTable;

public class AMapLocationClient {

    private static final int ERROR_NO_POSITION = 12;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        mHandler.removeCallbacksAndMessages(null);
        final AMapLocation location = locate();
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }

    private AMapLocation locate() {
        Location newest = null;
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            for (String provider : manager.getAllProviders()) {
                try {
                    Location fix = manager.getLastKnownLocation(provider);
                    if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                        newest = fix;
                    }
                } catch (SecurityException | IllegalArgumentException e) {
                    // this provider can't be read; try the others
                }
            }
        }
        if (newest == null) {
            return new AMapLocation(ERROR_NO_POSITION, 0, 0, null, null, null);
        }
        PlaceTable.Place place = PlaceTable.nearest(newest.getLatitude(), newest.getLongitude());
        return new AMapLocation(AMapLocation.LOCATION_SUCCESS, newest.getLatitude(), newest.getLongitude(),
                place.province, place.city, place.province + place.city + place.address);
    }
}
