package mobi.garlavel.gallery.requester

import mobi.garlavel.gallery.NewDefaultGalleryRequester
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.callbacks.NewFeedCallbackGarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback

/**
 * Fixes the gallery data type to GarlaVelFeed. Each request direction gets a fresh
 * NewFeedCallbackGarlaVel.
 */
abstract class NewGarlaVelFeedGalleryRequester(galleryFragment: NewGalleryFragment) : NewDefaultGalleryRequester<GarlaVelFeed>(galleryFragment) {

    override fun createHandler(direction: Int): GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> {
        return NewFeedCallbackGarlaVel(direction)
    }
}
