/*
 * Drives the Next action of the publish screen. Attach reads the media from the arguments, binds
 * the tag group and the Next button, and subscribes to clicks. Each click gathers the tags plus
 * the location, subscriber-only flag and optional schedule from the view model. It passes them
 * through the restrictions controller, then records analytics and navigates on. Back only records
 * analytics, and detach clears the stored references, so back() before attach or after detach
 * returns early.
 */
package mobi.garlavel.studio.v2.publish.presenter

import android.os.Bundle
import android.widget.TextView
import co.garlavel.imort.taggroup.TagViewGroup
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController
import mobi.garlavel.studio.v2.main.exceptions.StudioAnalyzableException
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.main.model.StudioPublishContent
import mobi.garlavel.studio.v2.publish.interactions.StudioPublishInteractions
import mobi.garlavel.studio.v2.publish.viewmodel.StudioPublishViewModel
import javax.inject.Inject

@Suppress("UnavailableSymbol")
class StudioPublishActionPresenter @Inject constructor(
        private val interactions: StudioPublishInteractions,
        private val restrictionsController: StudioRestrictionsController,
        private val errorConsumer: StudioErrorConsumer,
        private val viewModelLazy: Lazy<StudioPublishViewModel>,
        private val analyticsManager: StudioAnalyticsManager
) : SimpleViewPresenter() {

    /**
     * Set in attachInternal and cleared in detachInternal; the !! uses below assume a view is
     * attached.
     */
    private var tagGroup: TagViewGroup? = null
    private var nextButton: TextView? = null
    private var mediaContent: StudioMediaContent? = null


    private fun setupPublishClicks(content: StudioMediaContent) {
		// switchMap disposes a pending restriction check when Next is tapped again, and retry
		// keeps the button subscribed after a failed check.
		nextButton!!.clicks()
				.map {
					// -1 in scheduledPostDateTimeSec means no schedule and becomes null; any other
					// value, such as 3600, passes through unchanged.
					val scheduledTime = if (getPublishViewModel().scheduledPostDateTimeSec != -1L) getPublishViewModel().scheduledPostDateTimeSec else null
					StudioPublishContent(content, tagGroup!!.tags, getPublishViewModel().chosenLocation, getPublishViewModel().isForSubscribersOnly ?: false, scheduledTime)
				}
				.switchMap { studioPublishContent: StudioPublishContent ->
					restrictionsController.proceedPublication(studioPublishContent)
				}
				// Errors are reported and the whole click stream is resubscribed
				.doOnError { throwable: Throwable? ->
					errorConsumer.accept(StudioAnalyzableException(throwable!!, StudioAnalyticsManager.mapTypeForAnalytics(content.mimeType), "upload"))
				}
				.retry()
				.subscribe { studioPublishContent: StudioPublishContent? ->
					analyticsManager.trackStudioNextTapped(studioPublishContent!!, "upload")
					// Receives the content emitted by the restrictions controller, not the content
					// built from the click.
					interactions.processPublishInfo(studioPublishContent)
				}.let(::addDisposable)
    }

	/**
	 * Lazy defers creating the view model until the first click or back press needs it.
	 */
	private fun getPublishViewModel(): StudioPublishViewModel {
		return viewModelLazy.get()
	}

    fun back(): Boolean {
        // Without media there is nothing to track; both paths return false.
        val content = mediaContent ?: return false
		val studioPublishContent = StudioPublishContent(content, tagGroup!!.tags, getPublishViewModel().chosenLocation, getPublishViewModel().isForSubscribersOnly ?: false, if (getPublishViewModel().scheduledPostDateTimeSec != -1L) getPublishViewModel().scheduledPostDateTimeSec else null)
        analyticsManager.trackStudioBackTapped(studioPublishContent, "upload")
        return false
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        tagGroup = view.findViewById(R.id.tvgTags)
        nextButton = view.findViewById(R.id.tvNext)
        // The media must be stored under this exact key as a StudioMediaContent, otherwise the
        // cast throws.
        val media = args.get("mobi.garlavel.studio.v2.publish.StudioPublishFragment.MEDIA_CONTENT_FOR_PUBLISH_KEY") as StudioMediaContent
        mediaContent = media
        setupPublishClicks(media)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        mediaContent = null
        tagGroup = null
        nextButton = null
    }
}
