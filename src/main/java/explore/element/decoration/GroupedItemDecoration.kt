/*
 * Paints backgrounds behind RecyclerView children: onDraw walks the attached children, looks up
 * the item class of each one and of its on-screen neighbours, and picks a shape. Feature items get
 * a solid rounded rectangle in the accent colour, and Empty items get a rounded rectangle filled
 * with a horizontal three-colour gradient. Runs of adjacent grouped profile decoration types are
 * joined into one block: a rounded top on the first, square middles, a rounded bottom on the last,
 * and full rounding when an item stands alone. One Path and one gradient Paint are reused across
 * every child and every frame.
 */
package explore.element.decoration

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapteritems.EmptyItem
import app.adapteritems.FeatureAdapterItem
import app.adapteritems.ProfileDecorationItem
import app.recyclerview.getViewHolderItemClass
import app.resources.ids.ResourceIdsSmall
import app.resources2.ColorRes
import app.util2.dpToPxRaw
import kotlin.reflect.KClass

/**
 * The root view is used only for its context, to resolve the colours when the paints and gradient
 * colours are built at construction.
 */
class GroupedItemDecoration(root: View) : RecyclerView.ItemDecoration() {

    /**
     * Converted from 12dp to pixels once and used as both the x and the y radius for every rounded
     * shape.
     */
    private val cornerRadius = dpToPxRaw(12f)

    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = root.context.getColor(ColorRes.accentColor)
    }

    private val gradientPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Shared by both half-rounded helpers; each resets it before adding its shape, so a single
     * instance serves every child in a pass.
     */
    private val path = Path()

    // Adjacent items of these types are drawn as one group with rounded outer corners
    private val groupedTypes = setOf(
        ProfileDecorationItem.BadgeItem::class,
        ProfileDecorationItem.AppIconItem::class,
        ProfileDecorationItem.GarviVoItem::class,
    )

    /**
     * Path.addRoundRect takes eight radii as x,y pairs for top-left, top-right, bottom-right and
     * bottom-left; zeroing the first two pairs leaves only the bottom corners rounded.
     */
    private fun drawBottomRounded(
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radiusX: Float,
        radiusY: Float,
        paint: Paint
    ) {
        path.reset()
        path.addRoundRect(
            left,
            top,
            right,
            bottom,
            floatArrayOf(0f, 0f, 0f, 0f, radiusX, radiusY, radiusX, radiusY),
            Path.Direction.CW
        )
        canvas.drawPath(path, paint)
    }

    /**
     * Mirror of drawBottomRounded: only the first two radius pairs, the top-left and top-right
     * corners, are non-zero, so the bottom edge stays square and meets the next child flush.
     */
    private fun drawTopRounded(
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radiusX: Float,
        radiusY: Float,
        paint: Paint
    ) {
        path.reset()
        path.addRoundRect(
            left,
            top,
            right,
            bottom,
            floatArrayOf(radiusX, radiusY, radiusX, radiusY, 0f, 0f, 0f, 0f),
            Path.Direction.CW
        )
        canvas.drawPath(path, paint)
    }

    private val gradientColors = intArrayOf(
        root.context.getColor(ResourceIdsSmall.first),
        root.context.getColor(ResourceIdsSmall.second),
        root.context.getColor(ResourceIdsSmall.third),
    )

    /**
     * Places the first colour at the gradient's start, the second halfway and the third at its
     * end.
     */
    private val gradientStops = floatArrayOf(0f, 0.5f, 1f)

    /**
     * The gradient runs from x = 0 to the given width, not from the child's left edge. For a child
     * spanning 16 to 1064, the visible fill starts 16/1064 of the way in, and MIRROR tiling
     * reflects the colours beyond the end.
     */
    private fun createGradient(width: Float): LinearGradient {
        return LinearGradient(
            0f, 0f,
            width, 0f,
            gradientColors,
            gradientStops,
            Shader.TileMode.MIRROR
        )
    }

    /**
     * Drawing in onDraw, rather than onDrawOver, places these shapes beneath the child views
     * themselves.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)!!
            val currentType = parent.getViewHolderItemClass(child)

            // ViewGroup.getChildAt returns null for an index out of range, so the first and last
            // attached children get a null neighbour type, which is never in groupedTypes and is
            // treated as a group edge.
            val prevType = parent.getChildAt(i - 1)?.let {
                parent.getViewHolderItemClass(it)
            }
            val nextType = parent.getChildAt(i + 1)?.let {
                parent.getViewHolderItemClass(it)
            }

            val top = child.top.toFloat()
            val bottom = child.bottom.toFloat()
            val left = child.left.toFloat()
            val right = child.right.toFloat()

            // The when has no else branch, so children of any other type get no background from
            // this decoration.
            when {
                currentType == FeatureAdapterItem::class -> {
                    canvas.drawRoundRect(
                        left,
                        top,
                        right,
                        bottom,
                        cornerRadius,
                        cornerRadius,
                        backgroundPaint
                    )
                }

                currentType == EmptyItem::class -> {
                    // A fresh shader is built for every Empty child on every draw, sized to that
                    // child's right edge.
                    gradientPaint.shader = createGradient(right)
                    canvas.drawRoundRect(
                        left,
                        top,
                        right,
                        bottom,
                        cornerRadius,
                        cornerRadius,
                        gradientPaint
                    )
                }

                // Example: three grouped children in a row. The first has prev not grouped and
                // next grouped, so it gets a rounded top; the middle has both neighbours grouped
                // and gets a plain rectangle; the last gets a rounded bottom. This branch covers a
                // grouped child with no grouped neighbour on either side.
                currentType in groupedTypes
                    && prevType !in groupedTypes
                    && nextType !in groupedTypes -> {
                    canvas.drawRoundRect(
                        left,
                        top,
                        right,
                        bottom,
                        cornerRadius,
                        cornerRadius,
                        backgroundPaint
                    )
                }

                currentType in groupedTypes
                    && prevType !in groupedTypes
                    && nextType in groupedTypes -> {
                    drawTopRounded(
                        canvas,
                        left,
                        top,
                        right,
                        bottom,
                        cornerRadius,
                        cornerRadius,
                        backgroundPaint
                    )
                }

                currentType in groupedTypes
                    && prevType in groupedTypes
                    && nextType !in groupedTypes -> {
                    drawBottomRounded(
                        canvas,
                        left,
                        top,
                        right,
                        bottom,
                        cornerRadius,
                        cornerRadius,
                        backgroundPaint
                    )
                }

                // Square corners let the middle pieces join their neighbours with no visible gap
                // or notch.
                currentType in groupedTypes
                    && prevType in groupedTypes
                    && nextType in groupedTypes -> {
                    canvas.drawRect(
                        left,
                        top,
                        right,
                        bottom,
                        backgroundPaint
                    )
                }
            }
        }
    }
}
