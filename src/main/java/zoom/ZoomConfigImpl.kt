/*
 * Immutable ZoomConfig made only by ZoomConfigBuilder, which copies a starting config,
 * DefaultZoomConfig unless given one, and builds a new instance per call.
 */
package zoom

import android.view.animation.Interpolator

class ZoomConfigImpl private constructor(
        override val maxZoom: Float,
        override val interpolator: Interpolator,
        override val zoomEnabled: Boolean
) : ZoomConfig {

    class ZoomConfigBuilder(config: ZoomConfig = DefaultZoomConfig) {
        private var maxZoom = config.maxZoom
        private var interpolator = config.interpolator
        private var zoomEnabled = config.zoomEnabled

        fun build(): ZoomConfig = ZoomConfigImpl(maxZoom, interpolator, zoomEnabled)

        /**
         * Returns this builder so setters chain before build.
         */
        fun setZoomEnabled(disable: Boolean): ZoomConfigBuilder {
            zoomEnabled = disable
            return this
        }
    }
}
