/*
 * Fetches the device advertising info on the IO scheduler and keeps its limit-ad-tracking flag in
 * a delegated property whose reads and writes go to one prefs key. fetchAdvertisingInfo subscribes
 * to the provider, and onAdvertisingInfo passes a present flag through setLimitAdTracking and
 * storeLimitAdTracking to the private setter. Reads default to false while the key has never been
 * written.
 */
package app.advertising

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import app.installation.AdvertisingIdProvider
import app.delegates.cacheDelegate
import io.reactivex.schedulers.Schedulers
import kotlin.properties.ReadWriteProperty
import mobi.garlavel.app.prefs.Prefs

class AdTrackingController(
    private val prefs: Prefs,
    private val advertisingIdClientRxWrapper: AdvertisingIdProvider
) {

    /**
     * The setter is private, so the only path that changes this value is a fetched advertising
     * result.
     */
    var isLimitAdTrackingEnabled by createLimitAdTrackingDelegate()
        private set

    // Value is cached and backed by the prefs entry of the same name
    private fun createLimitAdTrackingDelegate(): ReadWriteProperty<AdTrackingController, Boolean> = cacheDelegate(
        { readLimitAdTracking(this) },
        { value -> writeLimitAdTracking(this, value) }
    )

    private fun readLimitAdTracking(controller: AdTrackingController): Boolean {
        return controller.prefs.getBoolean("isLimitAdTrackingEnabled", false)
    }

    private fun writeLimitAdTracking(controller: AdTrackingController, value: Boolean) {
        controller.prefs.putBoolean("isLimitAdTrackingEnabled", value)
    }

    private fun storeLimitAdTracking(value: Boolean) {
        isLimitAdTrackingEnabled = value
    }

    fun fetchAdvertisingInfo() {
        // The provider's work is moved to the IO scheduler, and each emitted Result is handed to
        // onAdvertisingInfo.
        advertisingIdClientRxWrapper.getAdvertisingInfo()
            .subscribeOn(Schedulers.io())
            .subscribe(::onAdvertisingInfo)
    }

    private fun onAdvertisingInfo(result: Result<AdvertisingIdClient.Info?>) {
        // A failed result carries no advertising info
        val info = result.getOrNull()
        // A failed result, a null info or a null flag leaves the stored value as it was, so an
        // earlier flag survives a failed fetch.
        info?.isLimitAdTrackingEnabled?.let { isEnabled ->
            setLimitAdTracking(isEnabled)
        }
    }

    private fun setLimitAdTracking(isLimitAdTrackingEnabled: Boolean) {
        storeLimitAdTracking(isLimitAdTrackingEnabled)
    }
}
