/*
 * Decides whether video is shown without thumbnails. When the vertical feed V2 experiment is
 * enabled it forces false; otherwise the without-thumbnails experiment's own flag is returned.
 */
package mobi.garlavel.gallery.thumb

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

@Singleton
class WithoutThumbnailsVideoCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {

    val isWithoutThumbnailsVideoEnabled: Boolean
        get() =
            if (experimentsHelper.verticalFeedV2.isVerticalFeedV2Enabled) {
                false
            } else {
                experimentsHelper.withoutThumbnailsVideo.isWithoutThumbnailsVideoEnabled
            }
}
