// Stand-in for the Baidu panorama SDK's panorama lookup, over the panorama points in baidu/panoramas.txt.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;

import com.baidu.lbsapi.model.BaiduPanoData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Finds the nearest street panorama within RADIUS metres of a BD-09 point. */
public class PanoramaRequest {
    private static final double RADIUS = 1000;
    private static PanoramaRequest instance;
    private final List<String[]> points = new ArrayList<>();

    private PanoramaRequest() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                PanoramaRequest.class.getResourceAsStream("/baidu/panoramas.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.startsWith("#") && !line.isEmpty()) points.add(line.split("\t"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized PanoramaRequest getInstance(Context context) {
        if (instance == null) instance = new PanoramaRequest();
        return instance;
    }

    public BaiduPanoData getPanoramaInfoByLatLon(double lon, double lat) {
        String[] best = null;
        double bestDistance = RADIUS;
        for (String[] p : points) {
            double d = distance(lat, lon, Double.parseDouble(p[2]), Double.parseDouble(p[3]));
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best == null ? new BaiduPanoData("", false) : new BaiduPanoData(best[1], true);
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.sqrt(a));
    }
}
