// Stand-in for the maker's density helper: dp to pixels on the device's screen.
package lib.display.core.base.utils;

import android.content.res.Resources;

public class DensityUtils {
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
