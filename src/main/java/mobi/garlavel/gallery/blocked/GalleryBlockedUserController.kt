/*
 * Keeps the blocked-user flag on gallery content in step with a live list of blocked users while
 * an adapter is attached. attach stores the adapter and starts observing the list, and detach
 * undoes both. On each successful update, updateBlockedContent recomputes the flag for every
 * content item through the fragment's feed cache and collects the positions whose flag flipped. If
 * any flipped, it resets load intervals, pushes the current content back into the items data, and
 * redraws each changed position.
 */
package mobi.garlavel.gallery.blocked

import androidx.lifecycle.Observer
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.GalleryContentLoadDispatcher
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.adapter.GalleryAdapter
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery.content.GalleryItemsData
import mobi.garlavel.gallery.content.GalleryItemsProvider
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger2.BlockedUsersProvider
import mobi.garlavel.util.ContentUtils

@GalleryScope
class GalleryBlockedUserController @Inject constructor(
        private val fragment: GalleryFragment,
        private val contentLoadDispatcher: GalleryContentLoadDispatcher,
        private val itemsProvider: GalleryItemsProvider,
        private val blockedUsersProvider: BlockedUsersProvider
) {


    /**
     * Acts only on a successful resource with data. It exits early when there are no adapter items
     * or no blocked list; an empty list clears the blocked state of content marked before.
     */
    private val usersObserver = Observer<Resource<List<String>>> { resource ->
        if (Resource.isSuccessWithData(resource)) {
            val items = adapter?.items?.filterNotNull()
            if (items.isNullOrEmpty()) {
                return@Observer
            }
            val blockedUsers = resource?.data
            if (blockedUsers == null) {
                return@Observer
            }
            updateBlockedContent(items, blockedUsers)
        }
    }

    /**
     * Non-null only between attach and detach; while it is null, the observer returns before
     * touching any content.
     */
    private var adapter: GalleryAdapter? = null

    private fun updateBlockedContent(
            items: List<GalleryAdapterItem>,
            blockedUsers: List<String>
    ) {
        val feedCache = fragment.feedCache
        // Positions of items whose blocked state has changed
        val positions = ArrayList<Int>()
        for ((i, item) in items.withIndex()) {
            if (item.type == "TYPE_CONTENT") {
                // Assumes every item typed TYPE_CONTENT is a GalleryAdapterContentItem; the cast
                // throws otherwise.
                val content = feedCache.getContent((item as GalleryAdapterContentItem).contentId)
                // Snapshot taken before recomputing, so only flips are collected: a flag going
                // from true to false adds index i, an unchanged flag adds nothing.
                val wasBlocked = content.isContentFromBlockedUser
                ContentUtils.setContentBlocked(content, blockedUsers)
                if (content.isContentFromBlockedUser != wasBlocked) {
                    positions.add(i)
                }
            }
        }
        // No refresh or redraw happens when no flag changed.
        if (positions.isNotEmpty()) {
            contentLoadDispatcher.resetIntervals();
            itemsProvider.itemsData?.let {
                refreshItems(it)
            }
            for (position in positions) {
                adapter?.notifyItemChanged(position)
                fragment.updateContentBlockIfNeeded(position)
            }
        }
    }

    private fun refreshItems(data: GalleryItemsData) {
        // Re-submits the current content list as is; skipped if the value or its content is null.
        data.galleryItems.value?.content?.let {
            data.updateItems(it)
        }
    }

    fun attach(galleryAdapter: GalleryAdapter) {
        adapter = galleryAdapter
        // observeForever is not tied to a lifecycle, so detach must run or the observer keeps this
        // controller and the adapter alive.
        blockedUsersProvider.users.observeForever(usersObserver)
    }

    fun detach() {
        blockedUsersProvider.users.removeObserver(usersObserver)
        adapter = null
    }
}
