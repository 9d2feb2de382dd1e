// Stand-in for the AMap search SDK's live weather of a city.
package com.amap.api.services.weather;

/** A row of amap/cities.txt from its fifth column: report time, weather, temperature, humidity, wind direction and power. */
public class LocalWeatherLive {
    private final String[] row;

    LocalWeatherLive(String[] row) {
        this.row = row;
    }

    public String getReportTime() {
        return row[4];
    }

    public String getWeather() {
        return row[5];
    }

    public String getTemperature() {
        return row[6];
    }

    public String getHumidity() {
        return row[7];
    }

    public String getWindDirection() {
        return row[8];
    }

    public String getWindPower() {
        return row[9];
    }
}
