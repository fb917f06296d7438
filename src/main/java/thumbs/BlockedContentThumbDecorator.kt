/*
 * Turns on both blur and thumb display for a thumb and keeps that controller, so reset can turn
 * both off again and release it.
 */
package thumbs

import app.gallery.thumb.ThumbController
import mobi.garlavel.rest.content.GarlaVel

class BlockedContentThumbDecorator : ThumbDecorator {

    private var thumbController: ThumbController? = null

    override fun reset() {
        // reset requires an earlier decorate, because a second reset or a reset with no decorate
        // throws NullPointerException.
        thumbController!!.run {
            setBlurNeeded(false)
            setThumbNeeded(false)
            thumbController = null
        }
    }

    override fun decorate(thumbViewController: ThumbController, content: GarlaVel) {
        thumbViewController.setBlurNeeded(true)
        thumbViewController.setThumbNeeded(true)
        thumbController = thumbViewController
    }
}
