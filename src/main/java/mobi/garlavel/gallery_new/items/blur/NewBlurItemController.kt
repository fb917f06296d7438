/*
 * Lets a controller take over an item view on attach and release it on detach.
 */
package mobi.garlavel.gallery_new.items.blur

import android.view.View

interface NewBlurItemController {
    fun attach(view: View)
    fun detach()
}
