/*
 * Zooms and pans one target view by writing its translation and uniform scale, keeping it within
 * content bounds adjusted by top and bottom padding. Touch events enter through onTouchEvent,
 * which feeds a pinch detector and a tap/scroll detector. Pinch steps keep the scale between
 * fitScale and four times fitScale, while scroll and fling move the translation inside restBounds.
 * restBounds is recomputed for the current scale after each pinch step, fit change, reset and
 * finished animation. setTarget must come first, since most methods return early until attached,
 * and setFitBounds provides the fit scale and bounds.
 */
package app.callbacks;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.widget.OverScroller;

import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.core.view.ScaleGestureDetectorCompat;

import app.gesture.TouchEventListener;
import co.milavia.bricks.extras.view.SimpleTapGestureListener;
import co.milavia.bricks.extras.view.TripleTapDetector;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ZoomController {

    @Nullable
    private View target;

    /**
     * Scale at which the target fits the content bounds; setFitBounds sets it and also makes it
     * minScale and four times it maxScale.
     */
    private float fitScale;
    private float maxScale;
    private float minScale;
    /**
     * Translation that places the target at fit scale: centered horizontally, and vertically
     * centered inside the padding or pinned just below paddingTop when too tall.
     */
    private float fitY;
    private float fitX;
    private int paddingBottom;
    private int paddingTop;
    /**
     * Allowed translation range for the current scale, used by scroll, fling and the canScroll
     * checks. translationBounds is the scratch output of computeTranslationBounds, which
     * updateRestBounds copies here.
     */
    private final Rect restBounds;
    /**
     * Area the target is laid out into, as passed to setFitBounds.
     */
    private final Rect contentBounds;
    private final Rect translationBounds;
    private final OverScroller flinger;
    private final ScaleGestureDetector scaleDetector;
    private final TripleTapDetector gestureDetector;
    private final Set<TouchEventListener> touchListeners;
    /**
     * Reused for every hit-rect notification, so a listener that keeps the Rect sees it
     * overwritten later.
     */
    private final Rect hitRect;

    private long animDuration;
    private boolean panEnabled;
    private boolean scaleEnabled;

    /**
     * dragging is set by the first scroll of a touch stream and reset on ACTION_DOWN.
     * gestureActive is set by a scale step and cleared on down, up and cancel. attached becomes
     * true in setTarget and gates most methods.
     */
    private boolean dragging;
    private boolean gestureActive;
    private boolean attached;

    private final List<ZoomListener> zoomListeners;
    /**
     * Actions run by notifyScrollDirection on a mostly vertical scroll while
     * canScrollVertically(true) holds.
     */
    private final List<Action> scaleListeners;

    /**
     * The running property animation, kept so ACTION_DOWN can cancel it; cleared when it ends or
     * on that cancel.
     */
    private ViewPropertyAnimator pendingAnimator;

    public ZoomController(Context context) {
        contentBounds = new Rect();
        hitRect = new Rect();
        gestureActive = false;

        touchListeners = new ArraySet<>();
        restBounds = new Rect();
        translationBounds = new Rect();
        zoomListeners = new ArrayList<>();
        scaleListeners = new ArrayList<>();

        animDuration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
        ViewConfiguration conf = ViewConfiguration.get(context);

        scaleDetector = new ScaleGestureDetector(context, scaleListener);
        // Quick scale is off, so a double-tap-and-drag does not zoom.
        ScaleGestureDetectorCompat.setQuickScaleEnabled(scaleDetector, false);
        gestureDetector = new TripleTapDetector(context, gestureListener);
        gestureDetector.onAttached();
        // Scrolling starts only after twice the platform touch slop.
        gestureDetector.setTouchSlop(2 * conf.getScaledTouchSlop());

        flinger = new OverScroller(context);

        attached = false;
    }

    /**
     * Per-frame fling step: advances the OverScroller, moves the target to its position at the
     * current scale, and reposts itself while computeScrollOffset reports motion left. It stops
     * when detached or already finished.
     */
    private Runnable flingRunnable = new Runnable() {
        @Override
        public void run() {
            if (!attached) {
                return;
            }

            if (flinger.isFinished()) {
                return;
            }

            boolean notEnd = flinger.computeScrollOffset();
            int x = flinger.getCurrX();
            int y = flinger.getCurrY();
            translateTo(x, y);
            if (notEnd) {
                target.postOnAnimation(this);
            }
        }
    };

    private final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Once an animated transform lands, the rest bounds are recomputed for the final scale
            // and listeners get the final hit rect.
            updateRestBounds();
            notifyHitRect();
            pendingAnimator = null;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    };

    private final ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        private final float[] matrixValues = new float[9];

        // Keeps the scale within the min and max limits and snaps to a limit on overshoot. Example
        // with min 1 and max 4: s0 2 and factor 1.5 give s 3, applied as is; s0 3.5 and factor 1.5
        // give 5.25, so d becomes 4 / 3.5 and the scale lands on 4. At s0 4 with a factor above 1
        // it returns false, which tells the detector to keep accumulating the factor.
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float d = 1f;
            float s0 = target.getScaleX();
            float s = s0 * detector.getScaleFactor();
            if (s > minScale && s <= maxScale) {
                d = detector.getScaleFactor();
            } else if (minScale == s0 || maxScale == s0) {
                return false;
            } else {
                if (s0 > minScale || s0 < maxScale) {
                    d = Math.max(minScale, Math.min(maxScale, s)) / s0;
                } else {
                    return false;
                }
            }

            applyScale(s0, d, detector.getFocusX(), detector.getFocusY());
            return true;
        }

        // Post-scales the view matrix about the focus point so the content under the fingers stays
        // put, then reads back scale and translation and clamps the translation to the bounds for
        // the new scale. Reading translation straight from the matrix matches the translation
        // properties when the pivot is 0,0, as reset sets it.
        private void applyScale(float s0, float d, float x, float y) {
            Matrix m = target.getMatrix();
            m.postScale(d, d, x, y);
            m.getValues(matrixValues);
            float s = matrixValues[Matrix.MSCALE_X];
            computeTranslationBounds(s);
            float tx = Math.max(Math.min(matrixValues[Matrix.MTRANS_X], translationBounds.right), translationBounds.left);
            float ty = Math.max(Math.min(matrixValues[Matrix.MTRANS_Y], translationBounds.bottom), translationBounds.top);
            applyTransform(tx, ty, s);

            ViewParent viewParent = target.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).invalidate();
            }

            // onTranslated fires only for the first scale step of a gesture, since gestureActive
            // is set just below and cleared on the next down, up or cancel.
            if (!gestureActive) {
                for (ZoomListener listener : zoomListeners) {
                    listener.onTranslated(s0, s);
                }
            }

            // Reports scale relative to fit: an s of twice fitScale reports 2.
            for (ZoomListener listener : zoomListeners) {
                listener.onScaleChanged(s / fitScale);
            }

            setGestureActive(true);
            updateRestBounds();
        }
    };

    /**
     * Tap callbacks consume taps without acting on them; only scroll and fling move the target.
     */
    private final SimpleTapGestureListener gestureListener = new SimpleTapGestureListener() {
        @Override
        public boolean onDoubleTapConfirmed(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onTripleTapConfirmed(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return true;
        }

        // GestureDetector distances are the previous position minus the current one, so
        // subtracting them moves the target with the finger. The first scroll of a drag zeroes
        // both distances so the movement that crossed the touch slop is not applied as a jump.
        // Both axes are clamped to restBounds, and true is returned only when the translation
        // changed.
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!panEnabled) {
                return false;
            }

            if (fitsVertically()) {
                return false;
            }

            notifyScrollDirection(distanceX, distanceY);

            if (!dragging) {
                dragging = true;
                distanceX = distanceY = 0f;
            }

            float x = target.getTranslationX();
            float dx = x - distanceX;
            if (dx < restBounds.left) {
                dx = restBounds.left;
            }
            if (dx > restBounds.right) {
                dx = restBounds.right;
            }

            float y = target.getTranslationY();
            float dy = y - distanceY;

            if (dy < restBounds.top) {
                dy = restBounds.top;
            }
            if (dy > restBounds.bottom) {
                dy = restBounds.bottom;
            }

            if (dx != x || dy != y) {
                translateTo(dx, dy);
                return true;
            }

            return false;
        }

        // At fit scale, when the scaled height plus both paddings fits the content height, there
        // is nothing to pan, so scroll and fling are declined.
        private boolean fitsVertically() {
            float scaleX = target.getScaleX();
            return (scaleX == fitScale) && (target.getHeight() * fitScale + paddingTop + paddingBottom <= contentBounds.height());
        }

        // Runs scaleListeners when the step is at least as vertical as horizontal and the target
        // can still move toward restBounds.top; distances (3, 5), for example, count as vertical.
        private void notifyScrollDirection(float distanceX, float distanceY) {
            // Compares magnitudes, so the sign of each distance does not matter.
            boolean isVertical = Math.abs(distanceY) >= Math.abs(distanceX);
            boolean canScroll = canScrollVertically(true);
            if (isVertical && canScroll) {
                for (Action action : scaleListeners) {
                    action.execute();
                }
            }
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (!panEnabled) {
                return false;
            }

            if (fitsVertically()) {
                return false;
            }

            // Truncated to int for OverScroller; the fling starts only if this position is already
            // inside restBounds.
            int x = (int) target.getTranslationX();
            int y = (int) target.getTranslationY();
            boolean dx = x >= restBounds.left && x <= restBounds.right;
            boolean dy = y >= restBounds.top && y <= restBounds.bottom;
            if (dx && dy) {
                // The range is restBounds with no horizontal overscroll and a vertical overscroll
                // of one sixteenth of the content height, 120 px for a 1920 px area; flingRunnable
                // then applies each frame.
                flinger.fling(x, y, (int) velocityX, (int) velocityY, restBounds.left, restBounds.right, restBounds.top, restBounds.bottom, 0, contentBounds.height() / 16);
                target.postOnAnimation(flingRunnable);
                return true;
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }
    };

    /**
     * Animates translation and scale together over the short platform duration; the listener
     * refreshes rest bounds and hit rect at the end.
     */
    private void animateTo(float x, float y, float scale) {
        if (!attached) {
            return;
        }
        pendingAnimator = target.animate().translationX(x).translationY(y).scaleX(scale).scaleY(scale)
                .setDuration(animDuration)
                .setListener(animatorListener);
    }

    /**
     * Divides the translation by the scale ratio dS, adds fitY to y, and clamps both to the bounds
     * at fit scale. Example: at twice fit scale with translation (-200, -100), dS is 2 and the
     * unclamped target is (-100, -50 + fitY). Where the fitted target is narrower or shorter than
     * the content, the bounds collapse to one value and the clamp centers it.
     */
    private void animateToFit() {
        if (!attached) {
            return;
        }

        float scaleY = target.getScaleY();
        float dS = scaleY / fitScale;
        computeTranslationBounds(fitScale);

        float dX = target.getTranslationX() / dS;
        float dY = target.getTranslationY() / dS;
        dX = Math.max(Math.min(dX, translationBounds.right), translationBounds.left);
        dY = Math.max(Math.min(dY + fitY, translationBounds.bottom), translationBounds.top);
        animateTo(dX, dY, fitScale);
    }

    /**
     * Copies the bounds for the view's present scale into restBounds; during an animation that is
     * the start scale, and the end listener refreshes it.
     */
    private void updateRestBounds() {
        if (!attached) {
            return;
        }

        float scaleX = target.getScaleX();
        computeTranslationBounds(scaleX);
        restBounds.set(translationBounds);
    }

    /**
     * Per axis, a target smaller than the space is centered, with min equal to max; a larger one
     * may move between aligning its far edge and aligning its near edge. Example with content left
     * 0, width 1000 and measured width 500: scale 1.5 gives 750, so minX = maxX = 125; scale 3
     * gives 1500, so minX = -500 and maxX = 0. Vertically the paddings shrink the space, keeping
     * the top edge no lower than top plus paddingTop and the bottom edge no higher than the
     * content bottom minus paddingBottom.
     */
    private void computeTranslationBounds(float scale) {
        if (!attached) {
            return;
        }

        float scaledWidth = target.getMeasuredWidth() * scale;
        float scaledHeight = target.getMeasuredHeight() * scale;
        float availableWidth = contentBounds.width();

        int minX;
        int maxX;
        if (scaledWidth <= availableWidth) {
            minX = contentBounds.left + Math.round(0.5f * (availableWidth - scaledWidth));
            maxX = minX;
        } else {
            minX = contentBounds.left + Math.round(availableWidth - scaledWidth);
            maxX = contentBounds.left;
        }

        int minY;
        int maxY;
        float availableHeight = contentBounds.height();
        if (paddingTop + scaledHeight + paddingBottom <= availableHeight) {
            minY = contentBounds.top + paddingTop + Math.round(0.5f * (availableHeight - scaledHeight - paddingTop - paddingBottom));
            maxY = minY;
        } else {
            minY = contentBounds.top + Math.round(availableHeight - scaledHeight - paddingBottom);
            maxY = contentBounds.top + paddingTop;
        }

        translationBounds.set(minX, minY, maxX, maxY);
    }

    private void setGestureActive(boolean val) {
        gestureActive = val;
    }

    /**
     * Pivot 0,0 makes translation the offset of the target's top-left corner, which applyScale's
     * matrix math and the bound calculations rely on. Without animation the fit transform is
     * applied at once.
     */
    public void reset(boolean animate) {
        if (!attached) {
            return;
        }

        target.setPivotX(0f);
        target.setPivotY(0f);

        if (animate) {
            animateToFit();
        } else {
            applyTransform(fitX, fitY, fitScale);
        }

        updateRestBounds();
    }

    /**
     * Only sets the target and the attached flag; setFitBounds supplies the fit scale and bounds
     * afterwards, and the shown code never clears attached.
     */
    public void setTarget(View target) {
        this.target = target;
        gestureDetector.onAttached();
        attached = true;
    }

    public boolean isAttached() {
        return attached;
    }

    /**
     * Touch listeners see every event first, and the tap/scroll detector is skipped while a pinch
     * is in progress so a pinch does not also pan. Returns true whenever attached, consuming the
     * whole stream.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (!attached) {
            return false;
        }

        for (TouchEventListener listener : touchListeners) {
            listener.onTouchEvent(event);
        }

        if (scaleEnabled) {
            scaleDetector.onTouchEvent(event);
        }

        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }

        if (scaleEnabled || panEnabled) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    // A new touch cancels any running animation and stops a fling, so the finger
                    // takes over from the current position.
                    if (pendingAnimator != null) {
                        pendingAnimator.cancel();
                        pendingAnimator = null;
                    }
                    flinger.forceFinished(true);
                    break;
                }

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    setGestureActive(false);
                    // Gesture end is reported only when the scale is exactly fitScale, compared as
                    // floats.
                    if (target.getScaleX() == fitScale) {
                        for (ZoomListener listener : zoomListeners) {
                            listener.onGestureEnd();
                        }
                    }
                    break;
                }
            }

            // Resets per-gesture state so the next scroll again counts as the first of a drag.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                setGestureActive(false);
                dragging = false;
            }
        }

        return true;
    }

    /**
     * Derives the scale limits and the fit translation, then refreshes rest bounds. fitY reflects
     * only padding set before this call, since the padding setters do not recompute it. Example:
     * content (0, 0, 1080, 1920), target 1000 by 2000, scale 0.5, paddings 100: the scaled size is
     * 500 by 1000, fitX = 290, and because 100 + 1000 + 100 fits within 1920, fitY = 100 + 0.5 ×
     * 720 = 460.
     */
    public void setFitBounds(int left, int top, int right, int bottom, float scale) {
        if (!attached) {
            return;
        }

        contentBounds.set(left, top, right, bottom);

        fitScale = scale;
        maxScale = 4f * fitScale;
        minScale = fitScale;

        int availableWidth = contentBounds.width();
        int availableHeight = contentBounds.height();
        float scaledWidth = fitScale * target.getWidth();
        float scaledHeight = fitScale * target.getHeight();
        this.fitX = contentBounds.left + 0.5f * (availableWidth - scaledWidth);
        if (paddingTop + scaledHeight + paddingBottom <= availableHeight) {
            fitY = contentBounds.top + paddingTop + 0.5f * (availableHeight - scaledHeight - paddingTop - paddingBottom);
        } else {
            fitY = contentBounds.top + paddingTop;
        }

        updateRestBounds();
    }

    private void translateTo(float x, float y) {
        applyTransform(x, y, target.getScaleX());
    }

    /**
     * Every transform keeps the scale uniform on both axes and reports the new hit rect.
     */
    private void applyTransform(float tx, float ty, float s) {
        target.setTranslationX(tx);
        target.setTranslationY(ty);
        target.setScaleX(s);
        target.setScaleY(s);
        notifyHitRect();
    }

    /**
     * Reads the target's current hit rect into the shared Rect and passes it with the current
     * scale to every zoom listener.
     */
    private void notifyHitRect() {
        target.getHitRect(hitRect);
        for (ZoomListener l : zoomListeners) {
            l.onHitRectChanged(hitRect, target.getScaleX());
        }
    }

    public void setPaddingTop(int val) {
        paddingTop = val;
    }

    public void setPaddingBottom(int val) {
        paddingBottom = val;
    }

    public void setScaleEnabled(boolean value) {
        scaleEnabled = value;
    }

    public void setPanEnabled(boolean value) {
        panEnabled = value;
    }

    /**
     * With down true, this checks that the translation is more than 1 px above restBounds.top, so
     * it can still decrease; with false, that it is more than 1 px below restBounds.bottom. The 1
     * px margin absorbs int truncation: with top -500, ty -499 gives false and -498 gives true.
     */
    public boolean canScrollVertically(boolean down) {
        if (!panEnabled) {
            return false;
        }

        if (target == null) {
            return false;
        }

        int ty = (int) target.getTranslationY();
        return down ? ty > restBounds.top + 1 : ty < restBounds.bottom - 1;
    }

    /**
     * The same test on the horizontal range: right checks room above restBounds.left, otherwise
     * room below restBounds.right.
     */
    public boolean canScrollHorizontally(boolean right) {
        if (!panEnabled) {
            return false;
        }

        if (target == null) {
            return false;
        }

        int tx = (int) target.getTranslationX();
        return right ? tx > restBounds.left + 1 : tx < restBounds.right - 1;
    }

    /**
     * onScaleChanged gets the scale relative to fit on each scale step, onTranslated the old and
     * new scale on a gesture's first step, onGestureEnd an up or cancel at fit scale, and
     * onHitRectChanged every transform.
     */
    public interface ZoomListener {
        void onScaleChanged(float scale);

        void onTranslated(float oldScale, float newScale);

        void onGestureEnd();

        void onHitRectChanged(Rect hitRect, float scale);
    }
}
