/*
 * Checks for three map apps by package name and opens each one's route-planning screen with a VIEW
 * intent limited to that package. Each navigate method builds that app's own URI from the
 * destination's latitude, longitude and URI-encoded name, adds this app's package name as the
 * caller, and passes it to open. Callers should test the matching installed check first, because
 * startActivity throws when no activity in that package handles the URI.
 */
package app.vip.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;

/** Finds the installed Tencent, Baidu and AMap apps and starts their route planning to a point given in GCJ-02. */
public class MapAppHelper {
    private static final String TENCENT = "com.tencent.map";
    private static final String BAIDU = "com.baidu.BaiduMap";
    private static final String AMAP = "com.autonavi.minimap";

    public static boolean isTencentInstalled(Context context) {
        return isInstalled(context, TENCENT);
    }

    public static boolean isBaiduInstalled(Context context) {
        return isInstalled(context, BAIDU);
    }

    public static boolean isAmapInstalled(Context context) {
        return isInstalled(context, AMAP);
    }

    public static void navigateTencent(Context context, LatLng to, String name) {
        open(context, TENCENT, "qqmap://map/routeplan?type=drive&to=" + Uri.encode(name) + "&tocoord="
                + to.latitude + "," + to.longitude + "&referer=" + context.getPackageName());
    }

    public static void navigateBaidu(Context context, LatLng to, String name) {
        // Only the Baidu URI states a coordinate type; the other two send latitude and longitude
        // with none.
        open(context, BAIDU, "baidumap://map/direction?destination=latlng:" + to.latitude + "," + to.longitude
                + "|name:" + Uri.encode(name) + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName());
    }

    public static void navigateAmap(Context context, LatLng to, String name) {
        open(context, AMAP, "amapuri://route/plan/?dlat=" + to.latitude + "&dlon=" + to.longitude + "&dname="
                + Uri.encode(name) + "&dev=0&t=0&sourceApplication=" + context.getPackageName());
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception becomes false.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void open(Context context, String packageName, String uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName));
    }
}
