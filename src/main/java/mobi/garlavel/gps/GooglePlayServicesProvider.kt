/*
 * Answers the ad library's IGooglePlayServicesProvider queries for the advertising id and for Play
 * Services availability, using the app Context it is given. Both methods catch any Throwable,
 * report it through SoftAssert.fail and return a fallback (null or false), so callers never see an
 * exception from them.
 */
package mobi.garlavel.gps

import android.content.Context
import androidx.annotation.WorkerThread
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.mopub.common.AdvertisingIdInfo
import com.mopub.common.IGooglePlayServicesProvider
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.util.google.PlayServicesAvailabilityController

/**
 * Provider of Google Play Services and Ad Id Info.
 * This class linked to third party library.
 */
@Singleton
class GooglePlayServicesProvider @Inject constructor(
        private val context: Context,
) : IGooglePlayServicesProvider {

    /**
     * Assert checks that this runs off the main thread, since
     * AdvertisingIdClient.getAdvertisingIdInfo blocks; the id and the limit-tracking flag are
     * copied into the library's AdvertisingIdInfo type.
     */
    @WorkerThread
    override fun getAdvertisingInfo(): com.mopub.common.AdvertisingIdInfo? {
        Assert.assertRunOnWorkedThread("Advertising id must be received on the worker thread")
        return try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            AdvertisingIdInfo(adInfo.id, adInfo.isLimitAdTrackingEnabled)
        } catch (e: Throwable) {
            SoftAssert.fail(e)
            null
        }
    }

    /**
     * Returns false both when Play Services are unavailable and when the availability check itself
     * throws.
     */
    override fun isPlayServicesAvailable(): Boolean {
        return try {
            PlayServicesAvailabilityController.isGooglePlayServicesAvailable(context)
        } catch (e: Throwable) {
            SoftAssert.fail(e)
            false
        }
    }

}
