/*
 * Holds the studio D card's views and forwards taps on any of seven content buttons to a
 * replaceable callback, passing the tapped view's id. The view binder sets the callback, and
 * unbind clears it.
 */
package mobi.garlavel.gallery.items.elements.studio.c

import android.view.View
import butterknife.BindView
import butterknife.OnClick
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class ElementStudioDViewHolder(view: View) : BaseControllerViewHolder(view) {

    @BindView(R.id.studioLayout)
    lateinit var studioLayout: View

    @BindView(R.id.closeStudioBottom)
    lateinit var closeStudioBottom: View

    /**
     * Null until the binder attaches; taps while it is null are ignored.
     */
    var createContent: ((viewId: Int) -> Unit)? = null

    @OnClick(R.id.studio_zallario_image_layout, R.id.studio_zallario_video_layout, R.id.studio_zallario_gif_layout,
            R.id.studio_meme_layout, R.id.studio_caption_layout, R.id.studio_rage_comics_layout, R.id.studio_gif_caption_layout)
    fun onCreateContentClicked(view: View) {
        createContent?.invoke(view.id)
    }

    override fun unbind() {
        // Cleared before the base unbind, so the holder stops referencing the binder's
        // interactions.
        createContent = null
        super.unbind()
    }
}
