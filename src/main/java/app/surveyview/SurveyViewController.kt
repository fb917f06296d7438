/*
 * Drives one survey entry in a gallery: it picks a vertical or horizontal layout, binds survey
 * data into a private view holder on attach, and opens the survey dialog when the holder's button
 * is tapped. attachView also starts a coroutine scope that forwards frozen-state values to the
 * HolderAttachment, publishes the toolbar height, and wires SurveyShare and SharePresenter so a
 * chosen ContentAction is tracked and routed to shareSurvey. onResume undoes that setup, so these
 * members assume attachView has run first. The holder and the scope are the only state kept
 * between the two calls.
 */
package app.surveyview

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsEventSender
import app.coroutines.DispatcherProvider
import app.feed.criteria.VerticalFeedCriterion
import co.`milavia`.bricks.extras.utils.ClipboardCompat
import app.gallery.controller.BaseGalleryItemController
import app.gallery.events.GalleryLoaderBridge
import app.gallery2.HolderAttachment
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.util.SnackHelper
import ads.state.FrozenStateController
import com.americasbestpics.R
import com.bumptech.glide.Glide
import feed.elements.SurveyProjectElement
import gallery.share.SharePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.social.share.ShareController
import mobi.garlavel.social.share.ShareLinkContent
import share3.ShareUrlUtils
import share3.ShareUtils
import survey.SurveyDialog
import survey.SurveyShare
import toolbar.ToolbarController
import toolbar2.ToolbarHeightHolder
import ui.view.ViewHolderBase

class SurveyViewController(
    galleryViewItemEventListener: GalleryLoaderBridge,
    private val galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    private val innerEventsTracker: AnalyticsEventSender,
    private val surveyCriterion: SurveyProjectElement,
    private val surveyStarter: SurveyDialog,
    private val galleryItemStateControllerApi: FrozenStateController,
    private var galleryItemStateController: HolderAttachment,
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val toolbarController: ToolbarController,
    private val toolbarHeightProvider: ToolbarHeightHolder,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val shareController: ShareController,
    private val snackHelper: SnackHelper,
    private val sharingHelper: SurveyShare,
    private val sharePopupController: SharePresenter
) : BaseGalleryItemController(
    galleryViewItemEventListener, galleryFragment, activity
) {

    /**
     * Set by attachView and nulled in onResume, so release2 runs at most once per attach.
     */
    private var holder: SurveyViewHolder? = null

    /**
     * Owns the frozen-state collector; it is replaced on each attachView and cancelled there and
     * in onResume.
     */
    private var frozenStateScope: CoroutineScope? = null

    /**
     * The criterion is checked on every call, not cached.
     */
    override fun getLayoutId() = if (verticalFeedCriterion.isSatisfied()) R.layout.element_survey_vertical else R.layout.element_survey_horizontal

    override fun attachView(viewRoot: View) {
        super.attachView(viewRoot)
        // The click lambda logs the tap with the survey id, then shows the survey dialog in the
        // gallery fragment's child fragment manager.
        holder = SurveyViewHolder(viewRoot, surveyCriterion) {
            innerEventsTracker.trackEvent("PE Survey Tapped", surveyCriterion.id)
            surveyStarter.show(galleryFragment.childFragmentManager)
        }
        // Cancels the collector from any earlier attach before replacing the scope; without it,
        // repeated attaches would leave older collectors still calling setActive.
        frozenStateScope?.cancel()
        val workScope = CoroutineScope(coroutinesDispatchersProvider.computation)
        frozenStateScope = workScope
        // Each emitted frozen state is passed straight to setActive on the computation
        // dispatcher's threads.
        galleryItemStateControllerApi.frozenState().onEach {
            galleryItemStateController.setActive(it)
        }.launchIn(workScope)

        // onResume resets this shared height back to null.
        toolbarHeightProvider.setToolbarHeight(toolbarController.getToolbarHeight())

        sharePopupController.show()
        // When SurveyShare reports a link and title, the popup's chosen action is tracked with its
        // share type and then handed to shareSurvey with that link and title.
        sharingHelper.setOnShareCallback { link, title ->
            sharePopupController.listen {
                innerEventsTracker.trackShareEvent("Survey Shared", surveyCriterion.id, ShareUtils.getTrackingShareType(it))
                shareSurvey(it, link, title)
            }
        }
    }

    override fun onResume() {
        // Reverses attachView step by step: share callback, popup, toolbar height, frozen-state
        // scope, then the holder's image request.
        sharingHelper.reset()
        sharePopupController.hide()
        toolbarHeightProvider.setToolbarHeight(null)
        frozenStateScope?.cancel()
        // holder is null if attachView never ran or onResume already ran; release2 is then
        // skipped.
        holder?.release2()
        holder = null
        super.onResume()
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        // Only becoming visible sends an event; hiding sends none.
        if (isVisible) {
            innerEventsTracker.trackEvent("PE Survey Viewed", surveyCriterion.id)
        }
    }

    /**
     * The link is first tagged with the channel for the action. For example, title "Quiz" gives
     * shareText "Quiz", a newline, then that tagged URL; which of these each action gets is chosen
     * below.
     */
    private fun shareSurvey(contentAction: ContentAction, link: String, title: String) {
        val shareUrl = ShareUtils.withShareSource(link, ShareUrlUtils.toShareChannel(contentAction))
        val shareText = title + "\n" + shareUrl
        when (contentAction) {
            // Facebook gets the tagged URL as the link and the title as a separate quote.
            ContentAction.FACEBOOK -> {
                val completeBuilder = ShareLinkContent.LinkQuoteBuilder()
                completeBuilder.setLink(shareUrl)
                completeBuilder.setQuote(title)
                ShareUtils.startShareActivity(activity, contentAction, completeBuilder.build(), 0, Bundle.EMPTY)
            }
            // Twitter gets title and tagged URL as separate caption and link.
            ContentAction.TWITTER -> {
                val builder: ShareLinkContent.FullBuilder = ShareLinkContent.FullBuilder()
                builder.setCaption(title)
                builder.setLink(shareUrl)
                ShareUtils.startShareActivity(activity, contentAction, builder.build(), 0, Bundle.EMPTY)
            }
            // Messenger gets the combined title-and-URL text, passed through setLink.
            ContentAction.FACEBOOK_MESSENGER -> {
                val messengerBuilder: ShareLinkContent.LinkOnlyBuilder = ShareLinkContent.LinkOnlyBuilder()
                messengerBuilder.setLink(shareText)
                ShareUtils.startShareActivity(activity, contentAction, messengerBuilder.build(), 0, Bundle.EMPTY)
            }
            ContentAction.COPY -> {
                // Copy starts no activity: it puts the combined text on the clipboard and shows a
                // confirmation snack.
                ClipboardCompat.copyText(activity, title, shareText)
                snackHelper.showResFromActivity(activity, R.string.feed_action_copy_link_success_notification, 0L)
            }
            else ->
                if (shareController.isTrackedShareAction(contentAction)) {
                    // Reached only for other actions that ShareController reports as tracked;
                    // untracked ones do nothing. They get the combined text as caption.
                    val captionOnlyBuilder: ShareLinkContent.CaptionOnlyBuilder = ShareLinkContent.CaptionOnlyBuilder()
                    captionOnlyBuilder.setCaption(shareText)
                    ShareUtils.startShareActivity(activity, contentAction, captionOnlyBuilder.build(), 0, Bundle.EMPTY)
                }
        }
    }

    /**
     * Fills its views once, at construction, from the SurveyProjectElement fields assigned in
     * init; there is no rebind, so each attach builds a new holder.
     */
    private class SurveyViewHolder(view: View, params: SurveyProjectElement, btnSubscribeClicks: () -> Unit) : ViewHolderBase(view) {
        private val labelView: TextView = view.findViewById(R.id.tvLabel)
        private val titleView: TextView = view.findViewById(R.id.tvTitle)
        private val descriptionView: TextView = view.findViewById(R.id.tvDescription)
        private val startQuizButton: Button = view.findViewById(R.id.btnStartQuiz)
        private val pictureView: ImageView = view.findViewById(R.id.ivPicture)

        init {
            labelView.text = params.secondaryButtonText
            titleView.text = params.errorText
            descriptionView.text = params.subtitle
            startQuizButton.text = params.title
            // The image load is tied to this view and cleared in release2.
            Glide.with(view).load(params.primaryButtonText).into(pictureView)
            // The button only forwards to the controller's callback.
            startQuizButton.setOnClickListener { btnSubscribeClicks.invoke() }
        }

        /**
         * Called from onResume; it cancels Glide's request for pictureView and releases its image.
         */
        override fun release2() {
            Glide.with(view).clear(pictureView)
        }
    }

    private companion object
}
