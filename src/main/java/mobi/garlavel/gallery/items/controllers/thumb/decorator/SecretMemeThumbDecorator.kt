/*
 * Turns on blurring and showing of a thumbnail while attached and turns both off again on detach;
 * it implements the new decorator interface, not ThumbDecorator.
 */
package mobi.garlavel.gallery.items.controllers.thumb.decorator

import javax.inject.Inject
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController
import mobi.garlavel.gallery_new.items.controllers.thumb.decorator.NewThumbDecorator
import mobi.garlavel.rest.content.GarlaVel

class SecretMemeThumbDecorator @Inject constructor() : NewThumbDecorator {
    private var thumbViewController: NewThumbViewController? = null

    override fun attach(thumbViewController: NewThumbViewController, content: GarlaVel) {
        thumbViewController.needToBlurThumb(true)
        thumbViewController.needToShowThumb(true)
        this.thumbViewController = thumbViewController
    }

    override fun detach() {
        // Requires a prior attach, otherwise the !! throws NullPointerException; the reference is
        // cleared afterwards, so a second detach also throws.
        thumbViewController!!.run {
            needToBlurThumb(false)
            needToShowThumb(false)
        }
        thumbViewController = null
    }
}
