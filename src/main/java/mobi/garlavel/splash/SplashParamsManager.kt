package mobi.garlavel.splash

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Manager
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object SplashParamsManager : Manager {

    /**
     * Delay before the splash progress animation is shown, taken from the splash animation params.
     */
    @JvmStatic
    fun splashProgressShowDelay(): Long {
        return GarlaVelAppFeaturesHelper.getSplashAnimationParams().startDelayMillis
    }

    @JvmStatic
    fun splashTooLongAssertTime(): Long {
        // 8 seconds, i.e. 8000 ms.
        return TimeUnit.SECONDS.toMillis(8)
    }

    @JvmStatic
    fun minSplashShowTimeMillis(): Long {
        // The splash stays at least 600 ms.
        return 600
    }

    @JvmStatic
    fun geoIpTimeoutMillis(): Long {
        // 2 seconds, i.e. 2000 ms.
        return TimeUnit.SECONDS.toMillis(2)
    }
}
