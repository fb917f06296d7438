/*
 * Remembers animators through weak references, so tracking never keeps them alive. cancelAll
 * cancels every one still reachable and then forgets them all.
 */
package ui.animation;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AnimatorTracker {

    private final List<WeakReference<ViewPropertyAnimator>> viewPropertyAnimators = new ArrayList<WeakReference<ViewPropertyAnimator>>();
    private final List<WeakReference<Animator>> animators = new ArrayList<WeakReference<Animator>>();

    public void trackAnimator(Animator animator) {
        animators.add(new WeakReference<Animator>(animator));
    }

    public void trackViewPropertyAnimator(ViewPropertyAnimator viewPropertyAnimator) {
        viewPropertyAnimators.add(new WeakReference<ViewPropertyAnimator>(viewPropertyAnimator));
    }

    /**
     * Listeners are detached before cancel, so cancellation does not fire their cancel or end
     * callbacks. Clearing the lists afterwards means a later cancelAll only touches animators
     * tracked since then, and entries already collected are simply skipped.
     */
    public void cancelAll() {
        for (WeakReference<ViewPropertyAnimator> reference : viewPropertyAnimators) {
            if (reference.get() != null) {
                reference.get().setListener(null);
                reference.get().setUpdateListener(null);
                reference.get().cancel();
            }
        }

        viewPropertyAnimators.clear();

        for (WeakReference<Animator> reference : animators) {
            if (reference.get() != null) {
                reference.get().removeAllListeners();
                reference.get().cancel();
            }
        }
        animators.clear();
    }

}
