/*
 * Manages the attachment slot of the comment input. The view model's content LiveData is mirrored
 * into a local MediatorLiveData, and each content is wrapped in a delegate. Non-null content is
 * rendered as a thumbnail with fixed rounded corners and a play button; null hides the attachment
 * views. Tapping add opens the attachment sheet when the session is valid, otherwise the auth
 * screen. A chosen result from the router binder is converted and pushed into the view model,
 * which feeds back into rendering. bind must run before content arrives, since rendering needs the
 * view holder and loader; unbind detaches everything again.
 */
package app.comments

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.attachments.AttachmentLoader
import app.comments2.toCommentContent
import app.gallery2.ContentFlags
import app.lifecycle2.RouterLifecycleBinder
import app.navigation3.ContentCommentRouting
import app.thumbnails.ContentThumbnailSource
import com.americasbestpics.R
import commentinput.CommentInputViewModel
import imaging.target.IconImageViewTarget
import mobi.garlavel.comments.dialogs.AttachmentBottomSheetDialogParameters
import mobi.garlavel.comments.dialogs.CommentAttachmentSheetController
import mobi.garlavel.comments.models.CommentContent
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.auth.AuthScreenManager
import mobi.garlavel.social.auth.AuthSessionManager

class AttachmentsPresenter(
    private val fragment: Fragment,
    private val authSessionManager: AuthSessionManager,
    private val manager: CommentInputViewModel,
    private val commentsCoordinator: ContentCommentRouting,
    private val authScreenManager: AuthScreenManager,
    private val attachmentBottomSheetDialogController: CommentAttachmentSheetController,
    private val resultListenerManager: RouterLifecycleBinder,
) {

    /**
     * Pixel radius applied to the thumbnail corners in renderContent.
     */
    private val thumbRadius =
        fragment.resources.getDimensionPixelSize(R.dimen.attachment_small_container_radius)

    private var attachmentLoader: AttachmentLoader<ContentDelegate<*>>? = null
    private val contentLiveData = MediatorLiveData<ContentDelegate<*>>()
    /**
     * Kept as a field so unbind can remove the exact instance that bind registered with
     * observeForever.
     */
    private val contentObserver = Observer<ContentDelegate<*>> { delegate -> renderContent(delegate) }
    private var imageTarget: IconImageViewTarget? = null
    private var viewHolder: CommentInputViewHolder? = null

    private fun onAddContentClick() = openAttachmentChooser()

    private fun onRemoveContentClick() = removeContent()

    private fun onContentSelected(content: CommentContent?) {
        // Null content stays null and hides the views; otherwise it is wrapped so the loader gets
        // one object implementing both ContentFlags and ContentThumbnailSource.
        contentLiveData.value = if (content == null) null else ContentDelegate(content)
    }

    private fun renderContent(delegate: ContentDelegate<*>?) {
        requireViewHolder().attachment.isVisible = delegate != null
        requireViewHolder().removeAttachmentButton.isVisible = delegate != null
        if (delegate != null) {
            // The previous load is cancelled before the new one starts; the !! relies on bind
            // having run, because unbind nulls the loader.
            attachmentLoader!!.cancel()
            attachmentLoader!!.withFixedThumbnailCorners(thumbRadius).withPlayButton().load(delegate)
        }
    }

    private fun requireViewHolder(): CommentInputViewHolder = requireNotNull(viewHolder)

    private fun openAttachmentChooser() {
        if (authSessionManager.hasValidSession()) {
            // The mention count, or 0 when there is no list, is the first sheet parameter; the
            // second is fixed at 0.
            val itemsCount = manager.mentions?.size ?: 0
            val parameters = AttachmentBottomSheetDialogParameters(itemsCount, 0)
            attachmentBottomSheetDialogController.show(parameters)
        } else {
            val activity = fragment.requireActivity()
            authScreenManager.showAuthScreen(activity, "attachment_comment")
        }
    }

    private fun removeContent() {
        // The cleared content flows back through contentLiveData, so renderContent receives null
        // and hides both attachment views.
        manager.setContent(null)
    }

    /**
     * Results that are not GarlaVel are ignored.
     */
    private fun onContentChosen(result: Any) {
        (result as? GarlaVel)?.also { content -> manager.setContent(content.toCommentContent()) }
    }

    fun bind(viewHolder: CommentInputViewHolder) {
        viewHolder.setOnAddAttachmentClick { onAddContentClick() }
        viewHolder.setOnRemoveAttachmentClick { onRemoveContentClick() }
        this.viewHolder = viewHolder
        imageTarget = IconImageViewTarget(viewHolder.attachment).also { attachmentThumbTarget ->
            attachmentLoader = AttachmentLoader(fragment, attachmentThumbTarget)
        }
        // Observing first makes the mediator active, so the source added next delivers its current
        // value at once, with the view holder and loader already set.
        contentLiveData.observeForever(contentObserver)
        contentLiveData.addSource(manager.contentLiveData) { content ->
            onContentSelected(content)
        }
    }

    fun unbind() {
        contentLiveData.removeObserver(contentObserver)
        // Removing the source lets a later bind add it again; MediatorLiveData rejects re-adding a
        // source with a different observer lambda.
        contentLiveData.removeSource(manager.contentLiveData)
        attachmentLoader?.cancel()
        attachmentLoader = null
        imageTarget = null
        viewHolder = null
    }

    fun start() {
        // Calls closeScreen on the routing object, then registers a result listener tied to the
        // fragment. Results under that key go to onContentChosen.
        commentsCoordinator.closeScreen()
        resultListenerManager.registerForOwner(
            "ContentChooserGridFragment.REQUEST_CONTENT_KEY",
            fragment
        ) { result -> onContentChosen(result) }
    }

    // Exposes the attached content to the loader through both of its interfaces
    private class ContentDelegate<T>(delegate: T) : ContentFlags by delegate,
        ContentThumbnailSource by delegate
        where T : ContentFlags, T : ContentThumbnailSource
}
