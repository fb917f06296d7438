/*
 * Base for effects that show and hide a Glider view. A subclass implements the three-argument show
 * and hide methods, starts a ViewPropertyAnimator stored in animator, attaches the listeners
 * declared here and calls startShowing or startHiding. When the animation ends, the listeners call
 * finishShowing or finishHiding and clear animator, and updateListener forwards every frame to
 * onUpdate. The two-argument overloads use animationDuration, which starts as the platform medium
 * animation time. The start and finish hooks set the glider's state marks and visibility, so
 * overrides must call super.
 */
package co.milavia.bricks.extras.glider.effects;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import co.milavia.bricks.extras.glider.Glider;

/**
 * Base effect for {@link Glider} to show and hide.
 *
 */
public abstract class GlideEffect {

	protected final Glider glider;
	protected ViewPropertyAnimator animator;

	/**
	 * On a natural end this puts the glider into the shown state and clears animator; a cancel
	 * does nothing here, so code that cancels must clear animator itself, as stop does.
	 */
	protected Animator.AnimatorListener hideListener = new Animator.AnimatorListener() {

		@Override
		public void onAnimationStart(Animator animation) {
		}

		@Override
		public void onAnimationRepeat(Animator animation) {
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			finishShowing();
			animator = null;
		}

		@Override
		public void onAnimationCancel(Animator animation) {
		}
	};

	/**
	 * On end this completes hiding (marked hidden, made INVISIBLE) and clears animator, so a later
	 * show or hide call is not refused as busy.
	 */
	protected Animator.AnimatorListener showListener = new Animator.AnimatorListener() {

		@Override
		public void onAnimationStart(Animator animation) {
		}

		@Override
		public void onAnimationRepeat(Animator animation) {
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			finishHiding();
			animator = null;
		}

		@Override
		public void onAnimationCancel(Animator animation) {
		}
	};

	protected ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			onUpdate(glider);
		}
	};

	/**
	 * Milliseconds used by the two-argument show and hide calls; the constructor fills it from the
	 * framework resources.
	 */
	private int animationDuration;

	protected void onUpdate(View view) {

	}

	@CallSuper
	protected void finishHiding() {
		glider.markHidden();
		// INVISIBLE, not GONE, so the view keeps its layout space and its height stays usable for
		// later translation math.
		glider.setVisibility(View.INVISIBLE);
	}

	@CallSuper
	protected void startHiding() {
		glider.markHiding();
	}

	@CallSuper
	protected void startShowing() {
		glider.markShowing();
	}

	/**
	 * Stops current animation and cleans up listeners.
	 */
	public void destroy() {
		// Listeners are detached first so the cancel in stop cannot reach them; stop then cancels
		// and clears animator.
		if (animator != null) {
			animator.setListener(null);
			animator.setUpdateListener(null);
			stop();
		}
	}

	@CallSuper
	protected void finishShowing() {
		glider.markShown();
		glider.setVisibility(View.VISIBLE);
	}

	public GlideEffect(Glider glider) {
		// No attributes, so subclasses fall back to their defaults.
		this(glider, null);
	}

	public int getAnimationDuration() {
		return animationDuration;
	}

	public boolean hideGlider(boolean interruptCurrentAnimation, boolean withAnimation) {
		return hideGlider(interruptCurrentAnimation, withAnimation, animationDuration);
	}

	public abstract boolean hideGlider(boolean interruptCurrentAnimation, boolean withAnimation, int duration);

	public void setAnimationDuration(int animationDuration) {
		this.animationDuration = animationDuration;
	}

	public boolean showGlider(boolean interruptCurrentAnimation, boolean withAnimation) {
		return showGlider(interruptCurrentAnimation, withAnimation, animationDuration);
	}

	public abstract boolean showGlider(boolean interruptCurrentAnimation, boolean withAnimation, int duration);

	/**
	 * Completely stops the animation.
	 */
	public void stop() {
		if (animator != null) {
			animator.cancel();
			animator = null;
		}
	}

	public GlideEffect(Glider glider, @Nullable AttributeSet attributeSet) {

		this.glider = glider;
		// Default duration is the platform config_mediumAnimTime integer resource.
		this.animationDuration = glider.getResources().getInteger(android.R.integer.config_mediumAnimTime);
	}
}
