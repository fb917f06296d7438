/*
 * View holder for a thumbnail image that can lay a translucent colour overlay over it and clears
 * the image on unbind.
 */
package mobi.garlavel.gallery.items.controllers.thumb

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import butterknife.BindView
import co.`milavia`.bricks.views.ImageViewEx
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class ThumbViewHolder(view: View) : BaseControllerViewHolder(view) {

    @BindView(R.id.contentThumb)
    lateinit var thumbImageView: ImageViewEx

    /**
     * Built once per holder from a colour resource and reused on every toggle, so showing the
     * overlay creates no new drawable.
     */
    private val overlayDrawable: Drawable = ColorDrawable(context.getColor(R.color.deepBlue_alpha80))

    fun setOverlayVisibility(isVisible: Boolean) {
        thumbImageView.setForegroundDrawable(if (isVisible) overlayDrawable else null)
    }

    override fun unbind() {
        thumbImageView.setImageDrawable(null)
    }
}
