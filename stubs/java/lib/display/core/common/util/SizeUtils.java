// Stand-in for the maker's size helper: dp to pixels and the screen's size.
package lib.display.core.common.util;

import android.content.res.Resources;

import lib.display.core.base.utils.DensityUtils;

public class SizeUtils {
    public static int dpToPx(float dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
