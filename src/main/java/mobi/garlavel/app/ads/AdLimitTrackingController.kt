/*
 * Caches the system's limit-ad-tracking flag in Prefs and serves it synchronously.
 * isLimitAdTrackingEnabled reads the cached value, which stays false until an update has stored a
 * result. update fetches the advertising ID info on the computation scheduler and writes the flag
 * on the main thread.
 */
package mobi.garlavel.app.ads

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.app.installation.AdvertisingIdClientRxWrapper
import mobi.garlavel.app.prefs.Prefs

class AdLimitTrackingController @Inject constructor(
    private val context: Context,
    private val prefs: Prefs,
    private val advertisingIdClientRxWrapper: AdvertisingIdClientRxWrapper
) {
    companion object {
        private const val KEY_IS_LIMIT_ADVERTISING_TRACKING_ENABLED = "isLimitAdTrackingEnabled"
        private const val DEFAULT_IS_LIMIT_ADVERTISING_TRACKING_ENABLED = false
    }

    private fun saveLimitAdTracking(isLimitAdTrackingEnabled: Boolean) {
        prefs.putBoolean(KEY_IS_LIMIT_ADVERTISING_TRACKING_ENABLED, isLimitAdTrackingEnabled)
    }

    val isLimitAdTrackingEnabled: Boolean
        get() = prefs.getBoolean(
            KEY_IS_LIMIT_ADVERTISING_TRACKING_ENABLED,
            DEFAULT_IS_LIMIT_ADVERTISING_TRACKING_ENABLED
        )

    fun update() {
        // The application context is passed so the asynchronous fetch does not hold whatever
        // shorter-lived context this class was given.
        val applicationContext = context.applicationContext
        advertisingIdClientRxWrapper.getAdvertisingIdInfo(applicationContext)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { res ->
                res.getOrNull()?.isLimitAdTrackingEnabled?.let {
                    saveLimitAdTracking(it)
                }
            }
    }
}
