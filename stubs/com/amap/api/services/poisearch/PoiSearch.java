// Stand-in for the legacy AMap search SDK (com.amap.api.services.poisearch.PoiSearch). POI search is
// AMap's server, which can't be had: every search is answered, on the main thread once it is free,
// with its query, no places and the code ERROR_NETWORK.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {

    /** The search server could not be reached. */
    public static final int ERROR_NETWORK = 27;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemDetailSearched(PoiItemDetail detail, int rCode);
    }

    /** Keywords and category in a city, one page of results. */
    public static class Query {

        public Query(String keywords, String category, String city) {
        }

        public void setPageNum(int pageNum) {
        }

        public void setPageSize(int pageSize) {
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onPoiSearched(new PoiResult(query, new ArrayList<PoiItem>()), ERROR_NETWORK);
            }
        });
    }
}
