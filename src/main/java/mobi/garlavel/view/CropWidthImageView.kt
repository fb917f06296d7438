/*
 * An ImageView that always uses the MATRIX scale type. After each layout it builds a new image
 * matrix that scales the drawable to the view's height and keeps it centered, so a drawable that
 * ends up wider than the view is cut off at both sides.
 */
package mobi.garlavel.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.round

public class CropWidthImageView : AppCompatImageView {

    public constructor(context: Context) : super(context) {
        setScaleType(ImageView.ScaleType.MATRIX)
    }

    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setScaleType(ImageView.ScaleType.MATRIX)
    }

    public constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setScaleType(ImageView.ScaleType.MATRIX)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateCropMatrix()
    }

    private fun updateCropMatrix() {
        // Without a drawable there are no intrinsic sizes to work with, so the matrix is left as
        // it is.
        val drawable = drawable ?: return
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight

        val width = measuredWidth
        val height = measuredHeight

        // For a 400x200 view and a 100x100 drawable, dx is 150 and dy is 50. This centers the
        // drawable at its own size, covering x 150–250 and y 50–150.
        val dx = round((width - drawableWidth) * 0.5f)
        val dy = round((height - drawableHeight) * 0.5f)

        val cX = width / 2f
        val cY = height / 2f

        val matrix = imageMatrix

        matrix.setTranslate(dx, dy)
        // Continuing the example, the scale is 2 around the center (200,100), so the drawable
        // covers x 100–300 and y 0–200. It fills the height, and its width follows from the same
        // factor.
        val scale = height.toFloat() / drawableHeight.toFloat()
        matrix.postScale(scale, scale, cX, cY)

        imageMatrix = matrix
    }
}
