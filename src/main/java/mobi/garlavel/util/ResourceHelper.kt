package mobi.garlavel.util

import android.content.Context
import android.content.res.Configuration
import mobi.garlavel.R

class ResourceHelper(context: Context) {
    companion object {
        /**
         * Keeps only the size bits of screenLayout. The other layout flags share the same int.
         */
        private fun getScreenSizeCategory(context: Context) = (context.resources.configuration.screenLayout
                and Configuration.SCREENLAYOUT_SIZE_MASK)

        /**
         * True for xlarge screens and any larger category.
         */
        @JvmStatic
        fun isXLarge(context: Context) = getScreenSizeCategory(context) >= Configuration.SCREENLAYOUT_SIZE_XLARGE
    }

    private val resources = context.resources

    /**
     * Each value is read from resources once, on first access, and cached after that. The helper
     * keeps its Context for as long as it lives.
     */
    private val selectionToolSizeLazy = lazy { resources.getDimensionPixelSize(R.dimen.editor_selection_tool_size) }
    private val selectionToolColorLazy = lazy { context.getColor(R.color.editor_selection_tool_color) }
    private val selectionToolTouchInsetLazy = lazy { resources.getDimensionPixelSize(R.dimen.editor_selection_tool_touch_inset) }

    val selectionToolSize: Int
        get() = selectionToolSizeLazy.value

    val selectionToolColor: Int
        get() = selectionToolColorLazy.value

    val selectionToolTouchInset: Int
        get() = selectionToolTouchInsetLazy.value

}
