/*
 * Keeps a ranked-session position counter on the gallery analytics view model, moving it by one as
 * viewed adapter positions go up or down and resetting it to 0 once rankingSessionTimeMillis pass
 * with no new view. attach schedules the reset for the session's remaining time, or resets at once
 * and waits a full period if the session already expired. Each handled view restarts the full
 * reset timer and stamps a new session start. detach cancels any pending reset.
 */
package mobi.garlavel.gallery_new.analytics

import android.os.SystemClock

import co.`milavia`.bricks.utils.safeDispose

import dagger.Lazy

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.gallery.analytics.ContentViewedPositionController
import mobi.garlavel.gallery.analytics.GalleryAnalyticsViewModel

class NewRealContentViewedPositionController @Inject constructor(
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
        private val viewModelLazy: Lazy<GalleryAnalyticsViewModel>
) : ContentViewedPositionController {

    private var timerDisposable: Disposable? = null
    private val viewModel by lazy { viewModelLazy.get() }
    private val rankingSessionTimeMillis = appExperimentsHelper.rankingSessionTimeExperiment.rankingSessionTimeMillis
    /**
     * Starts at -1 so that the first viewed position, 0 or higher, counts as a forward step.
     */
    private var lastAdapterPosition: Int = -1

    override fun attach() {
        val elapsedTimeMillis = SystemClock.elapsedRealtime() - viewModel.rankedSessionStartTimeMillis
        // Example: with a 30000 ms session and 40000 ms elapsed, the position resets and a full
        // 30000 ms timer starts; with 10000 ms elapsed, the reset is scheduled in 20000 ms.
        val remainingTimeMillis = if (elapsedTimeMillis > rankingSessionTimeMillis) {
            viewModel.rankedSessionContentPosition = 0
            rankingSessionTimeMillis
        } else {
            rankingSessionTimeMillis - elapsedTimeMillis
        }
        scheduleRankedSessionReset(remainingTimeMillis)
    }

    override fun detach() {
        timerDisposable.safeDispose()
        timerDisposable = null
    }

    override fun getContentViewedPosition(): Int = viewModel.rankedSessionContentPosition

    override fun handleContentViewed(adapterPosition: Int) {
        scheduleRankedSessionReset(rankingSessionTimeMillis)
        if (adapterPosition > lastAdapterPosition) {
            viewModel.rankedSessionContentPosition++
        } else if (adapterPosition < lastAdapterPosition) {
            viewModel.rankedSessionContentPosition--
        }
        viewModel.rankedSessionStartTimeMillis = SystemClock.elapsedRealtime()

        lastAdapterPosition = adapterPosition
    }

    private fun scheduleRankedSessionReset(timeMillis: Long) {
        timerDisposable.safeDispose()

        timerDisposable = Observable.timer(timeMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe { viewModel.rankedSessionContentPosition = 0 }
    }
}
