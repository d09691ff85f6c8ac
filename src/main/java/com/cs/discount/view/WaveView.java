/*
 * Holds the animation state in fields that each package-private setter updates before calling
 * invalidate(), so onDraw reads the latest values on the next frame. onDraw fills two waves using
 * one Path, the back one a quarter period ahead and fainter, then strokes the optional border on
 * top. Ratios become pixels only while drawing, so the same values fit any view size.
 */
package com.cs.discount.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Decorative water behind a page header: two translucent white sine waves filled from the water
 * line down. WaveHelper animates the wave shift, the water level and the amplitude (ratios of the
 * view's width and height); setBorder draws an outline when its width is above 0.
 */
public class WaveView extends View {

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null means no border; setBorder builds a new Paint each time rather than changing this one.
     */
    private Paint borderPaint;
    /**
     * Reused for every wave and frame so onDraw allocates nothing; drawWave resets it before each
     * use.
     */
    private final Path path = new Path();
    private boolean showWave;
    private float waveShiftRatio;
    private float waterLevelRatio;
    private float amplitudeRatio;

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBorder(int width, int color) {
        if (width > 0) {
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(width);
            borderPaint.setColor(color);
        } else {
            borderPaint = null;
        }
        invalidate();
    }

    void setShowWave(boolean showWave) {
        this.showWave = showWave;
        invalidate();
    }

    void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    void setAmplitudeRatio(float amplitudeRatio) {
        this.amplitudeRatio = amplitudeRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // Skipping a zero size keeps x / w in drawWave from producing an infinite or NaN phase.
        if (showWave && w > 0 && h > 0) {
            wavePaint.setColor(0x28FFFFFF);
            // Adding 0.25 moves the back wave a quarter period ahead; its alpha of 0x28, below the
            // front wave's 0x3C, makes it the fainter of the two.
            drawWave(canvas, w, h, waveShiftRatio + 0.25f);
            wavePaint.setColor(0x3CFFFFFF);
            drawWave(canvas, w, h, waveShiftRatio);
        }
        if (borderPaint != null) {
            // A stroke is centred on its path, so insetting by half the width keeps the whole line
            // inside the view; a width of 4 draws the rectangle from 2 to w - 2.
            float half = borderPaint.getStrokeWidth() / 2;
            canvas.drawRect(half, half, w - half, h - half, borderPaint);
        }
    }

    private void drawWave(Canvas canvas, int w, int h, float shift) {
        // Canvas y grows downward, so on a 200 px view a level ratio of 0.5 puts the water line at
        // y = 100, and a ratio of 0 puts it at the bottom edge.
        float level = h * (1 - waterLevelRatio);
        float amplitude = h * amplitudeRatio;
        path.reset();
        // Starting and ending at the bottom corners closes the shape, so the fill covers
        // everything under the curve.
        path.moveTo(0, h);
        // Samples every 4 px, and x / w runs from 0 to 1, so the view spans exactly one sine
        // period. When w is not a multiple of 4, such as 10 (samples at 0, 4 and 8), the final
        // lineTo(w, h) fills the gap.
        for (int x = 0; x <= w; x += 4) {
            path.lineTo(x, level + amplitude * (float) Math.sin(2 * Math.PI * ((float) x / w + shift)));
        }
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, wavePaint);
    }
}
