/*
 * Fills its bounds with a rounded rectangle of one colour and corner radius. Its intrinsic width
 * and height stay -1 until setSize supplies them; -1 is the Drawable convention for no intrinsic
 * size, so until then a host sizes it by its bounds alone. onBoundsChange caches the bounds as
 * floats for draw, and the colour, radius and size setters each request a redraw.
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
import androidx.annotation.Nullable;

public class RoundRectDrawable extends Drawable {
    private final Paint paint;
    private final RectF bounds;

    private float cornerRadius;
    private int intrinsicWidth = -1;
    private int intrinsicHeight = -1;
    @ColorInt
    private int color;

    public RoundRectDrawable(@ColorInt int color) {
        this.color = color;

        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        bounds = new RectF();
    }

    public RoundRectDrawable() {
        this(Color.BLACK);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The same radius is used on both axes, so the corners are circular arcs; a radius of 0
        // draws a plain rectangle.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    @Override
    public int getOpacity() {
        // Reports opaque only while the paint alpha is 255 and the corners are square.
        return paint.getAlpha() == 255 && cornerRadius <= 0f
                ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Kept as a RectF so draw can pass it straight to drawRoundRect.
        this.bounds.set(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        // Does not call invalidateSelf, unlike the colour, radius and size setters.
        paint.setAlpha(alpha);
    }

    public void setColor(@ColorInt int color) {
        this.color = color;
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    public void setRadius(float radius) {
        this.cornerRadius = radius;
        invalidateSelf();
    }

    public void setSize(int width, int height) {
        this.intrinsicWidth = width;
        this.intrinsicHeight = height;
        // Changes only the reported intrinsic size; the drawn shape still follows the bounds.
        invalidateSelf();
    }
}
