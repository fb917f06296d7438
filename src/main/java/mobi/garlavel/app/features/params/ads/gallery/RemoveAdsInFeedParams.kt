/*
 * Binds one Long parameter of an app setting to its key through the inherited parameter delegate,
 * defaulting to 0L.
 */
package mobi.garlavel.app.features.params.ads.gallery

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class RemoveAdsInFeedParams : GarlaVelTypedAppSetting("android_remove_ads_in_feed") {
    companion object {
        const val SKIP_BEFORE_REMOVE = "skip_before_remove"
    }

    open val skipBeforeRemove by parameter(SKIP_BEFORE_REMOVE, 0L)
}
