/*
 * Decides whether the unsmile action is offered in the injected gallery. Collective and
 * explore-item galleries always offer it, featured and recommended galleries follow the
 * dislike-in-featured experiment flag, and every other gallery type never offers it.
 */
package mobi.garlavel.gallery_new.criterions

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery_new.NewCollectiveFragment
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.explore.NewExploreItemGalleryFragment
import mobi.garlavel.gallery_new.recommended.NewRecommendedFragment

@GalleryScope
class GalleryUnsmileCriterion @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val galleryFragment: NewGalleryFragment
) : Criterion {

    /**
     * Lazy, so the experiment flag is read only once, on first access. A later change of the flag
     * does not affect this criterion instance.
     */
    private val unsmileAvailable: Boolean by lazy {
        when (galleryFragment) {
            is NewCollectiveFragment,
            is NewExploreItemGalleryFragment<*> -> true
            is NewFeaturedFragment,
            is NewRecommendedFragment ->
                appExperimentsHelper.dislikeFeatured.isDislikeInFeaturedEnabled()
            else -> false
        }
    }

    val isUnsmileAvailable: Boolean
        get() = unsmileAvailable
}
