/*
 * Runs a gallery element that shows a promo card built from ExperimentsConfig values and opens the
 * configured link when its button is tapped. attachView creates the view holder, which binds
 * title, subtitle, button text and image, and routes the button click back here to openDeeplink
 * and a tapped analytics event. Each change to visible sends a viewed event carrying the same
 * link. onResume releases the holder's image load and drops the holder before the base class
 * handling runs.
 */
package explore.element.deeplink

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsEventSender
import app.api.ApiHub
import app.deeplink.DeepLinkDispatcher
import app.deeplink3.DeepLinkHandler
import app.gallery.controller.BaseGalleryItemController
import app.gallery.events.GalleryLoaderBridge
import com.americasbestpics.R
import com.bumptech.glide.Glide
import feed.elements.ExperimentsConfig
import mobi.garlavel.gallery_new.NewGalleryFragment
import ui.view.ViewHolderBase

class DeeplinkElementController(
    galleryViewItemEventListener: GalleryLoaderBridge,
    activity: FragmentActivity,
    private val galleryFragment: NewGalleryFragment,
    private val innerEventsTracker: AnalyticsEventSender,
    private val deeplinkElementCriterion: ExperimentsConfig,
    private val deepLinkingProcessor: DeepLinkDispatcher
) : BaseGalleryItemController(galleryViewItemEventListener, galleryFragment, activity) {

    private var elementViewHolder: DeeplinkElementViewHolder? = null

    /**
     * A null or empty link, or one the dispatcher reports it cannot handle, shows the failure
     * message without dispatching. Otherwise an ACTION_VIEW intent is dispatched, and the same
     * failure message is also wired into the launch callback given to the dispatcher.
     */
    private fun openDeeplink(deeplink: String?) {
        if (deeplink.isNullOrEmpty() || deepLinkingProcessor.canHandleUri(Uri.parse(deeplink)).not()) {
            showFailureMessage()
        } else {
            deepLinkingProcessor.dispatch(
                activity,
                createViewIntent(deeplink),
                true,
                DeepLinkHandler.LaunchCallback(activity) {
                    showFailureMessage()
                }
            )
        }
    }

    /**
     * Shows the malformed-link string resource through the secondary API, tied to the hosting
     * activity.
     */
    private fun showFailureMessage() {
        ApiHub.getSecondaryApi().showResource(
            activity,
            R.string.error_deeplinking_malformed_link
        )
    }

    private fun createViewIntent(deeplink: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
    }

    override fun getLayoutId(): Int {
        return R.layout.element_deeplink
    }

    /**
     * Clears the Glide request for the picture, then nulls the holder, so no holder exists until
     * the next attachView.
     */
    override fun onResume() {
        elementViewHolder?.release2()
        elementViewHolder = null
        super.onResume()
    }

    override fun attachView(view: View) {
        super.attachView(view)

        // The tap handler opens the link first and then records the tapped event, with the link as
        // the value, whether or not opening succeeded.
        elementViewHolder = DeeplinkElementViewHolder(view, deeplinkElementCriterion) {
            openDeeplink(deeplinkElementCriterion.link)
            innerEventsTracker.trackValueEvent(
                deeplinkElementCriterion.link,
                EVENT_NAME_PE_CUSTOM_TAPPED
            )
        }
    }

    /**
     * Sends the viewed event on every change to visible, so one element can report several views
     * over its lifetime.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            innerEventsTracker.trackValueEvent(
                deeplinkElementCriterion.link,
                EVENT_NAME_PE_CUSTOM_VIEWED
            )
        }
    }

    companion object {
        const val EVENT_NAME_PE_CUSTOM_VIEWED = "PE Custom Viewed"
        const val EVENT_NAME_PE_CUSTOM_TAPPED = "PE Custom Tapped"
    }

    /**
     * Binds the card views once, in init, from the config passed in; the click lambda is owned by
     * the controller.
     */
    private class DeeplinkElementViewHolder(
        view: View,
        params: ExperimentsConfig,
        btnSubscribeClicks: () -> Unit
    ) : ViewHolderBase(view) {

        private val picture = view.findViewById<ImageView>(R.id.ivPicture)
        private val title = view.findViewById<TextView>(R.id.tvTitle)
        private val description = view.findViewById<TextView>(R.id.tvDescriptionText)
        private val openButton = view.findViewById<Button>(R.id.btnOpenDeeplink)

        init {
            // HtmlCompat flag 0 is FROM_HTML_MODE_LEGACY. The title view shows the config's
            // description field, and the description view shows its subtitle field.
            title.text = HtmlCompat.fromHtml(params.description, 0)
            description.text = HtmlCompat.fromHtml(params.subtitle, 0)
            openButton.text = params.buttonText

            Glide.with(view)
                .load(params.imageUrl)
                .into(picture)
            openButton.setOnClickListener { btnSubscribeClicks.invoke() }
        }

        /**
         * Cancels the pending or finished image load for the picture view.
         */
        override fun release2() {
            Glide.with(view).clear(picture)
        }
    }

}
