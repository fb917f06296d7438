/*
 * Clips the drawing of a CoordinatorLayout's children to a rectangle set through
 * setContentClipBounds. An empty rectangle, which is the initial value, leaves drawing unclipped.
 */
package co.milavia.bricks.extras.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CoordinatorLayoutEx extends CoordinatorLayout
{
    private Rect clipBounds;

    public CoordinatorLayoutEx(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        initClipBounds();
    }

    public CoordinatorLayoutEx(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        initClipBounds();
    }

    private void initClipBounds()
    {
        clipBounds = new Rect();
    }

    /**
     * Copies the values, so the caller may reuse its Rect, and redraws only when they differ from
     * the current bounds.
     */
    public void setContentClipBounds(Rect bounds)
    {
        if (!clipBounds.equals(bounds))
        {
            clipBounds.set(bounds);
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        // Restoring to the saved count keeps the clip from affecting later drawing on the same
        // canvas.
        int restoreCount = canvas.save();

        if (clipBounds != null && !clipBounds.isEmpty())
            canvas.clipRect(clipBounds);

        super.dispatchDraw(canvas);

        canvas.restoreToCount(restoreCount);
    }
}
