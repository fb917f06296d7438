/*
 * Wires the studio D card's buttons to navigation. On attach it hides the bottom close control,
 * clears the layout's background and installs a callback on the view holder. That callback maps
 * each clicked view id to one ElementStudioDInteractions method. The holder invokes it from its
 * click handler and drops it on unbind.
 */
package mobi.garlavel.gallery.items.elements.studio.c

import android.view.View
import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.ViewBinder
import javax.inject.Inject

class ElementStudioDViewBinder @Inject constructor(
    private val interactions: ElementStudioDInteractions
) : ViewBinder<ElementStudioDViewHolder, Unit> {

    override fun attach(viewHolder: ElementStudioDViewHolder) {
        viewHolder.closeStudioBottom.visibility = View.GONE
        viewHolder.studioLayout.background = null

        // An id that matches no branch falls through the when and does nothing.
        viewHolder.createContent = { viewId ->
            when (viewId) {
                R.id.studio_caption_layout -> interactions.goToPhotoCaption()
                R.id.studio_gif_caption_layout -> interactions.goToGifCaption()
                R.id.studio_meme_layout -> interactions.goToMeme()
                R.id.studio_rage_comics_layout -> interactions.goToComics()
                R.id.studio_zallario_image_layout -> interactions.goToImage()
                R.id.studio_zallario_gif_layout -> interactions.goToGif()
                R.id.studio_zallario_video_layout -> interactions.goToVideo()
            }
        }
    }


}
