/*
 * Decides, as gallery items are bound, when to show the poll popup. bindItem proceeds only if the
 * policy allows showing, the position moves past the last counted one and the item is content; it
 * then counts the item and, on reaching the policy's maxShowCount, enables tracking, activates the
 * holder and shows the dialog.
 */
package app.gallery.poll

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import androidx.fragment.app.FragmentManager
import app.gallery.api.PlayerSettings
import app.gallery.items.GalleryView
import app.gallery2.HolderAttachment
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.poll_popup.ui.EvleLioDialogFragment

class EvleLioTrigger(
    private val experimentManager: EvleLioPolicy,
    private val fragment: NewGalleryFragment
) : PollItemBinder {
    private var lastPosition = 0
    /**
     * Starting at 1 means that with maxShowCount 10 the popup opens on the ninth counted item
     * (count 2, 3, … 10).
     */
    private var viewedCount = 1

    override fun bindItem(
        adapter: GalleryView,
        adapterItemDelegate: AdapterItemDelegate,
        position: Int,
        pagerController: PlayerSettings,
        galleryItemStateController: HolderAttachment
    ) {
        if (!experimentManager.canShow()) return
        // Each position counts at most once and only while moving forward; position 0 never
        // passes, since lastPosition starts at 0.
        if (lastPosition >= position) return

        val item = adapterItemDelegate.getAdapterItem(position) ?: return
        if (item.type != "TYPE_CONTENT") return
        lastPosition = position
        // The count keeps rising past the limit, so the equality check below matches only once per
        // trigger.
        viewedCount++
        // The popup appears once the configured number of content items has been viewed
        if (experimentManager.maxShowCount != viewedCount) return

        pagerController.setTrackEnabled(position, true)
        galleryItemStateController.setActive(true)
        val fragmentManager: FragmentManager = fragment.childFragmentManager
        EvleLioDialogFragment.show(fragmentManager)
    }

}
