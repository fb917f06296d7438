/*
 * Only switches thumbnail blur off on attach and keeps no controller reference, so detach has
 * nothing to reset.
 */
package mobi.garlavel.gallery_new.items.controllers.thumb.decorator

import javax.inject.Inject
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController
import mobi.garlavel.rest.content.GarlaVel

class NewFakeContentThumbDecorator @Inject constructor() : NewThumbDecorator {

    override fun attach(thumbViewController: NewThumbViewController, content: GarlaVel) {
        thumbViewController.needToBlurThumb(false)
    }

    override fun detach() = Unit
}
