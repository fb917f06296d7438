/*
 * Exposes a View's own transformation matrix as the view transformation that
 * TiledTransformationsController inverts and applies to drawable bounds.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons

import android.graphics.Matrix
import android.view.View

import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.TiledTransformationsController

class ViewTransformationProvider(
    private val view: View
) : TiledTransformationsController.TransformationProvider {

    override fun getTransformation(): Matrix = view.matrix
}
