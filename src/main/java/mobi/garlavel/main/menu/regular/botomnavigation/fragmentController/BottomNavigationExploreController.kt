/*
 * Hides the bottom navigation bar and drops the extra bottom padding while the explore grid is
 * open, and brings both back when it closes. The padding controller needs a view from attach
 * before the padding changes have any effect.
 */
package mobi.garlavel.main.menu.regular.botomnavigation.fragmentController

import android.view.View
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationController

@FragmentScope
class BottomNavigationExploreController @Inject constructor(
    private val bottomNavigationController: BottomNavigationController,
    private val bottomNavigationViewPaddingController: BottomNavigationViewPaddingController
) {

    /**
     * Null until the first call, so the first setIsExploreGridOpen always applies its state; later
     * calls with the same value return early.
     */
    private var exploreGridOpen: Boolean? = null

    fun attach(view: View) {
        bottomNavigationViewPaddingController.attach(view)
    }

    fun detach() {
        bottomNavigationViewPaddingController.detach()
    }

    fun setIsExploreGridOpen(isExploreGridAvailable: Boolean) {
        if (this.exploreGridOpen == isExploreGridAvailable) {
            return
        }
        this.exploreGridOpen = isExploreGridAvailable
        if (isExploreGridAvailable) {
            bottomNavigationController.hideBottomNavigationView()
            bottomNavigationViewPaddingController.restoreOriginalBottomPadding()
        } else {
            bottomNavigationController.showBottomNavigationView()
            bottomNavigationViewPaddingController.applyBottomPaddingForView()
        }
    }
}
