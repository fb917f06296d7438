/*
 * Reports whether a gallery shows extra elements: true for every injected gallery fragment except
 * a CommentsGalleryFragment.
 */
package mobi.garlavel.extraElements.criterions

import javax.inject.Inject

import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.comments.gallery.CommentsGalleryFragment
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.GalleryFragment

@GalleryScope
class ExtraElementsGalleryCriterion @Inject constructor(
        private val galleryFragment: GalleryFragment
) : Criterion {

    fun isGalleryHaveExtraElements() = galleryFragment !is CommentsGalleryFragment

}
