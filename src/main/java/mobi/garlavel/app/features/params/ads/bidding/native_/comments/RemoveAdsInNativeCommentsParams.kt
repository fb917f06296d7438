/*
 * Holds one numeric parameter for a feature switched by a fixed setting name, with no injected
 * defaults.
 */
package mobi.garlavel.app.features.params.ads.bidding.native_.comments

import mobi.garlavel.app.settings.entities.FeatureSetting

open class RemoveAdsInNativeCommentsParams : FeatureSetting("android_remove_ads_in_comments") {

    open val skipBeforeRemove: Long by parameter(name = SKIP_BEFORE_REMOVE, defaultValue = 0L)

    companion object {
        const val SKIP_BEFORE_REMOVE = "skip_before_remove"
    }
}
