/*
 * Decides whether dislikes are counted for the injected gallery fragment. Featured and recommended
 * galleries turn counting off, and every other gallery type turns it on.
 */
package mobi.garlavel.gallery_new.criterions

import javax.inject.Inject
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.recommended.NewRecommendedFragment

@GalleryScope
class CountingDislikesCriterion @Inject constructor(
    private val galleryFragment: NewGalleryFragment
) : Criterion {

    /**
     * Computed on first read and then kept for the life of this criterion, since the injected
     * fragment does not change.
     */
    private val countingDislikesEnabled by lazy {
        when (galleryFragment) {
            is NewFeaturedFragment, is NewRecommendedFragment -> false
            else -> true
        }
    }

    val isCountingDislikesEnabled: Boolean
        get() = countingDislikesEnabled
}
