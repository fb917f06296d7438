/*
 * Lays out and routes touches for the secret-meme blur overlay by tracking a sibling view that has
 * a ContentBehavior. layoutDependsOn caches that sibling along with the overlay's title, subtitle,
 * swipe hint and unlock button. onDependentViewChanged picks a compact or regular text layout and
 * centers the overlay on the visible part of the sibling. onTouchEvent passes unlock-button
 * touches to the overlay. The lateinit views are set only in layoutDependsOn.
 */
package mobi.garlavel.gallery.items.blur

import android.graphics.Matrix
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import co.`milavia`.bricks.extras.utils.DisplayUtils
import mobi.garlavel.R
import mobi.garlavel.view.content.ContentBehavior

class SecretMemeBlurLayoutBehavior : BlurLayoutBehavior() {

    private companion object {
        /**
         * Added to the three measured heights when the compact layout computes its block height.
         */
        const val MEASURED_MARGIN_DP = 30

        const val SMALL_BOTTOM_MARGIN = 10

        const val REGULAR_BOTTOM_MARGIN = 35

        const val SMALL_TITLE_SIZE = 18f

        const val REGULAR_TITLE_SIZE = 24f

        const val REGULAR_TOP_MARGIN = 10
    }

    private lateinit var tvSecretMemeTitle: TextView
    private lateinit var tvSecretMemeSubtitle: View
    private lateinit var tvSwipeNext: View
    private lateinit var btnUnlockSecretMeme: View

    /**
     * Reused for every inverted child transform, so touch handling allocates no Matrix.
     */
    private val matrix = Matrix()

    /**
     * On a match it also looks up the views used by the other callbacks, searching the whole
     * parent.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val behavior = (dependency.layoutParams as CoordinatorLayout.LayoutParams).behavior

        return if (behavior is ContentBehavior) {
            contentBehavior = behavior
            dependencyView = dependency
            tvSecretMemeTitle = parent.findViewById(R.id.tvSecretMemeTitle)
            tvSecretMemeSubtitle = parent.findViewById(R.id.tvSecretMemeSubtitle)
            tvSwipeNext = parent.findViewById(R.id.swipeNext)
            btnUnlockSecretMeme = parent.findViewById(R.id.btnUnlockSecretMeme)
            true
        } else {
            false
        }
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // nothing to lay out while the blur view is not visible
        if (child.visibility != View.VISIBLE) {
            return true
        }

        // These bounds include the dependency's own transform, such as scale and translation.
        dependency.getDrawingRect(rect)
        rectF.set(rect)
        dependency.matrix.mapRect(rectF)

        val height = rectF.bottom - rectF.top
        val width = rectF.right - rectF.left

        if (height == 0f || width == 0f) {
            return true
        }

        // if the blur view doesn't fit into the content bounds, a compact layout with a smaller title is used
        var verticalSpace = child.measuredHeight

        // For example, content 600 x 400 px and a child 500 px tall give 500 > 400, so the compact
        // layout runs.
        if (verticalSpace > height || verticalSpace > width) {
            tvSwipeNext.visibility = View.GONE

            tvSecretMemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, SMALL_TITLE_SIZE)

            (tvSecretMemeSubtitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = 0
                bottomMargin = DisplayUtils.dpToPx(tvSecretMemeSubtitle.context, SMALL_BOTTOM_MARGIN)
            }

            // The height is rebuilt from the last measured heights plus 30 dp, leaving out the
            // hidden swipe hint.
            verticalSpace = btnUnlockSecretMeme.measuredHeight + tvSecretMemeTitle.measuredHeight + tvSecretMemeSubtitle.measuredHeight + DisplayUtils.dpToPx(tvSecretMemeSubtitle.context, MEASURED_MARGIN_DP)
        } else {
            tvSecretMemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, REGULAR_TITLE_SIZE)
            (tvSecretMemeSubtitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = DisplayUtils.dpToPx(tvSecretMemeSubtitle.context, REGULAR_TOP_MARGIN)
                bottomMargin = DisplayUtils.dpToPx(tvSecretMemeSubtitle.context, REGULAR_BOTTOM_MARGIN)
            }
        }

        // Centers on the sibling's visible part: a parent spanning 0..1000 and content spanning
        // 200..1400 give (1000 + 200) / 2 = 600, and content that overflows both edges uses the
        // parent's center.
        val verticalCenter = when {
            parent.top < rectF.top ->
                if (parent.bottom > rectF.bottom)
                    rectF.centerY()
                else
                    0.5f * (parent.bottom + rectF.top)
            parent.bottom > rectF.bottom -> 0.5f * (rectF.bottom + parent.top)
            else -> 0.5f * (parent.bottom + parent.top)
        }

        // For example, a center of 600 and a 300 px block give 600 - 150 = 450.
        child.translationY = verticalCenter - verticalSpace * 0.5f
        return true
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean {
        val x = ev.x.toInt()
        val y = ev.y.toInt()

        return if (hitTest(parent, child, x, y)) {
            if (hitTest(parent, btnUnlockSecretMeme, x, y)) {
                // Undoing the child's transform and its left/top offset puts the copy in the
                // child's coordinates; the copy is dispatched straight to the child and recycled
                // afterwards.
                child.matrix.invert(matrix)

                val event = MotionEvent.obtain(ev).apply {
                    transform(matrix)
                    offsetLocation(-child.left.toFloat(), -child.top.toFloat())
                }

                return child.dispatchTouchEvent(event).also {
                    event.recycle()
                }
            } else {
                // Touches on the child but off the unlock button go to the delegate.
                delegate.onTouchEvent(parent, child, ev)
            }
        } else {
            super.onTouchEvent(parent, child, ev)
        }
    }
}
