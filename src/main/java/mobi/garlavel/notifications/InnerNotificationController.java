/*
 * Animates an in-app notification view: it drops in from above with a small overshoot and settles,
 * or it slides up out of sight. animateIn and animateOut start the slide at once if the view has
 * been laid out. Otherwise they register a one-shot layout listener that starts the slide after
 * the first layout pass. The view, the pending listeners and the running animators are kept in
 * fields so that onDestroy can detach and cancel them.
 */
package mobi.garlavel.notifications;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.util.AnimationUtils;

@ActivityScope
public class InnerNotificationController {

    private ViewPropertyAnimator slideInAnimator;
    private ViewPropertyAnimator slideOutAnimator;
    private View.OnLayoutChangeListener showLayoutListener;
    private View.OnLayoutChangeListener hideLayoutListener;
    private View notificationView;

    @Inject
    public InnerNotificationController() {

    }

    private void slideIn(final View view) {
        // The view starts one full height above the top, takes 180 ms to slide past its resting y
        // by notificationBounceDelta, and then takes 120 ms to slide back. For example, height
        // 200, y 50 and delta 10 give -200 → 60 → 50.
        float originY = -view.getHeight();
        float startY = view.getY();
        float bounce = view.getContext().getResources().getDimensionPixelSize(R.dimen.notificationBounceDelta);
        float endY = startY + bounce;
        slideInAnimator = AnimationUtils.animateSlidingVertical(view, 180, new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                AnimationUtils.animateSlidingVertical(view, 120, null, endY, startY);
            }

        }, originY, endY);
    }

    private void slideOut(View view, AnimatorListenerAdapter animatorListenerAdapter) {
        float originY = view.getY();
        // The end y is the negative view height minus actionBarHeight. For example, height 200 and
        // a 56 px bar give -256. The caller's listener is notified when this slide ends.
        float endY = -view.getHeight() - view.getContext().getResources().getDimensionPixelSize(R.dimen.actionBarHeight);
        slideOutAnimator = AnimationUtils.animateSlidingVertical(view, 180, animatorListenerAdapter, originY, endY);
    }

    private void cancelAnimator(ViewPropertyAnimator viewPropertyAnimator) {
        if (viewPropertyAnimator != null) {
            AnimationUtils.cancel(viewPropertyAnimator);
        }
    }

    private boolean allZero(int left, int top, int right, int bottom) {
        return left == 0 && top == 0 && right == 0 && bottom == 0;
    }

    private void waitForLayoutThenSlideIn(final View view) {
        // The view is stored so onDestroy can detach the listener if layout never happens. Each
        // call overwrites the previously stored view and listener.
        notificationView = view;
        showLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // All-zero old bounds mark the view's first layout. The listener removes itself,
                // so the slide starts only once.
                if (allZero(oldLeft, oldTop, oldRight, oldBottom)) {
                    view.removeOnLayoutChangeListener(this);
                    slideIn(view);
                }
            }
        };
        notificationView.addOnLayoutChangeListener(showLayoutListener);
    }

    private void waitForLayoutThenSlideOut(final View view, AnimatorListenerAdapter animatorListenerAdapter) {
        notificationView = view;
        hideLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (allZero(oldLeft, oldTop, oldRight, oldBottom)) {
                    view.removeOnLayoutChangeListener(this);
                    slideOut(view, animatorListenerAdapter);
                }
            }
        };
        notificationView.addOnLayoutChangeListener(hideLayoutListener);
    }

    public void animateIn(View view) {
        // Before the first layout pass, getHeight and getY are still 0, so the slide offsets would
        // be computed from the wrong values.
        if (!view.isLaidOut()) {
            waitForLayoutThenSlideIn(view);
            return;
        }
        slideIn(view);
    }

    public void animateOut(View view, AnimatorListenerAdapter animatorListenerAdapter) {
        if (!view.isLaidOut()) {
            waitForLayoutThenSlideOut(view, animatorListenerAdapter);
            return;
        }
        slideOut(view, animatorListenerAdapter);
    }

    /**
     * Layout listeners are detached first, so a late first layout cannot start a slide after
     * teardown. Every field is nulled and cancelAnimator skips nulls, so repeated calls do nothing
     * further.
     */
    public void onDestroy() {
        if (notificationView != null) {
            notificationView.removeOnLayoutChangeListener(showLayoutListener);
            notificationView.removeOnLayoutChangeListener(hideLayoutListener);
            notificationView = null;
            showLayoutListener = null;
            hideLayoutListener = null;
        }
        cancelAnimator(slideInAnimator);
        cancelAnimator(slideOutAnimator);
        slideInAnimator = null;
        slideOutAnimator = null;
    }
}
