/*
 * Turns bursts of tile invalidate requests into throttled redraws of the whole view. Each
 * invalidate call pushes a signal into a subject. throttleLatest, on the main-thread scheduler,
 * passes the first signal and then at most the newest one per window, and with emitLast set it
 * also emits a pending signal when the stream ends. The subscription is made in the constructor
 * and stays active until destroy disposes it.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.commons

import android.graphics.RectF
import android.view.View
import androidx.annotation.AnyThread
import co.`milavia`.bricks.extras.utils.ThreadsUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.TiledDrawable

class ThrottledInvalidateCallback(throttleTime: Long, throttleTimeUnit: TimeUnit, private val view: View) :
    TiledDrawable.InvalidateCallback {
    private val invalidateRequests: Subject<Unit> = PublishSubject.create()
    private val subscription: Disposable =
        invalidateRequests
            .throttleLatest(throttleTime, throttleTimeUnit, AndroidSchedulers.mainThread(), true)
            .subscribe { invalidateView() }

    fun destroy() {
        subscription.dispose()
    }

    private fun invalidateView() {
        // the first emission from throttleLatest may arrive on a worker thread
        if (ThreadsUtils.isRunningOnMainThread) {
            view.invalidate()
        } else {
            view.postInvalidate()
        }
    }

    @AnyThread
    override fun invalidate(rect: RectF) {
        // The dirty rect is ignored, so every request redraws the whole view. After destroy the
        // subject has no observer, and signals are dropped.
        invalidateRequests.onNext(Unit)
    }
}
