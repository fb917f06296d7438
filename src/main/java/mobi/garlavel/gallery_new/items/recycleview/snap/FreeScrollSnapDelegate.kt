/*
 * Decides which item counts as the current central one in a freely scrolling list, without
 * installing any snapping. It only keeps a reference to the attached RecyclerView. When asked, it
 * prefers a fully visible video or GIF at either end of the list over the geometric center,
 * resolving each position to content through the adapter delegate and the content data.
 */
package mobi.garlavel.gallery_new.items.recycleview.snap

import androidx.recyclerview.widget.RecyclerView

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.ContentUtils
import mobi.garlavel.view.sliding.RecyclerViewPositionUtils

class FreeScrollSnapDelegate(
    private val adapterItemDelegate: AdapterItemDelegate,
    private val contentData: GalleryContentData
) : SnapDelegate {

    private var recyclerView: RecyclerView? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
    }

    private fun isVideoOrGif(content: GarlaVel?) =
        content != null && (ContentUtils.isVideo(content) || ContentUtils.isGif(content))

    /**
     * Returns NO_POSITION until attached or while no layout manager is set. Example: scrolled to
     * the top with item 0 a fully visible video, 0 is returned even if item 2 sits nearer the
     * center; otherwise findCenterPosition decides.
     */
    override fun getCurrentCentralPosition(): Int {

        val recyclerView = this.recyclerView ?: return RecyclerView.NO_POSITION
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION

        val firstVisible =
            RecyclerViewPositionUtils.findFirstCompletelyVisibleItemPosition(recyclerView)
        val lastVisible =
            RecyclerViewPositionUtils.findLastCompletelyVisibleItemPosition(recyclerView)

        // Checked before the list end, so if both the first and last items are fully visible
        // videos or GIFs, the first one wins.
        if (firstVisible == 0) {
            val contentId = adapterItemDelegate.getContentIdByPosition(firstVisible)
            // A position without a content ID, or an ID that content data can't resolve, yields
            // null and fails the video/GIF test.
            val content = contentId?.let(contentData::getContent)
            if (isVideoOrGif(content)) {
                return firstVisible
            }
        }

        if (lastVisible == layoutManager.itemCount - 1) {
            val contentId = adapterItemDelegate.getContentIdByPosition(lastVisible)
            val content = contentId?.let(contentData::getContent)
            if (isVideoOrGif(content)) {
                return lastVisible
            }
        }

        return RecyclerViewPositionUtils.findCenterPosition(recyclerView)
    }
}
