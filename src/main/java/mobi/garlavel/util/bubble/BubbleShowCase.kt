/*
 * Shows a tooltip bubble over an activity. A full-screen overlay FrameLayout is added to the
 * window's decor view; it holds a TextView bubble that is placed next to an optional target view
 * once laid out, and is faded in. The overlay consumes every touch: a release inside the target's
 * bounds goes to onTargetClick, and a release anywhere else dismisses. A show-once key stored in
 * shared preferences suppresses later showings, and dismiss removes the overlay and fires the
 * dismiss listener at most once.
 */
package mobi.garlavel.util.bubble

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import mobi.garlavel.util.bubble.util.AnimationUtils
import mobi.garlavel.util.bubble.util.applyAnimationToView

class BubbleShowCase internal constructor(private val builder: BubbleShowCaseBuilder) {

    private val activity = builder.activity
    private var overlay: FrameLayout? = null
    /**
     * Set by the first dismiss, or when a show-once key blocks showing; it keeps the dismiss
     * callback from running twice.
     */
    private var dismissed = false

    internal fun show() {
        // When the key was already used, the bubble is marked dismissed without firing the dismiss
        // listener, so a later dismiss() does nothing.
        if (!markShownOnce()) {
            dismissed = true
            return
        }
        // If the decor view is not a ViewGroup, nothing is shown, although a show-once key has
        // already been recorded by then.
        val root = activity.window.decorView as? ViewGroup ?: return
        val bubble = createBubble()
        val overlay = createOverlay(bubble)
        this.overlay = overlay
        root.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Positioning waits for layout, because the bubble's width and height are zero until it
        // has been measured.
        bubble.doOnLayout { positionBubble(overlay, it) }
        bubble.applyAnimationToView(AnimationUtils.getFadeInAnimation(0, FADE_IN_DURATION_MILLIS))
        // The auto-dismiss is posted on the overlay and so runs on the UI thread. If the user
        // closed the bubble first, the guard in dismiss makes it a no-op.
        builder.dismissAfterMillis?.let { overlay.postDelayed({ dismiss() }, it) }
    }

    fun dismiss() {
        if (dismissed) {
            return
        }
        dismissed = true
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay = null
        builder.dismissListener?.invoke()
    }

    private fun markShownOnce(): Boolean {
        // Without a key nothing is stored. With a key, the flag is written before showing, so a
        // second call with the same key returns false.
        val key = builder.showOnceKey ?: return true
        val prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        if (prefs.getBoolean(key, false)) {
            return false
        }
        prefs.edit().putBoolean(key, true).apply()
        return true
    }

    private fun createBubble(): TextView {
        val density = activity.resources.displayMetrics.density
        return TextView(activity).apply {
            text = builder.title
            val padding = (BUBBLE_PADDING_DP * density).toInt()
            setPadding(padding, padding, padding, padding)
            builder.backgroundColorRes?.let { colorRes ->
                background = GradientDrawable().apply {
                    setColor(ContextCompat.getColor(activity, colorRes))
                    // dp values are scaled by display density; for example, 16 dp of padding at
                    // density 2.0 becomes 32 px.
                    cornerRadius = BUBBLE_CORNER_DP * density
                }
            }
            setOnClickListener { builder.listener?.onBubbleClick(this@BubbleShowCase) }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun createOverlay(bubble: View): FrameLayout = FrameLayout(activity).apply {
        builder.dimColorRes?.let { setBackgroundColor(ContextCompat.getColor(activity, it)) }
        addView(bubble, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (targetRectIn(this)?.contains(event.x.toInt(), event.y.toInt()) == true) {
                    builder.listener?.onTargetClick(this@BubbleShowCase)
                } else {
                    dismiss()
                }
            }
            true
        }
    }

    private fun targetRectIn(container: View): Rect? {
        val target = builder.targetView ?: return null
        val targetLocation = IntArray(2)
        val containerLocation = IntArray(2)
        target.getLocationInWindow(targetLocation)
        container.getLocationInWindow(containerLocation)
        // Subtracting window positions converts the target's location into container coordinates.
        // For example, a target at (100, 300) in an overlay at (0, 80) gives Rect(100, 220, 100 +
        // width, 220 + height).
        val left = targetLocation[0] - containerLocation[0]
        val top = targetLocation[1] - containerLocation[1]
        return Rect(left, top, left + target.width, top + target.height)
    }

    private fun positionBubble(container: View, bubble: View) {
        // Without a target view, the bubble keeps its default top-left position.
        val targetRect = targetRectIn(container) ?: return
        // The bubble is centred on the target and clamped inside the container; for example, a
        // target centre of 50 and a bubble width of 200 give -50, which is clamped to 0. The
        // bubble goes below the target if it fits, otherwise above it, and never higher than the
        // container's top.
        val maxX = (container.width - bubble.width).coerceAtLeast(0)
        bubble.x = (targetRect.centerX() - bubble.width / 2).coerceIn(0, maxX).toFloat()
        val below = targetRect.bottom
        bubble.y = if (below + bubble.height <= container.height) {
            below.toFloat()
        } else {
            (targetRect.top - bubble.height).coerceAtLeast(0).toFloat()
        }
    }

    private companion object {
        const val PREFS_NAME = "bubble_show_case"
        const val FADE_IN_DURATION_MILLIS = 200
        const val BUBBLE_PADDING_DP = 16
        const val BUBBLE_CORNER_DP = 8
    }
}
