/*
 * Works out once, at construction, whether recycler pool warm-up applies. It never applies for the
 * mono gallery fragment; otherwise the feature config's pool parameters decide.
 */
package app.gallery.ui

import app.experiments3.FeatureConfig
import mobi.garlavel.app.features.params.RecyclerPoolAdjustmentParams
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewMonoGalleryFragment

public class RecyclerWarmUpConfig(
    private val appFeaturesHelper: FeatureConfig,
    galleryFragment: NewGalleryFragment
) {
    /**
     * The && short-circuits, so the pool parameters are never read for a NewMonoGalleryFragment.
     */
    private val warmUpPoolEnabled = galleryFragment !is NewMonoGalleryFragment && getPoolParams().warmUpPool

    private fun getPoolParams(): RecyclerPoolAdjustmentParams =
        appFeaturesHelper.recyclerPoolAdjustmentParams

    public fun isWarmUpPoolEnabled(): Boolean = warmUpPoolEnabled
}
