// Stand-in for com.kevin.viewtools' sky view: satellites on elevation rings by azimuth, turned by the heading, green when used in the fix.
package com.kevin.viewtools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SatelliteView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float heading;
    private List<SatelliteInfo2> satellites = new ArrayList<>();

    public SatelliteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(float heading, List<SatelliteInfo2> satellites) {
        this.heading = heading;
        this.satellites = new ArrayList<>(satellites);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - 16 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.GRAY);
        for (int ring = 1; ring <= 3; ring++) canvas.drawCircle(cx, cy, r * ring / 3, paint);
        canvas.drawLine(cx - r, cy, cx + r, cy, paint);
        canvas.drawLine(cx, cy - r, cx, cy + r, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * density);
        String[] directions = {"N", "E", "S", "W"};
        for (int i = 0; i < 4; i++) draw(canvas, directions[i], cx, cy, r + 8 * density, i * 90 - heading, Color.DKGRAY);
        for (SatelliteInfo2 s : satellites) {
            float distance = r * (90 - s.elevationDegrees) / 90;
            int color = s.isUsedInFix ? Color.parseColor("#2E9E4F") : Color.GRAY;
            draw(canvas, null, cx, cy, distance, s.azimuthDegrees - heading, color);
            draw(canvas, String.valueOf(s.svid), cx, cy + 18 * density, distance, s.azimuthDegrees - heading, color);
        }
    }

    private void draw(Canvas canvas, String text, float cx, float cy, float distance, float degrees, int color) {
        double angle = Math.toRadians(degrees);
        float x = cx + distance * (float) Math.sin(angle), y = cy - distance * (float) Math.cos(angle);
        paint.setColor(color);
        if (text == null) canvas.drawCircle(x, y, 6 * getResources().getDisplayMetrics().density, paint);
        else canvas.drawText(text, x, y + 4 * getResources().getDisplayMetrics().density, paint);
    }
}
