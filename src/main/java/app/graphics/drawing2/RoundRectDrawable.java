/*
 * Fills its bounds with one color as a rounded rectangle. The drawn area comes only from the
 * bounds passed to onBoundsChange, while setSize changes just the reported intrinsic size. The
 * color, radius and size setters each trigger a redraw.
 */
package app.graphics.drawing2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundRectDrawable extends Drawable {
    private final RectF bounds;
    private float cornerRadius;
    private final Paint paint;
    /**
     * Stays -1 until setSize is called, which Drawable treats as having no intrinsic size.
     */
    private int width = -1;
    private int height = -1;
    private int color;

    public RoundRectDrawable() {
        this(Color.BLACK);
    }

    public RoundRectDrawable(int color) {
        this.color = color;
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        bounds = new RectF();
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // Changes only the paint and, unlike the other setters, does not call invalidateSelf.
        paint.setAlpha(alpha);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidateSelf();
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Opaque only with full alpha and square corners, since rounded corners leave the
        // rectangle's corners uncovered; any color filter is not taken into account.
        return paint.getAlpha() == 255 && cornerRadius <= 0f ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bound) {
        super.onBoundsChange(bound);
        // Copies the integer Rect into the float RectF that draw uses; until this runs, bounds is
        // empty and nothing visible is drawn.
        bounds.set(bound);
    }
}
