package mobi.garlavel.gallery.intro

import android.content.Context
import mobi.garlavel.gallery.OverlayVisibilityCallback

/**
 * No-op implementation of [ILongIntroViewController]
 */
class FakeLongIntroViewController : ILongIntroViewController {
    /**
     * Callbacks are never stored, so removing one does nothing either.
     */
    override fun addIntroCallback(overlayVisibilityCallback: OverlayVisibilityCallback) {
        // Does not used here
    }

    override fun removeIntroCallback(overlayVisibilityCallback: OverlayVisibilityCallback) {
        // Does not used here
    }

    override fun setLongIntroActionListener(longIntroActionListener: LongIntroActionListener?) {
        // Does not used here
    }

    /**
     * Starting does nothing, so no listener or callback is ever invoked.
     */
    override fun startLongIntro(context: Context) {
        // Does not used here
    }
}
