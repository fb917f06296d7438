/*
 * Draws a 270-degree arc as a spinner, sized 48 dp by default with a 4 dp white stroke. In
 * indeterminate mode, onDraw derives the start angle from the uptime clock and requests another
 * frame while visible, so the arc turns continuously. Otherwise the arc stays fixed at angle zero.
 */
package mobi.garlavel.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class ProgressWheel extends View {

    private static final int DEFAULT_SIZE_DP = 48;
    private static final int BAR_WIDTH_DP = 4;
    private static final float SWEEP_ANGLE = 270f;
    /**
     * At 0.36 degrees per millisecond, one full turn takes 1000 ms.
     */
    private static final float DEGREES_PER_MILLI = 0.36f;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final int defaultSize;
    private boolean indeterminate = true;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        defaultSize = Math.round(DEFAULT_SIZE_DP * density);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(BAR_WIDTH_DP * density);
        barPaint.setColor(Color.WHITE);
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    public void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize uses the default when unconstrained, caps it under AT_MOST and takes the
        // exact size under EXACTLY.
        int width = resolveSize(defaultSize, widthMeasureSpec);
        int height = resolveSize(defaultSize, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The inset of half the stroke width keeps the stroke inside the square. For w 200, h 100,
        // no padding and stroke 8, size is 100, left 50 and top 0, giving arc bounds
        // (54,4,146,96).
        float inset = barPaint.getStrokeWidth() / 2f;
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2f;
        arcBounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The modulo keeps the angle within 0..360 as the uptime grows.
        float startAngle = indeterminate ? (SystemClock.uptimeMillis() * DEGREES_PER_MILLI) % 360f : 0f;
        canvas.drawArc(arcBounds, startAngle, SWEEP_ANGLE, false, barPaint);
        // Rescheduling stops while not visible; setIndeterminate invalidates and so restarts the
        // loop.
        if (indeterminate && getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
