/*
 * Runs the content-id upload from ContentIdsSender as a splash step and reports its end through a
 * CompletableSubject, which completes only once. start() builds the chain: the upload runs on the
 * io scheduler, is cut short after the configured timeoutMs, and delivers on the main thread. A
 * READS_SYNC timer starts on subscription and stops in finishSync. finishSync runs on success,
 * error or timeout, then completes the subject. Errors never reach getStatus() subscribers, which
 * only ever see completion.
 */
package mobi.garlavel.splash

import co.`milavia`.bricks.rx.exSubscribe
import io.reactivex.Completable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.analytics.time.TimeGapType
import mobi.garlavel.analytics.time.TimeToStartController
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSender

class ContendIdsSplashInitializingImpl @Inject constructor(
    private val contentIdsSender: ContentIdsSender,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : ContendIdsSplashInitializing {

    /**
     * Non-null only while an upload is in flight; cleared in finishSync.
     */
    private var subscription: Disposable? = null
    private val statusSubject = CompletableSubject.create()

    override fun getStatus(): Completable = statusSubject

    override fun isCompleted(): Boolean = statusSubject.hasComplete()

    override fun start() {
        // Repeat calls during a running sync are ignored. After finishSync a later call uploads
        // again, but the subject is already complete, so status cannot change.
        if (subscription != null) {
            return
        }

        val status = contentIdsSender.sendIds()
            .timeout(appFeaturesHelper.blockingContentIdsSync.timeoutMs, TimeUnit.MILLISECONDS) { observer -> completeOnTimeout(observer) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable -> startReadsSyncTimer(disposable) }
            .doFinally { finishSync() }
        subscription = status.exSubscribe(onError = Consumer<Throwable> { e -> logSyncError(e) })
    }

    // A timeout ends the sync without an error so the splash is not blocked
    private fun completeOnTimeout(observer: Observer<*>) {
        observer.onComplete()
    }

    private fun startReadsSyncTimer(disposable: Disposable) {
        TimeToStartController.start(TimeGapType.READS_SYNC)
    }

    private fun finishSync() {
        subscription = null
        TimeToStartController.stop(TimeGapType.READS_SYNC)
        statusSubject.onComplete()
    }

    private fun logSyncError(e: Throwable) {
    }
}
