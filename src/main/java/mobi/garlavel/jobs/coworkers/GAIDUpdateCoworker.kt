/*
 * Fetches the device's advertising ID from Google Play services and sends it to the stats
 * endpoint. Lookup exceptions yield Retry. A null info, limited ad tracking or an empty ID all end
 * in Success with nothing sent. A completed request maps to Success or Failure according to
 * whether its response succeeded.
 */
package mobi.garlavel.jobs.coworkers

import android.content.Context
import android.text.TextUtils
import androidx.annotation.WorkerThread
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest

class GAIDUpdateCoworker @Inject constructor(val context: Context) : Coworker {
    @WorkerThread
    fun doWork(): CoworkResult {
        val advertisingIdInfo: AdvertisingIdClient.Info?
        try {
            advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: IOException) {
            return CoworkResult.Retry
        } catch (e: IllegalStateException) {
            return CoworkResult.Retry
        } catch (e: GooglePlayServicesNotAvailableException) {
            return CoworkResult.Retry
        } catch (e: GooglePlayServicesRepairableException) {
            return CoworkResult.Retry
        }

        // With limited ad tracking the ID is not sent, yet the job still reports Success, so it is
        // not retried.
        return if (advertisingIdInfo == null || advertisingIdInfo.isLimitAdTrackingEnabled) {
            CoworkResult.Success
        } else {
            val gaid = advertisingIdInfo.id
            if (TextUtils.isEmpty(gaid)) {
                return CoworkResult.Success
            }
            // The request runs synchronously on this worker thread, and this method catches no
            // exception from it.
            val response = GarlaVelRestRequest.Stats.sendGaid(gaid)
            if (response.isSuccessful) CoworkResult.Success else CoworkResult.Failure
        }
    }
}
