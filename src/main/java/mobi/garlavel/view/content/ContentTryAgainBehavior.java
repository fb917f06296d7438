/*
 * Centres its child over the on-screen rect of a sibling whose layout behavior is a
 * ContentBehavior, repositioning it through translation both at layout and whenever the sibling
 * changes. Touches that land inside the visible child are intercepted and sent to the child, after
 * being mapped through the inverse of the child's transform.
 */
package mobi.garlavel.view.content;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ContentTryAgainBehavior extends CoordinatorLayout.Behavior<View> {

	private final Rect dependentRect = new Rect();
	private final RectF dependentRectF = new RectF();
	private Matrix matrix = new Matrix();
	private View dependentView;

	public ContentTryAgainBehavior() {
	}

	public ContentTryAgainBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
		// The last sibling matched is remembered so that onLayoutChild can position the child
		// before any change callback has run.
		CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) dependency.getLayoutParams()).getBehavior();
		if (behavior instanceof ContentBehavior) {
			dependentView = dependency;
			return true;
		}
		return false;
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
		dependency.getDrawingRect(dependentRect);
		dependentRectF.set(dependentRect);
		// Mapping the drawing rect through the sibling's matrix includes its current pan and zoom.
		dependency.getMatrix().mapRect(dependentRectF);

		// Integer halving of the measured size. For example, a centre of 540 and a width of 201
		// give 540 - 100 = 440.
		float tx = dependentRectF.centerX() - child.getMeasuredWidth() / 2;
		float ty = dependentRectF.centerY() - child.getMeasuredHeight() / 2;

		child.setTranslationX(tx);
		child.setTranslationY(ty);

		return true;
	}

	@Override
	public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
		if (child.getVisibility() != View.VISIBLE) {
			return false;
		}
		if (!parent.isPointInChildBounds(child, (int) ev.getX(), (int) ev.getY())) {
			return false;
		}
		// Claiming every touch inside the visible child sends the whole gesture to onTouchEvent
		// instead of to views underneath.
		return true;
	}

	@Override
	public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
		if (dependentView == null) {
			return super.onLayoutChild(parent, child, layoutDirection);
		}

		dependentView.getDrawingRect(dependentRect);
		dependentRectF.set(dependentRect);
		dependentView.getMatrix().mapRect(dependentRectF);

		float tx = dependentRectF.centerX() - child.getMeasuredWidth() / 2;
		float ty = dependentRectF.centerY() - child.getMeasuredHeight() / 2;

		child.setTranslationX(tx);
		child.setTranslationY(ty);

		return super.onLayoutChild(parent, child, layoutDirection);
	}

	@Override
	public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
		if (child.getVisibility() != View.VISIBLE) {
			return false;
		}
		if (!parent.isPointInChildBounds(child, (int) ev.getX(), (int) ev.getY())) {
			return false;
		}
		// The event is changed in place into the child's untransformed coordinates before
		// dispatch, so hit testing inside the child matches its scaled content.
		child.getMatrix().invert(matrix);
		ev.transform(matrix);
		return child.dispatchTouchEvent(ev);
	}
}
