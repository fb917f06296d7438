/*
 * Reads four boolean entry-point switches from the paid subscription entry experiment, each false
 * by default.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

open class PaidSubscriptionEntryConfig : VariantSetting("2024_03_19_paid_subscription_entry_points_android") {

    /**
     * Kept private, so only the main and save-video entry switches are visible outside the class.
     */
    private val isAdReportEntryEnabled: Boolean by parameter(name = "ad_report_entry", false)
    val isMainEntryEnabled: Boolean by parameter(name = "main_entry", false)
    private val isElementEntryEnabled: Boolean by parameter(name = "element_entry", false)
    val isSaveVideoEntryEnabled: Boolean by parameter(name = "save_video_entry", false)
}
