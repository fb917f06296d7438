/*
 * Turns thumbnail blur and thumbnail display on while attached to a thumb controller, and turns
 * both off on detach.
 */
package mobi.garlavel.gallery_new.items.controllers.thumb.decorator

import javax.inject.Inject
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController
import mobi.garlavel.rest.content.GarlaVel

class NewBlockedContentThumbDecorator @Inject constructor() : NewThumbDecorator {

    private var thumbViewController: NewThumbViewController? = null

    override fun attach(thumbViewController: NewThumbViewController, content: GarlaVel) {
        thumbViewController.needToBlurThumb(true)
        thumbViewController.needToShowThumb(true)
        // Kept so detach can reset both flags; it is cleared there, so a second detach changes
        // nothing.
        this.thumbViewController = thumbViewController
    }

    override fun detach() {
        thumbViewController?.needToBlurThumb(false)
        thumbViewController?.needToShowThumb(false)
        thumbViewController = null
    }
}
