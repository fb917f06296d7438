/*
 * Decides once, at construction, whether the gallery RecyclerView pool should be warmed up. It is
 * never warmed up for a NewMonoGalleryFragment; otherwise the warmUpPool feature flag decides.
 */
package mobi.garlavel.gallery_new.items.recycleview

import javax.inject.Inject
import mobi.garlavel.app.features.params.RecyclerPoolAdjustmentParams
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewMonoGalleryFragment

@GalleryScope
class NewRecyclerViewWarmUpCriterion @Inject constructor(
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    galleryFragment: NewGalleryFragment
) {
    /**
     * Because && short-circuits, the feature params are read only when the fragment is not a
     * NewMonoGalleryFragment.
     */
    val shouldWarmUp = galleryFragment !is NewMonoGalleryFragment && loadPoolAdjustmentParams().warmUpPool

    private fun loadPoolAdjustmentParams(): RecyclerPoolAdjustmentParams = appFeaturesHelper.recyclerPoolAdjustmentParams
}
