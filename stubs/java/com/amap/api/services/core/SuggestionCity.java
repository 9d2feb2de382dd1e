// Stand-in for the AMap search SDK's suggested city of a search with no result in its own city.
package com.amap.api.services.core;

public class SuggestionCity {
    private final String cityName;
    private final int suggestionNum;

    public SuggestionCity(String cityName, int suggestionNum) {
        this.cityName = cityName;
        this.suggestionNum = suggestionNum;
    }

    public String getCityName() {
        return cityName;
    }

    public int getSuggestionNum() {
        return suggestionNum;
    }
}
