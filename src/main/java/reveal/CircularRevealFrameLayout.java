/*
 * FrameLayout that declares the CircularRevealWidget contract; drawing and opacity are passed
 * unchanged to FrameLayout.
 */
package reveal;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link FrameLayout} that also implements {@link CircularRevealWidget}.
 */
public class CircularRevealFrameLayout extends FrameLayout implements CircularRevealWidget {

	@SuppressLint("MissingSuperCall")
	@Override
	public void draw(@NonNull Canvas canvas) {
		super.draw(canvas);
	}

	@Override
	public void onRevealEnd() {
		throw null;
	}

	@Override
	public void onRevealStart() {
		throw null;
	}

	@Nullable
	public Drawable getCircularRevealOverlayDrawable() {
		throw null;
	}

	@Override
	public int getCircularRevealScrimColor() {
		throw null;
	}

	@Override
	@Nullable
	public RevealInfo getRevealInfo() {
		throw null;
	}

	@Override
	public boolean isOpaque() {
		return super.isOpaque();
	}

	@Override
	public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
		throw null;
	}

	@Override
	public void setCircularRevealScrimColor(int color) {
		throw null;
	}

	@Override
	public void setRevealInfo(@Nullable RevealInfo revealInfo) {
		throw null;
	}

	protected CircularRevealFrameLayout() {
		super(null);
	}
}
