/*
 * Image view that can be checked and can draw an extra drawable over its image. While checked,
 * state_checked is added to the drawable state. drawableStateChanged then pushes that state into
 * the foreground, so a state-list foreground follows checking. The foreground is set as a callback
 * target and accepted by verifyDrawable, so its own invalidations redraw this view.
 */
package co.milavia.bricks.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewEx extends AppCompatImageView implements Checkable {

	private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

	private boolean checked;
	@Nullable
	private Drawable foregroundDrawable;

	public ImageViewEx(Context context) {
		super(context);
	}

	public ImageViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImageViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public void setChecked(boolean checked) {
		if (this.checked != checked) {
			this.checked = checked;
			// Makes the view rebuild its drawable state, which runs onCreateDrawableState and then
			// drawableStateChanged.
			refreshDrawableState();
		}
	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}

	@Override
	public int[] onCreateDrawableState(int extraSpace) {
		// Reserves one extra slot so that mergeDrawableStates has room for state_checked.
		int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (checked) {
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		return drawableState;
	}

	public void setForegroundDrawable(@Nullable Drawable drawable) {
		// Same drawable: there is nothing to detach, rebind or redraw.
		if (foregroundDrawable == drawable) {
			return;
		}
		if (foregroundDrawable != null) {
			// Detaches the old drawable so it no longer invalidates this view.
			foregroundDrawable.setCallback(null);
		}
		foregroundDrawable = drawable;
		if (drawable != null) {
			drawable.setCallback(this);
			if (drawable.isStateful()) {
				// A stateful drawable receives the current state at once, so it matches the view
				// before the next state change.
				drawable.setState(getDrawableState());
			}
		}
		invalidate();
	}

	@Override
	protected boolean verifyDrawable(@NonNull Drawable who) {
		return who == foregroundDrawable || super.verifyDrawable(who);
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		if (foregroundDrawable != null && foregroundDrawable.isStateful()) {
			foregroundDrawable.setState(getDrawableState());
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (foregroundDrawable != null) {
			// Bounds are reset on each draw to the full view size, ignoring padding, so the
			// foreground covers the whole view.
			foregroundDrawable.setBounds(0, 0, getWidth(), getHeight());
			foregroundDrawable.draw(canvas);
		}
	}
}
