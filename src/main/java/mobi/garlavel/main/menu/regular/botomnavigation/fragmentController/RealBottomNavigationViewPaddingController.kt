/*
 * Adds the bottom navigation bar's height to a content view's bottom padding and can put the
 * padding back. The view's own padding is captured on the first apply after attach and reused, so
 * repeated applies never add the height twice.
 */
package mobi.garlavel.main.menu.regular.botomnavigation.fragmentController

import android.view.View
import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationController

class RealBottomNavigationViewPaddingController(
    private val bottomNavigationController: BottomNavigationController
) : BottomNavigationViewPaddingController {

    companion object {
        /**
         * Sentinel meaning no original padding has been captured yet.
         */
        const val DEFAULT_BOTTOM_PADDING = -1
    }

    private var originalBottomPadding = DEFAULT_BOTTOM_PADDING
    var contentContainerView: View? = null

    override fun applyBottomPaddingForView() {
        contentContainerView?.let {
            if (originalBottomPadding == DEFAULT_BOTTOM_PADDING) {
                originalBottomPadding = it.paddingBottom
            }
            // For example, an original padding of 16 and a bar height of 56 give 72; if the view
            // already has 72, nothing is set.
            val newBottomPadding = originalBottomPadding + bottomNavigationController.bottomNavigationHeight
            if (it.paddingBottom == newBottomPadding) {
                return
            }

            it.setPadding(
                it.paddingLeft,
                it.paddingTop,
                it.paddingRight,
                newBottomPadding
            )
        }
    }

    override fun attach(view: View) {
        contentContainerView = view
        applyBottomPaddingForView()
    }

    override fun detach() {
        restoreOriginalBottomPadding()
        contentContainerView = null
        // Resetting the sentinel makes the next attach capture the padding of whatever view it
        // receives.
        originalBottomPadding = DEFAULT_BOTTOM_PADDING
    }

    override fun restoreOriginalBottomPadding() {
        contentContainerView?.let {
            it.setPadding(
                it.paddingLeft,
                it.paddingTop,
                it.paddingRight,
                originalBottomPadding
            )
        }
    }
}
