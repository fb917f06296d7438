/*
 * Decides whether smiles are shown by default by combining the gallery type with the result of
 * GalleryUnsmileCriterion.
 */
package mobi.garlavel.gallery_new.criterions

import javax.inject.Inject
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.explore.NewExploreItemGalleryFragment
import mobi.garlavel.gallery_new.recommended.NewRecommendedFragment

@GalleryScope
class ShowSmilesByDefaultCriterion @Inject constructor(
    private val galleryFragment: NewGalleryFragment,
    private val galleryUnsmileCriterion: GalleryUnsmileCriterion
) : Criterion {

    val showSmilesByDefault: Boolean by lazy {
        // True for featured, recommended and explore-item galleries, and for any gallery where
        // unsmile is unavailable. For example, a collective gallery has unsmile available and
        // matches none of the listed types, so it gets false.
        when {
            galleryFragment is NewFeaturedFragment ||
                    galleryFragment is NewRecommendedFragment ||
                    galleryFragment is NewExploreItemGalleryFragment<*> ||
                    !galleryUnsmileCriterion.isUnsmileAvailable -> true
            else -> false
        }
    }
}
