/*
 * Slides a Glider vertically between a shown translation of zero and a hidden translation above
 * its parent, window or screen. Each show or hide first deals with a running animation (cancel it
 * or return false), recomputes both targets from the current layout, then either animates
 * translationY with the base class listeners or jumps straight to the finished state. The finish
 * overrides pin translationY to the computed target after the base state change. An optional
 * SlideEffectUpdateListener receives both targets and the current translation on every frame.
 */
package co.milavia.bricks.extras.glider.effects;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.Nullable;

import co.milavia.bricks.R;
import co.milavia.bricks.extras.glider.Glider;

/**
 * {@link GlideEffect} for showing and hiding the {@link Glider} with a vertical sliding.
 *
 */
public class SlideEffect extends GlideEffect {

	/**
	 * Values of hidingMode, also read from the hidingMode XML attribute; any other value acts like
	 * MODE_ABOVE_PARENT.
	 */
	public static final int MODE_ABOVE_PARENT = 0;
	public static final int MODE_ABOVE_WINDOW = 1;
	public static final int MODE_ABOVE_SCREEN = 2;

	private int hidingMode = MODE_ABOVE_PARENT;

	private int hiddenY;
	private int shownY;

	private SlideEffectUpdateListener listener;

	private int[] location;

	/**
	 * Returns the translationY that moves the glider's bottom edge to the top of the chosen area.
	 */
	private int computeHiddenTranslation() {
		switch (hidingMode) {
			case MODE_ABOVE_PARENT:
				return -glider.getHeight();

			case MODE_ABOVE_WINDOW:
				glider.getLocationInWindow(location);
				// The measured location already includes the current translation, so adding it
				// back gives the untranslated top: top 200, translation -50, height 100 gives
				// location 150 and -150 - 100 - 50 = -300, leaving the bottom at 0.
				return (int) (-location[1] - glider.getHeight() + glider.getTranslationY());

			case MODE_ABOVE_SCREEN:
				glider.getLocationOnScreen(location);
				return (int) (-location[1] - glider.getHeight() + glider.getTranslationY());

			default:
				return -glider.getHeight();

		}
	}

	private int computeShownTranslation() {
		return 0;
	}

	protected void computeTranslations() {
		shownY = computeShownTranslation();
		hiddenY = computeHiddenTranslation();
	}

	@Override
	protected void onUpdate(View view) {
		if (listener != null) {
			// Called for every animation frame through the base updateListener.
			listener.onSlideUpdate(shownY, hiddenY, glider.getTranslationY());
		}
	}

	@Override
	protected void finishHiding() {
		super.finishHiding();
		// Runs after super so the final position matches hiddenY even without an animation.
		glider.setTranslationY(hiddenY);
	}

	@Override
	public void destroy() {
		// std cleanup procedure
		setSlideEffectUpdateListener(null);
		super.destroy();
	}

	@Override
	protected void finishShowing() {
		super.finishShowing();
		glider.setTranslationY(shownY);
	}

	@Override
	public boolean hideGlider(boolean interruptCurrentAnimation, boolean withAnimation, int duration) {

		// One animation at a time: an interrupting call cancels it, otherwise the request is
		// refused with false.
		if (animator != null) {
			if (interruptCurrentAnimation) {
				animator.cancel();
				animator = null;
			} else {
				return false;
			}
		}

		// Targets are recomputed on every call because the glider's height and position may have
		// changed since the last one.
		computeTranslations();

		if (withAnimation) {
			animator = glider.animate()
					.setDuration(duration)
					.translationY(hiddenY);

			// This listener's end handler runs finishHiding and clears animator.
			animator.setListener(showListener);
			animator.setUpdateListener(updateListener);

			startHiding();
		} else {
			finishHiding();
		}

		return true;
	}

	public void setHidingMode(int hidingMode) {
		this.hidingMode = hidingMode;
	}

	public void setSlideEffectUpdateListener(SlideEffectUpdateListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean showGlider(boolean interruptCurrentAnimation, boolean withAnimation, int duration) {

		if (animator != null) {
			if (interruptCurrentAnimation) {
				animator.cancel();
				animator = null;
			} else {
				return false;
			}
		}

		computeTranslations();

		if (withAnimation) {

			// Made visible before the slide starts so the movement is seen, since a hidden glider
			// is INVISIBLE.
			glider.setVisibility(View.VISIBLE);

			animator = glider.animate()
					.setDuration(duration)
					.translationY(shownY);

			animator.setListener(hideListener);
			animator.setUpdateListener(updateListener);

			startShowing();
		} else {
			// Without animation the glider jumps to shownY and becomes shown at once.
			finishShowing();
		}

		return true;
	}

	public SlideEffect(Glider glider) {
		this(glider, null);
	}

	public SlideEffect(Glider glider, @Nullable AttributeSet attributeSet) {
		super(glider, attributeSet);

		if (attributeSet != null) {
			TypedArray typedArray = glider.getContext().obtainStyledAttributes(attributeSet, R.styleable.co_milavia_bricks_extras_glider_Glider);
			// Missing attribute defaults to 0, which is MODE_ABOVE_PARENT.
			hidingMode = typedArray.getInt(R.styleable.co_milavia_bricks_extras_glider_Glider_hidingMode, 0);
			typedArray.recycle();
		} else {
			hidingMode = MODE_ABOVE_PARENT;
		}

		// Reused buffer for the window and screen location lookups, avoiding a new array per call.
		location = new int[2];
	}

	public interface SlideEffectUpdateListener {

		/**
		 * shownY and hiddenY are the current targets, so a listener can map translationY to a
		 * progress between them.
		 */
		void onSlideUpdate(float shownY, float hiddenY, float translationY);

	}
}
