/*
 * Caches a Facebook bidder token. refreshBidderToken returns an Observable that computes the token
 * only when it is subscribed, and provideToken returns the last stored token, or null before one
 * exists.
 */
package com.mopub.mobileads

import android.content.Context
import com.facebook.ads.BidderTokenProvider
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

object FacebookBiddingTokenProvider {

    private val tokenReference = AtomicReference<String>(null)
    private val isComputingToken = AtomicBoolean(false)

    private fun computeBidderToken(context: Context) {
        // A call made while another computation runs returns at once without updating the token;
        // the finally block resets the flag even if fetching throws.
        if (isComputingToken.compareAndSet(false, true)) {
            try {
                tokenReference.set(BidderTokenProvider.getBidderToken(context))
            } finally {
                isComputingToken.set(false)
            }
        }
    }

    fun refreshBidderToken(context: Context): Observable<Any> {
        return Observable.fromCallable { computeBidderToken(context) }
    }

    fun provideToken(): String? = tokenReference.get()
}
