/*
 * Supplies the login and register fragments to a pager, in normal or reversed order. The same
 * position mapping is used to build a fragment in getItem and to find its position in
 * getFragmentPosition. Each new fragment that implements AuthNavigatable gets the current
 * navigator, and detachNavigator removes it again.
 */
package auth.ui

import androidx.fragment.app.Fragment
import app.auth.flow.AuthItemListener
import mobi.garlavel.social.auth.login.ab.NewFragmentLoginView
import mobi.garlavel.social.auth.register.ab.NewFragmentRegisterView
import pager.BaseFragmentPagerAdapter

class AuthPagerAdapter(
    fragment: Fragment,
    private val reverseScreens: Boolean
) : BaseFragmentPagerAdapter(
    fragment.childFragmentManager
) {

    private var navigator: AuthItemListener? = null

    override fun getItem(position: Int): Fragment {
        val viewFragment = when {
            // With reverseScreens true, LOG_IN maps to 2 - 1 - 0 = 1 and SIGN_UP to 0, so the
            // register page comes first.
            position == AuthPage.LOG_IN.toPosition() -> NewFragmentLoginView()
            position == AuthPage.SIGN_UP.toPosition() -> NewFragmentRegisterView()
            else -> throw IllegalArgumentException("Unsupported adapter position=$position")
        }
        // Only fragments created after setAuthNavigator get a navigator; while it is null, they
        // are left without one.
        navigator?.let { authNavigator: AuthItemListener ->
            (viewFragment as? AuthNavigatable)?.setAuthNavigator(authNavigator)
        }
        return viewFragment
    }

    private fun AuthPage.toPosition(): Int = if (reverseScreens) {
        reversedIndex()
    } else {
        ordinal
    }

    override fun getCount(): Int = AuthPage.entries.size

    /**
     * This must stay the inverse of getItem's mapping, or the pager places existing fragments at
     * the wrong pages.
     */
    override fun getFragmentPosition(item: Any?): Int {
        return when (item) {
            is NewFragmentLoginView -> AuthPage.LOG_IN.toPosition()
            is NewFragmentRegisterView -> AuthPage.SIGN_UP.toPosition()
            else -> throw IllegalArgumentException("Unsupported item")
        }
    }

    fun setAuthNavigator(authNavigator: AuthItemListener) {
        navigator = authNavigator
    }

    fun detachNavigator() {
        navigator = null
        // Fragments that were already created are told to drop the navigator as well, not just the
        // adapter.
        for (fragment in fragments) {
            (fragment as? AuthNavigatable)?.setAuthNavigator(null)
        }
    }
}
