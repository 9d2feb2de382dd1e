/*
 * Draws a grey track, then a colorAccent bar over it whose width is the stored fraction of the
 * view's width. setProgress computes the fraction and requests a redraw.
 */
package com.quarirel.nbu211.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.wencifang.jiejing.R;

/** Thin bar of the main screen's music player showing how far the current track has played. */
public class MusicProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float fraction;

    public MusicProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int position, int duration) {
        // A zero or negative duration shows no progress, and a position past the end is capped at
        // full; 30000 of 120000 gives 0.25, a quarter of the width.
        fraction = duration > 0 ? Math.min(1f, (float) position / duration) : 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(0xFFDDDDDD);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(getResources().getColor(R.color.colorAccent));
        canvas.drawRect(0, 0, getWidth() * fraction, getHeight(), paint);
    }
}
