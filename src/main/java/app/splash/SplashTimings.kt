/*
 * Supplies splash timings: the start delay comes from the feature config's animation params, while
 * the short, medium and long timeouts are fixed at 3, 5 and 8 seconds, in milliseconds.
 */
package app.splash

import app.experiments3.FeatureConfig
import java.util.concurrent.TimeUnit

class SplashTimings(
        private val appFeaturesHelper: FeatureConfig
) {

    fun getStartDelay(): Long {
        return appFeaturesHelper.splashAnimationParams.startDelayMillis
    }

    fun getShortTimeoutMillis(): Long {
        return TimeUnit.SECONDS.toMillis(3)
    }

    fun getMediumTimeoutMillis(): Long {
        return TimeUnit.SECONDS.toMillis(5)
    }

    fun getLongTimeoutMillis(): Long {
        return TimeUnit.SECONDS.toMillis(8)
    }
}
