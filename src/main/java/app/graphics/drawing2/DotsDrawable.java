/*
 * Paints dotsCount filled, anti-aliased circles left to right, starting from the canvas origin
 * rather than from getBounds(), with every center at y = radius; the intrinsic width and height
 * are computed to enclose exactly that row.
 */
package app.graphics.drawing2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * {@link DotsDrawable} class represents number of circles drawn in one row
 */
public class DotsDrawable extends Drawable {

    private int dotsCount;
    private int dotRadius;
    private int dotSpacing;
    private int dotColor;
    private Paint dotPaint;

    public DotsDrawable(int dotsCount, int dotRadius, @ColorInt int dotColor, int dotSpacing) {
        this.dotsCount = dotsCount;
        this.dotRadius = dotRadius;
        this.dotColor = dotColor;
        this.dotSpacing = dotSpacing;

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(dotColor);
    }

    public int getDotsCount() {
        return dotsCount;
    }

    /**
     * Asks the attached callback, if there is one, to redraw; radius, spacing and color have no
     * setters, so after construction only the count can change.
     */
    public void setDotsCount(int dotsCount) {
        this.dotsCount = dotsCount;
        if (getCallback() != null) {
            getCallback().invalidateDrawable(this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        float nextPositionX = dotRadius;
        for (int i = 0; i < dotsCount; i++) {
            canvas.drawCircle(nextPositionX, dotRadius, dotRadius, dotPaint);
            // Each center moves one diameter plus the gap: radius 4 and spacing 2 put the centers
            // at 4, 14 and 24.
            nextPositionX += (dotRadius + dotRadius + dotSpacing);
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicHeight() {
        return dotRadius + dotRadius;
    }

    @Override
    public int getIntrinsicWidth() {
        // Diameters plus the gaps between neighbours: 3 dots of radius 4 with spacing 2 give 8*3 +
        // 2*2 = 28, the right edge of the last circle.
        return dotRadius * 2 * dotsCount + dotSpacing * (dotsCount - 1);
    }
}
