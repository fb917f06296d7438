package mobi.garlavel.gallery.items.recycleview

import javax.inject.Inject

import mobi.garlavel.app.features.params.RecyclerPoolAdjustmentParams
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.MonoGalleryFragment

/**
 * Checks if we need to warm up the pool.
 */
@GalleryScope
internal class RecyclerViewWarmUpCriterion @Inject constructor(
        galleryFragment: GalleryFragment,
        params: RecyclerPoolAdjustmentParams
) {
    /**
     * The pool is warmed up only when the params allow it and the gallery is not a mono gallery.
     */
    val shouldWarmUp: Boolean = galleryFragment !is MonoGalleryFragment && params.warmUpPool
}
