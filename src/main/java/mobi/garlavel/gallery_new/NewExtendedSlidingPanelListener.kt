/*
 * Listens to a sliding-up panel and records a comments-opened event each time the panel reaches
 * the expanded state, tagging it as a tap or a swipe. Callers supply the content on screen through
 * updateCurrentContent and can flag the next state change in advance: ignoreNextOpenEvent drops it
 * completely, while nextOpenEventProduceByButton marks the next expansion as a tap.
 */
package mobi.garlavel.gallery_new

import android.view.View

import com.sothree.slidinguppanel.SlidingUpPanelLayout.SimplePanelSlideListener
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState

import javax.inject.Inject

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.content.GarlaVel

@GalleryScope
class NewExtendedSlidingPanelListener @Inject constructor(
    private val innerEventsTracker: InnerEventsTracker,
    private val overlayController: NewOverlayController,
    private val galleryTrackingValueProvider: TrackingValueProvider
) : SimplePanelSlideListener() {

    private var currentContent: GarlaVel? = null
    private var ignoreNextOpen = false
    private var nextOpenByButton = false

    fun ignoreNextOpenEvent() {
        ignoreNextOpen = true
    }

    fun nextOpenEventProduceByButton() {
        nextOpenByButton = true
    }

    override fun onPanelStateChanged(panel: View?, previousState: PanelState?, newState: PanelState?) {
        // The ignore flag swallows the next state change whatever it is, not only an expansion,
        // and is cleared by it.
        if (ignoreNextOpen) {
            ignoreNextOpen = false
            return
        }
        when (newState) {
            PanelState.EXPANDED -> {
                currentContent?.let {
                    innerEventsTracker.trackUserOpenComments(
                        it,
                        if (nextOpenByButton) "tap" else "swipe",
                        overlayController.isBottomPanelVisible,
                        galleryTrackingValueProvider.category,
                        galleryTrackingValueProvider.value
                    )
                }
                // Reset even when no content is set, so a button flag does not carry over into a
                // later expansion.
                nextOpenByButton = false
            }
            else -> Unit
        }
    }

    fun updateCurrentContent(content: GarlaVel?) {
        currentContent = content
    }
}
