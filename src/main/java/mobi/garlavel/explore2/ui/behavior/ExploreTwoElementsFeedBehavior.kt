/*
 * Moves a header view's search field and fragment container together during vertical nested
 * scrolling from a NestedScrollView or the explore root list, then snaps the field fully shown or
 * hidden when scrolling ends. The child also follows the glider view, taking its bottom plus
 * translation as both translationY and bottom padding. onMeasureChild finds the search and
 * container views and sets the height to header plus search field plus its vertical margins. The
 * scroll callbacks use the lateinit views, so measuring must happen first.
 */
package mobi.garlavel.explore2.ui.behavior

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.americasbestpics.R
import kotlin.math.abs

class ExploreTwoElementsFeedBehavior(context: Context, attrs: AttributeSet?) :
		CoordinatorLayout.Behavior<View>(context, attrs) {

	/**
	 * Assigned in onMeasureChild; a scroll callback arriving before the first measure would throw
	 * on access.
	 */
	private lateinit var search: View
	private lateinit var fragmentContainer: View
	private var isScrolling = false

	/**
	 * Snaps the search field fully shown or hidden after nested scrolling stops.
	 */
	private var animator: ValueAnimator? = null

	/**
	 * Zero until the first measure with a laid-out container, then the smallest child height seen.
	 */
	private var headerHeight = 0

	override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
		// A new gesture cancels any running snap so the finger takes over; clearing the reference
		// lets the next stop start a fresh snap.
		animator?.cancel()
		animator = null
		return (target is NestedScrollView || target.id == R.id.exploreTwoRootList) && axes == ViewCompat.SCROLL_AXIS_VERTICAL
	}

	private var isFlinging = false

	override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: View, target: View, velocityX: Float, velocityY: Float): Boolean {
		isFlinging = true
		return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
	}

	override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, type: Int) {
		super.onStopNestedScroll(coordinatorLayout, child, target, type)
		// Skips the touch-stage stop of a fling (type 0), waiting for the later stop, and skips
		// stops where no scroll or fling happened; the flags are kept for that later call.
		if ((this.isFlinging && type == 0) || !this.isFlinging && !isScrolling) {
			return
		}
		if (search.translationY < 0.0f && animator == null) {
			// Example: height 100 with margins 8 and 8 gives 116; a translation of -50 is under
			// 58, so it snaps to 0, while -70 snaps to -116.
			val searchLayoutHeight = search.height + ((search.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
					((search.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
			val currentValue = abs(search.translationY.toInt())
			animator = if (currentValue < searchLayoutHeight / 2) {
				ValueAnimator.ofFloat(-currentValue.toFloat(), 0f).setDuration(500)
			} else {
				ValueAnimator.ofFloat(-currentValue.toFloat(), -searchLayoutHeight.toFloat()).setDuration(500)
			}
			animator?.let {
				it.addUpdateListener { animation ->
					updateTranslations(animation)
				}
				it.addListener(object : Animator.AnimatorListener {
					override fun onAnimationRepeat(animation: Animator) {}
					// Only the end clears the field, so a further stop cannot stack a second snap
					// on a running one.
					override fun onAnimationEnd(animation: Animator) { animator = null }
					override fun onAnimationCancel(animation: Animator) {}
					override fun onAnimationStart(animation: Animator) {}
				})
				it.start()
			}
		}
		isFlinging = false
		isScrolling = false
	}

	override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
		return dependency.id == R.id.exploreTwoGlider
	}

	override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
		// Example: a glider bottom of 200 translated by -50 gives 150 for both translation and
		// padding.
		val paddingBottom = dependency.translationY + dependency.bottom
		child.translationY = paddingBottom
		child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, paddingBottom.toInt())
		return true
	}

	override fun onMeasureChild(parent: CoordinatorLayout, child: View, parentWidthMeasureSpec: Int, widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int): Boolean {
		fragmentContainer = child.findViewById(R.id.exploreTwoFragmentContainer)
		search = child.findViewById(R.id.exploreTwoSearchFieldLayout)
		return if (fragmentContainer.measuredHeight > 0) {
			// Taking the minimum keeps a larger measured height, such as the one this method
			// forces, from raising the base and adding the search height twice.
			headerHeight = if (headerHeight == 0) child.measuredHeight else minOf(headerHeight, child.measuredHeight)
			val totalHeight = if (search.measuredHeight > 0) headerHeight + search.measuredHeight +
					((search.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
					((search.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
			else headerHeight
			parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(totalHeight, View.MeasureSpec.EXACTLY), heightUsed)
			true
		} else {
			// Until the container has a measured height, default measuring is used.
			super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
		}
	}

	override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
		isScrolling = true
		val shift = search.translationY
		// Upward content scroll hides the field, clamped at minus its full height; the whole dy is
		// consumed even when clamping uses less. Example: full height 116, shift -100, dy 30 gives
		// max(-116, -130) = -116, with 30 consumed.
		if (dy > 0) {
			if (abs(shift.toInt()) < (
							search.height + ((search.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
									((search.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0))) {
				val newY = maxOf(-1f * (search.height + ((search.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
						((search.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)), shift - dy)
				search.translationY = newY
				fragmentContainer.translationY = newY
				consumed[1] = dy
			}
		} else {
			// Downward scroll reveals a partly hidden field first, capped at 0, before the list
			// itself scrolls.
			if (shift < 0f) {
				val newY = minOf(0f, shift - dy)
				search.translationY = newY
				fragmentContainer.translationY = newY
				consumed[1] = dy
			}
		}
		super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
	}

	/**
	 * One value goes to both views so the container stays directly under the field during the
	 * snap.
	 */
	private fun updateTranslations(animation: ValueAnimator) {
		val animatedValue = animation.animatedValue as Float
		search.translationY = animatedValue
		fragmentContainer.translationY = animatedValue
	}
}
