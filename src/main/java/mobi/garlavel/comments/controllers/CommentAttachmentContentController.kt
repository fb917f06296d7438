/*
 * Shows, picks and removes the single attachment on the comment input, keeping the attachment
 * views in step with the comments manager. A picked attachment comes back as a navigation result
 * and is written into the manager. The manager's attachment data then flows through a mediator,
 * which wraps each value in a DelegatingContentProvider, to an observer that toggles the views and
 * loads a rounded, blurred thumbnail. attach must run before any binding, and detach undoes its
 * registrations in reverse.
 */
package mobi.garlavel.comments.controllers

import android.graphics.Point
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.bumptech.glide.request.target.BitmapImageViewTarget
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.comments.dialogs.AttachmentBottomSheetDialogController
import mobi.garlavel.comments.dialogs.AttachmentBottomSheetDialogParameters
import app.comments2.toCommentContent
import mobi.garlavel.comments.viewmodels.CommentsManager
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.ContentPropertiesProvider
import mobi.garlavel.gallery.ThumbProvider
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.profile.settings.common.privacy.blur.TargetBlurThumbLoader
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.auth.AuthScreenManager
import mobi.garlavel.social.auth.AuthSessionManager
import ru.terrakok.cicerone.result.ResultListener

@FragmentScope
class CommentAttachmentContentController @Inject constructor(
    private val fragment: Fragment,
    private val authSessionManager: AuthSessionManager,
    private val commentsManager: CommentsManager,
    private val rootNavigationController: RootNavigationController,
    private val authScreenManager: AuthScreenManager,
    private val attachmentDialogController: AttachmentBottomSheetDialogController
) {

    /**
     * Corner radius in pixels, read once at construction from the fragment's resources and reused
     * on every bind.
     */
    private val attachmentRadius = fragment.resources.getDimensionPixelSize(R.dimen.attachment_small_container_radius)
    /**
     * Holds the wrapped form of the manager's attachment; it only follows that source while
     * contentObserver keeps it active.
     */
    private val attachmentLiveData = MediatorLiveData<DelegatingContentProvider<*>?>()

    private lateinit var viewHolder: CommentsInputViewHolder
    private var imageTarget: BitmapImageViewTarget? = null

    private var blurThumbLoader: TargetBlurThumbLoader<DelegatingContentProvider<*>>? = null
    private var resultListener: ResultListener? = null
    /**
     * Created once so that detach can remove the same instance that attach registered.
     */
    private val contentObserver: Observer<DelegatingContentProvider<*>?> = Observer { bindAttachment(it) }

    /**
     * Ignores any result that is not a GarlaVel. Nothing is bound here: the views change only when
     * attachmentContentData reaches bindAttachment.
     */
    private fun handleResult(result: Any?) {
        if (result is GarlaVel) {
            commentsManager.attachmentContent = result.toCommentContent()
        }
    }

    /**
     * Relies on attach having set viewHolder and blurThumbLoader. A null attachment only hides the
     * views and leaves the loader untouched.
     */
    private fun bindAttachment(attachment: DelegatingContentProvider<*>?) {
        val hasContent = attachment != null
        ViewUtils.setViewsVisibility(hasContent, viewHolder.attachmentImageView, viewHolder.removeAttachmentButton)
        attachment?.apply {
            // Unbinds the previous thumbnail first so that a load still in flight cannot land on
            // the reused image target.
            blurThumbLoader!!.unbind()
            blurThumbLoader!!.withCornerRadius(attachmentRadius).centerCrop().bind(attachment)
        }
    }

    private fun onAddContentClick() {
        if (authSessionManager.isUserLoggedIn) {
            // The first argument is the mention count, or 0 when there are no mentions.
            val attachmentDialogParameters = AttachmentBottomSheetDialogParameters(
                commentsManager.mentions?.size ?: 0, 0
            )
            attachmentDialogController.show(attachmentDialogParameters)
        } else {
            // Logged-out users go to auth instead, tagged with this source string.
            authScreenManager.launchAuth(fragment.requireActivity(), "attachment_comment")
        }
    }

    private fun onRemoveContentClick() {
        commentsManager.attachmentContent = null
    }

    /**
     * viewHolder and the loader are set before observing, because observing can lead to
     * bindAttachment, which reads both.
     */
    fun attach(commentsInputViewHolder: CommentsInputViewHolder) {
        with(commentsInputViewHolder) {
            setAddAttachmentListener(::onAddContentClick)
            setRemoveAttachmentListener(::onRemoveContentClick)
        }
        viewHolder = commentsInputViewHolder
        imageTarget = BitmapImageViewTarget(commentsInputViewHolder.attachmentImageView)

        blurThumbLoader = TargetBlurThumbLoader(fragment, imageTarget!!)

        resultListener = ResultListener { result ->
            handleResult(result)
        }
        // Result key 20003 must match the key in detach, or this listener stays registered.
        rootNavigationController.addResultListener(20003, resultListener)
        // observeForever comes before addSource so the mediator is already active and follows the
        // source at once.
        attachmentLiveData.observeForever(contentObserver)
        attachmentLiveData.addSource(commentsManager.attachmentContentData) {
            // postValue defers the bind to a later main-thread pass, so the views change after
            // attach returns.
            attachmentLiveData.postValue(it?.let(::DelegatingContentProvider))
        }
    }

    /**
     * After this no further binds arrive, so attach must run again before the views update.
     */
    fun detach() {
        attachmentLiveData.removeObserver(contentObserver)
        attachmentLiveData.removeSource(commentsManager.attachmentContentData)
        rootNavigationController.removeResultListener(20003)
        resultListener = null
        blurThumbLoader?.unbind()
        blurThumbLoader = null
        imageTarget = null
    }

    // Exposes one content object as both a thumb provider and a content properties provider
    private class DelegatingContentProvider<T>(delegate: T) : ThumbProvider, ContentPropertiesProvider
            where T : ThumbProvider, T : ContentPropertiesProvider {

        // Thumbnail getters read thumbDelegate and the content-property getters read
        // contentDelegate. Both hold the same object, so the wrapper adds no state of its own.
        @ColorInt
        override fun getThumbPlaceholderColor(): Int = thumbDelegate.thumbPlaceholderColor

        override fun getThumbUrl(isHighDensity: Boolean): String? = thumbDelegate.getThumbUrl(isHighDensity)

        override fun getProportionalThumbUrl(): String? = thumbDelegate.proportionalThumbUrl

        override fun getProportionalThumbSize(): Point? = thumbDelegate.proportionalThumbSize

        override fun getContentSize(): Point? = thumbDelegate.contentSize

        override fun isContentApproved(): Boolean = contentDelegate.isContentApproved

        override fun isOwnContent(): Boolean = contentDelegate.isOwnContent

        override fun isWebAppContent(): Boolean = contentDelegate.isWebAppContent

        override fun isContentFromBlockedUser(): Boolean = contentDelegate.isContentFromBlockedUser

        private val contentDelegate: T = delegate
        private val thumbDelegate: T = delegate

    }
}
