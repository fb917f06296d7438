/*
 * Detects two back presses within delayMillis. The first press records its time unless
 * shouldConsume returns true, and a second press inside that window calls onDoublePressed. Resets
 * of the recorded time are posted on handler.
 */
package androidx.activity

import android.os.Handler

/**
 * Passing false to the base constructor means the callback starts disabled.
 */
class OnDoublePressedCallback protected constructor() : OnBackPressedCallback(false) {
    private fun resetPressTime() {
        lastPressTime = 0L
    }

    private var lastPressTime = 0L
    private var delayMillis: Long = 0L
    /**
     * All four lateinit fields must be set before the first back press, or reading them throws.
     */
    private lateinit var shouldConsume: () -> Boolean
    private lateinit var onDoublePressed: () -> Unit
    private lateinit var handler: Handler

    override fun handleOnBackPressed() {
        // Drops every pending message on handler, including a reset posted by an earlier press.
        handler.removeCallbacksAndMessages(null)

        val currentTime = System.currentTimeMillis()
        val timeSinceLastPress = currentTime - lastPressTime

        when {
            lastPressTime == 0L -> {
                scheduleReset(delayMillis)
                if (!shouldConsume()) {
                    lastPressTime = currentTime
                }
            }
            // With delayMillis 500, a press 300 ms after the first one is handled here.
            timeSinceLastPress < delayMillis -> {
                scheduleReset(0L)
                onDoublePressed()
            }
        }
    }

    private fun scheduleReset(delay: Long) {
        if (delay > 0L) {
            handler.postDelayed({ lastPressTime = 0L }, delayMillis)
        } else {
            handler.post { resetPressTime() }
        }
    }

    companion object
}
