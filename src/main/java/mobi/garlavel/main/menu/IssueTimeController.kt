/*
 * Schedules fetches of the next issue time, driven by the owner's lifecycle. On creation it loads
 * the stored time into nextIssueTimeSubject, and while the owner is resumed each emitted time
 * schedules a server fetch for that moment. A fetched time later than the stored one is saved and
 * republished, which schedules the next fetch. Otherwise, or after a failed request, fetching
 * repeats every five seconds. The scheduled flag keeps at most one fetch pending, and pausing
 * cancels everything held in disposables.
 */
package mobi.garlavel.main.menu

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import mobi.garlavel.orm.dao.NextIssueTimeDao
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import mobi.garlavel.orm.model.NextIssueTime
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse
import co.`milavia`.bricks.utils.addToDisposable
import timber.log.Timber

class IssueTimeController(
    private val nextIssueTimeDao: NextIssueTimeDao,
    lifecycleOwner: LifecycleOwner
) {
    private val disposables = CompositeDisposable()
    private val pollIntervalMs = TimeUnit.SECONDS.toMillis(5)
    private var scheduled = false
    val nextIssueTimeSubject: BehaviorSubject<NextIssueTime> = BehaviorSubject.create()

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            // BehaviorSubject replays its latest value, so each resume at once reschedules from
            // the last known time.
            nextIssueTimeSubject.subscribe { time -> scheduleFromTime(time) }.addToDisposable(disposables)
        }

        override fun onPause(owner: LifecycleOwner) {
            // This also disposes a pending fetch; its doFinally then clears scheduled, so the next
            // resume can schedule again.
            disposables.clear()
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        // A failed load of the stored time triggers an immediate fetch instead.
        nextIssueTimeDao.getNextIssueTime().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ time -> nextIssueTimeSubject.onNext(time) }, { scheduleFetch(0L) })
                .addToDisposable(disposables)
    }

    private fun saveNextIssueTime(nextIssueTime: NextIssueTime) {
        // The save is not added to disposables, so a pause does not cancel it; failures are only
        // logged.
        nextIssueTimeDao.insert(nextIssueTime)
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { e -> Timber.e(this::class.java.canonicalName + " cant save nextIssueTime " + e) })
    }

    // Skips the request while another one is still pending.
    private fun scheduleFetch(delay: Long) {
        if (scheduled) {
            return
        }
        scheduled = true
        GarlaVelRestRequest.Issues.getNextIssueTimeSync()
                .delay(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { scheduled = false }
                .subscribe(
                    { response -> applyFetchedResponse(response) },
                    { AndroidSchedulers.mainThread().scheduleDirect { scheduleDefault() }.addToDisposable(disposables) }
                )
                .addToDisposable(disposables)
    }

    private fun applyFetchedResponse(response: RestResponse<NextIssueTime>) {
        val issueFromResponse = response.data
        // This read runs asynchronously, so compareAndSchedule is reached after the fetch's
        // doFinally has cleared scheduled. A failed read compares against time zero, so any
        // positive server time counts as newer.
        nextIssueTimeDao.getNextIssueTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ issueFromDao -> compareAndSchedule(issueFromResponse, issueFromDao) }, { compareAndSchedule(issueFromResponse, NextIssueTime(0)) })
                .addToDisposable(disposables)
    }

    private fun scheduleFromTime(nextIssueTime: NextIssueTime) {
        val nextIssueTimeMs = TimeUnit.SECONDS.toMillis(nextIssueTime.timeSec)
        if (nextIssueTimeMs <= System.currentTimeMillis()) {
            scheduleFetch(0)
        } else {
            // Example: timeSec 100 with the clock at 95,000 ms gives a delay of 5,000 ms.
            val delay = nextIssueTimeMs - System.currentTimeMillis()
            scheduleFetch(delay)
        }
    }

    // A newer issue time from the server is stored and published; otherwise polling goes on.
    private fun compareAndSchedule(issueFromResponse: NextIssueTime, issueFromDao: NextIssueTime?) {
        val issueResponseMs = TimeUnit.SECONDS.toMillis(issueFromResponse.timeSec)
        val issueDaoMs = TimeUnit.SECONDS.toMillis(issueFromDao?.timeSec ?: 0)
        if (issueResponseMs <= issueDaoMs) {
            scheduleFetch(pollIntervalMs)
        } else {
            saveNextIssueTime(issueFromResponse)
            // While resumed, this emission already schedules the next fetch through
            // scheduleFromTime, so the scheduleFetch below returns early on the scheduled flag.
            nextIssueTimeSubject.onNext(issueFromResponse)
            val delay = issueResponseMs - System.currentTimeMillis()
            scheduleFetch(delay)
        }
    }

    /**
     * Called only from the fetch error handler, which posts it to the main thread so it runs after
     * doFinally resets scheduled. Called inline, it would find the flag still set and polling
     * would stop.
     */
    private fun scheduleDefault() {
        scheduleFetch(pollIntervalMs)
    }
}
