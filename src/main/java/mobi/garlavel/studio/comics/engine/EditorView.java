/*
 * A SurfaceView that passes its surface lifecycle and its key and touch input to an attached
 * SurfaceEngine. initEngine hands the holder to the engine and then registers this view as the
 * holder's callback, so surfaceCreated, surfaceChanged and surfaceDestroyed reach the engine.
 * resetEngine removes that callback and detaches the engine. While no engine is attached, input
 * handlers return false and lifecycle callbacks do nothing.
 */
package mobi.garlavel.studio.comics.engine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

public final class EditorView extends SurfaceView implements SurfaceHolder.Callback {
	public SurfaceEngine surfaceEngine;

	public EditorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Focus in both modes lets the view receive the onKeyDown and onKeyUp calls below.
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	public void initEngine(SurfaceEngine surfaceEngine) {
		this.surfaceEngine = surfaceEngine;
		SurfaceHolder surfaceHolder = getHolder();
		// The engine receives the holder before the callback is added, so it already has it when
		// the first surface callback from this registration arrives.
		surfaceEngine.requestInitEngine(surfaceHolder);
		surfaceHolder.addCallback(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
		if (surfaceEngine == null) {
			return false;
		}
		return surfaceEngine.getInputMethodHandler().onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (surfaceEngine == null) {
			return false;
		}
		return surfaceEngine.getInputMethodHandler().onKeyUp(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(@NonNull MotionEvent event) {
		if (surfaceEngine == null) {
			return false;
		}
		return surfaceEngine.getInputMethodHandler().onTouchEvent(event);
	}

	public void resetEngine() {
		getHolder().removeCallback(this);
		surfaceEngine = null;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		if (surfaceEngine != null) {
			surfaceEngine.changeSurfaceSize(width, height);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (surfaceEngine != null) {
			surfaceEngine.onCreateEngine();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (surfaceEngine != null) {
			surfaceEngine.onDestroyEngine();
		}
	}
}
