/*
 * Reports a View's drawing rectangle as the visible window, copying the integer Rect into the
 * caller's RectF.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons

import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.TiledTransformationsController

class ViewVisibleWindowProvider(
    private val view: View
) : TiledTransformationsController.VisibleWindowProvider {

    /**
     * Reused across calls so each query avoids allocating a Rect.
     */
    private val visibleRect = Rect()

    override fun getVisibleWindow(rect: RectF) {
        view.getDrawingRect(visibleRect)
        rect.set(visibleRect)
    }
}
