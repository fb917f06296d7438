/*
 * Holds one app-wide flag for whether a fullscreen ad is showing; it starts false and changes only
 * through the setter.
 */
package mobi.garlavel.interstitial.onstart.managers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FullscreenAdVisibilityManager @Inject constructor() {

    private var fullscreenAdShowing: Boolean = false

    fun isFullscreenAdShowingNow(): Boolean = fullscreenAdShowing

    fun setFullscreenAdShowingState(isVisible: Boolean) {
        fullscreenAdShowing = isVisible
    }
}
