/*
 * Holds the splash animation feature, with isEnabledByDefault passed as true, and a start delay
 * defaulting to 5000 milliseconds.
 */
package mobi.garlavel.app.features.params

import java.util.concurrent.TimeUnit

import mobi.garlavel.app.settings.entities.FeatureSetting

open class SplashAnimationParams : FeatureSetting("android_splash_animation", true) {
    open val startDelayMillis: Long by parameter("start_delay", TimeUnit.SECONDS.toMillis(5))
}
