/*
 * Picks which identifier of a GarlaVel content item to use, based on the kind of gallery fragment
 * the provider supplies. Each flag comes from a compute function wrapped with LazyFactory.create
 * and read through its value, so the provider is only asked from inside those wrappers, not at
 * construction. Mono and my-smiles galleries, and a user gallery showing the own profile, use
 * originalCid; every other gallery uses id.
 */
package app.republish2

import javax.inject.Provider
import lazyvalue.LazyFactory
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewMonoGalleryFragment
import mobi.garlavel.gallery_new.NewMySmilesGalleryFragment
import mobi.garlavel.gallery_new.NewUserGalleryFragment
import mobi.garlavel.rest.content.GarlaVel

class GalleryCidResolver(private val galleryFragmentProvider: Provider<NewGalleryFragment>) {

    private val useOriginalCid = LazyFactory.create { computeShouldUseOriginalCid() }
    private val userGallery = LazyFactory.create { computeIsUserGallery() }

    private fun shouldUseOriginalCid(): Boolean {
        return useOriginalCid.value
    }

    private fun computeShouldUseOriginalCid(): Boolean {
        val galleryFragment = galleryFragmentProvider.get()
        return when {
            galleryFragment is NewMonoGalleryFragment ||
                    galleryFragment is NewMySmilesGalleryFragment -> true
            galleryFragment is NewUserGalleryFragment -> galleryFragment.isOwnProfile()
            else -> false
        }
    }

    private fun computeIsUserGallery(): Boolean {
        val galleryFragment = galleryFragmentProvider.get()
        // Narrower than the cid rule: mono and my-smiles galleries give false here.
        return galleryFragment is NewUserGalleryFragment && galleryFragment.isOwnProfile()
    }

    fun getOriginalOrId(content: GarlaVel): String {
        return if (shouldUseOriginalCid()) {
            content.originalCid
        } else {
            content.id
        }
    }

    fun isUserGallery(): Boolean {
        return userGallery.value
    }
}
