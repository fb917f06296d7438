/*
 * Sizes and positions content inside RecyclerView items and NestedScrollViews. The offset methods
 * give a ConstraintLayout child a minimum height taken from the enclosing RecyclerView's measured
 * size, optionally minus header, bottom and title heights, so the content fills the visible list
 * area. The centering methods wait for the next pre-draw pass, when measurements exist. They then
 * pad the scroll view so that a short child sits vertically centered, and set its initial scroll
 * position and enabled state.
 */
package app.ui.layout

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.util2.dpToPx

object TextLayoutUtils {

    /**
     * Measures a detached TextView styled with this padding, typeface and 20sp size, capped at
     * availableWidth with unbounded height, so the result matches that styling. A null or empty
     * title yields 0.
     */
    private fun measureTitleHeight(context: Context, title: String?, availableWidth: Int): Int {
        return if (title.isNullOrEmpty()) {
            0
        } else {
            TextView(context).apply {
                setPadding(12.dpToPx(), 0, 12.dpToPx(), 8.dpToPx())
                typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                setText(title, TextView.BufferType.SPANNABLE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                measure(
                    View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
            }.measuredHeight
        }
    }

    @JvmStatic
    fun applyListOffset(contentContainerView: View?, itemView: View?) {
        val parent = itemView?.parent
        val recyclerView = if (parent is RecyclerView) parent else null
        recyclerView ?: return

        val layoutParams = contentContainerView?.layoutParams
        val constraintLayoutParams =
            if (layoutParams is ConstraintLayout.LayoutParams) layoutParams else null
        constraintLayoutParams ?: return

        constraintLayoutParams.matchConstraintMinHeight = recyclerView.measuredHeight
    }

    @JvmStatic
    fun applyTitleOffset(
        contentContainerView: View?,
        itemView: View?,
        headerHeight: Int,
        bottomHeight: Int,
        title: String?
    ) {
        val parent = itemView?.parent
        val recyclerView = if (parent is RecyclerView) parent else null
        recyclerView ?: return

        val layoutParams = contentContainerView?.layoutParams
        val constraintLayoutParams =
            if (layoutParams is ConstraintLayout.LayoutParams) layoutParams else null
        constraintLayoutParams ?: return

        // Example: list 1000, header 100, bottom 50, title 80 gives a minimum height of 770. The
        // !! holds here because the layoutParams check above already required a non-null
        // contentContainerView.
        constraintLayoutParams.matchConstraintMinHeight =
            recyclerView.measuredHeight - headerHeight - bottomHeight - measureTitleHeight(
                contentContainerView!!.context,
                title,
                recyclerView.measuredWidth
            )
    }

    @JvmStatic
    fun applyCenteredPaddingWithHeaders(
        view: NestedScrollView,
        disabledIfOverflow: Boolean,
        skipHeaders: Boolean,
        headerHeightProvider: () -> Int,
        bottomPadding: Int,
        tagsHeightProvider: () -> Int
    ) {
        // The listener runs once, just before the next draw, so the scroll view and its first
        // child already have measured heights. The view must already have at least one child.
        OneShotPreDrawListener.add(view, object : Runnable {

            override fun run() {
                val rootHeight = view.measuredHeight
                val measuredHeight = view.getChildAt(0).measuredHeight
                val headersHeight = headerHeightProvider()

                // Only the top padding centers the child. Example: root 1000 and child 600 give a
                // padding of 200; a child of equal or greater height gets 0.
                if (skipHeaders) {
                    view.setPadding(
                        0,
                        if (measuredHeight < rootHeight) {
                            (rootHeight - measuredHeight) / 2
                        } else {
                            0
                        },
                        0,
                        0
                    )
                } else {
                    // The top padding is never smaller than the header height. Example: root 1000,
                    // child 600, tags 100 and headers 300 give (400+100)/2 = 250, which is raised
                    // to 300. An overflowing child just gets the header height.
                    view.setPadding(
                        0,
                        if (measuredHeight < rootHeight) {
                            (((rootHeight - measuredHeight) + tagsHeightProvider()) / 2)
                                .coerceAtLeast(headersHeight)
                        } else {
                            headersHeight
                        },
                        0,
                        bottomPadding
                    )
                }

                // An overflowing child is scrolled to the middle of its overflow and the view is
                // disabled. Example: child 1400 and root 1000 give a scrollY of 200.
                if (measuredHeight > rootHeight && disabledIfOverflow) {
                    view.scrollY = (measuredHeight - rootHeight) / 2
                    view.isEnabled = false
                } else {
                    // The negative scroll offsets the content by the header height whenever the
                    // child fits or disabling is not requested.
                    view.scrollY = -headersHeight
                    view.isEnabled = true
                }
            }
        })
        // This runs at call time, not inside the listener, so the view must already have a parent.
        view.parent.requestDisallowInterceptTouchEvent(true)
    }

    @JvmStatic
    fun applyCenteredPadding(view: NestedScrollView, disabledIfOverflow: Boolean) {
        OneShotPreDrawListener.add(view, object : Runnable {

            override fun run() {
                val rootHeight = view.measuredHeight
                val measuredHeight = view.getChildAt(0).measuredHeight

                view.setPadding(
                    0,
                    if (measuredHeight < rootHeight) {
                        (rootHeight - measuredHeight) / 2
                    } else {
                        0
                    },
                    0,
                    0
                )

                // Example: child 1400 and root 1000 give a scrollY of 200 and a disabled view.
                // Otherwise the view returns to the top and is enabled.
                if (measuredHeight > rootHeight && disabledIfOverflow) {
                    view.scrollY = (measuredHeight - rootHeight) / 2
                    view.isEnabled = false
                } else {
                    view.scrollY = 0
                    view.isEnabled = true
                }
            }
        })
        // This runs immediately, not when the listener fires, so the scroll view must already be
        // attached to a parent.
        view.parent.requestDisallowInterceptTouchEvent(true)
    }
}
