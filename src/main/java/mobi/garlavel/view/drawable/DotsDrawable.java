/*
 * Draws a horizontal row of filled dots that share one radius and colour, separated by a set gap.
 * Dots are placed from the canvas origin, not from the drawable's bounds. The intrinsic size is
 * the full extent of the row.
 */
package mobi.garlavel.view.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DotsDrawable extends Drawable {
    private Paint paint;
    private int dotRadius;
    private int dotSpacing;
    private int dotsCount;
    private int dotColor;

    public DotsDrawable(int count, int radius, @ColorInt int color, int spacing) {
        this.dotsCount = count;
        this.dotRadius = radius;
        this.dotColor = color;
        this.dotSpacing = spacing;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(dotColor);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Each centre sits one radius in from its dot's left edge. For example, radius 4 and
        // spacing 6 place three dots at x 4, 18 and 32, all at y 4.
        float currentX = dotRadius;

        for (int i = 0; i < dotsCount; i++) {
            canvas.drawCircle(currentX, dotRadius, dotRadius, paint);
            currentX += (dotRadius * 2) + dotSpacing;
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public int getDotsCount() {
        return dotsCount;
    }

    @Override
    public int getIntrinsicHeight() {
        return dotRadius * 2;
    }

    @Override
    public int getIntrinsicWidth() {
        // Three dots of radius 4 with spacing 6 give 24 + 12 = 36. A count of 0 gives minus the
        // spacing.
        final int dotDiameter = (dotRadius * 2) * dotsCount;
        final int overallSpacing = dotSpacing * (dotsCount - 1);
        return dotDiameter + overallSpacing;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    public void setDotsCount(int dotsCount) {
        this.dotsCount = dotsCount;
        // Asks the callback for a redraw only when one is attached. The intrinsic width changes
        // along with the count.
        if(getCallback() != null) {
            getCallback().invalidateDrawable(this);
        }
    }
}
