/*
 * Reads the device advertising ID through Google Play services and sends it to a stats endpoint,
 * turning the outcome into a WorkResult for a background job.
 */
package app.jobs2

import android.content.Context
import android.text.TextUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import java.io.IOException

class AdvertisingIdChecker(private val context: Context) {

    fun checkAdvertisingId(): WorkResult {
        // Play services being missing or repairable, an illegal state, or an I/O error all return
        // Retry so the job can run again later.
        val adInfo = try {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: GooglePlayServicesNotAvailableException) {
            return WorkResult.Retry
        } catch (e: GooglePlayServicesRepairableException) {
            return WorkResult.Retry
        } catch (e: IllegalStateException) {
            return WorkResult.Retry
        } catch (e: IOException) {
            return WorkResult.Retry
        }
        // A null info, limited ad tracking or an empty ID counts as Success with nothing sent, so
        // only a failed send gives Failure.
        return if (adInfo != null && !adInfo.isLimitAdTrackingEnabled()) {
            val gaid = adInfo.getId()
            if (!TextUtils.isEmpty(gaid)) {
                if (GarlaVelRestRequest.Stats.sendGaid(gaid).isSuccessful()) WorkResult.Success else WorkResult.Failure
            } else WorkResult.Success
        } else WorkResult.Success
    }
}
