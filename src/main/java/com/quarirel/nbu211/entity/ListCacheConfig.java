package com.quarirel.nbu211.entity;

import com.google.gson.reflect.TypeToken;
import com.quarirel.nbu211.net.util.GsonUtil;
import com.quarirel.nbu211.net.util.SharePreferenceUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists kept in preferences as JSON: favourite places by type, the panorama history (favorite2)
 * and the scenic-spot history (favorite3), newest first.
 */
public class ListCacheConfig {
    /**
     * The TypeToken keeps the element type, so Gson builds PoiBean objects rather than generic
     * maps.
     */
    private static final Type POI_LIST = new TypeToken<List<PoiBean>>() {}.getType();
    private static final Type SPOT_LIST = new TypeToken<List<BrowseScenicSpotVOEntity>>() {}.getType();

    /**
     * A missing key reads as "". When GsonUtil gives null, the result is a new empty list, so
     * callers never get null.
     */
    private static <T> List<T> read(String key, Type type) {
        List<T> list = GsonUtil.fromJson((String) SharePreferenceUtils.get(key, ""), type);
        return list == null ? new ArrayList<>() : list;
    }

    private static void write(String key, List<?> list) {
        SharePreferenceUtils.put(key, GsonUtil.toJson(list));
    }

    /**
     * Two places match when their names are equal as strings and both coordinates are exactly
     * equal. String.valueOf lets null names compare without throwing.
     */
    private static int indexOf(List<PoiBean> list, PoiBean poi) {
        for (int i = 0; i < list.size(); i++) {
            PoiBean p = list.get(i);
            if (String.valueOf(p.getName()).equals(String.valueOf(poi.getName()))
                    && p.getLatitude() == poi.getLatitude() && p.getLongitude() == poi.getLongitude()) {
                return i;
            }
        }
        return -1;
    }

    public static List<PoiBean> getFavoriteList(int type) {
        return read("favorite_" + type, POI_LIST);
    }

    /** Adds the place; returns the new count, or 0 when it is already a favourite. */
    public static int addFavorite(PoiBean poi, int type) {
        List<PoiBean> list = getFavoriteList(type);
        if (indexOf(list, poi) >= 0) {
            return 0;
        }
        // Newest first: with two favourites stored, the new one goes to index 0 and 3 is returned.
        list.add(0, poi);
        write("favorite_" + type, list);
        return list.size();
    }

    public static boolean deleteFavorite(PoiBean poi, int type) {
        List<PoiBean> list = getFavoriteList(type);
        int index = indexOf(list, poi);
        if (index < 0) {
            return false;
        }
        list.remove(index);
        write("favorite_" + type, list);
        return true;
    }

    public static boolean isContainerFavorite(PoiBean poi, int type) {
        return indexOf(getFavoriteList(type), poi) >= 0;
    }

    public static List<PoiBean> getPanoramaHistory() {
        return read("favorite2", POI_LIST);
    }

    /** Puts the place first in the panorama history. */
    public static void addPanoramaHistory(PoiBean poi) {
        List<PoiBean> list = getPanoramaHistory();
        int index = indexOf(list, poi);
        // A repeat visit moves the place to the front instead of storing a second copy.
        if (index >= 0) {
            list.remove(index);
        }
        list.add(0, poi);
        write("favorite2", list);
    }

    /** Replaces the panorama history (an empty list clears it). */
    public static void setPanoramaHistory(List<PoiBean> list) {
        write("favorite2", list);
    }

    public static List<BrowseScenicSpotVOEntity> getScenicSpotHistory() {
        return read("favorite3", SPOT_LIST);
    }

    /** Puts the spot first in the scenic-spot history. */
    public static void addScenicSpotHistory(BrowseScenicSpotVOEntity spot) {
        List<BrowseScenicSpotVOEntity> list = getScenicSpotHistory();
        // Spots match on url, compared through String.valueOf so a null url does not throw.
        list.removeIf(s -> String.valueOf(s.url).equals(String.valueOf(spot.url)));
        list.add(0, spot);
        write("favorite3", list);
    }

    /** Replaces the scenic-spot history (an empty list clears it). */
    public static void setScenicSpotHistory(List<BrowseScenicSpotVOEntity> list) {
        write("favorite3", list);
    }
}
