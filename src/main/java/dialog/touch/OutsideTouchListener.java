/*
 * Routes a touch on a dialog's window. Inside the content area it returns false so the views
 * handle it; anywhere else it passes a copy of the event to the dialog as an outside touch. The
 * constructor records the anchor offset and the window touch slop, and the bounds are recomputed
 * on every event.
 */
package dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

public class OutsideTouchListener implements View.OnTouchListener {
    @NonNull
    private final Dialog dialog;
    private final int contentLeft;
    private final int contentTop;
    private final int touchSlop;

    public OutsideTouchListener(@NonNull Dialog dialog, @NonNull Rect anchorBounds) {
        this.dialog = dialog;
        contentLeft = anchorBounds.left;
        contentTop = anchorBounds.top;
        // Scaled for screen density; used only on the path for versions before Android P.
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {
        // Touches inside the content area are left to the views themselves.
        View contentView = v.findViewById(android.R.id.content);
        // Example: anchor left 100, content left 20 and width 300 give x from 120 to 420; y works
        // the same way with top and height.
        int x = contentLeft + contentView.getLeft();
        int w = contentView.getWidth();
        int y = contentTop + contentView.getTop();
        int h = contentView.getHeight();
        if (new RectF(x, y, x + w, y + h).contains(event.getX(), event.getY())) {
            return false;
        }
        // Only the copy is changed, so the event delivered to the caller keeps its action and
        // coordinates.
        MotionEvent motionEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            motionEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Report a down event just beyond the window touch slop so the dialog sees it as an outside touch.
            motionEvent.setAction(MotionEvent.ACTION_DOWN);
            motionEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        v.performClick();
        return dialog.onTouchEvent(motionEvent);
    }
}
