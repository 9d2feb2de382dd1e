// Stand-in for the AMap search SDK's weather query.
package com.amap.api.services.weather;

public class WeatherSearchQuery {
    public static final int WEATHER_TYPE_LIVE = 1;
    private final String city;

    /**
     * The type is ignored, so this stub only gives live weather, while the AMap SDK also gives
     * forecasts.
     */
    public WeatherSearchQuery(String city, int type) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
