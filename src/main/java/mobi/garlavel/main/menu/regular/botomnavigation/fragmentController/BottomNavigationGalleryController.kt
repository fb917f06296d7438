/*
 * Ties the bottom navigation bar to a sliding-up panel: the bar is hidden as soon as the panel
 * leaves the collapsed state and shown again when it returns to it. attach and detach only pass
 * the content view on to the padding controller.
 */
package mobi.garlavel.main.menu.regular.botomnavigation.fragmentController

import android.view.View
import com.sothree.slidinguppanel.SlidingUpPanelLayout.SimplePanelSlideListener
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationController

@FragmentScope
class BottomNavigationGalleryController @Inject constructor(
    private val bottomNavigationController: BottomNavigationController,
    private val bottomNavigationViewPaddingController: BottomNavigationViewPaddingController
) : SimplePanelSlideListener() {

    fun attach(view: View) {
        bottomNavigationViewPaddingController.attach(view)
    }

    fun detach() {
        bottomNavigationViewPaddingController.detach()
    }

    override fun onPanelStateChanged(
        v: View?,
        previousState: PanelState?,
        newState: PanelState?
    ) {
        // The two checks are independent: COLLAPSED to EXPANDED runs only the first, EXPANDED to
        // COLLAPSED only the second, and the controller's isKeyboardOpen flag follows the bar's
        // visibility.
        if (previousState == PanelState.COLLAPSED) {
            bottomNavigationController.hideBottomNavigationView()
            bottomNavigationController.isKeyboardOpen = true
        }
        if (newState == PanelState.COLLAPSED) {
            bottomNavigationController.showBottomNavigationView()
            bottomNavigationController.isKeyboardOpen = false
        }
    }
}
