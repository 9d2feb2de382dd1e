// Stand-in for the AMap search SDK's POI search, over the points in amap/pois.txt.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.DataFile;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Keyword and type match within the query's city (all cities when empty), optional distance bound, paged; answers on the main thread. */
public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        List<PoiItem> hits = new ArrayList<>();
        Map<String, Integer> elsewhere = new LinkedHashMap<>();
        for (String[] row : DataFile.read("pois.txt")) {
            PoiItem poi = new PoiItem(row);
            if (!query.keyword.isEmpty() && !poi.matches(query.keyword)) continue;
            if (!query.category.isEmpty() && !poi.getTypeCode().startsWith(query.category) && !poi.getTypeDes().contains(query.category)) continue;
            if (bound != null && distance(poi) > bound.radius) continue;
            if (query.city.isEmpty() || DataFile.sameCity(query.city, poi.getCityName())) hits.add(poi);
            else elsewhere.merge(poi.getCityName(), 1, Integer::sum);
        }
        if (bound != null && bound.distanceSort) hits.sort(Comparator.comparingDouble(this::distance));
        List<SuggestionCity> suggestions = new ArrayList<>();
        if (hits.isEmpty()) elsewhere.forEach((city, count) -> suggestions.add(new SuggestionCity(city, count)));
        int size = query.pageSize, from = Math.min(hits.size(), (Math.max(1, query.pageNum) - 1) * size);
        PoiResult result = new PoiResult(query, new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + size))),
                (hits.size() + size - 1) / size, suggestions);
        // The callback always carries CODE_AMAP_SUCCESS in this stub, unlike the SDK, which passes
        // an error code when a search fails.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private double distance(PoiItem poi) {
        return DataFile.distance(bound.center.getLatitude(), bound.center.getLongitude(),
                poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude());
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = Math.max(1, pageSize);
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Query)) return false;
            Query q = (Query) o;
            return keyword.equals(q.keyword) && category.equals(q.category) && city.equals(q.city) && pageSize == q.pageSize && pageNum == q.pageNum;
        }

        @Override
        public int hashCode() {
            return Objects.hash(keyword, category, city, pageSize, pageNum);
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            radius = radiusInMeters;
            distanceSort = isDistanceSort;
        }
    }
}
