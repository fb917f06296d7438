/*
 * Supplies TiledTransformationsController with an ImageView's drawable bounds and image matrix,
 * read live from the view on each call.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons

import android.graphics.Matrix
import android.graphics.Rect
import android.widget.ImageView

import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.TiledTransformationsController

class ImageViewDrawableContainer(
    private val imageView: ImageView
) : TiledTransformationsController.DrawableContainer {

    /**
     * Requires the ImageView to have a drawable set, since its bounds are read without a null
     * check.
     */
    override fun getDrawableBounds(): Rect = imageView.drawable.bounds

    override fun getDrawableMatrix(): Matrix = imageView.imageMatrix
}
