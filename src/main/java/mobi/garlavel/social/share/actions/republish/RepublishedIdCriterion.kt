/*
 * Picks which id a republish uses, based on the kind of gallery fragment injected for the gallery
 * scope. Both checks are lazy. Each is computed on first use and then cached, so it reflects the
 * fragment's isMyGallery answer at that moment.
 */
package mobi.garlavel.social.share.actions.republish

import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewMonoGalleryFragment
import mobi.garlavel.gallery_new.NewMySmilesGalleryFragment
import mobi.garlavel.gallery_new.NewUserGalleryFragment
import mobi.garlavel.rest.content.GarlaVel

@GalleryScope
class RepublishedIdCriterion @Inject constructor(private val galleryFragment: NewGalleryFragment) {

    /**
     * True for mono and my-smiles galleries, and for a user gallery only when isMyGallery returns
     * true.
     */
    private val ownGalleryCheck by lazy {
        galleryFragment is NewMonoGalleryFragment ||
            galleryFragment is NewMySmilesGalleryFragment ||
            (galleryFragment is NewUserGalleryFragment && galleryFragment.isMyGallery())
    }

    private val myUserGalleryCheck by lazy {
        galleryFragment is NewUserGalleryFragment && galleryFragment.isMyGallery()
    }

    private val isOwnGallery: Boolean
        get() = ownGalleryCheck

    /**
     * Example: in a mono gallery the content's originalCid is returned, while in any other gallery
     * its id is returned.
     */
    fun getIdForRepublish(content: GarlaVel): String {
        return if (isOwnGallery) {
            content.originalCid
        } else {
            content.id
        }
    }

    /**
     * Narrower than the own-gallery check: true only for a user gallery with isMyGallery true,
     * never for mono or my-smiles.
     */
    fun isNeedUpdateId(): Boolean = myUserGalleryCheck
}
