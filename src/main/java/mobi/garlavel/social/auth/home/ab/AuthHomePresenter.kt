/*
 * Sets up the auth home pager. On attach it finds the pager and page indicator and builds an
 * AuthAdapter and an AuthNavigatorImpl. Both get the same swap flag, so their page positions
 * agree. The pager then opens at position 0 without animation. A keyboard subscription hides the
 * indicator while the keyboard is shown. Detach clears the navigator from the pages and drops all
 * view references.
 */
package mobi.garlavel.social.auth.home.ab

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import co.`milavia`.bricks.extras.utils.ViewUtils
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import app.util6.observeKeyboard
import javax.inject.Inject

class AuthHomePresenter @Inject constructor(
        private val keyboardController: KeyboardController,
        private val fragment: Fragment,
        private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : SimpleViewPresenter() {

    private var viewPager: ViewPager? = null
    private var pageIndicator: View? = null

    private var adapter: AuthAdapter? = null

    /**
     * Passed to both the adapter and the navigator so that their position mappings match.
     */
    private fun isSwapEnabled() = appExperimentsHelper.swapLoginScreens.isSwapLoginScreensEnabled

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        viewPager = with(view) {
            pageIndicator = findViewById(R.id.pageIndicator)
            findViewById(R.id.viewPager)
        }

        adapter = AuthAdapter(fragment, isSwapEnabled()).apply {
            attachNavigator(AuthNavigatorImpl(viewPager!!, isSwapEnabled()))
        }

        viewPager!!.run {
            adapter = this@AuthHomePresenter.adapter
            // Position 0 is LOG_IN normally and SIGN_UP when the screens are swapped.
            setCurrentItem(0, false)
        }

        // The page indicator is hidden while the keyboard is shown
        keyboardController.observeKeyboard()
                .subscribe { ViewUtils.setViewVisibility(pageIndicator, !it) }
                .addTo()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        adapter?.detachNavigator()
        adapter = null
        viewPager = null
        pageIndicator = null
    }
}
