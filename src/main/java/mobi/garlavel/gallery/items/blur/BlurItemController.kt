/*
 * Contract for a controller that is attached to an item view and later detached.
 */
package mobi.garlavel.gallery.items.blur

import android.view.View

interface BlurItemController {
    fun attach(view: View)
    fun detach()
}
