/*
 * Keeps the latest Facebook bidder token in memory and refreshes it on the io scheduler. getToken
 * returns the cached value, which is null until the first refresh ends, and starts a new refresh
 * on every call. The refreshing flag allows only one fetch at a time.
 */
package app.bidding4

import android.content.Context
import app.results.subscribeObservable
import com.facebook.ads.BidderTokenProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class BidderTokenCache(private val applicationContext: Context) {

    private val token: AtomicReference<String?> = AtomicReference(null)

    private val refreshing = AtomicBoolean(false)

    fun getToken(): String? {
        val result = token.get()
        refreshAsync()
        return result;
    }

    fun refreshObservable(): Observable<Any> {
        return Observable.fromCallable {
            // A call that overlaps a running fetch skips the fetch and just emits Unit.
            if (refreshing.compareAndSet(false, true)) {
                try {
                    token.set(BidderTokenProvider.getBidderToken(applicationContext))
                } finally {
                    // The flag is reset in finally, so a throwing getBidderToken does not block
                    // later refreshes.
                    refreshing.set(false)
                }
            }
            Unit
        }
    }

    private fun refreshAsync() {
        refreshObservable().subscribeOn(Schedulers.io()).subscribeObservable()
    }
}
