/*
 * Base for animators that move a Glider between shown and hidden states with a
 * ViewPropertyAnimator. Subclasses implement animateWithDuration and hideWithDuration. They keep
 * the running animation in the shared animator field and attach one of the two end listeners plus
 * updateListener. animate and hide call them with the default duration. At the end of a run the
 * listener calls onShowEnd or onHideEnd, which set the Glider's mark state and visibility, and
 * then clears animator.
 */
package app.animation2;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.Nullable;

import co.milavia.bricks.extras.glider.Glider;

public abstract class GliderAnimator {
	protected final Glider glider;

	/**
	 * Non-null only while an animation started by a subclass is running; the end listeners,
	 * cancelAnimator and stop set it back to null.
	 */
	protected ViewPropertyAnimator animator;

	private int duration;

	protected Animator.AnimatorListener hideListener;

	protected Animator.AnimatorListener showListener;

	protected ValueAnimator.AnimatorUpdateListener updateListener;

	public GliderAnimator(Glider glider, @Nullable AttributeSet attrs) {
		// Its end callback runs onShowEnd, so the glider is marked shown and made VISIBLE; its
		// cancel callback does nothing.
		hideListener = new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				onShowEnd();
				animator = null;
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		};
		// Its end callback runs onHideEnd, marking the glider hidden and INVISIBLE.
		showListener = new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				onHideEnd();
				animator = null;
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		};
		updateListener = new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				applyTransform(glider);
			}
		};
		this.glider = glider;
		duration = glider.getResources().getInteger(android.R.integer.config_mediumAnimTime);
	}

	protected abstract void applyTransform(View view);

	protected void onHideEnd() {
		glider.markHidden();
		glider.setVisibility(View.INVISIBLE);
	}

	protected void onShowStart() {
		glider.markHiding();
	}

	protected void onHideStart() {
		glider.markShowing();
	}

	protected void onShowEnd() {
		glider.markShown();
		glider.setVisibility(View.VISIBLE);
	}

	public abstract boolean animateWithDuration(boolean skipStarted, boolean animate, int duration);

	public abstract boolean hideWithDuration(boolean skipStarted, boolean animate, int duration);

	public void cancelAnimator() {
		if (animator != null) {
			animator.cancel();
			animator = null;
		}
	}

	/**
	 * Both listeners are detached before cancelling, so this cancel triggers no end hook and no
	 * applyTransform.
	 */
	public void stop() {
		if (animator != null) {
			animator.setListener(null);
			animator.setUpdateListener(null);
			cancelAnimator();
		}
	}

	public boolean animate(boolean skipStarted, boolean animate) {
		return animateWithDuration(skipStarted, animate, duration);
	}

	public boolean hide(boolean skipStarted, boolean animate) {
		return hideWithDuration(skipStarted, animate, duration);
	}
}
