/*
 * Nests three levels. CityBean holds a status and a DataBean, DataBean holds the city list, and
 * each AllRealtimeCityBean describes one city by id, name, pinyin, version and two integer flags.
 */
package com.quarirel.nbu211.entity;

import java.util.List;

public class CityBean {

    /**
     * Kept as text, and its value is not checked here.
     */
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer CityBean instance.
     */
    public static class DataBean {
        private List<AllRealtimeCityBean> allRealtimeCity;

        /**
         * Returns the stored list itself, which is null until set, so callers must check it before
         * iterating.
         */
        public List<AllRealtimeCityBean> getAllRealtimeCity() {
            return allRealtimeCity;
        }

        public void setAllRealtimeCity(List<AllRealtimeCityBean> allRealtimeCity) {
            this.allRealtimeCity = allRealtimeCity;
        }

        /**
         * Unlike the enclosing classes, its setters return this, so one city can be filled in a
         * single chain.
         */
        public static class AllRealtimeCityBean {

            /**
             * Stored as an int rather than a boolean; this class gives its values no meaning of
             * its own.
             */
            private int supportSubway;
            private String cityId;
            private String cityName;
            private String pinyin;
            private int cityVersion;
            private int hot;

            public int getSupportSubway() {
                return supportSubway;
            }

            public AllRealtimeCityBean setSupportSubway(int supportSubway) {
                this.supportSubway = supportSubway;
                return this;
            }

            public String getCityId() {
                return cityId;
            }

            public AllRealtimeCityBean setCityId(String cityId) {
                this.cityId = cityId;
                return this;
            }

            public String getCityName() {
                return cityName;
            }

            public AllRealtimeCityBean setCityName(String cityName) {
                this.cityName = cityName;
                return this;
            }

            public String getPinyin() {
                return pinyin;
            }

            public AllRealtimeCityBean setPinyin(String pinyin) {
                this.pinyin = pinyin;
                return this;
            }

            public int getCityVersion() {
                return cityVersion;
            }

            public AllRealtimeCityBean setCityVersion(int cityVersion) {
                this.cityVersion = cityVersion;
                return this;
            }

            public int getHot() {
                return hot;
            }

            public AllRealtimeCityBean setHot(int hot) {
                this.hot = hot;
                return this;
            }
        }
    }
}
