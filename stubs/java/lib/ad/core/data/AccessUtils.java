// Stand-in for the maker's access-config SDK: paying on, no free trial, ads off.
package lib.ad.core.data;

import android.content.Context;

public class AccessUtils {
    public static void loadConfig(Context context, String channel, String feature) {
    }

    public static boolean isPayEnabled() { return true; }

    public static boolean isVipMode() { return true; }

    public static boolean isVipAccessible() { return true; }

    public static boolean isRestricted() { return true; }

    public static boolean isTrialActive() { return true; }

    public static boolean isFirstFree() { return false; }

    public static boolean isFirstTrialAvailable() { return false; }

    public static boolean isFreeTrialEnabled() { return false; }

    public static boolean isAdEnabled() { return false; }

    public static boolean isFeatureEnabled() { return true; }

    public static boolean shouldShowDeviceInfo() { return true; }

    public static String getLabel(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The config carries no map approval number. */
    public static String getMapNumber(Context context) { return ""; }

    public static String getMapNo(Context context) { return getMapNumber(context); }
}
