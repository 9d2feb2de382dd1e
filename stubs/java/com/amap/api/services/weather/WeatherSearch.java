// Stand-in for the AMap search SDK's weather search, over the cities in amap/cities.txt.
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.DataFile;

/** Live weather of the query's city, answered on the main thread; an unknown city gets a result without live weather. */
public class WeatherSearch {
    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) {
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    /**
     * This runs on the calling thread and always reports success, unlike the AMap SDK.
     */
    public void searchWeatherAsyn() {
        LocalWeatherLive live = null;
        for (String[] row : DataFile.read("cities.txt")) {
            if (DataFile.sameCity(query.getCity(), row[0]) || row[1].equals(query.getCity())) live = new LocalWeatherLive(row);
        }
        LocalWeatherLiveResult result = new LocalWeatherLiveResult(live);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onWeatherLiveSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }
}
