// Stand-in for the maker's image helper: loads an image into a view with rounded corners (Glide).
package lib.common.base.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import lib.display.core.base.utils.DensityUtils;

public class ImageUtils {
    public static void loadImage(Context context, int resId, ImageView view, int radiusDp) {
        Glide.with(context).load(resId).transform(new RoundedCorners(DensityUtils.dp2px(radiusDp))).into(view);
    }
}
