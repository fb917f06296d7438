/*
 * Contract for adding a position label to a view, then updating its number.
 */
package mobi.garlavel.gallery_new.position

import android.view.View

interface PositionItemViewController {
    fun inflatePositionView(view: View)
    fun setPosition(position: Int)
}
