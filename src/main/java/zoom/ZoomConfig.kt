/*
 * Read-only zoom settings: a limit, an on/off switch and an interpolator.
 */
package zoom

import android.view.animation.Interpolator

interface ZoomConfig {
    val maxZoom: Float
    val zoomEnabled: Boolean
    val interpolator: Interpolator
}
