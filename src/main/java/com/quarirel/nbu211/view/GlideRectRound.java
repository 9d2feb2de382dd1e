/*
 * Rounds a bitmap's corners with a radius fixed in pixels at construction. equals, hashCode and
 * the disk cache key depend only on that radius, so Glide treats two instances with the same
 * radius as the same transformation when caching.
 */
package com.quarirel.nbu211.view;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Glide transformation that rounds the image's corners by a radius given in dp. */
public class GlideRectRound extends BitmapTransformation {
    private final int radius;

    public GlideRectRound(Context context, int radiusDp) {
        // Converts dp to px and rounds: 8 dp at density 2.75 gives 22 px.
        radius = Math.round(radiusDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The bitmap keeps its size; outWidth and outHeight are not used.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("GlideRectRound" + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRectRound && ((GlideRectRound) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return 31 * GlideRectRound.class.hashCode() + radius;
    }
}
