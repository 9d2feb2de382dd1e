/*
 * Fetches a city list on a network thread and posts the parsed bean itself, so subscribers listen
 * by CityBean or CityCodeBean type.
 */
package com.quarirel.nbu211.net;

import com.quarirel.nbu211.entity.CityBean;
import com.quarirel.nbu211.entity.CityCodeBean;
import com.quarirel.nbu211.net.util.GsonUtil;
import com.quarirel.nbu211.net.util.HttpUtil;

import org.greenrobot.eventbus.EventBus;

/** City lists of the bus and subway pages, posted on EventBus (an empty bean on failure). */
public class SubwayBusAPI {

    public static void getCityList() {
        AppExecutors.runNetworkIO(() -> EventBus.getDefault().post(load("busCityList", CityBean.class, new CityBean())));
    }

    public static void getCityCodeList() {
        AppExecutors.runNetworkIO(() -> EventBus.getDefault().post(load("subwayCityList", CityCodeBean.class, new CityCodeBean())));
    }

    /**
     * Any exception or a null parse returns the given empty bean, so a subscriber always gets an
     * event; the empty bean is built even when the fetch succeeds.
     */
    private static <T> T load(String path, Class<T> type, T empty) {
        try {
            T bean = GsonUtil.fromJson(HttpUtil.getJson(HttpUtils.url(HttpUtils.BASE_URL + path)), type);
            return bean == null ? empty : bean;
        } catch (Exception e) {
            return empty;
        }
    }
}
