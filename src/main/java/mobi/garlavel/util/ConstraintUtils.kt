/*
 * Changes only the margins passed as non-null and leaves the others as they are. A null view, or
 * layout params without margins, is ignored. Reassigning layoutParams at the end makes the view
 * request a new layout.
 */
package mobi.garlavel.util

import android.view.View
import android.view.ViewGroup

object ConstraintUtils {

    @JvmStatic
    fun performMarginChange(
        view: View?,
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null
    ) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        left?.let { params.leftMargin = it }
        top?.let { params.topMargin = it }
        right?.let { params.rightMargin = it }
        bottom?.let { params.bottomMargin = it }
        view.layoutParams = params
    }
}
