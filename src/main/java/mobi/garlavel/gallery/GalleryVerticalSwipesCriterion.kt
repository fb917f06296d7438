package mobi.garlavel.gallery

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion

/**
 * Vertical swipes are disabled by the experiment or when the vertical feed is enabled.
 */
@Singleton
class GalleryVerticalSwipesCriterion @Inject constructor(
        private val verticalFeedCriterion: VerticalFeedCriterion,
        private val appExperimentsHelper: GarlaVelAppExperimentsHelper) {

    /**
     * Computed on every read, so changes to the experiment or vertical feed take effect without
     * recreating this singleton.
     */
    val isVerticalSwipesDisabled: Boolean get() = appExperimentsHelper.disableVerticalSwipes.isVerticalSwipesDisabled()
            || verticalFeedCriterion.isVerticalFeedEnabled
}
