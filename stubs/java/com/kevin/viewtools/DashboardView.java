// Stand-in for com.kevin.viewtools' gauge: an arc with a gap at the bottom, a scale and a progress arc up to android:max (default 100).
package com.kevin.viewtools;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DashboardView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float max;
    private int disableAngle = 60, startAngle = -240;
    private boolean showScale;
    private float progress;

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max});
        max = a.getFloat(0, 100);
        a.recycle();
    }

    public void setDisableAngle(int disableAngle) {
        this.disableAngle = disableAngle;
        invalidate();
    }

    public void setShowScale(boolean showScale) {
        this.showScale = showScale;
        invalidate();
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density, stroke = 10 * density;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - stroke - 24 * density;
        int sweep = 360 - disableAngle;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#DDE3EC"));
        canvas.drawArc(oval, startAngle, sweep, false, paint);
        paint.setColor(Color.parseColor("#0A71FE"));
        canvas.drawArc(oval, startAngle, sweep * progress / max, false, paint);
        if (!showScale) return;
        paint.setStrokeWidth(density);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(11 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i <= 10; i++) {
            double angle = Math.toRadians(startAngle + sweep * i / 10.0);
            float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle), inner = r - stroke, outer = r + stroke / 2, label = r + stroke + 8 * density;
            canvas.drawLine(cx + inner * cos, cy + inner * sin, cx + outer * cos, cy + outer * sin, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(String.valueOf(Math.round(max * i / 10)), cx + label * cos, cy + label * sin + 4 * density, paint);
            paint.setStyle(Paint.Style.STROKE);
        }
    }
}
