/*
 * Sends a gallery item to chat sharing, either through an authorization flow or straight to the
 * share controller, and resumes once that flow reports back. openChat does nothing unless chat is
 * enabled. If authorization is required, it hands the item to the auth navigator; otherwise it
 * builds a bundle of tracking extras and shares with the CHAT action. The lifecycle callbacks
 * share one disposable container that holds the activity-result subscription.
 */
package gallery.chat

import app.bundle.BundleBuilder
import app.bundle.newBundle
import app.chat.ChatFeatures
import app.gallery2.KeyValueItem
import app.results.ActivityResultDispatcher
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.social.share.actions.ContentAction
import gallery.auth.AuthStateChecker
import gallery.auth.GalleryAuthNavigator
import lifecycle.listener.LifecycleListener
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.auth.ChatAuthData
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.ShareController
import rx.ext.addTo

class GalleryChatDelegate(
        private val galleryFragment: NewGalleryFragment,
        private val rxActivityResultManager: ActivityResultDispatcher,
        private val galleryAuthCriterion: AuthStateChecker,
        private val galleryAuthNavigator: GalleryAuthNavigator,
        private val newChatCriterion: ChatFeatures,
        private val trackingValueProvider: KeyValueItem,
        private val shareController: ShareController
) : LifecycleListener {

    /**
     * Holds the result subscription made in onStop until the next onStart clears it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Writes the provider's category and value under fixed intent keys; the same provider is also
     * passed to shareContent.
     */
    private fun fillTrackingBundle(bundleBuilder: BundleBuilder) {
        val category = trackingValueProvider.category
        bundleBuilder.withString("INTENT_DATA_TRACKING_CATEGORY", category)
        val value = trackingValueProvider.value
        bundleBuilder.withString("INTENT_DATA_TRACKING_VALUE", value)
    }

    /**
     * Also called from the result stream, so the chat-enabled and authorization checks run again
     * after the auth flow returns.
     */
    fun openChat(content: GarlaVel) {
        if (!newChatCriterion.isChatEnabled())
            return

        if (galleryAuthCriterion.requiresAuthorization()) {
            galleryAuthNavigator.requestShareChat(content)
        } else {
            val bundle = newBundle { fillTrackingBundle(this) }
            shareController.shareContent(galleryFragment, content, ContentAction.CHAT, bundle, trackingValueProvider)
        }
    }

    override fun onStart() {
        disposables.clear()
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Reopens the chat share once the auth flow returns chat auth data
        rxActivityResultManager.observeOkResults(101000)
                .map { GalleryAuthNavigator.map(it) }
                .filter { it is ChatAuthData }
                .map { it as ChatAuthData }
                .subscribe { openChat(it.content) }
                .addTo(disposables)
    }
}
