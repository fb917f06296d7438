/*
 * Provides the editor selection tool's size, colours, touch inset, stroke widths, offset and
 * shadow blur from app resources. Each value is read once, on first access, and cached for the
 * helper's lifetime. Each public property returns the value of a private lazy holder, so
 * construction does no resource lookups. The companion adds a static screen-size check that needs
 * no instance.
 */
package mobi.garlavel.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.PointF
import mobi.garlavel.R

class ResourceHelper(context: Context) {
    companion object {
        /**
         * Masks screenLayout down to its size bits, giving values such as small, normal, large or
         * xlarge.
         */
        private fun getScreenSizeCategory(context: Context) = (context.resources.configuration.screenLayout
                and Configuration.SCREENLAYOUT_SIZE_MASK)

        /**
         * True for xlarge and for any higher size value.
         */
        @JvmStatic
        fun isXLarge(context: Context) = getScreenSizeCategory(context) >= Configuration.SCREENLAYOUT_SIZE_XLARGE
    }

    private val resources = context.resources

    /**
     * The lazy holders capture the context, which stays reachable as long as this helper does.
     * getDimensionPixelSize rounds to whole pixels, while getDimension keeps the float.
     */
    private val selectionToolSizeLazy = lazy { resources.getDimensionPixelSize(R.dimen.editor_selection_tool_size) }
    private val selectionToolColorLazy = lazy { context.getColor(R.color.editor_selection_tool_color) }
    private val selectionToolTouchInsetLazy = lazy { resources.getDimensionPixelSize(R.dimen.editor_selection_tool_touch_inset) }
    private val selectionToolBorderColorLazy = lazy { context.getColor(R.color.editor_selection_tool_border_color) }
    private val selectionBorderStrokeWidthLazy = lazy { resources.getDimension(R.dimen.editor_selection_border_stroke_width) }
    private val selectionToolOffsetLazy = lazy { resources.getDimension(R.dimen.editor_selection_tool_offset) }
    private val selectionToolStrokeWidthLazy = lazy { resources.getDimension(R.dimen.editor_selection_tool_stroke_width) }
    private val selectionToolShadowBlurLazy = lazy { resources.getDimensionPixelSize(R.dimen.editor_selection_tool_shadow_blur) }

    val selectionToolSize: Int
        get() = selectionToolSizeLazy.value

    val selectionToolColor: Int
        get() = selectionToolColorLazy.value

    val selectionToolTouchInset: Int
        get() = selectionToolTouchInsetLazy.value

    val selectionToolBorderColor: Int
        get() = selectionToolBorderColorLazy.value

    val selectionBorderStrokeWidth: Float
        get() = selectionBorderStrokeWidthLazy.value

    /**
     * One dimension is used for both x and y. A new PointF is built on each read, so a caller may
     * change it without affecting others.
     */
    val selectionToolOffset: PointF
        get() = PointF(selectionToolOffsetLazy.value, selectionToolOffsetLazy.value)

    val selectionToolStrokeWidth: Float
        get() = selectionToolStrokeWidthLazy.value

    val selectionToolShadowBlur: Int
        get() = selectionToolShadowBlurLazy.value

}
