/*
 * Contract for safe-mode controllers: attach to an item view together with its thumb controller,
 * then detach.
 */
package mobi.garlavel.gallery.items.safemode

import android.view.View
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController

interface SafeModeItemController {
    fun attach(view: View, thumbViewController: ThumbViewController)
    fun detach()
}
