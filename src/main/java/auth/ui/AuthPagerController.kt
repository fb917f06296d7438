/*
 * Builds the login/register pager when bound and hides the page indicator while the keyboard is
 * open. The reverse-order experiment flag is passed to both the adapter and the
 * ViewPagerNavigator, so both map pages to the same positions. When unbound, the adapter's
 * navigator is detached before the pager, adapter and indicator references are dropped.
 */
package auth.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import mobi.garlavel.KeyboardController
import app.experiments.AppExperimentsHelper
import app.ui.ViewUtils
import app.util6.observeKeyboard
import com.americasbestpics.R
import presenter.BaseCaptionView
import ui.view.ViewHolderBase

class AuthPagerController(
        private val keyboardController: KeyboardController,
        private val fragment: Fragment,
        private val appExperimentsHelper: AppExperimentsHelper
) : BaseCaptionView() {

    /**
     * The getter queries the experiment on every read, so it is read twice in onBind.
     */
    private val isReverseLayoutEnabled: Boolean
        get() = appExperimentsHelper.getReverseAuthScreensExperiment().isEnabled()

    private var pagerAdapter: AuthPagerAdapter? = null
    private var viewPager: ViewPager? = null
    private var pageIndicatorView: View? = null

    private fun updateIndicatorVisibility(isKeyboardVisible: Boolean) {
        ViewUtils.setViewVisible(pageIndicatorView, !isKeyboardVisible)
    }

    override fun ViewHolderBase.onBind(args: Bundle) {
        viewPager = view.findViewById(R.id.viewPager)
        pageIndicatorView = view.findViewById(R.id.pageIndicator)

        pagerAdapter = AuthPagerAdapter(fragment, isReverseLayoutEnabled).apply {
            // viewPager must already have been found above, or the !! throws.
            setAuthNavigator(ViewPagerNavigator(viewPager!!, isReverseLayoutEnabled))
        }

        viewPager!!.adapter = pagerAdapter
        // This shows position 0 without animation; which page that is depends on the reverse flag.
        viewPager!!.setCurrentItem(0, false)

        // The indicator's visibility is the opposite of the keyboard's visibility.
        keyboardController.observeKeyboard()
                .subscribe { isKeyboardVisible ->
                    updateIndicatorVisibility(isKeyboardVisible)
                }.let {
                    addDisposable(it)
                }
    }

    override fun ViewHolderBase.onUnbind() {
        // Fragments lose their navigator, which holds the ViewPager, before the references are
        // cleared.
        pagerAdapter?.detachNavigator()
        pagerAdapter = null
        viewPager = null
        pageIndicatorView = null
    }
}
