/*
 * Applies content-specific styling to a thumb controller and undoes it on reset.
 */
package thumbs

import app.gallery.thumb.ThumbController
import mobi.garlavel.rest.content.GarlaVel

interface ThumbDecorator {
    fun reset()
    fun decorate(thumbViewController: ThumbController, content: GarlaVel)
}
