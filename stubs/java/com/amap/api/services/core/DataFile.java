// Reader of the AMap stand-ins' data files (stubs/data/amap): tab-separated rows, '#' lines are comments.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Rows of a data file, great-circle distance in metres, and city names compared without "市"/"特别行政区". */
public final class DataFile {
    private static final Map<String, List<String[]>> FILES = new HashMap<>();

    private DataFile() {
    }

    public static synchronized List<String[]> read(String name) {
        List<String[]> rows = FILES.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    DataFile.class.getResourceAsStream("/amap/" + name), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.isEmpty() && !line.startsWith("#")) rows.add(line.split("\t", -1));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            FILES.put(name, rows);
        }
        return rows;
    }

    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.sqrt(a));
    }

    public static boolean sameCity(String a, String b) {
        return a != null && b != null && !a.isEmpty() && trim(a).equals(trim(b));
    }

    private static String trim(String city) {
        return city.replaceAll("(特别行政区|市)$", "");
    }
}
