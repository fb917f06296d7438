/*
 * Builds circular reveal animations that keep a CircularRevealWidget's stored reveal info in step
 * with the platform clip animation, plus a listener that tells the widget when a reveal starts and
 * ends.
 */
package reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.annotation.NonNull;

/**
 * The reveal/hide animation utilities.
 */
public final class CircularRevealAnimations {

	@NonNull
	public static Animator createCircularRevealAnimator(@NonNull CircularRevealWidget target, float finalCx, float finalCy, float radius) {
		// Animates the widget's reveal info property from its current value toward the target
		// centre and radius, using the reveal evaluator.
		final Animator revealInfoAnimator = ObjectAnimator.ofObject(
				target,
				CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
				CircularRevealWidget.CircularRevealEvaluator.REVEAL_EVALUATOR,
				new CircularRevealWidget.RevealInfo(finalCx, finalCy, radius));

		final CircularRevealWidget.RevealInfo revealInfo = target.getRevealInfo();

		// The starting radius comes from the widget's current reveal info, so it must be set
		// first; a current radius of 0 and a target of 300 expands from nothing to 300.
		if (revealInfo == null) {
			throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
		}

		final float initialRadius = revealInfo.radius;

		// The centre is truncated to ints for the platform call, so 12.7 becomes 12 there while
		// the property animation keeps 12.7.
		final Animator circularRevealAnimator = ViewAnimationUtils.createCircularReveal(
				(View) target,
				(int) finalCx,
				(int) finalCy,
				initialRadius,
				radius);

		final AnimatorSet animatorSet = new AnimatorSet();
		// Both play together, so the stored reveal info and the visible clip change over the same
		// time span.
		animatorSet.playTogether(revealInfoAnimator, circularRevealAnimator);
		return animatorSet;
	}

	@NonNull
	public static Animator.AnimatorListener createRevealListener(@NonNull final CircularRevealWidget target) {
		return new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				target.onRevealEnd();
			}


			@Override
			public void onAnimationStart(Animator animation) {
				target.onRevealStart();
			}
		};
	}
}
