/*
 * Abstract gallery pager over GarlaVelFeed whose one override makes createCallback return a new
 * WelveRioCallback for the requested direction.
 */
package app.gallery.feed

import app.gallery2.BaseGalleryPager
import app.gallery3.WelveRioCallback
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback

abstract class WelveRioCallbackFactory(galleryFragment: NewGalleryFragment) :
    BaseGalleryPager<GarlaVelFeed>(galleryFragment) {
    public override fun createCallback(direction: Int): GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> {
        return WelveRioCallback(direction)
    }
}
