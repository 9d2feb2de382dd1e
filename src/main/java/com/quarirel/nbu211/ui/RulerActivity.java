/*
 * Draws a full-screen ruler in a custom view with no layout file. onDraw lays millimetre ticks
 * down the left edge and sixteenth-inch ticks down the right, both spaced from the display's
 * vertical physical density, and does this again on every redraw.
 */
package com.quarirel.nbu211.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 直尺: centimetres along the left edge and inches along the right, spaced by the display's real pixels per inch.
 */
public class RulerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new RulerView(this));
    }

    /** The two scales; pxPerInch is the display's physical density along its height. */
    public static class RulerView extends View {
        public final float pxPerInch;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public RulerView(Context context) {
            super(context);
            // ydpi is used because the ticks run down the screen; at 400 ydpi a millimetre is
            // about 15.75 px and an inch is 400 px.
            pxPerInch = context.getResources().getDisplayMetrics().ydpi;
            setBackgroundColor(0xFFFFF3C4);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float dp = getResources().getDisplayMetrics().density, w = getWidth(), h = getHeight();
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(dp);
            paint.setTextSize(14 * dp);
            paint.setTextAlign(Paint.Align.LEFT);
            float mm = pxPerInch / 25.4f;
            for (int i = 0; i * mm <= h; i++) {
                // Centimetre ticks are the longest and are numbered, half-centimetre ticks are
                // medium and the rest are short. Lengths are in dp so they look alike across
                // screen densities.
                float length = (i % 10 == 0 ? 28 : i % 5 == 0 ? 20 : 12) * dp;
                canvas.drawLine(0, i * mm, length, i * mm, paint);
                // Labels sit one text size below the tick because drawText puts the baseline at y.
                if (i % 10 == 0) canvas.drawText(String.valueOf(i / 10), length + 4 * dp, i * mm + 14 * dp, paint);
            }
            canvas.drawText("cm", w / 2 - 40 * dp, h / 2, paint);
            paint.setTextAlign(Paint.Align.RIGHT);
            float sixteenth = pxPerInch / 16;
            for (int i = 0; i * sixteenth <= h; i++) {
                // Inch, half, quarter and sixteenth ticks get 28, 22, 16 and 10 dp, and right
                // alignment makes each label end to the left of its tick.
                float length = (i % 16 == 0 ? 28 : i % 8 == 0 ? 22 : i % 4 == 0 ? 16 : 10) * dp;
                canvas.drawLine(w - length, i * sixteenth, w, i * sixteenth, paint);
                if (i % 16 == 0) canvas.drawText(String.valueOf(i / 16), w - length - 4 * dp, i * sixteenth + 14 * dp, paint);
            }
            canvas.drawText("inch", w / 2 + 40 * dp, h / 2, paint);
        }
    }
}
