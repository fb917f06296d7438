package mobi.garlavel.gallery.items.controllers.thumb.decorator

import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController
import mobi.garlavel.rest.content.GarlaVel

/**
 * Changes a thumb controller for given content until detach is called.
 */
interface ThumbDecorator {
    fun attach(thumbViewController: NewThumbViewController, content: GarlaVel)
    fun detach()
}
