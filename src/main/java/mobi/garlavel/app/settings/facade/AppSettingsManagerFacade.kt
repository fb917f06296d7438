/*
 * Builds an AppSettingsManager from snapshot providers keyed by level, fetches snapshots on
 * request, saves each one as "updated" in storage and copies its values into the typed settings
 * that the helper exposes. Two subjects signal consumers: the static one is an AsyncSubject that
 * delivers only once commitSettings completes it, and the instant one is a BehaviorSubject
 * signalled on every apply. At startup the stored snapshot, or else the defaults level, is
 * applied. After that, requestParams decides whether static values change at once or wait for
 * swap, based on whether stored params existed and how the first request ended. reset can replace
 * both subjects and set wasReset, so the next result triggers a swap instead of being applied.
 */
package mobi.garlavel.app.settings.facade

import android.os.SystemClock

import androidx.annotation.MainThread

import co.`milavia`.app_settings.AppSettingsManager
import co.`milavia`.app_settings.analytics.AppSettingsAnalytics
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.merge.DefaultAppSettingsSnapshotMerger
import co.`milavia`.app_settings.snapshot.SettingsSnapshotProvider
import co.`milavia`.app_settings.snapshot.backend.BackendSettingsSnapshotProvider
import co.`milavia`.app_settings.snapshot.preset.PresetSettingsSnapshotProvider
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.utils.RxResult
import co.`milavia`.bricks.utils.RxStatus

import dagger.Lazy

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.AsyncSubject
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import java.util.concurrent.TimeUnit

import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsStorage
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting
import mobi.garlavel.app.settings.facade.logger.AppSettingsLogger
import mobi.garlavel.app.settings.utils.BaseAppSettingsHelper
import mobi.garlavel.debugpanel.app.settings.DebugPanelMutableSnapshotHolder

class AppSettingsManagerFacade constructor(
    snapshotProviders: Map<Int, SettingsSnapshotProvider>,
    appSettingsAnalytics: AppSettingsAnalytics,
    private val storage: GarlaVelAppSettingsStorage,
    private val settingsHelper: BaseAppSettingsHelper,
    private val logger: AppSettingsLogger
) {

    companion object {
        private val CACHE_DURATION = TimeUnit.MINUTES.toMillis(5) // 5 min
        const val DEBUG_PANEL_LEVEL = 3
        const val BACKEND_LEVEL = 2
        const val DEFAULTS_LEVEL = 1

        /**
         * An AsyncSubject emits only its last value and only after onComplete, so static observers
         * hear nothing until a commit; isParamsUpdated reads this completion.
         */
        private fun createStaticSubject(): Subject<Unit> = AsyncSubject.create()

        /**
         * A BehaviorSubject replays the latest signal to late subscribers.
         */
        private fun createInstantSubject(): Subject<Unit> = BehaviorSubject.create()

        fun createSnapshotProviders(
            defaults: PresetSettingsSnapshotProvider,
            backend: BackendSettingsSnapshotProvider,
            debug: Lazy<DebugPanelMutableSnapshotHolder>?,
        ): Map<Int, SettingsSnapshotProvider> = mutableMapOf<Int, SettingsSnapshotProvider>(
            DEFAULTS_LEVEL to defaults,
            BACKEND_LEVEL to backend,
        ).also {
            // The debug level is added only when a Lazy is passed, and get() is called here, so
            // the holder is created while the map is built.
            debug?.let { panelProvider -> it[DEBUG_PANEL_LEVEL] = panelProvider.get() }
        }
    }

    private val settingsManager = AppSettingsManager(
        snapshotProviders,
        DefaultAppSettingsSnapshotMerger(MergerFallback),
        appSettingsAnalytics
    )
    /**
     * Holds the latest request status so that combineLatest in canSwap can pair it with the
     * storage flag.
     */
    private val statusSubject: Subject<RxStatus> = BehaviorSubject.create()

    /**
     * Set by reset(resetInMemory = true) and consumed by the next applySnapshot, which then swaps
     * instead of applying.
     */
    private var wasReset = false
    private var lastReceivedTime: Long = 0 // Time of the last successfully received snapshot
    private var staticSettingsSubject: Subject<Unit> = createStaticSubject()
    private var instantSettingsSubject: Subject<Unit> = createInstantSubject()
    private var currentRequest: Disposable? = null

    // Set by the first request result: false on success, true on error
    private var usedFallback: Boolean? = null

    @Volatile
    private var paramsRestored = storage.contains()

    val hasRestoredParams: Boolean
        get() = paramsRestored

    val staticAppSettings: Observable<Unit>
        get() = staticSettingsSubject

    val instantAppSettings: Observable<Unit>
        get() = instantSettingsSubject

    val allAppSettings: Observable<Unit>
        get() = Observable.merge(staticAppSettings, instantAppSettings)

    // true if is requesting now
    val isAlreadyRunning: Boolean
        get() = currentRequest != null

    // True once the current static settings have been committed
    val isParamsUpdated: Boolean
        get() = staticSettingsSubject.hasComplete()

    // A request may start when refreshCache is set, or when the cache has expired
    // and no other request is running
    fun canBeRequested(refreshCache: Boolean): Boolean {
        if (refreshCache) {
            return true
        }

        // 0 means nothing has been received yet. Example: received at 1,000,000 ms, checked at
        // 1,200,000 gives a difference of 200,000, below 300,000, so not expired; checked at
        // 1,400,000 it is expired.
        val isCacheExpired = (lastReceivedTime == 0L || SystemClock.elapsedRealtime() - lastReceivedTime > CACHE_DURATION)
        val needCallRequest = isCacheExpired && !isAlreadyRunning

        return needCallRequest
    }

    /**
     * initSettings is posted to the main thread, so it runs after construction, and it may block
     * there on blockingFirst while defaults load.
     */
    init {
        Completable.fromAction { initSettings() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    @MainThread
    fun requestParams(refreshCache: Boolean): Boolean {
        Assert.assertRunOnMainThread()

        val needRequestInternal = canBeRequested(refreshCache)
        // A request is skipped only when none is due and static settings are already committed, so
        // before the first commit every call fetches, even with a fresh cache.
        if (!needRequestInternal && isParamsUpdated) {
            logger.debug("Request ignored [refreshCache=$refreshCache]")
            return false
        }
        logger.debug("Request started [refreshCache=$refreshCache canBeRequested=$needRequestInternal isParamsUpdated=$isParamsUpdated]")

        // Disposing the previous request keeps at most one in flight; its doFinally clears
        // currentRequest.
        cancelUpdate()

        // The fetch runs on io and results arrive on main; each snapshot is stored as updated
        // before the subscriber sees it, and doFinally runs on completion, error or dispose.
        val observable = settingsManager
            .getAppSettings(refreshCache)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { storage.putUpdated(it!!) }
            .doFinally { currentRequest = null }
            .doOnSubscribe { statusSubject.onNext(RxStatus.IN_PROGRESS) }

        currentRequest =
            observable.subscribe({
                lastReceivedTime = SystemClock.elapsedRealtime()
                statusSubject.onNext(RxStatus.DATA)

                logger.log("Received snapshot [wasReset=${wasReset} isParamsUpdated=${isParamsUpdated} hasRestoredParams=${hasRestoredParams}]")

                // Only the first outcome sets usedFallback; later results leave it unchanged.
                if (usedFallback == null) {
                    usedFallback = false
                }

                // Example: with refreshCache false, nothing restored and a successful first
                // result, this gives true and values apply now. With restored params it gives
                // false and values wait for swap. If the first result failed, later non-refresh
                // successes never apply at once.
                val shouldUpdateValues =
                    if (refreshCache) !hasRestoredParams else !hasRestoredParams && usedFallback == false

                applySnapshot(
                    snapshot = it,
                    isParamsUpdated = shouldUpdateValues,
                    observersShouldBeNotified = !isParamsUpdated || shouldUpdateValues
                )
            }, { throwable ->
                logger.error(throwable, "Failed to get snapshot")
                statusSubject.onNext(RxStatus.ERROR)

                if (usedFallback == null) {
                    usedFallback = true
                }

                // On error the stored snapshot is reapplied, or an empty map when nothing is
                // stored; static values change only when nothing was stored.
                applySnapshot(
                    snapshot = restoredParams,
                    isParamsUpdated = !hasRestoredParams,
                    observersShouldBeNotified = !isParamsUpdated || !hasRestoredParams
                )
            })

        return true
    }

    val canSwap: Observable<RxResult<Boolean>>
        get() {
            val data = storage.canSwapChanges
            // Each access builds a new stream, which emits only after both the storage flag and a
            // status have arrived.
            return Observable.combineLatest(data, statusSubject) { canSwap, status ->
                RxResult<Boolean>(
                    status
                ).also { rxResult -> rxResult.data = canSwap }
            }
        }

    val restoredParams: RawAppSettingsSnapshot
        get() = if (paramsRestored) storage.restore() else RawAppSettingsSnapshot(emptyMap())

    // Reset settings to default values, erase changed from backend
    fun reset(resetInMemory: Boolean, useDefault: Boolean) {
        logger.debug("Reset settings [resetInMemory=$resetInMemory, use default = $useDefault]")
        // Logged as an error only to record the caller's stack trace.
        logger.error(Exception("Stack trace"), "AppSettingsManagerFacade call method reset from: ")

        cancelUpdate()
        storage.clearUpdated()

        if (resetInMemory) {
            // Subscribers that took the old subjects keep them and see no later events; the
            // getters return the new ones.
            staticSettingsSubject = createStaticSubject()
            instantSettingsSubject = createInstantSubject()
            wasReset = true
        }
        if (useDefault) {
            storage.clearState()
            paramsRestored = false
            // Loads defaults synchronously on the calling thread. Because paramsRestored was just
            // cleared, the error fallback is an empty snapshot. Values are applied without a
            // commit.
            val snapshot = settingsManager
                .getAppSettingsByLevel(DEFAULTS_LEVEL, true)
                .onErrorReturn { restoredParams }.blockingFirst()
            applySettings(snapshot, true, false)
        }
    }

    // Put last received settings from updated to state storage if can and then commit again to applying them
    // Commits all changes to observers
    fun swap() {
        // storage.swap runs first so that restore returns the swapped data, and the in-flight
        // request is then cancelled.
        val hasSwapped = storage.swap()
        cancelUpdate()

        paramsRestored = storage.contains()
        logger.log("Swap [hasSwapped=$hasSwapped isParamsUpdated=$isParamsUpdated]")

        if (hasSwapped) {
            applySettings(storage.restore(), isParamsUpdated = true, observersShouldBeNotified = true)
        } else {
            // When nothing was swapped, the values already applied are committed as they are.
            commitSettings()
        }
    }

    /**
     * currentRequest is not cleared here; the doFinally of the disposed chain clears it.
     */
    fun cancelUpdate() {
        val curRequest = currentRequest
        if (curRequest != null) {
            logger.log("Update canceled")
            curRequest.dispose()
        }
    }

    fun connectWithRepository() {
        settingsManager.connectSnapshotsWithRepository()
    }

    private fun applySnapshot(snapshot: RawAppSettingsSnapshot, isParamsUpdated: Boolean, observersShouldBeNotified: Boolean) {
        if (wasReset) {
            wasReset = false
            swap()
        } else {
            applySettings(snapshot, isParamsUpdated, observersShouldBeNotified)
        }
    }

    private fun applySettings(snapshot: RawAppSettingsSnapshot, isParamsUpdated: Boolean, observersShouldBeNotified: Boolean) {
        for ((key, value) in snapshot.appSettings) {
            // Keys the helper lacks, or that are not GarlaVelTypedAppSetting, are skipped; instant
            // settings always take the new value, and the others only when isParamsUpdated is
            // true.
            val setting = settingsHelper.settings[key] as? GarlaVelTypedAppSetting
            if (setting != null && (setting.isInstant || isParamsUpdated)) {
                setting.rawAppSetting = value
                logger.logSettingsUpdate(setting.rawAppSetting)
            }
        }

        if (isParamsUpdated) {
            staticSettingsSubject.onNext(Unit)
        }
        if (observersShouldBeNotified) {
            commitSettings()
        }

        // The instant signal is sent on every apply, after any commit.
        instantSettingsSubject.onNext(Unit)
    }

    private fun initSettings() {
        // A stored snapshot takes priority over the defaults level at startup.
        val snapshot = if (storage.contains()) {
            storage.restore().also { logger.log("Init with restored settings") }
        } else {
            settingsManager.getAppSettingsByLevel(DEFAULTS_LEVEL, true)
                .onErrorReturn {
                    restoredParams
                }.blockingFirst().also { logger.log("Init with default settings") }
        }

        applySettings(snapshot, isParamsUpdated = true, observersShouldBeNotified = false)
    }

    /**
     * Once completed, the subject ignores further onNext and onComplete, so static observers get
     * one event per subject; only reset with resetInMemory creates a fresh one.
     */
    private fun commitSettings() {
        staticSettingsSubject.emitIfAsyncSubject()
        staticSettingsSubject.onComplete()

        logger.log("Try commit")
    }

    // AsyncSubject only delivers its last value on completion, so push one before completing
    private fun Subject<Unit>.emitIfAsyncSubject() {
        // The field is typed as Subject, so this check guards the AsyncSubject-specific hasValue
        // call.
        if (this is AsyncSubject<Unit>) {
            // A value already pushed by applySettings is kept; without one, push it so late
            // subscribers still get the commit event.
            if (!hasValue()) {
                onNext(Unit)
            }
        }
    }
}
