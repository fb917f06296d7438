/*
 * Tracks pan and zoom and the screen rectangles derived from them. originScreen is the view size
 * at the origin; unscaledScreen is it offset by translateX and translateY; currentScreenTranslate
 * is that with every edge divided by scale; currentScreen negates that rectangle's corner while
 * keeping its size. Each setter rebuilds the chain from the step it changes: setScale starts from
 * unscaledScreen, the translate setters and setOriginSize from originScreen.
 */
package mobi.garlavel.studio.comics.engine;

import android.graphics.PointF;
import android.graphics.RectF;

public final class SurfaceDisplay {
	public float scale;
	public float translateX;
	public float translateY;
	public RectF originScreen = new RectF();
	public RectF currentScreen = new RectF();
	public RectF currentScreenTranslate = new RectF();
	public RectF unscaledScreen = new RectF();

	public static RectF getScreenFromTranslate(RectF screen) {
		float left = -screen.left;
		float top = -screen.top;
		float right = left + screen.width();
		float bottom = top + screen.height();
		return new RectF(left, top, right, bottom);
	}

	/**
	 * Requires a nonzero scale; the field is 0 until reset or setScale assigns it, and dividing by
	 * 0 gives infinite edges.
	 */
	public static RectF getScreenScaled(RectF source, float scale) {
		RectF rectF = new RectF();
		rectF.set(source.left / scale, source.top / scale, source.right / scale, source.bottom / scale);
		return rectF;
	}

	public static RectF getScreenUnscaled(RectF source, float translateX, float translateY) {
		RectF rectF = new RectF(source);
		rectF.offset(translateX, translateY);
		return rectF;
	}

	/**
	 * Applies the same offset-then-divide as the setters to any rect.
	 */
	public static RectF getTranslateScreen(RectF rectF, float offsetX, float offsetY, float scale) {
		return getScreenScaled(getScreenUnscaled(rectF, offsetX, offsetY), scale);
	}

	public RectF getCurrentScreen() {
		return currentScreen;
	}

	public RectF getCurrentScreenTranslate() {
		return currentScreenTranslate;
	}

	public RectF getOriginScreen() {
		return originScreen;
	}

	public PointF getOriginScreenSize() {
		if (originScreen == null) {
			return new PointF(0f, 0f);
		}
		return new PointF(originScreen.width(), originScreen.height());
	}

	public float getScale() {
		return scale;
	}

	public float getTranslateX() {
		return translateX;
	}

	public float getTranslateY() {
		return translateY;
	}

	public RectF getUnscaledScreen() {
		return unscaledScreen;
	}

	/**
	 * reset empties the rects in place, whereas the setters replace them with new objects, so a
	 * rect obtained from a getter keeps its old values after a setter runs.
	 */
	public void reset() {
		translateY = 0f;
		translateX = 0f;
		scale = 1f;
		unscaledScreen.setEmpty();
		originScreen.setEmpty();
		currentScreenTranslate.setEmpty();
		currentScreen.setEmpty();
	}

	public void setOriginSize(PointF newSize) {
		originScreen = new RectF(0f, 0f, newSize.x, newSize.y);
		unscaledScreen = getScreenUnscaled(originScreen, translateX, translateY);
		currentScreenTranslate = getScreenScaled(unscaledScreen, scale);
		// Example: size 1000x800, translate (-200,-100), scale 2 gives unscaled
		// (-200,-100,800,700), scaled (-100,-50,400,350) and currentScreen (100,50,600,450).
		currentScreen = getScreenFromTranslate(currentScreenTranslate);
	}

	public void setScale(float scale) {
		this.scale = scale;
		if (unscaledScreen != null) {
			currentScreenTranslate = getScreenScaled(unscaledScreen, scale);
			currentScreen = getScreenFromTranslate(currentScreenTranslate);
		}
	}

	public void setTranslateX(float translateX) {
		this.translateX = translateX;
		if (originScreen != null) {
			unscaledScreen = getScreenUnscaled(originScreen, translateX, translateY);
			currentScreenTranslate = getScreenScaled(unscaledScreen, scale);
			currentScreen = getScreenFromTranslate(currentScreenTranslate);
		}
	}

	public void setTranslateY(float translateY) {
		this.translateY = translateY;
		if (originScreen != null) {
			unscaledScreen = getScreenUnscaled(originScreen, translateX, translateY);
			currentScreenTranslate = getScreenScaled(unscaledScreen, scale);
			currentScreen = getScreenFromTranslate(currentScreenTranslate);
		}
	}
}
