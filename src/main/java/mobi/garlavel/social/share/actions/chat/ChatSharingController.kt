/*
 * Shares gallery content into chat, first sending the user through an auth flow when one is
 * required. attach subscribes to OK activity results for the chat auth request code, turns each
 * into GalleryAuthData, keeps only chat results and hands their content back to shareToChat.
 * detach clears that subscription, so each attach should be paired with a detach.
 */
package mobi.garlavel.social.share.actions.chat

import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.addToDisposable
import co.`milavia`.bricks.utils.bundle.createBundle
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.auth.GalleryAuthCriterion
import mobi.garlavel.gallery_new.auth.GalleryAuthNavigator
import mobi.garlavel.messenger2.NewChatCriterion
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.ShareController
import mobi.garlavel.social.share.actions.ContentAction
import javax.inject.Inject

class ChatSharingController @Inject constructor(
    private val galleryFragment: NewGalleryFragment,
    private val rxActivityResultManager: RxActivityResultManager,
    private val galleryAuthCriterion: GalleryAuthCriterion,
    private val galleryAuthNavigator: GalleryAuthNavigator,
    private val newChatCriterion: NewChatCriterion,
    private val trackingValueProvider: TrackingValueProvider,
    private val shareController: ShareController
) : Controller {

    /**
     * Holds the subscription made in attach; clear() disposes it but leaves the container usable
     * for a later attach.
     */
    private val disposables = CompositeDisposable()

    override fun attach() {
        super.attach()
        // 101000 is the request code of the chat auth flow
        rxActivityResultManager.observeOkResult(101000)
            .map(GalleryAuthDataMapper(GalleryAuthNavigator.Companion))
            .filter(ChatAuthFilter)
            .map(ChatAuthCaster)
            .subscribe { shareToChat(it.content) }
            .addToDisposable(disposables)
    }

    override fun detach() {
        disposables.clear()
        super.detach()
    }

    fun shareToChat(content: GarlaVel) {
        // Nothing is shared while new chats are disabled, and that includes content returned from
        // the auth flow.
        if (!newChatCriterion.isNewChatsEnabled) {
            return
        }
        when {
            // If auth is required, the content goes to the auth navigator instead of being shared
            // now.
            galleryAuthCriterion.isNeedAuthForChatSharing -> {
                galleryAuthNavigator.chat(content)
            }
            else -> {
                // The tracking category and value are read at share time and sent as extras,
                // alongside the provider itself.
                val extras = createBundle {
                    val trackingCategory = trackingValueProvider.getCategory()
                    val trackingValue = trackingValueProvider.getValue()
                    set("INTENT_DATA_TRACKING_CATEGORY", trackingCategory)
                    set("INTENT_DATA_TRACKING_VALUE", trackingValue)
                }
                shareController.shareContent(galleryFragment, content, ContentAction.CHAT, extras, trackingValueProvider)
            }
        }
    }
}
