/*
 * Spaces the items of a horizontal share list by giving each item left and right offsets. A single
 * gap is computed on the first offset query and reused after that. It is the inner spacing when
 * the items fit in the screen's columns, and otherwise it is derived from the leftover screen
 * width.
 */
package mobi.garlavel.social.share

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.utils.DisplayUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class TikTokSharePopupRecyclerViewDecorator @Inject constructor(
    private val context: Context
) : RecyclerView.ItemDecoration() {
    private var cachedColumnCount: Int? = null
    private val innerSpacing by lazy { context.resources.getDimensionPixelSize(R.dimen.dp_2) }
    private val itemWidth = context.resources.getDimensionPixelSize(R.dimen.dp_62)
    private val columnCount = DisplayUtils.getScreenSize(context).x / itemWidth

    /**
     * Example: a 1000 px screen with 186 px items fits five items and leaves 70 px. If 70 is under
     * the threshold, adding 55 (30% of an item) gives 125, and splitting that over four gaps gives
     * 31. At or above the threshold, the inner spacing is used.
     */
    private fun computeEdgeSpacing(): Int {
        val extraSpaceThreshold = context.resources.getDimensionPixelSize(R.dimen.dp_27)
        val screenWidth = DisplayUtils.getScreenSize(context).x
        return (screenWidth % itemWidth).takeIf { it < extraSpaceThreshold }
            ?.plus((itemWidth * 0.3f).toInt())
            ?.div((screenWidth / itemWidth) - 1)
            ?: innerSpacing
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemCount = parent.adapter?.itemCount ?: 0

        // The gap is fixed from the adapter's item count at the first call, so later changes to
        // the count do not recompute it.
        if (cachedColumnCount == null) {
            cachedColumnCount = if (itemCount > columnCount) computeEdgeSpacing() else innerSpacing
        }
        val halfSpacing = cachedColumnCount!! / 2
        // The first item gets the full gap on its right and half on its left, and the last item
        // gets the reverse. Every other item gets half on each side, and a single item matches
        // position 0.
        when (parent.getChildAdapterPosition(view)) {
            0 -> {
                outRect.right = cachedColumnCount!!
                outRect.left = halfSpacing
            }
            itemCount - 1 -> {
                outRect.right = halfSpacing
                outRect.left = cachedColumnCount!!
            }
            else -> {
                outRect.right = halfSpacing
                outRect.left = halfSpacing
            }
        }
    }

    companion object
}
