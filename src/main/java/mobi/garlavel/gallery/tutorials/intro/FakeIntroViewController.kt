/*
 * An IntroViewController that displays nothing, ignores callbacks and hide requests, and only
 * keeps the flag passed to setShown so that isShown can report it back.
 */
package mobi.garlavel.gallery.tutorials.intro

import android.content.Context
import mobi.garlavel.gallery.OverlayVisibilityCallback

class FakeIntroViewController : IntroViewController {

    private var shown = false

    override fun addIntroCallback(overlayVisibilityCallback: OverlayVisibilityCallback) {
        // empty
    }

    override fun hide() {
        // empty
    }

    override fun isShown() = shown

    override fun removeIntroCallback(overlayVisibilityCallback: OverlayVisibilityCallback) {
        // empty
    }

    override fun setShown(shown: Boolean) {
        this.shown = shown
    }

    override fun show(context: Context) {
        // empty
    }
}
