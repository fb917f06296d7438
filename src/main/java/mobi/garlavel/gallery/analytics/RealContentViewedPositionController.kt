/*
 * Keeps a ranked-session content position in a shared view model. Each forward page move
 * increments it and each backward move decrements it. It resets to zero once no page change has
 * happened for sessionExpirationTimeMillis. Each page change restarts the expiry timer and stamps
 * the session start time. attach uses that stamp to continue an unexpired session across detach
 * and attach. handleContentViewed does nothing.
 */
package mobi.garlavel.gallery.analytics

import android.os.SystemClock
import co.`milavia`.bricks.utils.addToDisposable
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.gallery.scroll.PagerScrollNotifier
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RealContentViewedPositionController @Inject constructor(
    viewModelLazy: Lazy<GalleryAnalyticsViewModel>,
    pagerScrollNotifier: PagerScrollNotifier,
    appExperimentsHelper: GarlaVelAppExperimentsHelper
) : ContentViewedPositionController {

    /**
     * The view model is resolved through the Dagger Lazy only on first use.
     */
    private val viewModel by lazy { viewModelLazy.get() }

    private val pagerScrollNotifier: PagerScrollNotifier
    private var timerDisposable: Disposable? = null
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val sessionExpirationTimeMillis: Long
    /**
     * Starting at -1 makes the first emitted page, at position 0 or above, count as a forward
     * move.
     */
    private var prevTrackedPosition = -1

    private fun onPageChanged(position: Int) {
        // Any page change restarts the full expiry timer, so only a period with no page changes
        // ends the session.
        setupTimer(sessionExpirationTimeMillis)
        if (position > prevTrackedPosition) {
            viewModel.rankedSessionContentPosition++
        } else if (position < prevTrackedPosition) {
            viewModel.rankedSessionContentPosition--
        }
        // elapsedRealtime is a monotonic time since boot, which attach compares against.
        viewModel.rankedSessionStartTimeMillis = SystemClock.elapsedRealtime()
        prevTrackedPosition = position
    }

    private fun setupTimer(timeoutMillis: Long) {
        // Disposing the previous timer keeps only one expiry pending.
        timerDisposable?.dispose()
        timerDisposable = Observable
            .timer(timeoutMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe(this::onSessionExpired)
    }

    private fun onSessionExpired(aLong: Long) {
        viewModel.rankedSessionContentPosition = 0
    }

    override fun handleContentViewed(adapterPosition: Int) {
    }

    override fun attach() {
        // Example: with expiration 30000 and the last page change 10000 ms ago, the timer is set
        // to 20000. With the last change 40000 ms ago, the position resets and the timer gets the
        // full 30000.
        val prevSessionTime = SystemClock.elapsedRealtime() - viewModel.rankedSessionStartTimeMillis
        var setupTime = sessionExpirationTimeMillis - prevSessionTime
        if (prevSessionTime > sessionExpirationTimeMillis) {
            viewModel.rankedSessionContentPosition = 0
            setupTime = sessionExpirationTimeMillis
        }
        setupTimer(setupTime)
        pagerScrollNotifier.observeCentralPageChanged()
            .subscribe(this::onPageChanged)
            .addToDisposable(disposables)
    }

    override fun detach() {
        // The timer is held outside the composite, so it is disposed separately here.
        timerDisposable?.dispose()
        disposables.clear()
    }

    override fun getContentViewedPosition(): Int {
        return viewModel.rankedSessionContentPosition
    }

    init {
        this.pagerScrollNotifier = pagerScrollNotifier
        // The expiry length is read once at construction from the experiment helper and stays
        // fixed for this instance.
        sessionExpirationTimeMillis = appExperimentsHelper.rankingSessionTimeExperiment.rankingSessionTimeMillis
    }
}
