/*
 * Turns touch input into pan, pinch-zoom and fling of one content view by writing its translation
 * and scale directly, keeping the translation inside a range worked out from the fit bounds,
 * caption and footer. Call init first, then setFitRect, then fit. Most methods do nothing until
 * init runs. onTouchEvent passes each event to the scale detector and the triple-tap detector,
 * whose listeners move the view. contentRect holds the allowed translation range for the current
 * scale, and every path that changes the scale must recompute it. Layout callbacks hear of each
 * transform through applyTransform.
 */
package mobi.garlavel.view.content;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.core.view.ScaleGestureDetectorCompat;

import co.milavia.bricks.extras.view.AugmentedGestureListener;
import co.milavia.bricks.extras.view.SimpleTapGestureListener;
import app.gesture.TouchEventListener;
import co.milavia.bricks.extras.view.TripleTapDetector;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import mobi.garlavel.util.AnimationUtils;

public class ContentTouchHelper {

	private final Rect bounds = new Rect();
	private final Rect layoutRect = new Rect();

	private final ScaleGestureDetector scaleDetector;
	private final TripleTapDetector tripleTapDetector;
	private final OverScroller scroller;

	private final Set<TouchEventListener> touchListeners = new ArraySet<>();
	/**
	 * Allowed translation range at the current scale, with left/top as the minimum and
	 * right/bottom as the maximum. Scroll, fling and the canScroll checks read it.
	 */
	private final Rect contentRect = new Rect();
	/**
	 * Scratch result of computeClampRect, which can be worked out for a scale other than the
	 * current one.
	 */
	private final Rect clampRect = new Rect();
	private final ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
		private final float[] matrixValues = new float[9];

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			float curScale = contentView.getScaleX();
			float scaleFactor = detector.getScaleFactor();
			final float newScale = curScale * scaleFactor;
			// A new scale equal to minScale also counts as out of range. Example: min 1, max 4,
			// current 3.5, factor 1.2 gives 4.2, so scaleTo is 4 and the factor becomes 4/3.5,
			// about 1.143. If the current scale already sits at a limit, the gesture step is
			// dropped.
			if (newScale <= minScale || newScale > maxScale) {
				if (minScale == curScale || maxScale == curScale) {
					return false;
				}
				if (curScale > minScale || curScale < maxScale) {
					float scaleTo = Math.max(minScale, Math.min(maxScale, newScale));
					scaleFactor = scaleTo / curScale;
				} else {
					return false;
				}
			}

			final float pivotX = detector.getFocusX();
			final float pivotY = detector.getFocusY();

			// Scaling the view's own transform around the focus point gives both the new scale and
			// the translation that keeps the focus point still. That translation is then clamped
			// with the range for the new scale.
			final Matrix matrix = contentView.getMatrix();
			matrix.postScale(scaleFactor, scaleFactor, pivotX, pivotY);
			matrix.getValues(matrixValues);

			final float scale = matrixValues[Matrix.MSCALE_X];

			computeClampRect(scale);

			final float clampedX = Math.max(Math.min(matrixValues[Matrix.MTRANS_X], clampRect.right), clampRect.left);
			final float clampedY = Math.max(Math.min(matrixValues[Matrix.MTRANS_Y], clampRect.bottom), clampRect.top);
			applyTransform(clampedX, clampedY, scale);

			ViewParent parent = contentView.getParent();
			if (parent instanceof ViewGroup) {
				((ViewGroup) parent).invalidate();
			}

			// zooming is still false on the first scale step of a gesture, so
			// onContentScaleStarted fires once per gesture. setZooming(true) must therefore stay
			// after this check.
			if (!zooming) {
				for (ContentLayoutCallback callback : callbacks) {
					callback.onContentScaleStarted(curScale, scale);
				}
			}
			for (ContentLayoutCallback callback : callbacks) {
				// Reports zoom relative to the fit scale. For example, a scale of twice fitScale
				// reports 2.
				callback.onContentScaled(scale / fitScale);
			}
			setZooming(true);
			// Recomputed here so that scroll and fling in the same gesture use the range for the
			// new scale.
			updateContentRect();
			return true;
		}
	};
	private final SimpleTapGestureListener tapListener = new SimpleTapGestureListener() {
		private boolean isFitInBounds() {
			float scale = contentView.getScaleX();
			// Content shown at fit scale whose height, with caption and footer, fits the bounds
			// has nothing to pan, so scroll and fling are refused.
			return scale == fitScale && contentView.getHeight() * fitScale + captionHeight + footerHeight <= bounds.height();
		}

		private void notifyVerticalScroll(float dx, float dy) {
			boolean verticalScroll = Math.abs(dy) >= Math.abs(dx);
			boolean canScroll = canScrollVertically(true);
			// Notify scroll listeners about scrolling the content
			if (verticalScroll && canScroll) {
				for (ContentScrollListener scrollListener : scrollListeners) {
					scrollListener.onContentScrolled();
				}
			}
		}

		@Override
		public boolean onDoubleTapConfirmed(MotionEvent e) {
			if (augmentedGestureListener != null) {
				augmentedGestureListener.onDoubleTap();
			}
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			if (!scrollable) {
				return false;
			}
			if (isFitInBounds()) {
				return false;
			}
			final int startX = (int) ((View) contentView).getTranslationX();
			final int startY = (int) ((View) contentView).getTranslationY();

			// A start position outside contentRect, as can happen when a range has just been
			// recomputed, would give the scroller an invalid start, so no fling starts.
			boolean canScrollX = startX >= contentRect.left && startX <= contentRect.right;
			boolean canScrollY = startY >= contentRect.top && startY <= contentRect.bottom;
			if (!canScrollX || !canScrollY) {
				return false;
			}

			// Horizontal overscroll is 0 and vertical overscroll is one sixteenth of the bounds
			// height. The scroller's positions are applied as translations by flingRunnable.
			scroller.fling(startX,
					startY,
					(int) velocityX,
					(int) velocityY,
					contentRect.left,
					contentRect.right,
					contentRect.top,
					contentRect.bottom,
					0, bounds.height() / 16);
			((View) contentView).postOnAnimation(flingRunnable);

			return true;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			if (augmentedGestureListener != null) {
				augmentedGestureListener.onLongPressTap();
			}
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float dX, float dY) {
			if (!scrollable) {
				return false;
			}

			if (isFitInBounds()) {
				return false;
			}

			notifyVerticalScroll(dX, dY);

			// The first scroll event of a gesture carries the whole touch-slop distance. Zeroing
			// it stops the content from jumping when the drag begins.
			if (!scrollStarted) {
				scrollStarted = true;
				dX = 0;
				dY = 0;
			}

			float startX = ((View) contentView).getTranslationX();
			float startY = ((View) contentView).getTranslationY();

			float translationX = startX - dX;
			if (translationX < contentRect.left) {
				translationX = contentRect.left;
			}
			if (translationX > contentRect.right) {
				translationX = contentRect.right;
			}

			float translationY = startY - dY;
			if (translationY < contentRect.top) {
				translationY = contentRect.top;
			}
			if (translationY > contentRect.bottom) {
				translationY = contentRect.bottom;
			}

			// Returns true only when the clamped position actually moved, so a drag pressed
			// against an edge is reported as not handled.
			if (translationX != startX || translationY != startY) {
				translateTo(translationX, translationY);
				return true;
			}
			return false;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			if (augmentedGestureListener != null) {
				augmentedGestureListener.onTap();
			}
			return true;
		}

		@Override
		public boolean onTripleTapConfirmed(MotionEvent e) {
			if (augmentedGestureListener != null) {
				augmentedGestureListener.onTripleTap();
			}
			return true;
		}
	};
	private Runnable flingRunnable = new Runnable() {
		@Override
		public void run() {
			// Stops once destroy has run, because the view may no longer be valid.
			if (!inited) {
				return;
			}
			if (scroller.isFinished()) {
				return;
			}
			final boolean flinging = scroller.computeScrollOffset();
			final int currX = scroller.getCurrX();
			final int currY = scroller.getCurrY();

			translateTo(currX, currY);

			// Reposts itself once per animation frame until the scroller reports the fling is
			// over. ACTION_DOWN stops it through forceFinished.
			if (flinging) {
				contentView.postOnAnimation(this);
			}
		}
	};

	private final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {

		@Override
		public void onAnimationStart(Animator animation) {
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			// The animation has changed the scale, so the range is recomputed here. fit recomputed
			// it while the old scale was still on the view.
			updateContentRect();
			notifyLayoutChanged();
			// Cleared so that the next ACTION_DOWN does not cancel an animation that has already
			// finished.
			animator = null;
		}

		@Override
		public void onAnimationCancel(Animator animation) {
		}

		@Override
		public void onAnimationRepeat(Animator animation) {
		}
	};
	private final List<ContentLayoutCallback> callbacks = new ArrayList<>();
	private final List<ContentScrollListener> scrollListeners = new ArrayList<>();
	private long animationDuration;
	/**
	 * True between the first scale step of a gesture and the next down, up, cancel or destroy. It
	 * drives the zoom start and end callbacks.
	 */
	private boolean zooming = false;
	private ZoomStateListener zoomStateListener;
	private boolean scrollStarted;
	private ViewPropertyAnimator animator;
	private boolean inited;
	private AugmentedGestureListener augmentedGestureListener;
	private boolean scrollable;
	private boolean zoomable;
	@Nullable
	private View contentView;
	private int footerHeight;
	private int captionHeight;
	private float fitScale;
	private float minScale;
	private float maxScale;
	/**
	 * Translation that places the content at fit scale, set by setFitRect.
	 */
	private float fitOffsetX;
	private float fitOffsetY;

	public ContentTouchHelper(Context context) {
		animationDuration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);

		ViewConfiguration vc = ViewConfiguration.get(context);

		scaleDetector = new ScaleGestureDetector(context, scaleListener);
		// Quick scale (double-tap then drag) is turned off, so double taps go only to the tap
		// listener.
		ScaleGestureDetectorCompat.setQuickScaleEnabled(scaleDetector, false);

		tripleTapDetector = new TripleTapDetector(context, tapListener);
		tripleTapDetector.onAttached();
		// Twice the system touch slop, so taps are less likely to be read as drags.
		tripleTapDetector.setTouchSlop(vc.getScaledTouchSlop() * 2);

		scroller = new OverScroller(context);

		inited = false;
	}

	private void animateTo(float x, float y, float scale) {
		if (!inited) {
			return;
		}
		//noinspection ConstantConditions
		animator = contentView.animate()
				.translationX(x)
				.translationY(y)
				.scaleX(scale)
				.scaleY(scale)
				.setDuration(animationDuration)
				.setListener(animatorListener);
	}

	private void animateFit() {
		if (!inited) {
			return;
		}
		//noinspection ConstantConditions
		float scaleY = contentView.getScaleY();
		// Ratio of the current zoom to the fit zoom. The current translation is divided by it,
		// then clamped to the range at fit scale. Example: at 2x, a translation X of -400 becomes
		// -200 before clamping. When the content fits horizontally, left equals right, so X ends
		// up centred.
		float curHolderScale = scaleY / fitScale;
		computeClampRect(fitScale);
		float translationX = Math.max(Math.min(contentView.getTranslationX() / (curHolderScale), clampRect.right), clampRect.left);
		//noinspection ConstantConditions
		float translationY = Math.max(Math.min(fitOffsetY + contentView.getTranslationY() / (curHolderScale), clampRect.bottom), clampRect.top);
		animateTo(translationX, translationY, fitScale);
	}

	private void updateContentRect() {
		if (!inited) {
			return;
		}
		//noinspection ConstantConditions
		computeClampRect(contentView.getScaleX());
		contentRect.set(clampRect);
	}

	/**
	 * Horizontal example: bounds 0..1000 and a scaled width of 1500 give a range of -500..0. A
	 * width of 600 gives the single centred value 200. Vertical example: a bounds top of 0, height
	 * 1000, scaled height 1500, caption 50 and footer 30 give -530..50, so the content can reach
	 * below the caption and above the footer. These values are positions of the view's top-left
	 * corner, which matches the pivot of 0 set by fit.
	 */
	private void computeClampRect(float scale) {
		if (!inited) {
			return;
		}
		//noinspection ConstantConditions
		float w = contentView.getMeasuredWidth() * scale;
		float h = contentView.getMeasuredHeight() * scale;
		int cellCount;

		// horizontal
		cellCount = w <= bounds.width() ? 1 : 2;
		float boundsWidth = bounds.width();
		float extraWidth = boundsWidth - w;

		int before, after;
		if (cellCount == 2) {
			before = bounds.left + Math.round(extraWidth);
			after = bounds.left;
		} else {
			before = bounds.left + Math.round(extraWidth * 0.5f);
			after = before;
		}
		cellCount = h + captionHeight + footerHeight <= bounds.height() ? 1 : 2;
		float boundsHeight = bounds.height();
		float extraHeight = boundsHeight - h - captionHeight - footerHeight;
		int top, bottom;
		if (cellCount == 2) {
			top = bounds.top + Math.round(boundsHeight - h - footerHeight);
			bottom = bounds.top + captionHeight;
		} else {
			top = bounds.top + captionHeight + Math.round(extraHeight * 0.5f);
			bottom = top;
		}
		clampRect.set(before, top, after, bottom);
	}

	private void setZooming(boolean zooming) {
		// The listener is told only when the state changes, so repeated calls with the same value
		// are silent.
		if ((zoomStateListener != null) && (this.zooming != zooming)) {
			if (zooming) {
				zoomStateListener.onZoomStart();
			} else {
				zoomStateListener.onZoomEnd();
			}
		}
		this.zooming = zooming;
	}

	private void notifyLayoutChanged() {
		// The hit rect includes translation and scale, so callbacks receive the on-screen rect.
		// getLayoutRect hands out this same instance.
		contentView.getHitRect(layoutRect);

		for (ContentLayoutCallback callback : callbacks) {
			callback.onContentLayoutChanged(layoutRect, contentView.getScaleX());
		}
	}

	private void translateTo(float tx, float ty) {
		float scale = contentView.getScaleX();
		applyTransform(tx, ty, scale);
	}

	private void applyTransform(float tx, float ty, float scale) {
		contentView.setTranslationX(tx);
		contentView.setTranslationY(ty);
		contentView.setScaleX(scale);
		contentView.setScaleY(scale);
		notifyLayoutChanged();
	}

	public void addContentLayoutCallback(ContentLayoutCallback callback) {
		callbacks.add(callback);
	}

	public void addContentScrollListeners(ContentScrollListener scrollListener) {
		scrollListeners.add(scrollListener);
	}

	public void addTouchListener(@NonNull TouchEventListener touchListener) {
		touchListeners.add(touchListener);
	}

	/**
	 * A 1-pixel tolerance, applied after truncating to int, keeps rounding from reporting a scroll
	 * that is not really possible. backward asks whether the translation can still decrease.
	 */
	public boolean canScrollHorizontally(boolean backward) {
		if (!scrollable) {
			return false;
		}
		if (contentView == null) {
			return false;
		}
		int tx = (int) contentView.getTranslationX();
		boolean canScrollLeft = tx > contentRect.left + 1;
		boolean canScrollRight = tx < contentRect.right - 1;
		return backward ? canScrollLeft : canScrollRight;
	}

	public boolean canScrollVertically(boolean backward) {
		if (!scrollable) {
			return false;
		}
		if (contentView == null) {
			return false;
		}
		int ty = (int) contentView.getTranslationY();
		boolean canScrollBottom = ty > contentRect.top + 1;
		boolean canScrollTop = ty < contentRect.bottom - 1;
		return backward ? canScrollBottom : canScrollTop;
	}

	/**
	 * Clearing inited first makes the guarded methods and flingRunnable return early from now on.
	 * setZooming(false) sends the zoom end callback if a zoom was active.
	 */
	public void destroy() {
		if (!inited) {
			return;
		}

		inited = false;
		setZooming(false);

		contentView.removeCallbacks(flingRunnable);

		tripleTapDetector.onDetached();

		if (animator != null) {
			AnimationUtils.cancel(animator);
			animator = null;
		}
	}

	public void fit(boolean animate) {
		if (!inited) {
			return;
		}

		//noinspection ConstantConditions
		contentView.setPivotX(0.0f);
		contentView.setPivotY(0.0f);

		if (animate) {
			animateFit();
		} else {
			applyTransform(fitOffsetX, fitOffsetY, fitScale);
		}

		// When animating, this runs while the old scale is still applied. The animator listener
		// recomputes the range when the animation ends.
		updateContentRect();
	}

	public float getCurrentScale() {
		return contentView != null ? contentView.getScaleX() : 0.0f;
	}

	public float getFitWidth() {
		//noinspection ConstantConditions
		return fitScale * contentView.getWidth();
	}

	public Rect getLayoutRect() {
		return layoutRect;
	}

	public void init(View contentView) {
		this.contentView = contentView;
		this.tripleTapDetector.onAttached();

		inited = true;
	}

	public boolean isInited() {
		return inited;
	}

	public boolean isZoomed() {
		// True only when the scale is strictly above fitScale.
		return contentView != null ? contentView.getScaleX() > fitScale : false;
	}

	public boolean onTouchEvent(MotionEvent event) {
		if (!inited) {
			return false;
		}
		// Touch listeners see every event first, whether or not zoom or scroll is enabled.
		for (TouchEventListener touchListener : touchListeners) {
			touchListener.onTouchEvent(event);
		}
		if (zoomable) {
			scaleDetector.onTouchEvent(event);
		}
		// Taps, scrolls and flings are held back while a pinch is in progress, so two fingers do
		// not also pan the content.
		if (!scaleDetector.isInProgress()) {
			tripleTapDetector.onTouchEvent(event);
		}

		if (zoomable || scrollable) {
			int action = event.getActionMasked();
			switch (action) {
				case MotionEvent.ACTION_DOWN:
					// A new touch stops any running fit animation and fling, and resets the
					// per-gesture flags.
					if (animator != null) {
						animator.cancel();
						animator = null;
					}
					scroller.forceFinished(true);
					setZooming(false);
					scrollStarted = false;
					break;

				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					setZooming(false);
					// Exact float comparison: only a scale set exactly to fitScale, as fit does,
					// or clamped back to minScale, which equals it, triggers onContentScaleFit.
					if (contentView.getScaleX() == fitScale) {
						for (ContentLayoutCallback callback : callbacks) {
							callback.onContentScaleFit();
						}
					}
					break;
			}
		}
		// Always consumes events once inited, so the whole gesture stream keeps arriving.
		return true;
	}

	public void removeContentLayoutCallback(ContentLayoutCallback callback) {
		callbacks.remove(callback);
	}

	public void removeContentScrollListeners(ContentScrollListener scrollListener) {
		scrollListeners.remove(scrollListener);
	}

	public void removeTouchListener(@NonNull TouchEventListener touchListener) {
		touchListeners.remove(touchListener);
	}

	public void setAugmentedGestureListener(AugmentedGestureListener augmentedGestureListener) {
		this.augmentedGestureListener = augmentedGestureListener;
	}

	public void setCaptionHeight(int captionHeight) {
		this.captionHeight = captionHeight;
	}

	/**
	 * Caption and footer heights must be set before this call, because the offsets and range
	 * computed here use them. Example: bounds 0,0,1080,1920, scale 0.5, content 1080x2000, caption
	 * 100, footer 100 gives sw 540, sh 1000, fitOffsetX 270 and fitOffsetY 100 + (1920 - 1000 -
	 * 200) / 2 = 460.
	 */
	public void setFitRect(int left, int top, int right, int bottom, float scale) {
		if (!inited) {
			return;
		}

		bounds.set(left, top, right, bottom);

		fitScale = scale;
		minScale = scale;
		// Zoom is limited to four times the fit scale. The fit scale is also the minimum.
		maxScale = scale * 4;

		int bw = bounds.width();
		int bh = bounds.height();

		//noinspection ConstantConditions
		float sw = fitScale * contentView.getWidth();
		//noinspection ConstantConditions
		float sh = fitScale * contentView.getHeight();

		fitOffsetX = bounds.left + (bw - sw) * 0.5f;
		fitOffsetY = (sh + captionHeight + footerHeight <= bh) ?
				bounds.top + captionHeight + (bh - sh - captionHeight - footerHeight) * 0.5f :
				bounds.top + captionHeight;

		updateContentRect();
	}

	public void setFooterHeight(int footerHeight) {
		this.footerHeight = footerHeight;
	}

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

	public void setZoomStateListener(ZoomStateListener zoomStateListener) {
		this.zoomStateListener = zoomStateListener;
	}

	public void setZoomable(boolean zoomable) {
		this.zoomable = zoomable;
	}

	public interface ContentLayoutCallback {

		void onContentLayoutChanged(Rect rect, float zoom);

		void onContentScaled(float zoom);

		/**
		 * Both values are absolute view scales, not ratios to the fit scale.
		 */
		void onContentScaleStarted(float oldScale, float newScale);

		void onContentScaleFit();
	}
}
