/*
 * Supplies splash-screen timings in milliseconds. Only the progress show delay comes from the
 * feature helper's animation params. The other values are fixed.
 */
package mobi.garlavel.splash

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Manager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashTimeoutProvider @Inject constructor(
    private val featuresHelper: GarlaVelAppFeaturesHelper
) : Manager {

    /**
     * A getter, so it is computed on each read, but it always yields 5000 ms.
     */
    val splashTimeoutMillis: Long
        get() = TimeUnit.SECONDS.toMillis(5)

    /**
     * Delay before the splash progress animation is shown, taken from the splash animation params.
     */
    fun splashProgressShowDelay(): Long {
        return featuresHelper.splashAnimationParams.startDelayMillis
    }

    fun splashTooLongAssertTime(): Long {
        return TimeUnit.SECONDS.toMillis(8)
    }

    fun minSplashShowTimeMillis(): Long {
        return 600
    }

    fun geoIpTimeoutMillis(): Long {
        return TimeUnit.SECONDS.toMillis(2)
    }
}
