/*
 * Groups an on/off flag and a lifetime in minutes for each of several ad sources, plus one common
 * lifetime, all read through the parameter delegate. Every activation flag defaults to false, so a
 * source stays off unless its parameter says otherwise. The experiment counts as enabled for every
 * variant other than A.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class DeleteExpiredCreativesExperiment : VariantSetting(
    name = "2022_12_09_delete_expired_creatives_android",
) {
    /**
     * The default is 4 * 60 = 240 minutes, the same default two of the source-specific lifetimes
     * below use.
     */
    val commonLifetimeMin: Long by parameter("common_lifetime", 4 * 60)
    val isApplovinActivated: Boolean by parameter("max_activated", false)

    val applovinLifetimeMin: Long by parameter("max_lifetime_min", 4 * 60)
    val isGoogleActivated: Boolean by parameter("google_activated", false)
    val googleLifetimeMin: Long by parameter("google_lifetime_min", 4 * 60)

    val isFacebookActivated: Boolean by parameter("fb_activated", false)
    val facebookLifetimeMin: Long by parameter("fb_lifetime_min", 60)

    val isAmazonMrecActivated: Boolean by parameter("tam_mrec_activated", false)
    val amazonMrecLifetimeMin: Long by parameter("tam_mrec_lifetime_min", 10)
    val isAmazonVastActivated: Boolean by parameter("tam_vast_activated", false)
    val amazonVastLifetimeMin: Long by parameter("tam_vast_lifetime_min", 10)

    val isExpEnabled get() = !isVariantA()

    private companion object
}
