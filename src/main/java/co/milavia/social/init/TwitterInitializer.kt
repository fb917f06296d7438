/*
 * Sets up the Twitter SDK with the given key and secret, debug logging and debug off, and emits
 * ACTION_PERFORMED. A flag on this instance makes later calls emit that value without setting the
 * SDK up again.
 */
package co.`milavia`.social.init

import android.app.Application
import android.os.Bundle
import android.util.Log
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import io.reactivex.Observable

class TwitterInitializer(
    private val application: Application,
    private val key: String,
    private val secret: String
) : Initializer {

    private var initialized = false

    private fun initTwitter(): Any {
        val authConfig = TwitterAuthConfig(key, secret)
        Twitter.initialize(
            TwitterConfig.Builder(application)
                .logger(DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(authConfig)
                .debug(false)
                .build()
        )
        // The flag is set only after Twitter.initialize returns, so if that call throws, a later
        // call tries again.
        initialized = true
        return ACTION_PERFORMED
    }

    /**
     * The flag is read when this method is called. fromCallable waits to run initTwitter until
     * subscription, and an exception from it arrives as onError.
     */
    override fun runInitialization(extras: Bundle): Observable<Any> =
        if (initialized) Observable.just(ACTION_PERFORMED)
        else Observable.fromCallable { initTwitter() }
}
