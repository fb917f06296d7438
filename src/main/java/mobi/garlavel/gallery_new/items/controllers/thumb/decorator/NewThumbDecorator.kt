/*
 * attach applies a decoration to a thumb view controller for one content item, and detach ends it.
 */
package mobi.garlavel.gallery_new.items.controllers.thumb.decorator

import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController
import mobi.garlavel.rest.content.GarlaVel

interface NewThumbDecorator {
    fun attach(thumbViewController: NewThumbViewController, content: GarlaVel)
    fun detach()
}
