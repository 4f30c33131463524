/*
 * Stand-in for AMap's POI search (AMap's servers are not reachable here). searchPOIAsyn() searches the places of
 * pois.json in the app's files folder: those whose title or address holds the keyword, within the bound's
 * radius of its centre, nearest first when the bound asks for it, one page of the query. The listener gets
 * 1000 with the page, or an error code when the file can't be read, on the main thread.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;

public class PoiSearch {
    public static final String POI_FILE = "pois.json";
    public static final int CODE_SUCCESS = 1000;
    /** The place data could not be read. */
    public static final int CODE_DATA_ERROR = 1903;

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int errorCode);

        void onPoiItemSearched(PoiItem item, int errorCode);
    }

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        PoiResult result = null;
        int code = CODE_SUCCESS;
        try {
            // File reading and filtering run on the calling thread and only the answer is posted;
            // AMap searches on a worker thread.
            result = new PoiResult(search());
        } catch (IOException | JsonParseException e) {
            code = CODE_DATA_ERROR;
        }
        PoiResult answer = result;
        int answerCode = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(answer, answerCode);
            }
        });
    }

    private ArrayList<PoiItem> search() throws IOException {
        PoiItem[] all;
        try (Reader reader = new InputStreamReader(
                new FileInputStream(new File(context.getFilesDir(), POI_FILE)), StandardCharsets.UTF_8)) {
            all = new Gson().fromJson(reader, PoiItem[].class);
        }
        if (all == null) {
            throw new IOException(POI_FILE + " is empty");
        }
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem item : all) {
            if (!contains(item.getTitle()) && !contains(item.getSnippet())) {
                continue;
            }
            if (bound != null) {
                LatLonPoint point = item.getLatLonPoint();
                float metres = CoordinateConverter.calculateLineDistance(
                        new DPoint(bound.center.getLatitude(), bound.center.getLongitude()),
                        new DPoint(point.getLatitude(), point.getLongitude()));
                if (metres > bound.radius) {
                    continue;
                }
                item.setDistance(Math.round(metres));
            }
            found.add(item);
        }
        if (bound != null && bound.distanceSort) {
            found.sort(Comparator.comparingInt(PoiItem::getDistance));
        }
        int from = Math.min(found.size(), (query.pageNum - 1) * query.pageSize);
        int to = Math.min(found.size(), from + query.pageSize);
        return new ArrayList<>(found.subList(from, to));
    }

    private boolean contains(String text) {
        return text != null && text.contains(query.keyword);
    }

    public static class Query {
        private final String keyword;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * @param category and city narrow the search in AMap's service; the local places have neither
         */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radius, boolean distanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = distanceSort;
        }
    }
}
