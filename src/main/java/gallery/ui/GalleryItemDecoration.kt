/*
 * Paints a background under each visible gallery row so the rows read as one card with rounded
 * outer corners. onDraw walks the attached children in order and picks a paint per child: a
 * horizontal three-color gradient for FeatureAdsAdapterItem rows, the solid background color for
 * all others. The child's position among the visible children picks the shape. The two corner
 * helpers share one Path, and gradientPaint's shader is replaced for each matching row, so both
 * are mutable state of this decoration.
 */
package gallery.ui

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.getViewHolderItemClass
import app.resources.ids.ResourceIdsSmall
import app.resources2.ColorRes
import app.util2.dpToPxRaw
import paywall.items.FeatureAdsAdapterItem

class GalleryItemDecoration(root: View) : RecyclerView.ItemDecoration() {

    /**
     * Radius in pixels from 12 dp, used for both x and y of every rounded corner.
     */
    private val cornerRadius = dpToPxRaw(12f)
    /**
     * Solid fill for rows that are not FeatureAdsAdapterItem; its color is read once from root's
     * context at construction.
     */
    private val basePaint = Paint().apply {
        this.isAntiAlias = true
        this.style = Paint.Style.FILL
        this.color = root.context.getColor(ColorRes.background)
    }
    /**
     * Has no shader until onDraw assigns one for a FeatureAdsAdapterItem row.
     */
    private val gradientPaint: Paint = Paint().apply {
        this.isAntiAlias = true
        this.style = Paint.Style.FILL
    }
    /**
     * Shared by both corner helpers; each call resets it first so the previous row's shape is not
     * drawn again.
     */
    private val path: Path = Path()
    /**
     * Colors are resolved once here; stops 0, 0.5 and 1 spread them evenly across the gradient
     * width.
     */
    private val gradientColors = intArrayOf(
        root.context.getColor(ResourceIdsSmall.first),
        root.context.getColor(ResourceIdsSmall.second),
        root.context.getColor(ResourceIdsSmall.third)
    )
    private val gradientStops = floatArrayOf(0F, 0.5F, 1F)

    /**
     * The radii array holds x,y pairs for top-left, top-right, bottom-right and bottom-left, so
     * only the two top corners are rounded.
     */
    private fun drawTopRoundRect(
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        rx: Float,
        ry: Float,
        paint: Paint
    ) {
        path.reset()
        path.addRoundRect(
            left,
            top,
            right,
            bottom,
            floatArrayOf(rx, ry, rx, ry, 0f, 0f, 0f, 0f),
            Path.Direction.CW
        )
        canvas.drawPath(path, paint)
    }

    /**
     * Mirror of drawTopRoundRect: the zeros leave the top corners square and only the bottom-left
     * and bottom-right corners are rounded.
     */
    private fun drawBottomRoundRect(
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        rx: Float,
        ry: Float,
        paint: Paint
    ) {
        path.reset()
        path.addRoundRect(
            left,
            top,
            right,
            bottom,
            floatArrayOf(0f, 0f, 0f, 0f, rx, ry, rx, ry),
            Path.Direction.CW
        )
        canvas.drawPath(path, paint)
    }

    /**
     * Runs along x from 0 to width in canvas coordinates; with width 1080 the three colors sit at
     * 0, 540 and 1080, and MIRROR reflects the pattern past either end.
     */
    private fun createGradientShader(width: Float) = LinearGradient(
        0F,
        0F,
        width,
        0F,
        gradientColors,
        gradientStops,
        Shader.TileMode.MIRROR
    )

    /**
     * Shape depends on index among the currently attached children, not adapter position, so after
     * scrolling whichever row is first on screen gets the rounded top.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val top = child.top
            val bottom = child.bottom
            val left = child.left
            val right = child.right
            // A new shader is built for every matching row on every draw, using that row's right
            // edge as the gradient width.
            val currentPaint = if (parent.getViewHolderItemClass(child) == FeatureAdsAdapterItem::class
            ) {
                gradientPaint.shader = createGradientShader(right.toFloat())
                gradientPaint
            } else {
                basePaint
            }

            // A lone visible row gets all four corners rounded.
            if (parent.childCount == 1) {
                c.drawRoundRect(
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat(),
                    cornerRadius,
                    cornerRadius,
                    currentPaint
                )
            } else if (i == 0) {
                // The first row gets the rounded top with the background chosen for its type
                drawTopRoundRect(
                    c,
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat(),
                    cornerRadius,
                    cornerRadius,
                    currentPaint
                )
            } else if (i == parent.childCount - 1) {
                // The last visible row in a list of two or more gets the rounded bottom.
                drawBottomRoundRect(
                    c,
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat(),
                    cornerRadius,
                    cornerRadius,
                    currentPaint
                )
            } else {
                // Rows between the first and last get square corners, so adjacent backgrounds join
                // without gaps in the rounding.
                c.drawRect(
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat(),
                    currentPaint
                )
            }
        }
    }
}
