/*
 * Builds deep-link URIs that open an installed map app with a route to a given latitude and
 * longitude, or a ride-hailing app with a destination, and fires them as VIEW intents. Callers can
 * list installed map apps with getMapSoftwareTypes, show labels from getMapSoftwareNames, then
 * pass the chosen Type to start. start checks that the package is installed before delegating to
 * baidu, gaode or tecent. Each builder appends query parameters to its scheme constant and ends in
 * startActivity. No state is kept; every value comes from constants and arguments.
 */
package com.lordeto.wogen.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航工具类
 */
public class NavigationTool {
    /**
     * URI scheme prefixes; each builder starts its StringBuffer from one of these and then appends
     * "?" and its parameters.
     */
    private static final String TECENT_URL_SCHEME = "qqmap://map/routeplan";
    private static final String GAODE_URL_SCHEME = "amapuri://route/plan/";
    private static final String BAIDU_URL_SCHEME = "baidumap://map/direction";
    private static final String DIDI_URL_SCHEME = "OneTravel://dache/sendorder";

    /**
     * Package names passed to AppUtils.isAppInstalled to decide which map apps are offered or can
     * be launched.
     */
    public static final String PACKAGE_NAME_TECENT_MAP = "com.tencent.map";
    public static final String PACKAGE_NAME_GAODE_MAP = "com.autonavi.minimap";
    public static final String PACKAGE_NAME_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PACKAGE_NAME_DIDI = "com.sdu.didi.psnger";

    /**
     * These identify the caller in the deep links: baidu puts both names in src, gaode sends
     * APP_NAME as sourceApplication, and tecent sends the key as referer.
     */
    private static final String COMPANY_NAME = "ExampleCompany";
    private static final String APP_NAME = "com.lordeto.designateddriving";
    private static final String TECENT_APP_KEY = "YOUR_TENCENT_MAP_KEY";//需修改

    public enum Type {
        BAIDU,
        GAODE,
        TECENT
    }

    public enum Method {
        WALK,
        RIDE,
        BUS,
        DRIVE
    }

    /**
     * Probes the three map packages in the fixed order BAIDU, GAODE, TECENT, so with only the
     * GAODE and TECENT apps installed the result is [GAODE, TECENT]; with none it is an empty
     * array, never null.
     */
    public static Type[] getMapSoftwareTypes(Context ctx) {
        List<Type> types = new ArrayList<>();
        if (AppUtils.isAppInstalled(ctx, PACKAGE_NAME_BAIDU_MAP)) {
            types.add(Type.BAIDU);
        }
        if (AppUtils.isAppInstalled(ctx, PACKAGE_NAME_GAODE_MAP)) {
            types.add(Type.GAODE);
        }
        if (AppUtils.isAppInstalled(ctx, PACKAGE_NAME_TECENT_MAP)) {
            types.add(Type.TECENT);
        }
        Type[] result = new Type[]{};
        return types.toArray(result);
    }

    /**
     * Returns one display label per input element in the same order, so index i of the result
     * labels types[i] and both arrays can back one chooser list.
     */
    public static String[] getMapSoftwareNames(Type[] types) {
        List<String> names = new ArrayList<>();
        for (Type type :
                types) {
            switch (type) {
                case BAIDU:
                    names.add("百度地图");
                    break;
                case GAODE:
                    names.add("高德地图");
                    break;
                case TECENT:
                    names.add("腾讯地图");
                    break;
            }
        }
        String[] result = new String[]{};
        return names.toArray(result);
    }

    /**
     * Maps a Type to the package that start checks; a null type makes the switch throw
     * NullPointerException.
     */
    private static String getPackageName(Type type) {
        String appPackage = null;
        switch (type) {
            case BAIDU:
                appPackage = PACKAGE_NAME_BAIDU_MAP;
                break;
            case GAODE:
                appPackage = PACKAGE_NAME_GAODE_MAP;
                break;
            case TECENT:
                appPackage = PACKAGE_NAME_TECENT_MAP;
                break;
        }
        return appPackage;
    }

    /**
     * Returns false without launching when the chosen app is not installed; otherwise it
     * dispatches and returns true, so true means a launch was attempted, not that an app handled
     * it.
     */
    public static boolean start(Context ctx, Type type, Method method, String latitude, String longitude, String name) {
        if (!AppUtils.isAppInstalled(ctx, getPackageName(type))) {
            return false;
        }

        switch (type) {
            case BAIDU:
                baidu(ctx, method, latitude, longitude, name);
                break;
            case GAODE:
                gaode(ctx, method, latitude, longitude, name);
                break;
            case TECENT:
                tecent(ctx, method, latitude, longitude, name);
                break;
        }
        return true;
    }

    /**
     * 百度地图
     */
    public static void baidu(Context ctx, Method method, String latitude, String longitude, String name) {
        //transit=公交 driving=驾车 walking=步行
        StringBuffer uriBuffer = new StringBuffer(BAIDU_URL_SCHEME);
        // Produces a URI like
        // direction?coord_type=bd09ll&src=andr.<COMPANY_NAME>.<APP_NAME>&destination=name:Home|latlng:39.9,116.4&mode=driving,
        // with latitude before longitude.
        uriBuffer.append("?");
        uriBuffer.append("coord_type=bd09ll&src=");
        uriBuffer.append("andr.");
        uriBuffer.append(COMPANY_NAME);
        uriBuffer.append(".");
        uriBuffer.append(APP_NAME);
        uriBuffer.append("&destination=");
        // With a null name the name segment is skipped and the destination is only latlng:lat,lng.
        if (name != null) {
            uriBuffer.append("name:").append(name).append("|");
        }
        uriBuffer.append("latlng:");
        uriBuffer.append(latitude).append(",").append(longitude);
        uriBuffer.append("&mode=");
        // Method is translated into the app's mode word; a null method throws NullPointerException
        // at the switch.
        switch (method) {
            case WALK:
                uriBuffer.append("walking");
                break;
            case RIDE:
                uriBuffer.append("riding");
                break;
            case BUS:
                uriBuffer.append("transit");
                break;
            case DRIVE:
                uriBuffer.append("driving");
                break;
        }

        startActivity(ctx, uriBuffer.toString());
    }

    /**
     * 高德地图
     */
    public static void gaode(Context ctx, Method method, String latitude, String longitude, String name) {
        StringBuffer uriBuffer = new StringBuffer(GAODE_URL_SCHEME);
        // Produces
        // plan/?dev=0&sourceApplication=<APP_NAME>&dname=<name>&dlat=<lat>&dlon=<lng>&t=<code>;
        // the name is appended as is, so a null name becomes the text "null".
        uriBuffer.append("?dev=0&sourceApplication=");
        uriBuffer.append(APP_NAME);
        uriBuffer.append("&dname=");
        uriBuffer.append(name);
        uriBuffer.append("&dlat=");
        uriBuffer.append(latitude);
        uriBuffer.append("&dlon=");
        uriBuffer.append(longitude);
        uriBuffer.append("&t=");
        // Numeric travel codes follow this switch: DRIVE 0, BUS 1, WALK 2, RIDE 3.
        switch (method) {
            case WALK:
                uriBuffer.append("2");
                break;
            case RIDE:
                uriBuffer.append("3");
                break;
            case BUS:
                uriBuffer.append("1");
                break;
            case DRIVE:
                uriBuffer.append("0");
                break;
        }

        startActivity(ctx, uriBuffer.toString());
    }

    /**
     * 腾讯地图
     */
    public static void tecent(Context ctx, Method method, String latitude, String longitude, String name) {
        //type=drive/bus/walk/bike
        StringBuffer uriBuffer = new StringBuffer(TECENT_URL_SCHEME);
        // Produces routeplan?referer=<key>&to=<name>&tocoord=39.9,116.4&type=drive, with latitude
        // before longitude in tocoord.
        uriBuffer.append("?referer=");
        uriBuffer.append(TECENT_APP_KEY);
        uriBuffer.append("&to=");
        uriBuffer.append(name);
        uriBuffer.append("&tocoord=").append(latitude)
                .append(",").append(longitude);
        uriBuffer.append("&type=");
        // RIDE maps to bike; the other methods map to their lower-case names.
        switch (method) {
            case WALK:
                uriBuffer.append("walk");
                break;
            case RIDE:
                uriBuffer.append("bike");
                break;
            case BUS:
                uriBuffer.append("bus");
                break;
            case DRIVE:
                uriBuffer.append("drive");
                break;
        }

        startActivity(ctx, uriBuffer.toString());
    }

    /**
     * 滴滴叫车
     */
    public static void didi(Context ctx, String latitude, String longitude) {
        // Not dispatched by start, which handles only the three map Types; it sends just source,
        // dlat and dlon, with no travel mode or destination name.
        StringBuffer uriBuffer = new StringBuffer(DIDI_URL_SCHEME);
        uriBuffer.append("?source=");
        uriBuffer.append("com.lordeto.designateddriving");
        uriBuffer.append("&dlat=").append(latitude);
        uriBuffer.append("&dlon=").append(longitude);

        startActivity(ctx, uriBuffer.toString());
    }

    /**
     * Sends an implicit VIEW intent, so Android resolves the app registered for the URI's scheme;
     * startActivity throws ActivityNotFoundException if no app handles it.
     */
    public static void startActivity(Context ctx, String uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri url_scheme = Uri.parse(uri);
        intent.setData(url_scheme);
        ctx.startActivity(intent);
    }
}
