// Stand-in for the maker's GPS helper: reads the GPS provider state from LocationManager.
package lib.app.common.utils;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtils {
    public static boolean isGpsEnabled(Context context) {
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
