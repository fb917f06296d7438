/*
 * Reports an analytics event when the sliding comments panel becomes expanded. The report includes
 * the current content, its tags as JSON, whether a tap or a swipe opened the panel, whether the
 * content is covered, and the tracking category and value. Callers set the content and mark taps
 * before the state change arrives.
 */
package app.gallery.events

import android.view.View
import app.analytics.AnalyticsEventSender
import app.gallery2.KeyValueItem
import com.google.gson.Gson
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import mobi.garlavel.gallery_new.GalleryBottomPanel
import mobi.garlavel.rest.content.GarlaVel

class PanelExpandTracker(
    private val innerEventsTracker: AnalyticsEventSender,
    private val overlayController: GalleryBottomPanel,
    galleryTrackingValueProvider: KeyValueItem,
    private val gson: Gson
) : SlidingUpPanelLayout.SimplePanelSlideListener() {

    private val trackingValueProvider = galleryTrackingValueProvider
    private var content: GarlaVel? = null
    private var openedByTap = false
    private var ignoreNextExpand = false

    override fun onPanelStateChanged(
        panel: View?,
        previousState: SlidingUpPanelLayout.PanelState?,
        newState: SlidingUpPanelLayout.PanelState?
    ) {
        // While this flag is set, the next state change of any kind is dropped, and the flag is
        // cleared.
        if (ignoreNextExpand) {
            ignoreNextExpand = false
            return
        }
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            val content = content
            if (content != null) {
                val source = if (openedByTap) "tap" else "swipe"
                // If serializing the tags fails, the event is still sent, with null in place of
                // the JSON.
                val tagsJson = runCatching { gson.toJson(content.tags) }.getOrElse { null }
                innerEventsTracker.trackUserOpenComments(
                    content,
                    tagsJson,
                    source,
                    overlayController.isContentCovered,
                    trackingValueProvider.category,
                    trackingValueProvider.value,
                )
            }
            // Reset after every expansion, even one with no content, so a tap mark covers only one
            // expansion.
            openedByTap = false
        }
    }

    fun markOpenedByTap() {
        openedByTap = true
    }

    fun setContent(content: GarlaVel?) {
        this.content = content
    }
}
