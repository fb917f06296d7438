/*
 * Feeds the content ids of the gallery's current items into SubscriptionsCommentsViewModel so
 * their comments are loaded. attach starts observing the gallery items and the auth session, and
 * detach removes both, so the two calls must come in pairs. Item changes and session updates both
 * go through setIdsFrom and differ only in whether an empty id list is passed on.
 */
package mobi.garlavel.gallery.footer.comment.button.presenter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.content.GalleryAdapterItemsContainer
import mobi.garlavel.gallery.content.GalleryItemsData
import mobi.garlavel.gallery.footer.comment.button.model.SubscriptionsCommentsViewModel
import mobi.garlavel.social.auth.AbstractAuthSession
import mobi.garlavel.social.auth.AuthSessionManager
import javax.inject.Inject

@GalleryScope
class SubscriptionsGalleryPresenterImpl @Inject constructor(
    private val viewModel: SubscriptionsCommentsViewModel,
    private val authSessionManager: AuthSessionManager,
    private val galleryItemsData: GalleryItemsData,
) : SubscriptionsGalleryPresenter {

    private val authSessionCallback = object : AbstractAuthSession.AuthListener {
        override fun onSessionUpdate(session: AbstractAuthSession?) {
            setIdsFrom(galleryItemsData.galleryItems.value, false)
        }
    }

    private val galleryItemsObserver = object : Observer<GalleryAdapterItemsContainer> {
        override fun onChanged(container: GalleryAdapterItemsContainer) {
            setIdsFrom(container, true)
        }
    }

    /**
     * Keeps only GalleryAdapterContentItem entries: a content item with id "7" plus one other item
     * yields ["7"], and a null container or content sends nothing. Empty lists are dropped for
     * item updates but sent after a session update.
     */
    private fun setIdsFrom(container: GalleryAdapterItemsContainer?, shouldIgnoreEmpty: Boolean) {
        container?.content?.let {
            val ids = it.mapNotNull { (it as? GalleryAdapterContentItem)?.contentId }
            if (shouldIgnoreEmpty && ids.isEmpty()) {
                return
            }
            viewModel.setIds(ids)
        }
    }

    override fun attach(view: View, args: Bundle) {
        galleryItemsData.galleryItems.observeForever(galleryItemsObserver)
        authSessionManager.authSession.addCallback(authSessionCallback)
    }

    override fun detach() {
        galleryItemsData.galleryItems.removeObserver(galleryItemsObserver)
        authSessionManager.authSession.removeCallback(authSessionCallback)
    }
}
