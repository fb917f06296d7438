/*
 * A LinearLayout that can pass its pressed, selected and enabled states down to its children,
 * widen its touch rectangle, and draw a foreground drawable over its children. Flags and hit
 * margins come from styled XML attributes read once in the constructor. Touch events set a pressed
 * flag that, when pressAllChild is on, is copied to every child after the base class handles the
 * event. The foreground is wired through an inner callback so its redraws and animation frames
 * reach this view, and its bounds, state and visibility follow measurement, drawable state and
 * setVisibility.
 */
package mobi.garlavel.view;

import app.deviceid.EditTextAttrs;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public class LinearLayoutEx extends LinearLayout {

	private boolean pressAllChild;
	private boolean selectChildren;
	private boolean enableChildren;

	private boolean pressed;

	private int hitLeft;
	private int hitRight;
	private int hitTop;
	private int hitBottom;

	private Drawable foregroundDrawable;
	private DrawableCallback foregroundCallback;

	public LinearLayoutEx(Context context, AttributeSet attrs) {
		super(context, attrs);

		readAttributes(context, attrs);
	}

	/**
	 * Creates the drawable callback before any foreground can be set, then reads three boolean
	 * flags and four hit margins by index from the styleable array; each value defaults to false
	 * or 0 when the attribute is absent.
	 */
	private void readAttributes(Context context, AttributeSet attrs) {
		foregroundCallback = new DrawableCallback();
		TypedArray a = context.obtainStyledAttributes(attrs, EditTextAttrs.LinearLayoutEx);
		this.selectChildren = a.getBoolean(6, false);
		this.pressAllChild = a.getBoolean(5, false);
		this.enableChildren = a.getBoolean(0, false);

		this.hitLeft = a.getDimensionPixelSize(2, 0);
		this.hitRight = a.getDimensionPixelSize(3, 0);
		this.hitTop = a.getDimensionPixelSize(4, 0);
		this.hitBottom = a.getDimensionPixelSize(1, 0);

		// The TypedArray must be recycled after reading so the framework can reuse it.
		a.recycle();
	}

	public void setPressAllChild(boolean enable) {
		pressAllChild = enable;
	}

	private void setPressedAll(boolean pressed) {
		// Children are pressed only while this view is enabled, but a release (pressed false)
		// always clears them, so a layout disabled mid-press does not leave children stuck
		// pressed.
		if (pressAllChild && (isEnabled() || !pressed)) {
			final int childCount = getChildCount();
			for (int i = 0; i < childCount; i++) {
				View child = getChildAt(i);
				child.setPressed(pressed);
			}
		}
		setPressed(pressed);
	}

	protected void updateForegroundBounds() {
		if (foregroundDrawable == null) {
			return;
		}
		// Uses the measured size rather than the laid-out size, which is why onMeasure calls this;
		// the foreground covers the whole view from 0,0.
		int w = getMeasuredWidth();
		int h = getMeasuredHeight();
		foregroundDrawable.setBounds(0, 0, w, h);
	}

	@Override
	protected void dispatchSetPressed(boolean pressed) {
		// With pressAllChild set, the flag is recorded and copied to each child directly instead
		// of letting the base class choose which children receive it.
		if (pressAllChild) {
			this.pressed = pressed;
			int count = getChildCount();
			for (int i = 0; i < count; i++) {
				View child = getChildAt(i);
				child.setPressed(pressed);
			}
		} else {
			super.dispatchSetPressed(pressed);
		}
	}

	@Override
	public void dispatchSetSelected(boolean selected) {
		// Children receive the selected state only when selectChildren is set; otherwise nothing
		// is dispatched.
		if (selectChildren) {
			int count = getChildCount();
			for (int i = 0; i < count; i++) {
				View child = getChildAt(i);
				child.setSelected(selected);
			}
		}
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		// Only a stateful drawable needs the new state, and invalidate redraws the changed
		// foreground.
		if (foregroundDrawable != null && foregroundDrawable.isStateful()) {
			foregroundDrawable.setState(getDrawableState());
			invalidate();
		}
	}

	public Drawable getForegroundDrawable() {
		return foregroundDrawable;
	}

	// Extends the touch area by the configured margins on each side.
	@Override public void getHitRect(@NonNull Rect outRect) {
		super.getHitRect(outRect);
		// With hitLeft 10 and a base rect left of 50, the reported left becomes 40; margins of 0
		// leave the rect unchanged.
		outRect.set(outRect.left - hitLeft, outRect.top - hitTop, outRect.right + hitRight,
				outRect.bottom + hitBottom);
	}

	@Override
	@TargetApi(11) public void jumpDrawablesToCurrentState() {
		super.jumpDrawablesToCurrentState();
		if (foregroundDrawable != null) {
			foregroundDrawable.jumpToCurrentState();
		}
	}

	@Override protected void dispatchDraw(@NonNull Canvas canvas) {
		super.dispatchDraw(canvas);

		// Drawn after the children so it sits on top of them.
		if (foregroundDrawable != null) {
			foregroundDrawable.draw(canvas);
		}
	}

	@Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		updateForegroundBounds();
	}

	@Override public boolean onTouchEvent(@NonNull MotionEvent ev) {
		final int action = ev.getActionMasked();
		boolean pressedChanged = false;
		// DOWN always starts a press; UP, CANCEL or HOVER_EXIT end it only while a press is
		// active, so stray release events are not counted as changes.
		if (action == MotionEvent.ACTION_DOWN) {
			pressed = true;
			pressedChanged = true;
		} else if (pressed && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_HOVER_EXIT)) {
			pressed = false;
			pressedChanged = true;
		}

		boolean result = super.onTouchEvent(ev);
		// Runs after the base handling so the children's pressed state replaces whatever the base
		// class dispatched, and only on a real change while enabled.
		if (pressedChanged && pressAllChild && isEnabled()) {
			setPressedAll(pressed);
		}

		return result;
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Children are updated before this view so both end with the same enabled value.
		if (enableChildren) {
			int childCount = getChildCount();
			for (int i = 0; i < childCount; i++) {
				View child = getChildAt(i);
				child.setEnabled(enabled);
			}
		}
		super.setEnabled(enabled);
	}

	public void setForegroundDrawable(Drawable foregroundDrawable) {
		if (this.foregroundDrawable == foregroundDrawable) {
			return;
		}
		// The old drawable is detached so it no longer invalidates or schedules frames on this
		// view.
		if (this.foregroundDrawable != null) {
			this.foregroundDrawable.setCallback(null);
			unscheduleDrawable(this.foregroundDrawable);
		}

		this.foregroundDrawable = foregroundDrawable;

		if (foregroundDrawable != null) {
			this.foregroundDrawable.setCallback(foregroundCallback);
			// The new drawable takes the current state, visibility and size at once instead of
			// waiting for the next state change or measure pass.
			if (this.foregroundDrawable.isStateful()) {
				this.foregroundDrawable.setState(getDrawableState());
			}
			this.foregroundDrawable.setVisible(getVisibility() == View.VISIBLE, false);
			updateForegroundBounds();
		}
		requestLayout();
		invalidate();
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);

		if (foregroundDrawable != null) {
			foregroundDrawable.setVisible(visibility == VISIBLE, false);
		}
	}

	@Override protected boolean verifyDrawable(Drawable who) {
		// Returning true for the foreground lets this view's scheduleDrawable and
		// unscheduleDrawable act on its animation frames.
		return super.verifyDrawable(who) || who == foregroundDrawable;
	}

	/**
	 * Forwards the foreground's redraw and frame-scheduling requests to the enclosing view;
	 * setForegroundDrawable installs it on the new drawable and clears it from the old one.
	 */
	private class DrawableCallback implements Drawable.Callback {

		@Override public void invalidateDrawable(Drawable who) {
			LinearLayoutEx.this.invalidate();
		}

		@Override public void scheduleDrawable(Drawable who, Runnable what, long when) {
			LinearLayoutEx.this.scheduleDrawable(who, what, when);
		}

		@Override public void unscheduleDrawable(Drawable who, Runnable what) {
			LinearLayoutEx.this.unscheduleDrawable(who, what);
		}
	}
}
