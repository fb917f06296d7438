package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

/**
 * No enabled default is passed, so FeatureSetting's own default applies.
 */
class RenderProcessAnalyticsParams : FeatureSetting("render_process_analytics") {

    /**
     * The value is in seconds, so 2 means 2000 ms.
     */
    val timeoutS: Long by parameter("timeout_s", 2L)
}
