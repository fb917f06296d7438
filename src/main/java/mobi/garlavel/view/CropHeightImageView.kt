/*
 * Scales the drawable uniformly so its width fills the content width between the horizontal
 * padding. The scale is anchored at the top-left, so the height follows the same factor and an
 * image taller than the view is cut off at the bottom.
 */
package mobi.garlavel.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

public class CropHeightImageView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // The matrix scale type is what makes the image matrix set in fitImageToWidth take effect.
        scaleType = ImageView.ScaleType.MATRIX
    }

    private fun fitImageToWidth() {
        val d = drawable ?: return
        // Example: a view 1080 px wide with no padding and a 540 px wide drawable gives a factor
        // of 2 on both axes.
        val diff = (width - paddingStart - paddingEnd).toFloat() / d.intrinsicWidth
        val m = imageMatrix
        m.setScale(diff, diff)
        imageMatrix = m
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        fitImageToWidth()
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        // This runs before the new frame is applied, so it still sees the previous width; onLayout
        // repeats the fit with the final width.
        fitImageToWidth()
        return super.setFrame(l, t, r, b)
    }
}
