/*
 * Keeps a ranked-session position in a shared view model that steps up or down as the user
 * scrolls. The position resets to 0 after 30 minutes without a viewed item. Each markViewed
 * restarts that countdown and stamps the session time. onStop schedules only the part of the
 * timeout still left, and onStart cancels it.
 */
package app.gallery.viewed

import android.os.SystemClock
import app.feed.tracking.RankedSessionViewModel
import app.feed.tracking.ViewedPositionTracker
import xd.lazyNone
import javax.inject.Provider
import io.reactivex.disposables.Disposable
import rx.ext.disposeSafely
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ScrollCounterTracker(
    private val viewModelLazy: Provider<RankedSessionViewModel>
) : ViewedPositionTracker {
    private var timeoutSubscription: Disposable? = null
    private val viewModel by lazyNone(viewModelLazy::get)
    /**
     * 30 * 60 seconds, which is 1,800,000 ms.
     */
    private val timeoutMillis = TimeUnit.SECONDS.toMillis(30 * 60)
    private var lastPosition = -1

    override fun onStart() {
        timeoutSubscription.disposeSafely()
        timeoutSubscription = null
    }

    override fun onStop() {
        // Example: 10 minutes since the last view schedules a reset in 20 minutes; over 30 minutes
        // resets the position now and schedules a full period.
        val total = SystemClock.elapsedRealtime() - viewModel.rankedSessionStartTimeMillis
        val timeout = if (total > timeoutMillis) {
            viewModel.rankedSessionContentPosition = 0
            timeoutMillis
        } else {
            timeoutMillis - total
        }
        scheduleTimeout(timeout)
    }

    override val position: Int
        get() = viewModel.rankedSessionContentPosition

    override fun markViewed(adapterPosition: Int) {
        scheduleTimeout(timeoutMillis)
        // Moves the position by exactly one per call whatever the size of the jump, and leaves it
        // unchanged for a repeated position. Because lastPosition starts at -1, the first call
        // always increments.
        synchronized(this) {
            when {
                adapterPosition > lastPosition -> viewModel.apply {
                    rankedSessionContentPosition++
                }

                adapterPosition < lastPosition -> viewModel.apply {
                    rankedSessionContentPosition--
                }
            }
        }
        viewModel.rankedSessionStartTimeMillis = SystemClock.elapsedRealtime()
        lastPosition = adapterPosition
    }

    private fun scheduleTimeout(timeoutMillis: Long) {
        // Cancels any pending reset, so only the most recently scheduled timeout can fire.
        timeoutSubscription.disposeSafely()

        timeoutSubscription = Observable
            .timer(timeoutMillis, TimeUnit.MILLISECONDS, Schedulers.computation())
            .subscribe {
                // reset position
                synchronized(this@ScrollCounterTracker) {
                    viewModel.rankedSessionContentPosition = 0
                }
            }
    }
}
