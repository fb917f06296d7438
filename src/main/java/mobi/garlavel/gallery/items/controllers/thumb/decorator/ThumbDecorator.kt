/*
 * Contract for adding behaviour to a thumbnail controller for given content, undone by detach.
 */
package mobi.garlavel.gallery.items.controllers.thumb.decorator

import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController
import mobi.garlavel.rest.content.GarlaVel

interface ThumbDecorator {
    fun attach(thumbViewController: ThumbViewController, content: GarlaVel)
    fun detach()
}
