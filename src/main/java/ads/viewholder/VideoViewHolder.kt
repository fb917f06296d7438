/*
 * A gallery item holder for video content that hands every tap it receives to its video
 * controller.
 */
package ads.viewholder

import android.view.View
import app.gallery.controller.VideoGalleryItem
import app.itemstate.TapListener

class VideoViewHolder(
    private val videoContentViewController: VideoGalleryItem,
    view: View
) : GalleryItemViewHolder(videoContentViewController, view),
    TapListener {
    override fun onTap() {
        videoContentViewController.onTap()
    }
}
