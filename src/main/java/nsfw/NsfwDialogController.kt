/*
 * Decides when the featured gallery shows the dialog offering to hide sensitive content, and asks
 * NsfwPopupPolicy first on every path. A short view of an item and an unsmiled item remember up to
 * 10 content ids, so the same item is not handled twice. Featured items skip that memory and the
 * view time. Each path stops once the fragment manager has saved its state; otherwise it re-sets
 * the pager to its current item with smooth scrolling and shows the dialog.
 */
package nsfw

import java.util.concurrent.TimeUnit
import xd.lazyNone
import javax.inject.Provider
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.nsfw.ui.HideNsfwDialogFragment
import mobi.garlavel.rest.content.GarlaVel

class NsfwDialogController(
    private val hideNsfwManagerLazy: Provider<NsfwPopupPolicy>,
    private val galleryFragment: NewGalleryFragment
) {
    /**
     * The Provider is called on every read; no instance is kept here.
     */
    private val hideNsfwManager: NsfwPopupPolicy
        get() = hideNsfwManagerLazy.get()

    // Ids of recently viewed content, capped at SHOWN_CONTENT_IDS_MAX_COUNT entries
    private val shownContentIds: ArrayList<String> = ArrayList(SHOWN_CONTENT_IDS_MAX_COUNT)

    // The popup is shown only for views shorter than this threshold
    private val viewThresholdMillis: Long by lazyNone {
        // The policy's value is taken as seconds and turned into milliseconds. This happens once,
        // on first use.
        TimeUnit.SECONDS.toMillis(hideNsfwManager.getPopupCooldownMillis())
    }

    fun onContentViewed(contentId: String, contentMeta: Map<String, Any>?, viewedTimeMs: Long) {
        if (!hideNsfwManager.shouldShowPopup(contentMeta)) return
        if (galleryFragment !is NewFeaturedFragment) return
        if (viewedTimeMs == 0L) return
        // A remembered id returns early, so each remembered item gets one chance at the dialog.
        if (shownContentIds.contains(contentId)) return
        // When the list is full, the oldest id is dropped: with 10 stored, the 11th distinct id
        // evicts the first.
        if (shownContentIds.size == SHOWN_CONTENT_IDS_MAX_COUNT) {
            shownContentIds.removeFirst()
        }
        // The id is recorded before the time check, so a long view still marks the item as seen.
        shownContentIds.add(contentId)

        if (viewedTimeMs >= viewThresholdMillis) return
        val supportFragmentManager = galleryFragment.childFragmentManager
        // Fragment transactions after the state is saved would fail, so the dialog is skipped.
        if (supportFragmentManager.isStateSaved) return
        galleryFragment.pagerController?.let { it.setCurrentItem(it.currentItem, true) }
        HideNsfwDialogFragment.show(supportFragmentManager)
    }

    /**
     * Unlike the other two paths, this one neither records the id nor looks at view time.
     */
    fun maybeShowForFeatured(content: GarlaVel) {
        if (!hideNsfwManager.shouldShowPopup(content.meta)) return
        if (galleryFragment !is NewFeaturedFragment) return
        val supportFragmentManager = galleryFragment.childFragmentManager
        if (supportFragmentManager.isStateSaved) return
        galleryFragment.pagerController?.let { it.setCurrentItem(it.currentItem, true) }
        HideNsfwDialogFragment.show(supportFragmentManager)
    }

    fun onUnsmiledContent(content: GarlaVel) {
        val itemId = content.id
        val itemMeta = content.meta
        if (!hideNsfwManager.shouldShowPopup(itemMeta)) return
        if (galleryFragment !is NewFeaturedFragment) return
        // Only unsmiled content goes on, and its id is recorded only after this check passes.
        if (!content.isUnsmiled()) return
        if (shownContentIds.contains(itemId)) return
        if (shownContentIds.size == SHOWN_CONTENT_IDS_MAX_COUNT) {
            shownContentIds.removeFirst()
        }
        shownContentIds.add(itemId)
        val supportFragmentManager = galleryFragment.childFragmentManager
        if (supportFragmentManager.isStateSaved) return
        galleryFragment.pagerController?.let { it.setCurrentItem(it.currentItem, true) }
        HideNsfwDialogFragment.show(supportFragmentManager)
    }

    companion object {
        private const val SHOWN_CONTENT_IDS_MAX_COUNT = 10
    }
}
