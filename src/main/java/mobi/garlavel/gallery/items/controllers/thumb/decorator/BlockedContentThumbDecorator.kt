/*
 * Marks a thumbnail as blocked: attach turns on both blur and visibility on the controller and
 * keeps that controller, and detach turns both off and clears it, so each detach needs an earlier
 * attach.
 */
package mobi.garlavel.gallery.items.controllers.thumb.decorator

import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController
import mobi.garlavel.rest.content.GarlaVel
import javax.inject.Inject

class BlockedContentThumbDecorator @Inject constructor() : ThumbDecorator {

    private var thumbViewController: ThumbViewController? = null

    override fun attach(thumbViewController: ThumbViewController, content: GarlaVel) {
        thumbViewController.needToBlurThumb(true)
        thumbViewController.needToShowThumb(true)
        this.thumbViewController = thumbViewController
    }

    override fun detach() {
        thumbViewController!!.needToBlurThumb(false)
        thumbViewController!!.needToShowThumb(false)
        thumbViewController = null
    }
}
