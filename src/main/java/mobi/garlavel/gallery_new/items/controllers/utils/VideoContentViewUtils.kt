package mobi.garlavel.gallery_new.items.controllers.utils

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

object VideoContentViewUtils {

    /**
     * Caps the content view's height inside its ConstraintLayout at the item view's height less
     * the header and the bottom panel, so the content never runs under either.
     */
    @JvmStatic
    fun setConstraintMaxHeight(contentView: View?, itemView: View?, headerHeight: Int, bottomPanelHeight: Int) {
        if (contentView == null || itemView == null) {
            return
        }
        val params = contentView.layoutParams as? ConstraintLayout.LayoutParams ?: return
        val maxHeight = (itemView.height - headerHeight - bottomPanelHeight).coerceAtLeast(0)
        if (params.matchConstraintMaxHeight != maxHeight) {
            params.matchConstraintMaxHeight = maxHeight
            contentView.layoutParams = params
        }
    }
}
