/*
 * Draws a filled, anti-aliased circle of a set radius at the centre of its bounds and reports
 * twice the radius as its intrinsic size. onBoundsChange caches the bounds as floats for draw, and
 * the colour and radius setters request a redraw.
 */
package mobi.garlavel.view.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public class CircleDrawable extends Drawable {
    private final Paint paint;
    private final RectF bounds;

    /**
     * Stays 0 unless the two-argument constructor or setRadius sets it; at 0 the circle has no
     * area and the intrinsic size is 0.
     */
    private int radius;

    public CircleDrawable(@ColorInt int color) {
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        bounds = new RectF();
    }

    public CircleDrawable(@ColorInt int color, int radius) {
        this(color);
        this.radius = radius;
    }

    public CircleDrawable() {
        this(Color.RED);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The radius is not tied to the bounds, so a radius larger than half the smaller side
        // draws past them.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, paint);
    }

    @Override
    public int getIntrinsicHeight() {
        return radius * 2;
    }

    @Override
    public int getIntrinsicWidth() {
        return radius * 2;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Copied into a RectF so centerX and centerY keep half pixels. For example, bounds 0 to 41
        // give a centre of 20.5.
        this.bounds.set(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        // Unlike setColor and setRadius, this does not call invalidateSelf.
        paint.setAlpha(alpha);
    }

    public void setColor(@ColorInt int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidateSelf();
    }
}
