/*
 * Reads connectivity state through system services: whether Wi-Fi is switched on and connected,
 * the SSID of the current Wi-Fi connection, and whether any active network is available. Each
 * method is independent and keeps no state.
 */
package com.lordeto.wogen.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class NetWorkUtils {

    /**
     * Wi-Fi counts only when the radio is enabled and also connected; a radio that is on but not
     * joined to a network yields false.
     */
    public static boolean isWifiEnabled(Context ctx) {
        WifiManager wm = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        if (wm.getWifiState() != WifiManager.WIFI_STATE_ENABLED) {
            return false;
        } else {
            ConnectivityManager connectionManager = (ConnectivityManager) ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = connectionManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return mWifi.isConnected();
        }
    }

    /**
     * Returns the SSID from the current connection info, or null when the manager returns no info.
     */
    public static String getWifiName(Context ctx) {
        WifiManager wm = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        wm.getWifiState();
        WifiInfo wi = wm.getConnectionInfo();
        String ssid = null;

        if (wi != null) {
            ssid = wi.getSSID();
        }
        return ssid;
    }

    /**
     * 判断网络开关是否打开
     *
     * @param context 上下文
     * @return true  网络可用    false 网络不可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // Looks the service up through the application context; a null manager or no active
        // network both give false.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        } else {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                return true;
            }
        }
        return false;
    }
}
