package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.BooleanSettingEntity

/**
 * No enabled default is passed, so BooleanSettingEntity's own default applies.
 */
class RenderProcessAnalyticsParams : BooleanSettingEntity("render_process_analytics") {

    /**
     * The value is in seconds, so 2 means 2000 ms.
     */
    val timeoutS: Long by parameter("timeout_s", 2L)
}
