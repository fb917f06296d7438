/*
 * Applies the first GdprState from gdprObservable to SdkSettings on the ads scheduler, as one
 * BundleInitializer step. runInitialization takes exactly one state. It then runs initSdk, or,
 * once initialized is set, emits lock at once without touching the settings again.
 */
package app.ads

import android.os.Bundle
import app.consent5.GdprState
import app.results.BundleInitializer
import executor.AdsExecutorManager
import io.reactivex.Observable
import rx.ext.lock

internal class GdprInitializer(
    private val gdprObservable: Observable<GdprState>,
    private val isTestModeEnabled: Boolean
) : BundleInitializer {
    /**
     * Set by the first initSdk run so that later runInitialization calls skip writing SdkSettings.
     */
    private var initialized = false
    private fun getInitSDKObservable(gdprState: GdprState): Observable<Any> {
        return if (!initialized) {
            Observable.fromCallable<Any> { initSdk(gdprState) }.subscribeOn(
                AdsExecutorManager.getScheduler()
            )
        } else {
            Observable.just<Any>(lock)
        }
    }

    private fun initSdk(gdprState: GdprState): Any {
        resources.layout.SdkSettings.consent = isTestModeEnabled
        resources.layout.SdkSettings.enabled = gdprState.isTargetingInGdprEnabled
        initialized = true
        return lock
    }

    override fun runInitialization(extras: Bundle): Observable<Any> {
        return gdprObservable.take(1).concatMap { value: GdprState ->
            getInitSDKObservable(value)
        }
    }
}
