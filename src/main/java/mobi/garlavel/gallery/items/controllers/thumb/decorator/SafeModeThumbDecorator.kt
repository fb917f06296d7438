/*
 * Shows or blurs a gallery thumbnail according to the safe-mode setting while the decorator is
 * attached to one content item. attach stores the thumb controller and the content, then registers
 * a forever-observer on the safe-mode LiveData. Each emitted value goes through applySafeMode,
 * which sets both thumb flags to the same result. detach unregisters the observer and clears both
 * flags. A false value also unregisters the observer, so later changes are not seen until attach
 * runs again.
 */
package mobi.garlavel.gallery.items.controllers.thumb.decorator

import androidx.lifecycle.Observer
import javax.inject.Inject
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController
import mobi.garlavel.profile.settings.privacy.safemode.SafeModeStorage
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.ContentUtils

class SafeModeThumbDecorator @Inject constructor(
    private val safeModeStorage: SafeModeStorage
) : ThumbDecorator {

    private var viewController: ThumbViewController? = null
    private var content: GarlaVel? = null
    private val safeModeObserver: SafeModeObserver = SafeModeObserver()

    override fun attach(thumbViewController: ThumbViewController, content: GarlaVel) {
        viewController = thumbViewController
        this.content = content
        // observeForever is not tied to a lifecycle, so the observer stays registered until detach
        // or a false value removes it.
        safeModeStorage.safeMode.observeForever(safeModeObserver)
    }

    override fun detach() {
        safeModeStorage.safeMode.removeObserver(safeModeObserver)

        // detach needs a prior attach: the not-null assertion throws if viewController was never
        // set or was already cleared.
        val viewController = viewController!!
        viewController.needToShowThumb(false)
        viewController.needToBlurThumb(false)
        content = null
        this.viewController = null
    }

    private fun applySafeMode(safeMode: Boolean?) {
        // A null emission leaves the thumb exactly as it was.
        if (safeMode == null) {
            return
        }

        if (!safeMode) {
            safeModeStorage.safeMode.removeObserver(safeModeObserver)
        }

        // Blur only when both hold: safe mode true and content needing blur gives true; safe mode
        // false gives false for any content.
        val shouldBlur = safeMode && ContentUtils.isNeedToBlur(content!!)
        viewController!!.needToShowThumb(shouldBlur)
        viewController!!.needToBlurThumb(shouldBlur)
    }

    internal inner class SafeModeObserver : Observer<Boolean> {
        override fun onChanged(safeMode: Boolean) {
            applySafeMode(safeMode)
        }
    }
}
