/*
 * Watches one view inside a root view and calls a listener once the view has shown at least a
 * minimum area for a minimum unbroken time. Each pre-draw pass of the root schedules a check 100
 * ms later on the main thread. A check that fails, or has not yet waited long enough, schedules
 * the next one, and the checkScheduled flag keeps at most one check pending. After the listener
 * fires, or after destroy, no further checks are scheduled.
 */
package com.miteza.view

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver

class InlineVisibilityTracker(
    context: Context,
    private val rootView: View,
    private val trackedView: View,
    minVisibleDips: Int,
    minVisibleMillis: Int,
) {
    fun interface InlineVisibilityTrackerListener {
        fun onVisibilityChanged()
    }

    /**
     * The threshold is in square dips and is at least 1, so a view with zero visible area never
     * counts.
     */
    private val minVisibleDips: Int = if (minVisibleDips > 0) minVisibleDips else 1
    private val density: Float = context.resources.displayMetrics.density
    private val minVisibleMillis: Long = if (minVisibleMillis > 0) minVisibleMillis.toLong() else 0L
    private val handler = Handler(Looper.getMainLooper())
    private val clipRect = Rect()
    private var listener: InlineVisibilityTrackerListener? = null
    private var visibleSinceMs: Long? = null
    private var impressionTracked = false
    private var checkScheduled = false
    private var destroyed = false

    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        scheduleVisibilityCheck()
        true
    }

    private val visibilityCheck = Runnable {
        checkScheduled = false
        checkVisibility()
    }

    init {
        rootView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        scheduleVisibilityCheck()
    }

    fun setInlineVisibilityTrackerListener(listener: InlineVisibilityTrackerListener?) {
        this.listener = listener
    }

    fun destroy() {
        destroyed = true
        handler.removeCallbacks(visibilityCheck)
        checkScheduled = false
        if (rootView.viewTreeObserver.isAlive) {
            rootView.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
        listener = null
    }

    private fun scheduleVisibilityCheck() {
        if (checkScheduled || destroyed || impressionTracked) return
        checkScheduled = true
        handler.postDelayed(visibilityCheck, CHECK_INTERVAL_MS)
    }

    private fun checkVisibility() {
        if (destroyed || impressionTracked) return
        if (!isVisible()) {
            visibleSinceMs = null
            scheduleVisibilityCheck()
            return
        }
        val now = SystemClock.uptimeMillis()
        // Example: with minVisibleMillis 1000, a first visible check at uptime 5000 stores 5000
        // and reschedules; a check at 6000 gives 1000 and fires the listener.
        val since = visibleSinceMs ?: now.also { visibleSinceMs = it }
        if (now - since >= minVisibleMillis) {
            impressionTracked = true
            listener?.onVisibilityChanged()
        } else {
            scheduleVisibilityCheck()
        }
    }

    private fun isVisible(): Boolean {
        if (!trackedView.isShown || !rootView.isShown || trackedView.windowVisibility != View.VISIBLE) {
            return false
        }
        if (trackedView.width <= 0 || trackedView.height <= 0 || !trackedView.getGlobalVisibleRect(clipRect)) {
            return false
        }
        // Each side is divided by density, so 200x100 px at density 2 gives 100x50, which is 5000
        // square dips.
        val visibleDipsArea = (clipRect.width() / density) * (clipRect.height() / density)
        return visibleDipsArea >= minVisibleDips
    }

    private companion object {
        const val CHECK_INTERVAL_MS = 100L
    }
}
