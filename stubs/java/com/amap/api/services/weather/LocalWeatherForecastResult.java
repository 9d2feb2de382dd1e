// Stand-in for the AMap search SDK's forecast answer; no caller asks for a forecast, so it carries nothing.
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
}
