/*
 * Runs Geocoder lookups off the main thread. searchPoi starts a new thread per call and turns up
 * to 20 Address results into POINT PoiBeans. It hands the list to the callback on that same worker
 * thread, so callers must switch threads before touching views.
 */
package com.quarirel.nbu211.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.quarirel.nbu211.entity.PoiBean;
import com.quarirel.nbu211.entity.TypePoi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Place search where the AMap search has no data (Taiwan): Android's Geocoder on a worker thread, answered there. */
public final class SearchUtils {
    private SearchUtils() {
    }

    public static void searchPoi(Context context, String keyword, String city, Callback callback) {
        // The application context keeps the worker thread from holding on to a caller's activity.
        Context app = context.getApplicationContext();
        new Thread(() -> {
            List<PoiBean> pois = new ArrayList<>();
            try {
                // With no Geocoder service the list stays empty. The query is the city and the
                // keyword joined with no separator.
                List<Address> found = Geocoder.isPresent() ? new Geocoder(app, Locale.TAIWAN).getFromLocationName(city + keyword, 20) : null;
                for (Address a : found == null ? new ArrayList<Address>() : found) {
                    PoiBean poi = new PoiBean();
                    poi.setName(a.getFeatureName() == null ? keyword : a.getFeatureName());
                    // getMaxAddressLineIndex is -1 when there are no address lines, and then the
                    // address is left empty.
                    poi.setAddress(a.getMaxAddressLineIndex() < 0 ? "" : a.getAddressLine(0));
                    poi.setCity(a.getLocality() == null ? city : a.getLocality());
                    poi.setLatitude(a.getLatitude());
                    poi.setLongitude(a.getLongitude());
                    poi.setTypePoi(TypePoi.POINT);
                    pois.add(poi);
                }
            } catch (IOException | IllegalArgumentException ignored) {
            }
            // Also reached after a caught IOException or IllegalArgumentException, in which case
            // the list is empty.
            callback.onResult(pois);
        }).start();
    }

    public interface Callback {
        void onResult(List<PoiBean> pois);
    }
}
