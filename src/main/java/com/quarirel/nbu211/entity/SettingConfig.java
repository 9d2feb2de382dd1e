/*
 * Reads and writes the map settings as preference entries through static methods, each getter
 * supplying a default when nothing is stored: traffic off, zoom, rotate and overlook gestures on,
 * both tags 0. Keys are fixed strings, so renaming one loses the saved value.
 */
package com.quarirel.nbu211.entity;

import com.quarirel.nbu211.net.util.SharePreferenceUtils;

/** The map settings, kept in preferences: traffic, gestures, map tag (0 normal, 2 satellite), 3D tag. */
public class SettingConfig {

    public static boolean isTrafficEnable() {
        // The stored value is cast to Boolean, so this key must only ever be written with a
        // boolean; the int getters below rely on the same rule with Integer.
        return (Boolean) SharePreferenceUtils.get("map_traffic", false);
    }

    public static void setTrafficEnable(boolean enable) {
        SharePreferenceUtils.put("map_traffic", enable);
    }

    public static boolean isZoomGesturesEnabled() {
        return (Boolean) SharePreferenceUtils.get("map_zoom_gestures", true);
    }

    public static void setZoomGesturesEnabled(boolean enable) {
        SharePreferenceUtils.put("map_zoom_gestures", enable);
    }

    public static boolean isRotateEnable() {
        return (Boolean) SharePreferenceUtils.get("map_rotate", true);
    }

    public static void setRotateEnable(boolean enable) {
        SharePreferenceUtils.put("map_rotate", enable);
    }

    public static boolean isOverlookEnable() {
        return (Boolean) SharePreferenceUtils.get("map_overlook", true);
    }

    public static void setOverlookEnable(boolean enable) {
        SharePreferenceUtils.put("map_overlook", enable);
    }

    public static int getMapTag() {
        return (Integer) SharePreferenceUtils.get("map_tag", 0);
    }

    public static void setMapTag(int tag) {
        SharePreferenceUtils.put("map_tag", tag);
    }

    public static int getMapTagOverLook() {
        return (Integer) SharePreferenceUtils.get("map_tag_overlook", 0);
    }

    public static void setMapTagOverLook(int tag) {
        SharePreferenceUtils.put("map_tag_overlook", tag);
    }
}
