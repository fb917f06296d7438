/*
 * Wraps the blocking advertising ID lookup in an Observable that runs it when subscribed and emits
 * a single Result.
 */
package mobi.garlavel.app.installation

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Observable
import javax.inject.Inject

class AdvertisingIdClientRxWrapper @Inject constructor() {

    fun getAdvertisingIdInfo(context: Context): Observable<Result<AdvertisingIdClient.Info>> =
        Observable.fromCallable {
            fetchAdvertisingIdInfoResult(context)
        }

    /**
     * runCatching turns a thrown exception into Result.failure, so failures are emitted as a value
     * instead of an error signal.
     */
    private fun fetchAdvertisingIdInfoResult(context: Context) = runCatching {
        AdvertisingIdClient.getAdvertisingIdInfo(context)
    }
}
