/*
 * Supplies the icon change timings and limits from an A/B experiment, each read from a named
 * parameter with a fallback default.
 */
package mobi.garlavel.app.features.params

import icons.DynamicIconChangeParams
import mobi.garlavel.app.settings.entities.AbExperiment

open class DynamicIconChangeAbpvExperiment : AbExperiment("2024_15_10_dynamic_icon_change_abpv"),
    DynamicIconChangeParams {

    /**
     * Every variant other than A counts as enabled.
     */
    open fun isExpEnabled(): Boolean = !isVariantA

    override val defaultIconTimeMin: Long by parameter("default_time_min", 4 * 60L) // 4 * 60 minutes

    override val firstIconTimeMin: Long by parameter("one_time_min", 12 * 60L) // 12 hours

    override val secondIconTimeMin: Long by parameter("two_time_min", 24 * 60L) // 24 hours

    override val thirdIconTimeMin: Long by parameter("three_time_min", 36 * 60L) // 36 hours

    override val changesLimit: Long by parameter("changes_limit", 5L)

    /**
     * 60 * 24 * 90 = 129600, which matches 90 days only if these values are in minutes, as the
     * other fields are.
     */
    override val resumeChangesMin: Long by parameter("resume_changes_min", 60 * 24 * 90L) // 90 days
}
