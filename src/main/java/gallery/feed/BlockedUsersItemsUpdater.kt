/*
 * Keeps gallery content in step with the blocked-users list while an adapter is attached.
 * attachAdapter stores the adapter and observes the blocked-users state forever. Each successful
 * update walks the adapter's items, re-marks cached content against the new list, and collects the
 * positions whose blocked flag flipped. For those positions it resets the load intervals,
 * reapplies the current items data, refreshes each adapter row, asks the fragment to update its
 * content block, and emits the content id through getBlockedUsers. detachAdapter has to be called
 * to remove the forever observer.
 */
package gallery.feed

import androidx.lifecycle.Observer
import app.chat.BlockedUsersViewModel
import mobi.garlavel.gallery_new.NewGalleryContentLoadDispatcher
import app.gallery.items.GalleryView
import app.util6.FunnyTypes
import gallery3.GalleryItemsData
import gallery3.GalleryItemsDataHolder
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.messenger.repository.livedata.Resource
import io.reactivex.Observable
import relay.SubjectRelay

class BlockedUsersItemsUpdater(
    private val galleryFragment: NewGalleryFragment,
    private val galleryContentLoadDispatcher: NewGalleryContentLoadDispatcher,
    private val galleryItemsProvider: GalleryItemsDataHolder,
    private val blockedUsersProvider: BlockedUsersViewModel
) {
    /**
     * Emits the id of each content item whose blocked state flipped, in either direction;
     * getBlockedUsers exposes it only as an Observable.
     */
    private val blockedUsersSubject = SubjectRelay.create<String>()
    private var adapter: GalleryView? = null

    private val blockedUsersListener =
        Observer<Resource<List<String>>> { users ->
            onBlockedUsersChanged(users)
        }

    private fun removeBlockedItems(items: List<GalleryAdapterItem>, blockedUserList: List<String>) {
        val feedStore = galleryFragment.getFeedCache()
        // The index is the adapter position, kept so each changed row can be refreshed later.
        // Items that are not content, or whose flag did not change, map to null and drop out.
        // Example: if only position 2 holds content whose author was just blocked, the result is
        // [(2, id)].
        items.mapIndexedNotNull { index, item ->
            var newItem: GarlaVel? = null
            // The cast below relies on every TYPE_CONTENT item being a GalleryAdapterContentItem.
            if (item.type == "TYPE_CONTENT") {
                val funny = feedStore.getContent((item as GalleryAdapterContentItem).contentId)
                val wasBlockedContent = funny.isContentFromBlockedUser()
                FunnyTypes.updateBlockedAuthor(funny, blockedUserList)
                if (wasBlockedContent != funny.isContentFromBlockedUser()) {
                    newItem = funny
                }
            }
            newItem?.let {
                index to it.id
            }
        }.let { items ->
            if (items.isNotEmpty()) {
                galleryContentLoadDispatcher.resetIntervals()
                val itemsData = galleryItemsProvider.getItemsData()
                itemsData?.let {
                    applyItemsData(it)
                }
                items.forEach { (index, id) ->
                    adapter?.notifyItemChanged(index)
                    blockedUsersSubject.accept(id)
                    galleryFragment.updateContentBlockIfNeeded(index)
                }
            }
        }
    }

    private fun applyItemsData(itemsData: GalleryItemsData) {
        val oldContainer =
            itemsData.itemsLiveData.value
        oldContainer?.content?.let { itemsData.setItems(it) }
    }

    private fun onBlockedUsersChanged(users: Resource<List<String>>?) {
        if (Resource.isSuccess(users)) {
            val items = adapter?.getItems()?.toList()
            // Skipped when no adapter is attached, the adapter has no items, the resource is not a
            // success, or it carries no data.
            if (!items.isNullOrEmpty()) {
                users?.data?.let { blockedUsersList ->
                    removeBlockedItems(items, blockedUsersList)
                }
            }
        }
    }

    fun getBlockedUsers(): Observable<String> {
        return blockedUsersSubject
    }

    public fun attachAdapter(galleryAdapter: GalleryView) {
        this.adapter = galleryAdapter
        blockedUsersProvider.state.observeForever(blockedUsersListener)
    }

    public fun detachAdapter() {
        blockedUsersProvider.state.removeObserver(blockedUsersListener)
        adapter = null
    }
}
