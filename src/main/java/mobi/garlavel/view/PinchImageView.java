/*
 * Image view that supports pinch zoom and one-finger drag while keeping the image covering the
 * padded content area. It owns a matrix that is reset to a centered cover fit whenever the size or
 * drawable changes, and gestures then update it. After every change, applyMatrix enlarges and
 * shifts the image so no gap shows inside frameRect.
 */
package mobi.garlavel.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PinchImageView extends AppCompatImageView {

    /**
     * Content area inside the padding; it is empty until the first size change, and while empty
     * both reset and clamping are skipped.
     */
    protected final Rect frameRect = new Rect();

    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float lastTouchX;
    private float lastTouchY;

    public PinchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // MATRIX scale type is needed for setImageMatrix to control drawing.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales about the focal point between the fingers, by the factor since the
                // previous scale event.
                imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        frameRect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        resetMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // When this runs from the parent constructor, field initializers have not run yet and
        // imageMatrix is still null, hence the check.
        if (imageMatrix != null) {
            resetMatrix();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress is current when a move is handled.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags only with one pointer and no scale in progress. The last position is
                // updated even otherwise, so the image does not jump when a pinch ends.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    imageMatrix.postTranslate(event.getX() - lastTouchX, event.getY() - lastTouchY);
                    applyMatrix();
                }
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                break;
            default:
                break;
        }
        // Consumes every event so the whole gesture keeps arriving here.
        return true;
    }

    private void resetMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null || frameRect.isEmpty() || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // The larger ratio gives a cover fit. For a 1000x500 frame and a 200x200 image, the ratios
        // are 5 and 2.5, so 5 is used. The 1000x1000 result is centered, overflowing 250 above and
        // below.
        float scale = Math.max(frameRect.width() / (float) drawable.getIntrinsicWidth(),
                frameRect.height() / (float) drawable.getIntrinsicHeight());
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(frameRect.centerX() - drawable.getIntrinsicWidth() * scale / 2f,
                frameRect.centerY() - drawable.getIntrinsicHeight() * scale / 2f);
        applyMatrix();
    }

    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null && !frameRect.isEmpty()) {
            RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            imageMatrix.mapRect(bounds);
            float minScale = Math.max(frameRect.width() / bounds.width(), frameRect.height() / bounds.height());
            // A minScale above 1 means the image is smaller than the frame along some axis. It is
            // enlarged about the frame center and its bounds remapped, so zooming out never goes
            // past cover.
            if (minScale > 1f) {
                imageMatrix.postScale(minScale, minScale, frameRect.centerX(), frameRect.centerY());
                bounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                imageMatrix.mapRect(bounds);
            }
            // Each term shifts the image only toward a visible gap. For frame 0..1000 and bounds
            // 100..1300, min(0,−100) is −100 and max(0,−300) is 0, so dx is −100 and the image
            // moves to 0..1200.
            float dx = Math.min(0, frameRect.left - bounds.left) + Math.max(0, frameRect.right - bounds.right);
            float dy = Math.min(0, frameRect.top - bounds.top) + Math.max(0, frameRect.bottom - bounds.bottom);
            imageMatrix.postTranslate(dx, dy);
        }
        // Applied even without a drawable, so the view always holds the current matrix.
        setImageMatrix(imageMatrix);
    }
}
