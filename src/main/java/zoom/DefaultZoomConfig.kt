/*
 * Singleton defaults: zoom enabled, maxZoom 5, accelerate-decelerate interpolator;
 * ZoomConfigBuilder copies them unless given another config.
 */
package zoom

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

object DefaultZoomConfig : ZoomConfig {
    override val maxZoom = 5f
    override val interpolator: Interpolator = AccelerateDecelerateInterpolator()
    override val zoomEnabled = true
}
