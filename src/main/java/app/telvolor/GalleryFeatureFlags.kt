/*
 * Reads the gallery event-tracking feature settings. It reports whether tracking is enabled, the
 * event timer value, and whether a gallery class or category counts as featured.
 */
package app.telvolor

import app.experiments3.FeatureConfig
import mobi.garlavel.gallery_new.NewGalleryFragment

class GalleryFeatureFlags(
    private val appFeaturesHelper: FeatureConfig
) {

    fun getEventTimer() = appFeaturesHelper.feedTelvoLorEvent.eventTimerMs

    fun isTrackingEnabled() = appFeaturesHelper.feedTelvoLorEvent.isEnabled

    /**
     * Matches by exact simple class name, so a subclass with another name is not featured. Both
     * checks are false whenever tracking is disabled.
     */
    fun isFeaturedGallery(aClass: Class<out NewGalleryFragment>) =
        appFeaturesHelper.feedTelvoLorEvent.isEnabled &&
            aClass.simpleName == "NewFeaturedFragment"

    fun isFeaturedCategory(category: String) =
        appFeaturesHelper.feedTelvoLorEvent.isEnabled &&
            category == "feat"
}
