// Stand-in for the AMap search SDK (a map service, not served here). It searches the place list
// in PlaceList: keyword in the title, one of the "|"-separated types, the city code (empty means
// any city) and the bound's radius, nearest first. The answer arrives on the main thread with
// code 1000, AMap's success code.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    public static final int SUCCESS = 1000;

    private final Query mQuery;
    private SearchBound mBound;
    private OnPoiSearchListener mListener;

    public PoiSearch(Context context, Query query) {
        mQuery = query;
    }

    public void setBound(SearchBound bound) {
        mBound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    /**
     * The search runs at once on the calling thread, and only the answer is posted. The result
     * therefore reflects the list as it stands at this call, whereas AMap's SDK queries its
     * service off the calling thread.
     */
    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(search());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener != null) {
                mListener.onPoiSearched(result, SUCCESS);
            }
        });
    }

    private ArrayList<PoiItem> search() {
        List<String> types = TextUtils.isEmpty(mQuery.category) ? null : Arrays.asList(mQuery.category.split("\\|"));
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem item : PlaceList.PLACES) {
            if (!TextUtils.isEmpty(mQuery.query) && !item.getTitle().contains(mQuery.query)) continue;
            if (types != null && !types.contains(item.getTypeDes())) continue;
            if (!TextUtils.isEmpty(mQuery.city) && !mQuery.city.equals(item.getCityCode())) continue;
            if (mBound != null && PlaceList.distance(mBound.center, item.getLatLonPoint()) > mBound.radius) continue;
            found.add(item);
        }
        if (mBound != null) {
            found.sort(Comparator.comparingDouble(item -> PlaceList.distance(mBound.center, item.getLatLonPoint())));
        }
        return found;
    }

    public static class Query {
        final String query;
        final String category;
        final String city;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
