package co.milavia.bricks.extras.animation;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Class for managing instances of {@link Animator} and {@link ViewPropertyAnimator}.
 * <p/>
 * This class creates references to the animators which are {@link WeakReference weak} so it should not prevent GC to clear the objects when
 * they are not used anymore.
 */
public class AnimationsManager {

	/**
	 * References are weak, so an animator collected before clear() is simply skipped there.
	 */
	private final List<WeakReference<ViewPropertyAnimator>> viewAnimators = new ArrayList<>();
	private final List<WeakReference<Animator>> animators = new ArrayList<>();


	/**
	 * Add a view animator to be managed.
	 */
	public void add(ViewPropertyAnimator animator) {
		viewAnimators.add(new WeakReference<>(animator));
	}

	/**
	 * Add an animator to be managed.
	 */
	public void add(Animator animator) {
		animators.add(new WeakReference<>(animator));
	}

	/**
	 * Remove all listeners, stop the animation and clear the list of managed
	 * animators.
	 */
	public void clear() {
		// Listeners are detached before cancel() so cancelling does not run cancel or end
		// callbacks on owners being torn down.
		for (WeakReference<ViewPropertyAnimator> ref : viewAnimators) {
			if (ref.get() != null) {
				ref.get().setListener(null);
				ref.get().setUpdateListener(null);
				ref.get().cancel();
			}
		}
		// Lists are emptied even for cleared references; adding the same animator twice only
		// cancels it twice.
		viewAnimators.clear();
		for (WeakReference<Animator> ref : animators) {
			if (ref.get() != null) {
				ref.get().removeAllListeners();
				ref.get().cancel();
			}
		}
		animators.clear();
	}

}
