/*
 * Slides a view in from above the top edge with a small overshoot, and slides it back out above
 * the top edge, one view at a time. If the view has not been laid out yet, its height and position
 * are unknown. In that case the animation waits for a layout-change listener that fires on the
 * first layout. reset removes any pending listener and cancels the stored animators, which
 * GalleryNotification does before hiding and on release.
 */
package mobi.garlavel.notifications;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.americasbestpics.R;

import app.ui.ViewAnimations;

public class NotificationAnimator {

    /**
     * The view that pending layout listeners are attached to, kept so reset can remove them.
     */
    private View view;
    private View.OnLayoutChangeListener showLayoutListener;
    private View.OnLayoutChangeListener hideLayoutListener;
    private ViewPropertyAnimator showAnimator;
    private ViewPropertyAnimator hideAnimator;

    private void bounceIn(View view) {
        // For example, a view of height 120 at y 0 with a bounce delta of 16 starts at -120, moves
        // to 16, then settles back to 0.
        float startY = -view.getHeight();
        float endY = view.getY();
        float bounceY = view.getContext().getResources().getDimensionPixelSize(R.dimen.notificationBounceDelta) + endY;
        // Slides in past the resting position, then settles back
        showAnimator = ViewAnimations.translateY(view, 180, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewAnimations.translateY(view, 120, null, bounceY, endY);
            }
        }, startY, bounceY);
    }

    private void slideOut(View view, AnimatorListenerAdapter listener) {
        float startY = view.getY();
        // The view ends its height plus the action bar height above the top; for example, height
        // 120 and an action bar of 56 give -176.
        float endY = -view.getHeight() - view.getContext().getResources().getDimensionPixelSize(R.dimen.actionBarHeight);
        hideAnimator = ViewAnimations.translateY(view, 180, listener, startY, endY);
    }

    private void cancelAnimator(ViewPropertyAnimator v) {
        if (v != null) {
            ViewAnimations.cancelViewPropertyAnimator(v);
        }
    }

    /**
     * True only when all four edges are 0, the bounds of a view that has not yet been laid out.
     */
    private boolean isZeroBounds(int left, int top, int right, int bottom) {
        return left == 0 && top == 0 && right == 0 && bottom == 0;
    }

    private void waitForLayoutShow(View view) {
        this.view = view;
        showLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, final int left, final int top,
                    final int right, final int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Animate after the first layout pass, when the view had no bounds before
                if (isZeroBounds(oldLeft, oldTop, oldRight, oldBottom)) {
                    view.removeOnLayoutChangeListener(this);
                    bounceIn(view);
                }
            }
        };
        this.view.addOnLayoutChangeListener(showLayoutListener);
    }

    private void waitForLayoutHide(View view, AnimatorListenerAdapter listener) {
        this.view = view;
        hideLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, final int left, final int top,
                    final int right, final int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Same first-layout test as the show path; a layout whose old bounds were non-zero
                // is ignored, and the listener stays registered until reset.
                if (isZeroBounds(oldLeft, oldTop, oldRight, oldBottom)) {
                    view.removeOnLayoutChangeListener(this);
                    slideOut(view, listener);
                }
            }
        };
        this.view.addOnLayoutChangeListener(hideLayoutListener);
    }

    public void show(View view) {
        // isLaidOut is false before the first layout, when getHeight and getY are not yet
        // meaningful.
        if (!view.isLaidOut()) {
            waitForLayoutShow(view);
        } else {
            bounceIn(view);
        }
    }

    public void hide(View view, AnimatorListenerAdapter listener) {
        if (!view.isLaidOut()) {
            waitForLayoutHide(view, listener);
        } else {
            slideOut(view, listener);
        }
    }

    /**
     * Can be called repeatedly: listener removal is skipped when no view is stored, null animators
     * are skipped, and every field is cleared afterwards.
     */
    public void reset() {
        if (view != null) {
            view.removeOnLayoutChangeListener(showLayoutListener);
            view.removeOnLayoutChangeListener(hideLayoutListener);
            view = null;
            showLayoutListener = null;
            hideLayoutListener = null;
        }
        cancelAnimator(showAnimator);
        cancelAnimator(hideAnimator);
        showAnimator = null;
        hideAnimator = null;
    }
}
