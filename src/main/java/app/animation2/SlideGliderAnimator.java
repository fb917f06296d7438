/*
 * Slides a Glider vertically with a ViewPropertyAnimator. animateWithDuration moves it up to a
 * negative translationY and, when it ends, marks it hidden and INVISIBLE. hideWithDuration moves
 * it back to 0 and marks it shown and VISIBLE. Both recompute the offsets first, and the end hooks
 * pin translationY to the target, so the non-animated path lands in the same place. The slide mode
 * is read once from the SlideSize attributes.
 */
package app.animation2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.assertion.StyleableIds;

import co.milavia.bricks.extras.glider.Glider;

public class SlideGliderAnimator extends GliderAnimator {
	private int slideMode = SlideMode.PARENT;

	private int shownTranslationY;

	private int hiddenTranslationY;

	private int[] locationBuffer;

	public SlideGliderAnimator(Glider actionsGlider, @Nullable AttributeSet attrs) {
		super(actionsGlider, attrs);
		if (attrs != null) {
			Context context = actionsGlider.getContext();
			TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.SlideSize);
			slideMode = typedArray.getInt(StyleableIds.SlideSize_mode, SlideMode.PARENT);
			typedArray.recycle();
		} else {
			slideMode = SlideMode.PARENT;
		}
		locationBuffer = new int[2];
	}

	private int computeTranslationY() {
		int newShownTranslationY;
		switch (slideMode) {
			case SlideMode.PARENT:
				newShownTranslationY = -glider.getHeight();
				break;
			case SlideMode.BOTTOM_ITEMS:
				glider.getLocationInWindow(locationBuffer);
				// Example: window y 300, height 100 and translationY 0 give -400, so the view's
				// bottom edge ends at the window's top.
				newShownTranslationY = (int) (-locationBuffer[1] - glider.getHeight() + glider.getTranslationY());
				break;
			case SlideMode.ALL_ITEMS:
				glider.getLocationOnScreen(locationBuffer);
				// Same formula in screen coordinates, which also count the window's own position
				// on the screen.
				newShownTranslationY = (int) (-locationBuffer[1] - glider.getHeight() + glider.getTranslationY());
				break;
			default:
				newShownTranslationY = -glider.getHeight();
		}
		return newShownTranslationY;
	}

	private int getBaseOffset() {
		return 0;
	}

	@Override
	public void stop() {
		setCallback(null);
		super.stop();
	}


	@Override
	public boolean animateWithDuration(boolean skipStarted, boolean animate, int duration) {
		// A running slide blocks this call unless skipStarted is true, in which case the slide is
		// cancelled and replaced.
		if (animator != null) {
			if (!skipStarted) {
				return false;
			}
			animator.cancel();
			animator = null;
		}
		updateOffsets();
		if (animate) {
			animator = glider.animate().setDuration(duration).translationY(shownTranslationY);
			animator.setListener(showListener);
			animator.setUpdateListener(updateListener);
			onShowStart();
		} else {
			// Without animation the glider jumps straight to the hidden end state at
			// shownTranslationY.
			onHideEnd();
		}
		return true;
	}

	protected void updateOffsets() {
		hiddenTranslationY = getBaseOffset();
		shownTranslationY = computeTranslationY();
	}

	@Override
	protected void applyTransform(View target) {

	}

	@Override
	protected void onHideEnd() {
		super.onHideEnd();
		glider.setTranslationY(shownTranslationY);
	}

	@Override
	protected void onShowEnd() {
		super.onShowEnd();
		glider.setTranslationY(hiddenTranslationY);
	}

	@Override
	public boolean hideWithDuration(boolean skipStarted, boolean animate, int duration) {
		if (animator != null) {
			if (!skipStarted) {
				return false;
			}
			animator.cancel();
			animator = null;
		}
		updateOffsets();
		if (animate) {
			// Made VISIBLE first because the other path leaves it INVISIBLE, which would hide the
			// slide back.
			glider.setVisibility(View.VISIBLE);
			animator = glider.animate().setDuration(duration).translationY(hiddenTranslationY);
			animator.setListener(hideListener);
			animator.setUpdateListener(updateListener);
			onHideStart();
		} else {
			onShowEnd();
		}
		return true;
	}


	/**
	 * Mode values not listed here fall back to the PARENT offset in computeTranslationY.
	 */
	protected @interface SlideMode {
		int PARENT = 0;
		int ALL_ITEMS = 2;
		int BOTTOM_ITEMS = 1;
	}

	public interface Callback {

	}

	public void setCallback(Callback callback) {

	}
}
