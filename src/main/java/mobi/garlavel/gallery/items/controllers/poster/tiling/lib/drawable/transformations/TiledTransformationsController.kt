package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF

import androidx.core.math.MathUtils

import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons.ViewVisibleWindowProvider

/**
 * Computes the visible region of a drawable based on its drawable matrix, the view transformation
 * from [transformationContainer] and the window from [visibleWindowProvider].
 */
class TiledTransformationsController(
    private val drawableContainer: DrawableContainer,
    private val transformationContainer: TransformationProvider,
    private val visibleWindowProvider: ViewVisibleWindowProvider
) {

    /**
     * Pre-allocated float array to record the current [Matrix] values.
     */
    private val matrixValues = FloatArray(9)

    /**
     * Temporary value to store the currently visible subrect.
     */
    private val visibleWindow = RectF()

    /**
     * Temporary value to store the transformed drawable bounds.
     */
    private val bounds = RectF()

    /**
     * Temporary value to store the result of [onTransformChanged].
     */
    private val result = RectF()

    /**
     * Resets the translation components of the given [Matrix].
     *
     * @param invertX if the x translation of the [Matrix] should be reset.
     * @param invertY if the y translation of the [Matrix] should be reset.
     */
    private fun resetTranslation(matrix: Matrix, invertX: Boolean, invertY: Boolean) {
        // This skips the getValues/setValues round trip when neither axis needs resetting.
        if (invertX || invertY) {
            matrix.getValues(matrixValues)
            if (invertX) {
                matrixValues[Matrix.MTRANS_X] = 0.0f
            }
            if (invertY) {
                matrixValues[Matrix.MTRANS_Y] = 0.0f
            }
            matrix.setValues(matrixValues)
        }
    }

    /**
     * Inverses of the drawable matrix and of the view transformation.
     */
    private val drawableInverse = Matrix()
    /**
     * These are reused across calls, like the other fields, so computing a frame allocates
     * nothing.
     */
    private val transformationInverse = Matrix()

    /**
     * A new frame for rendering should be produced based on the transformations against the new
     * visible window.
     *
     * @return A new [RectF] that represents the subregion that should be rendered by a bitmap,
     * without translation.
     */
    fun onTransformChanged(): RectF {
        // Record the view's currently visible window.
        visibleWindowProvider.getVisibleWindow(visibleWindow)

        // Record the drawable's bounds, mapped by the drawable matrix.
        bounds.set(drawableContainer.getDrawableBounds())
        // bounds holds a copy of the drawable's bounds, so mapping it leaves the drawable's own
        // Rect unchanged.
        drawableContainer.getDrawableMatrix().mapRect(bounds)

        // Retrieve ad-hoc matrices for computing the new frame.
        drawableContainer.getDrawableMatrix().invert(drawableInverse)
        val transformationMatrix = transformationContainer.getTransformation()
        transformationMatrix.invert(transformationInverse)

        transformationMatrix.mapRect(bounds)

        // Clamp the frame to the visible window and the transformed bounds.
        val left = MathUtils.clamp(-bounds.left, visibleWindow.left, bounds.width())
        val top = MathUtils.clamp(-bounds.top, visibleWindow.top, bounds.height())

        // Values are offsets from the transformed bounds' left and top edges. Example: bounds.left
        // = -200, width 1000 and window 0..500 give left = clamp(200, 0, 1000) = 200 and right =
        // clamp(1000, 0, 700) = 700, a 500-wide slice.
        val right = MathUtils.clamp(bounds.right - bounds.left, 0.0f, visibleWindow.right - bounds.left)

        val bottom = MathUtils.clamp(bounds.bottom - bounds.top, 0.0f, visibleWindow.bottom - bounds.top)

        // Set the frame based on computed bounds.
        result.set(left, top, right, bottom)

        // Translation is zeroed because result already holds offsets from the bounds' origin, so
        // only the remaining transformation must be undone. Example: a 2x view scale maps 200..700
        // back to 100..350.
        resetTranslation(transformationInverse, invertX = true, invertY = true)
        transformationInverse.mapRect(result)

        // The drawable matrix is undone the same way, without its translation, which yields
        // drawable pixel coordinates.
        resetTranslation(drawableInverse, invertX = true, invertY = true)
        drawableInverse.mapRect(result)

        // The same RectF is returned on every call and a later call overwrites it, so callers must
        // copy it to keep it.
        return result
    }

    interface DrawableContainer {

        /**
         * @return The bounds of the drawable.
         */
        fun getDrawableBounds(): Rect

        /**
         * @return the matrix that the drawable is currently drawing with.
         * Typically, this is [ImageView.getImageMatrix].
         */
        fun getDrawableMatrix(): Matrix
    }

    interface TransformationProvider {

        /**
         * @return the transformation matrix of the view.
         * Typically, this is [View.getMatrix].
         */
        fun getTransformation(): Matrix
    }

    interface VisibleWindowProvider {

        /**
         * @param rect modified to the visible window onscreen.
         */
        fun getVisibleWindow(rect: RectF)
    }
}
