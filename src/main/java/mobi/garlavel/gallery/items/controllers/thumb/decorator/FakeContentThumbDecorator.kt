/*
 * Turns blur off on the thumbnail controller at attach and keeps no reference to it, so detach has
 * nothing to undo.
 */
package mobi.garlavel.gallery.items.controllers.thumb.decorator

import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController
import mobi.garlavel.rest.content.GarlaVel
import javax.inject.Inject

class FakeContentThumbDecorator @Inject
constructor() : ThumbDecorator {

    override fun attach(thumbViewController: ThumbViewController, content: GarlaVel) {
        thumbViewController.needToBlurThumb(false)
    }

    override fun detach() {
    }
}
