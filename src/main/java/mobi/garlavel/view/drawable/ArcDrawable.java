/*
 * Draws one round-capped, anti-aliased arc stroke inside its bounds, such as a progress ring. The
 * arc starts at the top: -90 degrees, with angles running clockwise from three o'clock. The sweep
 * starts at zero, so nothing shows until it is set larger.
 */
package mobi.garlavel.view.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

public class ArcDrawable extends Drawable {

    private final float STROKE_WIDTH = 6f;

    private final Path arcPath = new Path();
    private final Paint strokePaint = new Paint();
    private final RectF arcBounds = new RectF();

    private int startAngle;
    private int sweepAngle;

    public ArcDrawable(int strokeColor) {
        this.strokePaint.setColor(strokeColor);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(STROKE_WIDTH);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint.setAntiAlias(true);
        this.startAngle = -90;
        this.sweepAngle = 0;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int width = getBounds().width();
        int height = getBounds().height();
        // Insetting by the full stroke width keeps the stroke, which is centred on the path,
        // inside the bounds. For example, 100x100 bounds give an oval from 6 to 94.
        arcBounds.set(STROKE_WIDTH, STROKE_WIDTH, width - STROKE_WIDTH, height - STROKE_WIDTH);
        arcPath.reset();
        // Passing true starts a new contour at the arc's start instead of joining a line from the
        // previous point.
        arcPath.arcTo(arcBounds, startAngle, sweepAngle, true);
        canvas.drawPath(arcPath, strokePaint);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the arc leaves most pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }

    @Keep
    @Override
    public void setAlpha(int alpha) {
        strokePaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        strokePaint.setColorFilter(colorFilter);
    }
}
