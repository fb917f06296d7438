/*
 * Keeps gallery items' blocked-user flags in step with the blocked users list while an adapter is
 * attached. attach registers a forever observer on the provider's LiveData, so detach must be
 * called to stop callbacks and drop the adapter reference. On each successful update,
 * applyBlockedUsers recomputes the flag on every content item held in the fragment's feed cache
 * and, for items whose flag flipped, refreshes the adapter, re-submits the gallery items and
 * publishes the content ids.
 */
package mobi.garlavel.gallery_new.blocked

import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.adapter.GalleryAdapter
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery.content.GalleryItemsData
import mobi.garlavel.gallery.content.GalleryItemsProvider
import mobi.garlavel.gallery_new.NewGalleryContentLoadDispatcher
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger2.BlockedUsersProvider
import mobi.garlavel.util.ContentUtils

@GalleryScope
class NewGalleryBlockedUserController @Inject constructor(
    private val galleryFragment: NewGalleryFragment,
    private val galleryContentLoadDispatcher: NewGalleryContentLoadDispatcher,
    private val galleryItemsProvider: GalleryItemsProvider,
    private val blockedUsersProvider: BlockedUsersProvider
) {

    private var galleryAdapter: GalleryAdapter? = null
    /**
     * PublishSubject does not replay, so subscribers see only ids of items whose blocked state
     * changes after they subscribe.
     */
    private val blockedContentIdsSubject = PublishSubject.create<String>()
    private val usersObserver = Observer<Resource<List<String>>> { onUsersChanged(it) }

    /**
     * Nothing happens unless the resource succeeded with data, an adapter is attached, and the
     * item list is non-empty.
     */
    private fun onUsersChanged(resource: Resource<List<String>>?) {
        if (Resource.isSuccessWithData(resource)) {
            val items = galleryAdapter?.items?.filterNotNull() ?: return
            if (items.isNotEmpty()) {
                val users = resource?.data ?: return
                applyBlockedUsers(items, users)
            }
        }
    }

    private fun applyBlockedUsers(items: List<GalleryAdapterItem>, users: List<String>) {
        val feedCache = galleryFragment.feedCache
        // Builds (adapter position, content id) pairs only for content items whose flag changed;
        // other item types and unchanged ones map to null and are dropped, so if only the item at
        // index 2 flips the result is [(2, its id)].
        items.mapIndexed { index, item ->
            if (item.type == "TYPE_CONTENT") {
                // Relies on TYPE_CONTENT items being GalleryAdapterContentItem; any other class
                // with that type throws ClassCastException.
                val content = feedCache.getContent((item as GalleryAdapterContentItem).contentId)
                val oldIsBlocked = content.isContentFromBlockedUser
                // set blocked flag
                ContentUtils.setContentBlocked(content, users)
                if (content.isContentFromBlockedUser != oldIsBlocked) {
                    return@mapIndexed index to content.id
                }
            }
            null
        }.filterNotNull().run {
            if (isNotEmpty()) {
                galleryContentLoadDispatcher.resetIntervals()
                // re-submit the current gallery items
                galleryItemsProvider.itemsData?.apply {
                    refreshItems(this)
                }
                forEach { (index, id) ->
                    galleryAdapter?.notifyItemChanged(index)
                    blockedContentIdsSubject.onNext(id)
                    galleryFragment.updateContentBlockIfNeeded(index)
                }
            }
        }
    }

    private fun refreshItems(itemsData: GalleryItemsData) {
        // Re-submits only when the LiveData holds a value with non-null content; otherwise nothing
        // is refreshed.
        itemsData.galleryItems.value?.content?.let {
            itemsData.updateItems(it)
        }
    }

    fun attach(galleryAdapter: GalleryAdapter) {
        this.galleryAdapter = galleryAdapter
        blockedUsersProvider.users.observeForever(usersObserver)
    }

    fun detach() {
        blockedUsersProvider.users.removeObserver(usersObserver)
        galleryAdapter = null
    }

    fun getBlockedContentIdsObservable(): Observable<String> {
        return blockedContentIdsSubject
    }
}
