/*
 * Rating bar whose touch input can be allowed always, once or never, and which reports only
 * user-made ratings to its own listener. init installs an internal change listener that ignores
 * changes made in code. With ONCE, the first user rating switches the bar to NEVER, which turns it
 * into an indicator. Calling setOnRatingBarChangeListener afterwards replaces that internal
 * listener.
 */
package co.milavia.bricks.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;

public class PadRatingBar extends AppCompatRatingBar {

	public enum TouchBehavior {
		ALWAYS,
		ONCE,
		NEVER
	}

	public interface OnRatingChangedListener {
		void onRatingChanged(float rating);
	}

	private TouchBehavior touchBehavior = TouchBehavior.ALWAYS;
	@Nullable
	private OnRatingChangedListener onRatingChangedListener;

	public PadRatingBar(Context context) {
		super(context);
		init();
	}

	public PadRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PadRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		setOnRatingBarChangeListener(this::onUserRating);
	}

	public TouchBehavior getTouchBehavior() {
		return touchBehavior;
	}

	public void setTouchBehavior(TouchBehavior touchBehavior) {
		this.touchBehavior = touchBehavior;
		// NEVER puts the bar in indicator mode, which blocks touch; ALWAYS and ONCE keep input
		// enabled.
		setIsIndicator(touchBehavior == TouchBehavior.NEVER);
	}

	public void setOnRatingChangedListener(@Nullable OnRatingChangedListener listener) {
		this.onRatingChangedListener = listener;
	}

	private void onUserRating(RatingBar ratingBar, float rating, boolean fromUser) {
		if (!fromUser) {
			return;
		}
		if (touchBehavior == TouchBehavior.ONCE) {
			setTouchBehavior(TouchBehavior.NEVER);
		}
		if (onRatingChangedListener != null) {
			onRatingChangedListener.onRatingChanged(rating);
		}
	}
}
