/*
 * Initializes the BiddingKit bridge once per instance, on the ads executor scheduler. The volatile
 * flag is checked when runInitialization is called and set only after the callable completes. Two
 * streams created before either finishes therefore both run init.
 */
package ads.initializers

import android.app.Application
import android.os.Bundle
import app.results.BundleInitializer
import com.facebook.biddingkit.bridge.BiddingKit
import executor.AdsExecutorManager
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable

class BiddingKitInitializer(private val application: Application) : BundleInitializer {

    @Volatile
    private var initialized = false

    override fun runInitialization(extras: Bundle): Observable<Any> {
        return if (initialized) {
            Observable.just(ACTION_PERFORMED)
        } else {
            Observable.fromCallable {
                BiddingKit.init(application)
                BiddingKit.setDebugBuild(false)
                return@fromCallable ACTION_PERFORMED
            }
                .doOnComplete {
                    initialized = true
                }
                .subscribeOn(AdsExecutorManager.getScheduler())
        }
    }
}
