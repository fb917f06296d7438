/*
 * Turns each of seven studio content choices into a tracked navigation. Every go-to method first
 * records the same inner analytics event and then asks the navigator to open its target screen
 * from the held activity. The view binder in this package calls these methods from the card's
 * click callback.
 */
package mobi.garlavel.gallery.items.elements.studio.c

import android.app.Activity
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.studio.StudioNavigator
import javax.inject.Inject

/**
 * The navigator is a primary-constructor parameter, so code in the same module can pass a
 * different one; injection uses the secondary constructor.
 */
class ElementStudioDInteractions internal constructor(private val activity: Activity, private val navigator: StudioNavigator, private val innerEventsTracker: InnerEventsTracker) {
    /**
     * Injection supplies only the activity and tracker; this constructor passes the
     * StudioNavigator object itself as the navigator.
     */
    @Inject
    constructor(activity: Activity, innerEventsTracker: InnerEventsTracker) : this(activity, StudioNavigator, innerEventsTracker)

    fun goToPhotoCaption() {
        // Each go-to method logs this same event, whatever content type is chosen, and logs it
        // before navigating.
        innerEventsTracker.trackIEStudioCreateMemeTapped()
        navigator.navigateToImageCaption(activity)
    }

    fun goToGifCaption() {
        innerEventsTracker.trackIEStudioCreateMemeTapped()
        navigator.navigateToGifCaption(activity)
    }

    fun goToMeme() {
        innerEventsTracker.trackIEStudioCreateMemeTapped()
        navigator.navigateToMeme(activity)
    }

    fun goToComics() {
        innerEventsTracker.trackIEStudioCreateMemeTapped()
        navigator.navigateToComics(activity)
    }

    fun goToImage() {
        innerEventsTracker.trackIEStudioCreateMemeTapped()
        navigator.navigateToImage(activity)
    }

    fun goToGif() {
        innerEventsTracker.trackIEStudioCreateMemeTapped()
        navigator.navigateToGif(activity)
    }

    fun goToVideo() {
        innerEventsTracker.trackIEStudioCreateMemeTapped()
        navigator.navigateToVideo(activity)
    }

}
