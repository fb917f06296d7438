/*
 * Reports whether the injected gallery fragment may carry extra elements, which holds for any
 * fragment except a NewCommentsGalleryFragment, checked on each read.
 */
package mobi.garlavel.gallery_new.extraElements.criterions

import javax.inject.Inject
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.comments.NewCommentsGalleryFragment

@GalleryScope
class ExtraElementsNewGalleryCriterion @Inject constructor(
        private val galleryFragment: NewGalleryFragment
) : Criterion {

    val isGalleryHaveExtraElements: Boolean
        get() = galleryFragment !is NewCommentsGalleryFragment
}
