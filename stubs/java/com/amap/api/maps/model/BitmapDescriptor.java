// Stand-in for the AMap 3D map SDK's marker image.
package com.amap.api.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** A bitmap, or a drawable resource decoded when the map first draws it. */
public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }

    public Bitmap getBitmap(Resources res) {
        if (bitmap == null) bitmap = BitmapFactory.decodeResource(res, resId);
        return bitmap;
    }
}
