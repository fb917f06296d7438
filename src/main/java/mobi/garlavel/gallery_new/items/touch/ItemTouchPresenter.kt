/*
 * Contract for binding gesture handling to one item view: attach with arguments, detach to
 * release.
 */
package mobi.garlavel.gallery_new.items.touch

import android.os.Bundle
import android.view.View

interface ItemTouchPresenter {

    fun attach(view: View, args: Bundle)

    fun detach()

    fun setContentChangeListener(listener: ContentChangeListener?)

    fun setZoomEnabled(enabled: Boolean)
}
