/*
 * Stand-in for the AMap search SDK's PoiSearch (com.amap.api.services.poisearch), which no
 * registry serves here. searchPOIAsyn() searches the small place table (PlaceTable) instead of
 * AMap's servers: places whose name or address contains the query's keyword (an empty keyword
 * matches all), in the query's city when one is named, within the bound's radius when a bound is
 * set, nearest first, cut into pages of the query's page size (page numbers start at 1). The
 * listener gets the page on the main thread with code SUCCESS (1000).
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoiSearch {

    public static final int SUCCESS = 1000;

    private Query mQuery;
    private SearchBound mBound;
    private OnPoiSearchListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public PoiSearch(Context context, Query query) {
        mQuery = query;
    }

    public void setQuery(Query query) {
        mQuery = query;
    }

    public void setBound(SearchBound bound) {
        mBound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void searchPOIAsyn() {
        final Query query = mQuery;
        final SearchBound bound = mBound;
        mHandler.post(() -> {
            PoiResult result = new PoiResult(search(query, bound));
            if (mListener != null) {
                mListener.onPoiSearched(result, SUCCESS);
            }
        });
    }

    private static ArrayList<PoiItem> search(Query query, final SearchBound bound) {
        List<PlaceTable.Place> found = new ArrayList<>();
        for (PlaceTable.Place place : PlaceTable.PLACES) {
            if (!TextUtils.isEmpty(query.mKeyword)
                    && !place.name.contains(query.mKeyword) && !place.address.contains(query.mKeyword)) {
                continue;
            }
            if (!TextUtils.isEmpty(query.mCity) && !place.city.startsWith(query.mCity)) {
                continue;
            }
            if (bound != null && distance(bound, place) > bound.mRadiusInMeters) {
                continue;
            }
            found.add(place);
        }
        if (bound != null) {
            Collections.sort(found, (a, b) -> Double.compare(distance(bound, a), distance(bound, b)));
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int pageNum = Math.max(query.mPageNum, 1);
        int from = (pageNum - 1) * query.mPageSize;
        for (int i = from; i < found.size() && i < from + query.mPageSize; i++) {
            PlaceTable.Place place = found.get(i);
            page.add(new PoiItem(place.name, place.address));
        }
        return page;
    }

    private static double distance(SearchBound bound, PlaceTable.Place place) {
        return PlaceTable.distanceMeters(bound.mCenter.getLatitude(), bound.mCenter.getLongitude(),
                place.latitude, place.longitude);
    }

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {

        private final String mKeyword;
        private final String mCity;
        private int mPageNum = 1;
        private int mPageSize = 20;

        /** keyword, place type (not used by the place table), city. */
        public Query(String keyword, String type, String city) {
            mKeyword = keyword;
            mCity = city;
        }

        public void setPageNum(int pageNum) {
            mPageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            mPageSize = pageSize;
        }
    }

    public static class SearchBound {

        private final LatLonPoint mCenter;
        private final int mRadiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            mCenter = center;
            mRadiusInMeters = radiusInMeters;
        }
    }
}
