// Stand-in for the AMap location SDK's client, fed by Android's LocationManager.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.DataFile;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/** Fixes of the mode's providers, last known first; place from Geocoder when present, city and adcode from amap/cities.txt. */
public class AMapLocationClient {
    /**
     * Unlike the SDK, which reports many error codes, this client reports only a missing
     * permission, as code 12, and posts it to the listener on the main looper. Every fix it
     * delivers keeps errorCode 0, even when Geocoder finds nothing.
     */
    private static final double CITY_RADIUS = 80000;
    private final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final LocationListener fixes = this::deliver;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        Location last = null;
        try {
            for (String provider : option.mode.providers) {
                if (!manager.getAllProviders().contains(provider)) continue;
                manager.requestLocationUpdates(provider, option.interval, 0, fixes, Looper.getMainLooper());
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) last = known;
            }
        } catch (SecurityException e) {
            stopLocation();
            AMapLocation failed = new AMapLocation(new Location("lbs"));
            failed.errorCode = 12;
            failed.errorInfo = "缺少定位权限";
            main.post(() -> {
                if (listener != null) listener.onLocationChanged(failed);
            });
            return;
        }
        Location fix = last;
        if (fix != null) main.post(() -> deliver(fix));
    }

    public void stopLocation() {
        started = false;
        manager.removeUpdates(fixes);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(Location fix) {
        if (!started || listener == null) return;
        AMapLocation location = new AMapLocation(fix);
        if (Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                Address a = found == null || found.isEmpty() ? null : found.get(0);
                if (a != null) {
                    location.address = a.getMaxAddressLineIndex() < 0 ? "" : a.getAddressLine(0);
                    location.city = a.getLocality() == null ? "" : a.getLocality();
                    location.street = a.getThoroughfare() == null ? "" : a.getThoroughfare();
                }
            } catch (IOException | IllegalArgumentException ignored) {
            }
        }
        // The city and adCode here come only from a cities.txt entry within CITY_RADIUS whose name
        // agrees with the Geocoder city. The SDK fills them from its own service, while adCode
        // stays empty here when no entry is close enough.
        double best = CITY_RADIUS;
        String named = location.city;
        for (String[] city : DataFile.read("cities.txt")) {
            double d = DataFile.distance(fix.getLatitude(), fix.getLongitude(), Double.parseDouble(city[2]), Double.parseDouble(city[3]));
            if (d <= best && (named.isEmpty() || DataFile.sameCity(named, city[0]))) {
                best = d;
                location.city = city[0];
                location.adCode = city[1];
            }
        }
        listener.onLocationChanged(location);
    }
}
