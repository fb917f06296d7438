package app.privacy

import app.privacy3.PrivacyCacheCleaner
import app.startup5.StartTimeType
import app.startup5.StartTimerRegistry
import h00.m_2
import h00.n_2
import k10.g_2
import mobi.garlavel.rest.gdpr.PrivacyStatus
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest
import mobi.garlavel.rest.retrofit.RestResponse
import ra1.w_2
import java.util.concurrent.TimeUnit

/**
 * Values pushed through refresh() and getPrivacyStatus() feed the shared request stream below.
 */
class PrivacyRepository {
    private val refreshTrigger: g_2<Unit> = k10.b_2.create()

    private val cacheAllowedSubject: g_2<Boolean> = k10.b_2.create()

    private var cachedStatus: n_2<PrivacyStatus>? = null

    /**
     * allTrue skips the refresh trigger's Unit, so the Boolean passed to requestPrivacyStatus is
     * the latest cache-allowed flag.
     */
    private val performRequestObservable =
        n_2.combineLatest(listOf(refreshTrigger, cacheAllowedSubject)) { values -> allTrue(values) }
            .flatMap { requestPrivacyStatus(it) }
            .share()

    fun completeAction(): h00.b_2 =
        h00.b_2.fromAction {
            notifyDone()
        }

    private fun notifyDone() {
        PrivacyCacheCleaner.clearPrivacyStatusCache()
    }

    /**
     * Every call returns the same stream instance; only the pushed flag differs.
     */
    fun getPrivacyStatus(isCacheAllowed: Boolean): n_2<PrivacyStatus> {
        cacheAllowedSubject.onNext(isCacheAllowed)
        return performRequestObservable
    }

    private fun requestPrivacyStatus(isCacheAllowed: Boolean): n_2<PrivacyStatus> {
        // The request stream is reused while cachedStatus is set, so a changed cache-allowed flag
        // reaches the backend only after invalidateCache clears it.
        if (cachedStatus == null) {
            val newStatus = GarlaVelPrivacyRequest.Privacy.getPrivacyStatus(isCacheAllowed)
                .timeout(GET_PRIVACY_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .doOnEach { this.updateBackendPrivacyFlag(it) }
                // A missing body is read as an empty response.
                .map { response -> (response.a() ?: RestResponse()).data }
                .doOnSubscribe { this.startPrivacyTimers() }
                .doFinally { this.invalidateCache() }
                .subscribeOn(j10.a_2.io())
                .observeOn(k00.a_2.mainThread())
            cachedStatus = newStatus
        }

        return cachedStatus!!
    }

    private fun startPrivacyTimers() {
        if (StartTimerRegistry.isComplete(StartTimeType.BACKEND_PRIVACY)) {
            StartTimerRegistry.startTimer(StartTimeType.BACKEND_PRIVACY)
        }

        if (StartTimerRegistry.isComplete(StartTimeType.GDPR)) {
            StartTimerRegistry.startTimer(StartTimeType.GDPR)
        }
    }

    /**
     * Also stops a running GDPR timer, so a failed or ended request leaves no GDPR timer open.
     */
    private fun invalidateCache() {
        if (StartTimerRegistry.isRunning(StartTimeType.GDPR)) {
            StartTimerRegistry.stopTimer(StartTimeType.GDPR)
        }

        cachedStatus = null
    }

    fun refresh() {
        refreshTrigger.onNext(Unit)
    }

    /** Non-Boolean values, such as the refresh trigger's Unit, are ignored. */
    private fun allTrue(values: Array<Any>): Boolean =
        values.filterIsInstance<Boolean>().all { it }

    /**
     * The BACKEND_PRIVACY timer is stopped only when it is running and the response's h().v()
     * value is non-null.
     */
    private fun updateBackendPrivacyFlag(privacyStatus: m_2<w_2<RestResponse<PrivacyStatus>>>) {
        val response: w_2<RestResponse<PrivacyStatus>>? = privacyStatus.getValue()
        var hasCookiesData = false
        if (response?.h()?.v() != null) {
            hasCookiesData = true
        }

        if (StartTimerRegistry.isRunning(StartTimeType.BACKEND_PRIVACY) && hasCookiesData) {
            StartTimerRegistry.stopTimer(StartTimeType.BACKEND_PRIVACY)
        }
    }

    private companion object {
        /**
         * Applied to each backend request through C1.
         */
        private const val GET_PRIVACY_TIMEOUT_SECONDS = 10L
    }
}
