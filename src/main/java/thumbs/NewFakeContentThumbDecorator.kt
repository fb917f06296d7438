/*
 * Only disables blur on the thumb and keeps no reference, so reset has nothing to undo.
 */
package thumbs

import app.gallery.thumb.ThumbController
import mobi.garlavel.rest.content.GarlaVel

class NewFakeContentThumbDecorator : ThumbDecorator {

    override fun reset() {
    }

    override fun decorate(thumbViewController: ThumbController, content: GarlaVel) {
        thumbViewController.setBlurNeeded(false)
    }
}
