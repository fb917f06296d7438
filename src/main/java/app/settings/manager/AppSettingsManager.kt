/*
 * Keeps app settings helpers in sync with layered settings snapshots: layer 1 (defaults), layer 2
 * (backend) and an optional layer 3 (debug) are read through an AppSettingsLoader. At construction
 * a persisted restore snapshot, or else layer 1, is pushed into the helpers. requestSettings
 * fetches a snapshot, saves it in storage as the updated copy and applies it, and swap later moves
 * the updated copy into the restore copy. Observers watch settingsSubject, which fires on each
 * apply, and commitSubject, an AsyncSubject that delivers once when changes are committed; request
 * handling runs on the main thread.
 */
package app.settings.manager

import android.os.SystemClock
import app.assertion.Assert
import app.debugpanel2.DebugPanelSettingsHolder
import app.settings.AppSettingsProvider
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import data.source.UpdatableSource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import mobi.garlavel.app.settings.facade.logger.AppSettingsLogger
import mobi.garlavel.app.settings.backend.AppSettingsStorage
import mobi.garlavel.app.settings.entities.FeatureSetting
import remote.SettingsLoader
import rx.ext.Resource
import rx.ext.Status
import settings.helper.BaseAppSettingsHelper
import settings.loading.AppSettingsLoader
import settings.snapshot.DefaultSnapshotMerger
import snapshot.listeners.SnapshotsListener
import java.util.concurrent.TimeUnit
import javax.inject.Provider

class AppSettingsManager(
    snapshotProviders: Map<Int, UpdatableSource>,
    appSettingsAnalytics: SnapshotsListener,
    processAppSettingsStorage: AppSettingsStorage,
    appSettingsHelper: BaseAppSettingsHelper,
    private val logger: AppSettingsLogger
) {

    private val processStorage = processAppSettingsStorage
    private val appSettingsHelper = appSettingsHelper
    /**
     * Replays the latest request status (IN_PROGRESS, DATA or ERROR) to new subscribers;
     * observeSwapState combines it with the storage's updated flag.
     */
    private val statusSubject: Subject<Status> = BehaviorSubject.create()
    private val snapshotRepository = AppSettingsLoader(
        snapshotProviders = snapshotProviders,
        merger = DefaultSnapshotMerger(SettingsParamsModifier),
        appSettingsAnalytics = appSettingsAnalytics
    )
    /**
     * Non-null only while a request runs; doFinally clears it on completion, error or disposal,
     * and hasPendingUpdate reads it.
     */
    private var subscription: Disposable? = null
    /**
     * elapsedRealtime of the last successful fetch; 0 means none yet, which makes shouldRequest
     * skip the cache timeout check.
     */
    private var lastUpdateTime: Long = 0L

    /**
     * An AsyncSubject: it delivers its last Unit only once commitChanges completes it and ignores
     * onNext afterwards, so isParamsUpdated stays true until reset(resetInMemory = true) replaces
     * it.
     */
    private var commitSubject = newPublishSubject()
    private var settingsSubject = newBehaviorSubject()

    /**
     * Whether storage held a restore snapshot at the last check; while true, fetched snapshots
     * reach only instant helpers.
     */
    @Volatile
    var hasRestoredParams: Boolean
        private set
    /**
     * Records the outcome of the first request only: null before any result, then fixed to false
     * on success or true on error.
     */
    private var firstLoadFailed: Boolean? = null

    // This field indicates the calling of reset(true, ...)
    private var wasReset = false

    /**
     * Built from the current subjects on each read, so a subscription made before
     * reset(resetInMemory = true) stays on the replaced subjects and gets no further events.
     */
    val settingsUpdates: Observable<Unit> get() = Observable.merge(getCommitSubject(), getSettingsSubject())

    /**
     * Reads storage on each access and falls back to an empty map when no restore snapshot exists.
     */
    val snapshotOrEmpty: RawAppSettingsSnapshot
        get() = getRestoredSnapshot() ?: RawAppSettingsSnapshot(emptyMap())

    init {
        // Set before the action below is scheduled, so it is readable right after construction.
        hasRestoredParams = processStorage.hasRestoreData()
        Completable.fromAction {
            val snapshot = if (processStorage.hasRestoreData()) {
                processStorage.restoreSettings().also { logger.debug("Init with restored settings") }
            } else {
                // Blocks until layer 1 emits; on error it falls back to snapshotOrEmpty, normally
                // the empty snapshot here because no restore data was found.
                snapshotRepository
                    .getAppSettingsFromLayer(1, true)
                    .onErrorReturn { snapshotOrEmpty }
                    .blockingFirst()!!
                    .also { logger.debug("Init with default settings") }
            }
            // Updates all known helpers without notifying, so commitSubject does not complete at
            // startup.
            applyValues(snapshot, shouldUpdateValues = true, shouldNotifyObservers = false)
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Cancels the running request and drops updated settings;
     * optionally recreates the subjects and applies the default layer
     */
    fun reset(
        resetInMemory: Boolean,
        useDefault: Boolean,
    ) {
        logger.log("Reset settings [resetInMemory=$resetInMemory, use default = $useDefault]")
        // The exception is created here only to record the caller's stack trace in the log.
        logger.error(Exception("Stack trace"), "AppSettingsManagerFacade call method reset from: ")
        // Stops any running request before the stored updated snapshot is discarded, so a late
        // result cannot be saved after the discard.
        cancelUpdate()
        processStorage.resetUpdated()
        // Fresh subjects let isParamsUpdated become false again, and wasReset routes the next
        // received snapshot through swap.
        if (resetInMemory) {
            commitSubject = newPublishSubject()
            settingsSubject = newBehaviorSubject()
            wasReset = true
        }

        if (useDefault) {
            // Dropping the restore snapshot makes later fetched snapshots able to update all
            // helpers again.
            processStorage.clearRestoreKey()
            hasRestoredParams = false
            snapshotRepository
                .getAppSettingsFromLayer(1, true)
                .onErrorReturn { this.snapshotOrEmpty }
                .blockingFirst()!!
                .run { applyValues(this, shouldUpdateValues = true, shouldNotifyObservers = false) }
        }
    }

    fun getSettingsSubject(): Observable<Unit> {
        return settingsSubject
    }

    fun getCommitSubject(): Observable<Unit> {
        return commitSubject
    }

    fun getRestoredSnapshot() =
        if (processStorage.hasRestoreData())
            processStorage.restoreSettings() else null

    /**
     * Checks has updated params is exist
     */
    val isParamsUpdated: Boolean get() = commitSubject.hasComplete()

    /**
     * Whether a settings request is still running
     */
    fun hasPendingUpdate() = subscription != null

    /**
     * Applies updated settings
     */
    fun swap() {
        // True only when an updated snapshot existed and was moved, after which the restore data
        // holds it.
        val hasSwapped = processStorage.moveUpdatedToRestore()
        cancelUpdate()
        hasRestoredParams = processStorage.hasRestoreData()
        logger.debug("Swap [hasSwapped=$hasSwapped isParamsUpdated=$isParamsUpdated hasRestoredParams=$hasRestoredParams]")
        // Without a new snapshot, completing commitSubject still releases anyone waiting for a
        // commit.
        if (hasSwapped) {
            applyValues(processStorage.restoreSettings(), shouldUpdateValues = true, shouldNotifyObservers = true)
        } else {
            commitChanges()
        }
    }

    fun requestSettings(refreshCache: Boolean): Boolean {
        // Must run on the UI thread: the fields read and written here and in the callbacks have no
        // locking, and the callbacks are observed on the main thread.
        Assert.assertUiThread()
        val canBeRequested = shouldRequest(refreshCache)
        // A request is skipped only when the cache is fresh or one is pending and changes are
        // already committed; before the first commit it restarts the request even within the cache
        // timeout.
        if (!canBeRequested && isParamsUpdated) {
            logger.log("Request ignored [refreshCache=$refreshCache]")
            return false
        }
        logger.log("Request started [refreshCache=$refreshCache canBeRequested=$canBeRequested isParamsUpdated=$isParamsUpdated]")
        cancelUpdate()
        // doOnNext saves the snapshot as the updated copy before the subscriber applies it, which
        // is what a later swap promotes.
        subscription = snapshotRepository.getAppSettings(refreshCache)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { processStorage.saveSettings(it!!) }
            .doFinally { subscription = null }
            .doOnSubscribe {
                statusSubject.onNext(Status.IN_PROGRESS)
            }.subscribe({ snapshot ->
                lastUpdateTime = SystemClock.elapsedRealtime()
                statusSubject.onNext(Status.DATA)
                logger.debug("Received snapshot [wasReset=$wasReset isParamsUpdated=$isParamsUpdated hasRestoredParams=$hasRestoredParams]")
                if (firstLoadFailed == null) {
                    firstLoadFailed = false
                }

                // Example: the first request failed, there is no restore data, and a later
                // non-refresh request succeeds, so shouldUpdate is false and only instant helpers
                // change; a refresh request would update all helpers.
                val shouldUpdate = if (refreshCache) {
                    !hasRestoredParams
                } else {
                    !hasRestoredParams && firstLoadFailed == false
                }
                // Observers are notified when nothing is committed yet or when all values were
                // updated.
                applySnapshot(
                    snapshot = snapshot!!,
                    shouldUpdateValues = shouldUpdate,
                    shouldNotifyObservers = !isParamsUpdated || shouldUpdate
                )
            }) {
                logger.error(it, "Failed to get snapshot")
                statusSubject.onNext(Status.ERROR)
                if (firstLoadFailed == null) {
                    firstLoadFailed = true
                }
                // On error the restore snapshot, or an empty one, is re-applied, updating all
                // helpers only when there is no restore data.
                applySnapshot(
                    snapshot = snapshotOrEmpty,
                    shouldUpdateValues = !hasRestoredParams,
                    shouldNotifyObservers = !isParamsUpdated || !hasRestoredParams
                )
            }
        // Returns true whenever a request was started, whatever its outcome.
        return true
    }

    fun observeSwapState(): Observable<Resource<Boolean>> {
        // combineLatest emits nothing until both sources have emitted, so no swap state appears
        // before the first request status.
        return Observable
            .combineLatest(processStorage.getUpdatedObservable(), statusSubject) { canBeSwapped: Boolean, status: Status ->
                Resource<Boolean>(status).apply { data = canBeSwapped }
            }
    }

    fun cancelUpdate() {
        subscription?.run {
            logger.debug("Update canceled")
            // Disposing triggers doFinally, which resets subscription to null.
            dispose()
        }
    }

    fun clearCache() {
        snapshotRepository.invalidateAll()
    }

    fun observeSnapshotOrDefault(): Observable<RawAppSettingsSnapshot> {
        return snapshotRepository.getAppSettingsFromLayer(1, true)
            .map { it!! }
            .onErrorReturn { RawAppSettingsSnapshot(emptyMap()) }
    }

    private fun emitSettingsChange(settingsSubject: Subject<Unit>) {
        // Puts one Unit into an AsyncSubject that has no value yet, so the following onComplete
        // delivers an event even when no values were updated.
        if (settingsSubject is io.reactivex.subjects.AsyncSubject<Unit> && !settingsSubject.hasValue()) {
            settingsSubject.onNext(Unit)
        }
    }

    /**
     * Returns true if request update settings
     */
    fun shouldRequest(refreshCache: Boolean): Boolean {
        return when {
            refreshCache -> true
            // Example: the last fetch was at 100000 ms and now is 250000 ms; 150000 ≤ 300000, so a
            // non-refresh request is skipped.
            lastUpdateTime != 0L && SystemClock.elapsedRealtime() - lastUpdateTime <= CACHE_TIMEOUT -> false
            hasPendingUpdate() -> false
            else -> true
        }
    }

    private fun applySnapshot(
        snapshot: RawAppSettingsSnapshot,
        shouldUpdateValues: Boolean,
        shouldNotifyObservers: Boolean
    ) {
        // After a reset, the snapshot just saved as updated is promoted by swap instead of being
        // applied directly, and swap commits either way.
        if (wasReset) {
            wasReset = false
            swap()
        } else {
            applyValues(snapshot, shouldUpdateValues, shouldNotifyObservers)
        }
    }

    private fun applyValues(
        snapshot: RawAppSettingsSnapshot,
        shouldUpdateValues: Boolean,
        shouldNotifyObservers: Boolean
    ) {
        snapshot.appSettings.entries.forEach {
            val (appSetting, value) = it
            val helper = appSettingsHelper.helpers[appSetting]
            // Keys without a helper are ignored; instant helpers take new values even when the
            // others keep theirs.
            if ((helper != null) && (helper.isInstant || shouldUpdateValues)) {
                helper.rawAppSetting = value
            }
        }
        // The Unit is held by the AsyncSubject and delivered only when commitChanges completes it.
        if (shouldUpdateValues) {
            commitSubject.onNext(Unit)
        }
        if (shouldNotifyObservers) {
            commitChanges()
        }
        // Fires on every apply, whatever the flags.
        settingsSubject.onNext(Unit)
    }

    private fun commitChanges() {
        emitSettingsChange(commitSubject)
        commitSubject.onComplete()
        logger.debug("Try commit")
    }

    companion object {
        /**
         * 5 minutes, that is 300000 ms, compared against elapsedRealtime differences.
         */
        private val CACHE_TIMEOUT = TimeUnit.MINUTES.toMillis(5)

        private fun newBehaviorSubject(): Subject<Unit> {
            return BehaviorSubject.create()
        }

        private fun newPublishSubject(): Subject<Unit> {
            // Returns an AsyncSubject, which emitSettingsChange and isParamsUpdated rely on.
            return io.reactivex.subjects.AsyncSubject.create()
        }

        fun createSnapshotProviders(
            defaults: AppSettingsProvider,
            backend: SettingsLoader,
            debug: Provider<DebugPanelSettingsHolder>?,
        ): Map<Int, UpdatableSource> {
            // Keys are layer numbers: 1 for defaults, 2 for backend, and 3 for debug when a
            // provider is given.
            return mutableMapOf<Int, UpdatableSource>(
                1 to defaults,
                2 to backend
            ).apply {
                debug?.run {
                    // The debug provider is resolved at once, while the map is built.
                    put(3, get())
                }
            }
        }
    }
}
