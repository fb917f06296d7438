/*
 * Reports to analytics when the user opens comments by expanding the sliding panel, noting whether
 * a tap or a swipe opened them. Before the panel changes state, callers set the current content
 * and may flag the next open as button-driven or as one to skip.
 */
package mobi.garlavel.gallery

import android.view.View

import com.sothree.slidinguppanel.SlidingUpPanelLayout

import javax.inject.Inject

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.rest.content.GarlaVel

class ExtendedSlidingPanelListener @Inject constructor(
    private val innerEventsTracker: InnerEventsTracker,
    private val overlayController: OverlayController,
    private val galleryTrackingValueProvider: GalleryTrackingValueProvider
) : SlidingUpPanelLayout.SimplePanelSlideListener() {

    private var currentContent: GarlaVel? = null

    /**
     * If set, the next panel state change is skipped
     */
    private var ignoreNextOpen = false

    /**
     * If we click the button to open the comments
     */
    private var openByButton = false

    override fun onPanelStateChanged(
        view: View?,
        oldState: SlidingUpPanelLayout.PanelState?,
        newState: SlidingUpPanelLayout.PanelState?
    ) {
        // The skip flag consumes the next state change of any kind, not only an expansion, and it
        // leaves openByButton untouched.
        if (ignoreNextOpen) {
            ignoreNextOpen = false
        } else when (newState) {
            SlidingUpPanelLayout.PanelState.EXPANDED -> {
                currentContent?.let {
                    innerEventsTracker.trackUserOpenComments(
                        it,
                        if (openByButton) "tap" else "swipe",
                        overlayController.isContentCanVerticalScroll,
                        galleryTrackingValueProvider.getCategory(),
                        galleryTrackingValueProvider.getValue()
                    )
                }
                // This flag is reset after every expansion, even when there is no current content,
                // so a later swipe is not reported as a tap.
                openByButton = false
            }
            else -> Unit
        }
    }

    fun ignoreNextOpenEvent() {
        ignoreNextOpen = true
    }

    fun updateCurrentContent(currentContent: GarlaVel?) {
        this.currentContent = currentContent
    }

    fun nextOpenEventProduceByButton() {
        openByButton = true
    }

    fun onDestroy() {
        currentContent = null
    }
}
