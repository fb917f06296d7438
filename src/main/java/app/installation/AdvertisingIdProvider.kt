/*
 * Fetches the platform advertising id info lazily, once per subscription, as an Observable of a
 * Result.
 */
package app.installation

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import io.reactivex.Observable

class AdvertisingIdProvider(
    private val context: Context
) {
    fun getAdvertisingInfo(): Observable<Result<AdvertisingIdClient.Info>> =
        Observable.fromCallable { fetchAdvertisingInfo() }

    /**
     * runCatching turns any exception from AdvertisingIdClient into a failed Result, so the
     * Observable emits the failure as a value instead of an error.
     */
    private fun fetchAdvertisingInfo(): Result<AdvertisingIdClient.Info> {
        return kotlin.runCatching {
            AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
        }
    }

}
