/*
 * Initializes the bidding kit on the ads IO scheduler and emits ACTION_PERFORMED. A flag set on
 * completion makes later calls emit the marker right away, without initializing again.
 */
package co.`2`

import android.app.Application
import android.os.Bundle
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.rx.threads.AdsSchedulers
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.facebook.biddingkit.bridge.BiddingKit
import io.reactivex.Observable

/**
 * Initializes the Biding Kit only (not a tokenizer!)
 */
class FacebookBiddingInitializer(private val application: Application) : Initializer {

    /**
     * The flag is written on the IO thread and read by the caller's thread.
     */
    @Volatile
    private var initialized: Boolean = false

    override fun runInitialization(extras: Bundle): Observable<Any> {
        return when {
            initialized -> Observable.just(ACTION_PERFORMED)
            else -> Observable.fromCallable {
                BiddingKit.init(application)
                BiddingKit.setDebugBuild(false)
                ACTION_PERFORMED
            }
                .doOnComplete { initialized = true }
                .subscribeOn(AdsSchedulers.io)
        }
    }
}
